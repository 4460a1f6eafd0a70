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
 * helper e, which makes the service's fragment; without the service a placeholder button shows.
 * Values set before the service's fragment exists are handed to it once it does.
 */
public final class SupportWalletFragment extends Fragment {
    /** The service's fragment, once made. */
    d a;
    /** True from onCreate until the service's fragment is made. */
    boolean b;
    /** This fragment, wrapped for the service. */
    final IObjectWrapper c = ObjectWrapper.wrap(this);
    /** The state listener handed to the service's fragment; none is set, so it stays null. */
    Object e;
    final Fragment f = this;
    WalletFragmentOptions g;
    WalletFragmentInitParams h_2;
    MaskedWalletRequest i;
    Boolean j;
    private final e helper = new e(this, (byte) 0);

    public static SupportWalletFragment newInstance(WalletFragmentOptions options) {
        SupportWalletFragment fragment = new SupportWalletFragment();
        fragment.g = options;
        return fragment;
    }

    static void access$3100(SupportWalletFragment fragment) {
        fragment.b = false;
    }

    static void access$3300(SupportWalletFragment fragment) {
        fragment.h_2 = null;
    }

    static void access$3500(SupportWalletFragment fragment) {
        fragment.i = null;
    }

    static void access$3700(SupportWalletFragment fragment) {
        fragment.j = null;
    }

    public void initialize(WalletFragmentInitParams initParams) {
        if (a == null) {
            h_2 = initParams;
            return;
        }
        try {
            a.a.a(initParams);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void updateMaskedWalletRequest(MaskedWalletRequest request) {
        if (a == null) {
            i = request;
            return;
        }
        try {
            a.a.a(request);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setEnabled(boolean enabled) {
        if (a == null) {
            j = Boolean.valueOf(enabled);
            return;
        }
        try {
            a.a.a(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        Bundle options = new Bundle();
        options.putParcelable("extraWalletFragmentOptions", g);
        helper.onInflate(activity, options, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = true;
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
