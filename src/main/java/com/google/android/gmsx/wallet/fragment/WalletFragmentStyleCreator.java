/*
 * Serializes WalletFragmentStyle into the SafeParcel layout as a version, an attribute Bundle and
 * a style resource id. It rebuilds the style by reading fields until the header's end. Unset
 * fields stay null or 0, and the result is built only when the read ends exactly at end.
 */
package com.google.android.gmsx.wallet.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;

public final class WalletFragmentStyleCreator implements Parcelable.Creator {
    // Writes the style in SafeParcel layout.
    static void writeToParcel(WalletFragmentStyle walletFragmentStyle, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, walletFragmentStyle.versionCode);
        // The attributes bundle is written directly from the style's field and is read back
        // through createBundle as field 2.
        SafeParcelWriter.writeBundle(parcel, 2, walletFragmentStyle.attributes, false);
        SafeParcelWriter.writeInt(parcel, 3, walletFragmentStyle.styleResourceId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // With no field 2 the style is built with a null attribute bundle, and a missing field 3
        // leaves the resource id at 0.
        Bundle bundle = null;
        int styleResourceId = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps only the field id; unknown ids are skipped, so extra fields do not stop
            // the read.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;
                case 3:
                    styleResourceId = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new WalletFragmentStyle(versionCode, bundle, styleResourceId);
        }
        // Reached only when a field read has moved past end.
        throw new com.google.android.gmsx.common.internal.safeparcel.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every element starts null; the array is typed as WalletFragmentStyle[].
        return new WalletFragmentStyle[size];
    }
}
