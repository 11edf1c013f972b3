/*
 * Creates the extension context on request and keeps the latest one in the static context field,
 * through which the view code reaches the activity and sends status events.
 */
package com.pelderio.rci.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class RCIFinancialExtension implements FREExtension {
	
	public static FREContext context;
	public RCIFinancialExtension() {}
	
	public void initialize() {}
	
	public FREContext createContext(String contextType) {
		context = new RCIFinancialExtension_Context();
		Log.e("--------INIT--------","---------init--------");
		return context;
	}
	
	public void dispose() {}
	
}
