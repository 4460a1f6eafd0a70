/*
 * Tracks a two-finger gesture. When a second pointer lands it keeps a copy of that event as the
 * baseline. On each move it measures the span vector between the two pointers, its midpoint, the
 * time gap and the summed pressures against the baseline, then asks the listener. Span lengths are
 * computed lazily and cached until the next event. Events are copied with obtain and recycled in
 * reset, so the detector owns every event it holds.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class MultiTouchDetector
{
    MotionEvent  curEvent;
    float        	rotation;
    float        	focusX;
    /**
     * Scaled edge slop in pixels, read from ViewConfiguration at construction.
     */
    float		edgeSlop;
    float        	focusY;
    long     	timeDelta;
    boolean      	handled;
    float           	spanXDelta;
    float       pressureSum;
    float       prevPressureSum;
    float           	spanYDelta;
    boolean    inProgress;
    Context      	context;
    MultiTouchListener listener;
    private float       	spanX;
    private float      	spanY;
    private float       	prevSpanX;
    private float       	prevSpanY;
    private float 	spanLength;
    private float 	prevSpanLength;
    private MotionEvent  	prevEvent;

    public MultiTouchDetector(Context context, MultiTouchListener listener)
    {
	 ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
	 this.context = context;
	 this.listener = listener;
	 this.edgeSlop = viewConfiguration.getScaledEdgeSlop();
    }

    // Screen X of the second pointer.
    static float getSecondPointerRawX(MotionEvent event)
    {
        // Adds the first pointer's raw-minus-local offset to the second pointer's local X,
        // assuming both pointers share that offset. For example, rawX 500, x 100 and x(1) 250 give
        // 650.
        return event.getRawX() - event.getX() + event.getX(1);
    }

    // Screen Y of the second pointer.
    static float getSecondPointerRawY(MotionEvent event)
    {
        // Same offset method as the X version, applied on the Y axis.
        return event.getRawY() - event.getY() + event.getY(1);
    }

    final void reset()
    {
        // Returns both held copies to the MotionEvent pool and clears the flags. onTouchEvent
        // calls this before obtaining a new baseline, so old copies are not leaked.
        if (this.curEvent != null)
        {
            this.curEvent.recycle();
            this.curEvent = null;
        }
        if (this.prevEvent != null)
        {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }
        this.handled = false;
       this.inProgress = false;
    }

    public final float getCurrentSpan()
    {
        // A value of -1 marks the cached length as stale, and processNewEvent resets it on each
        // move. A span of (3, 4) gives 5.
        if (this.spanLength == -1.0F)
        {
            this.spanLength = (float)Math.sqrt(this.spanX * this.spanX + this.spanY * this.spanY);
        }
       return this.spanLength;
    }

    public final float getPreviousSpan()
    {
        // Length of the span in the baseline event, cached the same way.
        if (this.prevSpanLength == -1.0F)
        {
            this.prevSpanLength = (float)Math.sqrt(this.prevSpanX * this.prevSpanX + this.prevSpanY * this.prevSpanY);
        }
       return this.prevSpanLength;
    }

    final void processNewEvent(MotionEvent event)
    {
        if (this.prevEvent != null)
            this.prevEvent.recycle();
        // A copy is kept because the system may reuse the passed event after dispatch.
        this.prevEvent = MotionEvent.obtain(event);
        this.spanLength = -1.0F;
        this.prevSpanLength = -1.0F;
        this.rotation = -1.0F;
        // Both curEvent and event must carry two pointers, or the getX(1) and getY(1) calls fail.
        float prevX0 = this.curEvent.getX(0);
        float prevY0 = this.curEvent.getY(0);
        float prevX1 = this.curEvent.getX(1);
        float prevY1 = this.curEvent.getY(1);
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        // The previous span comes from the baseline curEvent, not from prevEvent.
        this.prevSpanX = (prevX1 - prevX0);
        this.prevSpanY = (prevY1 - prevY0);
        this.spanX = x1 - x0;
        this.spanY = y1 - y0;
        // The focus is the midpoint. With pointers at x 100 and 300, spanX is 200 and focusX is
        // 100 + 100 = 200.
        this.focusX = (x0 + 0.5F * this.spanX);
        this.focusY = (y0 + 0.5F * this.spanY);
        // Milliseconds since the baseline event. This can span several moves if the listener
        // declined the earlier ones.
        this.timeDelta = (event.getEventTime() - this.curEvent.getEventTime());
        this.pressureSum = (event.getPressure(0) + event.getPressure(1));
        this.prevPressureSum = (this.curEvent.getPressure(0) + this.curEvent.getPressure(1));
    }

    public final boolean isInProgress()
    {
        return this.inProgress;
    }

    /**
     * A second finger starts a gesture, whose first event is kept in curEvent. Each move is
     * measured against curEvent and handed to the listener; an event the listener handles becomes
     * the new curEvent. A finger going up ends the gesture.
     */
    public final boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getActionMasked();
        if (!this.inProgress)
        {
            // Only a second pointer landing starts a gesture. A third pointer landing later falls
            // through as a non-move while inProgress stays true.
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2)
            {
                reset();
                this.curEvent = MotionEvent.obtain(event);
                this.inProgress = true;
            }
            // Returns false for each event until a gesture starts.
            return this.inProgress;
        }
        if (action == MotionEvent.ACTION_MOVE)
        {
            processNewEvent(event);
            this.handled = this.listener.onGesture(this);
            // A declined move leaves the baseline in place, so the next move is measured across
            // both.
            if (this.handled)
            {
                this.curEvent.recycle();
                this.curEvent = MotionEvent.obtain(event);
            }
        }
        else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            // Any pointer lifting, or a cancel, ends the gesture and frees the held events.
            reset();
        }
        // Claims every event while a gesture runs, including the one that ends it.
        return true;
    }
 
}
