// Stand-in for the image-loading library's entry point (outside code that can't be had here).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    private static Glide instance;

    public final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    /** The app's one loader. */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext());
        }
        return instance;
    }

    /** A request manager for the activity. */
    public RequestManager getRequestManager(Activity activity) {
        return new RequestManager(this, activity);
    }
}
