// Stand-in for the ads SDK's native ad options (outside code that can't be had here).
package app.component;

import com.google.android.gms.ads.VideoOptionsParcel;

public final class NativeAdOptionsParcel {
    public final int version;
    public final boolean returnUrlsForImages;
    public final int imageOrientation;
    public final boolean multipleImages;
    public final int adChoicesPlacement;
    public final VideoOptionsParcel videoOptions;
    public final boolean customMute;
    public final int mediaAspectRatio;
    public final int swipeDirection;
    public final boolean swipeToClick;
    public final int extraFlags;

    public NativeAdOptionsParcel(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, VideoOptionsParcel videoOptions, boolean customMute, int mediaAspectRatio,
              int swipeDirection, boolean swipeToClick, int extraFlags) {
        this.version = version;
        this.returnUrlsForImages = returnUrlsForImages;
        this.imageOrientation = imageOrientation;
        this.multipleImages = multipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMute = customMute;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeDirection = swipeDirection;
        this.swipeToClick = swipeToClick;
        this.extraFlags = extraFlags;
    }
}
