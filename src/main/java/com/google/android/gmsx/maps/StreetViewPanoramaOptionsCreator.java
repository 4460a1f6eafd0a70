/*
 * Converts StreetViewPanoramaOptions to and from safe-parcel fields. writeToParcel opens an object
 * header with id 20293, writes ids 1 to 10, and fills in the size at the end. fromParcel checks
 * that header, then dispatches each field by id until the recorded end. createFromParcel hands
 * parcels to fromParcel.
 */
package com.google.android.gmsx.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.ParseException;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmsx.maps.model.LatLng;
import com.google.android.gmsx.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {

    /**
     * Reads fields in any order until end, as GoogleMapOptionsCreator does. A radius that was not
     * written stays null.
     */
    public static StreetViewPanoramaOptions fromParcel(Parcel in) {
        // end is the position after the last field, so the loop below is bounded by the size the
        // writer recorded.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        StreetViewPanoramaCamera camera = null;
        String panoId = null;
        LatLng position = null;
        // Integer rather than int, so a missing field 5 stays null instead of turning into 0.
        Integer radius = null;
        // Flags that are absent from the parcel stay 0.
        byte panningGesturesEnabled = 0;
        byte zoomGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte userNavigationEnabled = 0;
        byte compassEnabled = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits hold the id, and header 0x00040006 selects case 6 with a size of 4.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    camera = (StreetViewPanoramaCamera) SafeParcelReader.createParcelable(in, header, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    panoId = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    position = (LatLng) SafeParcelReader.createParcelable(in, header, LatLng.CREATOR);
                    break;
                case 5:
                    radius = SafeParcelReader.readInt(in, header);
                    break;
                case 6:
                    panningGesturesEnabled = SafeParcelReader.readByte(in, header);
                    break;
                case 7:
                    zoomGesturesEnabled = SafeParcelReader.readByte(in, header);
                    break;
                case 8:
                    streetNamesEnabled = SafeParcelReader.readByte(in, header);
                    break;
                case 9:
                    userNavigationEnabled = SafeParcelReader.readByte(in, header);
                    break;
                case 10:
                    compassEnabled = SafeParcelReader.readByte(in, header);
                    break;
                // Unknown ids are skipped by their size, so parcels carrying extra fields still
                // parse.
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Landing exactly on end proves the fields filled the object; a position past it throws
        // below.
        if (in.dataPosition() == end) {
            return new StreetViewPanoramaOptions(versionCode, camera, panoId, position, radius, panningGesturesEnabled,
                    zoomGesturesEnabled, streetNamesEnabled, userNavigationEnabled, compassEnabled);
        }
        throw new ParseException("Overread allowed size end=" + end, in);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }

    /**
     * Must use the same ids as the cases in fromParcel. A null radius is left out.
     */
    static void writeToParcel(StreetViewPanoramaOptions object, Parcel out, int flags) {
        // 20293 is the id validateObjectHeader requires; the returned position is where
        // finishObjectHeader later writes the size.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, object.getVersionCode());
        // writeNull is false, so a null camera, pano id or position writes no field and fromParcel
        // leaves it null.
        SafeParcelWriter.writeParcelable(out, 2, object.getCamera(), flags, false);
        SafeParcelWriter.writeString(out, 3, object.getPanoId(), false);
        SafeParcelWriter.writeParcelable(out, 4, object.getPosition(), flags, false);
        // Leaving out field 5 is how a null radius survives the round trip.
        if (object.getRadius() != null) {
            SafeParcelWriter.writeInt(out, 5, object.getRadius());
        }
        SafeParcelWriter.writeByte(out, 6, object.getPanningGesturesEnabled());
        SafeParcelWriter.writeByte(out, 7, object.getZoomGesturesEnabled());
        SafeParcelWriter.writeByte(out, 8, object.getStreetNamesEnabled());
        SafeParcelWriter.writeByte(out, 9, object.getUserNavigationEnabled());
        SafeParcelWriter.writeByte(out, 10, object.getCompassEnabled());
        // Must come last, so the size covers every field written above.
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
