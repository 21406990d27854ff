/*
 * Collects and validates a company signer for an electronic contract: a contact name, phone,
 * company name, credit code and legal representative name. The host calls setData to supply the
 * signer template and title, and may call setInputData to prefill the rows from saved party info
 * and lock them. It calls checkInputFinish before submitting, then getSubmitData. That method
 * merges the trimmed row values with fields from the template into one request bean that holds a
 * nested signing bean.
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
 * 企业，电子合同
 */

public class SignerOrgFreeView extends LinearLayout {


    private TextView mTvLabelTitle;
    private WJEditRowView mRowCustomerName, mTvPhone, mRowCompanyName, mRowCompanyNumber, mRowLegalName;
    /**
     * Signer template supplied by setData. getSubmitData dereferences it, so setData must run
     * before getSubmitData or that call throws a NullPointerException.
     */
    private SignerDataBean signerModeData;

    public SignerOrgFreeView(Context context) {
        super(context);
        init(context, null);
    }

    public SignerOrgFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignerOrgFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflates the layout with this view as root and attaches it, so the findViewById lookups
        // below search the inflated rows.
        LayoutInflater.from(context).inflate(R.layout.view_signer_org_free, SignerOrgFreeView.this);
        mTvLabelTitle = findViewById(R.id.tv_label_title);
        mRowCustomerName = findViewById(R.id.row_customer_name);
        mTvPhone = findViewById(R.id.tv_phone);
        mRowCompanyName = findViewById(R.id.row_company_name);
        mRowCompanyNumber = findViewById(R.id.row_company_number);
        mRowLegalName = findViewById(R.id.row_legal_name);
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
                    // Caps the contact name at 50 characters while typing. A 53-character paste is
                    // cut to its first 50 and a toast is shown. The cut text is exactly 50 long,
                    // so it cannot enter this branch again.
                    if (editable.length() > 50) {
                        mRowCustomerName.setEtInfoContent(editable.toString().substring(0, 50));
                        ToastView.showAutoDismiss(getContext(), "签署方姓名长度不能大于50字");
                    }
                }
            }
        });
    }


    /**
     * Prefills all five rows from the party's auth info; when that is null the rows keep their
     * current content. partyInfo itself must not be null.
     */
    public void setInputData(ContractPartyInfo partyInfo, int contractStatus) {
        ContractPartyInfo.AuthInfoBean auth_info = partyInfo.getAuth_info();
        if (auth_info != null) {
            mRowCustomerName.setEtInfoContent(auth_info.getName());
            mTvPhone.setEtInfoContent(auth_info.getPhone());
            mRowCompanyName.setEtInfoContent(auth_info.getOrg_name());
            mRowCompanyNumber.setEtInfoContent(auth_info.getOrg_id_num());
            mRowLegalName.setEtInfoContent(auth_info.getOrg_legal_name());
        }
        // Any status other than 1 locks every row; for example, status 2 makes the form read-only.
        // Status 1 leaves the enabled state as it is and does not re-enable rows locked earlier.
        if (contractStatus != 1) {
            mRowCustomerName.setEtEnabled(false);
            mTvPhone.setEtEnabled(false);
            mRowCompanyName.setEtEnabled(false);
            mRowCompanyNumber.setEtEnabled(false);
            mRowLegalName.setEtEnabled(false);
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
        // Checks run in a fixed order and stop at the first failure, which shows one toast and
        // returns false. Every value is trimmed first, so a name of only spaces counts as empty.
        // The phone and credit-code format checks run only after their emptiness checks pass. The
        // 50-character check here counts the trimmed name, while the typing limit also counts
        // spaces.
        if (TextUtils.isEmpty(mRowCustomerName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入客户姓名");
            return false;
        } else if (mRowCustomerName.getInfoContent().trim().length() > 50) {
            ToastView.showAutoDismiss(getContext(), "签署方姓名长度不能大于50字");
            return false;
        } else if (TextUtils.isEmpty(mTvPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入手机号");
            return false;
        } else if (!DataUtils.isPhoneNumberValid(mTvPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入正确手机号");
            return false;
        } else if (TextUtils.isEmpty(mRowCompanyName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入公司名称");
            return false;
        } else if (TextUtils.isEmpty(mRowCompanyNumber.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入统一社会信用代码");
            return false;
        } else if (!DataUtils.isOrgCodeValid(mRowCompanyNumber.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入正确的统一社会信用代码");
            return false;
        } else if (TextUtils.isEmpty(mRowLegalName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入法人姓名");
            return false;
        }

        // Reached only when every row passed its checks.
        return true;
    }

    /**
     * 获取提交的数据
     *
     * @return 提交的数据
     */
    public ContractContentSaveParam.SignerDataParamBean getSubmitData() {
        //审批用户信息
        ContractContentSaveParam.SignerDataParamBean bean = new ContractContentSaveParam.SignerDataParamBean();
        // Each value is read again from its row and trimmed, so it reflects the rows at call time.
        // Nothing is validated here, so callers run checkInputFinish first.
        bean.setName(mRowCustomerName.getInfoContent().trim());
        bean.setPhone(mTvPhone.getInfoContent().trim());
        // The person ID type and, below, the organisation ID type are fixed codes that no input
        // can change.
        bean.setId_type("CRED_PSN_CH_IDCARD");
        bean.setOrg_name(mRowCompanyName.getInfoContent().trim());
        bean.setOrg_id_num(mRowCompanyNumber.getInfoContent().trim());
        bean.setOrg_legal_name(mRowLegalName.getInfoContent().trim());
        bean.setOrg_id_type("CRED_ORG_USCC");
        // Party name and the login, account, source and type fields are copied from the template
        // given to setData.
        bean.setParty_name(signerModeData.getName());
        bean.setIs_login_bus_user(signerModeData.getIs_login_bus_user());
        bean.setBus_user_accounts(signerModeData.getBus_user_accounts());
        bean.setSource_type(signerModeData.getSource_type());
        bean.setType(signerModeData.getType());
        //签署信息
        QysSignerDataParamBean signData = new QysSignerDataParamBean();
        // The signing bean repeats the company name, phone and contact name from the same rows,
        // and takes the seal keyword, order and seal id from the template. It is attached to the
        // request bean before returning.
        signData.setCompany_name(mRowCompanyName.getInfoContent().trim());
        signData.setUser_phone(mTvPhone.getInfoContent().trim());
        signData.setUser_real_name(mRowCustomerName.getInfoContent().trim());
        signData.setSign_seal_key_word(signerModeData.getSign_seal_key_word());
        signData.setSign_order(signerModeData.getSign_order());
        signData.setSign_seal_id(signerModeData.getSign_seal_id());
        bean.setQys_sign_data_dto(signData);
        return bean;

    }
}
