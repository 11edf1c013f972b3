// Stand-in for the AIR runtime's Java API (the runtime is the host program that loads these
// extensions and can't be had here): only the members this project calls.
package com.adobe.fre;

/**
 * Thrown when a runtime object is used off the thread that may use it.
 */
public class FREWrongThreadException extends Exception {

    private static final long serialVersionUID = 1L;
}
