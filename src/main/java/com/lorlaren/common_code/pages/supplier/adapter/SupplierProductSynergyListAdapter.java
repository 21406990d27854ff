/*
 * Binds merchant-collaboration tasks in a supplier list. Each row shows client info, a completion
 * status, the supplier name and a time line. If an end date exists, the time line shows the
 * completion date. Otherwise the planned end date is compared with today to choose between a plain
 * deadline and a deadline with an overdue-days badge.
 */
package com.lorlaren.common_code.pages.supplier.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.supplier.bean.SupplierProductSynergyListBean;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * description: 供应商信息 - 商家协同
 */

public class SupplierProductSynergyListAdapter extends BaseQuickAdapter<SupplierProductSynergyListBean.ListBean, BaseViewHolder> {

    public SupplierProductSynergyListAdapter() {
        super(R.layout.item_supplier_product_synergy);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierProductSynergyListBean.ListBean item) {
        //客户信息
        ClientInfoView info = helper.getView(R.id.civ_customer_info);
        CsrClient csrClient = item.getCsrClient();
        // The client info view is hidden entirely when the item has no client.
        if (csrClient != null) {
            info.setVisibility(View.VISIBLE);
            info.setClientInfo(item.getCsrClient(), false, false, false);
        } else {
            info.setVisibility(View.GONE);
        }
        //状态
       if(2 == item.getStatus()){
           helper.setText(R.id.tv_status, "已完成");
           helper.setTextColor(R.id.tv_status, Color.parseColor("#3CBD27"));
       } else {
           helper.setText(R.id.tv_status, "未完成");
           helper.setTextColor(R.id.tv_status, Color.parseColor("#FA8E1C"));
       }
       //供应商信息
       if (!TextUtils.isEmpty(item.getName())) {
           helper.setText(R.id.tv_supplier_info, item.getName());
       } else {
           helper.setText(R.id.tv_supplier_info, "");
       }
       //时间
       if (!TextUtils.isEmpty(item.getPlan_end_date())) {
           TextView tvTimeInfo = helper.getView(R.id.tv_time_info);
           // 1 means finished, 0 means a plain deadline and -1 means a possibly overdue deadline.
           int timeStatus = -1;
           //已完成
           if (!TextUtils.isEmpty(item.getEnd_date())) {
               timeStatus = 1;
           } else {
               timeStatus = DateUtils.compareToDay(item.getPlan_end_date());
               // Only a zero result from compareToDay keeps the plain deadline. Any other result
               // becomes -1.
               if (timeStatus != 0) {
                   timeStatus = -1;
               }
           }
           if (timeStatus == 1) {//结束时间
               helper.setText(R.id.tv_time_info, "完成时间：" + DateUtils.getYMD(item.getEnd_date()));
               helper.setVisible(R.id.tv_overtime_info, false);
           } else if (timeStatus == 0) {//截止时间
               helper.setText(R.id.tv_time_info, "截止时间：" + DateUtils.getYMD(item.getPlan_end_date()));
               helper.setVisible(R.id.tv_overtime_info, false);
           } else if (timeStatus == -1) {
               //判断超期时间
               helper.setText(R.id.tv_time_info, "截止时间：" + DateUtils.getYMD(item.getPlan_end_date()));
               // The overdue text is always set, but it is shown only for a positive count. A
               // value of 3 shows 逾期3天; 0 or less hides it.
               int overTime = DateUtils.getDifferToDay(item.getPlan_end_date());
               helper.setVisible(R.id.tv_overtime_info, overTime>0?true:false);
               helper.setText(R.id.tv_overtime_info, "逾期" + overTime + "天");
           }
       } else {
           helper.setText(R.id.tv_time_info, "");
           helper.setVisible(R.id.tv_overtime_info, false);
       }
    }
}
