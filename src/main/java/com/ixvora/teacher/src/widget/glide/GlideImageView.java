package com.ixvora.teacher.src.widget.glide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.src.widget.glide.transformation.GlideCircleTransformation;

/**
 * ImageView that loads images through Glide.
 */
public class GlideImageView extends ImageView {

    public GlideImageView(Context context) {
        this(context, null);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url cropped to a circle; placeholder (a drawable id, ignored when 0) shows while
     * loading and when the url is empty or fails.
     */
    public void loadCircleImage(String url, int placeholder) {
        RequestOptions options = new RequestOptions().transform(new GlideCircleTransformation());
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        Glide.with(this).load(url).apply(options).into(this);
    }
}
