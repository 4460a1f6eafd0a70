/*
 * Broadcast receiver that shows a success toast and asks its content screen to unregister it, but
 * only while that screen's wallpaperInProgress flag is set; any other broadcast is ignored.
 */
package com.mivorio.dev287814.app307590;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery29844ContentWallpaperReceiver extends BroadcastReceiver
{
    final Gallery29844_Content content;

	Gallery29844ContentWallpaperReceiver(Gallery29844_Content ctx)
	{
		content = ctx;
	}

	public final void onReceive(Context context, Intent intent)
    {
		if (content.wallpaperInProgress)
		{
		    Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
		    content.unregisterWallpaperReceiver();
		}
    }
}
