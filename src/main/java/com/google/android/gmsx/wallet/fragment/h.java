package com.google.android.gmsx.wallet.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.a;
import com.google.android.gmsx.common.internal.safeparcel.c;

public final class h implements Parcelable.Creator {
    // Writes the style in SafeParcel layout.
    static void a(WalletFragmentStyle walletFragmentStyle, Parcel parcel) {
        // Field numbers 1 to 3 must match the cases in createFromParcel below.
        int start = c.a(parcel, 20293);
        c.b(parcel, 1, walletFragmentStyle.a_4);
        c.a(parcel, 2, walletFragmentStyle.b);
        c.b(parcel, 3, walletFragmentStyle.c);
        c.b(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a.a(parcel);
        // A missing field 2 leaves the Bundle null, and the constructor receives it as null.
        Bundle bundle = null;
        int intField3 = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps only the field id; unknown ids go to a.b, so extra fields do not stop
            // the read.
            switch (65535 & readInt) {
                case 1:
                    versionCode = a.f(parcel, readInt);
                    break;
                case 2:
                    bundle = a.n(parcel, readInt);
                    break;
                case 3:
                    intField3 = a.f(parcel, readInt);
                    break;
                default:
                    a.b(parcel, readInt);
                    break;
            }
        }
        // Reading past end throws instead of returning a style.
        if (parcel.dataPosition() == end) {
            return new WalletFragmentStyle(versionCode, bundle, intField3);
        }
        throw new com.google.android.gmsx.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletFragmentStyle[size];
    }
}
