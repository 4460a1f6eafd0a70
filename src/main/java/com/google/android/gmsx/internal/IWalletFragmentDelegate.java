package com.google.android.gmsx.internal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.wallet.MaskedWalletRequest;
import com.google.android.gmsx.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gmsx.wallet.fragment.WalletFragmentOptions;

/**
 * The service's side of a wallet fragment, as the wallet fragment's delegate calls it.
 */
public interface ly {
    /** Creates the fragment's view from the wrapped inflater and container; returns it wrapped. */
    IObjectWrapper a(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    /** Inflation from XML, with the options found there. */
    void a(IObjectWrapper activity, WalletFragmentOptions options, Bundle savedInstanceState) throws RemoteException;

    /** onCreate. */
    void a(Bundle savedInstanceState) throws RemoteException;

    /** onSaveInstanceState. */
    void b(Bundle outState) throws RemoteException;

    /** onResume. */
    void a() throws RemoteException;

    /** onPause. */
    void b() throws RemoteException;

    /** onLowMemory. */
    void c() throws RemoteException;

    /** onDestroy. */
    void d() throws RemoteException;

    void a(WalletFragmentInitParams initParams) throws RemoteException;

    void a(MaskedWalletRequest request) throws RemoteException;

    /** Enables or disables the fragment's button. */
    void a(boolean enabled) throws RemoteException;
}
