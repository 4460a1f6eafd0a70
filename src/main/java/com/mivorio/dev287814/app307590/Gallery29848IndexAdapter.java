/*
 * Grid adapter that shows one square thumbnail per entry of the photo index file array, read once
 * in the constructor. Each new cell is inflated from index_grid_entry and its ImageView kept in a
 * holder stored as the cell's tag. The image is requested from AsyncImageLoader with a callback
 * bound to that ImageView and path. The ImageView's own tag carries the requested path while a
 * load is pending and is reset to null when the loader returns the image at once.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class Gallery29848IndexAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    int indexArrayId = R.array.Gallery29848_photo_index_files;
    String[] indexFiles;
    Resources resources;

    private Context context;
    private AsyncImageLoader imageCache = null;
    
    final Gallery29848 gallery;
    
    public Gallery29848IndexAdapter(Gallery29848 ctx, Context context)
    {
    	gallery = ctx;
        resources = gallery.getResources();
        // Fixes the cell count and each cell's path for the adapter's lifetime.
        indexFiles = resources.getStringArray(indexArrayId);
        
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageCache = AsyncImageLoader.create(context);
    }

    @Override
    public final int getCount() {
        return indexFiles.length;
    }

    @Override
    public final Object getItem(int i) {
        // There is no backing object per cell; callers use the position or id instead.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        
        if (position >= 0)
        {
        	// Only fresh cells are inflated and sized; a recycled convertView keeps its holder and
        	// layout params, and only its image is reassigned below.
        	if (v == null) 
        	{
        		if (inflater != null)
        		{
        			v = inflater.inflate(R.layout.index_grid_entry, viewGroup, false);
        			if (v != null)
        			{
        				// Store view holder as a tag
        				Gallery29848ThumbnailHolder viewHolder  = new Gallery29848ThumbnailHolder();
        				viewHolder.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
        				// Fixed layout
        				viewHolder.thumbnail.setLayoutParams(
        						new LinearLayout.LayoutParams(gallery.galleryItemSize, gallery.galleryItemSize));
	
        				v.setTag(viewHolder);
        			}
        		}
        	} 

        	if (v != null)
        	{
        		Gallery29848ThumbnailHolder holder = (Gallery29848ThumbnailHolder) v.getTag();
        		if ((holder != null) && (holder.thumbnail != null))
        		{
        			// For example, index entry x.jpg is appended after the gallery folder prefix.
        			final String picUrl = "Gallery29848/gallery_307590_287814_29848/" + indexFiles[position];
                    ImageViewDrawableCallback cbk = new ImageViewDrawableCallback(holder.thumbnail, picUrl);
                    holder.thumbnail.setTag(picUrl);

                    // Use asynchronous loader
                    BitmapDrawable dr = imageCache.load(picUrl, cbk); 
                    if (dr != null) 
                    {
                    	holder.thumbnail.setImageDrawable(dr);
                    	holder.thumbnail.setTag(null); // indicate image is loaded
                    }
        		}
        	}
        }

        return v;
    }
}
