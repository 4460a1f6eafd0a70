/*
 * Wraps a call that passes a RotatableBitmap's bitmap and rotation to an ImageViewTouchBase, with
 * or without animation, so it can run later as a Runnable.
 */
package com.mivorio.dev287814.app307590;

final class SetImageRunnable implements Runnable {
    final ImageViewTouchBase base;
    final boolean animate;
    final RotatableBitmap image;

    SetImageRunnable(ImageViewTouchBase base, RotatableBitmap image, boolean animate) {
        this.base = base;
        this.image = image;
        this.animate = animate;
    }

    @Override
    public final void run() {
        this.base.setImageRotated(this.image.bitmap, this.image.getRotation(), this.animate);
    }
}
