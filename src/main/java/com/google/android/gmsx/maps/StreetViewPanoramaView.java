package com.google.android.gmsx.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gmsx.maps.model.RuntimeRemoteException;

/**
 * View that shows a {@link StreetViewPanorama}.
 */
public class StreetViewPanoramaView extends FrameLayout {

  /**
   * Built without options, so the attributes passed to the constructors reach only FrameLayout.
   */
  private final StreetViewPanoramaViewLifecycleDelegate delegate;
  /**
   * Filled by the first successful getStreetViewPanorama call and returned unchanged afterwards.
   */
  private StreetViewPanorama streetViewPanorama;

  /**
   * Creates a StreetViewPanoramaView with options provided in an AttributeSet.
   * This allows it to be defined in xml.
   * This is the constructor used by the layout inflation.
   *
   * @param context The context used when creating the panorama.
   * @param attrs the AttributeSet that contains the StreetViewPanorama options defined in xml.
   */
  public StreetViewPanoramaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    delegate = new StreetViewPanoramaViewLifecycleDelegate(this, context);
  }

  /**
   * Creates a StreetViewPanoramaView with the given layout attributes.
   *
   * @param context The context used when creating the panorama.
   * @param attrs the AttributeSet that contains the StreetViewPanorama options defined in xml.
   * @param defStyle An integer describing the style for the layout.
   */
  public StreetViewPanoramaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    delegate = new StreetViewPanoramaViewLifecycleDelegate(this, context);
  }

  /**
   * Gets a StreetViewPanorama to allow customisation of the Panorama.
   *
   * @return The StreetViewPanorama instance, or null if the Panorama has not been initialised.
   */
  public final StreetViewPanorama getStreetViewPanorama() {
    if (streetViewPanorama != null) {
      return streetViewPanorama;
    }
    // Returns at once if the remote delegate is not ready or the view delegate already exists, so
    // repeated calls are harmless.
    delegate.createStreetViewPanoramaDelegate();

    // Null until the lifecycle delegate exists. Nothing is cached then, so a later call may still
    // succeed.
    if (delegate.lifecycleDelegate == null) {
      return null;
    }

    try {
      // The cast assumes lifecycleDelegate is a StreetViewPanoramaViewDelegate. RemoteException is
      // rethrown as an unchecked RuntimeRemoteException.
      streetViewPanorama = new StreetViewPanorama(((StreetViewPanoramaViewDelegate) delegate
          .lifecycleDelegate).delegate.getStreetViewPanorama());
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }

    return streetViewPanorama;
  }

  /**
   * The panorama view's lifecycle calls, to be called from those of its activity or fragment.
   * The service's view is made by onCreate.
   */
  public final void onCreate(Bundle savedInstanceState) {
    delegate.onCreate(savedInstanceState);
  }

  public final void onResume() {
    delegate.onResume();
  }

  public final void onPause() {
    delegate.onPause();
  }

  public final void onDestroy() {
    delegate.onDestroy();
  }

  public final void onSaveInstanceState(Bundle outState) {
    delegate.onSaveInstanceState(outState);
  }

  public final void onLowMemory() {
    delegate.onLowMemory();
  }
}
