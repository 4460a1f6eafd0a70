package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * An image view that double tap and pinch zoom, and drag and fling pan. Touch events go to the
 * pinch detector, then to the gesture detector, whose listener leaves pinches alone. A second
 * finger cancels the gesture detector's pending tap and long press.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    float currentScale = 1.0f;
    /**
     * Set by a pinch, so that the gesture's long press is not taken as one.
     */
    boolean scaled = false;
    /**
     * 1 while double taps zoom in, -1 when the next double tap zooms back out.
     */
    int zoomDirection = 1;
    final MultiTouchDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ScaleListener scaleListener = new ImageScaleListener(this);
        scaleDetector = new MultiTouchDetector(context, new MultiTouchListener() {
            @Override
            public boolean onGesture(MultiTouchDetector detector) {
                return scaleListener.onScale(detector.getCurrentSpan() / detector.getPreviousSpan(), detector.focusX, detector.focusY);
            }
        });
        gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scaled = false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Doubles the scale while that stays within the maximum, then goes to the maximum, and the
     * double tap after that goes back to 1.
     */
    float nextDoubleTapScale(float scale, float maxZoom) {
        if (zoomDirection == 1) {
            if (scale * 2.0f < maxZoom) {
                return scale * 2.0f;
            }
            zoomDirection = -1;
            return maxZoom;
        }
        zoomDirection = 1;
        return 1.0f;
    }

    void animateZoomTo(float scale, float x, float y, float durationMs) {
        float startScale = getScale();
        animationHandler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), startScale, (scale - startScale) / durationMs, x, y));
    }

    void flingBy(float velocityX, float velocityY) {
        animationHandler.post(new PanAnimation(this, System.currentTimeMillis(), velocityX, velocityY));
    }

    /**
     * The context menu that the long click opened takes over; nothing of the gesture is kept.
     */
    static void onLongPressHandled() {
    }
}
