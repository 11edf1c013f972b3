// Stand-in for the AIR runtime's Java API (the runtime is the host program that loads these
// extensions and can't be had here): only the members this project calls.
package com.adobe.fre;

/**
 * An ActionScript Array of values.
 */
public class FREArray extends FREObject {

    private final FREObject[] items;

    protected FREArray(FREObject[] items) {
        super(null);
        this.items = items;
    }

    public static FREArray newArray(FREObject... items) {
        return new FREArray(items);
    }

    public long getLength() {
        return items.length;
    }

    public FREObject getObjectAt(long index) {
        return items[(int) index];
    }
}
