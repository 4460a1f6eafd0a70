package com.google.android.gmsx.wallet.fragment;

import android.os.Parcel;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelable;

/**
 * How a wallet fragment is set up: environment, theme, style and mode.
 */
public final class WalletFragmentOptions implements SafeParcelable {
    public static final g CREATOR = new g();
    final int a;
    private final int environment;
    private final int theme;
    private final WalletFragmentStyle style;
    private final int mode;

    WalletFragmentOptions(int versionCode, int environment, int theme, WalletFragmentStyle style, int mode) {
        a = versionCode;
        this.environment = environment;
        this.theme = theme;
        this.style = style;
        this.mode = mode;
    }

    public int a() {
        return environment;
    }

    public int b() {
        return theme;
    }

    public WalletFragmentStyle c() {
        return style;
    }

    public int d() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        g.a(this, parcel, flags);
    }
}
