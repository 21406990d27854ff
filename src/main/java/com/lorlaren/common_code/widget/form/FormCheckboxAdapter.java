/*
 * Renders a list of option strings as rows, each showing its text and a selection icon, and keeps
 * the chosen options in its own list. The owning view calls setSelected on each tap. In single
 * mode a new pick replaces the previous one; in multi mode picks toggle independently. Options are
 * matched to selections by string equality.
 */
package com.lorlaren.common_code.widget.form;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;

import java.util.ArrayList;
import java.util.List;

public class FormCheckboxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Chosen option strings. When options are loaded, getSelectedIds hands out this same list
     * object rather than a copy.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private boolean isMutil = false;

    public FormCheckboxAdapter() {
        super(R.layout.item_form_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        // A selected row gets a different icon in multi mode than in single mode.
        if (selectedIds.contains(item + "")) {
            if (isMutil) {
                helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.iv_selected, R.mipmap.ic_single_selected);
            }
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }

    public void setMutil(boolean mutil) {
        isMutil = mutil;
    }

    /**
     * Tapping a selected option deselects it in either mode. In single mode a new pick first
     * clears the list and redraws every row, so the previous mark disappears before the new one is
     * drawn.
     */
    public void setSelected(String id) {
        int idIndex = getIdIndex(id);
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            if (!isMutil) {
                selectedIds.clear();
                notifyDataSetChanged();
            }
            selectedIds.add(id);
        }
        notifyItemChanged(idIndex);
    }

    /**
     * Scans the options in order and returns the first equal one's position, or -1 when the id is
     * not an option.
     */
    private int getIdIndex(String id) {
        for (int i = 0; i < getData().size(); i++) {
            if (id.equals(getData().get(i) + "")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the whole selection. Entries need not be among the current options.
     */
    public void setSelectedIds(List<String> listFromJsonString) {
        selectedIds.clear();
        selectedIds.addAll(listFromJsonString);
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedIds() {
        // With no options loaded, an empty new list is returned, so selections set earlier count
        // as nothing until options exist.
        if (getData().size() == 0) {
            return new ArrayList<String>();
        }
        return selectedIds;
    }
}
