/*
 * Lists five touch modes: Center, Move, Zoom, Layout and Reset.
 */
package com.mivorio.dev287814.app307590;

public enum ImageViewTouchMode {
    Center,
    Move,
    Zoom,
    Layout,
    Reset
}
