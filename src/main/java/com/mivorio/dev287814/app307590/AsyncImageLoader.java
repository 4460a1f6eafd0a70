/*
 * Serves bitmaps for asset paths. A cache hit returns a drawable at once. A miss queues a
 * LoadRequest and returns null, and a single worker thread running LoaderTask later decodes the
 * asset and posts the result to the callback through the handler. The worker is started on first
 * use and recreated once it has finished.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AsyncImageLoader {
    static final String logTag = AsyncImageLoader.class.getName();
    final BitmapCache cache;
    final Handler mainHandler;
    /**
     * Queue of LoadRequest objects filled here and drained from the front by the worker thread.
     */
    final ArrayList pendingRequests;
	
	private final LoaderTask loaderTask;
	/**
	 * Held weakly so the loader does not keep the context alive. LoaderTask drops requests once
	 * the reference is cleared.
	 */
	WeakReference contextRef = null;
	private Thread workerThread;

    private AsyncImageLoader(BitmapCache cache, Context context) {
        // A no-argument Handler binds to the constructing thread's Looper, so the loader must be
        // created on a thread that has one. Callbacks are posted to that thread.
        this.mainHandler = new Handler();
		loaderTask = new LoaderTask(this);
		contextRef = null;
		workerThread = new Thread(loaderTask);
        this.cache = cache;
        pendingRequests = new ArrayList();
		this.contextRef = new WeakReference(context);
    }

    public static AsyncImageLoader create(Context context) {
        return new AsyncImageLoader(new SoftBitmapCache(), context);
    }

    public final BitmapDrawable load(String url, LoadCallback callback) {
        // contains can be true while get returns null, once the soft reference is cleared. That
        // case falls through and reloads.
        if (this.cache.contains(url)) {
            Bitmap bmp = this.cache.get(url);
            if (bmp != null) {
                return new BitmapDrawable(bmp);
            }
        }
        LoadRequest request = new LoadRequest(this, url, callback);
        this.pendingRequests.add(request);
        // A Thread can be started only once, so a finished worker is replaced by a new Thread over
        // the same LoaderTask. A worker that is still running drains the newly added request
        // itself.
        if (workerThread.getState() == Thread.State.NEW) {
            workerThread.start();
        } else if(workerThread.getState() == Thread.State.TERMINATED) {
			workerThread = new Thread(loaderTask);
			workerThread.start();
		}
        // Null tells the caller the drawable will arrive later through the callback.
        return null;
    }
}
