/*
 * Opens the gallery content activity for the tapped item, passing its position as the
 * index_position extra.
 */
package com.mivorio.dev287814.app307590;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener
	implements AdapterView.OnItemClickListener
{
	final Gallery29844 gallery;

	GalleryItemClickListener(Gallery29844 parent)
	{
		gallery = parent;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int pos, long id)
	{
        try{
            // The class is resolved by name at run time. If it is not found, the tap is ignored.
            final Class activityClass = Class.forName("com.mivorio.dev287814.app307590.Gallery29844_Content");
            Intent intent = new Intent(gallery, activityClass);
            // If the activity already runs in this task, FLAG_ACTIVITY_CLEAR_TOP closes the
            // activities above it instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", pos);
            gallery.startActivity(intent);
        } catch(ClassNotFoundException e) {
        }
	}
}
