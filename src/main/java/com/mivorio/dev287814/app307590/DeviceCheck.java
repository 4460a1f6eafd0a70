package com.mivorio.dev287814.app307590;

import android.os.Build;

final class DeviceCheck {
    /**
     * WallpaperManager came with API 5, so wallpapers can't be set on older devices.
     */
    static boolean isWallpaperDisabled() {
        return Build.VERSION.SDK_INT < 5;
    }
}
