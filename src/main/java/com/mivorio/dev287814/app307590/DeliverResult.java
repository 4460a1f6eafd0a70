/*
 * Carries a freshly decoded drawable from the worker thread to the request's callback when the
 * handler runs it. With a null callback the result is dropped.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.drawable.BitmapDrawable;

final class DeliverResult implements Runnable {
    final LoaderTask task;
    final LoadCallback callback;
    final BitmapDrawable drawable;
    final LoadRequest request;

    DeliverResult(LoaderTask task, LoadRequest request, BitmapDrawable drawable) {
        this.task = task;
        this.request = request;
        this.drawable = drawable;
        this.callback = request.callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onBitmapLoaded(this.drawable);
        }
    }
}
