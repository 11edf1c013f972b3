package air;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * The host example: does what the AIR runtime does with these extensions on an Android device
 * under Robolectric. It loads each extension once by its class name, calls initialize() and
 * createContext, then calls functions from the context's getFunctions(), and prints each answer
 * and each status event it gets. The calls come in one property, separated by ';':
 * <pre>
 * mvn -q test -Dtest=AirHost -Dcalls='com.selvivan.ane.Storage getMD5 hello; com.pelderio.rci.ane.RCIFinancialExtension view [initializeView,http://127.0.0.1:8080/sim,10,20,300,200]'
 * </pre>
 * A call is: extension class, function key, arguments; [a,b,c] is one FREArray.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {

    /**
     * Keyed by extension class name. Each extension gets one context for the whole host, because
     * createContext runs only on the first call naming it.
     */
    private final Map<String, FREContext> contexts = new HashMap<String, FREContext>();
    private final Map<String, Map<String, FREFunction>> functions = new HashMap<String, Map<String, FREFunction>>();

    /**
     * Starts the runtime's Activity, with no title bar as an AIR app has none, on a device with a
     * connected Wi-Fi network, and sends its status events to the listener.
     */
    public static Activity startRuntime(FREContext.StatusEventListener listener) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup(), which creates the window and its decor view.
        controller.get().setTheme(android.R.style.Theme_NoTitleBar);
        Activity activity = controller.setup().get();

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // getTypeName() reads this field, and the Network function is expected to answer "WIFI".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(connectivity).setActiveNetworkInfo(wifi);

        // These are static fields, so every context in the JVM shares this Activity and listener,
        // and the last startRuntime call wins.
        FREContext.runtimeActivity = activity;
        // A null listener makes any status event throw NullPointerException in the stub
        // FREContext.
        FREContext.statusEventListener = listener;
        return activity;
    }

    /**
     * Calls a function of an extension, loading the extension the first time it is named.
     */
    public FREObject call(String extension, String key, FREObject... args) throws Exception {
        if (!contexts.containsKey(extension)) {
            // The class needs a public no-argument constructor. Any failure propagates to the
            // caller.
            FREExtension loaded = (FREExtension) Class.forName(extension).getDeclaredConstructor().newInstance();
            loaded.initialize();
            FREContext context = loaded.createContext("");
            contexts.put(extension, context);
            functions.put(extension, context.getFunctions());
        }
        // An unknown key throws NullPointerException, because get returns null for it.
        return functions.get(extension).get(key).call(contexts.get(extension), args);
    }

    /**
     * One argument: [a,b,c] is an FREArray of its items, anything else an FREObject of its text.
     */
    public static FREObject argument(String text) throws Exception {
        if (!text.startsWith("[")) {
            return FREObject.newObject(text);
        }
        // This expects a closing ']'. Items are neither nested nor trimmed. The -1 keeps empty
        // items, so "[a,,]" gives three items with the last two empty, and "[]" gives one empty
        // item.
        String[] items = text.substring(1, text.length() - 1).split(",", -1);
        FREObject[] objects = new FREObject[items.length];
        for (int i = 0; i < items.length; i++) {
            objects[i] = FREObject.newObject(items[i]);
        }
        return FREArray.newArray(objects);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        startRuntime((code, level) -> System.out.println("status event " + level + ": " + code));

        // An unset property gives one empty call, which the length check below skips.
        for (String call : System.getProperty("calls", "").split(";")) {
            // Arguments can't contain spaces, since the words are split on whitespace.
            String[] words = call.trim().split("\\s+");
            if (words.length < 2) {
                continue;
            }
            FREObject[] args = new FREObject[words.length - 2];
            for (int i = 0; i < args.length; i++) {
                args[i] = argument(words[i + 2]);
            }
            FREObject answer = call(words[0], words[1], args);
            System.out.println(words[1] + " answers: " + (answer == null ? null : answer.getAsString()));
        }
        // Status events of asynchronous calls come after their calls have answered.
        Thread.sleep(1000);
    }
}
