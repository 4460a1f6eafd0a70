package com.google.android.gmsx.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gmsx.maps.model.RuntimeRemoteException;

/**
 * A View for a map that is managed by a {@link MapViewLifecycleDelegate} instance.
 */
public class MapView extends FrameLayout {

    /**
     * Created in the constructors and holding the XML options; the remote map is only reached
     * through it.
     */
    private final MapViewLifecycleDelegate delegate;
    /**
     * Filled by the first successful getMap. Later calls return it without touching the delegate.
     */
    private GoogleMap map;

    /**
     * Creates a MapView with options provided in an AttributeSet.
     * This allows it to be defined in xml.
     * This is the constructor used by the layout inflation.
     *
     * @param context The context used when creating the map.
     * @param attrs   The AttributeSet that contains the Google Maps options defined in xml.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new MapViewLifecycleDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
    }

    /**
     * Creates a MapView with the given options layout attributes.
     *
     * @param context  The context used when creating the map.
     * @param attrs    The AttributeSet that contains the Google Maps options defined in xml.
     * @param defStyle An integer describing the style for the layout.
     */
    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        delegate = new MapViewLifecycleDelegate(this, context, GoogleMapOptions.createFromAttributes(context, attrs));
    }

    /**
     * Gets the GoogleMap to allow customisation of the map.
     *
     * @return The GoogleMap instance, for the map contained in this MapView, or null if the map has not been initialised.
     */
    public final GoogleMap getMap() {
        if (map != null) {
            return map;
        }
        // Does nothing if the remote delegate is not ready or the MapViewDelegate already exists,
        // so calling it on every getMap is harmless.
        delegate.createMapViewDelegate();

        // Still null if Play services were unavailable or the delegate was not ready. Nothing is
        // cached then, so a later call can try again.
        if (delegate.lifecycleDelegate == null) {
            return null;
        }

        try {
            // The cast holds because createMapViewDelegate only hands over MapViewDelegate
            // instances. RemoteException is rethrown as an unchecked exception.
            map = new GoogleMap(((MapViewDelegate) delegate.lifecycleDelegate).delegate.getMap());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        return map;
    }

    /**
     * The map view's lifecycle calls, to be called from those of its activity or fragment. The
     * service's view is made by onCreate.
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
