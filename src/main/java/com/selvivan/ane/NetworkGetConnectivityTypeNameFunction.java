package com.selvivan.ane;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the active network's type name to ActionScript, or null when it can't be read.
 */
public class NetworkGetConnectivityTypeNameFunction implements FREFunction {

    /**
     * Key used to call the function from ActionScript API
     */
    public static final String KEY = "getConnectivityTypeName";

    /**
     * Called from ActionScript API
     *
     * @param args the parameters send from Actionscript API
     */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject returnValue = null;

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            // Can be null when no network is active; the getTypeName call below then throws and
            // the result stays null.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            returnValue = FREObject.newObject(activeNetwork.getTypeName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnValue;
    }
}
