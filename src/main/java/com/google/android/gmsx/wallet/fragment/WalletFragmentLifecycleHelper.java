package com.google.android.gmsx.wallet.fragment;

import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gmsx.dynamic.OnDelegateCreatedListener;
import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.common.ServiceUtil;
import com.google.android.gmsx.internal.WalletFragmentDelegateCreator;

final class WalletFragmentLifecycleHelper extends com.google.android.gmsx.dynamic.DeferredLifecycleHelper implements View.OnClickListener {
    final SupportWalletFragment fragment;

    WalletFragmentLifecycleHelper(SupportWalletFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // Placeholder button shown while the remote fragment is unavailable.
    @Override
    protected final void showPlaceholder(FrameLayout frameLayout) {
        // MATCH_PARENT and WRAP_CONTENT stay in force unless fragment.options yields a style, and
        // they are also that style's fallback values.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Button button = new Button(fragment.getActivity());
        button.setText(com.google.android.gmsx.R.string.wallet_buy_button_place_holder);
        if (fragment.options != null) {
            WalletFragmentStyle style = fragment.options.getFragmentStyle();
            if (style != null) {
                DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
                width = style.getDimensionPixelSize("buyButtonWidth", displayMetrics, ViewGroup.LayoutParams.MATCH_PARENT);
                height = style.getDimensionPixelSize("buyButtonHeight", displayMetrics, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        button.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        button.setOnClickListener(this);
        frameLayout.addView(button);
    }

    // Creates the remote delegate once and applies any pending state to it.
    @Override
    protected final void onDelegateReady(OnDelegateCreatedListener callback) {
        FragmentActivity activity = fragment.getActivity();
        // Creation is skipped when fragment.delegate is already set, when
        // fragment.awaitingDelegate is false, or when there is no activity, so repeated calls
        // never build a second delegate.
        if (fragment.delegate == null && fragment.awaitingDelegate && activity != null) {
            try {
                // fragment.delegate is set before awaitingDelegate is cleared and the callback
                // runs, so both see the new delegate.
                fragment.delegate = new WalletFragmentDelegate(WalletFragmentDelegateCreator.newWalletFragmentDelegate(
                        activity, fragment.fragmentWrapper, fragment.options, fragment.stateListener));
                fragment.awaitingDelegate = false;
            } catch (GooglePlayServicesNotAvailableException e) {
                // On this exception the callback is never invoked and no pending value is applied.
                return;
            }
            callback.onDelegateCreated(fragment.delegate);
            // Pending init params, masked wallet request and enabled flag are applied in that
            // order through the fragment's own setters, which now reach the delegate, each only
            // when non-null and each cleared once applied. A RemoteException aborts the remaining
            // steps.
            if (fragment.pendingInitParams != null) {
                fragment.initialize(fragment.pendingInitParams);
                fragment.pendingInitParams = null;
            }
            if (fragment.pendingMaskedWalletRequest != null) {
                fragment.updateMaskedWalletRequest(fragment.pendingMaskedWalletRequest);
                fragment.pendingMaskedWalletRequest = null;
            }
            if (fragment.pendingEnabled != null) {
                fragment.setEnabled(fragment.pendingEnabled.booleanValue());
                fragment.pendingEnabled = null;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        ServiceUtil.showErrorDialog(ServiceUtil.checkAvailability(activity), activity);
    }
}
