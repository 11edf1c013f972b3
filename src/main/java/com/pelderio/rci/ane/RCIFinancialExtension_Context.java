package com.pelderio.rci.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.pelderio.rci.RCIFinancialProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Offers "bridge" (calls into the simulator) and "view" (its WebView) to the runtime, and holds
 * the proxy that "view" creates.
 */
public class RCIFinancialExtension_Context extends FREContext {
	
	public RCIFinancialProxy rciFinancialProxy;
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map and new function objects are made on every call, so two calls of getFunctions
		// share no function instances.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("bridge", new RCIFinancialExtension_Bridge());
		functions.put("view", new RCIFinancialExtension_View());
		return functions;
	}
	
	@Override
	public void dispose() {}
	
}
