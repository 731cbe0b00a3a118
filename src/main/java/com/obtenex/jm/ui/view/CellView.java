/*
 * A compound settings row that inflates item_cell into itself. Its children are a left icon, a
 * content label, a value text or edit field, a switch, a tag image, a right image and a selection
 * image. init hides the optional children and gives the row a selector background. It then walks
 * the SettingItemView attributes set in XML by index, filling in text, sizes and icons and
 * choosing which children show. onMeasure pins the row to a default height unless the parent gives
 * an exact one. The public setters change content or visibility afterwards.
 */
package com.obtenex.jm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.obtenex.jm.R;

public class CellView extends LinearLayout {
    private ImageView ivImage;
    private TextView tvContent;
    private EditText etInput;
    private TextView tvValue;
    private LinearLayout llValue;
    private ImageView ivSelectImage;
    private ImageView ivRightImage;
    private RelativeLayout rlCell;
    private ImageView ivTagImage;
    private Switch sbSwitch;
    private CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Set by attribute case 15; setSelected shows ivSelectImage only while this is true.
     */
    private boolean isShowSelected = false;
    View vDivider;

    /**
     * Rows created in code skip attribute handling, because init receives null and obtains no
     * TypedArray.
     */
    public CellView(Context context) {
        super(context);
        init(null);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // With a non-null root, the layout is attached to this view and this view is returned, so
        // cellView is the row itself and the background set below is its own.
        View cellView = inflate(getContext(), R.layout.item_cell, this);
        ivImage = findViewById(R.id.iv_image);
        tvContent = findViewById(R.id.tv_content);
        tvValue = findViewById(R.id.tv_value);
        vDivider = findViewById(R.id.v_divider);
        ivTagImage = findViewById(R.id.iv_tag_image);
        sbSwitch = findViewById(R.id.sb_switch);
        ivSelectImage = findViewById(R.id.iv_select_image);
        ivRightImage = findViewById(R.id.iv_right_image);
        llValue = findViewById(R.id.ll_value);
        etInput = findViewById(R.id.et_input);

        // Optional children start hidden. tvValue is INVISIBLE rather than GONE, so it keeps its
        // space until an attribute or setter shows it.
        ivImage.setVisibility(View.GONE);
        tvValue.setVisibility(View.INVISIBLE);
        ivTagImage.setVisibility(View.GONE);
        sbSwitch.setVisibility(GONE);
        etInput.setVisibility(View.GONE);
        ivRightImage.setVisibility(View.GONE);
        cellView.setBackgroundResource(R.drawable.seal_mine_setting_item_selector);
        // Without XML attributes the whole loop below is skipped.
        TypedArray typedArray = attrs == null ? null : getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);

        if (typedArray != null) {
            final int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                final int index = typedArray.getIndex(i);
                // 按 SettingItemView 属性下标处理
                switch (index) {
                    case 0:
                        // Replaces the selector background set above.
                        setBackground(typedArray.getDrawable(index));
                        break;
                    case 1:
                        String content = typedArray.getString(index);
                        tvContent.setText(content == null ? "" : content);
                        break;
                    case 2:
                        // The default is opaque white; a resolved color of 0 is skipped, which
                        // leaves the layout's own color.
                        int contentColor = typedArray.getColor(index, 0xffffffff);
                        if (contentColor != 0) {
                            tvContent.setTextColor(contentColor);
                        }
                        break;
                    case 3:
                        // Dimensions arrive in pixels. Only positive values are applied, rounded
                        // (15.6 → 16), with COMPLEX_UNIT_PX so they are not scaled again.
                        float contentTextSize = typedArray.getDimension(index, 0f);
                        if (contentTextSize > 0.0f) {
                            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(contentTextSize));
                        }
                        break;
                    case 4:
                        // The divider shows unless the attribute is false.
                        boolean showDivider = typedArray.getBoolean(index, true);
                        vDivider.setVisibility(showDivider ? VISIBLE : GONE);
                        break;
                    case 5:
                        final String number = typedArray.getString(index);
                        // Only the exact value "number" switches the field to numeric input; any
                        // other value leaves its input type unchanged.
                        if (number.equals("number"))
                            etInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                        break;
                    case 6:
                        final String editText = typedArray.getString(index);
                        etInput.setText(editText == null ? "" : editText);
                        break;
                    case 7:
                        // true or absent hides the select image; only false shows it.
                        boolean hideSelectImage = typedArray.getBoolean(index, true);
                        ivSelectImage.setVisibility(hideSelectImage ? GONE : VISIBLE);
                        break;
                    case 8:
                        Drawable drawable = typedArray.getDrawable(index);
                        // Supplying an icon also reveals ivImage, which init had hidden.
                        ivImage.setVisibility(View.VISIBLE);
                        ivImage.setImageDrawable(drawable);
                        break;
                    case 9: {
                        float iconHeight = typedArray.getDimension(index, 0f);
                        if (iconHeight > 0.0f) {
                            // Overrides the icon's layout height; case 10 does the same for its
                            // width.
                            final ViewGroup.LayoutParams params = ivImage.getLayoutParams();
                            params.height = Math.round(iconHeight);
                            ivImage.setLayoutParams(params);
                        }
                        break;
                    }
                    case 10: {
                        float iconWidth = typedArray.getDimension(index, 0f);
                        if (iconWidth > 0.0f) {
                            final ViewGroup.LayoutParams params = ivImage.getLayoutParams();
                            params.width = Math.round(iconWidth);
                            ivImage.setLayoutParams(params);
                        }
                        break;
                    }
                    case 11:
                        final Boolean isIndependent = typedArray.getBoolean(index, false);
                        // true removes whatever background the row has at that point, the selector
                        // included.
                        if (isIndependent) {
                            setBackground(null);
                        }
                        break;
                    case 12:
                        // The right icon becomes visible as soon as one is given.
                        final Drawable rightIcon = typedArray.getDrawable(index);
                        ivRightImage.setImageDrawable(rightIcon);
                        ivRightImage.setVisibility(VISIBLE);
                        break;

                    case 13:
                        // Only the image changes here; its visibility is left to case 7 and
                        // setSelected.
                        final Drawable selectedImage = typedArray.getDrawable(index);
                        ivSelectImage.setImageDrawable(selectedImage);
                        break;
                    case 14:
                        // Input mode swaps the edit field in place of the value text; false does
                        // the reverse, turning tvValue from INVISIBLE to VISIBLE.
                        final Boolean isInputModel = typedArray.getBoolean(index, false);
                        if (isInputModel) {
                            etInput.setVisibility(VISIBLE);
                            tvValue.setVisibility(GONE);
                        } else {
                            etInput.setVisibility(GONE);
                            tvValue.setVisibility(VISIBLE);
                        }
                        break;
                    case 15:
                        isShowSelected = typedArray.getBoolean(index, false);
                        break;
                    case 16:
                        final Boolean isShowSwitchButton = typedArray.getBoolean(index, false);
                        // Showing the switch hides the whole value container llValue; false only
                        // hides the switch and leaves llValue as it is.
                        if (isShowSwitchButton) {
                            sbSwitch.setVisibility(VISIBLE);
                            llValue.setVisibility(View.GONE);
                        }else {
                            sbSwitch.setVisibility(GONE);
                        }
                        break;
                    case 17:
                        // Reads with the literal index, which equals the case value. A null
                        // drawable leaves the tag image unchanged, and it stays GONE from init
                        // until shown by setTagImageVisibility.
                        final Drawable tagImage = typedArray.getDrawable(17);
                        if (tagImage != null)
                            ivTagImage.setImageDrawable(tagImage);
                        break;
                    case 18: {
                        // Same as case 9 but for ivTagImage's height; case 19 handles its width.
                        float tagHeight = typedArray.getDimension(18, 0f);
                        if (tagHeight > 0.0f) {
                            final ViewGroup.LayoutParams params = ivTagImage.getLayoutParams();
                            params.height = Math.round(tagHeight);
                            ivTagImage.setLayoutParams(params);
                        }
                        break;
                    }
                    case 19: {
                        float tagIconWidth = typedArray.getDimension(19, 0f);
                        if (tagIconWidth > 0.0f) {
                            final ViewGroup.LayoutParams params = ivTagImage.getLayoutParams();
                            params.width = Math.round(tagIconWidth);
                            ivTagImage.setLayoutParams(params);
                        }
                        break;
                    }
                    case 20:
                        final String valueText = typedArray.getString(index);
                        // A value text always makes tvValue visible, so whichever of this case and
                        // case 14 is processed later decides tvValue's final visibility.
                        tvValue.setVisibility(VISIBLE);
                        tvValue.setText(valueText);
                        break;
                    case 21:
                        // Same rule as case 2, applied to the value text color.
                        int valueColor = typedArray.getColor(index, 0xffffffff);
                        if (valueColor != 0) {
                            tvValue.setTextColor(valueColor);
                        }
                        break;
                    case 22:
                        // Same rule as case 3, applied to the value text size.
                        float valueTextSize = typedArray.getDimension(index, 0f);
                        if (valueTextSize > 0.0f) {
                            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(valueTextSize));
                        }
                        break;
                }

            }
            // Returns the TypedArray for reuse; it must not be read after this.
            typedArray.recycle();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        float defHeight = getResources().getDimension(R.dimen.seal_setting_item_def_height);

        int hSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // 非精确高度时使用默认高度
        if (hSpecMode != MeasureSpec.EXACTLY) {
            // wrap_content arrives as AT_MOST, and UNSPECIFIED is treated the same way, so the row
            // gets the default height. A fixed 60dp height arrives as EXACTLY and is kept.
            hSpecSize = (int) defHeight;
        }

        // The height always goes on as EXACTLY, so the children lay out against a fixed row
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(hSpecSize, MeasureSpec.EXACTLY));
    }

    //显示隐藏右边显示框
    public void setRightImageVisibility(int visibility) {
        ivRightImage.setVisibility(visibility);
    }

    //显示隐藏标签图标
    public void setTagImageVisibility(int visibility) {
        ivTagImage.setVisibility(visibility);
    }

    public void setTagImage(int resource) {
        ivTagImage.setImageResource(resource);
    }

    //显示隐藏开关
    public void setSwitchButtonVisibility(int visibility) {
        sbSwitch.setVisibility(visibility);
    }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedListener = listener;
        // The listener is attached straight to the switch, so it also fires when setChecked
        // changes the state from code.
        sbSwitch.setOnCheckedChangeListener(listener);
    }

    public void setSwitchTouchListener(OnTouchListener listener){
        sbSwitch.setOnTouchListener(listener);
    }

    /**
     * Fires the listener from setSwitchCheckListener only if the state actually changes.
     */
    public void setChecked(boolean isChecked){
        sbSwitch.setChecked(isChecked);
    }

    //显示右边的value
    public void setValueVisibility(int visibility) {
        tvValue.setVisibility(visibility);
    }

    /**
     * The int is a string resource id resolved by TextView; both setValue overloads also make
     * tvValue visible.
     */
    public void setValue(int value) {
        tvValue.setText(value);
        tvValue.setVisibility(VISIBLE);
    }

    public void setValue(String value) {
        tvValue.setText(value);
        tvValue.setVisibility(VISIBLE);
    }

    public TextView getValueView(){
        return tvValue;
    }

    public String getValue() {
        // Returns "" rather than null when the TextView holds no text.
        if (tvValue.getText() == null) {
            return "";
        } else {
            return tvValue.getText().toString();
        }
    }

    @Override
    public void setSelected(boolean isSelect) {
        // The selected state still reaches the superclass for the selector background. The select
        // image shows only when the row is selected and isShowSelected is true; otherwise it is
        // GONE.
        super.setSelected(isSelect);
        if (isSelect && isShowSelected) {
            ivSelectImage.setVisibility(VISIBLE);
        } else {
            ivSelectImage.setVisibility(GONE);
        }
    }

    public String getContent() {
        return tvContent.getText().toString();
    }

    /**
     * Resource-id overload; setImage and setTagImage likewise take drawable resource ids.
     */
    public void setContent(int content) {
        tvContent.setText(content);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setEditText(String content) {
        etInput.setText(content);
    }

    public String getEditText() {
        return etInput.getText().toString();
    }

    /**
     * Exposes the EditText itself for changes beyond setEditText, such as listeners or input type.
     */
    public EditText getEditInput(){
        return etInput;
    }

    public void setImageVisibility(int visibility) {
        ivImage.setVisibility(visibility);
    }

    public void setImage(int resource) {
        ivImage.setImageResource(resource);
    }
}
