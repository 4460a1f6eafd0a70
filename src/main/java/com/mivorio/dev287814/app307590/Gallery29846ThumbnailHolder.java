/*
 * Caches a grid cell's thumbnail view, found once per inflated cell and stored as the cell's tag.
 */
package com.mivorio.dev287814.app307590;

import android.widget.ImageView;

final class Gallery29846ThumbnailHolder 
{
    ImageView thumbnail = null;
}
