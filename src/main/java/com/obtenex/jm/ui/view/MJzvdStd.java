/*
 * Extends the JzvdStd player so that when playback completes it logs and notifies an optional
 * listener with state 1; onTouch returns false and skips the superclass's touch handling.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

public class MJzvdStd extends JzvdStd {

    PlayStateLister lister;

    public MJzvdStd(Context context) {
        super(context);
    }

    public MJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // With no listener set, completion is only logged.
        if (lister != null){
            lister.stateList(1);
        }
        Log.e("jzsp", "视频播放完毕");
    }

    public void setPlayStateLister(PlayStateLister lister){
        this.lister = lister;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public interface PlayStateLister{
        void stateList(int state);
    }
}
