/*
 * Loads RCIFinancialExtension through AirHost as the runtime would and calls "view" and "bridge"
 * with one FREArray argument each. Tests check the WebView placed among the decor view's children,
 * the answered text and the status events. Events arrive on the page's thread as "level code"
 * strings in a blocking queue, so tests poll them with a timeout.
 */
package com.pelderio.rci.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.adobe.fre.FREObject;

import air.AirHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The "view" and "bridge" functions as the host calls them, over the simulator page stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RCIFinancialExtensionTest {

    /**
     * SimulatorPage only acts on exec URLs, so loading this address just records it as the last
     * loaded URL.
     */
    private static final String URL = "http://127.0.0.1:8080/sim";

    private final AirHost host = new AirHost();
    private final BlockingQueue<String> statusEvents = new LinkedBlockingQueue<String>();
    private Activity activity;

    @Before
    public void startRuntime() {
        activity = AirHost.startRuntime((code, level) -> statusEvents.add(level + " " + code));
    }

    /**
     * AirHost.argument turns "[a,b]" into an FREArray of texts. getAsString on a null answer would
     * throw, so a test expecting null calls host directly.
     */
    private String call(String key, String array) throws Exception {
        FREObject answer = host.call("com.pelderio.rci.ane.RCIFinancialExtension", key, AirHost.argument(array));
        return answer.getAsString();
    }

    /**
     * Only direct children of the decor view are searched. The assert fails if a second WebView is
     * found, and null comes back when there is none.
     */
    private WebView onlyWebView() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        WebView found = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof WebView) {
                assertEquals(null, found);
                found = (WebView) root.getChildAt(i);
            }
        }
        return found;
    }

    @Test
    public void initializeViewShowsOneWebViewAtItsPlaceLoadingTheUrl() throws Exception {
        call("view", "[initializeView," + URL + ",10,20,300,200]");
        // The second identical initializeView must not add another WebView, which onlyWebView
        // checks.
        call("view", "[initializeView," + URL + ",10,20,300,200]");
        WebView webView = onlyWebView();
        // The array reads [action, url, x, y, width, height]: 10 and 20 become the view's
        // position, 300 and 200 its layout size.
        assertEquals(10f, webView.getX(), 0f);
        assertEquals(20f, webView.getY(), 0f);
        assertEquals(300, webView.getLayoutParams().width);
        assertEquals(200, webView.getLayoutParams().height);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void updateWebViewLayoutMovesAndResizesIt() throws Exception {
        call("view", "[initializeView," + URL + ",10,20,300,200]");
        call("view", "[updateWebViewLayout,5,6,100,50]");
        WebView webView = onlyWebView();
        assertEquals(5f, webView.getX(), 0f);
        assertEquals(6f, webView.getY(), 0f);
        assertEquals(100, webView.getLayoutParams().width);
        assertEquals(50, webView.getLayoutParams().height);
    }

    @Test
    public void destroyWebViewRemovesItAndTheNextInitializeViewMakesANewOne() throws Exception {
        call("view", "[initializeView," + URL + ",10,20,300,200]");
        WebView first = onlyWebView();
        // destroyWebView answers the text "!null!", and afterwards the decor view holds no
        // WebView.
        assertEquals("!null!", call("view", "[destroyWebView]"));
        assertEquals(null, onlyWebView());
        call("view", "[initializeView," + URL + ",10,20,300,200]");
        assertNotSame(first, onlyWebView());
    }

    @Test
    public void viewAnswersTheMessageOfWhatWentWrong() throws Exception {
        // "wide" stands where the width goes. The number-format message is answered as text, and
        // no WebView is left behind.
        assertEquals("For input string: \"wide\"", call("view", "[initializeView," + URL + ",10,20,wide,200]"));
        assertEquals(null, onlyWebView());
        // An action the function does not handle answers a message that contains the action's
        // name.
        assertTrue(call("view", "[resizeView]").contains("resizeView"));
    }

    @Test
    public void bridgeSyncCallAnswersThePagesResult() throws Exception {
        call("view", "[initializeView," + URL + ",0,0,300,200]");
        // A bridge array is [method, sync flag, arguments...]. With true, the call answers the
        // page's result directly.
        call("bridge", "[SetParam,true,Price,19990]");
        assertEquals("19990", call("bridge", "[GetParam,true,Price]"));
    }

    @Test
    public void bridgeAsyncCallAnswersItsTokenAndTheResultComesAsAStatusEvent() throws Exception {
        call("view", "[initializeView," + URL + ",0,0,300,200]");
        String tokenId = call("bridge", "[LoadSimulator,false]");
        assertEquals(36, tokenId.length());
        // The page answers {"result":true} for LoadSimulator, and it arrives with level
        // ASYNC_CALLBACK_RESULT after the call has already answered its token.
        assertEquals("ASYNC_CALLBACK_RESULT {\"result\":true}", statusEvents.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void bridgeAnswersNullOnAnErrorThatComesAsAStatusEvent() throws Exception {
        call("view", "[initializeView," + URL + ",0,0,300,200]");
        // Nothing was stored under Brand, so the page answers ERROR: the call answers null and the
        // message comes as an ERROR status event.
        assertNull(host.call("com.pelderio.rci.ane.RCIFinancialExtension", "bridge", AirHost.argument("[GetParam,true,Brand]")));
        assertEquals("ERROR {\"result\":\"Nothing stored under Brand\"}", statusEvents.poll(5, TimeUnit.SECONDS));
    }
}
