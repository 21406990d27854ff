/*
 * Shows a titled text field used in two submission styles: getValue returns the element id and
 * text, and getSubmitValue, from IFormSubmit, returns a field id and type. When phone masking is
 * turned on before a value is loaded, the field shows the output of DataUtils.hidePhoneNum while
 * phoneNum keeps the raw value. The text watcher set in init clears phoneNum on every text change,
 * so after the user edits the field getSubmitValue sends the typed text instead. The field starts
 * disabled until setCanEdit(true), and sourceDes holds the loaded raw value for isChanged.
 */
package com.lorlaren.common_code.widget.form;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormInfoBean;
import com.lorlaren.common_code.bean.FormSubmitBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.form_clue.IFormContentChangeListener;
import com.lorlaren.common_code.widget.form_clue.IFormSubmit;

import java.util.List;

public class FormSingleLineTextView extends LinearLayout implements IFormSubmit {
    /**
     * Holds the raw, unmasked value from the last load, used as the baseline by isChanged.
     */
    private String sourceDes = "";

    private TextView tv_title;
    private EditText et_value;
    private ImageView ivMustInput;
    private LinearLayout ll_content;
    /**
     * Set only through setMustInput and read by isMustNotWrite; the "required" attribute changes
     * the marker but not this flag.
     */
    private boolean isMustInput = false;
    /**
     * Read only when a value is loaded, so it must be set before setValueText, setElementData or a
     * "value" attribute.
     */
    private boolean isHidePhoneNum = false;

    private String element_id; // 单字段提交用表单ID
    /**
     * Raw number behind the masked text; it becomes null after any text change.
     */
    private String phoneNum; // 电话号码
    private int fieldId; //多字段提交用字段ID
    private String fieldType; //多字段提交用字段类型

    public FormSingleLineTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FormSingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormSingleLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_form_single_text, this);

        tv_title = (TextView) findViewById(R.id.tv_title);
        et_value = (EditText) findViewById(R.id.et_value);
        ivMustInput = (ImageView) findViewById(R.id.iv_must_input);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        // The field stays disabled until setCanEdit(true) is called.
        et_value.setEnabled(false);

        et_value.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Every change, including the ones made by setText, drops the raw number, so
                // loaders assign phoneNum after their last setText.
                phoneNum = null;
            }
        });
    }

    /**
     * The Boolean is unboxed, so null throws a NullPointerException.
     */
    public void setCanEdit(Boolean b) {
        et_value.setEnabled(b);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 an overlay marks the read-only state; older versions use text colours
            // instead.
            ll_content.setForeground(!b ? getResources().getDrawable(R.drawable.shape_white_alpha_50) : null);
        } else {
            et_value.setTextColor(Color.parseColor(b ? "#ff333333" : "#999999"));
        }
    }

    public void setTitleText(String titile) {
        tv_title.setText(titile);
    }

    public void setValueText(String text) {
        sourceDes = text;
        et_value.setText(text);
        if (isHidePhoneNum) {
            // Both setText calls clear phoneNum through the watcher, so the raw value is stored
            // afterwards.
            et_value.setText(DataUtils.hidePhoneNum(text));
            phoneNum = text;
        }
    }

    public void setValueJson(String property_value) {
        // Parses property_value as JSON into a String before loading it as the value.
        String value = JsonConverter.parseObjectFromJsonString(property_value, String.class);
        setValueText(value);
    }

    public void setPlaceHolder(String placeHolder) {
        et_value.setHint(placeHolder);
    }

    public String getValueText() {
        return et_value.getText().toString();
    }

    private void setAttr(List<FormInfoBean.ElementBean.AttrBean> attr) {
        for (FormInfoBean.ElementBean.AttrBean attrBean : attr) {
            switch (attrBean.getName()) {
                case "newline": // 是否多行
                    // "0" makes the field single-line and "1" multi-line; any other value leaves
                    // it as it is.
                    if ("0".equals(attrBean.getValue())) {
                        et_value.setSingleLine(true);
                    } else if ("1".equals(attrBean.getValue())) {
                        et_value.setSingleLine(false);
                    }
                    break;
                case "required": //必填项
                    // Only the marker changes here, and that marker is what getVerifyEmpty reads;
                    // isMustNotWrite reads isMustInput instead.
                    if ("0".equals(attrBean.getValue())) {
                        ivMustInput.setVisibility(View.GONE);
                    } else if ("1".equals(attrBean.getValue())) {
                        ivMustInput.setVisibility(View.VISIBLE);
                    }
                    break;
                case "limit": //限制
                    if (!TextUtils.isEmpty(attrBean.getValue()) && TextUtils.isDigitsOnly(attrBean.getValue())) {
                        et_value.setEms(Integer.parseInt(attrBean.getValue()));
                    }
                    break;
                case "value": // value
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        et_value.setText(attrBean.getValue());
                        sourceDes = attrBean.getValue();
                        // Masking repeats the setValueText steps, and phoneNum is again set after
                        // the text so the watcher does not clear it.
                        if (isHidePhoneNum) {
                            et_value.setText(DataUtils.hidePhoneNum(attrBean.getValue()));
                            phoneNum = attrBean.getValue();
                        }
                    }
                    break;
                case "placeholder": // placeholder
                    if (!TextUtils.isEmpty(attrBean.getValue())) {
                        et_value.setHint(attrBean.getValue());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据字段内容来设置对应的数据
     */
    public void setElementData(FormInfoBean.ElementBean formBean) {
        tv_title.setText(formBean.getLabel());
        element_id = formBean.getId();
        setAttr(formBean.getAttr());
        // The element's value always replaces any "value" attribute text, even when it is empty.
        et_value.setText(formBean.getValue());
        sourceDes = formBean.getValue();
        if (isHidePhoneNum) {
            et_value.setText(DataUtils.hidePhoneNum(formBean.getValue()));
            phoneNum = formBean.getValue();
        }
    }

    /**
     * 验证必填项
     */
    public boolean getVerifyEmpty() {
        // Required is judged by the marker's visibility, which the "required" attribute and
        // setMustInput both set.
        boolean must = ivMustInput.getVisibility() == View.VISIBLE;
        boolean isEmpty = TextUtils.isEmpty(et_value.getText().toString());
        if (must && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tv_title.getText().toString());
        }
        return must && isEmpty;
    }

    /**
     * 比较编辑前后是否有改变
     */
    public boolean isChanged() {
        return !et_value.getText().toString().equals(sourceDes);
    }

    /**
     * 文字是否不为空
     */
    public boolean isEmpty() {
        // Returns true when the field contains text.
        return !TextUtils.isEmpty(et_value.getText());
    }

    /**
     * 获取表单提交的Bean
     */
    public FormSubmitBean getValue() {
        FormSubmitBean bean = new FormSubmitBean();
        bean.setElement_id(element_id);
        bean.setValue(et_value.getText().toString());
        return bean;
    }

    public void setMustInput(boolean mustInput) {
        // Sets both the flag and the marker, so isMustNotWrite and getVerifyEmpty agree
        // afterwards.
        isMustInput = mustInput;
        ivMustInput.setVisibility(isMustInput ? VISIBLE : GONE);
    }

    /**
     * 设置最大长度
     *
     * @param maxLength
     */
    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with a single length limit; for example, 11 stops
        // input at 11 characters.
        et_value.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        String value;
        // The raw number is sent only while masking is on and the field has not been edited since
        // loading; otherwise the trimmed text is sent.
        if (isHidePhoneNum && !TextUtils.isEmpty(phoneNum)) {
            value = phoneNum;
        } else {
            value = et_value.getText().toString().trim();
        }

        FormClueSubmitBean bean = new FormClueSubmitBean();
        bean.setField_id(fieldId);
        bean.setValue((value == null ? "" : value));
        bean.setField_type(fieldType);

        // With the flag set, an empty value returns null so the caller can leave this field out;
        // the bean is built but discarded.
        if (judgeNullValueFlag && TextUtils.isEmpty(value)) {
            return null;
        }

        return bean;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public boolean isMustNotWrite() {
        // Trimming makes whitespace count as empty: "  " becomes "", which shows the toast and
        // returns true.
        String value = et_value.getText().toString().trim();
        if (isMustInput && TextUtils.isEmpty(value)) {
            ToastView.showAutoDismiss(getContext(), "请输入" + tv_title.getText().toString());
            return true;
        }

        return false;
    }

    public void setContentChangeListener(final IFormContentChangeListener listener) {
        // Each call adds another watcher without removing earlier ones, and each watcher fires on
        // every change, including programmatic ones, passing fieldType.
        et_value.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChange(fieldType);
                }
            }
        });
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public LinearLayout getLl_content() {
        return ll_content;
    }

    /**
     * 设置是否隐藏手机号码
     *
     * @param isHide
     */
    public void setHidePhoneNumber(boolean isHide) {
        // Only affects values loaded afterwards; text already shown is not masked again.
        isHidePhoneNum = isHide;
    }
}
