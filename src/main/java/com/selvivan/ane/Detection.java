/*
 * Entry point of the Detection native extension: createContext builds one DetectionContext named
 * after the extension and hands back that same instance on every later call. initialize and
 * dispose only write log lines.
 */
package com.selvivan.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Detection implements FREExtension {

    /**
     * Extension name
     */
    private static final String EXT_NAME = "Detection";
    /**
     * Extension context
     */
    private DetectionContext context;
    /**
     * Log tag
     */
    private String tag = "DetectionExtensionClass";

    /**
     * Create a new context
     */
    @Override
    public FREContext createContext(String contextType) {
        Log.i(tag, "Creating context");

        // contextType is never read, so each requested type gets the one shared context, even
        // after dispose.
        if (this.context == null) this.context = new DetectionContext(EXT_NAME);

        return this.context;
    }

    /**
     * Initialize
     */
    @Override
    public void initialize() {
        Log.i(tag, "Initialize");
    }

    /**
     * Dispose
     */
    @Override
    public void dispose() {
        Log.i(tag, "Disposing extension");
    }

}
