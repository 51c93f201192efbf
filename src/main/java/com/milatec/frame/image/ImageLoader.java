package com.milatec.frame.image;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through the frame's Glide requests.
 */
public class ImageLoader {

    /**
     * Loads url cropped to a circle; resId shows while loading and when url is empty or fails.
     */
    public static void loadUrl2CircleImage(GlideRequests glide, String url, ImageView imageView, int resId) {
        glide.load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(resId).error(resId).fallback(resId))
                .into(imageView);
    }
}
