/*
 * Carries a merchant name as the only content of a masked wallet request, parcelled as one string.
 * WalletFragmentInitParams embeds it as field 3, and SupportWalletFragment either forwards it to
 * the service or holds it as pending.
 */
package com.google.android.gmsx.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** What the merchant asks the wallet for: a masked wallet for a purchase. */
public final class MaskedWalletRequest implements Parcelable {
    public static final Parcelable.Creator<MaskedWalletRequest> CREATOR = new Parcelable.Creator<MaskedWalletRequest>() {
        @Override
        public MaskedWalletRequest createFromParcel(Parcel in) {
            // This reads back the single string written below; adding a field means changing both
            // sides in the same order.
            return new MaskedWalletRequest(in.readString());
        }

        @Override
        public MaskedWalletRequest[] newArray(int size) {
            return new MaskedWalletRequest[size];
        }
    };

    public final String merchantName;

    public MaskedWalletRequest(String merchantName) {
        this.merchantName = merchantName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(merchantName);
    }
}
