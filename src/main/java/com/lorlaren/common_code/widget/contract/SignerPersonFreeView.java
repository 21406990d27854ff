/*
 * Collects a person signer's name and phone for an electronic contract by free typing. The host
 * calls setData to supply the signer template and title, and may call setInputData to prefill the
 * rows and lock them. It then calls checkInputFinish to validate, and getSubmitData, which
 * combines the trimmed rows and template fields into a request bean holding a nested signing bean.
 */
package com.lorlaren.common_code.widget.contract;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.QysSignerDataParamBean;
import com.lorlaren.common_code.bean.SignerDataBean;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.callback.OnTextWatcherListener;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJEditRowView;

/**
 * 个人签署方，电子合同
 */

public class SignerPersonFreeView extends LinearLayout {


    private TextView mTvLabelTitle;
    private WJEditRowView mRowCustomerName, mTvPhone;
    /**
     * Template from setData. getSubmitData dereferences it, so setData must be called first or
     * that call throws a NullPointerException.
     */
    private SignerDataBean signerModeData;

    public SignerPersonFreeView(Context context) {
        super(context);
        init(context, null);
    }

    public SignerPersonFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignerPersonFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_signer_person_free, SignerPersonFreeView.this);
        mTvLabelTitle = findViewById(R.id.tv_label_title);
        mRowCustomerName = findViewById(R.id.row_customer_name);
        mTvPhone = findViewById(R.id.tv_phone);
        mRowCustomerName.setOnTextWatcherListener(new OnTextWatcherListener() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    // Truncates the name to 50 characters as it is typed: a 60-character paste
                    // keeps its first 50 and shows a toast. The cut text is exactly 50 long, so
                    // this branch does not fire again for it.
                    if (editable.length() > 50) {
                        mRowCustomerName.setEtInfoContent(editable.toString().substring(0, 50));
                        ToastView.showAutoDismiss(getContext(), "签署方姓名长度不能大于50字");
                    }
                }
            }
        });
    }

    /**
     * Prefills both rows from the party's auth info; when that is null the rows are left as they
     * are. partyInfo must not be null.
     */
    public void setInputData(ContractPartyInfo partyInfo, int contractStatus) {
        ContractPartyInfo.AuthInfoBean auth_info = partyInfo.getAuth_info();
        if (auth_info != null) {
            mRowCustomerName.setEtInfoContent(auth_info.getName());
            mTvPhone.setEtInfoContent(auth_info.getPhone());
        }
        // Any status other than 1 makes both rows read-only. Status 1 leaves them as they are and
        // never re-enables a row.
        if (contractStatus != 1) {
            mRowCustomerName.setEtEnabled(false);
            mTvPhone.setEtEnabled(false);
        }
    }

    public void setData(SignerDataBean signerDataBean) {
        this.signerModeData = signerDataBean;
        mTvLabelTitle.setText(signerDataBean.getName());
    }

    /**
     * 输入完成检测
     *
     * @return true：完成
     */
    public boolean checkInputFinish() {
        // Checks run in order: name present, phone present, phone format valid, then trimmed name
        // at most 50 characters. The first failure shows a toast and returns false, and the later
        // checks are skipped.
        if (TextUtils.isEmpty(mRowCustomerName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入客户姓名");
            return false;
        } else if (TextUtils.isEmpty(mTvPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入手机号");
            return false;
        } else if (!DataUtils.isPhoneNumberValid(mTvPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入正确手机号");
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
        // Values are read fresh and trimmed, and nothing is validated here, so callers run
        // checkInputFinish first.
        bean.setPhone(mTvPhone.getInfoContent().trim());
        // Fixed person ID type code that no input can change.
        bean.setId_type("CRED_PSN_CH_IDCARD");
        bean.setParty_name(signerModeData.getName());
        bean.setIs_login_bus_user(signerModeData.getIs_login_bus_user());
        bean.setBus_user_accounts(signerModeData.getBus_user_accounts());
        bean.setSource_type(signerModeData.getSource_type());
        bean.setType(signerModeData.getType());
        //签署信息
        QysSignerDataParamBean signData = new QysSignerDataParamBean();
        // A person signer has no company, so the signing bean carries a null company name. Phone
        // and name repeat the trimmed row values.
        signData.setCompany_name(null);
        signData.setUser_phone(mTvPhone.getInfoContent().trim());
        signData.setUser_real_name(mRowCustomerName.getInfoContent().trim());
        signData.setSign_seal_key_word(signerModeData.getSign_seal_key_word());
        signData.setSign_order(signerModeData.getSign_order());
        signData.setSign_seal_id(signerModeData.getSign_seal_id());
        bean.setQys_sign_data_dto(signData);
        return bean;

    }
}
