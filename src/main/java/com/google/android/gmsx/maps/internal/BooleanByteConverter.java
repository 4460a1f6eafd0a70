package com.google.android.gmsx.maps.internal;

/**
 * A nullable Boolean as a parcel byte: 1 true, 0 false, -1 not set.
 */
public final class BooleanByteConverter {
    public static byte toByte(Boolean value) {
        if (value == null) {
            return -1;
        }
        return value.booleanValue() ? (byte) 1 : (byte) 0;
    }

    public static Boolean toBoolean(byte value) {
        switch (value) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return Boolean.TRUE;
            default:
                return null;
        }
    }
}
