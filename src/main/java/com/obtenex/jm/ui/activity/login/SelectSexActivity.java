/*
 * Lets a new user choose a sex and then starts the next registration step. Tapping a frame sets
 * isBoy and moves the check mark. Next opens UnchangedSexDialog. On OK the choice is logged to
 * analytics. The boy path opens AddBoyInfoActivity. The girl path needs camera and audio
 * permission, asking with code 1111 if missing. After that, initLicense loads face-quality
 * settings into FaceSDKManager and initializes the SDK; on success it opens SexCheckActivity and
 * closes this screen.
 */
package com.obtenex.jm.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.umeng.analytics.MobclickAgent;
import com.obtenex.jm.R;
import com.obtenex.jm.SealApp;
import com.obtenex.jm.ui.activity.TitleBaseActivity;
import com.obtenex.jm.ui.dialog.UnchangedSexDialog;
import com.obtenex.jm.utils.CheckPermissionUtils;
import com.obtenex.jm.utils.ToastUtils;
import com.obtenex.jm.utils.face.ExampleApplication;
import com.obtenex.jm.utils.face.QualityConfig;
import com.obtenex.jm.utils.face.QualityConfigManager;

import io.rong.callkit.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectSexActivity extends TitleBaseActivity implements View.OnClickListener {
    private static final String TAG = SelectSexActivity.class.getSimpleName();

    private Button btNext;

    private FrameLayout flSexBoy;
    private ImageView ivSexBoyCheck;
    private FrameLayout flSexGirl;
    private ImageView ivSexGirlCheck;
    private ImageView ibBack;

    private RadioGroup rgSex;
    /**
     * Because isBoy starts true, pressing Next without tapping a frame takes the boy path.
     */
    private boolean isBoy = true;//默认男
    private boolean mIsInitSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sex);
        getTitleBar().setTitle("选择性别");
        initView();
    }

    private void initView() {
        btNext = findViewById(R.id.bt_next);
        btNext.setOnClickListener(this);

        flSexBoy = findViewById(R.id.fl_sex_boy);
        ivSexBoyCheck = findViewById(R.id.iv_sex_boy_check);
        flSexGirl = findViewById(R.id.fl_sex_girl);
        ivSexGirlCheck = findViewById(R.id.iv_sex_girl_check);

        flSexBoy.setOnClickListener(this);
        flSexGirl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                UnchangedSexDialog dialog = new UnchangedSexDialog();
                dialog.setOnDialogButtonClickListener(new UnchangedSexDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onOkClick() {
                        Map<String, Object> map = new HashMap<>();
                        // The uid comes from the "temporary_id" preference and falls back to an
                        // empty string.
                        map.put("uid", SPUtils.get(mContext, "temporary_id", ""));
                        // Encodes the choice as 1 for boy and 0 for girl in the "selsex" event.
                        map.put("sex", isBoy ? 1 : 0);
                        MobclickAgent.onEventObject(mContext, "selsex", map);
                        if (isBoy) {
                            Intent intent = new Intent(mContext, AddBoyInfoActivity.class);
                            intent.putExtra("isBoy", isBoy);
                            startActivity(intent);
                            finish();
                        } else if (SealApp.getApplication().isExamine) {
                            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                    || PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
                                CheckPermissionUtils.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1111);
                                // Returning here leaves this screen open;
                                // onRequestPermissionsResult continues the flow once the user
                                // answers.
                                return;
                            } else {
                                initLicense();
                            }
                        } else if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                                || PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
                            CheckPermissionUtils.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1111);
                            return;
                        } else {
                            initLicense();
                        }
                    }
                });
                // The dialog's OK callback is what does the work; dismissing it any other way
                // leaves the choice uncommitted.
                dialog.show(getSupportFragmentManager(), "2");
                break;
            case R.id.fl_sex_boy:
                isBoy = true;
                ivSexBoyCheck.setVisibility(View.VISIBLE);
                ivSexGirlCheck.setVisibility(View.INVISIBLE);
                break;
            case R.id.fl_sex_girl:
                isBoy = false;
                ivSexBoyCheck.setVisibility(View.INVISIBLE);
                ivSexGirlCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1111) {
            // Results follow the request order (camera, then audio). The length check makes an
            // empty array from a cancelled request fall through to the failure toast.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                initLicense();
            } else {
                ToastUtils.showToast("获取权限失败无法进行下一步");
            }
        }
    }

    /**
     * 初始化SDK鉴权
     */
    private void initLicense() {
        // The face config must be written into FaceSDKManager before initialize; if no quality
        // config is available, the SDK is never initialized.
        boolean setTips = setFaceConfig();
        if (!setTips) {
            showToast("AI性别智能鉴定系统初始化失败，请重启app");
            return;
        }
        String license = "your-face-license-id";
        String licenseID = "idl-license.faceexample-face-android-1";
        // The SDK reports back through IInitCallback; nothing after this call runs in response to
        // its result.
        FaceSDKManager.getInstance().initialize(mContext, license, licenseID, new IInitCallback() {

            @Override
            public void initSuccess() {
                // Each callback moves to the UI thread before starting an activity or showing a
                // toast.
                SelectSexActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化成功");
                        mIsInitSuccess = true;
                        // On success this screen finishes, so Back from SexCheckActivity does not
                        // return here.
                        Intent intent = new Intent(mContext, SexCheckActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                SelectSexActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                        mIsInitSuccess = false;
                        showToast("AI性别智能鉴定系统初始化失败，请重启app");
                    }
                });
            }
        });
    }

    /**
     * 设置属性
     **/
    private boolean setFaceConfig() {
        // Mutates the SDK's current FaceConfig in place and writes it back with setFaceConfig at
        // the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        // Quality thresholds are read from QualityConfigManager; a null result returns false so
        // initLicense shows its failure toast.
        qualityConfigManager.readQualityFile(mContext.getApplicationContext(), 0);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if(qualityConfig==null){
            return false;
        }

        // 模糊度
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡阈值
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 头部姿态角度阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        // Yaw and roll limits come from the same quality config as pitch.
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());

        // 人脸检测阈值
        config.setMinFaceSize(200);
        // From here on, most values are fixed in code instead of read from the quality file.
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);

        // 图像缓存数量
        config.setCacheImageNum(3);

        // 活体动作列表
        config.setLivenessTypeList(ExampleApplication.livenessList);
        // 活体动作列表是否随机
        config.setLivenessRandom(ExampleApplication.isLivenessRandom);
        // 动作活体开启提示音
        config.setSound(ExampleApplication.isOpenSound);

        // 图片缩放比例
        config.setScale(1f);

        // 原始图片背景的裁剪宽高
        config.setCropHeight(640);
        // Together with the line above this sets a 480-wide by 640-tall crop.
        config.setCropWidth(480);

        // 抠图的缩放比例大小
        config.setEnlargeRatio(1.5f);

        // These four settings have no quality-file source and are passed to the SDK as literal
        // values.
        config.setSecType(0);
        config.setTimeDetectModule(15000);
        config.setFaceFarRatio(0.4f);
        config.setFaceClosedRatio(1f);

        FaceSDKManager.getInstance().setFaceConfig(config);

        // True only when a quality config was found and every setting was applied.
        return true;
    }
}
