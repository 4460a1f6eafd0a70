/*
 * Pairs a bitmap with a rotation in degrees reduced modulo 360. It caches the bitmap's size and
 * the size of its axis-aligned bounds after rotation.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotatableBitmap {
    Bitmap bitmap;
    int width;
    int height;
    int rotation;
    int rotatedWidth;
    int rotatedHeight;

    public RotatableBitmap(Bitmap bitmap, int rotation) {
        // Java's remainder keeps the sign, so -90 stays -90 and 450 becomes 90.
        this.rotation = rotation % 360;
        setBitmap(bitmap);
    }

    public final int getRotation() {
        return this.rotation % 360;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap is stored but leaves the previous sizes unchanged.
        if (this.bitmap != null) {
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            updateRotatedSize();
        }
    }

    // Computes the bounds of the bitmap after applying the rotation.
    final void updateRotatedSize() {
        // Rotates the bitmap's rectangle about its center and reads the resulting bounds; the
        // casts to int truncate fractional sizes.
        Matrix m = new Matrix();
        int halfWidth = this.width / 2;
        int halfHeight = this.height / 2;
        m.preTranslate(-halfWidth, -halfHeight);
        m.postRotate(this.rotation);
        m.postTranslate(halfWidth, halfWidth);
        // Example: a 200 by 100 bitmap at rotation 90 maps to bounds 100 wide and 200 tall; only
        // width and height are read, so the translations do not affect them.
        RectF bounds = new RectF(0.0f, 0.0f, this.width, this.height);
        m.mapRect(bounds);
        this.rotatedWidth = (int) bounds.width();
        this.rotatedHeight = (int) bounds.height();
    }
}
