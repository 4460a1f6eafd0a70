/*
 * Builds the panorama's lifecycle delegate when DeferredLifecycleHelper asks for one.
 * onDelegateReady keeps the listener and tries to create the remote delegate. On success the
 * delegate is wrapped with the container, and handing it to the listener replays the held-back
 * lifecycle calls.
 */
package com.google.android.gmsx.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.dynamic.DeferredLifecycleHelper;
import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.dynamic.OnDelegateCreatedListener;
import com.google.android.gmsx.maps.internal.CreatorFactory;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gmsx.maps.model.RuntimeRemoteException;

/**
 * LifecycleDelegate for the StreetViewPanoramaView class, as MapViewLifecycleDelegate is for
 * MapView. The panorama is made without options.
 */
final class StreetViewPanoramaViewLifecycleDelegate extends DeferredLifecycleHelper {

  private final ViewGroup container;
  private final Context context;
  /**
   * Null until the helper first waits for a delegate, and it stays null if no setup call is ever
   * held back.
   */
  private OnDelegateCreatedListener remoteDelegate;

  StreetViewPanoramaViewLifecycleDelegate(ViewGroup container, Context context) {
    this.container = container;
    this.context = context;
  }

  @Override
  protected final void onDelegateReady(OnDelegateCreatedListener delegate) {
    remoteDelegate = delegate;
    createStreetViewPanoramaDelegate();
  }

  /**
   * Creates the StreetViewPanoramaViewDelegate once the helper waits for it; does nothing before
   * that, once it exists, or without the service.
   */
  public final void createStreetViewPanoramaDelegate() {
    // Once lifecycleDelegate is set, later calls return here, so only one delegate is created.
    if (remoteDelegate == null || lifecycleDelegate != null) {
      return;
    }
    try {
      // The second argument is null, so the panorama is made without options.
      IStreetViewPanoramaViewDelegate delegate = CreatorFactory.getCreator(context)
          .newStreetViewPanoramaViewDelegate(ObjectWrapper.wrap(context), null);
      remoteDelegate.onDelegateCreated(new StreetViewPanoramaViewDelegate(container, delegate));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    } catch (GooglePlayServicesNotAvailableException e) {
      // Without the service the helper keeps waiting: held-back calls stay queued, and each new
      // setup call retries the creation.
      return;
    }
  }
}
