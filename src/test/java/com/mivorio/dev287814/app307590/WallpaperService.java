package com.mivorio.dev287814.app307590;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's wallpaper service: keeps the image it is given. Robolectric 4.18.1's own shadow
 * of WallpaperManager names a class of SDK 36 and can't load on SDK 35.
 */
@Implements(WallpaperManager.class)
public class WallpaperService {
    static Bitmap wallpaper;

    @Implementation
    protected void setStream(InputStream data) {
        wallpaper = BitmapFactory.decodeStream(data);
    }
}
