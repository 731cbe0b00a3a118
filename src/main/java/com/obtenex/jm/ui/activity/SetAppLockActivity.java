/*
 * Records an app-lock gesture by asking the user to draw it twice and saving it only when both
 * drawings match. The first drawing must touch at least four points and is kept in oneStr as its
 * list text; the second is compared with it. A match stores the pattern under the user's
 * uid-prefixed "AppLock" key. With type "modify" it returns RESULT_OK to the caller; otherwise it
 * also turns the lock on and opens MainActivity.
 */
package com.obtenex.jm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.obtenex.jm.databinding.ActivitySetAppLockBinding;
import com.obtenex.jm.sp.UserCache;

import io.rong.callkit.util.SPUtils;

import java.util.List;

public class SetAppLockActivity extends TitleBaseActivity implements View.OnClickListener {
    ActivitySetAppLockBinding binding;

    /**
     * Text of the first drawing, for example "[0, 1, 2, 5]". Empty means the next drawing counts
     * as the first one.
     */
    String oneStr = "";

    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetAppLockBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // Only the exact value "modify" selects the change flow. A missing extra gives null and
        // falls into the first-time setup flow, which offers a skip straight to MainActivity.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        if ("modify".equals(type)) {
            getTitleBar().getTvTitle().setText("设置手势密码");
            binding.tvTip1.setVisibility(View.INVISIBLE);
        } else {
            getTitleBar().getBtnLeft().setVisibility(View.INVISIBLE);
            getTitleBar().getTvTitle().setVisibility(View.INVISIBLE);
            getTitleBar().setRightText("跳过，暂不设置");
            getTitleBar().getTvRight().setOnClickListener(view -> {
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
            });
        }
        binding.patternLocker.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView patternLockerView) {

            }

            @Override
            public void onChange(PatternLockerView patternLockerView, List<Integer> list) {

            }

            @Override
            public void onComplete(PatternLockerView patternLockerView, List<Integer> list) {
                // The four-point minimum is checked only on the first drawing. The second must
                // equal the first, so it can never be shorter.
                if (oneStr.equals("") && list.size() < 4) {
                    binding.tvTip.setText("手势密码不能少于四位");
                    binding.patternLocker.clearHitState();
                } else {
                    if (oneStr.equals("")) {
                        binding.tvTip.setText("请再次绘制手势密码");
                        oneStr = list.toString();
                        binding.patternLocker.clearHitState();
                    } else {
                        // Patterns are compared by their list text, so the same points in a
                        // different order count as a mismatch.
                        if (!oneStr.equals(list.toString())) {
                            binding.tvTip.setText("与上次绘制不一致，请重新绘制");
                            binding.patternLocker.updateStatus(true);
                            // A mismatch sends the user back to the first step instead of allowing
                            // another try at the second drawing.
                            oneStr = "";
                            // Keeps the error state on screen for 500 ms before clearing the grid.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.patternLocker.updateStatus(false);
                                    binding.patternLocker.clearHitState();
                                }
                            }, 500);
                        } else {
                            binding.tvTip.setText("设置完成");
                            if ("modify".equals(type)) {
                                setResult(RESULT_OK);
                            } else {
                                SPUtils.put(mContext, UserCache.getInstance().getUid() + "isOpenAppLock", true);
                                startActivity(new Intent(mContext, MainActivity.class));
                            }
                            // Saved in both flows, after the type branch. SettingActivity reads
                            // this key to show whether a pattern is set.
                            SPUtils.put(mContext, UserCache.getInstance().getUid() + "AppLock", list.toString());
                            finish();
                        }

                    }


                }
            }

            @Override
            public void onClear(PatternLockerView patternLockerView) {

            }
        });
    }

    private void initViewModel() {

    }


    @Override
    public void onClick(View view) {
        view.getId();
    }
}
