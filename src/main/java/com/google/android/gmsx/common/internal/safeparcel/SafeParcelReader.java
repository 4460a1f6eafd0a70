/*
 * Decodes the fields that SafeParcelWriter encodes. readSize takes a field's byte count from the
 * header's high 16 bits, or from the int that follows when those bits are all set, and every
 * reader below starts from that count. validateObjectHeader gives the end position that a caller's
 * field loop runs to, and each create method jumps to the field's end after reading.
 */
package com.google.android.gmsx.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what SafeParcelWriter writes. Each read takes the field's header, already read by the
 * caller, and leaves the parcel at the end of the field.
 */
public final class SafeParcelReader {
    /**
     * Header 0x00040006 gives size 4 for id 6, while header 0xFFFF0003 has all high bits set, so
     * the next int is read as the size.
     */
    private static int readSize(Parcel in, int header) {
        if ((header & SafeParcelWriter.SIZE_FOLLOWS) == SafeParcelWriter.SIZE_FOLLOWS) {
            return in.readInt();
        }
        return header >>> 16;
    }

    /**
     * Reads the object's header and returns the position where its fields end.
     */
    public static int validateObjectHeader(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        // The id is checked only after the size int has been consumed, and 20293 is the id that
        // writeToParcel passes to beginObjectHeader.
        if ((header & 0xFFFF) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), in);
        }
        int end = start + size;
        // A negative size, or an end past the parcel's data, throws before any field is read.
        if (size < 0 || end > in.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, in);
        }
        return end;
    }

    public static int readInt(Parcel in, int header) {
        // The size is read only to step past it, and the value is always taken as one int.
        readSize(in, header);
        return in.readInt();
    }

    public static byte readByte(Parcel in, int header) {
        // writeByte stores the byte widened to an int, so narrowing it back gives the original
        // value.
        return (byte) readInt(in, header);
    }

    public static void skipUnknownField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static Parcelable createParcelable(Parcel in, int header, Parcelable.Creator creator) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        // Size 0 is the empty field that writeNull writes, so null comes back and nothing more is
        // consumed.
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(in);
        // Moving to start + size keeps the next header aligned even if the creator read fewer
        // bytes than the field holds.
        in.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = in.readBundle();
        in.setDataPosition(start + size);
        return value;
    }
}
