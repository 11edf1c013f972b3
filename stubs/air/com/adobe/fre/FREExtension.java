// Stand-in for the AIR runtime's Java API (the runtime is the host program that loads these
// extensions and can't be had here): only the members this project calls.
package com.adobe.fre;

/**
 * An extension as the runtime loads it: initialize() once, then createContext for each context
 * the ActionScript side asks for.
 */
public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
