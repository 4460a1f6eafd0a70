/*
 * Declares the factory that CreatorFactory.getCreator casts the service object to. Each method
 * makes one service-side delegate, and Android objects such as a context or activity cross to the
 * service wrapped as IObjectWrapper.
 */
package com.google.android.gmsx.maps.internal;

import android.os.RemoteException;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.maps.GoogleMapOptions;
import com.google.android.gmsx.maps.StreetViewPanoramaOptions;
import com.google.android.gmsx.maps.model.internal.IModelsDelegate;

/** The service's factory for everything the maps library shows. */
public interface ICreator {
    /**
     * Every method can throw RemoteException, so callers must handle a failing service.
     */
    IMapsDelegate newMapsDelegate() throws RemoteException;

    IModelsDelegate newModelsDelegate() throws RemoteException;

    IMapViewDelegate newMapViewDelegate(IObjectWrapper context, GoogleMapOptions options) throws RemoteException;

    IStreetViewPanoramaViewDelegate newStreetViewPanoramaViewDelegate(IObjectWrapper context, StreetViewPanoramaOptions options) throws RemoteException;

    /**
     * Unlike the view delegate, this takes no options; the fragment delegate receives them later
     * through onInflate.
     */
    IStreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(IObjectWrapper activity) throws RemoteException;
}
