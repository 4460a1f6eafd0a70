package com.google.android.gmsx.maps.model;

import android.os.RemoteException;

/** A RemoteException from the service, rethrown unchecked. */
public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
