package com.selvivan.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state beyond its identifier, so dispose() has nothing to release.
 */
public class StorageContext extends FREContext {

    /**
     * Context identifier, the first part of the functions' log tags
     */
    private String identifier;

    public StorageContext(String identifier) {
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
        // A duplicate KEY would replace the earlier function without any error.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put(StorageGetMD5Function.KEY, new StorageGetMD5Function());
        functions.put(StorageLogTestFunction.KEY, new StorageLogTestFunction());

        return functions;
    }

    /**
     * Dispose
     */
    @Override
    public void dispose() {
    }

}
