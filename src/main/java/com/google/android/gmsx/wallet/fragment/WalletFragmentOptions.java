/*
 * Holds the environment, theme, style and mode a wallet fragment is set up with, and carries them
 * across a Parcel in SafeParcel layout: writeToParcel hands off to the creator, which writes
 * fields 1 to 5 and rebuilds an instance from them.
 */
package com.google.android.gmsx.wallet.fragment;

import android.os.Parcel;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelable;

/**
 * How a wallet fragment is set up: environment, theme, style and mode.
 */
public final class WalletFragmentOptions implements SafeParcelable {
    /**
     * Android looks this field up by name when it rebuilds instances from a Parcel.
     */
    public static final WalletFragmentOptionsCreator CREATOR = new WalletFragmentOptionsCreator();
    final int versionCode;
    private final int environment;
    private final int theme;
    /**
     * May be null, because the creator leaves it null when field 4 is absent.
     */
    private final WalletFragmentStyle style;
    private final int mode;

    WalletFragmentOptions(int versionCode, int environment, int theme, WalletFragmentStyle style, int mode) {
        this.versionCode = versionCode;
        this.environment = environment;
        this.theme = theme;
        this.style = style;
        this.mode = mode;
    }

    public int getEnvironment() {
        return environment;
    }

    public int getTheme() {
        return theme;
    }

    public WalletFragmentStyle getFragmentStyle() {
        return style;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        WalletFragmentOptionsCreator.writeToParcel(this, parcel, flags);
    }
}
