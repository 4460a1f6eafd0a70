package com.google.android.gmsx.internal;

import android.app.Activity;

import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.common.ServiceUtil;
import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.wallet.fragment.WalletFragmentOptions;

/**
 * Creates the service's side of a wallet fragment, or throws when the service is missing.
 */
public final class WalletFragmentDelegateCreator {
    static final String WALLET_FRAGMENT_CLASS = "com.google.android.gmsx.service.WalletFragmentService";

    /** The remote fragment for the wrapped fragment, set up with its options and listener. */
    public static IWalletFragmentDelegate newWalletFragmentDelegate(Activity activity, IObjectWrapper fragment, WalletFragmentOptions options, Object listener)
            throws GooglePlayServicesNotAvailableException {
        return (IWalletFragmentDelegate) ServiceUtil.newServiceObject(activity, WALLET_FRAGMENT_CLASS,
                new Class<?>[] {Activity.class, IObjectWrapper.class, WalletFragmentOptions.class, Object.class},
                activity, fragment, options, listener);
    }
}
