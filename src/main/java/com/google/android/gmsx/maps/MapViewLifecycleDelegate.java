package com.google.android.gmsx.maps;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gmsx.common.GooglePlayServicesNotAvailableException;
import com.google.android.gmsx.dynamic.DeferredLifecycleHelper;
import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.dynamic.OnDelegateCreatedListener;
import com.google.android.gmsx.maps.internal.CreatorFactory;
import com.google.android.gmsx.maps.internal.IMapViewDelegate;
import com.google.android.gmsx.maps.model.RuntimeRemoteException;

/**
 * LifecycleDelegate for the MapView class.
 */
final class MapViewLifecycleDelegate extends DeferredLifecycleHelper {

  private final ViewGroup container;
  private final Context context;
  /**
   * May be null when the MapView had no attributes; it is passed to the remote factory unchanged.
   */
  private final GoogleMapOptions options;
  protected OnDelegateCreatedListener remoteDelegate;

  /**
   * MapViewLifecycleDelegate constructor.
   *
   * @param container The parent view, where the delegate's view is placed inside.
   * @param options The options used when creating the map.
   * @param context The context used when creating the GoogleMap view.
   */
  MapViewLifecycleDelegate(ViewGroup container, Context context, GoogleMapOptions options) {
    this.container = container;
    this.context = context;
    this.options = options;
  }

  @Override
  protected final void onDelegateReady(OnDelegateCreatedListener delegate) {
    // Stored before createMapViewDelegate runs, because that method returns early while it is
    // null.
    remoteDelegate = delegate;
    createMapViewDelegate();
  }

  /**
   * Creates the MapViewDelegate instance.
   */
  public final void createMapViewDelegate() {
    // Does nothing once a lifecycle delegate exists, so both onDelegateReady and MapView.getMap
    // can call it.
    if (remoteDelegate == null || lifecycleDelegate != null) {
      return;
    }

    try {
      IMapViewDelegate delegate =
          CreatorFactory.getCreator(context).newMapViewDelegate(ObjectWrapper.wrap(context), options);
      // The new delegate goes to the helper's listener rather than being stored in this class.
      remoteDelegate.onDelegateCreated(new MapViewDelegate(container, delegate));
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    } catch (GooglePlayServicesNotAvailableException e) {
      // Services are unavailable; the delegate stays unset.
      return;
    }
  }

}
