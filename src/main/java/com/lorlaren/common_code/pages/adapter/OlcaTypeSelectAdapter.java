/*
 * Shows selectable items with a selected or unselected mark and tracks the selection as string ids
 * in selectedIds. Item ids are compared after conversion with "" + id, so callers must pass ids in
 * that string form. In single mode setSelected replaces the selection; in multi mode it toggles
 * the id.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class OlcaTypeSelectAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    private ArrayList<String> selectedIds = new ArrayList<>();
    private boolean isMutil;

    public OlcaTypeSelectAdapter() {
        super(R.layout.item_form_select_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        helper.setText(R.id.tv_title, "" + item.getName());
        if (selectedIds.contains("" + item.getId())) {
            helper.setImageResource(R.id.iv_selected, isMutil ? R.mipmap.ic_selected : R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_selected, isMutil ? R.mipmap.ic_unselected : R.mipmap.ic_unselected);
        }
    }

    public void setMutil(boolean mutil) {
        isMutil = mutil;
    }

    /**
     * Single mode clears the list before toggling, so selecting the current id again keeps it
     * selected: with ["3"], setSelected("3") clears and then adds "3" back.
     */
    public void setSelected(String id) {
        if (!isMutil) {
            selectedIds.clear();
            notifyDataSetChanged();
        }
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);

        } else {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }

    public void selectAllids(List<String> selectIds) {
        selectedIds.clear();
        selectedIds.addAll(selectIds);
        notifyDataSetChanged();
    }

    public void setSelectedIds(List<Integer> ids) {
        // Null or empty input keeps the current selection but still refreshes the rows.
        if (ids != null && ids.size() > 0) {
            selectedIds.clear();
            for (Integer i : ids) {
                selectedIds.add("" + i);
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedIds() {
        // With no rows a new empty list is returned; otherwise the internal list itself is
        // returned, so changes a caller makes to it affect this adapter.
        if (getData().size() == 0) {
            return new ArrayList<>();
        }
        return selectedIds;


    }
}
