/*
 * Hands a loaded bitmap to a softly held PhotoPagerImageView through setImageBitmapReset. This
 * happens only when the view still exists and its String tag matches the requested URL, ignoring
 * case. The tag is then cleared.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.SoftReference;

public final class PhotoPagerDrawableCallback implements LoadCallback {
    private final SoftReference viewRef;
    private final String imageUrl;

    public PhotoPagerDrawableCallback(PhotoPagerImageView view, String imageUrl) {
        this.viewRef = new SoftReference(view);
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onBitmapLoaded(BitmapDrawable drawable) {
        PhotoPagerImageView view = (PhotoPagerImageView) this.viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            // A null or non-String tag means the result is dropped, so the view's tag must hold
            // the URL before the load starts.
            if (tag != null && (tag instanceof String)) {
                String currentUrl = (String) tag;
                if (currentUrl == null ? true : currentUrl.equalsIgnoreCase(this.imageUrl)) {
                    view.setImageBitmapReset(drawable.getBitmap());
                    view.setTag(null);
                }
            }
        }
    }
}
