/*
 * Forwards a support fragment's lifecycle to a delegate that the fragment creates for itself. The
 * delegate gets the activity in both onAttach and onInflate, and onInflate passes it an empty
 * options Bundle. onAttach, onCreate, onInflate and onResume call super first and then the
 * delegate. onPause, onDestroyView, onDestroy and onLowMemory call the delegate before super.
 */
package com.google.android.gmsx.maps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A support-library fragment for a street view panorama whose lifecycle is forwarded to a
 * {@link SupportStreetViewPanoramaFragmentDelegate}.
 */
public class SupportStreetViewPanoramaFragment extends Fragment {

  private final SupportStreetViewPanoramaFragmentDelegate delegate =
      new SupportStreetViewPanoramaFragmentDelegate(this);

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // The class loader is set before super.onActivityCreated reads the Bundle, so Parcelable
      // values of this library's classes in it can be unparcelled.
      savedInstanceState.setClassLoader(SupportStreetViewPanoramaFragment.class.getClassLoader());
    }
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    delegate.attachActivity(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegate.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return delegate.createView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    delegate.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    delegate.onDestroyView();
    super.onDestroyView();
  }

  @Override
  public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
    super.onInflate(activity, attrs, savedInstanceState);
    delegate.attachActivity(activity);
    Bundle options = new Bundle();
    // The options Bundle is always empty here; none of the xml attributes are copied into it.
    delegate.onInflate(activity, options, savedInstanceState);
  }

  @Override
  public void onLowMemory() {
    delegate.onLowMemory();
    super.onLowMemory();
  }

  @Override
  public void onPause() {
    delegate.onPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    delegate.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    if (outState != null) {
      // Same class loader as in onActivityCreated, set before super and the delegate write state
      // into the Bundle.
      outState.setClassLoader(SupportStreetViewPanoramaFragment.class.getClassLoader());
    }
    super.onSaveInstanceState(outState);
    delegate.onSaveInstanceState(outState);
  }

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
  }

}
