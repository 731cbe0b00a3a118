/*
 * Popup menu inflated from a layout that wraps its content on a transparent background. Each of
 * its four buttons dismisses the popup before invoking its own listener method. Being focusable
 * and outside-touchable lets a tap outside close it. The listener is used without a null check, so
 * callers must pass one.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obtenex.jm.databinding.MainPopupTitleMoreBinding;

/**
 * 标题栏“更多”弹出菜单：发起聊天、创建群组、添加好友、扫一扫。点一项后先关闭再回调。
 */
public class MorePopWindow extends PopupWindow {

    public MorePopWindow(Activity context, OnPopWindowItemClickListener listener) {
        MainPopupTitleMoreBinding b = MainPopupTitleMoreBinding.inflate(context.getLayoutInflater());
        setContentView(b.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform releases.
        setBackgroundDrawable(new ColorDrawable(0));
        b.btnStartChat.setOnClickListener(v -> {
            // Dismissing first means a callback that opens another screen does not leave the popup
            // showing.
            dismiss();
            listener.onStartChartClick();
        });
        b.btnCreateGroup.setOnClickListener(v -> {
            dismiss();
            listener.onCreateGroupClick();
        });
        b.btnAddFriends.setOnClickListener(v -> {
            dismiss();
            listener.onAddFriendClick();
        });
        b.btnScan.setOnClickListener(v -> {
            dismiss();
            listener.onScanClick();
        });
    }

    public interface OnPopWindowItemClickListener {
        void onStartChartClick();

        void onCreateGroupClick();

        void onAddFriendClick();

        void onScanClick();
    }
}
