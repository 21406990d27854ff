/*
 * Shows one organisation signing party of a contract. setData sets the title, then shows each
 * tip-and-value row only when its field is non-empty. The company comes from the sign data and is
 * then overridden by the auth info. setStatus must run after setData, because it matches the
 * stored party order against the status list to set the status text and colour. Rows are only ever
 * made visible, never hidden again.
 */
package com.lorlaren.common_code.widget.contract;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.OlcaSignStatusBean;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.List;

public class OlcaDetailOrgView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvCompanyTip;
    private TextView tvCompany;
    private TextView tvNameTip;

    private TextView tvNamePhone;
    private TextView tvCompanyNumberTip;
    private TextView tvCompanyNumber;
    private TextView tvLegalNameTip;
    private TextView tvLegalName;
    private TextView tv_status;
    /**
     * The party's order from setData. It stays 0 until setData runs, so setStatus matches against
     * it.
     */
    int signerId;

    public OlcaDetailOrgView(Context context) {
        super(context);
        init(context, null);
    }

    public OlcaDetailOrgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OlcaDetailOrgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_olca_detail_org, this);
        tvTitle = findViewById(R.id.tv_title);
        tvCompanyTip = findViewById(R.id.tv_company_tip);
        tvCompany = findViewById(R.id.tv_company);
        tvNameTip = findViewById(R.id.tv_name_tip);
        tvNamePhone = findViewById(R.id.tv_name_phone);
        tvCompanyNumberTip = findViewById(R.id.tv_company_number_tip);
        tvCompanyNumber = findViewById(R.id.tv_company_number);
        tvLegalNameTip = findViewById(R.id.tv_legal_name_tip);
        tvLegalName = findViewById(R.id.tv_legal_name);
        tv_status = findViewById(R.id.tv_status);
    }

    public void setData(ContractPartyInfo item) {
        signerId = item.getOrder();
        tvTitle.setText(item.getEx_field().getParty_name());
        // The company is set from the sign data first. A non-empty org name in auth_info below
        // writes over it.
        if (item.getQys_sign_data() != null && !TextUtils.isEmpty(item.getQys_sign_data().getCompany_name())) {
            tvCompanyTip.setVisibility(VISIBLE);
            tvCompany.setVisibility(VISIBLE);
            tvCompany.setText(item.getQys_sign_data().getCompany_name());
        }
        // Without auth info the name, number and legal-name rows keep the visibility they had in
        // the inflated layout.
        if (item.getAuth_info() == null) return;
        if (!TextUtils.isEmpty(item.getAuth_info().getOrg_name())) {
            tvCompanyTip.setVisibility(VISIBLE);
            tvCompany.setVisibility(VISIBLE);
            tvCompany.setText(item.getAuth_info().getOrg_name());
        }
        // The row shows when either the name or the phone is present, and both are joined with a
        // space.
        if (!TextUtils.isEmpty(item.getAuth_info().getName()) || !TextUtils.isEmpty(item.getAuth_info().getPhone())) {
            tvNameTip.setVisibility(VISIBLE);
            tvNamePhone.setVisibility(VISIBLE);
            tvNamePhone.setText(item.getAuth_info().getName() + " " + item.getAuth_info().getPhone());
        }
        if (!TextUtils.isEmpty(item.getAuth_info().getOrg_id_num())) {
            tvCompanyNumberTip.setVisibility(VISIBLE);
            tvCompanyNumber.setVisibility(VISIBLE);
            tvCompanyNumber.setText(item.getAuth_info().getOrg_id_num());
        }
        if (!TextUtils.isEmpty(item.getAuth_info().getOrg_legal_name())) {
            tvLegalNameTip.setVisibility(VISIBLE);
            tvLegalName.setVisibility(VISIBLE);
            tvLegalName.setText(item.getAuth_info().getOrg_legal_name());
        }
    }

    /**
     * Each entry whose order matches is applied in turn, so the last match wins. With no match the
     * status view is left as it was.
     */
    public void setStatus(List<OlcaSignStatusBean> signStatusBeanList) {
        for (OlcaSignStatusBean signStatusBean : signStatusBeanList) {
            if (signerId == DataUtils.geParseNumber(signStatusBean.getOrder())) {
                tv_status.setText(signStatusBean.getStatus_desc());
                tv_status.setTextColor(ColorUtil.getOlcaSignerStatusColor(DataUtils.geParseNumber(signStatusBean.getSign_status())));
            }
        }
    }
}
