/*
 * Holds the map delegate given to its constructor, storing whatever Preconditions.checkNotNull
 * returns for it.
 */
package com.google.android.gmsx.maps;

import com.google.android.gmsx.internal.Preconditions;
import com.google.android.gmsx.maps.internal.IGoogleMapDelegate;

public final class GoogleMap {
    private final IGoogleMapDelegate delegate;

    protected GoogleMap(IGoogleMapDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

}
