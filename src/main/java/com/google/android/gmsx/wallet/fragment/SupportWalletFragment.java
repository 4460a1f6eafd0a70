package com.google.android.gmsx.wallet.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.wallet.MaskedWalletRequest;

/**
 * A support-library fragment for the wallet's buy button. Its lifecycle is forwarded to the
 * helper, which makes the service's fragment; without the service a placeholder button shows.
 * Values set before the service's fragment exists are handed to it once it does.
 */
public final class SupportWalletFragment extends Fragment {
    /** The service's fragment, once made. */
    WalletFragmentDelegate delegate;
    /** True from onCreate until the service's fragment is made. */
    boolean awaitingDelegate;
    /** This fragment, wrapped for the service. */
    final IObjectWrapper fragmentWrapper = ObjectWrapper.wrap(this);
    /** The state listener handed to the service's fragment; none is set, so it stays null. */
    Object stateListener;
    WalletFragmentOptions options;
    WalletFragmentInitParams pendingInitParams;
    MaskedWalletRequest pendingMaskedWalletRequest;
    Boolean pendingEnabled;
    private final WalletFragmentLifecycleHelper helper = new WalletFragmentLifecycleHelper(this);

    public static SupportWalletFragment newInstance(WalletFragmentOptions options) {
        SupportWalletFragment fragment = new SupportWalletFragment();
        fragment.options = options;
        return fragment;
    }

    public void initialize(WalletFragmentInitParams initParams) {
        if (delegate == null) {
            pendingInitParams = initParams;
            return;
        }
        try {
            delegate.remote.initialize(initParams);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateMaskedWalletRequest(MaskedWalletRequest request) {
        if (delegate == null) {
            pendingMaskedWalletRequest = request;
            return;
        }
        try {
            delegate.remote.updateMaskedWalletRequest(request);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setEnabled(boolean enabled) {
        if (delegate == null) {
            pendingEnabled = Boolean.valueOf(enabled);
            return;
        }
        try {
            delegate.remote.setEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        Bundle optionsBundle = new Bundle();
        optionsBundle.putParcelable("extraWalletFragmentOptions", options);
        helper.onInflate(activity, optionsBundle, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        awaitingDelegate = true;
        helper.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return helper.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.onResume();
    }

    @Override
    public void onPause() {
        helper.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        helper.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        helper.onLowMemory();
        super.onLowMemory();
    }
}
