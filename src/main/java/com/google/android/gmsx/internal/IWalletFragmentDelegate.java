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
public interface IWalletFragmentDelegate {
    /** Creates the fragment's view from the wrapped inflater and container; returns it wrapped. */
    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    /** Inflation from XML, with the options found there. */
    void onInflate(IObjectWrapper activity, WalletFragmentOptions options, Bundle savedInstanceState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onDestroy() throws RemoteException;

    void initialize(WalletFragmentInitParams initParams) throws RemoteException;

    void updateMaskedWalletRequest(MaskedWalletRequest request) throws RemoteException;

    /** Enables or disables the fragment's button. */
    void setEnabled(boolean enabled) throws RemoteException;
}
