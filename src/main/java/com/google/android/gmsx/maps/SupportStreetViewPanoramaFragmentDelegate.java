/*
 * Creates the service's panorama fragment only after two things are known: the activity, given
 * through attachActivity, and the helper's listener, given through onDelegateReady. Whichever
 * arrives second triggers createFragmentDelegate. The remote delegate is wrapped in
 * FragmentLifecycle and handed to the listener, which replays the held-back calls.
 * FragmentLifecycle wraps views, inflaters and activities with ObjectWrapper for the service and
 * turns each RemoteException into RuntimeRemoteException.
 */
package com.google.android.gmsx.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.dynamic.DeferredLifecycleHelper;
import com.google.android.gmsx.dynamic.LifecycleDelegate;
import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.dynamic.OnDelegateCreatedListener;
import com.google.android.gmsx.maps.internal.CreatorFactory;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gmsx.maps.model.RuntimeRemoteException;

/**
 * LifecycleDelegate helper for SupportStreetViewPanoramaFragment. The service's fragment is made
 * once the fragment has an activity and a lifecycle call waits for it.
 */
final class SupportStreetViewPanoramaFragmentDelegate extends DeferredLifecycleHelper {

  /**
   * Null until attachActivity; it is also the context given to CreatorFactory.
   */
  private Activity activity;
  private OnDelegateCreatedListener remoteDelegate;

  /**
   * The fragment reaches this helper, not the other way round; it is not kept.
   */
  SupportStreetViewPanoramaFragmentDelegate(Fragment fragment) {
  }

  /**
   * Can be the call that completes both conditions, so creation may happen here rather than in a
   * lifecycle call.
   */
  final void attachActivity(Activity activity) {
    this.activity = activity;
    createFragmentDelegate();
  }

  @Override
  protected final void onDelegateReady(OnDelegateCreatedListener delegate) {
    remoteDelegate = delegate;
    createFragmentDelegate();
  }

  private void createFragmentDelegate() {
    // All three checks are needed: either input may still be missing, and once a delegate exists a
    // second call must not create another.
    if (activity == null || remoteDelegate == null || lifecycleDelegate != null) {
      return;
    }
    try {
      // The activity goes to the service wrapped, and no options are passed at creation.
      IStreetViewPanoramaFragmentDelegate delegate = CreatorFactory.getCreator(activity)
          .newStreetViewPanoramaFragmentDelegate(ObjectWrapper.wrap(activity));
      // The listener sets lifecycleDelegate before it replays the pending calls, so the replayed
      // calls reach this FragmentLifecycle.
      remoteDelegate.onDelegateCreated(new FragmentLifecycle(delegate));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    } catch (GooglePlayServicesNotAvailableException e) {
      // Without the service nothing is created, and the next held-back call through
      // onDelegateReady tries again.
      return;
    }
  }

  /**
   * Forwards the fragment lifecycle to the service's fragment. Attach and stop have nothing to
   * forward.
   */
  static final class FragmentLifecycle implements LifecycleDelegate {
    final IStreetViewPanoramaFragmentDelegate delegate;

    FragmentLifecycle(IStreetViewPanoramaFragmentDelegate delegate) {
      this.delegate = delegate;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      try {
        // The inflater and container cross wrapped, and the view that comes back is unwrapped and
        // cast to View.
        return (View) ObjectWrapper.unwrap(delegate.onCreateView(ObjectWrapper.wrap(inflater),
            ObjectWrapper.wrap(container), savedInstanceState));
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    /**
     * Attach and stop are not forwarded to the service.
     */
    @Override
    public void onAttach() {
    }

    @Override
    public void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
      try {
        // The options are read from the bundle under the key StreetViewPanoramaOptions; if that
        // key is absent, getParcelable yields null and null is passed on.
        delegate.onInflate(ObjectWrapper.wrap(activity),
            (StreetViewPanoramaOptions) options.getParcelable("StreetViewPanoramaOptions"), savedInstanceState);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      try {
        delegate.onCreate(savedInstanceState);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onResume() {
      try {
        delegate.onResume();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
      try {
        delegate.onSaveInstanceState(outState);
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onPause() {
      try {
        delegate.onPause();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroyView() {
      try {
        // Unlike the panorama view's delegate, this one forwards onDestroyView to the service's
        // fragment.
        delegate.onDestroyView();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onLowMemory() {
      try {
        delegate.onLowMemory();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }

    @Override
    public void onDestroy() {
      try {
        delegate.onDestroy();
      } catch (RemoteException e) {
        throw new RuntimeRemoteException(e);
      }
    }
  }
}
