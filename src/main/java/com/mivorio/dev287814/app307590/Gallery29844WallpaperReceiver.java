/*
 * Broadcast receiver that shows a success toast and asks its gallery to unregister it, but only
 * while the gallery's wallpaperInProgress flag is set; any other broadcast is ignored.
 */
package com.mivorio.dev287814.app307590;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery29844WallpaperReceiver extends BroadcastReceiver
{
	final Gallery29844 gallery;
	
	Gallery29844WallpaperReceiver(Gallery29844 ctx)
	{
		gallery = ctx;
	}
	
    public final void onReceive(Context context, Intent intent)
    {
    	if (gallery.wallpaperInProgress)
    	{
    		Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
    		gallery.unregisterWallpaperReceiver();
    	}
    }
}
