/*
 * Gives the runtime a context that offers four detection functions: language code, region code,
 * platform and a log test. Each is registered under the KEY constant its own class declares, and
 * the context holds a text identifier given at construction. getFunctions builds a new map of new
 * function instances on every call, and dispose releases nothing.
 */
package com.selvivan.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.selvivan.ane.functions.DetectionGetLangCodeFunction;
import com.selvivan.ane.functions.DetectionGetPlatformFunction;
import com.selvivan.ane.functions.DetectionGetRegionCodeFunction;
import com.selvivan.ane.functions.DetectionLogTestFunction;

import java.util.HashMap;
import java.util.Map;

public class DetectionContext extends FREContext {

    /**
     * Context identifier, the first part of the functions' log tags
     */
    private String identifier;

    /**
     * The identifier is stored as given, with no null check, and getIdentifier hands it back
     * unchanged.
     */
    public DetectionContext(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Functions callable from ActionScript API, by key
     */
    @Override
    public Map<String, FREFunction> getFunctions() {
        // Each call makes a new map, so a caller that keeps the result, as AirHost does, keeps
        // those instances. If two KEY constants were equal, the later put would replace the
        // earlier function.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put(DetectionGetLangCodeFunction.KEY, new DetectionGetLangCodeFunction());
        functions.put(DetectionGetRegionCodeFunction.KEY, new DetectionGetRegionCodeFunction());
        functions.put(DetectionGetPlatformFunction.KEY, new DetectionGetPlatformFunction());
        functions.put(DetectionLogTestFunction.KEY, new DetectionLogTestFunction());

        return functions;
    }

    /**
     * Dispose
     */
    @Override
    public void dispose() {
    }

}
