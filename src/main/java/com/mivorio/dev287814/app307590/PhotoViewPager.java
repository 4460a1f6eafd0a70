package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager that a page's view can lock, so that touches reach that view instead of paging.
 */
public class PhotoViewPager extends ViewPager {
    private View lockedBy;

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the view that locked paging unlocks it.
     */
    public void setPagingLocked(View view, boolean locked) {
        if (locked) {
            lockedBy = view;
        } else if (lockedBy == view) {
            lockedBy = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return lockedBy == null && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return lockedBy == null && super.onTouchEvent(event);
    }
}
