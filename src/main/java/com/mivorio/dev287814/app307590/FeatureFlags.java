/*
 * Holds two mutable static texture dimensions starting at zero, and a check that always returns
 * false.
 */
package com.mivorio.dev287814.app307590;

public final class FeatureFlags {
    public static int textureWidth = 0;
    public static int textureHeight = 0;

    public static boolean isEnabled() {
        return false;
    }
}
