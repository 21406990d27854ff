/*
 * A multi-line text field for a form row: a title, a must-input marker and an EditText that
 * switches between an editable look and a read-only look. setElementData loads the label, id,
 * attributes and first value, and keeps that value so isChanged can compare against it;
 * getVerifyEmpty and getValue then check and export the current text. The styling rests on shared
 * state: the must-input flag set from attributes, the hint, the current text and the edit flag.
 * setCanEdit must run before the field can take focus, since the focus listener unboxes isEdit on
 * every focus change.
 */
package com.lorlaren.common_code.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.utils.KeyBoardUtils;

import java.util.List;

public class FormMultipleLineTextView extends LinearLayout {

    private TextView tv_title;
    private EditText et_value;
    private View iv_must_input;
    /**
     * Set only by the "required" attribute; read by setCanEdit(true) to bring the marker back and
     * by getVerifyEmpty.
     */
    private boolean isMustInput = false;
    private String element_id;
    /**
     * Baseline for isChanged; it starts empty, so a field with no first value counts as unchanged
     * while its text stays empty.
     */
    private String sourceDes = "";
    private LinearLayout ll_container;
    //是否可以点击处理
    private Boolean isEdit;

    public FormMultipleLineTextView(Context context) {
        this(context, null);
    }

    public FormMultipleLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormMultipleLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(final Context context, AttributeSet attrs) {
        // Inflating with this as parent attaches the layout as children, so the findViewById calls
        // below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.view_form_multiple_text, this);
        ll_container = (LinearLayout) findViewById(R.id.ll_container);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_value = (EditText) findViewById(R.id.et_value);
        iv_must_input = findViewById(R.id.iv_must_input);
        // A tap anywhere on the row switches to the editing style, shows the field even if it was
        // hidden, focuses it and opens the keyboard.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tv_title.setTextColor(Color.parseColor("#999999"));
                et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                et_value.setTextColor(Color.parseColor("#333333"));
                et_value.setVisibility(VISIBLE);
                et_value.setFocusable(true);
                et_value.setFocusableInTouchMode(true);
                et_value.requestFocus();

                KeyBoardUtils.showSoftInputFromWindow(et_value);
                // The caret goes to the end of any existing text, e.g. "abc" gives selection 3;
                // empty text gives 0.
                if (TextUtils.isEmpty(et_value.getText().toString())) {
                    et_value.setSelection(0);
                } else {
                    et_value.setSelection(et_value.getText().toString().length());
                }

            }
        });

        // Focus gain tints the title with the primary colour; focus loss hands styling to
        // changeFocusView, which picks a style from hint and text.
        et_value.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isEdit) return;

                if (hasFocus) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    tv_title.setTextColor(getResources().getColor(R.color.colorPrimary));
                    et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    et_value.setTextColor(Color.parseColor("#333333"));
                } else {
                    changeFocusView();
                }
            }
        });
    }

    /**
     * Enabling brings back the marker for required fields and derives the style through
     * changeFocusView. Disabling fixes the small grey title, hides an empty field and the marker,
     * and lays the shape_white_alpha_50 drawable over the container. The foreground is only
     * touched from API 23, where View.setForeground becomes available.
     */
    public void setCanEdit(Boolean b) {
        isEdit = b;
        this.setEnabled(b);
        et_value.setEnabled(b);
        if (b) {
            if (isMustInput) {
                iv_must_input.setVisibility(View.VISIBLE);
            }
            changeFocusView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_container.setForeground(null);
            }
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));

            if (TextUtils.isEmpty(et_value.getText().toString())) {
                et_value.setVisibility(GONE);
            }

            iv_must_input.setVisibility(GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ll_container.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
            }

        }
    }


    /**
     * Picks one of three looks. Empty hint and empty text: large dark title, field hidden. Hint
     * and empty text: large title, field shown at 12 dip so the hint is visible. Any text: small
     * grey title, field at 18 dip.
     */
    public void changeFocusView() {
        String dtime = null;
        if(et_value.getHint()!=null){
            dtime = et_value.getHint().toString();
        }
        if (TextUtils.isEmpty(dtime)) {
            if (TextUtils.isEmpty(et_value.getText().toString())) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_title.setTextColor(Color.parseColor("#333333"));
                et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                et_value.setTextColor(Color.parseColor("#333333"));
                et_value.setVisibility(GONE);
            }
        }
        if (!TextUtils.isEmpty(dtime)) {
            if (TextUtils.isEmpty(et_value.getText().toString())) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_title.setTextColor(Color.parseColor("#333333"));
                et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                et_value.setTextColor(Color.parseColor("#333333"));
                et_value.setVisibility(VISIBLE);
            }
        }
        // Checked last, so text always wins over the hint cases, e.g. hint "Notes" with text "abc"
        // ends with a 12 dip grey title and a visible field.
        if (!TextUtils.isEmpty(et_value.getText().toString())) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));
            et_value.setVisibility(VISIBLE);
        }
    }


    public void setTitleText(String title) {
        tv_title.setText(title);
    }

    public void setValueText(String title) {
        et_value.setText(title);
    }

    public String getValueText() {
        return et_value.getText().toString();
    }

    /**
     * Names other than the four below are ignored, and a "required" value other than "0" or "1"
     * leaves the flag as it was. The list and each name must be non-null, since the for-each and
     * the string switch throw on null.
     */
    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean attrBean : attr) {
            switch (attrBean.getName()) {
                case "required":
                    if ("0".equals(attrBean.getValue())) {
                        iv_must_input.setVisibility(View.GONE);
                        isMustInput = false;
                    } else if ("1".equals(attrBean.getValue())) {
                        iv_must_input.setVisibility(View.VISIBLE);
                        isMustInput = true;
                    }
                    break;

                case "limit":
                    // The digits-only check keeps parseInt from throwing on text like "abc";
                    // setEms sets the field's width in ems.
                    if (!TextUtils.isEmpty(attrBean.getValue()) && TextUtils.isDigitsOnly(attrBean.getValue())) {
                        et_value.setEms(Integer.parseInt(attrBean.getValue()));
                    }
                    break;

                case "placeholder":
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        et_value.setHint(attrBean.getValue());
                    }
                    break;

                case "value":
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        et_value.setText(attrBean.getValue());
                        // The attribute value also becomes the baseline for isChanged.
                        sourceDes = attrBean.getValue();
                    }
                    break;
            }
        }
    }

    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());
        // Runs after setAttr, so a non-empty element value overrides a "value" attribute; an empty
        // one keeps the attribute's text.
        if (!TextUtils.isEmpty(formBean.getValue())) {
            et_value.setText(formBean.getValue());
            sourceDes = formBean.getValue();
        }

    }

    /**
     * True only when the field is required and its text is empty; in that case a toast asking to
     * fill in the title is shown as a side effect.
     */
    public boolean getVerifyEmpty() {
        boolean mam = isMustInput;
        boolean stm = TextUtils.isEmpty(et_value.getText().toString());
        if (mam && stm) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return mam && stm;
    }

    public FormSubmitBean getValue() {
        FormSubmitBean postFromBean = new FormSubmitBean();
        // element_id stays null until setElementData has run.
        postFromBean.setElement_id(element_id);
        postFromBean.setValue(et_value.getText().toString());
        return postFromBean;
    }

    public boolean isChanged() {
        // Plain string comparison against the baseline, so even trailing whitespace counts as a
        // change.
        return ! et_value.getText().toString().equals(sourceDes);
    }


}
