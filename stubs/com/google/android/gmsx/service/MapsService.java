package com.google.android.gmsx.service;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gmsx.dynamic.IObjectWrapper;
import com.google.android.gmsx.dynamic.ObjectWrapper;
import com.google.android.gmsx.maps.GoogleMapOptions;
import com.google.android.gmsx.maps.StreetViewPanoramaOptions;
import com.google.android.gmsx.maps.internal.ICreator;
import com.google.android.gmsx.maps.internal.IGoogleMapDelegate;
import com.google.android.gmsx.maps.internal.IMapViewDelegate;
import com.google.android.gmsx.maps.internal.IMapsDelegate;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gmsx.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gmsx.maps.model.internal.IModelsDelegate;

/**
 * Stand-in for the maps and wallet service (a host program that is not rebuilt here): the maps
 * creator that CreatorFactory loads from the service package once that package is installed.
 * Maps and panoramas are plain views; nothing is drawn or fetched. The last delegate of each kind
 * it made is kept in the last* fields, so a run can see what the library handed it.
 */
public class MapsService implements ICreator {
    public static MapView lastMapView;
    public static PanoramaView lastPanoramaView;
    public static PanoramaFragment lastPanoramaFragment;

    @Override
    public IMapsDelegate newMapsDelegate() {
        return new IMapsDelegate() {
        };
    }

    @Override
    public IModelsDelegate newModelsDelegate() {
        return new IModelsDelegate() {
        };
    }

    @Override
    public IMapViewDelegate newMapViewDelegate(IObjectWrapper context, GoogleMapOptions options) {
        lastMapView = new MapView((Context) ObjectWrapper.unwrap(context), options);
        return lastMapView;
    }

    @Override
    public IStreetViewPanoramaViewDelegate newStreetViewPanoramaViewDelegate(IObjectWrapper context, StreetViewPanoramaOptions options) {
        lastPanoramaView = new PanoramaView((Context) ObjectWrapper.unwrap(context));
        return lastPanoramaView;
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate newStreetViewPanoramaFragmentDelegate(IObjectWrapper activity) {
        lastPanoramaFragment = new PanoramaFragment((Context) ObjectWrapper.unwrap(activity));
        return lastPanoramaFragment;
    }

    /** A map view, with one map for all getMap calls. */
    public static class MapView extends RemoteView implements IMapViewDelegate {
        public final GoogleMapOptions options;
        private final IGoogleMapDelegate map = new IGoogleMapDelegate() {
        };

        MapView(Context context, GoogleMapOptions options) {
            super("Map", context);
            this.options = options;
        }

        @Override
        public IGoogleMapDelegate getMap() {
            return map;
        }
    }

    /** A panorama view, with one panorama for all getStreetViewPanorama calls. */
    public static class PanoramaView extends RemoteView implements IStreetViewPanoramaViewDelegate {
        private final IStreetViewPanoramaDelegate panorama = new IStreetViewPanoramaDelegate() {
        };

        PanoramaView(Context context) {
            super("Street View", context);
        }

        @Override
        public IStreetViewPanoramaDelegate getStreetViewPanorama() {
            return panorama;
        }
    }

    /** A panorama fragment: its view is made by onCreateView. */
    public static class PanoramaFragment extends RemoteView implements IStreetViewPanoramaFragmentDelegate {
        PanoramaFragment(Context context) {
            super("Street View", context);
        }

        @Override
        public void onInflate(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) {
            calls.add("onInflate");
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            calls.add("onCreate");
        }

        @Override
        public IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) {
            calls.add("onCreateView");
            return getView();
        }
    }
}
