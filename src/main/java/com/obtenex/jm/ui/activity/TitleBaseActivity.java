/*
 * Builds a vertical root of title bar over a frame in onCreate and installs it with
 * super.setContentView. Both setContentView overloads here are overridden to fill that frame, so a
 * subclass must call super.onCreate first: before it, contentContainer is null.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.ui.view.SealTitleBar;

/**
 * A screen with the title bar on top. The title bar exists from onCreate on, so it can be set up
 * before or after setContentView; the content goes below it.
 */
public class TitleBaseActivity extends BaseActivity {
    private SealTitleBar titleBar;
    private FrameLayout contentContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new SealTitleBar(this);
        contentContainer = new FrameLayout(this);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the frame take all the height left below the title bar.
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Calls the superclass directly; this class's own override would put root inside the
        // still-empty container.
        super.setContentView(root);
        // 默认返回键关闭页面，页面可自行替换
        titleBar.getBtnLeft().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setContentView(int layoutResID) {
        // Clears old content first, so a second call replaces rather than stacks views.
        contentContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentContainer, true);
    }

    @Override
    public void setContentView(View view) {
        contentContainer.removeAllViews();
        contentContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public SealTitleBar getTitleBar() {
        return titleBar;
    }
}
