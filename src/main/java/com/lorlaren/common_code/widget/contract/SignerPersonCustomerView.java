/*
 * Shows a person customer signer whose name and phone are normally picked rather than typed.
 * Tapping the name row's right side opens a search screen, and the host must forward its result to
 * onActivityResult, which fills the rows and records the customer id. The rows start read-only and
 * become editable unless the picked customer's person auth has status 1. setNameAndPhone displays
 * a masked phone but keeps the raw one, and getSubmitData swaps it back in. setData must precede
 * getSubmitData, and checkInputFinish gates submission.
 */
package com.lorlaren.common_code.widget.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.CustomerCsrBean;
import com.lorlaren.common_code.bean.QysSignerDataParamBean;
import com.lorlaren.common_code.bean.SignerDataBean;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.pages.contract.SearchContractAccountActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * 个人客户签署方
 */
public class SignerPersonCustomerView extends LinearLayout {
    private TextView mTvLabelTitle;
    private WJEditRowView mRowCustomerName, mRowPhone;
    private SignerDataBean signerModeData;


    /**
     * Account id from the picked customer's person auth; only onActivityResult sets it.
     */
    private String accountId;
    /**
     * Id of the picked customer, returned by getCsrId. It stays null until a search result
     * arrives.
     */
    private String csrId;
    /**
     * Phone as given to setNameAndPhone and its masked display form. Both stay null until that
     * call, and other ways of filling the phone row do not update them.
     */
    private String rawPhone, maskedPhone;

    public SignerPersonCustomerView(Context context) {
        super(context);
        init(context, null);
    }

    public SignerPersonCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignerPersonCustomerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_signer_person_customer, SignerPersonCustomerView.this);
        mTvLabelTitle = findViewById(R.id.tv_label_title);
        mRowCustomerName = findViewById(R.id.row_customer_name);
        mRowPhone = findViewById(R.id.row_phone);
        // Rows start read-only with the arrow hidden and the row click cleared. Content arrives
        // through setNameAndPhone, setInputData or a search result.
        mRowCustomerName.setRightArrowIsVisible(false);
        mRowCustomerName.setOnClickListener(null);
        mRowCustomerName.setEtEnabled(false);
        mRowPhone.setEtEnabled(false);
        mRowCustomerName.setRightClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the constructing context to Activity, so this view must be created with an
                // Activity context. Request code 22 is the one onActivityResult matches, and an
                // empty string is passed as the second argument.
                SearchContractAccountActivity.startActivityForResult((Activity) context, "", 22);
            }
        });
    }

    public void setData(SignerDataBean signerDataBean) {
        this.signerModeData = signerDataBean;
        mTvLabelTitle.setText(signerDataBean.getName());
    }

    public void setNameAndPhone(String name, String phone) {
        mRowCustomerName.setEtInfoContent(name);
        // The phone is shown masked here. While the row still holds the masked form,
        // getSubmitData submits the original phone instead.
        rawPhone = phone;
        maskedPhone = DataUtils.hidePhoneNum(phone);
        mRowPhone.setEtInfoContent(maskedPhone);
    }

    /**
     * Returns the raw phone only when both stored forms exist and the trimmed row text equals the
     * masked form. For example, right after setNameAndPhone the row shows the masked value, so the
     * raw number is returned. If the row now holds a different number, that trimmed text is
     * returned instead.
     */
    private String getPhoneForSubmit() {
        String text = mRowPhone.getInfoContent().trim();
        return rawPhone != null && maskedPhone != null && text.equals(maskedPhone.trim()) ? rawPhone.trim() : text;
    }

    /**
     * Prefills name and phone from saved auth info without updating rawPhone or maskedPhone. The
     * displayed phone is therefore what gets submitted, unless it equals an earlier masked value.
     */
    public void setInputData(ContractPartyInfo partyInfo, int contractStatus) {
        ContractPartyInfo.AuthInfoBean auth_info = partyInfo.getAuth_info();
        if (auth_info != null) {
            mRowCustomerName.setEtInfoContent(auth_info.getName());
            mRowPhone.setEtInfoContent(auth_info.getPhone());
        }
        // A status other than 1 repeats the read-only setup from init. Status 1 changes nothing,
        // so the rows stay read-only unless a search result enables them.
        if (contractStatus != 1) {
            mRowCustomerName.setRightArrowIsVisible(false);
            mRowCustomerName.setOnClickListener(null);
            mRowCustomerName.setEtEnabled(false);
            mRowPhone.setEtEnabled(false);
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes and results without data. The extra is parsed from JSON, and
        // csrId is taken before any branch, so it is set for both kinds of customer.
        if (requestCode == 22 && null != data) {
            CustomerCsrBean customerCsrBean = JsonConverter.parseObjectFromJsonString(data.getStringExtra("customer_info"), CustomerCsrBean.class);
            this.csrId = customerCsrBean.getId();
            // With a person auth, name and phone come from it and its account id is kept; status 1
            // locks both rows and any other status unlocks them. Without one, the customer's own
            // name and phone are shown and both rows become editable.
            if (customerCsrBean.getSys() != null && customerCsrBean.getSys().getOlca_person_auth() != null) {
                this.accountId = customerCsrBean.getSys().getOlca_person_auth().getAccountId();
                mRowCustomerName.setEtInfoContent(customerCsrBean.getSys().getOlca_person_auth().getName());
                mRowPhone.setEtInfoContent(customerCsrBean.getSys().getOlca_person_auth().getPhone());
                if (customerCsrBean.getSys().getOlca_person_auth().getStatus() == 1) {
                    mRowCustomerName.setEtEnabled(false);
                    mRowPhone.setEtEnabled(false);
                } else {
                    mRowCustomerName.setEtEnabled(true);
                    mRowPhone.setEtEnabled(true);
                }
            } else {
                mRowCustomerName.setEtInfoContent(customerCsrBean.getName());
                mRowPhone.setEtInfoContent(customerCsrBean.getPhone());
                mRowCustomerName.setEtEnabled(true);
                mRowPhone.setEtEnabled(true);
            }
        }
    }

    public String getCsrId() {
        return csrId;
    }

    /**
     * 输入完成检测
     *
     * @return true：完成
     */
    public boolean checkInputFinish() {
        // Checks run in order: name present, phone present, then trimmed name at most 50
        // characters. The first failure shows a toast and returns false. The phone's format is not
        // checked here, unlike in the two free signer views.
        if (TextUtils.isEmpty(mRowCustomerName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入客户姓名");
            return false;
        } else if (TextUtils.isEmpty(mRowPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入手机号");
            return false;
        } else if (mRowCustomerName.getInfoContent().trim().length() > 50) {
            ToastView.showAutoDismiss(getContext(), "签署方姓名长度不能大于50字");
            return false;
        }
        return true;
    }

    /**
     * 获取提交的数据
     *
     * @return 提交的数据
     */
    public ContractContentSaveParam.SignerDataParamBean getSubmitData() {
        ContractContentSaveParam.SignerDataParamBean bean = new ContractContentSaveParam.SignerDataParamBean();
        //审批用户信息
        bean.setName(mRowCustomerName.getInfoContent().trim());
        // Both beans take the phone through getPhoneForSubmit, so a masked display is replaced by
        // the raw number in each.
        bean.setPhone(getPhoneForSubmit());
        bean.setId_type("CRED_PSN_CH_IDCARD");
        bean.setParty_name(signerModeData.getName());
        bean.setIs_login_bus_user(signerModeData.getIs_login_bus_user());
        bean.setBus_user_accounts(signerModeData.getBus_user_accounts());
        bean.setSource_type(signerModeData.getSource_type());
        bean.setType(signerModeData.getType());
        //签署信息
        QysSignerDataParamBean signData = new QysSignerDataParamBean();
        // A person signer has no company, so the signing bean's company name is null.
        signData.setCompany_name(null);
        signData.setUser_phone(getPhoneForSubmit());
        signData.setUser_real_name(mRowCustomerName.getInfoContent().trim());
        signData.setSign_seal_key_word(signerModeData.getSign_seal_key_word());
        signData.setSign_order(signerModeData.getSign_order());
        signData.setSign_seal_id(signerModeData.getSign_seal_id());
        bean.setQys_sign_data_dto(signData);
        return bean;

    }

}
