/*
 * Binds space entries to a menu list. The checked entry is drawn selected, shows its
 * right-pointing triangle and uses the deep text color, while unchecked entries hide the triangle
 * as INVISIBLE and use the light color.
 */
package com.lorlaren.common_code.pages.yxj.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

import java.util.ArrayList;
import java.util.List;

public class ConfigExplainMenuAdapter extends BaseQuickAdapter<PriceStoreSpaceBean, BaseViewHolder> {
    /**
     * Gains one entry on every convert call, including rebinds of recycled rows, and its size is
     * logged after each add.
     */
    List<View> views = new ArrayList<>();
    private static final String TAG = "ConfigExplainMenuAdapte";

    public ConfigExplainMenuAdapter() {
        super(R.layout.item_pricestore_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceStoreSpaceBean item) {
        View ll_content = helper.getView(R.id.ll_content);
        views.add(ll_content);

        Log.i(TAG, "convert: views.size:" + views.size());
        helper.setText(R.id.tv_space_name, item.getSpace_name());
        helper.getView(R.id.ll_content).setSelected(item.isCheck());
        helper.setVisible(R.id.iv_triangle_right, item.isCheck());
        helper.setTextColor(R.id.tv_space_name, item.isCheck() ? mContext.getResources().getColor(R.color.wj_color_text_deep)
                : mContext.getResources().getColor(R.color.wj_color_text_light));

        // Applied after the checked or unchecked color, so entries flagged add_del use
        // color_FA8E1C whether they are checked or not.
        if (item.isAdd_del_item()) {//添加删除中的房间
            helper.setTextColor(R.id.tv_space_name, mContext.getResources().getColor(R.color.color_FA8E1C));
        }
    }
}
