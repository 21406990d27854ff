/*
 * Binds addition fee rows that show a name, a price and an optional calculation text. On the
 * publish page the edit and delete icons are hidden. Elsewhere, delete is shown on every row and
 * edit only on rows that have a self-input variable.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.Util;

import java.util.Map;

public class AdditionPriceListAdapter extends BaseQuickAdapter<AdditionBean, BaseViewHolder> {

    private Map<String, String> mCalculateMap;

    /**
     * 是否是发布订单页面的类型
     */
    private boolean mIsPublish = false;


    /**
     * @param isPublish 是否是发布订单页面
     */
    public AdditionPriceListAdapter(boolean isPublish) {
        super(R.layout.layout_horizontal_addition_price);
        mIsPublish = isPublish;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdditionBean item) {

        // Money is held in hundredths: "1250" shows as "¥" plus the formatted 12.5. The
        // calculation text is INVISIBLE when empty, so it keeps its space.
        helper.setText(R.id.fee_title, item.getAddition_item_name())
                .setText(R.id.tv_price_amount, "¥" + Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(item.getMoney()).divide(BigDecimalUtils.getDecimalByStr("100"))))
                .setVisible(R.id.tv_calculate_info, !TextUtils.isEmpty(item.getCalc_str()))
                .setText(R.id.tv_calculate_info, item.getCalc_str());


        // Edit appears only outside publish mode and only when the item has a self-input variable
        // to change.
        helper.setVisible(R.id.iv_edit,
                !TextUtils.isEmpty(item.getSelf_input_variable()) && !mIsPublish);
        helper.setVisible(R.id.iv_delete, !mIsPublish);
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.iv_delete);

    }

    /**
     * Stores the map reference without copying it.
     */
    public void setCalculateMap(Map<String, String> calculateMap) {
        mCalculateMap = calculateMap;
    }


    /**
     * 将字符串中 mCalculateMap 的每个键替换为对应的值
     */
    private String getCalculateStr(String str) {

        // Keys are replaced in the map's iteration order, and each replacement sees the text left
        // by the earlier ones. The map must be set before this runs.
        for (String key : mCalculateMap.keySet()) {
            str = str.replace(key, mCalculateMap.get(key));
        }
        return str;
    }

}
