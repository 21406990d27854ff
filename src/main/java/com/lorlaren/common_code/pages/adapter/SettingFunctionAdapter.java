/*
 * Shows page buttons as selectable tiles and keeps the chosen identifiers as strings in
 * selectedIds. convert turns each item's identifier into a string and checks it against that list.
 * The result picks the check icon, the name colour (#4BA3FE or #999999) and the selected or
 * unselected tab icon from PermSpUtil. setSelected toggles one id, clearsing the rest first when
 * multi-select is off, while clearSelectAddIds and setSelectedIds reset or replace the whole
 * selection. Every mutator ends with notifyDataSetChanged, so every visible row redraws.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingFunctionAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {

    /**
     * Ids are kept as strings, so callers must pass the same form that "" + getIdentifier()
     * produces or contains never matches.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public SettingFunctionAdapter() {
        super(R.layout.item_setting_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageButtonBean.ButtonListBean item) {
        // The label comes from PermSpUtil.getButtonName, given the identifier and the item's own
        // name.
        helper.setText(R.id.tv_item_workbench_name, PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));
        ImageView iv = (ImageView) helper.getView(R.id.iv_item_workbench_icon);
        if (selectedIds.contains("" + item.getIdentifier())) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
            helper.setTextColor(R.id.tv_item_workbench_name, Color.parseColor("#4BA3FE"));
            ImageManager.getInstance().showImage(mContext, PermSpUtil.getTabResId(item.getIdentifier(), true), iv);

        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected_blue);
            helper.setTextColor(R.id.tv_item_workbench_name, Color.parseColor("#999999"));
            ImageManager.getInstance().showImage(mContext, PermSpUtil.getTabResId(item.getIdentifier(), false), iv);
        }
    }

    /**
     * With isMutil false the list is emptied first, so the toggle below always adds. For example,
     * with [a] selected, setSelected("a", false) leaves [a], not []. With isMutil true, an id
     * already present is removed.
     */
    public void setSelected(String buttonid, boolean isMutil) {
        if (!isMutil) {
            selectedIds.clear();
            notifyDataSetChanged();
        }

        if (selectedIds.contains(buttonid)) {
            // ArrayList.remove(Object) drops only the first equal entry.
            selectedIds.remove(buttonid);
        } else {
            selectedIds.add(buttonid);
        }
        notifyDataSetChanged();
    }

    public void clearSelectAddIds() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list keeps the current selection but still redraws. A non-null list replaces the
     * selection entirely, and an empty one clears it.
     */
    public void setSelectedIds(List<String> ids) {
        if (ids != null) {
            selectedIds.clear();
            selectedIds.addAll(ids);
        }
        notifyDataSetChanged();
    }


}
