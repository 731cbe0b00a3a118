/*
 * Builds its view in code: a single ImageView fitted to the screen, with a send action in the
 * title bar that returns the same url it was given.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the picture of the "url" extra full size; "发送" hands the same url back as RESULT_OK.
 */
public class ImagePreviewActivity extends TitleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // setImageURI loads the image on the main thread; a missing extra leaves the view blank,
        // and sending then returns a null url.
        if (url != null) imageView.setImageURI(Uri.parse(url));
        setContentView(imageView);
        getTitleBar().setTitle("图片预览");
        getTitleBar().setRightText("发送");
        getTitleBar().getTvRight().setOnClickListener(v -> {
            // The url goes back under the same "url" key it came in with.
            setResult(RESULT_OK, new Intent().putExtra("url", url));
            finish();
        });
    }
}
