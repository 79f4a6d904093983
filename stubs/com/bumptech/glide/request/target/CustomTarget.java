// Stand-in for the image-loading library's custom target (outside code that can't be had here).
package com.bumptech.glide.request.target;

public abstract class CustomTarget<T> {
    /** The loaded resource is ready. */
    public abstract void onResourceReady(Object resource);
}
