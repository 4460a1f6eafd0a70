package com.google.android.gmsx.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Forwards the lifecycle of a view or fragment to a LifecycleDelegate that may not exist yet.
 * Until it does, the calls that set it up (inflate, create, create view, resume) are held back
 * in order, and each asks onDelegateReady for the delegate; once it exists they are replayed. The
 * calls that tear down reach only a delegate that exists.
 */
public abstract class DeferredLifecycleHelper {
    public LifecycleDelegate lifecycleDelegate;
    private final LinkedList<Runnable> pending = new LinkedList<Runnable>();
    private final OnDelegateCreatedListener listener = new OnDelegateCreatedListener() {
        @Override
        public void onDelegateCreated(LifecycleDelegate delegate) {
            lifecycleDelegate = delegate;
            while (!pending.isEmpty()) {
                pending.removeFirst().run();
            }
        }
    };

    /**
     * Creates the delegate, if it can, and hands it to the listener.
     */
    protected abstract void onDelegateReady(OnDelegateCreatedListener listener);

    /**
     * Fills the frame that createView returns while there is no delegate. It is left empty here.
     */
    protected void showPlaceholder(FrameLayout frameLayout) {
    }

    private void runWhenReady(Runnable step) {
        if (lifecycleDelegate != null) {
            step.run();
            return;
        }
        pending.add(step);
        onDelegateReady(listener);
    }

    public void onInflate(final Activity activity, final Bundle options, final Bundle savedInstanceState) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                lifecycleDelegate.onInflate(activity, options, savedInstanceState);
            }
        });
    }

    public void onCreate(final Bundle savedInstanceState) {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                lifecycleDelegate.onCreate(savedInstanceState);
            }
        });
    }

    /**
     * Returns a frame that holds the delegate's view, or the placeholder until there is one.
     */
    public View createView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        final FrameLayout frame = new FrameLayout(inflater.getContext());
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                frame.removeAllViews();
                frame.addView(lifecycleDelegate.createView(inflater, frame, savedInstanceState));
            }
        });
        if (lifecycleDelegate == null) {
            showPlaceholder(frame);
        }
        return frame;
    }

    public void onResume() {
        runWhenReady(new Runnable() {
            @Override
            public void run() {
                lifecycleDelegate.onResume();
            }
        });
    }

    public void onPause() {
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onPause();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onSaveInstanceState(outState);
        }
    }

    public void onDestroyView() {
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroyView();
        }
    }

    public void onDestroy() {
        pending.clear();
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroy();
        }
    }

    public void onLowMemory() {
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onLowMemory();
        }
    }
}
