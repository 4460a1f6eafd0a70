package com.google.android.gmsx.dynamic;

/**
 * An object handed across to the service, opaque to it.
 */
public interface IObjectWrapper {
}
