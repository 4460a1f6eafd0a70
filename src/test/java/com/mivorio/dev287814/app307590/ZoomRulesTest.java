/*
 * Robolectric tests of the photo pager's zoom rules: pinch scaling is clamped, double taps step
 * the scale, a fling comes to rest centred, the two-finger detector measures span, focus and time,
 * and the sliding panel animates only when it changes state. Most tests open the gallery through
 * PhotoPagerTest's helpers and work on the image view of the page they return, while twoFingers
 * builds the synthetic touch events the detector test feeds in.
 */
package com.mivorio.dev287814.app307590;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Robolectric runner supplies working Android classes on the JVM, so views and
 * MotionEvent.obtain can be used here.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomRulesTest {
    /**
     * Opens the gallery with an empty Intent, takes the page that PhotoPagerTest.page picks from
     * the pager, and returns the image view on it.
     */
    static PhotoPagerImageView photo() throws Exception {
        Gallery29845_Content content = PhotoPagerTest.open(new Intent());
        return PhotoPagerTest.photo(PhotoPagerTest.page((PhotoViewPager) content.findViewById(R.id.pager)));
    }

    @Test
    public void pinchScaleStaysBetweenNineTenthsAndTheMaximum() throws Exception {
        PhotoPagerImageView photo = photo();
        ImageScaleListener listener = new ImageScaleListener(photo);
        // A factor of 100 overshoots any maximum, so the scale is clamped, and both the getter and
        // the currentScale field must show the same clamped value.
        listener.onScale(100.0f, 160, 200);
        assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
        assertEquals(photo.getMaxZoom(), photo.currentScale, 0.001f);
        // A factor of 0.001 would shrink the image almost to nothing, but the scale stops at 0.9.
        listener.onScale(0.001f, 160, 200);
        assertEquals(0.9f, photo.getScale(), 0.001f);
        assertTrue(photo.scaled);
    }

    @Test
    public void doubleTapsDoubleUpToTheMaximumThenGoBack() throws Exception {
        ImageViewTouch view = photo();
        // Each tap doubles the scale, so 1 gives 2 and 2 gives 4; 4 would give 8, which is above
        // the maximum of 6, so the result is capped at 6.
        assertEquals(2.0f, view.nextDoubleTapScale(1.0f, 6.0f), 0.0f);
        assertEquals(4.0f, view.nextDoubleTapScale(2.0f, 6.0f), 0.0f);
        assertEquals(6.0f, view.nextDoubleTapScale(4.0f, 6.0f), 0.0f);
        // A tap at the maximum goes back to 1, and the next tap from 1 gives 2 again, so the
        // result depends only on the arguments.
        assertEquals(1.0f, view.nextDoubleTapScale(6.0f, 6.0f), 0.0f);
        assertEquals(2.0f, view.nextDoubleTapScale(1.0f, 6.0f), 0.0f);
    }

    @Test
    public void flingEndsWithTheImageCentred() throws Exception {
        PhotoPagerImageView photo = photo();
        photo.zoomTo(2.0f, 160, 200);
        // Touch.pass(700) gets 700 so the fling can finish before getCenter is read.
        photo.flingBy(5000, 5000);
        Touch.pass(700);
        RectF offset = photo.getCenter();
        assertEquals(0.0f, offset.left, 0.01f);
        assertEquals(0.0f, offset.top, 0.01f);
    }

    /**
     * Pointer ids are 0 and 1. At time 0 the event is a pointer-down for index 1, with the index
     * shifted into the action. At any other time it is a move event.
     */
    static MotionEvent twoFingers(long time, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        int action = time == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
        return MotionEvent.obtain(0, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void detectorMeasuresSpanAndFocusOfTwoFingers() {
        final MultiTouchDetector[] seen = new MultiTouchDetector[1];
        MultiTouchDetector detector = new MultiTouchDetector(RuntimeEnvironment.getApplication(), d -> {
            seen[0] = d;
            return true;
        });
        // The first pair is hypot(30, 40) = 50 apart. It is handled but only sets the starting
        // point, so the listener is not called yet.
        assertTrue(detector.onTouchEvent(twoFingers(0, 100, 200, 130, 240)));
        assertNull(seen[0]);
        // Moving the second finger to (300, 400) makes the span hypot(200, 200), about 282.84,
        // against the earlier 50. The focus is the midpoint (200, 300), and the time step is 16 -
        // 0 = 16.
        detector.onTouchEvent(twoFingers(16, 100, 200, 300, 400));
        assertEquals(50.0f, detector.getPreviousSpan(), 0.001f);
        assertEquals((float) Math.hypot(200, 200), detector.getCurrentSpan(), 0.001f);
        assertEquals(200.0f, detector.focusX, 0.001f);
        assertEquals(300.0f, detector.focusY, 0.001f);
        assertEquals(16, detector.timeDelta);
        // The handled event is the base of the next step.
        detector.onTouchEvent(twoFingers(32, 100, 200, 400, 600));
        // The previous span is now 282.84, not the first pair's 50.
        assertEquals((float) Math.hypot(200, 200), detector.getPreviousSpan(), 0.001f);
    }

    @Test
    public void panelDoesNotAnimateIntoTheStateItIsIn() throws Exception {
        Gallery29845_Content content = PhotoPagerTest.open(new Intent());
        SlidingPanel panel = (SlidingPanel) PhotoPagerTest.page((PhotoViewPager) content.findViewById(R.id.pager)).findViewById(R.id.panel);
        // The panel is already in this state, so no animation is set. Asking for the other state
        // does set one.
        panel.slideTo(true, true);
        assertNull(panel.getAnimation());
        panel.slideTo(false, true);
        assertTrue(panel.getAnimation() != null);
    }
}
