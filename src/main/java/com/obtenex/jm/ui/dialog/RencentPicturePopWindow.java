/*
 * Shows a small thumbnail popup in the bottom-right corner of an activity; tapping it opens a full
 * preview and closes the popup. setIvPicture stores and shows the URI, and showPopupWindow places
 * the popup. onClick passes the stored URI to the preview, so setIvPicture must come before a tap.
 */
package com.obtenex.jm.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.activity.ImagePreviewActivity;

public class RencentPicturePopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Request code passed to startActivityForResult so the activity can recognise the preview's
     * result.
     */
    public static final int REQUEST_PICTURE = 35073;

    private Activity activity;
    private View contentView;
    private ImageView ivPicture;

    private String mUri;

    public RencentPicturePopWindow(Activity activity) {
        this.activity = activity;
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.recent_picture_popup, null);
        contentView.setOnClickListener(this);
        ivPicture = contentView.findViewById(R.id.iv_picture);
        setContentView(contentView);
        setWidth(dp2px(100));
        setHeight(dp2px(143));
        setFocusable(true);
        // Being focusable and outside-touchable, with a background set, lets a tap outside the
        // popup dismiss it.
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.AnimationMainTitleMore);
    }

    public void setIvPicture(String uri) {
        mUri = uri;
        ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivPicture.setImageURI(Uri.parse(uri));
    }

    public void showPopupWindow(int offsetY) {
        // offsetY is in pixels and is added after conversion. The popup therefore sits 8dp from
        // the right edge and 4dp plus offsetY above the bottom.
        showAtLocation(contentView, Gravity.BOTTOM|Gravity.RIGHT, dp2px(8), dp2px(4) + offsetY);
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel: at density 3.0, 143dp gives 429.5, which truncates to 429.
        int px = (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
        return px;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("url",mUri);
        intent.putExtra("image_preview_type",4642);
        activity.startActivityForResult(intent,REQUEST_PICTURE);
        dismiss();
    }
}
