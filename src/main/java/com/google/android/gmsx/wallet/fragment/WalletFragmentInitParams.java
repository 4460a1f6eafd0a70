/*
 * Holds the immutable start-up values for a wallet fragment and parcels them in SafeParcel form
 * through WalletFragmentInitParamsCreator. That creator writes fields 1 to 5 and reads them back,
 * using defaults for any field that is absent. SupportWalletFragment.initialize passes an instance
 * to the service, or keeps it pending until the service's fragment exists.
 */
package com.google.android.gmsx.wallet.fragment;

import android.os.Parcel;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelable;
import com.google.android.gmsx.wallet.MaskedWallet;
import com.google.android.gmsx.wallet.MaskedWalletRequest;

/**
 * What a wallet fragment starts with: the account, and a masked wallet request or a masked wallet
 * with the request code it answers.
 */
public final class WalletFragmentInitParams implements SafeParcelable {
    public static final WalletFragmentInitParamsCreator CREATOR = new WalletFragmentInitParamsCreator();
    /**
     * This field is package-visible so the creator can write it as field 1; it has no getter.
     */
    final int versionCode;
    private final String accountName;
    private final MaskedWalletRequest maskedWalletRequest;
    /**
     * It is -1 when a parcel lacks field 4.
     */
    private final int maskedWalletRequestCode;
    private final MaskedWallet maskedWallet;

    /**
     * The constructor is package-private, so code outside this package gets instances only by
     * reading a parcel through CREATOR.
     */
    WalletFragmentInitParams(int versionCode, String accountName, MaskedWalletRequest maskedWalletRequest, int maskedWalletRequestCode, MaskedWallet maskedWallet) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.maskedWalletRequest = maskedWalletRequest;
        this.maskedWalletRequestCode = maskedWalletRequestCode;
        this.maskedWallet = maskedWallet;
    }

    public String getAccountName() {
        return accountName;
    }

    public MaskedWalletRequest getMaskedWalletRequest() {
        return maskedWalletRequest;
    }

    public int getMaskedWalletRequestCode() {
        return maskedWalletRequestCode;
    }

    public MaskedWallet getMaskedWallet() {
        return maskedWallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The layout lives in the creator, beside the reader whose field numbers it must match.
        WalletFragmentInitParamsCreator.writeToParcel(this, parcel, flags);
    }
}
