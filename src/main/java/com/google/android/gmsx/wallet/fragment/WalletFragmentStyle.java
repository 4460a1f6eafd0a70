package com.google.android.gmsx.wallet.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelable;

/**
 * How a wallet fragment looks. Its dimensions, such as "buyButtonWidth", are kept in the Bundle
 * by name, each as a TypedValue complex dimension.
 */
public final class WalletFragmentStyle implements SafeParcelable {
    public static final WalletFragmentStyleCreator CREATOR = new WalletFragmentStyleCreator();
    final int versionCode;
    Bundle attributes;
    int styleResourceId;

    WalletFragmentStyle(int versionCode, Bundle bundle, int styleResourceId) {
        this.versionCode = versionCode;
        attributes = bundle;
        this.styleResourceId = styleResourceId;
    }

    /** The named dimension in pixels, or the default when it is not set. */
    public int getDimensionPixelSize(String name, DisplayMetrics metrics, int defaultValue) {
        if (attributes == null || !attributes.containsKey(name)) {
            return defaultValue;
        }
        return TypedValue.complexToDimensionPixelSize(attributes.getInt(name), metrics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        WalletFragmentStyleCreator.writeToParcel(this, parcel);
    }
}
