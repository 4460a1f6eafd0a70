package com.google.android.gmsx.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes an object as numbered fields. Each field starts with a header int: the field id in the
 * low 16 bits and the size in bytes in the high 16. Where the size is not known before the
 * value is written, the high bits are all set and the size follows as an int, filled in after
 * the value.
 */
public final class SafeParcelWriter {
    static final int SIZE_FOLLOWS = 0xFFFF0000;

    private static void writeHeader(Parcel out, int id, int size) {
        out.writeInt((size << 16) | id);
    }

    /** Starts a field of unknown size; returns the position that finishObjectHeader takes. */
    private static int beginField(Parcel out, int id) {
        out.writeInt(SIZE_FOLLOWS | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static int beginObjectHeader(Parcel out, int id) {
        return beginField(out, id);
    }

    /** Writes the size of the field begun at start. */
    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeInt(Parcel out, int id, int value) {
        writeHeader(out, id, 4);
        out.writeInt(value);
    }

    public static void writeByte(Parcel out, int id, byte value) {
        writeHeader(out, id, 4);
        out.writeInt(value);
    }

    /**
     * A null value is written as an empty field with writeNull, and left out without; true when
     * the value was null.
     */
    private static boolean writeNull(Parcel out, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(out, id, 0);
        }
        return value == null;
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
        if (!writeNull(out, id, value, writeNull)) {
            int start = beginField(out, id);
            value.writeToParcel(out, flags);
            finishObjectHeader(out, start);
        }
    }

    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        if (!writeNull(out, id, value, writeNull)) {
            int start = beginField(out, id);
            out.writeString(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeBundle(Parcel out, int id, Bundle value, boolean writeNull) {
        if (!writeNull(out, id, value, writeNull)) {
            int start = beginField(out, id);
            out.writeBundle(value);
            finishObjectHeader(out, start);
        }
    }
}
