/*
 * Binds replacement candidates to list rows showing a name, a code and category line, and a price.
 * When the adapter is built with state 2, each row also shows a selected or unselected mark taken
 * from the bean's own select flag. setProductId sets that flag on the matching bean and redraws,
 * so the selection lives in the data list, not in the adapter.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ReplaceProductBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ReplaceQuotaAdapter extends BaseQuickAdapter<ReplaceProductBean, BaseViewHolder> {
    /**
     * 1 hides the selection mark and 2 shows it; the value is fixed at construction.
     */
    private int state;

    public ReplaceQuotaAdapter(int state) {
        super(R.layout.item_replace_product);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplaceProductBean item) {
        helper.getView(R.id.iv_product_img).setVisibility(View.GONE);

        helper.setText(R.id.tv_product_name, item.getName());

        // Only non-empty parts are joined, so a code alone shows without a dangling " | ", and the
        // line is hidden when both parts are empty.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getQuota_code())) {
            list.add(item.getQuota_code());
        }
        if (!TextUtils.isEmpty(item.getQuota_cate())) {
            list.add(item.getQuota_cate());
        }
        helper.setGone(R.id.tv_product_info, !TextUtils.isEmpty(TextUtils.join(" | ", list)));
        helper.setText(R.id.tv_product_info, TextUtils.join(" | ", list));

        helper.setGone(R.id.ll_brand, false);

        // The price string is in hundredths: "12345" is divided by 100 to give 123.45 before
        // formatting and gets a "¥" prefix. An empty price hides the field.
        if (!TextUtils.isEmpty(item.getPrice())) {
            helper.setGone(R.id.tv_price_sale, true);
            helper.setText(R.id.tv_price_sale, "¥" + Util.getMoneyFormatStringNotZero(
                    BigDecimalUtils.getDecimalByStr(item.getPrice()).divide(BigDecimalUtils.getDecimalByStr("100"))));
        } else {
            helper.setGone(R.id.tv_price_sale, false);
        }

        // Any other state value leaves the mark's visibility as it already was.
        if (1 == state) {
            helper.setGone(R.id.iv_selected, false);
        } else if (2 == state) {
            helper.setGone(R.id.iv_selected, true);
            helper.setImageResource(R.id.iv_selected, item.isSelect() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        }
    }

    /**
     * Marks only the first bean whose obj_id matches, and obj_id must not be null. Earlier
     * selections are not cleared, and the whole list is redrawn even when nothing matched.
     */
    public void setProductId(String obj_id) {
        List<ReplaceProductBean> list = getData();
        for (ReplaceProductBean bean : list) {
            if (obj_id.equals(bean.getObj_id())) {
                bean.setSelect(true);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
