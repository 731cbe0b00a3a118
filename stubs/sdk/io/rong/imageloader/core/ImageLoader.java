// Stand-in for the RongCloud image loader class of this name (not served here): only the members this app calls.
// Loads through the served Glide.
package io.rong.imageloader.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.rong.imageloader.core.assist.FailReason;
import io.rong.imageloader.core.listener.ImageLoadingListener;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(final String uri, final ImageView view, final ImageLoadingListener listener) {
        listener.onLoadingStarted(uri, view);
        Glide.with(view.getContext().getApplicationContext()).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                view.setImageBitmap(bitmap);
                listener.onLoadingComplete(uri, view, bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The failure reason passed on here is empty in this stub, while the image
                // loader's real FailReason carries a failure type and the exception that caused
                // it.
                listener.onLoadingFailed(uri, view, new FailReason());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                listener.onLoadingCancelled(uri, view);
            }
        });
    }
}
