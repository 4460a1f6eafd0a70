/*
 * Robolectric tests for the maps wrappers. They cover how layout attributes become
 * GoogleMapOptions, how options round-trip through the safe-parcel format on both write paths, and
 * the three-state booleans. They also check that MapView, StreetViewPanoramaView and
 * SupportStreetViewPanoramaFragment forward their lifecycle to the fake MapsService objects.
 * Service.install switches the service on inside a test, and every test starts without it.
 * ParcelWriteConfig.inline is a static flag that one test changes, so it is reset after each test.
 */
package com.google.android.gmsx.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;

import com.google.android.gmsx.R;
import com.google.android.gmsx.Service;
import com.google.android.gmsx.common.internal.safeparcel.ParseException;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmsx.maps.internal.BooleanByteConverter;
import com.google.android.gmsx.maps.internal.ParcelWriteConfig;
import com.google.android.gmsx.maps.model.LatLng;
import com.google.android.gmsx.maps.model.StreetViewPanoramaCamera;
import com.google.android.gmsx.service.MapsService;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * mapOptionsRoundTripOnBothWritePaths sets the static inline flag to false. Without this
     * reset, that setting would leak into every test that runs after it.
     */
    @After
    public void inlineAgain() {
        ParcelWriteConfig.inline = true;
    }

    /**
     * Each call builds and sets up a new Activity, so tests share no views.
     */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Gives mapType "satellite", compass off, zOrderOnTop on and a camera at 1.5, 2.5 with zoom
     * 10. Several tests check for these exact values.
     */
    static AttributeSet mapAttrs() {
        return Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mapType, "satellite")
                .addAttribute(R.attr.uiCompass, "false")
                .addAttribute(R.attr.zOrderOnTop, "true")
                .addAttribute(R.attr.cameraTargetLat, "1.5")
                .addAttribute(R.attr.cameraTargetLng, "2.5")
                .addAttribute(R.attr.cameraZoom, "10")
                .build();
    }

    @Test
    public void attributesGiveExactlyTheOptionsSet() {
        // The getters return ints with three states: 1 for an attribute set to true, 0 for false,
        // and -1 for one never set. "satellite" reads as map type 2, and an unset bearing reads as
        // 0.
        GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity(), mapAttrs());
        assertEquals(2, options.getMapType());
        assertEquals(0, options.getCompassEnabled());
        assertEquals(1, options.getZOrderOnTop());
        assertEquals(-1, options.getRotateGesturesEnabled());
        assertEquals(-1, options.getUseViewLifecycle());
        assertEquals(1.5, options.getCamera().target.latitude, 1e-6);
        assertEquals(2.5, options.getCamera().target.longitude, 1e-6);
        assertEquals(10f, options.getCamera().zoom, 0f);
        assertEquals(0f, options.getCamera().bearing, 0f);

        // With only uiZoomControls set, the map type stays -1 and no camera is built, because no
        // camera attribute is present.
        GoogleMapOptions bare = GoogleMapOptions.createFromAttributes(activity(), Robolectric.buildAttributeSet().addAttribute(R.attr.uiZoomControls, "true").build());
        assertEquals(-1, bare.getMapType());
        assertEquals(1, bare.getZoomControlsEnabled());
        assertNull(bare.getCamera());
    }

    /**
     * Rewinds to 0 after writing; otherwise the creator would start reading at the end of the
     * data.
     */
    static Parcel written(GoogleMapOptions options) {
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Compares only these fields. Both cameras must be non-null, since their target and zoom are
     * read without a check.
     */
    static void assertSameOptions(GoogleMapOptions expected, GoogleMapOptions actual) {
        assertEquals(expected.getVersionCode(), actual.getVersionCode());
        assertEquals(expected.getMapType(), actual.getMapType());
        assertEquals(expected.getZOrderOnTop(), actual.getZOrderOnTop());
        assertEquals(expected.getUseViewLifecycle(), actual.getUseViewLifecycle());
        assertEquals(expected.getCompassEnabled(), actual.getCompassEnabled());
        assertEquals(expected.getRotateGesturesEnabled(), actual.getRotateGesturesEnabled());
        assertEquals(expected.getScrollGesturesEnabled(), actual.getScrollGesturesEnabled());
        assertEquals(expected.getTiltGesturesEnabled(), actual.getTiltGesturesEnabled());
        assertEquals(expected.getZoomControlsEnabled(), actual.getZoomControlsEnabled());
        assertEquals(expected.getZoomGesturesEnabled(), actual.getZoomGesturesEnabled());
        assertEquals(expected.getCamera().target.latitude, actual.getCamera().target.latitude, 0);
        assertEquals(expected.getCamera().zoom, actual.getCamera().zoom, 0);
    }

    /**
     * The options are written once with the inline path and once with the other path. The two byte
     * arrays must be equal, and each parse must give back the same options. A parcel cut short
     * must then raise ParseException, not return a partial object.
     */
    @Test
    public void mapOptionsRoundTripOnBothWritePaths() {
        GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity(), mapAttrs());
        byte[] inline = written(options).marshall();
        assertSameOptions(options, (GoogleMapOptions) GoogleMapOptions.CREATOR.createFromParcel(written(options)));
        ParcelWriteConfig.inline = false;
        assertTrue(Arrays.equals(inline, written(options).marshall()));
        assertSameOptions(options, (GoogleMapOptions) GoogleMapOptions.CREATOR.createFromParcel(written(options)));

        Parcel cut = written(options);
        // Drops the last 8 bytes of what was written, so the object header claims more data than
        // the parcel holds.
        cut.setDataSize(cut.dataSize() - 8);
        try {
            GoogleMapOptions.CREATOR.createFromParcel(cut);
            fail("a parcel cut short was read");
        } catch (ParseException expected) {
        }
    }

    /**
     * Field 99 is unknown to the reader and comes first. The reader must skip it by its stated
     * size and still read field 4 as map type 3 and field 6 as compass 1.
     */
    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        SafeParcelWriter.writeInt(parcel, 4, 3);
        SafeParcelWriter.writeByte(parcel, 6, (byte) 1);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        GoogleMapOptions options = GoogleMapOptionsCreator.fromParcel(parcel);
        assertEquals(3, options.getMapType());
        assertEquals(1, options.getCompassEnabled());
    }

    @Test
    public void booleansKeepTheirThreeStates() {
        // The round trip must keep all three states: true, false, and null for unset.
        assertEquals(Boolean.TRUE, BooleanByteConverter.toBoolean(BooleanByteConverter.toByte(true)));
        assertEquals(Boolean.FALSE, BooleanByteConverter.toBoolean(BooleanByteConverter.toByte(false)));
        assertNull(BooleanByteConverter.toBoolean(BooleanByteConverter.toByte(null)));
    }

    @Test
    public void panoramaOptionsRoundTrip() {
        // The byte arguments are read back through the getters below: 1, 0, -1, 1, 0 come out as
        // panning 1, zoom 0, street names -1, user navigation 1 and compass 0.
        StreetViewPanoramaOptions options = new StreetViewPanoramaOptions(1, new StreetViewPanoramaCamera(2f, 30f, 90f),
                "pano-7", new LatLng(48.1, 11.5), 50, (byte) 1, (byte) 0, (byte) -1, (byte) 1, (byte) 0);
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StreetViewPanoramaOptions read = (StreetViewPanoramaOptions) StreetViewPanoramaOptions.CREATOR.createFromParcel(parcel);
        assertEquals(1, read.getVersionCode());
        assertEquals(30f, read.getCamera().tilt, 0);
        assertEquals(90f, read.getCamera().bearing, 0);
        assertEquals("pano-7", read.getPanoId());
        assertEquals(11.5, read.getPosition().longitude, 0);
        assertEquals(Integer.valueOf(50), read.getRadius());
        assertEquals(1, read.getPanningGesturesEnabled());
        assertEquals(0, read.getZoomGesturesEnabled());
        assertEquals(-1, read.getStreetNamesEnabled());
        assertEquals(1, read.getUserNavigationEnabled());
        assertEquals(0, read.getCompassEnabled());
    }

    /**
     * initialize returns 1 while the service package is missing and 0 once it is installed, within
     * the same test.
     */
    @Test
    public void initializeAnswersTheServiceState() {
        assertEquals(1, MapsInitializer.initialize(activity()));
        Service.install();
        assertEquals(0, MapsInitializer.initialize(activity()));
    }

    @Test
    public void mapViewShowsTheServiceMapThroughItsLifecycle() {
        // The service is installed before the view is made, so the view binds to the service map
        // at once.
        Service.install();
        MapView view = new MapView(activity(), mapAttrs());
        view.onCreate(null);
        view.onResume();
        // The view holds exactly one child, the view the fake service map shows. The options reach
        // that map unchanged, since map type 2 comes from the attributes.
        assertEquals(1, view.getChildCount());
        assertSame(MapsService.lastMapView.getViewShown(), view.getChildAt(0));
        assertEquals(2, MapsService.lastMapView.options.getMapType());
        GoogleMap map = view.getMap();
        assertNotNull(map);
        // getMap returns the same object on repeated calls rather than making a new one.
        assertSame(map, view.getMap());
        view.onPause();
        view.onDestroy();
        // Each lifecycle call reaches the service map once, in the order the view received it.
        assertEquals(Arrays.asList("onCreate", "onResume", "onPause", "onDestroy"), MapsService.lastMapView.calls);
    }

    /**
     * Without the service, the view has no map and no child. Once the package is installed, the
     * next getMap binds. Only onCreate and onResume, the calls made so far, are then replayed to
     * the service map.
     */
    @Test
    public void withoutTheServiceCallsWaitUntilItComes() {
        MapView view = new MapView(activity(), null);
        view.onCreate(null);
        view.onResume();
        assertNull(view.getMap());
        assertEquals(0, view.getChildCount());
        Service.install();
        assertNotNull(view.getMap());
        assertEquals(Arrays.asList("onCreate", "onResume"), MapsService.lastMapView.calls);
        assertSame(MapsService.lastMapView.getViewShown(), view.getChildAt(0));
    }

    @Test
    public void panoramaViewShowsTheServicePanorama() {
        // Works like the MapView case: nothing before install, one panorama kept across calls
        // after it, and the service view shown as the first child.
        StreetViewPanoramaView view = new StreetViewPanoramaView(activity(), null);
        view.onCreate(null);
        assertNull(view.getStreetViewPanorama());
        Service.install();
        StreetViewPanorama panorama = view.getStreetViewPanorama();
        assertNotNull(panorama);
        assertSame(panorama, view.getStreetViewPanorama());
        assertSame(MapsService.lastPanoramaView.getViewShown(), view.getChildAt(0));
    }

    @Test
    public void panoramaFragmentForwardsItsLifecycle() {
        Service.install();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportStreetViewPanoramaFragment fragment = new SupportStreetViewPanoramaFragment();
        // executePendingTransactions runs the add at once, so the fragment's lifecycle has reached
        // the service fragment before the assertions.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        android.view.View shown = MapsService.lastPanoramaFragment.getViewShown();
        assertNotNull(shown);
        // The service's view must sit somewhere inside the fragment's view tree, not just be
        // created.
        assertTrue(isInside(shown, fragment.getView()));
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Removing the fragment must forward onPause, onDestroyView and onDestroy, after the three
        // calls made while adding it.
        assertEquals(Arrays.asList("onCreate", "onCreateView", "onResume", "onPause", "onDestroyView", "onDestroy"),
                MapsService.lastPanoramaFragment.calls);
    }

    /**
     * Walks up from view through its parents and returns true when it reaches root, including when
     * view is root itself. It stops with false once a parent is not a View.
     */
    static boolean isInside(android.view.View view, android.view.View root) {
        for (android.view.View v = view; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
