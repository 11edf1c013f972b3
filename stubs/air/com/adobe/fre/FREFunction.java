// Stand-in for the AIR runtime's Java API (the runtime is the host program that loads these
// extensions and can't be had here): only the members this project calls.
package com.adobe.fre;

/**
 * A native function that ActionScript calls by the key its context maps it to.
 */
public interface FREFunction {

    FREObject call(FREContext context, FREObject[] args);
}
