/*
 * Binds quote records into rows showing the quote code, clue code, a combined customer and
 * building line, the address, the quote count and the update time. Empty codes hide their rows,
 * and the quote count and building number are read only when the item's sys object is present.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.utils.DateTimeUtils;

public class CustomerPriceManageAdapter extends BaseQuickAdapter<PriceInfoBean, BaseViewHolder> {
    public CustomerPriceManageAdapter() {
        super(R.layout.item_customer_price_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceInfoBean item) {

        //报价编号
        helper.setText(R.id.tv_project_no, TextUtils.isEmpty(item.getCode()) ? "" : item.getCode())
                .setText(R.id.tv_customer_no, TextUtils.isEmpty(item.getClue_code()) ? "" : item.getClue_code())
                .setGone(R.id.ll_project_no, TextUtils.isEmpty(item.getCode()) ? false : true
                )
                .setGone(R.id.ll_customer_no, TextUtils.isEmpty(item.getClue_code()) ? false : true
                );
        //客户名 楼盘名 楼号
        StringBuilder customerName = new StringBuilder();
        // Name, a space, the building name and then the building number with no separator; for
        // example name "N", building "B" and number "3" give "N B3". An empty building name still
        // adds the space.
        customerName.append(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        customerName.append(TextUtils.isEmpty(item.getBuild_name()) ? " " : " " + item.getBuild_name());
        // Building number and quote count need the sys object; when it is null both are left
        // blank.
        if(item.getSys()!=null) {
            customerName.append(TextUtils.isEmpty(item.getSys().getBuild_num()) ? "" : item.getSys().getBuild_num());
        }
        helper.setText(R.id.tv_customer_name_phone, customerName.toString());
        //地址
        if (!TextUtils.isEmpty(item.getBuild_name())) {
            helper.setGone(R.id.tv_address, true);
            helper.setText(R.id.tv_address, item.getBuild_name());
        } else {
            helper.setGone(R.id.tv_address, false);
            helper.setText(R.id.tv_address, "");
        }
        if(item.getSys()!=null) {
            helper.setText(R.id.tv_price_num, "报价数量：" + item.getSys().getPrice_num() + "次");//报价数量
        } else {
            helper.setText(R.id.tv_price_num, "");
        }
        //更新时间
        helper.setText(R.id.tv_date, DateTimeUtils.getRemoveSecond(item.getUpdate_date()));

    }
}
