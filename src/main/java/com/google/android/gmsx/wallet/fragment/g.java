package com.google.android.gmsx.wallet.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmsx.common.internal.safeparcel.a;
import com.google.android.gmsx.common.internal.safeparcel.c;

public final class g implements Parcelable.Creator {
    // Writes the options in SafeParcel layout.
    static void a(WalletFragmentOptions walletFragmentOptions, Parcel parcel, int flags) {
        // Field numbers must stay in step with the cases in createFromParcel. The reader matches
        // by number, so the write order itself is not relied on.
        int start = c.a(parcel, 20293);
        c.b(parcel, 1, walletFragmentOptions.a);
        c.b(parcel, 2, walletFragmentOptions.a());
        c.b(parcel, 3, walletFragmentOptions.b());
        c.a(parcel, 4, walletFragmentOptions.c(), flags, false);
        c.b(parcel, 5, walletFragmentOptions.d());
        c.b(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a.a(parcel);
        // When absent, fields 2 and 5 default to 1 and field 3 to 0, so an empty payload still
        // yields options with those values.
        int intField5 = 1;
        WalletFragmentStyle walletFragmentStyle = null;
        int intField3 = 0;
        int versionCode = 0;
        int intField2 = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = a.f(parcel, readInt);
                    break;
                case 2:
                    intField2 = a.f(parcel, readInt);
                    break;
                case 3:
                    intField3 = a.f(parcel, readInt);
                    break;
                case 4:
                    walletFragmentStyle = (WalletFragmentStyle) a.a(parcel, readInt, WalletFragmentStyle.CREATOR);
                    break;
                case 5:
                    intField5 = a.f(parcel, readInt);
                    break;
                default:
                    a.b(parcel, readInt);
                    break;
            }
        }
        // A final position past end throws rather than building options from misread fields.
        if (parcel.dataPosition() == end) {
            return new WalletFragmentOptions(versionCode, intField2, intField3, walletFragmentStyle, intField5);
        }
        throw new com.google.android.gmsx.common.internal.safeparcel.b("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new WalletFragmentOptions[size];
    }
}
