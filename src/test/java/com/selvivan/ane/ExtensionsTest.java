/*
 * Loads the Detection, Network and Storage extensions by class name through AirHost and checks
 * their answers. The expected values come from the default locale, the shadow ConnectivityManager,
 * Java's MD5 digest and Robolectric's captured log. A last test checks that repeated createContext
 * calls hand back one instance.
 */
package com.selvivan.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import air.AirHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {

    /**
     * Captured when the test instance is made and restored after each test, because the detection
     * test changes the JVM-wide default.
     */
    private final Locale locale = Locale.getDefault();
    private final AirHost host = new AirHost();
    private Activity activity;

    @Before
    public void startRuntime() {
        activity = AirHost.startRuntime(null);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private String call(String extension, String key, FREObject... args) throws Exception {
        FREObject answer = host.call("com.selvivan.ane." + extension, key, args);
        // A null answer stays null here, so tests can assert it.
        return answer == null ? null : answer.getAsString();
    }

    @Test
    public void detectionAnswersTheDefaultLocaleAndPlatform() throws Exception {
        // With pl_PL as default, the answers are "pl" and "PL"; the platform is expected to be
        // "prod".
        Locale.setDefault(new Locale("pl", "PL"));
        assertEquals("pl", call("Detection", "getLangCode"));
        assertEquals("PL", call("Detection", "getRegionCode"));
        assertEquals("prod", call("Detection", "getPlatform"));
    }

    @Test
    public void networkAnswersTheActiveTypeNameOrNull() throws Exception {
        // "WIFI" is the type name startRuntime set on the shadow network. With no active network
        // the function answers null.
        assertEquals("WIFI", call("Network", "getConnectivityTypeName"));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(call("Network", "getConnectivityTypeName"));
    }

    @Test
    public void storageAnswersTheMd5OfUtf8Bytes() throws Exception {
        assertEquals("5d41402abc4b2a76b9719d911017c592", call("Storage", "getMD5", FREObject.newObject("hello")));
        // These letters are non-ASCII, so the digest depends on using UTF-8 bytes.
        String text = "za\u017c\u00f3\u0142\u0107";
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) reads the digest as positive, and %032x pads it to 32 hex digits so
        // leading zeros are kept. Calling with no argument answers null.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), call("Storage", "getMD5", FREObject.newObject(text)));
        assertNull(call("Storage", "getMD5"));
    }

    @Test
    public void logTestsLogUnderIdentifierAndKey() throws Exception {
        for (String name : new String[] {"Detection", "Network", "Storage"}) {
            String key = name.toLowerCase() + "LogTest";
            call(name, key, FREObject.newObject("VALUE"));
            ShadowLog.LogItem last = null;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(name + "." + key)) {
                last = item;
            }
            assertEquals(name + " log test VALUE", last.msg);
        }
    }

    @Test
    public void createContextHandsBackTheSameContext() {
        for (FREExtension extension : new FREExtension[] {new Detection(), new Network(), new Storage()}) {
            // Two different context types still give the same context object.
            assertSame(extension.createContext("a"), extension.createContext("b"));
        }
    }
}
