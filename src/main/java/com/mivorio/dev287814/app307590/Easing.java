package com.mivorio.dev287814.app307590;

public final class Easing {
    // Cubic ease-out starting at 0: t is elapsed time, c the total change, d the duration.
    public static float easeOutCubic(float t, float c, float d) {
        // With t = d/2, t1 = -0.5 and the result is c * 0.875. t = 0 gives 0 and t = d gives c.
        float t1 = (t / d) - 1.0f;
        return (c * ((t1 * (t1 * t1)) + 1.0f)) + 0.0f;
    }
}
