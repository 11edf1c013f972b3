// Stand-in for the AIR runtime's Java API (the runtime is the host program that loads these
// extensions and can't be had here): only the members this project calls. A value is kept as
// its text.
package com.adobe.fre;

/**
 * An ActionScript value handed to or answered by a native function.
 */
public class FREObject {

    private final String text;

    protected FREObject(String text) {
        this.text = text;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return new FREObject(value);
    }

    public String getAsString() {
        return text;
    }

    public boolean getAsBool() {
        // Parses the text; AIR throws for non-Booleans.
        return Boolean.parseBoolean(text);
    }
}
