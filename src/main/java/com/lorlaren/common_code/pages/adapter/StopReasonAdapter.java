/*
 * Shows stop reasons with a check icon and tracks the selected ones by item id, in single-choice
 * or multiple-choice mode.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class StopReasonAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    /**
     * Ids of the selected items, matched against Item.getId() with equals. getSelectedIds hands
     * out this same list whenever there is data.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    public StopReasonAdapter() {
        super(R.layout.item_stop_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_title, item.getName());
        if (selectedIds.contains(item.getId())) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }

    public void setSelected(String id, boolean isMutil) {
        // In single mode every selection is cleared first, so the id is always added afterwards
        // and tapping the selected reason again keeps it selected. In multi mode the id toggles:
        // [a] plus a gives [], and [a] plus b gives [a, b].
        if (!isMutil) {
            selectedIds.clear();
            notifyDataSetChanged();
        }
        int idIndex = getIdIndex(id);
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        // Only the tapped row is redrawn here; the earlier full redraw covers rows cleared in
        // single mode.
        notifyItemChanged(idIndex);
    }

    private int getIdIndex(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    public void setSelectedIds(List<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedIds() {
        // With no data, a new empty list is returned, whatever selectedIds holds.
        if (getData().size() == 0) {
            return new ArrayList<>();
        }
        return selectedIds;
    }

}
