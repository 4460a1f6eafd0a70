package com.google.android.gmsx.maps;

import android.os.Parcel;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelable;
import com.google.android.gmsx.maps.internal.BooleanByteConverter;
import com.google.android.gmsx.maps.model.LatLng;
import com.google.android.gmsx.maps.model.StreetViewPanoramaCamera;

/**
 * Panorama options that can be used when a StreetViewPanorama is being created to give the desired
 * initial settings for the StreetViewPanoramaFragment.
 */
public final class StreetViewPanoramaOptions implements SafeParcelable {

  /**
   * Android looks up this static CREATOR by name when unparcelling. The creator also does all the
   * writing; see writeToParcel.
   */
  public static final StreetViewPanoramaOptionsCreator CREATOR =
      new StreetViewPanoramaOptionsCreator();
  /**
   * Set to 1 for objects built here. A parceled object keeps the sender's version.
   */
  private final int versionCode;

  // Fields are Nullable for use with SafeParcelable, where Booleans may be
  // null.
  private StreetViewPanoramaCamera camera;
  /**
   * camera, panoId, position and radius stay null until set, and the getters return them as they
   * are.
   */
  private String panoId;
  private LatLng position;
  private Integer radius;

  /**
   * These four flags start true in the public constructor, while compassEnabled starts null. The
   * parcel constructor overwrites all five from the bytes it receives.
   */
  private Boolean panningGesturesEnabled = true;
  private Boolean zoomGesturesEnabled = true;
  private Boolean streetNamesEnabled = true;
  private Boolean userNavigationEnabled = true;
  private Boolean compassEnabled;

  /**
   * Creates a new set of StreetViewPanoramaOptions with default values.
   */
  public StreetViewPanoramaOptions() {
    versionCode = 1;
  }

  /**
   * Used when reading a parcel. Each byte flag becomes a Boolean through BooleanByteConverter, the
   * inverse of the byte getters.
   */
  StreetViewPanoramaOptions(int versionCode, StreetViewPanoramaCamera camera,
      String panoId, LatLng position, Integer radius, byte panningGesturesEnabled,
      byte zoomGesturesEnabled, byte streetNamesEnabled, byte userNavigationEnabled,
      byte compassEnabled) {
    this.versionCode = versionCode;
    this.camera = camera;
    this.position = position;
    this.radius = radius;
    this.panoId = panoId;
    this.panningGesturesEnabled = BooleanByteConverter.toBoolean(panningGesturesEnabled);
    this.zoomGesturesEnabled = BooleanByteConverter.toBoolean(zoomGesturesEnabled);
    this.streetNamesEnabled = BooleanByteConverter.toBoolean(streetNamesEnabled);
    this.userNavigationEnabled = BooleanByteConverter.toBoolean(userNavigationEnabled);
    this.compassEnabled = BooleanByteConverter.toBoolean(compassEnabled);
  }

  final int getVersionCode() {
    return versionCode;
  }

  /**
   * Returns the panning gesture option.
   */
  final byte getPanningGesturesEnabled() {
    return BooleanByteConverter.toByte(panningGesturesEnabled);
  }

  /**
   * Returns the zoom gesture option.
   */
  final byte getZoomGesturesEnabled() {
    return BooleanByteConverter.toByte(zoomGesturesEnabled);
  }

  /**
   * Returns the street names option.
   */
  final byte getStreetNamesEnabled() {
    return BooleanByteConverter.toByte(streetNamesEnabled);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Returns the user navigation option.
   */
  final byte getUserNavigationEnabled() {
    return BooleanByteConverter.toByte(userNavigationEnabled);
  }

  /**
   * Returns the compass option.
   */
  final byte getCompassEnabled() {
    return BooleanByteConverter.toByte(compassEnabled);
  }

  /**
   * @return the camera that will be used in the Panorama
   */
  public final StreetViewPanoramaCamera getCamera() {
    return camera;
  }

  /**
   * @return the position of the Panorama
   */
  public final LatLng getPosition() {
    return position;
  }

  /**
   * @return the radius limitation that will be used in the Panorama
   */
  public final Integer getRadius() {
    return radius;
  }

  /**
   * @return the panoId that will be used in the Panorama
   */
  public final String getPanoId() {
    return panoId;
  }

  /**
   * Unlike GoogleMapOptions, there is no inline path here; the creator always writes the fields.
   */
  @Override
  public final void writeToParcel(Parcel out, int flags) {
    StreetViewPanoramaOptionsCreator.writeToParcel(this, out, flags);
  }
}
