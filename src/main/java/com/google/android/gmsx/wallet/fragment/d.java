package com.google.android.gmsx.wallet.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gmsx.a.q;
import com.google.android.gmsx.internal.ly;

// Forwards the fragment lifecycle to the remote wallet fragment.
final class d implements com.google.android.gmsx.a.a {
    /**
     * Every call below goes to this delegate. Each RemoteException is rethrown as an unchecked
     * RuntimeException, so callers never handle a checked exception.
     */
    final ly a;

    private d(ly delegate) {
        a = delegate;
    }

    /**
     * The byte argument is ignored. This constructor only gives package code a way to reach the
     * private one.
     */
    d(ly delegate, byte marker) {
        this(delegate);
    }

    @Override
    public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            return (View) q.a(a.a(q.a(layoutInflater), q.a(viewGroup), bundle));
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void a() {
        try {
            a.a();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void a(Activity activity, Bundle optionsBundle, Bundle bundle) {
        // Options come from the "extraWalletFragmentOptions" entry. If that entry is missing, null
        // is passed on; a null optionsBundle throws NullPointerException here.
        WalletFragmentOptions walletFragmentOptions = (WalletFragmentOptions) optionsBundle.getParcelable("extraWalletFragmentOptions");
        try {
            a.a(q.a(activity), walletFragmentOptions, bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void a(Bundle bundle) {
        try {
            a.a(bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * e, f and g forward nothing to the delegate.
     */
    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void b() {
        try {
            a.b();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void b(Bundle bundle) {
        try {
            a.b(bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void c() {
        try {
            a.c();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void d() {
        try {
            a.d();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
