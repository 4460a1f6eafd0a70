/*
 * Parcelable creator that rebuilds a SlidingPanel.SavedState from a parcel and makes typed arrays
 * for it.
 */
package com.mivorio.dev287814.app307590;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
