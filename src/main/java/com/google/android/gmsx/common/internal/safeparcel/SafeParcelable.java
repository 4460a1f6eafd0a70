package com.google.android.gmsx.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable written as numbered fields by SafeParcelWriter and read by SafeParcelReader.
 */
public interface SafeParcelable extends Parcelable {
}
