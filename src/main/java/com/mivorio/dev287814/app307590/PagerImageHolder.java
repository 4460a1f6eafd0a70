/*
 * Keeps a PhotoViewPager and a weakly held ImageView, and forwards lock and unlock requests to the
 * pager for that view. Both requests do nothing when the view was collected or never set, or when
 * the pager is null.
 */
package com.mivorio.dev287814.app307590;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class PagerImageHolder {
    PhotoViewPager pager;
    private WeakReference imageView;

    public PagerImageHolder(PhotoViewPager pager) {
        this.pager = pager;
        // Starting with a WeakReference to null means the reference field is never null after
        // construction.
        setImageView(null);
    }

    private ImageView getImageView() {
        return this.imageView != null ? (ImageView) this.imageView.get() : null;
    }

    public final void lockPaging() {
        ImageView view = getImageView();
        // Locking passes the held view and true to the pager; unlocking below passes false.
        if (!(view == null || this.pager == null)) {
            this.pager.setPagingLocked(view, true);
        }
    }

    public final void setImageView(ImageView view) {
        this.imageView = new WeakReference(view);
    }

    public final void unlockPaging() {
        ImageView view = getImageView();
        if (!(view == null || this.pager == null)) {
            this.pager.setPagingLocked(view, false);
        }
    }
}
