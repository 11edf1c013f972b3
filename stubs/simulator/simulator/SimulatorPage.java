// Stand-in for RCI's simulator page (a server's page that can't be had here, and WebView runs no
// JavaScript under Robolectric): a Robolectric shadow of WebView, compiled with the tests. It
// answers each RCIHelper.exec URL on a thread of its own through the page's "android" object,
// keeping values in memory; any other URL loads as in Robolectric's WebView shadow.
package simulator;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelderio.rci.RCIFinancialProxyEvent;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SetParam(k, v) stores v under k, any other Set<Name>(v) stores v under Name; Get<Name>(k)
 * answers the value under k, Get<Name>() the value under Name, as {"result": value}, and ERROR when
 * nothing is stored there; LoadSimulator and ReloadSimulator answer ASYNC_CALLBACK_RESULT; anything
 * else answers SYNC_CALLBACK_RESULT.
 */
@Implements(WebView.class)
public class SimulatorPage extends ShadowWebView {

    private static final String EXEC = "javascript:RCIHelper.exec(";

    private final Map<String, String> values = new ConcurrentHashMap<String, String>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (url.startsWith(EXEC)) {
            List<String> call = literals(url.substring(EXEC.length()));
            new Thread(() -> answer(call.get(0), call.get(1), call.subList(2, call.size()))).start();
        }
    }

    private void answer(String method, String tokenId, List<String> args) {
        String type = RCIFinancialProxyEvent.SYNC_CALLBACK_RESULT;
        Object result = true;
        if (method.equals("SetParam")) {
            values.put(args.get(0), args.get(1));
        } else if (method.startsWith("Set")) {
            values.put(method.substring(3), args.isEmpty() ? "" : args.get(0));
        } else if (method.startsWith("Get")) {
            String key = args.isEmpty() ? method.substring(3) : args.get(0);
            result = values.get(key);
            if (result == null) {
                type = RCIFinancialProxyEvent.ERROR;
                result = "Nothing stored under " + key;
            }
        } else if (method.equals("LoadSimulator") || method.equals("ReloadSimulator")) {
            type = RCIFinancialProxyEvent.ASYNC_CALLBACK_RESULT;
        }
        try {
            // As the page's script sees it: only the annotated methods of the "android" object.
            Object android = getJavascriptInterface("android");
            Method callback = android.getClass().getMethod("callback", String.class, String.class, String.class);
            if (!callback.isAnnotationPresent(JavascriptInterface.class)) {
                throw new NoSuchMethodException("callback is not a @JavascriptInterface method");
            }
            callback.setAccessible(true);
            callback.invoke(android, tokenId, type, new JSONObject().put("result", result).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single-quoted JavaScript string literals of a call's arguments, unescaped.
     */
    private static List<String> literals(String source) {
        List<String> literals = new ArrayList<String>();
        StringBuilder literal = null;
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (literal == null) {
                if (c == '\'') literal = new StringBuilder();
            } else if (c == '\\') {
                char escaped = source.charAt(++i);
                literal.append(escaped == 'n' ? '\n' : escaped == 'r' ? '\r' : escaped);
            } else if (c == '\'') {
                literals.add(literal.toString());
                literal = null;
            } else {
                literal.append(c);
            }
        }
        return literals;
    }
}
