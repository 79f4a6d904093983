// Stand-in for the ads SDK's parcel of video options (outside code that can't be had here).
package c4;

import v3.s_2;

public final class s3_2 {
    public final boolean startMuted;

    public s3_2(s_2 options) {
        this.startMuted = options.a;
    }
}
