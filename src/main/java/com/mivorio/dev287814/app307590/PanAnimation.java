/*
 * Pans an ImageViewTouchBase over 500 ms by reposting itself on the view's animationHandler. Each
 * frame moves the image by the change in an ease-out-cubic offset toward targetX and targetY. Once
 * time is up, it asks the view for a centering offset and pans by it if that offset is not zero.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.RectF;

final class PanAnimation implements Runnable {
    final ImageViewTouchBase imageView;
    final float duration;
    final long startTime;
    final float targetX;
    final float targetY;
    float lastX;
    float lastY;

    PanAnimation(ImageViewTouchBase imageView, long startTime, float targetX, float targetY) {
        this.imageView = imageView;
        this.duration = 500.0f;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0.0f;
        this.lastY = 0.0f;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        // Elapsed time is capped at the duration, so the last frame evaluates the curve at exactly
        // 500.
        float currentMs = Math.min(this.duration, now - this.startTime);
        float newX = Easing.easeOutCubic(currentMs, this.targetX, this.duration);
        float newY = Easing.easeOutCubic(currentMs, this.targetY, this.duration);
        // Moving by the difference from the previous frame's offset keeps the total movement equal
        // to the current eased offset, even when frames arrive late.
        this.imageView.translateBy(newX - this.lastX, newY - this.lastY);
        this.lastX = newX;
        this.lastY = newY;
        if (currentMs < this.duration) {
            this.imageView.animationHandler.post(this);
            return;
        }
        // The final correction uses only the left and top of the rectangle from getCenter.
        RectF offset = this.imageView.getCenter();
        if (offset.left != 0.0f || offset.top != 0.0f) {
            this.imageView.panBy(offset.left, offset.top);
        }
    }
}
