/*
 * Shows one company-side contract signer as a titled card with company name, staff name and phone
 * rows, and turns that input into a save-request bean. The host calls setData first. It stores the
 * signer template and may start network lookups: the logged-in user's default staff account, and
 * the company name when online. setInputData restores an existing party and locks the staff rows
 * unless the contract status is 1. The host activity must forward the staff picker's result to
 * onActivityResult, because a LinearLayout gets no activity results itself; checkInputFinish then
 * validates and getSubmitData builds the request.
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
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BusUserAccountsBean;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.OlcaCompanyInfoBean;
import com.lorlaren.common_code.bean.QysSignerDataParamBean;
import com.lorlaren.common_code.bean.SignerDataBean;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.contract.SelectCompanyStaffActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJEditRowView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SignerOrgCompanyView extends LinearLayout {
    private TextView mTvLabelTitle;

    private WJEditRowView mRowCompanyName;
    private WJEditRowView mRowStaffName;
    private WJEditRowView mRowPhone;

    /**
     * Account id of the chosen staff member, filled by setInputData, the default-staff lookup or
     * the picker result; getSubmitData sends it as is, so it stays null until one of these sets
     * it.
     */
    private String account_id;
    private List<String> selectIdLists = new ArrayList<>();
    /**
     * Signer template from setData; the staff-row click and getSubmitData both read it, so setData
     * must run before either.
     */
    private SignerDataBean signerModeData;
    /**
     * Package-private template kind, 0 until setTemplate_type is called; value 3 drops the staff
     * and phone checks in checkInputFinish.
     */
    int template_type;


    public SignerOrgCompanyView(Context context) {
        super(context);
        init(context, null);
    }

    public SignerOrgCompanyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignerOrgCompanyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor, so the row fields are set before any public method can be
     * called.
     */
    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_signer_org_company, this);
        mTvLabelTitle = (TextView) findViewById(R.id.tv_label_title);
        mRowCompanyName = (WJEditRowView) findViewById(R.id.row_company_name);
        mRowStaffName = (WJEditRowView) findViewById(R.id.row_staff_name);
        mRowPhone = (WJEditRowView) findViewById(R.id.row_phone);

        mRowStaffName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the view to have been created with an Activity context, and
                // signerModeData must already be set; the picker receives the template's bus user
                // accounts.
                SelectCompanyStaffActivity.startActivity((Activity) context, selectIdLists,signerModeData.getBus_user_accounts());
            }
        });
    }

    public void setInputData(ContractPartyInfo contractPartyInfo,int contractStatus) {

        // Without auth info the rows and account_id keep their current values.
        ContractPartyInfo.AuthInfoBean authInfoBean = contractPartyInfo.getAuth_info();
        if(authInfoBean != null ) {
            account_id = authInfoBean.getAccount_id();
            mRowStaffName.setEtInfoContent(authInfoBean.getName());
            mRowPhone.setEtInfoContent(authInfoBean.getPhone());
        }
        // Any status other than 1 makes staff and phone read-only: the arrow is hidden, the picker
        // click removed and editing disabled, while the company row is left as it is.
        if (contractStatus != 1) {
            mRowStaffName.setRightArrowIsVisible(false);
            mRowStaffName.setOnClickListener(null);
            mRowStaffName.setEtEnabled(false);
            mRowPhone.setEtEnabled(false);
        }
    }

    public void setData(SignerDataBean signerDataBean, boolean isOnline) {
        signerModeData = signerDataBean;
        mTvLabelTitle.setText(signerDataBean.getName());

        //是否默认为登录人
        if (signerDataBean.getIs_login_bus_user().equals("1")) {
            // Only the exact string "1" starts the lookup, and equals is called on the flag, so it
            // must be non-null; the reply arrives later and fills the rows only if account_id is
            // still empty.
            getContactAccountInfoBybususer();
        }

        // Online mode asks the server for the full company name; offline mode uses the short name
        // stored with the login data and sends no request.
        if (isOnline) {
            getBusInfo();
        } else {
            mRowCompanyName.setEtInfoContent(LoginUtil.getCompanyInfo(getContext()).getShort_name());
        }
    }

    //获取公司信息
    public void getBusInfo() {
        // The bus id comes from the locally stored company info, read through the application
        // context.
        RequestParams params = new RequestParams();
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBusInfo(params, new Observer<BaseResponse<OlcaCompanyInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<OlcaCompanyInfoBean> response) {
                // Only a code equal to Constants.RESPONSE_OK updates the row; other codes and
                // errors leave the company name unchanged and show nothing.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    OlcaCompanyInfoBean companyInfoBean = response.getData();
                    mRowCompanyName.setEtInfoContent(companyInfoBean.getName());
                }
            }
        });
    }

    //获取默认员工信息
    private void getContactAccountInfoBybususer() {
        RequestParams params = new RequestParams();
        // Looks up the contact account linked to the logged-in user id.
        params.put("bus_user_id", LoginUtil.getUserId(getContext()));
        GeneralServiceBiz.getInstance(getContext()).getContactAccountInfoBybususer(params, new Observer<BaseResponse<AccountInfoCsr>>() {
            @Override
            public void onCompleted() {
                // Completion and error both dismiss the loading dialog, so it closes whichever way
                // the call ends.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<AccountInfoCsr> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    AccountInfoCsr accountInfo = response.getData();
                    // An empty id means there is no default account, and the rows then stay
                    // editable.
                    if (!TextUtils.isEmpty(accountInfo.getId())) {
                        //默认员工不可修改
                        mRowStaffName.setRightArrowIsVisible(false);
                        mRowStaffName.setOnClickListener(null);
                        mRowStaffName.setEtEnabled(false);
                        mRowPhone.setEtEnabled(false);

                        // The rows are locked either way, but values already restored by
                        // setInputData or chosen in the picker win, because the reply only fills
                        // the rows while account_id is still empty.
                        if ( TextUtils.isEmpty(account_id)) {
                            account_id = accountInfo.getId();
                            mRowStaffName.setEtInfoContent(accountInfo.getName());
                            mRowPhone.setEtInfoContent(accountInfo.getPhone());
                        }
                    }
                } else {
                    // A non-OK code shows the server's description as a toast.
                    ToastView.showAutoDismiss(getContext(), response.getDescription());
                }


            }
        });

    }


    //返回员工选择页面
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must call this itself; only request code 24 with non-null data is
        // handled, whatever the resultCode.
        if (requestCode == 24 && data != null) {
            //公司人员
            String customer = data.getStringExtra("customer_info");
            // The extra holds a JSON list of accounts, which must have at least one entry; only
            // the first entry sets account_id, name and phone, and the rest are ignored.
            List<BusUserAccountsBean> mBusUserAccountsBeans = JsonConverter.parseListFromJsonString(customer,
                    BusUserAccountsBean.class);

            List<String> strlist = new ArrayList<>();
            for (int i = 0; i < mBusUserAccountsBeans.size(); i++) {
                strlist.add(mBusUserAccountsBeans.get(i).getName());
            }

            account_id = mBusUserAccountsBeans.get(0).getAccount_id();
            mRowStaffName.setEtInfoContent(mBusUserAccountsBeans.get(0).getName());
            mRowPhone.setEtInfoContent(mBusUserAccountsBeans.get(0).getPhone());
        }
    }


    /**
     * Checks run in order, and the first failure shows its toast and returns false. For template 3
     * only the company name is required, which matches the rows setTemplate_type hides. For
     * example, a staff name of 51 characters after trimming fails the second check.
     */
    public boolean checkInputFinish() {
        if (template_type!=3&&TextUtils.isEmpty(mRowStaffName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入姓名");
            return false;
        }
        if (template_type!=3&&mRowStaffName.getInfoContent().trim().length() > 50) {
            ToastView.showAutoDismiss(getContext(), "签署方姓名长度不能大于50字");
            return false;
        }
        if (template_type!=3&&TextUtils.isEmpty(mRowPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入手机号");
            return false;
        }
        if (template_type!=3&&!DataUtils.isPhoneNumberValid(mRowPhone.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入正确手机号");
            return false;
        }
        if (TextUtils.isEmpty(mRowCompanyName.getInfoContent().trim())) {
            ToastView.showAutoDismiss(getContext(), "请输入公司名称");
            return false;
        }
        return true;
    }

    /**
     * Combines trimmed row text with fields copied from the signer template. Nothing is validated
     * here, so checkInputFinish is meant to pass first. The nested sign DTO repeats company, phone
     * and name next to the template's seal keyword, sign order and seal id.
     */
    public ContractContentSaveParam.SignerDataParamBean getSubmitData() {
        ContractContentSaveParam.SignerDataParamBean signerDataParamBean = new ContractContentSaveParam.SignerDataParamBean();
        signerDataParamBean.setAccount_id(account_id);
        signerDataParamBean.setOrg_seal_id(signerModeData.getOrg_seal_id());
        signerDataParamBean.setOrg_name(mRowCompanyName.getInfoContent().trim());
        signerDataParamBean.setName(mRowStaffName.getInfoContent().trim());
        signerDataParamBean.setPhone(mRowPhone.getInfoContent().trim());
        signerDataParamBean.setParty_name(signerModeData.getName());
        signerDataParamBean.setIs_login_bus_user(signerModeData.getIs_login_bus_user());
        signerDataParamBean.setBus_user_accounts(signerModeData.getBus_user_accounts());
        signerDataParamBean.setSource_type(signerModeData.getSource_type());
        signerDataParamBean.setType(signerModeData.getType());


        QysSignerDataParamBean  qysSignerDataParamBean =  new QysSignerDataParamBean();

        qysSignerDataParamBean.setCompany_name(mRowCompanyName.getInfoContent().trim());
        qysSignerDataParamBean.setUser_phone(mRowPhone.getInfoContent().trim());
        qysSignerDataParamBean.setUser_real_name(mRowStaffName.getInfoContent().trim());
        qysSignerDataParamBean.setSign_seal_key_word(signerModeData.getSign_seal_key_word());
        qysSignerDataParamBean.setSign_order(signerModeData.getSign_order());
        qysSignerDataParamBean.setSign_seal_id(signerModeData.getSign_seal_id());

        signerDataParamBean.setQys_sign_data_dto(qysSignerDataParamBean);
        return signerDataParamBean;
    }


    /**
     * Type 3 hides the staff and phone rows; any other value only stores the type and does not
     * show rows hidden by an earlier call.
     */
    public void setTemplate_type(int template_type) {
        this.template_type = template_type;

        if(mRowStaffName!=null&&template_type == 3){
            mRowStaffName.setVisibility(GONE);
        }
        if(mRowPhone!=null&&template_type == 3){
            mRowPhone.setVisibility(GONE);
        }


    }
}
