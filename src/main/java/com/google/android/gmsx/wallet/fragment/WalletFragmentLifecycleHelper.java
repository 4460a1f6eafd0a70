package com.google.android.gmsx.wallet.fragment;

import android.os.RemoteException;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gmsx.dynamic.OnDelegateCreatedListener;
import com.google.android.gmsx.internal.ly;
import com.google.android.gmsx.internal.mj;
import com.google.android.gmsx.wallet.MaskedWalletRequest;

final class e extends com.google.android.gmsx.dynamic.DeferredLifecycleHelper implements View.OnClickListener {
    final SupportWalletFragment d_3;

    private e(SupportWalletFragment supportWalletFragment) {
        super();
        d_3 = supportWalletFragment;
    }

    e(SupportWalletFragment supportWalletFragment, byte marker) {
        this(supportWalletFragment);
    }

    // Placeholder button shown while the remote fragment is unavailable.
    @Override
    protected final void showPlaceholder(FrameLayout frameLayout) {
        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT. They stay in force
        // unless d_3.g yields a style, and they are also that style's fallback values.
        int width = -1;
        int height = -2;
        Button button = new Button(d_3.f.getActivity());
        button.setText(com.google.android.gmsx.R.string.wallet_buy_button_place_holder);
        if (d_3.g != null) {
            WalletFragmentStyle style = d_3.g.c();
            if (style != null) {
                DisplayMetrics displayMetrics = d_3.f.getResources().getDisplayMetrics();
                width = style.a("buyButtonWidth", displayMetrics, -1);
                height = style.a("buyButtonHeight", displayMetrics, -2);
            }
        }
        button.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        button.setOnClickListener(this);
        frameLayout.addView(button);
    }

    // Creates the remote delegate once and applies any pending state to it.
    @Override
    protected final void onDelegateReady(OnDelegateCreatedListener callback) {
        FragmentActivity activity = d_3.f.getActivity();
        // Creation is skipped when d_3.a is already set, when d_3.b is false, or when there is no
        // activity, so repeated calls never build a second delegate.
        if (d_3.a == null && d_3.b && activity != null) {
            try {
                ly remote = mj.a(activity, d_3.c, d_3.g, d_3.e);
                // d_3.a is set before access$3100 and the callback run, so both see the new
                // delegate.
                d_3.a = new d(remote, (byte) 0);
                SupportWalletFragment.access$3100(d_3);
            } catch (com.google.android.gmsx.common.GooglePlayServicesNotAvailableException e) {
                // On this exception the callback is never invoked and no pending value is applied.
                return;
            }
            callback.onDelegateCreated(d_3.a);
            // Pending init params, masked wallet request and the d_3.j flag are applied in that
            // order, each only when non-null and each followed by its own access$ call. A
            // RemoteException aborts the remaining steps.
            if (d_3.h_2 != null) {
                d delegate = d_3.a;
                WalletFragmentInitParams walletFragmentInitParams = d_3.h_2;
                try {
                    delegate.a.a(walletFragmentInitParams);
                    SupportWalletFragment.access$3300(d_3);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
            if (d_3.i != null) {
                d delegate = d_3.a;
                MaskedWalletRequest maskedWalletRequest = d_3.i;
                try {
                    delegate.a.a(maskedWalletRequest);
                    SupportWalletFragment.access$3500(d_3);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
            if (d_3.j != null) {
                d delegate = d_3.a;
                boolean booleanValue = d_3.j.booleanValue();
                try {
                    delegate.a.a(booleanValue);
                    SupportWalletFragment.access$3700(d_3);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = d_3.f.getActivity();
        com.google.android.gmsx.common.h.a(com.google.android.gmsx.common.h.a(activity), activity);
    }
}
