package com.google.android.gmsx.common;

/**
 * Thrown when the service is not on the device; errorCode says why.
 */
public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
