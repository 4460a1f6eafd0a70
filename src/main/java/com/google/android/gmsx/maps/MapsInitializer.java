/*
 * Sets up the process-wide maps and models delegates from the creator for a context. It returns
 * the error code carried by GooglePlayServicesNotAvailableException when no creator can be got,
 * and 0 on success. A RemoteException is turned into an unchecked RuntimeRemoteException.
 */
package com.google.android.gmsx.maps;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.internal.Preconditions;
import com.google.android.gmsx.maps.internal.CreatorFactory;
import com.google.android.gmsx.maps.internal.ICreator;
import com.google.android.gmsx.maps.internal.IMapsDelegate;
import com.google.android.gmsx.maps.model.ModelsDelegateHolder;
import com.google.android.gmsx.maps.model.RuntimeRemoteException;
import com.google.android.gmsx.maps.model.internal.IModelsDelegate;

public final class MapsInitializer {

    public static int initialize(Context context) {
        Preconditions.checkNotNull(context);

        ICreator mapsFactoryDelegate;
        try {
            mapsFactoryDelegate = CreatorFactory.getCreator(context);
        } catch (GooglePlayServicesNotAvailableException e) {
            return e.errorCode;
        }

        try {
            IMapsDelegate mapsDelegate = mapsFactoryDelegate.newMapsDelegate();
            // Only the first delegate is kept in the static holder; later calls still ask the
            // creator for a new one, then drop it.
            if (MapsDelegateHolder.delegate == null) {
                MapsDelegateHolder.delegate = Preconditions.checkNotNull(mapsDelegate);
            }
            IModelsDelegate modelsDelegate = mapsFactoryDelegate.newModelsDelegate();
            if (ModelsDelegateHolder.delegate == null) {
                ModelsDelegateHolder.delegate = Preconditions.checkNotNull(modelsDelegate);
            }
            return 0;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
