/*
 * Opens the content screen for a tapped grid cell. It resolves the activity class by name, starts
 * it with FLAG_ACTIVITY_CLEAR_TOP, and passes the tapped position as the index_position extra. If
 * the class cannot be found, the click does nothing.
 */
package com.mivorio.dev287814.app307590;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class Gallery29848ItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	final Gallery29848 gallery;

	Gallery29848ItemClickListener(Gallery29848 ctx)
	{
		gallery = ctx;
	}
	
    public final void onItemClick(AdapterView adapterView, View v, int i, long l)
    {
        try
        {
            Class activityClass = Class.forName("com.mivorio.dev287814.app307590.Gallery29848_Content");
            Intent myIntent = new Intent(gallery, activityClass);
			// If that screen is already on the back stack, the activities above it are finished
			// rather than a second copy being stacked.
			myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            myIntent.putExtra("index_position", i);
            gallery.startActivity(myIntent);
        }
        catch (ClassNotFoundException e)
        {
        }
    }
}
