package com.google.android.gmsx.common.internal.safeparcel;

import android.os.Parcel;

/**
 * A parcel that can't be read as the fields it should hold.
 */
public class ParseException extends RuntimeException {
    public ParseException(String message, Parcel parcel) {
        super(message + " (parcel position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
    }
}
