/*
 * String-keyed bitmap store that AsyncImageLoader and LoaderTask read and fill.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.Bitmap;

public interface BitmapCache {
    boolean contains(String key);

    Bitmap get(String key);

    void put(String key, Bitmap bitmap);
}
