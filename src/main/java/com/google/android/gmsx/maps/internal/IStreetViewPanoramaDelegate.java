package com.google.android.gmsx.maps.internal;

/** The service's side of a StreetViewPanorama. */
public interface IStreetViewPanoramaDelegate {
}
