package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Compares two consecutive two-pointer events to derive span, focus, elapsed time and pressure
 * sums.
 */
public final class MultiTouchDetector
{
    MotionEvent  curEvent;
    float        	rotation;
    float        	focusX;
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

    public MultiTouchDetector(Context paramContext, MultiTouchListener paramMultiTouchListener)
    {
	 ViewConfiguration viewConfiguration = ViewConfiguration.get(paramContext);
	 this.context = paramContext;
	 this.listener = paramMultiTouchListener;
	 this.edgeSlop = viewConfiguration.getScaledEdgeSlop();
    }

    // Screen X of the second pointer.
    static float getSpanX(MotionEvent event)
    {
        // The event must hold at least two pointers, since pointer index 1 is read.
        return event.getRawX() - event.getX() + event.getX(1);
    }

    // Screen Y of the second pointer.
    static float getSpanY(MotionEvent event)
    {
        return event.getRawY() - event.getY() + event.getY(1);
    }

    /**
     * Recycles both held events. Neither may be touched after this.
     */
    final void reset()
    {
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
        // -1 marks the length as not yet computed for the latest event. A span of (3, 4) gives 5.
        if (this.spanLength == -1.0F)
        {
            float f1 = this.spanX;
             float f2 = this.spanY;
            this.spanLength = (float)Math.sqrt(f1 * f1 + f2 * f2);
        }
       return this.spanLength;
    }

    public final float getPreviousSpan()
    {
        if (this.prevSpanLength == -1.0F)
        {
            float f1 = this.prevSpanX;
             float f2 = this.prevSpanY;
            this.prevSpanLength = (float)Math.sqrt(f1 * f1 + f2 * f2);
        }
       return this.prevSpanLength;
    }

    final void processNewEvent(MotionEvent paramMotionEvent)
    {
        // The detector owns a copy of the incoming event and recycles the old copy first, so the
        // caller keeps ownership of its own event.
        if (this.prevEvent != null)
            this.prevEvent.recycle();
        this.prevEvent = MotionEvent.obtain(paramMotionEvent);
        this.spanLength = -1.0F;
        this.prevSpanLength = -1.0F;
        this.rotation = -1.0F;
        // curEvent must be non-null and hold two pointers. Previous spans come from it, and
        // current spans from the new event.
        MotionEvent localMotionEvent = this.curEvent;
        float f1 = localMotionEvent.getX(0);
        float f2 = localMotionEvent.getY(0);
        float f3 = localMotionEvent.getX(1);
        float f4 = localMotionEvent.getY(1);
        float f5 = paramMotionEvent.getX(0);
        float f6 = paramMotionEvent.getY(0);
        float f7 = paramMotionEvent.getX(1);
        float f8 = paramMotionEvent.getY(1);
        float f9 = f7 - f5;
        float f10 = f8 - f6;
        this.prevSpanX = (f3 - f1);
        this.prevSpanY = (f4 - f2);
        this.spanX = f9;
        this.spanY = f10;
        // Focus is the midpoint of the two pointers: (100, 200) and (300, 400) give (200, 300).
        this.focusX = (f5 + 0.5F * f9);
        this.focusY = (f6 + 0.5F * f10);
        // Elapsed time from curEvent to the new event, in the milliseconds of MotionEvent event
        // times.
        this.timeDelta = (paramMotionEvent.getEventTime() - localMotionEvent.getEventTime());
        this.pressureSum = (paramMotionEvent.getPressure(0) + paramMotionEvent.getPressure(1));
        this.prevPressureSum = (localMotionEvent.getPressure(0) + localMotionEvent.getPressure(1));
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
    public final boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
        int action = paramMotionEvent.getActionMasked();
        if (!this.inProgress)
        {
            if (action == MotionEvent.ACTION_POINTER_DOWN && paramMotionEvent.getPointerCount() == 2)
            {
                reset();
                this.curEvent = MotionEvent.obtain(paramMotionEvent);
                this.inProgress = true;
            }
            return this.inProgress;
        }
        if (action == MotionEvent.ACTION_MOVE)
        {
            processNewEvent(paramMotionEvent);
            this.handled = this.listener.onGesture(this);
            if (this.handled)
            {
                this.curEvent.recycle();
                this.curEvent = MotionEvent.obtain(paramMotionEvent);
            }
        }
        else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
        {
            reset();
        }
        return true;
    }
 
}
