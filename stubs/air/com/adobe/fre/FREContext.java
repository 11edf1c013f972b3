// Stand-in for the AIR runtime's Java API (the runtime is the host program that loads these
// extensions and can't be had here): only the members this project calls, and the two that the
// host sets, its Activity and where its status events go.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/**
 * A context of an extension: the functions it offers and its way back to the runtime.
 */
public abstract class FREContext {

    /**
     * Receives the status events that contexts dispatch to the runtime.
     */
    public interface StatusEventListener {
        void onStatusEvent(String code, String level);
    }

    /**
     * Set by the host: the runtime's Activity.
     */
    public static Activity runtimeActivity;
    /**
     * Set by the host: where status events go.
     */
    public static StatusEventListener statusEventListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return runtimeActivity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        // Runs the listener at once; AIR queues the event.
        statusEventListener.onStatusEvent(code, level);
    }
}
