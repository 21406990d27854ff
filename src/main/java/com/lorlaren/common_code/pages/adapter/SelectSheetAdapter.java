/*
 * Lists record sheets by name with a check icon and keeps the chosen ones as integer ids.
 * setSelected toggles one id and, in single mode, clears all others first. setSelectedIds replaces
 * the whole set, and convert reads the set to draw the icons. The checked icon style is fixed by
 * the constructor flag.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.RecordSheetBean;

import java.util.ArrayList;
import java.util.List;

public class SelectSheetAdapter extends BaseQuickAdapter<RecordSheetBean, BaseViewHolder> {


    private boolean isMutil;
    /**
     * Holds boxed Integers, so removal must pass an Integer object to remove by value.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    public SelectSheetAdapter(boolean isMutil) {
        super(R.layout.item_select_sheet);
        this.isMutil = isMutil;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordSheetBean item) {
        helper.setText(R.id.tv_node_name, item.getName());

        if (selectedIds.contains(item.getId())) {
            if (isMutil)
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
            else
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_single_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }
    }

    public void setSelected(int id, boolean isMutil) {
        if (!isMutil) {
            selectedIds.clear();
            notifyDataSetChanged();
        }
        int position = getIdIndex(id);
        if (selectedIds.contains(id)) {
            // The cast selects remove(Object). Passing the plain int would call remove(int index)
            // and drop whatever sits at that position; id 5 would remove the sixth entry.
            selectedIds.remove((Integer) id);
        } else {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
    }

    private int getIdIndex(int id) {
        int p = -1;
        for (int i = 0; i < getData().size(); i++) {
            // The == test is done against an int, so it compares values.
            if (getData().get(i).getId() == id) {
                p = i;
                break;
            }
        }
        return p;
    }

    public void setSelectedIds(List<Integer> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller's changes to it alter the selection. With no data it
     * returns a new empty list instead.
     */
    public ArrayList<Integer> getSelectedIds() {
        if (getData().size() == 0) {
            return new ArrayList<>();
        }
        return selectedIds;
    }

    public ArrayList<RecordSheetBean> getSelectedBeans() {
        if (getData().size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<RecordSheetBean> selectedBeans = new ArrayList<>();
        // Unboxes each stored id and collects the matching beans in selection order.
        for (int id : selectedIds) {
            for (RecordSheetBean bean : getData()) {
                if (id == bean.getId()) {
                    selectedBeans.add(bean);
                }
            }
        }
        return selectedBeans;

    }
}
