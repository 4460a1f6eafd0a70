package com.google.android.gmsx.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.util.AttributeSet;

import com.google.android.gmsx.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmsx.common.internal.safeparcel.SafeParcelable;
import com.google.android.gmsx.maps.internal.BooleanByteConverter;
import com.google.android.gmsx.maps.internal.ParcelWriteConfig;
import com.google.android.gmsx.maps.model.CameraPosition;

/**
 * Map Options that can be used when a GoogleMap is being created to give the desired initial
 * settings for the GoogleMap.
 */
public final class GoogleMapOptions implements SafeParcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel. It reads
     * the field ids that writeToParcel emits.
     */
    public static final GoogleMapOptionsCreator CREATOR = new GoogleMapOptionsCreator();
    /*
     * mapType uses a value of -1 to represent no value being set.
     */
    private int mapType = -1;
    /**
     * Set to 1 for objects built with the public constructor. Objects read from a parcel keep the
     * version the writer sent.
     */
    private final int versionCode;

    // Fields are Nullable for use with SafeParcelable, where Booleans may be
    // null.
    private CameraPosition camera;
    private Boolean compassEnabled;
    private Boolean rotateGesturesEnabled;
    private Boolean scrollGesturesEnabled;
    private Boolean tiltGesturesEnabled;
    private Boolean useViewLifecycle;
    private Boolean zOrderOnTop;
    private Boolean zoomControlsEnabled;
    private Boolean zoomGesturesEnabled;

    /**
     * Creates a new set of GoogleMap options with default values.
     */
    public GoogleMapOptions() {
        versionCode = 1;
    }

    /**
     * Used by GoogleMapOptionsCreator.fromParcel. The arguments follow field ids 1 to 11 in order.
     * Each byte flag becomes a Boolean again, the inverse of the byte getters below.
     */
    GoogleMapOptions(int versionCode, byte zOrderOnTop, byte useViewLifecycle, int mapType,
                     CameraPosition camera, byte compassEnabled, byte rotateGesturesEnabled, byte scrollGesturesEnabled, byte tiltGesturesEnabled,
                     byte zoomControlsEnabled, byte zoomGesturesEnabled) {
        this.versionCode = versionCode;
        this.zOrderOnTop = BooleanByteConverter.toBoolean(zOrderOnTop);
        this.useViewLifecycle = BooleanByteConverter.toBoolean(useViewLifecycle);
        this.mapType = mapType;
        this.camera = camera;
        this.compassEnabled = BooleanByteConverter.toBoolean(compassEnabled);
        this.rotateGesturesEnabled = BooleanByteConverter.toBoolean(rotateGesturesEnabled);
        this.scrollGesturesEnabled = BooleanByteConverter.toBoolean(scrollGesturesEnabled);
        this.tiltGesturesEnabled = BooleanByteConverter.toBoolean(tiltGesturesEnabled);
        this.zoomControlsEnabled = BooleanByteConverter.toBoolean(zoomControlsEnabled);
        this.zoomGesturesEnabled = BooleanByteConverter.toBoolean(zoomGesturesEnabled);
    }

    /**
     * Builds options from layout XML and returns null when attrs is null; MapView passes that null
     * on to its lifecycle delegate. Only attributes present in the XML are copied. The rest stay
     * null, or -1 for mapType, so "not set" stays distinct from an explicit false.
     */
    public static GoogleMapOptions createFromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        TypedArray obtainedAttributes = context.getResources().obtainAttributes(attrs, com.google.android.gmsx.Styleable.MapAttrs);
        GoogleMapOptions options = new GoogleMapOptions();
        // The indices are positions in Styleable.MapAttrs. Each read is guarded by hasValue, so
        // the default passed to getInt or getBoolean is never returned.
        if (obtainedAttributes.hasValue(0)) {
            int mapType = obtainedAttributes.getInt(0, -1);
            options.mapType = mapType;
        }
        if (obtainedAttributes.hasValue(13)) {
            options.zOrderOnTop = obtainedAttributes.getBoolean(13, false);
        }
        if (obtainedAttributes.hasValue(12)) {
            options.useViewLifecycle = obtainedAttributes.getBoolean(12, false);
        }
        if (obtainedAttributes.hasValue(6)) {
            options.rotateGesturesEnabled = obtainedAttributes.getBoolean(6, true);
        }
        if (obtainedAttributes.hasValue(7)) {
            options.zoomGesturesEnabled = obtainedAttributes.getBoolean(7, true);
        }
        if (obtainedAttributes.hasValue(8)) {
            options.scrollGesturesEnabled = obtainedAttributes.getBoolean(8, true);
        }
        if (obtainedAttributes.hasValue(9)) {
            options.zoomControlsEnabled = obtainedAttributes.getBoolean(9, true);
        }
        if (obtainedAttributes.hasValue(11)) {
            options.tiltGesturesEnabled = obtainedAttributes.getBoolean(11, true);
        }
        if (obtainedAttributes.hasValue(10)) {
            options.compassEnabled = obtainedAttributes.getBoolean(10, true);
        }
        // The camera is parsed from the raw attrs, not from obtainedAttributes, so it does not
        // depend on the recycle below.
        options.camera = CameraPosition.createFromAttributes(context, attrs);
        // A TypedArray must be recycled once it has been read and must not be used afterwards.
        obtainedAttributes.recycle();
        return options;
    }

    final int getVersionCode() {
        return versionCode;
    }

    /**
     * Returns the "Z order on top" option.
     */
    final byte getZOrderOnTop() {
        return BooleanByteConverter.toByte(zOrderOnTop);
    }

    final byte getUseViewLifecycle() {
        return BooleanByteConverter.toByte(useViewLifecycle);
    }

    /**
     * Returns the compass enabled option.
     */
    final byte getCompassEnabled() {
        return BooleanByteConverter.toByte(compassEnabled);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the rotate gestures enabled option.
     */
    final byte getRotateGesturesEnabled() {
        return BooleanByteConverter.toByte(rotateGesturesEnabled);
    }

    /**
     * Returns the scroll gestures enabled option.
     */
    final byte getScrollGesturesEnabled() {
        return BooleanByteConverter.toByte(scrollGesturesEnabled);
    }

    /**
     * Returns the tilt gestures enabled option.
     */
    final byte getTiltGesturesEnabled() {
        return BooleanByteConverter.toByte(tiltGesturesEnabled);
    }

    /**
     * Returns the zoom controls enabled option.
     */
    final byte getZoomControlsEnabled() {
        return BooleanByteConverter.toByte(zoomControlsEnabled);
    }

    /**
     * Returns the zoom gestures enabled option.
     */
    final byte getZoomGesturesEnabled() {
        return BooleanByteConverter.toByte(zoomGesturesEnabled);
    }

    /**
     * Gets the type of map tiles to be displayed, or -1 if none was set.
     */
    public final int getMapType() {
        return mapType;
    }

    /**
     * Gets the camera position to be used in the underlying GoogleMap.
     *
     * @return the camera that will be used in the GoogleMap, or null if the camera was not
     * set in this object
     */
    public final CameraPosition getCamera() {
        return camera;
    }

    /**
     * Both branches must write the same header value and ids 1 to 11. fromParcel switches on these
     * ids, so renumbering a field here breaks reading.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Either writes the fields here or leaves it to the creator.
        if (!ParcelWriteConfig.writeInline()) {
            GoogleMapOptionsCreator.writeToParcel(this, out, flags);
            return;
        }
        // The value returned here must be passed to finishObjectHeader below to close this object.
        int header = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeByte(out, 2,  BooleanByteConverter.toByte(zOrderOnTop));
        SafeParcelWriter.writeByte(out, 3,  BooleanByteConverter.toByte(useViewLifecycle));
        SafeParcelWriter.writeInt(out, 4, mapType);
        SafeParcelWriter.writeParcelable(out, 5, camera, flags, false);
        SafeParcelWriter.writeByte(out, 6,  BooleanByteConverter.toByte(compassEnabled));
        SafeParcelWriter.writeByte(out, 7,  BooleanByteConverter.toByte(rotateGesturesEnabled));
        SafeParcelWriter.writeByte(out, 8,  BooleanByteConverter.toByte(scrollGesturesEnabled));
        SafeParcelWriter.writeByte(out, 9,  BooleanByteConverter.toByte(tiltGesturesEnabled));
        SafeParcelWriter.writeByte(out, 10,  BooleanByteConverter.toByte(zoomControlsEnabled));
        SafeParcelWriter.writeByte(out, 11,  BooleanByteConverter.toByte(zoomGesturesEnabled));
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
