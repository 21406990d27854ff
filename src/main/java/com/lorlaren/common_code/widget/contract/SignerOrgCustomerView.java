/*
 * Shows one customer-organisation contract signer as a titled card with rows for contact name,
 * phone, company name, unified social credit code and legal representative, and turns them into a
 * save-request bean. setData stores the signer template, and setInputData restores an existing
 * party and locks every row unless the contract status is 1. Tapping the right side of the name
 * row opens the account search with request code 23. The host activity forwards that result to
 * onActivityResult, which fills the rows and decides which of them stay editable. checkInputFinish
 * validates all five rows before getSubmitData builds the request.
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

public class SignerOrgCustomerView extends LinearLayout {
    private TextView mTvLabelTitle;
    private WJEditRowView mRowCustomerName;
    private WJEditRowView mTvPhone;
    private WJEditRowView mRowCompanyName;
    private WJEditRowView mRowCompanyNumber;
    private WJEditRowView mRowLegalName;

    /**
     * Id of the customer picked in the search, exposed through getCsrId; null until a result
     * arrives.
     */
    private String csrId;
    /**
     * Account id from the picked customer's org auth record; a later pick without such a record
     * leaves it unchanged.
     */
    private String accountId;

    /**
     * Set by setData; getSubmitData reads it, so setData must come first.
     */
    private SignerDataBean signerModeData;

    public SignerOrgCustomerView(Context context) {
        super(context);
        init(context, null);
    }

    public SignerOrgCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignerOrgCustomerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_signer_org_customer, this);
        mTvLabelTitle = (TextView) findViewById(R.id.tv_label_title);
        mRowCustomerName = (WJEditRowView) findViewById(R.id.row_customer_name);
        mTvPhone = (WJEditRowView) findViewById(R.id.tv_phone);
        mRowCompanyName = (WJEditRowView) findViewById(R.id.row_company_name);
        mRowCompanyNumber = (WJEditRowView) findViewById(R.id.row_company_number);
        mRowLegalName = (WJEditRowView) findViewById(R.id.row_legal_name);

        mRowCustomerName.setRightClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 23 matches the request code that onActivityResult checks; the cast needs an
                // Activity context, and an empty string is passed as the search argument.
                SearchContractAccountActivity.startActivityForResult((Activity) context, "", 23);
            }
        });
    }

    public void setInputData(ContractPartyInfo contractPartyInfo,int contractStatus) {

        // Missing auth info leaves all rows unchanged.
        ContractPartyInfo.AuthInfoBean authInfoBean = contractPartyInfo.getAuth_info();
        if(authInfoBean != null ) {
            mRowCustomerName.setEtInfoContent(authInfoBean.getName());
            mTvPhone.setEtInfoContent(authInfoBean.getPhone());
            mRowCompanyName.setEtInfoContent(authInfoBean.getOrg_name());//公司名称
            mRowCompanyNumber.setEtInfoContent(authInfoBean.getOrg_id_num());//公司企业信用码
            mRowLegalName.setEtInfoContent(authInfoBean.getOrg_legal_name());//法人姓名
        }
        // Any status other than 1 disables all five rows and hides the name row's arrow.
        if (contractStatus != 1) {
            mRowCustomerName.setRightArrowIsVisible(false);
            mRowCustomerName.setOnClickListener(null);
            mRowCustomerName.setEtEnabled(false);
            mTvPhone.setEtEnabled(false);
            mRowCompanyName.setEtEnabled(false);
            mRowCompanyNumber.setEtEnabled(false);
            mRowLegalName.setEtEnabled(false);
        }
    }

    /**
     * Only stores the template and shows its name as the title; unlike the company signer, no
     * network lookup is started.
     */
    public void setData(SignerDataBean signerDataBean) {
        signerModeData = signerDataBean;
        mTvLabelTitle.setText(signerDataBean.getName());
    }

    //返回客户搜索页面
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must forward results here; only request code 23 with non-null data is
        // handled.
        if (requestCode == 23 && data != null) {
            //get user info
            CustomerCsrBean customerCsr = JsonConverter.parseObjectFromJsonString(data.getStringExtra("customer_info"), CustomerCsrBean.class);
            csrId = customerCsr.getId();
            // With an org auth record, all five rows come from that record, and its two status
            // flags decide which rows stay editable.
            if(customerCsr.getSys()!=null&&customerCsr.getSys().getOlca_org_auth()!=null ) {
                accountId = customerCsr.getSys().getOlca_org_auth().getAccountId();

                mRowCustomerName.setEtInfoContent(customerCsr.getSys().getOlca_org_auth().getName());
                mTvPhone.setEtInfoContent(customerCsr.getSys().getOlca_org_auth().getPhone());
                mRowCompanyName.setEtInfoContent(customerCsr.getSys().getOlca_org_auth().getOrgName());//公司名称
                mRowCompanyNumber.setEtInfoContent(customerCsr.getSys().getOlca_org_auth().getOrgIdNum());//公司企业信用码
                mRowLegalName.setEtInfoContent(customerCsr.getSys().getOlca_org_auth().getOrgLegalName());//法人姓名

                //公司信息是否可输入
                if (customerCsr.getSys().getOlca_org_auth().getOrgStatus() == 1) {
                    mRowCompanyName.setEtEnabled(false);
                    mRowCompanyNumber.setEtEnabled(false);
                    mRowLegalName.setEtEnabled(false);
                } else {
                    mRowCompanyName.setEtEnabled(true);
                    mRowCompanyNumber.setEtEnabled(true);
                    mRowLegalName.setEtEnabled(true);
                }

                //姓名和手机号是否可输入
                if (customerCsr.getSys().getOlca_org_auth().getStatus() == 1) {
                    mRowCustomerName.setEtEnabled(false);
                    mTvPhone.setEtEnabled(false);
                } else {
                    mRowCustomerName.setEtEnabled(true);
                    mTvPhone.setEtEnabled(true);
                }
            }else{
                mRowCustomerName.setEtInfoContent(customerCsr.getName());
                mTvPhone.setEtInfoContent(customerCsr.getPhone());
                mRowCompanyName.setEtInfoContent("");//公司名称
                mRowCompanyNumber.setEtInfoContent("");//公司企业信用码
                mRowLegalName.setEtInfoContent("");//法人姓名

                mRowCustomerName.setEtEnabled(true);
                mTvPhone.setEtEnabled(true);
                mRowCompanyName.setEtEnabled(true);
                mRowCompanyNumber.setEtEnabled(true);
                mRowLegalName.setEtEnabled(true);

            }
        }
    }


    public String getCsrId() {
        return csrId;
    }


    /**
     * Every rule applies regardless of template, and the first failure shows its toast and returns
     * false. The name may have at most 50 characters after trimming, and the credit code must be
     * non-empty and pass DataUtils.isOrgCodeValid.
     */
    public boolean checkInputFinish() {

        if (TextUtils.isEmpty(mRowCustomerName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入客户姓名");
            return false;
        }
        if (mRowCustomerName.getInfoContent().trim().length() > 50) {
            ToastView.showAutoDismiss(getContext(), "签署方姓名长度不能大于50字");
            return false;
        }
        if (TextUtils.isEmpty(mTvPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入手机号");
            return false;
        }
        if (!DataUtils.isPhoneNumberValid(mTvPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入正确手机号");
            return false;
        }
        if (TextUtils.isEmpty(mRowCompanyName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入公司名称");
            return false;
        }

        if (TextUtils.isEmpty(mRowCompanyNumber.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入统一社会信用代码");
            return false;
        }

        if (!DataUtils.isOrgCodeValid(mRowCompanyNumber.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入正确的统一社会信用代码");
            return false;
        }

        if (TextUtils.isEmpty(mRowLegalName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入法人姓名");
            return false;
        }

        return true;
    }

    /**
     * Uses trimmed row text, fixed personal and organisation id types, and the template's party
     * name, login flag, accounts, source and type. The nested sign DTO repeats company, phone and
     * name along with the seal keyword, sign order and seal id. Nothing is validated here.
     */
    public ContractContentSaveParam.SignerDataParamBean getSubmitData() {
        ContractContentSaveParam.SignerDataParamBean signerDataParamBean = new ContractContentSaveParam.SignerDataParamBean();
        signerDataParamBean.setName(mRowCustomerName.getInfoContent().trim());//自然人姓名
        signerDataParamBean.setPhone(mTvPhone.getInfoContent().trim());//手机号
        signerDataParamBean.setId_type("CRED_PSN_CH_IDCARD");//类型-传CRED_PSN_CH_IDCARD

        signerDataParamBean.setOrg_name(mRowCompanyName.getInfoContent().trim());//公司名称
        signerDataParamBean.setOrg_id_num(mRowCompanyNumber.getInfoContent().trim());//统一社会信用代码
        signerDataParamBean.setOrg_legal_name(mRowLegalName.getInfoContent().trim());//法人姓名
        signerDataParamBean.setOrg_id_type("CRED_ORG_USCC");//企业证件类型-传CRED_ORG_USCC

        signerDataParamBean.setParty_name(signerModeData.getName());

        signerDataParamBean.setIs_login_bus_user(signerModeData.getIs_login_bus_user());
        signerDataParamBean.setBus_user_accounts(signerModeData.getBus_user_accounts());
        signerDataParamBean.setSource_type(signerModeData.getSource_type());
        signerDataParamBean.setType(signerModeData.getType());

        QysSignerDataParamBean  qysSignerDataParamBean =  new QysSignerDataParamBean();

        qysSignerDataParamBean.setCompany_name(mRowCompanyName.getInfoContent().trim());
        qysSignerDataParamBean.setUser_phone(mTvPhone.getInfoContent().trim());
        qysSignerDataParamBean.setUser_real_name(mRowCustomerName.getInfoContent().trim());
        qysSignerDataParamBean.setSign_seal_key_word(signerModeData.getSign_seal_key_word());
        qysSignerDataParamBean.setSign_order(signerModeData.getSign_order());
        qysSignerDataParamBean.setSign_seal_id(signerModeData.getSign_seal_id());
        signerDataParamBean.setQys_sign_data_dto(qysSignerDataParamBean);

        return signerDataParamBean;
    }

}
