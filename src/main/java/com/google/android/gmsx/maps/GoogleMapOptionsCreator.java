/*
 * Turns a GoogleMapOptions into the SafeParcel layout of a Parcel and back. fromParcel reads an
 * object header that gives the end position. It then reads field headers in a loop, dispatching on
 * the low 16 bits of each to fill local values, and builds the options through their
 * package-private constructor. writeToParcel emits field ids 1 to 11 between a begin and a finish
 * of an object header. The two methods must keep the same id-to-field mapping, since each reads
 * what the other writes. createFromParcel and newArray adapt this to the Parcelable.Creator
 * contract.
 */
package com.google.android.gmsx.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.ParseException;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmsx.maps.model.CameraPosition;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {

    public static GoogleMapOptions fromParcel(Parcel in) {
        // The returned end is the position where this object's data stops; the loop below reads
        // only while the position is before it.
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields absent from the parcel keep these zero values, so each missing flag passes a zero
        // byte to BooleanByteConverter.toBoolean.
        int versionCode = 0;
        byte zOrderOnTop = 0;
        byte useViewLifecycle = 0;
        int mapType = 0;
        CameraPosition cameraPosition = null;
        byte compassEnabled = 0;
        byte rotateGesturesEnabled = 0;
        byte scrollGesturesEnabled = 0;
        byte tiltGesturesEnabled = 0;
        byte zoomControlsEnabled = 0;
        byte zoomGesturesEnabled = 0;
        while (in.dataPosition() < end) {
            // Each field starts with an int header, and the full header is passed on to whichever
            // SafeParcelReader call handles that field.
            int readInt = in.readInt();
            // The field id is the header's low 16 bits; for example a header of 0x00040004 masks
            // to 4 and is read into mapType.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, readInt);
                    break;
                case 2:
                    zOrderOnTop = SafeParcelReader.readByte(in, readInt);
                    break;
                case 3:
                    useViewLifecycle = SafeParcelReader.readByte(in, readInt);
                    break;
                case 4:
                    mapType = SafeParcelReader.readInt(in, readInt);
                    break;
                case 5:
                    cameraPosition = (CameraPosition) SafeParcelReader.createParcelable(in, readInt, CameraPosition.CREATOR);
                    break;
                case 6:
                    compassEnabled = SafeParcelReader.readByte(in, readInt);
                    break;
                case 7:
                    rotateGesturesEnabled = SafeParcelReader.readByte(in, readInt);
                    break;
                case 8:
                    scrollGesturesEnabled = SafeParcelReader.readByte(in, readInt);
                    break;
                case 9:
                    tiltGesturesEnabled = SafeParcelReader.readByte(in, readInt);
                    break;
                case 10:
                    zoomControlsEnabled = SafeParcelReader.readByte(in, readInt);
                    break;
                case 11:
                    zoomGesturesEnabled = SafeParcelReader.readByte(in, readInt);
                    break;
                default:
                    // Ids with no case here go to skipUnknownField instead of ending the loop.
                    SafeParcelReader.skipUnknownField(in, readInt);
                    break;
            }
        }
        // Reading must stop exactly at end; if the last field ran past it, the position is beyond
        // end and the method throws instead of returning.
        if (in.dataPosition() == end) {
            return new GoogleMapOptions(versionCode, zOrderOnTop, useViewLifecycle, mapType, cameraPosition,
                    compassEnabled, rotateGesturesEnabled, scrollGesturesEnabled, tiltGesturesEnabled,
                    zoomControlsEnabled, zoomGesturesEnabled);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }

    /**
     * Used by GoogleMapOptions.writeToParcel when it does not write inline; the ids and their
     * order here match that inline path and the cases in fromParcel.
     */
    static void writeToParcel(GoogleMapOptions object, Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, object.getVersionCode());
        SafeParcelWriter.writeByte(out, 2, object.getZOrderOnTop());
        SafeParcelWriter.writeByte(out, 3, object.getUseViewLifecycle());
        SafeParcelWriter.writeInt(out, 4, object.getMapType());
        SafeParcelWriter.writeParcelable(out, 5, object.getCamera(), flags, false);
        SafeParcelWriter.writeByte(out, 6, object.getCompassEnabled());
        SafeParcelWriter.writeByte(out, 7, object.getRotateGesturesEnabled());
        SafeParcelWriter.writeByte(out, 8, object.getScrollGesturesEnabled());
        SafeParcelWriter.writeByte(out, 9, object.getTiltGesturesEnabled());
        SafeParcelWriter.writeByte(out, 10, object.getZoomControlsEnabled());
        SafeParcelWriter.writeByte(out, 11, object.getZoomGesturesEnabled());
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
