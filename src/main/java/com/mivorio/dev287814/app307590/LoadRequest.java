/*
 * Holds one queued load: the asset path, the callback to notify and the owning loader.
 */
package com.mivorio.dev287814.app307590;

final class LoadRequest {
    final AsyncImageLoader loader;
    final LoadCallback callback;
    final String url;

    public LoadRequest(AsyncImageLoader loader, String url, LoadCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }
}
