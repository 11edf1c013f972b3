package com.selvivan.ane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.selvivan.ane.DetectionContext;

public class DetectionLogTestFunction implements FREFunction {

    /**
     * Key used to call the function from ActionScript API
     */
    public static final String KEY = "detectionLogTest";

    /**
     * Called from ActionScript API
     *
     * @param args the parameters send from Actionscript API
     */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Throws ClassCastException if this function is registered on another context type.
        DetectionContext ctx = (DetectionContext)context;
        String tag = ctx.getIdentifier()+".detectionLogTest";
        Log.d(tag,"Invoked detectionLogTest");

        FREObject returnValue = null;

        try {
            // A missing argument throws here; the exception is logged and the function still
            // returns null.
            FREObject input = args[0];

            String value = input.getAsString();

            Log.i(tag,"Detection log test "+value);

        } catch (Exception e) {
            Log.d(tag, String.valueOf(e.getMessage()));
            e.printStackTrace();
        }

        // Always null; this function only writes to the log.
        return returnValue;
    }

}
