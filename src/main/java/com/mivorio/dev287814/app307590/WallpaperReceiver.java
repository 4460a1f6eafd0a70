/*
 * Handles a broadcast by showing a long success toast and calling the content object's
 * unregisterWallpaperReceiver, but only while that object's wallpaperInProgress flag is set.
 */
package com.mivorio.dev287814.app307590;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperReceiver extends BroadcastReceiver {
    final Gallery29848_Content content;

    WallpaperReceiver(Gallery29848_Content content) {
        this.content = content;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast that arrives while the flag is clear shows nothing and does not unregister
        // anything here.
        if (content.wallpaperInProgress) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.unregisterWallpaperReceiver();
        }
    }
}
