/*
 * Declares the fragment lifecycle calls a client forwards to the service for a Street View
 * panorama fragment, which ICreator.newStreetViewPanoramaFragmentDelegate makes. Options arrive
 * only through onInflate, and Android objects such as the activity, inflater and container cross
 * wrapped as IObjectWrapper.
 */
package com.google.android.gmsx.maps.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.maps.StreetViewPanoramaOptions;

/** The service's side of a SupportStreetViewPanoramaFragment: the fragment lifecycle. */
public interface IStreetViewPanoramaFragmentDelegate {
    void onInflate(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /**
     * The created view comes back wrapped as well, so the caller must unwrap it to get a View.
     */
    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;
}
