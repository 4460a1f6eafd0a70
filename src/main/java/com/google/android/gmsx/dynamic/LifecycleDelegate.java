package com.google.android.gmsx.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment and view lifecycle, as the service's side of a view or fragment receives it.
 */
public interface LifecycleDelegate {
    View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    void onAttach();

    void onInflate(Activity activity, Bundle options, Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onPause();

    void onStop();

    void onDestroyView();

    void onLowMemory();

    void onDestroy();
}
