// Stand-in for the ads SDK's ad request (outside code that can't be had here).
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Builds a request; a plain request has nothing to set. */
    public static final class Builder {
    }
}
