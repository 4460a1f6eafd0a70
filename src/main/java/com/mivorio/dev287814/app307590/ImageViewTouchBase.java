package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose bitmap is fitted into the view by a base matrix, then zoomed and panned by
 * the user's matrix. A scale of 1 is the fitted image.
 */
public class ImageViewTouchBase extends ImageView {
    final Handler animationHandler = new Handler();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix userMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final RotatableBitmap bitmapDisplayed = new RotatableBitmap(null, 0);
    private float maxZoom = 1.0f;
    /**
     * Set while the view has no size yet; onLayout runs it once the size is known.
     */
    private Runnable onLayoutRunnable;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable runnable = onLayoutRunnable;
        if (runnable != null) {
            onLayoutRunnable = null;
            runnable.run();
        }
    }

    /**
     * Shows the bitmap turned by rotation degrees and fitted into the view. With reset, the zoom
     * and pan start over. Before the view has a size, this is put off until its first layout.
     */
    public void setImageRotated(Bitmap bitmap, int rotation, boolean reset) {
        if (getWidth() <= 0) {
            onLayoutRunnable = new SetImageRunnable(this, new RotatableBitmap(bitmap, rotation), reset);
            return;
        }
        setImageBitmap(bitmap);
        bitmapDisplayed.rotation = rotation % 360;
        bitmapDisplayed.setBitmap(bitmap);
        if (bitmap != null) {
            fitBaseMatrix();
            maxZoom = Math.max(bitmapDisplayed.rotatedWidth / (float) getWidth(), bitmapDisplayed.rotatedHeight / (float) getHeight()) * 4.0f;
        }
        if (reset) {
            userMatrix.reset();
        }
        setImageMatrix(getImageViewMatrix());
    }

    private void fitBaseMatrix() {
        float scale = Math.min(getWidth() / (float) bitmapDisplayed.rotatedWidth, getHeight() / (float) bitmapDisplayed.rotatedHeight);
        baseMatrix.reset();
        baseMatrix.postTranslate(-bitmapDisplayed.width / 2.0f, -bitmapDisplayed.height / 2.0f);
        baseMatrix.postRotate(bitmapDisplayed.rotation);
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate(getWidth() / 2.0f, getHeight() / 2.0f);
    }

    private Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(userMatrix);
        return displayMatrix;
    }

    public float getScale() {
        userMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Scales about the given point, then centres the image again.
     */
    public void zoomTo(float scale, float centerX, float centerY) {
        float deltaScale = scale / getScale();
        userMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
        panBy(0.0f, 0.0f);
    }

    /**
     * Moves the image and keeps it centred: no edge is pulled into the view while the image
     * covers it, and a smaller image stays in the middle.
     */
    public void panBy(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        RectF offset = getCenter();
        translateBy(offset.left, offset.top);
    }

    /**
     * Moves the image as it is told, with no centring.
     */
    public void translateBy(float dx, float dy) {
        userMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    /**
     * Left and top are the offsets that would centre the image as panBy does.
     */
    public RectF getCenter() {
        if (bitmapDisplayed.bitmap == null) {
            return new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        }
        RectF rect = new RectF(0.0f, 0.0f, bitmapDisplayed.width, bitmapDisplayed.height);
        getImageViewMatrix().mapRect(rect);
        return new RectF(centerOffset(rect.left, rect.right, getWidth()), centerOffset(rect.top, rect.bottom, getHeight()), 0.0f, 0.0f);
    }

    private static float centerOffset(float start, float end, int viewSize) {
        if (end - start < viewSize) {
            return (viewSize - (end - start)) / 2.0f - start;
        }
        if (start > 0.0f) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0.0f;
    }
}
