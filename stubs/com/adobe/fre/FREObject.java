// Stand-in for the Adobe AIR runtime's FREObject: an ActionScript value handed across the bridge.
// It holds a plain Java value; a string that spells a number also reads as an int.
package com.adobe.fre;

public class FREObject {
    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public static FREObject newObject(boolean value) {
        return new FREObject(value);
    }

    public String getAsString() {
        return String.valueOf(value);
    }

    public int getAsInt() {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(getAsString().trim());
    }
}
