/*
 * Form row for picking a building. A tap stamps a fresh time-based flag and opens the building
 * list screen with it. The chosen building comes back as a BuildingSelectFormEvent on the
 * EventBus, and only an event carrying the same flag is taken, so several such rows on one form
 * keep separate picks. The building id and name live in valueBillBean while the name is shown in
 * the row. setData seeds both from saved JSON and records the shown name as the baseline for
 * isChanged, and getSubmitValue wraps the stored id with the field id and type that the form set.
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
import com.lorlaren.common_code.bean.FormValueBuildingBean;
import com.lorlaren.common_code.bean.params.FormPriceBillParam;
import com.lorlaren.common_code.callback.BuildingSelectFormEvent;
import com.lorlaren.common_code.pages.site.BuildingListActivity;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 获取楼盘
 */
public class FormClueSelectBuildingView extends LinearLayout implements IFormSubmit {
    private WJEditRowView wjEditRowView;
    private int fieldId;
    private String fieldType;
    private boolean isMustInput;
    private boolean readOnly = false;
    /**
     * Picked building id and name. setData replaces it, eventBuilding fills it in place, and it is
     * null if setData stored a null parse result.
     */
    private FormValueBuildingBean valueBillBean;
    /**
     * Token of the latest tap. It is null until the first tap, so events that arrive before any
     * tap are ignored.
     */
    private String flag;
    /**
     * Name shown right after setData; isChanged compares the row text against it.
     */
    private String sourceContent = "";

    private String csr_customer_id = "";

    public FormClueSelectBuildingView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSelectBuildingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Runs on the main thread so it can touch the view. Each tap overwrites flag, so replies for
     * older taps or for other rows no longer match. Appending an empty string turns the id into
     * text, so a numeric 42 is stored as "42".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBuilding(BuildingSelectFormEvent event) {
        if (event != null && flag != null && flag.equals(event.getFlag())) {
            if (wjEditRowView != null) {
                // setData may have stored a null bean, so one is created before filling.
                if (valueBillBean == null) {
                    valueBillBean = new FormValueBuildingBean();
                }
                valueBillBean.setId(event.getBuildingBean().getId() + "");
                valueBillBean.setBuild_name(event.getBuildingBean().getName());
                wjEditRowView.setEtInfoContent(event.getBuildingBean().getName() + "");

            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the register in init. Without it the bus keeps a reference to the detached
        // view and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both constructors call this, so each instance registers once when built. A view that is
     * detached and then reattached stays unregistered.
     */
    private void init(final Context context, AttributeSet attrs) {
        valueBillBean = new FormValueBuildingBean();
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_select_price_bill, this);
        wjEditRowView = view.findViewById(R.id.wj_edit_row_view);
        // Inflating with this row as parent returns the row itself, so a tap anywhere on it opens
        // the picker.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // A new millisecond timestamp on each tap makes every tap's flag distinct.
                flag = System.currentTimeMillis() + "";
                BuildingListActivity.startActivity(context, flag);
            }
        });

    }

    public void setTitle(String title) {
        wjEditRowView.setTitle(title);
    }

    /**
     * Expects the JSON of a FormValueBuildingBean. The parsed result replaces the current bean
     * even when it is null; only a non-null bean updates the text and the baseline.
     */
    public void setData(String info) {
        FormValueBuildingBean bean = JsonConverter.parseObjectFromJsonString(info, FormValueBuildingBean.class);
        valueBillBean = bean;

        if (valueBillBean != null) {
            if (wjEditRowView != null) {
                sourceContent = bean.getBuild_name();

                wjEditRowView.setEtInfoContent(sourceContent);
            }
        }
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean judgeNullValueFlag) {
        FormClueSubmitBean<FormPriceBillParam> formClueSubmitBean = new FormClueSubmitBean<>();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        FormPriceBillParam formPriceBillParam = new FormPriceBillParam();
        if (valueBillBean != null) {
            formPriceBillParam.setId(valueBillBean.getId());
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
        // Judges by the shown text, not by the stored id; the toast names the row by its title.
        if (isMustInput && TextUtils.isEmpty(wjEditRowView.getInfoContent())) {
            isMustNoWrite = true;
        }
        if (isMustNoWrite) {
            ToastView.showAutoDismiss(getContext(), "请选择" + wjEditRowView.getInfoTitle());
        }
        return isMustNoWrite;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public void setMustInput(boolean mustInput) {
        isMustInput = mustInput;
        wjEditRowView.setMustInputVisible(mustInput);
    }

    public void setCanEdit(boolean canEdit) {
        readOnly = !canEdit;
        // The click listener reads readOnly and shows a toast instead of opening the picker.
        wjEditRowView.setForeground(canEdit);
    }

    public void setPlaceHolder(String hint) {
        wjEditRowView.setHint(hint);
    }

    public String getValue() {
        return wjEditRowView.getInfoContent();
    }

    /**
     * With no setData call the baseline is empty text, so any pick counts as a change.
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
     * Fires after every text change, including those made by eventBuilding and setData, and
     * reports the field type. Each call adds one more watcher.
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
