/*
 * Binds customer rows with a title of name plus phone, a subtitle of community and source, and the
 * selected state of the container. The selection comes from customer_id when it is set, and
 * otherwise from each bean's own flag. The two setters change fields only and do not refresh, so
 * the caller must notify the adapter before the change shows.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SelectCustomerBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerAdapter extends BaseQuickAdapter<SelectCustomerBean, BaseViewHolder> {
    private String customer_id;
    private boolean isShowPhone = false;

    public SelectCustomerAdapter() {
        super(R.layout.item_select_customer);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCustomerBean item) {
        List<String> paramsList = new ArrayList<>();
        String phone = item.getPhone();//原始手机号码
        String text = "";//界面上显示的手机号码
        if (TextUtils.isEmpty(item.getCommunity())) {
        } else {
            paramsList.add(item.getCommunity());
        }
        if (TextUtils.isEmpty(item.getSource_name())) {
        } else {
            paramsList.add(item.getSource_name());
        }
        // 将列表中的参数用"|"符号连接起来
        String lableText = TextUtils.join(" | ", paramsList);
        helper.setText(R.id.tv_sub_title, lableText);

        if (TextUtils.isEmpty(phone)) {
            helper.setText(R.id.tv_title, item.getName());
        } else {
            // Unless isShowPhone is true, the middle four digits of any 11-digit run are masked,
            // so 13812345678 shows as 138****5678. Text with no such run is shown unchanged.
            text = isShowPhone ? phone : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            helper.setText(R.id.tv_title, item.getName() + "(" + text + ")");
        }

        // A non-empty customer_id overrides the bean flag, and a row matches when
        // String.valueOf(getId()) equals it.
        if (!TextUtils.isEmpty(customer_id)) {
            if (String.valueOf(item.getId()).equals(customer_id)) {
                helper.getView(R.id.ll_container).setSelected(true);
            } else {
                helper.getView(R.id.ll_container).setSelected(false);
            }
        } else {
            helper.getView(R.id.ll_container).setSelected(item.isSelect() ? true : false);
        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setSelectId(String projecct_id) {
        this.customer_id = projecct_id;
    }

    public void setShowPhone(boolean showPhone) {
        isShowPhone = showPhone;
    }
}
