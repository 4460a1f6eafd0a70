/*
 * Turns gestures on an ImageViewTouch into zoom, pan, fling, click and long-press actions by
 * reading and writing that view's fields directly. A double tap asks the view for the next scale,
 * clamps it between 0.9 and the view's max zoom, stores it in currentScale and animates there over
 * 200 around the tap point. Scroll and fling give up when more than one pointer is down or the
 * view's scaleDetector is mid-gesture, so they do not act during a pinch.
 */
package com.mivorio.dev287814.app307590;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch imageView;

    ImageGestureListener(ImageViewTouch imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Example: with max zoom 3, a next scale of 0.5 becomes 0.9 and a next scale of 4 becomes
        // 3.
        float finalScale = Math.min(this.imageView.getMaxZoom(), Math.max(this.imageView.nextDoubleTapScale(this.imageView.getScale(), this.imageView.getMaxZoom()), 0.9f));
        this.imageView.currentScale = finalScale;
        this.imageView.animateZoomTo(this.imageView.currentScale, e.getX(), e.getY(), 200.0f);
        this.imageView.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (this.imageView.scaleDetector.isInProgress()) {
            return false;
        }
        // Fling velocity is cut to a third before being passed to flingBy.
        this.imageView.flingBy(velocityX / 3.0f, velocityY / 3.0f);
        this.imageView.invalidate();
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // The scaled flag is set by ImageScaleListener on any pinch step, so a long press does
        // nothing once the image has been pinched.
        if (!this.imageView.scaled) {
            this.imageView.performLongClick();
            ImageViewTouch.onLongPressHandled();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Null events are rejected before their pointer counts are read.
        if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        }
        if (this.imageView.scaleDetector.isInProgress()) {
            return false;
        }
        // At a scale of exactly 1.0 the scroll returns false and the image is not moved.
        if (this.imageView.getScale() == 1.0f) {
            return false;
        }
        this.imageView.panBy(-distanceX, -distanceY);
        this.imageView.invalidate();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // A click handled by the view consumes the tap; otherwise the default handling applies.
        if (this.imageView.performClick()) {
            return true;
        }
        return super.onSingleTapConfirmed(e);
    }
}
