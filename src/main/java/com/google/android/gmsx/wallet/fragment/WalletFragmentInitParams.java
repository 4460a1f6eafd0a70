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
    public static final f CREATOR = new f();
    final int a;
    private final String accountName;
    private final MaskedWalletRequest maskedWalletRequest;
    private final int maskedWalletRequestCode;
    private final MaskedWallet maskedWallet;

    WalletFragmentInitParams(int versionCode, String accountName, MaskedWalletRequest maskedWalletRequest, int maskedWalletRequestCode, MaskedWallet maskedWallet) {
        a = versionCode;
        this.accountName = accountName;
        this.maskedWalletRequest = maskedWalletRequest;
        this.maskedWalletRequestCode = maskedWalletRequestCode;
        this.maskedWallet = maskedWallet;
    }

    public String a() {
        return accountName;
    }

    public MaskedWalletRequest b() {
        return maskedWalletRequest;
    }

    public int c() {
        return maskedWalletRequestCode;
    }

    public MaskedWallet d() {
        return maskedWallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f.a(this, parcel, flags);
    }
}
