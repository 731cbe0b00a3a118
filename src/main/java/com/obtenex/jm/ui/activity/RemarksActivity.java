/*
 * Shows a remarks screen with a text field, a finish link and a commit button. Both clicks close
 * the activity with finish(), and the text watcher's callbacks take no action.
 */
package com.obtenex.jm.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.BaseActivity;

public class RemarksActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvFinish;

    private EditText etRemarks;

    private Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remarks);
        initView();
        initViewModel();
    }

    /**
     * Listeners are attached right after each view is looked up, so the layout must define
     * tv_finish, btn_commit and et_remarks or these calls fail on null.
     */
    private void initView() {
        tvFinish = findViewById(R.id.tv_finish);
        btnCommit = findViewById(R.id.btn_commit);
        tvFinish.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        etRemarks = findViewById(R.id.et_remarks);
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The switch dispatches on view ids, which works while the R.id values are compile-time
        // constants.
        switch (v.getId()) {
            case R.id.tv_finish:
                finish();
                break;

            // Commit closes the screen exactly as the finish link does.
            case R.id.btn_commit:

                finish();
                break;
        }
    }

    private void initViewModel() {

    }
}
