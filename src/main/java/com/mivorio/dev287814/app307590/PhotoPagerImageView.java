package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

/**
 * The photo of one pager page. While it is zoomed in, its pager can't page, so drags pan it.
 */
public class PhotoPagerImageView extends ImageViewTouch {
    PagerImageHolder pagerHolder;

    public PhotoPagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageBitmapReset(Bitmap bitmap) {
        setImageRotated(bitmap, 0, true);
    }

    @Override
    public void zoomTo(float scale, float centerX, float centerY) {
        super.zoomTo(scale, centerX, centerY);
        if (pagerHolder != null) {
            if (getScale() > 1.0f) {
                pagerHolder.lockPaging();
            } else {
                pagerHolder.unlockPaging();
            }
        }
    }
}
