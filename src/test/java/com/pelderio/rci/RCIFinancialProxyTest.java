/*
 * Drives RCIFinancialProxy directly on an Activity from AirHost.startRuntime with no status
 * listener. The SimulatorPage shadow answers each exec URL on its own thread. The tests cover
 * typed set/get round trips, the URL SetQueryString loads, the speed of repeated sync calls, async
 * results reaching observers, and a page that never answers.
 */
package com.pelderio.rci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.pelderio.rci.async.AsynToken;

import air.AirHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * RCIFinancialProxy's typed calls and observers, over the simulator page stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RCIFinancialProxyTest {

    private RCIFinancialProxy proxy;

    @Before
    public void createProxy() {
        proxy = new RCIFinancialProxy(AirHost.startRuntime(null));
    }

    @Test
    public void typedCallsSetAndGetThroughThePage() throws Exception {
        // The quote and newline must survive quoting into the exec URL and SimulatorPage's
        // unescaping. Otherwise the literal would end early or come back altered.
        proxy.SetParam("Dealer", "O'Brien\n");
        assertEquals("O'Brien\n", proxy.GetParam("Dealer"));
        proxy.SetCalcMode(true);
        assertTrue(proxy.GetCalcMode());
        proxy.SetParam("Price", "19990");
        // GetDefaultOfferRequestParam passes "Price" as an argument, so the page answers the value
        // under that key, read from the "result" field.
        assertEquals("19990", proxy.GetDefaultOfferRequestParam("Price").getString("result"));
    }

    @Test
    public void setQueryStringSendsItsParams() throws Exception {
        proxy.SetQueryString(new String[] {"Price=1", "Brand=Dacia"});
        // Each query item must appear as its own single-quoted argument at the end of the loaded
        // URL.
        assertTrue(shadowOf(proxy.getSimulatorWebView()).getLastLoadedUrl().endsWith(",'Price=1','Brand=Dacia')"));
    }

    @Test
    public void syncCallsDoNotWaitForAnAnswerThatCame() throws Exception {
        long start = System.currentTimeMillis();
        // Thirty calls inside 5 seconds leave about 166 ms each. A call that waited a fixed time
        // after its answer had come would exceed the bound.
        for (int i = 0; i < 30; i++) {
            proxy.SetLmtResponse(i);
        }
        assertTrue(System.currentTimeMillis() - start < 5000);
    }

    @Test
    public void observersGetAsyncResultsWithTheTokenIdUntilRemoved() throws Exception {
        BlockingQueue<RCIFinancialProxyEvent> added = new LinkedBlockingQueue<RCIFinancialProxyEvent>();
        List<RCIFinancialProxyEvent> removed = new CopyOnWriteArrayList<RCIFinancialProxyEvent>();
        // Kept in a variable so that remove gets the same object that was added; the check at the
        // end proves it received nothing.
        IRCIFinancialProxyObserver removedObserver = removed::add;
        proxy.addRCIFinancialProxyObserver(removedObserver);
        proxy.addRCIFinancialProxyObserver(added::add);
        proxy.removeRCIFinancialProxyObserver(removedObserver);

        AsynToken token = proxy.LoadSimulator();
        // The event comes from the page's thread, so poll waits up to 5 s; on timeout it is null
        // and the next line throws.
        RCIFinancialProxyEvent event = added.poll(5, TimeUnit.SECONDS);
        assertEquals(RCIFinancialProxyEvent.ASYNC_CALLBACK_RESULT, event.type);
        assertEquals(token.id, event.tokenId);

        // With the flag false the call answers a token. The page finds nothing under "Nothing" for
        // GetNothing and answers ERROR.
        AsynToken failing = (AsynToken) proxy.callGenericMethod("GetNothing", false, new String[0]);
        RCIFinancialProxyEvent fault = added.poll(5, TimeUnit.SECONDS);
        assertEquals(RCIFinancialProxyEvent.ERROR, fault.type);
        assertEquals(failing.id, fault.tokenId);
        assertEquals(0, removed.size());
    }

    @Test
    public void aPageThatNeverAnswersEndsInAnException() {
        // Without "android", the page's answer fails inside its own catch, so no callback arrives
        // and Reset must end in the timeout exception.
        proxy.getSimulatorWebView().removeJavascriptInterface("android");
        try {
            proxy.Reset();
            fail("no answer must throw");
        } catch (RCIFinancialProxyException e) {
            assertTrue(e.getMessage().startsWith("ERROR [Reset: ] fault: {result:\"TimeOut"));
        }
    }
}
