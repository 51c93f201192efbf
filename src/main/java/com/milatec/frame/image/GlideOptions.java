/*
 * Subclass of Glide's RequestOptions whose apply merges other options in and returns the result
 * typed as GlideOptions.
 */
package com.milatec.frame.image;

import android.support.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options GlideRequests keeps.
 */
public final class GlideOptions extends RequestOptions {

    @Override
    @NonNull
    public GlideOptions apply(@NonNull RequestOptions other) {
        return (GlideOptions) super.apply(other);
    }
}
