package com.google.android.gmsx.maps.model.internal;

/** The service's maker of map model objects, held once initialized. */
public interface IModelsDelegate {
}
