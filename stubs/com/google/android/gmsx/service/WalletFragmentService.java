package com.google.android.gmsx.service;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.internal.IWalletFragmentDelegate;
import com.google.android.gmsx.wallet.MaskedWalletRequest;
import com.google.android.gmsx.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gmsx.wallet.fragment.WalletFragmentOptions;

/**
 * Stand-in for the maps and wallet service (a host program that is not rebuilt here; the wallet
 * is a billing service): the service's side of a wallet fragment, loaded by
 * WalletFragmentDelegateCreator once the service package is installed. It answers as a plain
 * remote fragment: its view is a plain view, no purchase is made, and it keeps what it is given.
 * The last one made is kept in last.
 */
public class WalletFragmentService extends RemoteView implements IWalletFragmentDelegate {
    public static WalletFragmentService last;
    public final WalletFragmentOptions options;
    public WalletFragmentInitParams initParams;
    public MaskedWalletRequest maskedWalletRequest;
    public Boolean enabled;

    public WalletFragmentService(Activity activity, IObjectWrapper fragment, WalletFragmentOptions options, Object listener) {
        super("Wallet", activity);
        this.options = options;
        last = this;
    }

    @Override
    public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) {
        calls.add("onCreateView");
        return getView();
    }

    @Override
    public void onInflate(IObjectWrapper activity, WalletFragmentOptions options, Bundle savedInstanceState) {
        calls.add("onInflate");
    }

    @Override
    public void initialize(WalletFragmentInitParams initParams) {
        calls.add("initialize");
        this.initParams = initParams;
    }

    @Override
    public void updateMaskedWalletRequest(MaskedWalletRequest request) {
        calls.add("updateMaskedWalletRequest");
        maskedWalletRequest = request;
    }

    @Override
    public void setEnabled(boolean enabled) {
        calls.add("setEnabled");
        this.enabled = Boolean.valueOf(enabled);
    }
}
