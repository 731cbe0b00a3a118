/*
 * Inflates item_view_userinfo into itself and lets the owner set the name, put a picture in the
 * left header view and show or hide the divider.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obtenex.jm.databinding.ItemViewUserinfoBinding;

/**
 * A user row from item_view_userinfo: avatar on the left, name, and a divider at the bottom.
 */
public class UserInfoItemView extends FrameLayout {
    private ItemViewUserinfoBinding b;

    public UserInfoItemView(Context context) {
        this(context, null);
    }

    public UserInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = ItemViewUserinfoBinding.inflate(LayoutInflater.from(context), this, true);
        // 只用左侧头像
        b.ivRightHeader.setVisibility(GONE);
    }

    public void setName(String name) {
        b.tvName.setText(name);
    }

    /**
     * Returns the view itself, so callers set the avatar image on it directly. The right header is
     * hidden in the constructor and is never exposed.
     */
    public ImageView getHeaderImageView() {
        return b.ivLeftHeader;
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE and passes it straight to the divider.
     */
    public void setDividerVisibility(int visibility) {
        b.vDivider.setVisibility(visibility);
    }
}
