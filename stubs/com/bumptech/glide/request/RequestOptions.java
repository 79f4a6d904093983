// Stand-in for the image-loading library's request options (outside code that can't be had here).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RequestOptions {
    public DiskCacheStrategy diskCacheStrategy;

    /** Sets the disk cache strategy. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
