/*
 * Posted to the loader's handler when a requested bitmap is already cached. It rereads the bitmap
 * by URL and hands a new drawable to the callback.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverCached implements Runnable {
    final LoaderTask task;
    final LoadCallback callback;
    final LoadRequest request;

    DeliverCached(LoaderTask task, LoadRequest request) {
        this.task = task;
        this.request = request;
        this.callback = request.callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            // The bitmap is looked up again when this runs. If get returns null by then, the
            // callback is not called.
            Bitmap bmp = this.task.loader.cache.get(this.request.url);
            if (bmp != null) {
                this.callback.onBitmapLoaded(new BitmapDrawable(bmp));
            }
        }
    }
}
