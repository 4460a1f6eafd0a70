/*
 * Declares a package-private enum with three constants: NONE, LEFT and RIGHT.
 */
package com.mivorio.dev287814.app307590;

enum EdgeSide {
    NONE,
    LEFT,
    RIGHT
}
