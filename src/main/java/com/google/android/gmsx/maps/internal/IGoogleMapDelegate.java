package com.google.android.gmsx.maps.internal;

/** The service's side of a GoogleMap. */
public interface IGoogleMapDelegate {
}
