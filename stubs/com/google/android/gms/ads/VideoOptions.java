// Stand-in for the ads SDK's video options (outside code that can't be had here).
package com.google.android.gms.ads;

public final class VideoOptions {
    /** Whether videos start muted. */
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        /** Start videos muted. */
        public boolean startMuted;
    }
}
