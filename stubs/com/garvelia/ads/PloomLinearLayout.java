package com.garvelia.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the ad SDK (no ad service here): the banner container, which reports its size. */
public class PloomLinearLayout extends LinearLayout {
    public interface OnPloomViewChanged {
        void onResized(int width, int height);
    }

    private OnPloomViewChanged listener;

    public PloomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPloomViewChangedListener(OnPloomViewChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onResized(w, h);
        }
    }
}
