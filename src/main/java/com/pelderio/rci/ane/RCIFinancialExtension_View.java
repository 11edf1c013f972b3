/*
 * Serves view calls from the ActionScript side. call takes a method name from the first element of
 * the array, then finds a method of this class with that name that takes the context and the
 * array, and invokes it by reflection. initializeView builds a WebView at a given position and
 * size, wraps it in an RCIFinancialProxy stored on the context, registers this object as an
 * observer, loads a start URL and adds the view to the window's decor view. updateWebViewLayout
 * moves and resizes that view. destroyWebView removes it and clears the proxy. notifyRCIObserver
 * passes proxy events on as status events.
 */
package com.pelderio.rci.ane;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.pelderio.rci.IRCIFinancialProxyObserver;
import com.pelderio.rci.RCIFinancialProxy;
import com.pelderio.rci.RCIFinancialProxyEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RCIFinancialExtension_View implements FREFunction, IRCIFinancialProxyObserver {
	
	private WebView _webView;
	
	public RCIFinancialExtension_View() {}
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject ret = null;
		String msg = "";

		try {
			FREArray params = (FREArray) args[0];
			String methodName = params.getObjectAt(0).getAsString();
			// Only methods declared in this class with exactly the (RCIFinancialExtension_Context,
			// FREArray) parameters match. An unknown name throws NoSuchMethodException, and its
			// message becomes the reply.
			Method method = this.getClass().getDeclaredMethod(methodName, RCIFinancialExtension_Context.class, FREArray.class);
			Object resultObject = method.invoke(this, context, params);
			// A result is wrapped in exclamation marks: destroyWebView returns void and gives
			// "!null!". Failure replies carry no marks, so the caller can tell the two apart.
			msg += "!" + resultObject + "!";
		} catch (InvocationTargetException e) {
			// The called method's own exception, such as NumberFormatException, gives the message.
			msg += e.getCause().getMessage();
			e.printStackTrace();
		} catch (Exception e) {
			msg += e.getMessage();
			e.printStackTrace();
		}

		try {
			ret = FREObject.newObject(msg);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return ret;
	}
	
	public String initializeView(RCIFinancialExtension_Context context, FREArray args) throws Exception {
		String msg = "_";
		
		Log.e("--------------------------------------------","---------------------------------------------");
		Log.e("-----------NATIVE CODE----------------------","-----------NATIVE CODE-----------------------");
		Log.e("--------------------------------------------","---------------------------------------------");
		
		// Index 0 holds the method name. Indexes 1 to 5 hold the URL, then x, y, width and height
		// as decimal strings. A non-number throws NumberFormatException.
		String initRCIProxyURL = args.getObjectAt(1).getAsString();
		int x = Integer.parseInt(args.getObjectAt(2).getAsString());
		int y = Integer.parseInt(args.getObjectAt(3).getAsString());
		int width = Integer.parseInt(args.getObjectAt(4).getAsString());
		int height = Integer.parseInt(args.getObjectAt(5).getAsString());
		
		msg += context.rciFinancialProxy;
		
		// While a proxy exists, a repeated call builds nothing and returns only "_" followed by
		// the proxy's text.
		if(context.rciFinancialProxy == null) {

			ViewGroup rootView = (ViewGroup) context.getActivity().getWindow().getDecorView();
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);

			_webView = new WebView(context.getActivity());
			_webView.getSettings().setJavaScriptEnabled(true);
			 _webView.setLayoutParams(lp);
			 // Places the view at x, y.
			 _webView.setX(x);
			 _webView.setY(y);
		 			
			context.rciFinancialProxy = new RCIFinancialProxy(_webView);
			context.rciFinancialProxy.addRCIFinancialProxyObserver(this);
			context.rciFinancialProxy.loadUrl(initRCIProxyURL);
			
			rootView.addView(_webView);
			
			Log.e("------------------------------->","--------->" + msg + "------->" + _webView);
			
			msg += _webView;
		}

		return msg;
	}
	
	public String updateWebViewLayout(RCIFinancialExtension_Context context, FREArray args) throws Exception {
		// args layout is [methodName, x, y, width, height], parsed as initializeView parses them.
		int x = Integer.parseInt(args.getObjectAt(1).getAsString());
		int y = Integer.parseInt(args.getObjectAt(2).getAsString());
		int width = Integer.parseInt(args.getObjectAt(3).getAsString());
		int height = Integer.parseInt(args.getObjectAt(4).getAsString());
		
		// Needs the proxy that initializeView creates. If the proxy is null the call throws, and
		// the exception's message becomes the reply.
		WebView webView = context.rciFinancialProxy.getSimulatorWebView();
		ViewGroup.LayoutParams lp = webView.getLayoutParams();
		lp.width = width;
		lp.height = height;
		webView.setLayoutParams(lp);
		webView.setX(x);
		webView.setY(y);
		
		return "_" + webView;
	}
	
	public void destroyWebView(RCIFinancialExtension_Context context, FREArray args) {
		
		// Removes the WebView from the window, detaches this observer and drops the proxy, so the
		// next initializeView builds a new WebView.
		if(context.rciFinancialProxy != null) {
			Activity activity = RCIFinancialExtension.context.getActivity();
			
			ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
			
			rootView.removeView(context.rciFinancialProxy.getSimulatorWebView());
			context.rciFinancialProxy.removeRCIFinancialProxyObserver(this);
			context.rciFinancialProxy = null;
			
		}
	}
	
	@Override
	public void notifyRCIObserver(RCIFinancialProxyEvent event) {
		Log.i("ANE", event.toString());
		// The event data is cast to String and sent as the status event's code, with the event
		// type as its level.
		RCIFinancialExtension.context.dispatchStatusEventAsync((String) event.data, event.type);
	}
	
}
