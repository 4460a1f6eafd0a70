package com.google.android.gmsx.maps.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gmsx.dynamic.IObjectWrapper;

/** The service's side of a StreetViewPanoramaView: its lifecycle, its view and its panorama. */
public interface IStreetViewPanoramaViewDelegate {
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /** The view made by onCreate, wrapped. */
    IObjectWrapper getView() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onPause() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onDestroy() throws RemoteException;

    IStreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;
}
