package com.google.android.gmsx.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gmsx.dynamic.LifecycleDelegate;
import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.internal.Preconditions;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gmsx.maps.model.RuntimeRemoteException;

/**
 * Delegate for the StreetViewPanoramaView class, as MapViewDelegate is for MapView.
 */
final class StreetViewPanoramaViewDelegate implements LifecycleDelegate {

    /**
     * Package-visible so that StreetViewPanoramaView.getStreetViewPanorama can reach it.
     */
    final IStreetViewPanoramaViewDelegate delegate;
    private final ViewGroup container;

    private View view;

    /**
     * Both arguments are required. The container receives the panorama view in onCreate.
     */
    public StreetViewPanoramaViewDelegate(ViewGroup container, IStreetViewPanoramaViewDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
        this.container = Preconditions.checkNotNull(container);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                 Bundle bundle) {
        // The view is placed by onCreate instead.
        throw new UnsupportedOperationException("onCreateView not allowed on StreetViewPanoramaViewDelegate");
    }

    /**
     * There is nothing to forward; attach, like stop, is a no-op here.
     */
    @Override
    public final void onAttach() {
    }

    @Override
    public final void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
        // The view is not inflated as a fragment, so this lifecycle call is rejected.
        throw new UnsupportedOperationException("onInflate not allowed on StreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        /*
         * Do the following:
         *
         * 1. Call the correct lifecycle function in the IStreetViewPanoramaViewDelegate.
         * 2. Get the stored view returned from the IStreetViewPanoramaViewDelegate call.
         * 3. Set this view to be the only child of this container.
         */
        try {
            // The remote onCreate must run before getView, which returns the view that onCreate
            // made.
            delegate.onCreate(savedInstanceState);
            view = (View) ObjectWrapper.unwrap(delegate.getView());
            // Clearing the container first keeps the panorama view as its only child, even if onCreate
            // runs again.
            container.removeAllViews();
            container.addView(view);
        } catch (RemoteException e) {
            // In every forwarded call, a remote failure surfaces as an unchecked
            // RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            delegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            delegate.onSaveInstanceState(bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            delegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroyView() {
        // Rejected like createView. The view's child is only replaced in onCreate.
        throw new UnsupportedOperationException("onDestroyView not allowed on StreetViewPanoramaViewDelegate");
    }

    @Override
    public final void onLowMemory() {
        try {
            delegate.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            delegate.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
