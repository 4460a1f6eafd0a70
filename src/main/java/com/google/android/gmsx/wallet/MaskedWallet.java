/*
 * Carries the wallet's reply as one transaction id string and parcels it as that single string.
 * WalletFragmentInitParams embeds it as its field 5.
 */
package com.google.android.gmsx.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** The wallet's answer to a MaskedWalletRequest. */
public final class MaskedWallet implements Parcelable {
    public static final Parcelable.Creator<MaskedWallet> CREATOR = new Parcelable.Creator<MaskedWallet>() {
        @Override
        public MaskedWallet createFromParcel(Parcel in) {
            // This reads back the one string writeToParcel wrote. A null id comes back as null,
            // because Parcel strings can carry null.
            return new MaskedWallet(in.readString());
        }

        @Override
        public MaskedWallet[] newArray(int size) {
            return new MaskedWallet[size];
        }
    };

    public final String googleTransactionId;

    public MaskedWallet(String googleTransactionId) {
        this.googleTransactionId = googleTransactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(googleTransactionId);
    }
}
