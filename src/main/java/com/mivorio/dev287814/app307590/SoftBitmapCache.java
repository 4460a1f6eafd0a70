/*
 * Keeps each bitmap behind a SoftReference keyed by string. The collector can reclaim bitmaps
 * under memory pressure while their keys stay in the map.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache {
    private final HashMap entries = new HashMap();

    @Override
    public final boolean contains(String key) {
        return this.entries.containsKey(key);
    }

    @Override
    public final Bitmap get(String key) {
        // Callers must check contains first. An absent key makes the dereference throw, and a
        // cleared reference returns null.
        return (Bitmap) ((SoftReference) this.entries.get(key)).get();
    }

    @Override
    public final void put(String key, Bitmap drawable) {
        // A repeated key replaces the earlier reference.
        this.entries.put(key, new SoftReference(drawable));
    }
}
