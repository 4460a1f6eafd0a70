package com.google.android.gmsx.maps.internal;

import android.content.Context;

import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.common.ServiceUtil;
import com.google.android.gmsx.internal.Preconditions;

/**
 * Reaches the service's creator as a device does: the service package must be installed, and the
 * creator class is loaded from it.
 */
public final class CreatorFactory {
    static final String CREATOR_CLASS = "com.google.android.gmsx.service.MapsService";

    public static ICreator getCreator(Context context) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(context);
        return (ICreator) ServiceUtil.newServiceObject(context, CREATOR_CLASS, new Class<?>[0]);
    }
}
