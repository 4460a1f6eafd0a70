package com.mivorio.dev287814.app307590;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

/**
 * Fallbacks for the "set as wallpaper" flow.
 */
final class CompatHelper {
    /**
     * The "Set as" chooser on ACTION_ATTACH_DATA is used from API 9 on.
     */
    static boolean supportsAttachData() {
        return Build.VERSION.SDK_INT >= 9;
    }

    /**
     * No fallback activity is used, so the asset is streamed into WallpaperManager instead.
     */
    static boolean hasFallbackHandler() {
        return false;
    }

    /**
     * Opens the system's wallpaper picker.
     */
    static void launchFallback(Activity activity) {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                activity.getString(R.string.set_as_chooser_title)));
    }
}
