/*
 * Holds an immutable camera position and builds it either from a Parcel or from layout attributes.
 * The parcel layout is the target's two doubles followed by the zoom, tilt and bearing floats, and
 * createFromParcel must read in exactly the order writeToParcel writes.
 */
package com.google.android.gmsx.maps.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.gmsx.Styleable;

/** Where a map's camera is: its target, zoom, tilt and bearing. */
public final class CameraPosition implements Parcelable {
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the target is read first and the three
            // floats land as zoom, tilt, bearing, matching writeToParcel.
            return new CameraPosition(LatLng.CREATOR.createFromParcel(in), in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * The camera of the MapAttrs in attrs (indices 1 to 5), or null when none is given. A value
     * that is not given is 0.
     */
    public static CameraPosition createFromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        TypedArray a = context.getResources().obtainAttributes(attrs, Styleable.MapAttrs);
        try {
            boolean given = false;
            // Any one of indices 1 to 5 being present is enough to build a position.
            for (int i = 1; i <= 5; i++) {
                given |= a.hasValue(i);
            }
            if (!given) {
                return null;
            }
            // Index 2 gives latitude and index 3 gives longitude, read as floats and widened to
            // double.
            LatLng target = new LatLng(a.getFloat(2, 0), a.getFloat(3, 0));
            // Index 5 is zoom, 4 is tilt and 1 is bearing; with only index 5 set to 12, the result
            // is zoom 12 at target (0, 0) with tilt and bearing 0.
            return new CameraPosition(target, a.getFloat(5, 0), a.getFloat(4, 0), a.getFloat(1, 0));
        } finally {
            // This runs in finally, so the TypedArray is recycled on the null return path too.
            a.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The target is written first by LatLng itself, so its two doubles precede the floats.
        target.writeToParcel(out, flags);
        out.writeFloat(zoom);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }
}
