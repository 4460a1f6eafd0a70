/*
 * Zooms an ImageViewTouchBase by reposting itself on the view's animationHandler until the
 * duration passes. Each frame zooms about a fixed focus point to a scale that grows linearly with
 * elapsed milliseconds.
 */
package com.mivorio.dev287814.app307590;

final class ZoomAnimation implements Runnable {
    final ImageViewTouchBase imageView;
    final float duration;
    final long startTime;
    final float startScale;
    final float scaleDelta;
    final float focusX;
    final float focusY;

    ZoomAnimation(ImageViewTouchBase imageView, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY) {
        this.imageView = imageView;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        // Capping elapsed time at the duration makes the last frame end exactly at startScale plus
        // scaleDelta times duration.
        float currentMs = Math.min(this.duration, now - this.startTime);
        // scaleDelta is applied per millisecond: a start of 1, a delta of 0.005 and a duration of
        // 200 end at scale 2.
        float newScale = this.startScale + (this.scaleDelta * currentMs);
        this.imageView.zoomTo(newScale, this.focusX, this.focusY);
        // Reposting stops once elapsed time reaches the duration.
        if (currentMs < this.duration) {
            this.imageView.animationHandler.post(this);
        }
    }
}
