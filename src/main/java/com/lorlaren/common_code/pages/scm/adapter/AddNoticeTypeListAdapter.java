/*
 * Shows notice type options as toggle chips whose color and background follow each Item's check
 * flag, and collects the checked ids through getSelectData. The adapter only reads the flag and
 * never changes it, so the caller toggles it and refreshes.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class AddNoticeTypeListAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public AddNoticeTypeListAdapter() {
        super(R.layout.item_add_notice_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        TextView textView = helper.getView(R.id.tv_type_name);
        textView.setText(item.getName());

        if (item.isCheck()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            textView.setBackgroundResource(R.mipmap.ic_add_price_type_choose_bg);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
            textView.setBackgroundResource(R.drawable.shape_gray_4_bg);
        }
    }

    /**
     * Returns the ids of checked items in list order, or an empty list when none are checked.
     * Duplicate checked items would add the same id twice.
     */
    public List<String> getSelectData() {
        List<String> list = new ArrayList<>();
        List<Item> data = getData();
        for (Item item : data) {
            if (item.isCheck()) {
                list.add(item.getId());
            }
        }
        return list;
    }
}
