/*
 * Builds a title bar from layout_title and hands callers the left button, title and right text
 * views to set up directly. setType sets which child views show, and the constructor calls it so a
 * new bar starts in the NORMAL arrangement.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtenex.jm.databinding.LayoutTitleBinding;

/**
 * 页面标题栏：左侧返回，中间标题，右侧文字按钮。布局为 layout_title。
 */
public class SealTitleBar extends FrameLayout {

    public enum Type {
        /**
         * 普通标题栏：不显示搜索框和右侧图标
         */
        NORMAL
    }

    private final LayoutTitleBinding binding;

    public SealTitleBar(Context context) {
        this(context, null);
    }

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
        setType(Type.NORMAL);
    }

    /**
     * Shows the title and the right text and hides the search box, the right button and the typing
     * label. NORMAL is the enum's only value.
     */
    public void setType(Type type) {
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.etSearch.setVisibility(View.GONE);
        binding.btnRight.setVisibility(View.GONE);
        binding.tvTyping.setVisibility(View.GONE);
        binding.tvRight.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        binding.tvTitle.setText(resId);
    }

    /**
     * Also makes the text visible again, in case a caller hid it through getTvRight.
     */
    public void setRightText(String text) {
        binding.tvRight.setText(text);
        binding.tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * These getters return the bound views themselves, so callers attach click listeners or change
     * style on them directly.
     */
    public Button getBtnLeft() {
        return binding.btnLeft;
    }

    public TextView getTvRight() {
        return binding.tvRight;
    }

    public TextView getTvTitle() {
        return binding.tvTitle;
    }
}
