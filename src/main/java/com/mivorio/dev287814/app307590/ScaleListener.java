package com.mivorio.dev287814.app307590;

/**
 * Receives a pinch step: the factor since the last step and the focus between the two fingers.
 */
interface ScaleListener {
    boolean onScale(float scaleFactor, float focusX, float focusY);
}
