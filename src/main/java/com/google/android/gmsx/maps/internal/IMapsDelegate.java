package com.google.android.gmsx.maps.internal;

/** The service's maps entry, held once initialized. */
public interface IMapsDelegate {
}
