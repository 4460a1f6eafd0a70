package com.google.android.gmsx.maps;

import com.google.android.gmsx.maps.internal.IMapsDelegate;

/**
 * A Holder class containing a single static instance of the MapsDelegate.
 */
public final class MapsDelegateHolder {
    /**
     * Filled by MapsInitializer.initialize. Later initializations keep the first value.
     */
    static IMapsDelegate delegate;
}
