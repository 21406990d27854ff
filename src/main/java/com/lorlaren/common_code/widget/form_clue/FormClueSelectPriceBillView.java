/*
 * Form row that lets the user pick one price bill on a separate list screen and returns the chosen
 * bill's id for submission. A tap (unless read-only) stores a fresh timestamp string in flag and
 * opens SelectFormPriceBillListActivity with the field id, the customer id and that flag. The
 * choice comes back through EventBus as a SelectEventForm, and it is applied only when the event
 * carries the same flag. The view registers on the bus in its constructor and unregisters when it
 * is detached from the window. valueBillBean holds the chosen id and title: setData seeds it from
 * JSON, and getSubmitValue turns the id into a FormPriceBillParam.
 */
package com.lorlaren.common_code.widget.form_clue;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormValueBillBean;
import com.lorlaren.common_code.bean.params.FormPriceBillParam;
import com.lorlaren.common_code.callback.SelectEventForm;
import com.lorlaren.common_code.pages.select.form.SelectFormPriceBillListActivity;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormClueSelectPriceBillView extends LinearLayout implements IFormSubmit {

    private WJEditRowView wjEditRowView;
    private int fieldId;
    private String fieldType;
    private boolean isMustInput;
    private boolean readOnly = false;
    private String sourceContent = "";// 原始数据
    /**
     * Passed to the list screen on each tap; stays empty until setCsr_customer_id is called.
     */
    private String csr_customer_id = "";
    /**
     * Id and title of the current choice. setData replaces it, the selection event fills it,
     * clearing the text blanks it, and getSubmitValue reads it.
     */
    private FormValueBillBean valueBillBean = new FormValueBillBean();
    /**
     * Timestamp string of the latest tap. It stays null until the first tap, so selection events
     * that arrive before then are ignored.
     */
    private String flag;

    public FormClueSelectPriceBillView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSelectPriceBillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    //用于跳转页面回传数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectForm(SelectEventForm selectEventForm) {
        // Matching on flag keeps another instance of this view on the same bus from taking a
        // selection meant for this one, because each tap writes its own timestamp.
        if (selectEventForm != null && flag != null && flag.equals(selectEventForm.getFlag())) {
            if (wjEditRowView != null) {
                // valueBillBean is null after setData parsed nothing, so a new bean is made before
                // the chosen id and title are copied in.
                if (valueBillBean == null) {
                    valueBillBean = new FormValueBillBean();
                }
                valueBillBean.setId(selectEventForm.getFormPriceBillItemBean().getId());
                valueBillBean.setTitle(selectEventForm.getFormPriceBillItemBean().getTitle());
                wjEditRowView.setEtInfoContent(selectEventForm.getFormPriceBillItemBean().getTitle());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register call in init, so the bus drops its reference to this view once
        // the view leaves the window.
        EventBus.getDefault().unregister(FormClueSelectPriceBillView.this);
    }

    private void init(final Context context, AttributeSet attrs) {
        EventBus.getDefault().register(FormClueSelectPriceBillView.this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_select_price_bill_with_del, this);
        wjEditRowView = view.findViewById(R.id.wj_edit_row_view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // Because each tap writes a new flag, a result from a screen opened by an earlier
                // tap no longer matches.
                flag = System.currentTimeMillis() + "";
                SelectFormPriceBillListActivity.startActivity(context, fieldId + "", csr_customer_id, flag);
            }
        });
    }

    public void setTitle(String title) {
        wjEditRowView.setTitle(title);
    }

    public void setData(String fieldContent) {
        // A null parse result also replaces valueBillBean with null, and the shown text and
        // sourceContent then stay as they were.
        FormValueBillBean formValueBillBean = JsonConverter.parseObjectFromJsonString(fieldContent, FormValueBillBean.class);
        valueBillBean = formValueBillBean;
        if (formValueBillBean != null) {
            if (wjEditRowView != null) {
                // The title becomes sourceContent, so isChanged stays false until the shown text
                // differs. For example, seeding "A" and then picking "B" makes it true.
                sourceContent = formValueBillBean.getTitle();
                wjEditRowView.setEtInfoContent(sourceContent);
            }
        }
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean newChange) {
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        FormPriceBillParam formPriceBillParam = new FormPriceBillParam();
        // An empty or missing id yields an explicit null value, while a null valueBillBean leaves
        // the value unset altogether.
        if (valueBillBean != null) {
            if (TextUtils.isEmpty(valueBillBean.getId())) {
                formClueSubmitBean.setValue(null);
            } else {
                formPriceBillParam.setId(valueBillBean.getId());
                formClueSubmitBean.setValue(formPriceBillParam);
            }
        }
        return formClueSubmitBean;
    }

    @Override
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * 是否为空值
     *
     * @return true 不能为空值
     */
    @Override
    public boolean isMustNotWrite() {
        boolean writeFlag = isMustInput;
        // Checks the shown text, not valueBillBean, so the field counts as filled whenever its row
        // shows any text.
        boolean nullFlag = TextUtils.isEmpty(wjEditRowView.getInfoContent());
        if (writeFlag && nullFlag) {
            ToastView.showAutoDismiss(getContext(), "请选择" + wjEditRowView.getInfoTitle());
        }
        return writeFlag && nullFlag;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public void setMustInput(boolean isMustInput) {
        this.isMustInput = isMustInput;
        wjEditRowView.setMustInputVisible(isMustInput);
    }

    public void setCanEdit(boolean canEdit) {
        // readOnly only blocks the tap handler; setForeground reflects the state on the row
        // itself.
        readOnly = !canEdit;
        wjEditRowView.setForeground(canEdit);
    }

    public void setPlaceHolder(String placeHolder) {
        wjEditRowView.setHint(placeHolder);
    }

    public String getValue() {
        return wjEditRowView.getInfoContent();
    }

    /**
     * Compares the shown text with the title recorded by setData, or with "" if setData never
     * stored one.
     */
    public boolean isChanged() {
        return !wjEditRowView.getInfoContent().equals(sourceContent);
    }

    public boolean isEmpty() {
        return !TextUtils.isEmpty(wjEditRowView.getInfoContent());
    }

    public void setContentChangeListener(final IFormContentChangeListener listener) {
        wjEditRowView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text also clears the stored id, so getSubmitValue then sends a null
                // value instead of the earlier bill.
                if (TextUtils.isEmpty(editable)) {
                    valueBillBean.setId("");
                    valueBillBean.setTitle("");
                }

                if (listener != null) {
                    listener.onChange(fieldType);
                }
            }
        });
    }

    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }
}
