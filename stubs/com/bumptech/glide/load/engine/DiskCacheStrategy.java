// Stand-in for the image-loading library's disk cache strategy (outside code that can't be had
// here). This stand-in keeps no disk cache, so the strategy is only a name.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    /** Caches nothing. */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy("NONE");

    public final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }
}
