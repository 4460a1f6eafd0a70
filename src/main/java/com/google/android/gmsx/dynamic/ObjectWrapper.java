/*
 * Holds any object, null included, behind IObjectWrapper so it can be handed to the service and
 * recovered by unwrap.
 */
package com.google.android.gmsx.dynamic;

public final class ObjectWrapper implements IObjectWrapper {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    /** Gives back what wrap was given; null for null. */
    public static Object unwrap(IObjectWrapper wrapper) {
        // Any other IObjectWrapper implementation fails this cast.
        return wrapper == null ? null : ((ObjectWrapper) wrapper).wrapped;
    }
}
