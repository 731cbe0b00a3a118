/*
 * Wraps SmartRefreshLayout so its parent may intercept touches only while the current motion is
 * mainly horizontal; every event still goes on to the normal dispatch.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 功能描述:横向滑动时允许父布局拦截事件，其余情况请求父布局不拦截
 */

public class MSmartRefreshLayout extends SmartRefreshLayout {
    private float startX;
    private float startY;

    public MSmartRefreshLayout(Context context) {
        this(context,null);
    }

    public MSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                //通知父布局不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Horizontal wins only when x travel from the down point exceeds three times the y
                // travel: dx 40 with dy 10 lets the parent intercept, while dx 20 with dy 10 keeps
                // it blocked.
                if (Math.abs(ev.getX() - startX) > (Math.abs(ev.getY() - startY)) * 3) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else { //y轴滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
