/*
 * Delivers a loaded drawable to an ImageView only if the view still exists and its String tag
 * matches the requested URL, ignoring case. After delivery the tag is cleared, so later loads for
 * that view no longer match.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback implements LoadCallback {
    /**
     * With a soft reference, the view can be reclaimed while the load runs; in that case the
     * result is dropped.
     */
    private final SoftReference viewRef;
    private final String imageUrl;

    public ImageViewDrawableCallback(ImageView view, String imageUrl) {
        this.viewRef = new SoftReference(view);
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        ImageView view = (ImageView) this.viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            // A view whose tag is null or not a String is left untouched, so the tag must be set
            // to the URL before loading.
            if (tag != null && (tag instanceof String)) {
                String currentUrl = (String) tag;
                if (currentUrl == null ? true : currentUrl.equalsIgnoreCase(this.imageUrl)) {
                    view.setImageDrawable(drawable);
                    view.setTag(null);
                }
            }
        }
    }
}
