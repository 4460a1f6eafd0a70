package com.google.android.gmsx;

/**
 * Attribute arrays of the library's views, declared in res/values/maps_attrs.xml.
 */
public final class Styleable {
    /**
     * 0 is mapType, 1 to 5 the camera (bearing, target latitude and longitude, tilt, zoom), 6 to
     * 13 the flags: rotate, zoom and scroll gestures, zoom controls, compass, tilt gestures,
     * useViewLifecycle and zOrderOnTop.
     */
    public static final int[] MapAttrs = R.styleable.MapAttrs;
}
