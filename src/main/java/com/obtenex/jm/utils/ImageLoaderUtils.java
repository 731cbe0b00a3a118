/*
 * Loads images into an ImageView through Glide, always binding the request to the application
 * context rather than to an Activity or Fragment. Each method builds one request from the uri and
 * then adds options: a placeholder, sometimes an error image, a rounded-corner transform, or cache
 * bypass. Portrait methods choose their default avatar from UserCache's isBoy flag, read at the
 * moment of the call.
 */
package com.obtenex.jm.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.sp.UserCache;

public class ImageLoaderUtils {

    /*
     * 显示用户头像的URI
     */
    public static void displayUserPortraitImage(String uri, ImageView imageView) {
        // Both the placeholder (shown while loading) and the error image (shown when the load
        // fails) are picked from the current user's isBoy flag, not from the person the uri
        // belongs to.
        Glide.with(SealApp.getApplication())
                .load(uri)
                .placeholder(UserCache.getInstance().isBoy()? R.mipmap.ic_avatar_girl:R.mipmap.ic_avatar_boy)
                .error(!UserCache.getInstance().isBoy() ? R.mipmap.ic_avatar_boy:R.mipmap.ic_avatar_girl)
                .into(imageView);
    }

    /*
     * 显示用户头像的URI
     */
    public static void displayUserPortraitImage(String uri, ImageView imageView, int cornerRadius) {
        // The corner radius is in pixels of the decoded bitmap. For example, 10 rounds each corner
        // with a 10 px radius before the bitmap is drawn into the view.
        Glide.with(SealApp.getApplication())
                .load(uri)
                .placeholder(UserCache.getInstance().isBoy()? R.mipmap.ic_avatar_girl:R.mipmap.ic_avatar_boy)
                .error(!UserCache.getInstance().isBoy() ? R.mipmap.ic_avatar_boy:R.mipmap.ic_avatar_girl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                .into(imageView);
    }

    /**
     * Unlike the overload above, this method resolves the placeholder and the error image to the
     * same resource for a given isBoy value.
     */
    public static void displayMyPortraitImage(String uri, ImageView imageView, int cornerRadius) {
        Glide.with(SealApp.getApplication())
                .load(uri)
                .placeholder(!UserCache.getInstance().isBoy()? R.mipmap.ic_avatar_girl:R.mipmap.ic_avatar_boy)
                .error(!UserCache.getInstance().isBoy() ? R.mipmap.ic_avatar_girl:R.mipmap.ic_avatar_boy)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)))
                .into(imageView);
    }


    /**
     * Only a placeholder is set here; no error drawable is configured.
     */
    public static void displayGroupPortraitImage(String uri, ImageView imageView) {
        Glide.with(SealApp.getApplication())
                .load(uri)
                .placeholder(R.mipmap.icon_image_error)
                .into(imageView);
    }

    public static void displayUserDescritpionImage(String uri, ImageView imageView) {
        Glide.with(SealApp.getApplication())
                .load(uri)
                .placeholder(R.mipmap.icon_image_error)
                .into(imageView);
    }

    /**
     * DiskCacheStrategy.NONE skips only the disk cache. Glide's memory cache is still used, so a
     * repeated uri within the process can be served without a new fetch.
     */
    public static void displayImage(String uri, ImageView imageView) {
        Glide.with(SealApp.getApplication())
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.icon_image_error)
                .into(imageView);
    }

    /**
     * Skipping both the disk and the memory cache makes every call fetch the uri again, so changed
     * content behind an unchanged uri is shown.
     */
    public static void displayNoCacheImage(String uri, ImageView imageView) {
        Glide.with(SealApp.getApplication())
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.icon_image_error)
                .into(imageView);
    }
}
