package com.mivorio.dev287814.app307590;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Touch events as a finger makes them, and time passing for the animations they start. */
final class Touch {
    static long downTime;

    /** One event with a pointer per x, y pair, sent to the view. */
    static void send(View view, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = SystemClock.uptimeMillis();
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Lets ms go by in steps of 10, on the looper's clock and on the wall clock that the zoom and
     * pan animations read, running what falls due. Those animations repost themselves at once
     * until their time is up, so each step runs a bounded number of tasks.
     */
    static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 10) {
            Thread.sleep(10);
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10);
            for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    static void tap(View view, float x, float y) throws InterruptedException {
        send(view, MotionEvent.ACTION_DOWN, x, y);
        pass(50);
        send(view, MotionEvent.ACTION_UP, x, y);
    }

    static void longPress(View view, float x, float y) throws InterruptedException {
        send(view, MotionEvent.ACTION_DOWN, x, y);
        pass(700);
        send(view, MotionEvent.ACTION_UP, x, y);
    }

    static void drag(View view, float fromX, float toX, float y) throws InterruptedException {
        send(view, MotionEvent.ACTION_DOWN, fromX, y);
        for (int i = 1; i <= 5; i++) {
            pass(20);
            send(view, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y);
        }
        send(view, MotionEvent.ACTION_UP, toX, y);
    }

    /** Two fingers spreading from, or closing to, a span of 100 around (cx, cy). */
    static void pinch(View view, float cx, float cy, float fromSpan, float toSpan) throws InterruptedException {
        send(view, MotionEvent.ACTION_DOWN, cx - fromSpan / 2, cy);
        send(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - fromSpan / 2, cy, cx + fromSpan / 2, cy);
        for (int i = 1; i <= 4; i++) {
            pass(20);
            float span = fromSpan + (toSpan - fromSpan) * i / 4;
            send(view, MotionEvent.ACTION_MOVE, cx - span / 2, cy, cx + span / 2, cy);
        }
        send(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - toSpan / 2, cy, cx + toSpan / 2, cy);
        send(view, MotionEvent.ACTION_UP, cx - toSpan / 2, cy);
    }
}
