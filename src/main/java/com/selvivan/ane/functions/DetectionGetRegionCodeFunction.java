package com.selvivan.ane.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.selvivan.ane.DetectionContext;

import java.util.Locale;

public class DetectionGetRegionCodeFunction implements FREFunction {

    /**
     * Key used to call the function from ActionScript API
     */
    public static final String KEY = "getRegionCode";

    /**
     * Called from ActionScript API
     *
     * @param args the parameters send from Actionscript API
     */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Cast must succeed before the try block, since only the tag built from it is used for
        // logging.
        DetectionContext ctx = (DetectionContext)context;
        String tag = ctx.getIdentifier() + ".getRegionCode";

        FREObject returnValue = null;

        try {
            // Returns the default locale's country code, for example "US", and an empty string if
            // none is set.
            returnValue = FREObject.newObject(Locale.getDefault().getCountry());

        } catch (Exception e) {
            Log.d(tag, e.getMessage());
            e.printStackTrace();
        }

        return returnValue;
    }

}
