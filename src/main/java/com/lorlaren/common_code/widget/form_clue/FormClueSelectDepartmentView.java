/*
 * Form row for choosing a department. A tap stamps a time-based flag and opens the department list
 * screen with the field id, the customer id and that flag. The chosen department returns as a
 * SelectEventForm on the EventBus and is accepted only when its flag matches. The department name
 * and uid are kept in valueDeptBean, the name is shown in the row, and getSubmitValue sends the
 * uid under the field id and type. setData fills the same state from saved JSON and fixes the
 * baseline that isChanged compares against.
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
import com.lorlaren.common_code.bean.FormValueDeptBean;
import com.lorlaren.common_code.bean.params.FormUserParam;
import com.lorlaren.common_code.callback.SelectEventForm;
import com.lorlaren.common_code.pages.select.form.SelectFormDeptListActivity;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 获取部门
 */
public class FormClueSelectDepartmentView extends LinearLayout implements IFormSubmit {
    private WJEditRowView wjEditRowView;
    private int fieldId;
    private String fieldType;
    private boolean isMustInput;
    private boolean readOnly = false;
    /**
     * Null until setData or the first accepted event; the event handler creates it when needed.
     */
    private FormValueDeptBean valueDeptBean;

    /**
     * Read at tap time and passed to the picker screen, so it must be set before the user taps.
     */
    private String csr_customer_id = "";
    private String sourceContent = "";
    /**
     * Token of the latest tap; null before any tap, so events that arrive earlier are dropped.
     */
    private String flag;

    public FormClueSelectDepartmentView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSelectDepartmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Main-thread delivery lets it update the view. The flag test rejects replies meant for other
     * rows or for earlier taps of this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectForm(SelectEventForm event) {
        if (event != null && flag != null && flag.equals(event.getFlag())) {
            if (wjEditRowView != null) {
                if (valueDeptBean == null) {
                    valueDeptBean = new FormValueDeptBean();
                }
                valueDeptBean.setName(event.getFormDeptItemBean().getDept_name());
                valueDeptBean.setUid(event.getFormDeptItemBean().getDept_uid());
                wjEditRowView.setEtInfoContent(event.getFormDeptItemBean().getDept_name());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the register in init, so the bus stops holding and calling this detached view.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs from both constructors, registering each instance once; after a detach the view stays
     * unregistered.
     */
    private void init(final Context context, AttributeSet attrs) {
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_select_department, this);
        wjEditRowView = (WJEditRowView) view.findViewById(R.id.wj_edit_row_view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // Time-based flag, new on every tap, so only the latest picker's reply matches.
                flag = System.currentTimeMillis()+"";
                // fieldId goes as text, so 7 becomes "7"; the values current at tap time are sent.
                SelectFormDeptListActivity.startActivity(context, fieldId + "", csr_customer_id, flag);
            }
        });

    }

    public void setTitle(String title) {
        wjEditRowView.setTitle(title);
    }

    /**
     * Expects the JSON of a FormValueDeptBean. The parsed result replaces the stored bean even
     * when null, and a non-null bean sets the shown text and the baseline to its name.
     */
    public void setData(String info) {
        FormValueDeptBean formUserBean = JsonConverter.parseObjectFromJsonString(info, FormValueDeptBean.class);
        valueDeptBean = formUserBean;

        if (valueDeptBean != null) {
            if (sourceContent != null) {

                sourceContent = formUserBean.getName();

                wjEditRowView.setEtInfoContent(sourceContent);
            }
        }
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        FormClueSubmitBean<FormUserParam> formClueSubmitBean = new FormClueSubmitBean<>();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        FormUserParam formPriceBillParam = new FormUserParam();
        if (valueDeptBean != null) {
            formPriceBillParam.setUid(valueDeptBean.getUid());
        }
        formClueSubmitBean.setValue(formPriceBillParam);
        return formClueSubmitBean;
    }

    @Override
    public void setFieldId(int id) {
        fieldId = id;
    }

    @Override
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean isMustNotWrite() {
        boolean isMustNoWrite = false;
        // Judges by the displayed name; when it is empty on a required row, a toast built from the
        // row title is shown.
        if (isMustInput && TextUtils.isEmpty(wjEditRowView.getInfoContent())) {
            isMustNoWrite = true;
        }
        if (isMustNoWrite) {
            ToastView.showAutoDismiss(getContext(), "请选择" + wjEditRowView.getInfoTitle());
        }
        return isMustNoWrite;
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        wjEditRowView.setMustInputVisible(mustInput);
    }

    public void setCanEdit(boolean canEdit) {
        readOnly = !canEdit;
        // Taps are refused through readOnly in the click listener.
        wjEditRowView.setForeground(canEdit);
    }

    public void setPlaceHolder(String hint) {
        wjEditRowView.setHint(hint);
    }

    public String getValue() {
        return wjEditRowView.getInfoContent();
    }

    /**
     * Compares the row text with the name recorded by setData, or with empty text if setData never
     * ran.
     */
    public boolean isChanged() {
        return !wjEditRowView.getInfoContent().equals(sourceContent);
    }

    public boolean isEmpty() {
        return !TextUtils.isEmpty(wjEditRowView.getInfoContent());
    }


    @Override
    public int getFieldId() {
        return fieldId;
    }

    @Override
    public String getFieldType() {
        return fieldType;
    }

    /**
     * Each call adds another watcher. It fires for picks from the event handler and for setData,
     * and it passes the field type.
     */
    public void setContentChangeListener(final IFormContentChangeListener listener) {
        wjEditRowView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChange(fieldType);
                }
            }
        });
    }
}
