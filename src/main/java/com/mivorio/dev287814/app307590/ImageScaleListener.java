/*
 * Applies each pinch step to an ImageViewTouch. The factor multiplies the stored currentScale, the
 * result is clamped between 0.9 and max zoom, and the view zooms about the focus point. The scaled
 * flag is set, which ImageGestureListener uses to suppress long press.
 */
package com.mivorio.dev287814.app307590;

final class ImageScaleListener implements ScaleListener {
    final ImageViewTouch imageView;

    ImageScaleListener(ImageViewTouch imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onScale(float scaleFactor, float focusX, float focusY) {
        this.imageView.scaled = true;
        // Example: currentScale 2 and factor 1.5 give 3, which is then cut to max zoom if that is
        // lower.
        float newScale = this.imageView.currentScale * scaleFactor;
        float finalScale = Math.min(this.imageView.getMaxZoom(), Math.max(newScale, 0.9f));
        this.imageView.zoomTo(finalScale, focusX, focusY);
        this.imageView.currentScale = Math.min(this.imageView.getMaxZoom(), Math.max(finalScale, 0.9f));
        this.imageView.zoomDirection = 1;
        this.imageView.invalidate();
        return true;
    }
}
