package com.google.android.gmsx.maps.model;

import com.google.android.gmsx.maps.model.internal.IModelsDelegate;

/**
 * Holds the service's models delegate, filled by MapsInitializer.initialize.
 */
public final class ModelsDelegateHolder {
    public static IModelsDelegate delegate;
}
