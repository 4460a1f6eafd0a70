package com.mivorio.dev287814.app307590;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Acts only while content is flagged as setting a wallpaper; broadcasts at other times are
 * ignored.
 */
final class WallpaperReceiver extends BroadcastReceiver {
    final Gallery29848_Content content;

    private WallpaperReceiver(Gallery29848_Content content) {
        this.content = content;
    }

    /**
     * The byte parameter is unused and only gives this constructor a distinct signature.
     */
    WallpaperReceiver(Gallery29848_Content content, byte marker) {
        this(content);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (content.settingWallpaper) {
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            Gallery29848_Content.access$2700(content);
        }
    }
}
