/*
 * Adapts each fragment lifecycle callback into a call on the held IWalletFragmentDelegate.
 * Platform objects such as the inflater, container and activity are wrapped with ObjectWrapper
 * before they cross, and the returned view is unwrapped. Every RemoteException from the remote
 * side is rethrown as an unchecked RuntimeException. The remote reference is fixed at construction
 * and shared by all methods; three callbacks have empty bodies.
 */
package com.google.android.gmsx.wallet.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.internal.IWalletFragmentDelegate;

// Forwards the fragment lifecycle to the remote wallet fragment.
final class WalletFragmentDelegate implements com.google.android.gmsx.dynamic.LifecycleDelegate {
    /**
     * Assigned once in the constructor and never replaced; every forwarding method calls through
     * it, so a null value would fail on the first such call.
     */
    final IWalletFragmentDelegate remote;

    WalletFragmentDelegate(IWalletFragmentDelegate remote) {
        this.remote = remote;
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The inflater and parent are wrapped for the call, the saved-state bundle passes as
            // is, and the result is unwrapped and cast to View.
            return (View) ObjectWrapper.unwrap(remote.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle));
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked with the original kept as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            remote.onResume();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle optionsBundle, Bundle bundle) {
        // Bundle.getParcelable returns null when the key extraWalletFragmentOptions is absent, so
        // the remote then receives null options; a null optionsBundle throws NullPointerException
        // before any remote call.
        WalletFragmentOptions walletFragmentOptions = (WalletFragmentOptions) optionsBundle.getParcelable("extraWalletFragmentOptions");
        try {
            // Only the activity is wrapped; the options and saved state go across directly.
            remote.onInflate(ObjectWrapper.wrap(activity), walletFragmentOptions, bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            remote.onCreate(bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * onAttach, onStop and onDestroyView forward nothing to the delegate.
     */
    @Override
    public final void onAttach() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onPause() {
        try {
            remote.onPause();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            remote.onSaveInstanceState(bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            remote.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            remote.onDestroy();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
