/*
 * Frame that holds one VideoView, filling the width and centred. setSource loads a URI and starts
 * playback, and a click on the frame toggles pause and resume.
 */
package com.obtenex.jm.im.plugin.sight.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays a sight video; a tap pauses or resumes it.
 */
public class EasyVideoPlayer extends FrameLayout {
    private final VideoView videoView;

    public EasyVideoPlayer(Context context) {
        this(context, null);
    }

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
    }

    public void setSource(Uri source) {
        videoView.setVideoURI(source);
        // start() can be called right after setting the URI; VideoView waits until the video is
        // prepared before playing.
        videoView.start();
    }
}
