// Stand-in for the ads SDK's parcel of video options (outside code that can't be had here).
package com.google.android.gms.ads;

public final class VideoOptionsParcel {
    public final boolean startMuted;

    public VideoOptionsParcel(VideoOptions options) {
        this.startMuted = options.startMuted;
    }
}
