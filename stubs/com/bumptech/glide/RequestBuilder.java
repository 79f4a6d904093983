// Stand-in for the image-loading library's request builder (outside code that can't be had here).
// It loads its model (a Bitmap, or a File to decode) into an ImageView or hands it to a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;

public final class RequestBuilder<T> {
    /** The model to load. */
    public Object model;
    /** Whether a model was set. */
    public boolean isModelSet;
    public RequestOptions options;

    /**
     * The Glide instance, manager, resource class and context pick nothing here: every load is a
     * Bitmap.
     */
    public RequestBuilder(Glide glide, RequestManager manager, Class<T> resourceClass, Context context) {
    }

    /** Applies request options. */
    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** Loads the model into the view; with no model the view is cleared. */
    public void into(ImageView view) {
        view.setImageBitmap(load());
    }

    /** Loads the model and hands the bitmap to the target. */
    public void into(CustomTarget<?> target) {
        target.onResourceReady(load());
    }

    private Bitmap load() {
        if (!isModelSet || model == null) {
            return null;
        }
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof File) {
            return BitmapFactory.decodeFile(((File) model).getPath());
        }
        throw new IllegalArgumentException("Cannot load a model of " + model.getClass());
    }
}
