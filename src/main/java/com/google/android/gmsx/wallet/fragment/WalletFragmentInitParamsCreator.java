/*
 * Serializes WalletFragmentInitParams into a SafeParcel field layout and rebuilds it from one.
 * writeToParcel emits five numbered fields inside an object header. createFromParcel reads fields
 * in any order until the header's end, filling locals that start at defaults. A read that stops
 * exactly at the end yields a new WalletFragmentInitParams, and one that runs past it raises
 * ParseException.
 */
package com.google.android.gmsx.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmsx.wallet.MaskedWallet;
import com.google.android.gmsx.wallet.MaskedWalletRequest;

public final class WalletFragmentInitParamsCreator implements Parcelable.Creator {
    // Writes the init params in SafeParcel layout.
    static void writeToParcel(WalletFragmentInitParams walletFragmentInitParams, Parcel parcel, int flags) {
        // start is kept so finishObjectHeader can complete the header once fields 1 to 5 have been
        // written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, walletFragmentInitParams.versionCode);
        SafeParcelWriter.writeString(parcel, 2, walletFragmentInitParams.getAccountName(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, walletFragmentInitParams.getMaskedWalletRequest(), flags, false);
        SafeParcelWriter.writeInt(parcel, 4, walletFragmentInitParams.getMaskedWalletRequestCode());
        SafeParcelWriter.writeParcelable(parcel, 5, walletFragmentInitParams.getMaskedWallet(), flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        MaskedWalletRequest maskedWalletRequest = null;
        String accountName = null;
        // A missing field 4 leaves the request code at -1, while missing object fields stay null
        // and a missing version stays 0.
        int maskedWalletRequestCode = -1;
        MaskedWallet maskedWallet = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int pick the field, so a header of 0x00140003
            // reads as field 3. Unknown ids are skipped instead of failing.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    maskedWalletRequest = (MaskedWalletRequest) SafeParcelReader.createParcelable(parcel, readInt, MaskedWalletRequest.CREATOR);
                    break;
                case 4:
                    maskedWalletRequestCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    maskedWallet = (MaskedWallet) SafeParcelReader.createParcelable(parcel, readInt, MaskedWallet.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Exact equality is required: with end at 100, a field read that leaves dataPosition at
        // 104 ends the loop but fails this check.
        if (parcel.dataPosition() == end) {
            return new WalletFragmentInitParams(versionCode, accountName, maskedWalletRequest, maskedWalletRequestCode, maskedWallet);
        }
        throw new com.google.android.gmsx.common.internal.safeparcel.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size, with every element null, typed as
        // WalletFragmentInitParams[].
        return new WalletFragmentInitParams[size];
    }
}
