package com.garvelia.ads;

import android.content.Context;

/** Stand-in for the ad SDK (no ad service here): unit conversion. */
public class ViewUtil {
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
