/*
 * Converts WalletFragmentOptions to and from the SafeParcel layout. Environment, theme and mode
 * travel as ints, and the style travels as a nested parcelable that is read back through
 * WalletFragmentStyle.CREATOR. Fields may arrive in any order, and absent ones keep the defaults
 * set before the loop. An end-of-header check then decides between returning the options and
 * throwing ParseException.
 */
package com.google.android.gmsx.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;

public final class WalletFragmentOptionsCreator implements Parcelable.Creator {
    // Writes the options in SafeParcel layout.
    static void writeToParcel(WalletFragmentOptions walletFragmentOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, walletFragmentOptions.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, walletFragmentOptions.getEnvironment());
        SafeParcelWriter.writeInt(parcel, 3, walletFragmentOptions.getTheme());
        SafeParcelWriter.writeParcelable(parcel, 4, walletFragmentOptions.getFragmentStyle(), flags, false);
        SafeParcelWriter.writeInt(parcel, 5, walletFragmentOptions.getMode());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Missing mode or environment defaults to 1, theme and version to 0, and style to null; a
        // parcel holding only field 3 set to 2 gives environment 1, theme 2, mode 1.
        int mode = 1;
        WalletFragmentStyle walletFragmentStyle = null;
        int theme = 0;
        int versionCode = 0;
        int environment = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field, so header 0x00040005 reads as field 5, the
            // mode.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    environment = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    theme = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    walletFragmentStyle = (WalletFragmentStyle) SafeParcelReader.createParcelable(parcel, readInt, WalletFragmentStyle.CREATOR);
                    break;
                case 5:
                    mode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Skipping instead of failing lets parcels that carry extra fields still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Equality with end means the loop consumed exactly the declared size; any overshoot falls
        // through to the exception.
        if (parcel.dataPosition() == end) {
            return new WalletFragmentOptions(versionCode, environment, theme, walletFragmentStyle, mode);
        }
        throw new com.google.android.gmsx.common.internal.safeparcel.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletFragmentOptions[size];
    }
}
