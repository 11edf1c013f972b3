package com.selvivan.ane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.selvivan.ane.DetectionContext;

public class DetectionGetPlatformFunction implements FREFunction {

    /**
     * Key used to call the function from ActionScript API
     */
    public static final String KEY = "getPlatform";

    /**
     * Called from ActionScript API
     *
     * @param args the parameters send from Actionscript API
     */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Cast happens outside the try block, so a wrong context type throws to the caller.
        DetectionContext ctx = (DetectionContext)context;
        String tag = ctx.getIdentifier() + ".getPlatform";

        FREObject returnValue = null;

        try {
            // Always answers the fixed value "prod", whatever the device.
            returnValue = FREObject.newObject("prod");

        } catch (Exception e) {
            Log.d(tag, e.getMessage());
            e.printStackTrace();
        }

        return returnValue;
    }

}
