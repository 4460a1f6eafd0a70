/*
 * Worker loop for AsyncImageLoader that drains the pending queue front to back. For each path it
 * either posts a DeliverCached, when the cache still holds the bitmap, or decodes the asset,
 * caches it and posts a DeliverResult. Both kinds of result go through the loader's handler, so
 * callbacks run on that thread rather than on the worker.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoaderTask implements Runnable {
    final AsyncImageLoader loader;

    LoaderTask(AsyncImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            // The loop ends once the queue is empty, letting the thread terminate.
            // AsyncImageLoader then starts a fresh thread for later requests.
            while (this.loader.pendingRequests.size() > 0) {
                LoadRequest loadRequest = (LoadRequest) this.loader.pendingRequests.remove(0);
                if (loadRequest == null) {
                    break;
                }
				// Decodes when the key is absent or its bitmap has been cleared. The second test
				// matters for soft caches, where contains stays true after clearing.
				if ((!this.loader.cache.contains(loadRequest.url)) || (this.loader.cache.get(loadRequest.url) == null))
				{
                    Context context = null;
					if(this.loader.contextRef != null)
						context = (Context) this.loader.contextRef.get();
                    // With no live context the request is dropped without a callback.
                    if (context != null) {
                        try {
                            // An IOException while opening or reading the asset drops the request
                            // without a callback.
                            InputStream i = context.getResources().getAssets().open(loadRequest.url);
                            try {
                                Bitmap bmp = ImageUtils.decodeSampledBitmap(i);
                                if (bmp != null) {
                                    this.loader.cache.put(loadRequest.url, bmp);
                                    // Building the drawable with the context's Resources sets its
                                    // target density from the display.
                                    this.loader.mainHandler.post(new DeliverResult(this, loadRequest, new BitmapDrawable(context.getResources(), bmp)));
                                }
                            } finally {
                                // The stream is closed even when decoding throws.
                                if (i != null) {
                                    i.close();
                                }
                            }
                        } catch (IOException e) {
                        }
                    }
                } else {
                    this.loader.mainHandler.post(new DeliverCached(this, loadRequest));
                }
            }
        }
    }
}
