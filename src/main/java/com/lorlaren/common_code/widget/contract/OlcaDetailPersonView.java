/*
 * Shows one personal signing party of a contract: a title, a fixed "签署人" label, a name-and-phone
 * line and a signing status. setData picks the name and phone and stores the party's order.
 * setStatus then uses that order to find the matching status entry, so it must run after setData.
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

public class OlcaDetailPersonView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvNameTip;
    private TextView tvNamePhone;
    private TextView tv_status;
    /**
     * Holds the order from setData and stays 0 until setData runs.
     */
    int signerId;

    public OlcaDetailPersonView(Context context) {
        super(context);
        init(context, null);
    }

    public OlcaDetailPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OlcaDetailPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_olca_detail_person, this);
        tvTitle = findViewById(R.id.tv_title);
        tvNameTip = findViewById(R.id.tv_name_tip);
        tvNamePhone = findViewById(R.id.tv_name_phone);
        tv_status = findViewById(R.id.tv_status);
    }

    public void setData(ContractPartyInfo item) {
        signerId = item.getOrder();
        tvTitle.setText(item.getEx_field().getParty_name());
        tvNameTip.setText("签署人");
        // The real name and phone from the sign data are used only when that real name is
        // non-empty. Otherwise the party's own name and phone are shown.
        if (item.getQys_sign_data() != null && !TextUtils.isEmpty(item.getQys_sign_data().getUser_real_name())) {
            tvNamePhone.setText(item.getQys_sign_data().getUser_real_name() + " " + item.getQys_sign_data().getUser_phone());
        } else {
            tvNamePhone.setText(item.getName() + " " + item.getPhone());
        }
    }

    /**
     * Every matching entry is applied in turn, so the last match sets the text and colour. With no
     * match the status is left unchanged.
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
