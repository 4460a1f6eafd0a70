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
    public static final h CREATOR = new h();
    final int a_4;
    Bundle b;
    int c;

    WalletFragmentStyle(int versionCode, Bundle bundle, int styleResourceId) {
        a_4 = versionCode;
        b = bundle;
        c = styleResourceId;
    }

    /** The named dimension in pixels, or the default when it is not set. */
    public int a(String name, DisplayMetrics metrics, int defaultValue) {
        if (b == null || !b.containsKey(name)) {
            return defaultValue;
        }
        return TypedValue.complexToDimensionPixelSize(b.getInt(name), metrics);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        h.a(this, parcel);
    }
}
