/*
 * Binds the wood items of an order business record to rows that show each item's object code and
 * an "x"-prefixed quantity. At construction it also asks ConfigUtils for the "unit" column config
 * and stores the result in configUnit when the callback delivers it.
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.utils.ConfigUtils;

public class WoodOrderBusinessRecordGoodsAdapter extends BaseQuickAdapter<OrderBusinessRecordBean.ItemsBean.WoodItemsBean, BaseViewHolder> {

    ClueConfig configUnit;

    public WoodOrderBusinessRecordGoodsAdapter(Context context) {
        super(R.layout.item_wood_order_business_record_goods);
        // The config arrives through a callback that may run after rows are already bound, so
        // notifyDataSetChanged rebinds every visible row once it is stored.
        ConfigUtils.getInstance().getConfigByColumn(context,"unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                configUnit = config;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBusinessRecordBean.ItemsBean.WoodItemsBean item) {
        // An empty or null code shows blank and an empty count shows "x0"; a count of "3" reads
        // "x3".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getItem_obj_code())?"":item.getItem_obj_code())
                .setText(R.id.tv_count,TextUtils.isEmpty(item.getItem_num())?"x0":"x"+item.getItem_num());
    }
}
