package com.mivorio.dev287814.app307590;

/**
 * Attribute arrays of the project's views.
 */
final class Styleables {
    /**
     * Index 0 is the slide duration.
     */
    static final int[] SlidingPanel = R.styleable.SlidingPanel;
}
