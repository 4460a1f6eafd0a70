package com.google.android.gmsx.maps.internal;

/**
 * Whether GoogleMapOptions writes its fields itself or leaves them to its creator. Both write the
 * same fields.
 */
public final class ParcelWriteConfig {
    public static boolean inline = true;

    public static boolean writeInline() {
        return inline;
    }
}
