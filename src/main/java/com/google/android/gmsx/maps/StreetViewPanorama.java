/*
 * Holds the panorama delegate given to its constructor, storing whatever
 * Preconditions.checkNotNull returns for it.
 */
package com.google.android.gmsx.maps;

import com.google.android.gmsx.internal.Preconditions;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaDelegate;

public final class StreetViewPanorama {
    private final IStreetViewPanoramaDelegate delegate;

    protected StreetViewPanorama(IStreetViewPanoramaDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }
}
