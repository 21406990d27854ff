/*
 * A numeric form field with an optional unit, built like the multi-line field but with a unit view
 * beside the input. setElementData loads label, id, attributes and first value. setCanEdit toggles
 * between editing, where the unit sits in its own view, and read-only, where the unit is appended
 * to the field's text. The first setCanEdit call defers its restyling by 500 ms on a Timer and
 * posts it back through the Activity, so the context must be an Activity. getValue and isChanged
 * take the unit back off the text before they export or compare it.
 */
package com.lorlaren.common_code.widget.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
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
import com.lorlaren.common_code.widget.NumberDecimalInputFilter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FormNumberTextView extends LinearLayout {
    private TextView tv_title;
    private EditText et_value;
    private View iv_must_input;
    private TextView tv_unit;
    private boolean isMustInput = false;
    private String element_id;
    private View ll_container;
    /**
     * Kept for resources and for the cast to Activity in setCanEdit.
     */
    Context mContext;

    //是否可以点击处理
    private Boolean isEdit;
    /**
     * True until the first setCanEdit call, which is the only call that delays its restyling.
     */
    private Boolean isFirst = true;
    private String sourceDes="";
    public FormNumberTextView(Context context) {
        this(context, null);
    }

    public FormNumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_form_number_text, this);
        ll_container = findViewById(R.id.ll_container);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        // The unit stays hidden until a tap or changeFocusView shows it with the field.
        tv_unit.setVisibility(GONE);
        et_value = (EditText) findViewById(R.id.et_value);
        iv_must_input = findViewById(R.id.iv_must_input);

        // The field starts disabled; only setCanEdit(true) enables it.
        et_value.setEnabled(false);

        // A tap shows field and unit in the editing style, focuses the field and puts the caret at
        // the end of the text; no keyboard helper is called here.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tv_title.setTextColor(Color.parseColor("#999999"));
                et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                et_value.setTextColor(Color.parseColor("#333333"));

                et_value.setVisibility(VISIBLE);
                tv_unit.setVisibility(VISIBLE);

                et_value.setFocusable(true);
                et_value.setFocusableInTouchMode(true);
                et_value.requestFocus();
                if (TextUtils.isEmpty(et_value.getText().toString())) {
                    et_value.setSelection(0);
                } else {
                    et_value.setSelection(et_value.getText().toString().length());
                }
            }
        });
        // setFilters replaces the field's filter array, so any filters set before this point no
        // longer apply.
        et_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_value.setFilters(new InputFilter[]{new NumberDecimalInputFilter(mContext, 2, "")});
        et_value.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Ignored while editing is off; isEdit must already be set, as unboxing a null
                // Boolean throws.
                if(!isEdit)return;
                if (hasFocus) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    et_value.setTextColor(Color.parseColor("#333333"));
                } else {
                    changeFocusView();
                }
            }
        });
    }

    /**
     * The edit flag and the enabled states change at once, but the text and style change runs
     * through changView, either at once or after the first-call delay.
     */
    public void setCanEdit(final Boolean b) {
        isEdit = b;
        et_value.setEnabled(b);
        this.setEnabled(b);

        // The TimerTask runs on the Timer's own thread, so changView is posted to the UI thread
        // with runOnUiThread; this ClassCastExceptions if the context is not an Activity.
        if(isFirst){
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        public void run() {
                            changView(b);
                        }
                    });
                }
            };
            timer.schedule(task, 500);
        }else{
            changView(b);
        }
        isFirst=false;
        // Applied at once, even when changView is still pending on the timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ll_container.setForeground(!isEdit ? getResources().getDrawable(R.drawable.shape_white_alpha_50) : null);
        }
    }

    /**
     * Moves the unit between its own view and the field text; the edit branch and the read-only
     * branch undo each other.
     */
    private void changView(Boolean b){
        if (b) {
            if (isMustInput) {
                iv_must_input.setVisibility(View.VISIBLE);
            }
            changeFocusView();
            String ust =tv_unit.getText().toString();
            String stri = et_value.getText().toString();
            // Strips every occurrence of the unit, e.g. unit "kg" turns "12kg" into "12"; an empty
            // unit leaves the text as it is.
            if(stri.contains(ust)){
                String st = stri.replace(ust,"");
                et_value.setText(st);
            }
        } else {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));
            if (TextUtils.isEmpty(et_value.getText().toString())) {
                et_value.setVisibility(GONE);
                tv_unit.setVisibility(GONE);
            } else {
                // Appends the unit and hides its view, e.g. "12" with unit "kg" reads "12kg"
                // inside the field.
                et_value.setText(et_value.getText().toString()+tv_unit.getText().toString());
                tv_unit.setVisibility(GONE);
            }

            iv_must_input.setVisibility(GONE);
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
                    if (!TextUtils.isEmpty(attrBean.getValue()) && TextUtils.isDigitsOnly(attrBean.getValue())) {
                        et_value.setEms(Integer.parseInt(attrBean.getValue()));
                    }
                    break;

                case "placeholder":
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        et_value.setHint(attrBean.getValue());
                    }
                    break;
                // Only a non-empty unit replaces the text the layout gave the unit view.
                case "unit":
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        tv_unit.setText(attrBean.getValue());
                    }
                    break;

            }
        }
    }


    /**
     * Same three-way choice as in the multi-line field (hidden, hint shown at 12 dip, or text
     * shown at 18 dip with a small grey title), with the unit view always following the field's
     * visibility and size.
     */
    public void changeFocusView() {
        String dtime = null;
        if(et_value.getHint()!=null){
            dtime = et_value.getHint().toString();
        }
        if (TextUtils.isEmpty(dtime)) {
            if (TextUtils.isEmpty(et_value.getText().toString())) {
                et_value.setVisibility(GONE);
                tv_unit.setVisibility(GONE);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_title.setTextColor(Color.parseColor("#333333"));
                et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                et_value.setTextColor(Color.parseColor("#333333"));

            }
        }
        if (!TextUtils.isEmpty(dtime)) {
            if (TextUtils.isEmpty(et_value.getText().toString())) {
                et_value.setVisibility(VISIBLE);
                tv_unit.setVisibility(VISIBLE);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_title.setTextColor(Color.parseColor("#333333"));
                et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                et_value.setTextColor(Color.parseColor("#333333"));
            }
        }
        if (!TextUtils.isEmpty(et_value.getText().toString())) {
            et_value.setVisibility(VISIBLE);
            tv_unit.setVisibility(VISIBLE);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_title.setTextColor(Color.parseColor("#999999"));
            et_value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            et_value.setTextColor(Color.parseColor("#333333"));

        }
    }

    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());
        if (!TextUtils.isEmpty(formBean.getValue())) {
            et_value.setText(formBean.getValue());
            // Puts the caret after the loaded value, e.g. "12.5" gives selection 4.
            et_value.setSelection(formBean.getValue().length());
            sourceDes = formBean.getValue();
        }
    }

    public boolean getVerifyEmpty() {
        boolean mam = isMustInput;
        boolean stm = TextUtils.isEmpty(et_value.getText().toString());
        if (mam && stm) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return mam && stm;
    }

    /**
     * While read-only the text can still hold the added unit, so it is taken off before the value
     * is submitted.
     */
    public FormSubmitBean getValue() {
        FormSubmitBean postFromBean = new FormSubmitBean();
        postFromBean.setElement_id(element_id);
        String value = et_value.getText().toString();
        String ust = tv_unit.getText().toString();
        // Only an explicit FALSE flag triggers this, and only one trailing unit is removed, e.g.
        // "12kg" becomes "12" while "kg12" is left untouched.
        if (Boolean.FALSE.equals(isEdit) && !TextUtils.isEmpty(ust) && value.endsWith(ust)) {
            value = value.substring(0, value.length() - ust.length());
        }
        postFromBean.setValue(value);
        return postFromBean;
    }

    public boolean isChanged() {
        // Unlike getValue, every occurrence of the unit is removed whatever the edit flag, e.g.
        // "12kg" with unit "kg" is compared as "12"; an empty unit leaves the text unchanged.
        String ust =tv_unit.getText().toString();
        String stri = et_value.getText().toString();
        if(stri.contains(ust)){
            String st = stri.replace(ust,"");
            stri=st;
        }

        return !stri.equals(sourceDes);
    }


}
