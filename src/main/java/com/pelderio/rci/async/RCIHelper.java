package com.pelderio.rci.async;

import android.webkit.JavascriptInterface;

import com.pelderio.rci.RCIFinancialProxy;
import com.pelderio.rci.RCIFinancialProxyEvent;
import com.pelderio.rci.RCIFinancialProxyException;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls JavaScript functions in the proxy's WebView through RCIHelper.exec, and matches each reply
 * to its caller by token id.
 */
public class RCIHelper {
	
	// The page answers on its own thread while callers add and remove tokens.
	private Set<AsynToken> tokens = ConcurrentHashMap.newKeySet();
	private RCIFinancialProxy rciFinancialProxy;

	public RCIHelper(RCIFinancialProxy rciFinancialProxy) {
		this.rciFinancialProxy = rciFinancialProxy;
		
		try {
			Method addJavascriptInterfaceMethod = rciFinancialProxy._webView.getClass().getMethod("addJavascriptInterface",
					Object.class, String.class);
			addJavascriptInterfaceMethod.invoke(rciFinancialProxy._webView, new AndroidCaller(), "android");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized AsynToken callMethodAsynchronic(String methodName, Object[] args)
			throws RCIFinancialProxyException {
		return callJSMethod(methodName, args);
	}

	public Object callMethodWithSynhronization(String methodName, Object[] args) throws RCIFinancialProxyException {
		AsynToken token = callJSMethod(methodName, args);
		try {
			try {
				synchronized (token) {
					// Waits only while no answer has come, and 6000 ms at most, longer than the
					// 5000 ms token timeout, so the timeout fault normally arrives first. If the
					// wait ends with no event, completionReason stays empty and the call throws
					// below.
					if (token.completionReason.equals("")) {
						token.wait(6000);
					}
				}
			} catch (InterruptedException e) {
				throw new RCIFinancialProxyException(e);
			}
		} finally {
			tokens.remove(token);
			// Anything other than a result event, including a timeout or an empty reason, becomes
			// an exception that names the method and its arguments.
			if (!token.completionReason.equals(RCIFinancialProxyEvent.ASYNC_CALLBACK_RESULT)
					&& !token.completionReason.equals(RCIFinancialProxyEvent.SYNC_CALLBACK_RESULT)) {
				String params = "";
				// Each argument's toString is called, so a null argument throws
				// NullPointerException here.
				for (Object param : args) {
					params += " " + param.toString();
				}

				throw new RCIFinancialProxyException(token.completionReason + " [" + methodName + ": " + params
						+ "] fault: " + token.fault);
			}
		}
		return token.result;
	}

	private AsynToken callJSMethod(String methodName, Object[] args) throws RCIFinancialProxyException {
		try {
			AsynToken token = new AsynToken();
			Method resultHandler = this.getClass().getMethod("resultHandler", Object.class, AsynToken.class);
			Method faultHandler = this.getClass().getMethod("faultHander", Object.class, AsynToken.class);

			token.addResponder(new DelegateResponder(this, resultHandler, faultHandler));
			// Registered and started before the page is called, so that no answer comes first.
			tokens.add(token);
			token.start();
			String params = "";
			for (int i = 0; i < args.length; i++) {
				// Each argument is escaped and single-quoted. For example, args {"a", "b'c"} give
				// ",'a','b\'c'".
				params += ",'" + escapeJs(args[i].toString()) + "'";
			}
			
			Method loadUrlMethod = rciFinancialProxy._webView.getClass().getMethod("loadUrl", String.class);
			// Produces javascript:RCIHelper.exec('name','<token id>','a',...). The script must
			// echo the token id back so the reply matches this token.
			String url = "javascript:RCIHelper.exec('" + escapeJs(methodName) + "','" + token.id + "'" + params + ")";
			System.out.println(url);
			loadUrlMethod.invoke(rciFinancialProxy._webView, url);
			return token;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RCIFinancialProxyException(e);
		}
	}

	// Escapes a value so it stays inside a single-quoted JavaScript string literal.
	private static String escapeJs(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

	public void resultHandler(Object data, AsynToken token) {
		// Only asynchronous results are forwarded to observers. Synchronous results are read from
		// token.result by the waiting caller.
		if (token.completionReason.equals(RCIFinancialProxyEvent.ASYNC_CALLBACK_RESULT)) {
			rciFinancialProxy.notifyRCIFinancialProxyObservers(new RCIFinancialProxyEvent(token.completionReason, data, token.id));
		}
	}

	public void faultHander(Object fault, AsynToken token) {
		if (token.completionReason.equals(RCIFinancialProxyEvent.ERROR)) {
			rciFinancialProxy.notifyRCIFinancialProxyObservers(new RCIFinancialProxyEvent(token.completionReason, fault, token.id));
		}
	}

	private class AndroidCaller {

		/**
		 * Called by the page with a call's token id, the answer's type (SYNC_CALLBACK_RESULT,
		 * ASYNC_CALLBACK_RESULT or ERROR) and its JSON text; the answered token leaves the set.
		 */
		@JavascriptInterface
		public void callback(String tokenId, String type, String data) {
			for (AsynToken token : tokens) {
				if (token.id.equals(tokenId)) {
					tokens.remove(token);
					token.processAsynInvoke(new RCIFinancialProxyEvent(type, data, tokenId));
				}
			}
		}
	}

}
