/*
 * Form row for picking one user on a separate list screen and submitting that user's uid. A tap
 * (unless read-only) stores a new timestamp in flag and opens SelectFormUserListActivity with the
 * field id, the customer id and that flag. The result comes back through EventBus and is applied
 * only when its flag matches. The chosen user's name, phone, position and uid go into
 * valueUserBean, and the row shows a text laid out according to format, which setEx_property sets.
 * setData seeds valueUserBean from JSON and records the name as sourceContent, and getSubmitValue
 * wraps the stored uid in a FormUserParam.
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
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.FormValueUserBean;
import com.lorlaren.common_code.bean.params.FormUserParam;
import com.lorlaren.common_code.callback.SelectEventForm;
import com.lorlaren.common_code.pages.select.form.SelectFormUserListActivity;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormClueSelectUserView extends LinearLayout implements IFormSubmit {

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
     * Starts as an empty bean; setData replaces it with the parsed bean or with another empty one.
     */
    private FormValueUserBean valueUserBean =  new FormValueUserBean();
    private String format;//格式  1=>姓名手机号2(姓名手机岗位)文本默认为空

    /**
     * Timestamp of the latest tap. It stays null until then, so events that arrive before any tap
     * are ignored.
     */
    private String flag ;

    public FormClueSelectUserView(Context context) {
        super(context);
        init(context, null);
    }

    public FormClueSelectUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    //用于跳转页面回传数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectForm(SelectEventForm selectEventForm) {
        // Matching on flag keeps results meant for another user row on the same bus out of this
        // one.
        if (selectEventForm != null && flag != null && flag.equals(selectEventForm.getFlag())) {
            if (wjEditRowView != null) {
                // valueUserBean must be non-null here; setData stores an empty bean when parsing
                // fails.
                valueUserBean.setName(selectEventForm.getFormUserItemBean().getName());
                valueUserBean.setPhone(selectEventForm.getFormUserItemBean().getPhone());
                valueUserBean.setPosition(selectEventForm.getFormUserItemBean().getPosition());
                valueUserBean.setUid(selectEventForm.getFormUserItemBean().getBus_user_uid());
                // A missing phone or position shows placeholder text, while valueUserBean keeps
                // the raw value, which may be empty.
                String phone = !TextUtils.isEmpty(selectEventForm.getFormUserItemBean().getPhone()) ? selectEventForm.getFormUserItemBean().getPhone() : "暂无手机号";
                String position = !TextUtils.isEmpty(selectEventForm.getFormUserItemBean().getPosition()) ? selectEventForm.getFormUserItemBean().getPosition() : "暂无岗位";
                String formatContent = "";
                // With format "2", a user named N with no phone shows three lines: N, the no-phone
                // placeholder and the position. Any format other than "1" or "2", including null,
                // shows the name alone.
                if ("1".equals(format)) {
                    formatContent = selectEventForm.getFormUserItemBean().getName() + "\n" + phone;
                } else if ("2".equals(format)) {
                    formatContent = selectEventForm.getFormUserItemBean().getName() + "\n" + phone + "\n" + position;
                } else {
                    formatContent = selectEventForm.getFormUserItemBean().getName();
                }
                wjEditRowView.setEtInfoContentText(formatContent);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Balances the register call in init, so the bus drops this view once it leaves the
        // window.
        EventBus.getDefault().unregister(FormClueSelectUserView.this);
    }

    private void init(final Context context, AttributeSet attrs) {
        EventBus.getDefault().register(FormClueSelectUserView.this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_select_user, this);
        wjEditRowView = view.findViewById(R.id.wj_edit_row_view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readOnly) {
                    ToastView.showAutoDismiss(getContext(), getResources().getString(R.string.cannot_edit));
                    return;
                }
                // Overwriting flag on each tap makes a result from a screen opened by an earlier
                // tap stop matching.
                flag = System.currentTimeMillis() + "";
                SelectFormUserListActivity.startActivity(context, fieldId + "", csr_customer_id, flag);
            }
        });
    }

    public void setTitle(String title) {
        wjEditRowView.setTitle(title);
    }

    public void setData(String fieldContent) {
        FormValueUserBean formValueUserBean = JsonConverter.parseObjectFromJsonString(fieldContent, FormValueUserBean.class);
        // A failed parse sets valueUserBean to an empty bean, after which getSubmitValue sends a
        // param with no uid.
        valueUserBean = formValueUserBean != null ? formValueUserBean : new FormValueUserBean();
        if (formValueUserBean != null) {
            // Only the name is shown and recorded here, without the format layout that is used for
            // picks.
            if (sourceContent != null) {
                sourceContent = formValueUserBean.getName();
                wjEditRowView.setEtInfoContent(sourceContent);
            }
        }
    }

    @Override
    public FormClueSubmitBean getSubmitValue(boolean newChange) {
        FormClueSubmitBean formClueSubmitBean = new FormClueSubmitBean();
        formClueSubmitBean.setField_id(fieldId);
        formClueSubmitBean.setField_type(fieldType);
        FormUserParam formUserParam = new FormUserParam();
        if (valueUserBean != null) {
            // The value is set even when the uid is missing, so unlike the price bill row this
            // field never submits a null value.
            formUserParam.setUid(valueUserBean.getUid());
        }
        formClueSubmitBean.setValue(formUserParam);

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
        // Checks the shown text, so any text in the row counts as filled.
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
        readOnly = !canEdit;
        // readOnly only blocks the tap handler; setForeground shows the state on the row.
        wjEditRowView.setForeground(canEdit);
    }

    public void setPlaceHolder(String placeHolder) {
        wjEditRowView.setHint(placeHolder);
    }

    public String getValue() {
        return wjEditRowView.getInfoContent();
    }

    public boolean isChanged() {
        // Compares the shown text with the name recorded by setData, or with "" if setData never
        // stored one.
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

                // Forwards every text change with the field type. Stored user data is not cleared
                // when the text becomes empty, so getSubmitValue still sends the last uid.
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

    public void setEx_property(CustomerFormBean.ExPropertyBean exProperty) {
        // A null property leaves format as it was. The format is read when a selection arrives, so
        // it only affects picks made after this call.
        if (exProperty == null) {
            return;
        }
        format = exProperty.getFormat();
    }
}
