// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.glide;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Loads image URLs into ImageViews with Glide, tied to the lifecycle of the Context/Activity/Fragment given. */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();
    private int placeholder;
    private int error;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /** The default placeholder and error images. */
    public void init(int placeholderResId, int errorResId) {
        placeholder = placeholderResId;
        error = errorResId;
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView);
    }

    public void get(String url, ImageView imageView, int placeholderResId) {
        get(imageView.getContext(), url, imageView, placeholderResId);
    }

    public void get(Object context, String url, ImageView imageView) {
        load(context, url, imageView, placeholder, error);
    }

    /** The placeholder also shows on error; 0 means none. */
    public void get(Object context, String url, ImageView imageView, int placeholderResId) {
        load(context, url, imageView, placeholderResId, placeholderResId);
    }

    private void load(Object context, String url, ImageView imageView, int placeholder, int error) {
        if (url == null) {
            Glide.clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }
        RequestManager manager = context instanceof Fragment ? Glide.with((Fragment) context)
                : Glide.with(context instanceof Context ? (Context) context : imageView.getContext());
        DrawableRequestBuilder<String> request = manager.load(url);
        if (placeholder != 0) {
            request.placeholder(placeholder);
        }
        if (error != 0) {
            request.error(error);
        }
        request.into(imageView);
    }
}
