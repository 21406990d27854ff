/*
 * Shows a titled date field whose value lives only in the text of tvDate. Tapping the container
 * opens a WJDateDialogSimple preloaded with that text, and the dialog's select and clear callbacks
 * write back into tvDate. setElementData or setValueJson records the loaded value in sourceData,
 * and isChanged later compares against it. The required checks read isMustInput, which only
 * setMustInput sets, and getSubmitValue packages the text with the fieldId and fieldType set
 * through IFormSubmit.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

/**
 * Implements IFormSubmit, so it can be driven through that interface's submit, required-check and
 * id/type methods like the other field views.
 */
public class FormClueSingleDataView extends LinearLayout implements IFormSubmit {

    private TextView tvDateTitle;
    private TextView tvDate;
    private View ivMustInput;
    /**
     * Only ever shown or hidden by showCalendarImg; no click handling is attached to it here.
     */
    private View iv_calendar;
    private RelativeLayout rlDateContainer;
    private boolean isMustInput;

    private int fieldId;
    private String fieldType;
    /**
     * When true, taps only show a toast and no dialog opens; only setCanEdit changes it.
     */
    private boolean readOnly = false;    // read only view
    /**
     * Baseline for isChanged; it starts as "" so a never-loaded field with no text counts as
     * unchanged.
     */
    private String sourceData = "";
    private String dateString;
    /**
     * Passed to the dialog on every tap, so setShowMinutes takes effect on the next open.
     */
    private boolean isShowMinutes = false;
    /**
     * Null means a picked date is shown exactly as the dialog returns it; otherwise it is
     * reformatted through KotlinUtils.datePrecisionType.
     */
    private String precisionType;//精度格式

    public String getPrecisionType() {
        return precisionType;
    }

    public void setPrecisionType(String precisionType) {
        this.precisionType = precisionType;
    }

    public FormClueSingleDataView(Context context) {
        super(context);
        init(context, null);

    }

    public FormClueSingleDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }


    private void init(final Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout and returns this view, so lookups
        // through layout and through findViewById search the same tree.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_form_single_data, this);
        tvDateTitle = layout.findViewById(R.id.tv_date_title);
        tvDate = layout.findViewById(R.id.tv_date);
        ivMustInput = findViewById(R.id.iv_must_input);
        iv_calendar = findViewById(R.id.iv_calendar);
        rlDateContainer = findViewById(R.id.rl_date_container);
        ImageView ivDate = layout.findViewById(R.id.iv_date);
        rlDateContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read-only is enforced here at tap time, so setCanEdit(false) blocks the dialog
                // even where the foreground overlay is not applied.
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                WJDateDialogSimple dialog = new WJDateDialogSimple(context);
                dialog.setClearText(tvDate.getText().toString());
                // Only a non-empty text preselects a date; it first passes through
                // datePrecisionType with precision type "2".
                if (!TextUtils.isEmpty(tvDate.getText().toString())) {
                    dialog.updateDate(KotlinUtils.datePrecisionType("2", tvDate.getText().toString()));
                }
                dialog.show(isShowMinutes, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String text) {
                        // The precision type is read when a date is picked, not when the dialog
                        // opens.
                        if (precisionType == null) {
                            tvDate.setText(text);
                        } else {
                            tvDate.setText(KotlinUtils.datePrecisionType(precisionType, text));
                        }
                    }
                });
                dialog.setOnClearListener(new WJDateDialogSimple.OnClearListener() {
                    @Override
                    public void onClear() {
                        // Clearing sets the text to "", which fires any content-change watchers
                        // and makes isChanged true if a non-empty value was loaded.
                        tvDate.setText("");
                    }
                });
            }
        });

    }

    /**
     * Sets the baseline before the text, so a change listener fired by this setText sees isChanged
     * as false.
     */
    public void setElementData(String fieldValue) {
        sourceData = fieldValue;
        tvDate.setText(fieldValue);
    }

    public void setValueJson(String fieldJson) {
        // The JSON is parsed as a string value, e.g. "\"abc\"" becomes abc, before being stored as
        // both baseline and text.
        setElementData(JsonConverter.parseObjectFromJsonString(fieldJson, String.class));

    }

    /**
     * verify is write information
     *
     * @return is not write
     */
    public boolean getVerifyEmpty() {
        boolean isMust = isMustInput;
        // Unlike isMustNotWrite, this does not trim, so whitespace-only text counts as filled
        // here.
        boolean isEmpty = TextUtils.isEmpty(tvDate.getText());
        if (isMust && isEmpty) {
            ToastView.showAutoDismiss(getContext(), "请填写" + tvDateTitle.getText().toString());
        }
        return isMust && isEmpty;
    }

    /**
     * set the name of field
     *
     * @param text content
     */
    public void setTitleText(String text) {
        tvDateTitle.setText(text);
    }

    /**
     * getter the field text
     *
     * @return the field text
     */
    public String getDateText() {
        // Returns the title label text, not the chosen date; getStringValue returns the date.
        return tvDateTitle.getText().toString();
    }

    public String getStringValue() {
        return tvDate.getText().toString();
    }

    public boolean isChanged() {

        return !sourceData.equals(tvDate.getText().toString());
    }

    public void setTitle(String title) {
        tvDateTitle.setText(title);
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        // Keeps the flag used by both required checks in step with the marker's visibility.
        ivMustInput.setVisibility(mustInput ? VISIBLE : GONE);

    }

    public void setCanEdit(boolean canEdit) {
        readOnly = !canEdit;
        // The translucent overlay is applied only on API 23 and above; on older versions read-only
        // has no visual cue.
        if (readOnly && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rlDateContainer.setForeground(getResources().getDrawable(R.drawable.shape_white_alpha_50));
        }
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        String value = tvDate.getText().toString();
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        // toString never returns null, so the stored value is always the current text, possibly
        // "".
        formClueSubmitBean.setValue(value == null ? "" : value);
        // With the flag set, an empty date yields null instead of a bean; without it, the bean
        // carries "" as its value.
        if (judgeNullValueFlag && TextUtils.isEmpty(value)) {
            return null;
        } else {
            return formClueSubmitBean;
        }
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setPlaceHolder(String placeHolder) {
        tvDate.setHint(placeHolder);
    }

    @Override
    public boolean isMustNotWrite() {
        // Trimmed, so whitespace-only text counts as missing; the toast uses a different prefix
        // from getVerifyEmpty's.
        String value = tvDate.getText().toString().trim();
        if (isMustInput && TextUtils.isEmpty(value)) {
            ToastView.showAutoDismiss(getContext(), "请选择" + tvDateTitle.getText().toString());
            return true;
        } else {
            return false;
        }
    }

    public void setShowMinutes(boolean showMinutes) {
        isShowMinutes = showMinutes;
    }

    /**
     * set a listener notified with the field type whenever the date text changes
     *
     * @param listener
     */
    public void setContentChangeListener(final IFormContentChangeListener listener) {

        // Each call adds another watcher rather than replacing one, so calling it twice notifies
        // both listeners.
        tvDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for programmatic changes too, including setElementData, dialog selection
                // and clearing, and passes fieldType as it is at that moment.
                listener.onChange(fieldType);
            }
        });
    }

    public int getFieldId() {
        return fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void showCalendarImg(boolean isShow) {
        if (isShow) {
            iv_calendar.setVisibility(VISIBLE);
        } else {
            iv_calendar.setVisibility(GONE);
        }
    }
}
