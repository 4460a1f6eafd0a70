package com.google.android.gmsx.dynamic;

/**
 * Told when the lifecycle delegate that a DeferredLifecycleHelper waits for exists.
 */
public interface OnDelegateCreatedListener {
    void onDelegateCreated(LifecycleDelegate delegate);
}
