/*
 * Opens ImagePicker selection screens styled by WeChatPresenter, with GIFs filtered out in every
 * case. selectAvatar lets the user pick one image and chains it into UCrop, which writes a square
 * crop to the app cache. UCrop then reports back through the activity's onActivityResult with the
 * given requestCode. selectImg and selectMedia hand the caller's listener straight to the picker,
 * so the caller handles the chosen items itself.
 */
package com.obtenex.jm.utils;

import android.app.Activity;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.obtenex.jm.R;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerUtil {

    /**
     * fileName names the cropped output in getCacheDir(), so calls that reuse the same name
     * overwrite the same file. requestCode is what the activity receives when the crop screen
     * returns.
     */
    public static void selectAvatar(Activity context, String fileName, int requestCode) {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                .setSelectMode(0)//设置选择模式 单选/多选
                .showCamera(true)//显示拍照按钮
                .showCameraOnlyInAllMediaSet(true)
                .pick(context, new OnImagePickCompleteListener(){
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // An empty selection starts no crop, so the activity gets no result for
                        // requestCode.
                        if (items.size() > 0){
                            //创建目标Uri
                            File file = new File(context.getCacheDir() + "/"+fileName+".jgp");
                            if (file.exists()) {
                                file.delete(); // delete the cache
                            }
                            // UCrop writes its output to this file Uri, which is the location the
                            // activity should read after a successful result.
                            Uri desUri = Uri.fromFile(file);
                            //构造Intent并启动裁切页面
                            UCrop uCrop = UCrop.of(items.get(0).getUri(), desUri);
                            //对裁切页面进行相关配置
                            UCrop.Options uCropOptions = new UCrop.Options();
                            // Enables scaling, rotation and all gestures on the crop image, so the
                            // user adjusts the crop by touch.
                            uCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
                            // With the bottom controls hidden, touch gestures are the only way to
                            // adjust the image.
                            uCropOptions.setHideBottomControls(true);
                            uCropOptions.setToolbarColor(ActivityCompat.getColor(context, R.color.white));
                            uCropOptions.setStatusBarColor(ActivityCompat.getColor(context, R.color.bg_black));
                            // Turning off free-style cropping, combined with the 1:1 ratio below,
                            // keeps the crop frame square.
                            uCropOptions.setFreeStyleCropEnabled(false);
                            uCrop.withOptions(uCropOptions);
                            uCrop.withAspectRatio(1,1);
                            // Caps the saved image at 512×512 pixels, so a large square crop is
                            // written at no more than that size.
                            uCrop.withMaxResultSize(512,512);
                            // Launches UCropActivity for a result from the same activity that
                            // opened the picker.
                            uCrop.start(context,requestCode);
                        }
                    }
                });
    }

    /**
     * No max count is set here, so the picker's own default limit applies.
     */
    public static void selectImg(Activity context, OnImagePickCompleteListener pickCompleteListener) {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                .setSelectMode(0)//设置选择模式 单选/多选
                .pick(context,pickCompleteListener);
    }

    /**
     * Allows up to 9 items of any media type except GIF. Videos must last between 3000 ms and
     * 60000 ms (3 * 1000 and 60 * 1000). Passing null to setLastImageList means no earlier
     * selection is merged into the result.
     */
    public static void selectMedia(Activity context, OnImagePickCompleteListener pickCompleteListener) {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(9)
                .setColumnCount(4)//设置列数
                .mimeTypes(MimeType.ofAll())//设置要加载的文件类型，可指定单一类型
                .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型
                .setPreview(true)//是否开启预览
                .setPreviewVideo(true)
                .setSinglePickImageOrVideoType(true)
                .setOriginal(true)//设置启动的时候是否是原图模式
                .setDefaultOriginal(false)//单图时默认选中原图选项
                .setMaxVideoDuration(60 * 1000)//可选视频最大时长
                .setMinVideoDuration(3 * 1000)//可选视频最小时长
                .setLastImageList(null)//添加上一次选择的图片，再次选择合并后返回
                .pick(context,pickCompleteListener);
    }
}
