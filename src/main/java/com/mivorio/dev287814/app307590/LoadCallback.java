package com.mivorio.dev287814.app307590;

import android.graphics.drawable.BitmapDrawable;

/**
 * Receives the drawable once an asynchronous image load completes.
 */
public interface LoadCallback {
    void onBitmapLoaded(BitmapDrawable drawable);
}
