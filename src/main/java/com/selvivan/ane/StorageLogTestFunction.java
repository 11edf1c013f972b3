package com.selvivan.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class StorageLogTestFunction implements FREFunction {

    /**
     * Key used to call the function from ActionScript API
     */
    public static final String KEY = "storageLogTest";

    /**
     * Called from ActionScript API
     *
     * @param args the parameters send from Actionscript API
     */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // Throws ClassCastException if this function is registered on another context type.
        StorageContext ctx = (StorageContext)context;
        String tag = ctx.getIdentifier()+".storageLogTest";
        Log.d(tag,"Invoked storageLogTest");

        FREObject returnValue = null;

        try {
            // A missing argument throws here; the exception is logged and the function still
            // returns null.
            FREObject input = args[0];

            String value = input.getAsString();

            Log.i(tag,"Storage log test "+value);

        } catch (Exception e) {
            Log.d(tag, String.valueOf(e.getMessage()));
            e.printStackTrace();
        }

        // Always null; this function only writes to the log.
        return returnValue;
    }

}
