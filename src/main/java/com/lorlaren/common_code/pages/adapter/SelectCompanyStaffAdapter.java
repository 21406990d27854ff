/*
 * Lists company staff accounts by name and phone with a check icon, and tracks picks as account id
 * strings. convert looks up each row's account id in selectedIds. setSelectedId makes a single
 * pick, setSelectedIds loads a whole set, and getSelectedBeans maps the ids back to rows.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BusUserAccountsBean;
import com.lorlaren.common_code.widget.WJUserHeadImage;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyStaffAdapter extends BaseQuickAdapter<BusUserAccountsBean, BaseViewHolder> {
    /**
     * Picks the icon for a selected row: the multi style when true and the single style otherwise.
     * It starts false.
     */
    private boolean isMulti;
    private ArrayList<String> selectedIds = new ArrayList<>();

    public SelectCompanyStaffAdapter() {
        super(R.layout.item_select_company_staff);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUserAccountsBean item) {
        WJUserHeadImage headView = helper.getView(R.id.wj_user_head_image);
        headView.setUserInfo("", item.getName(), item.getPhone(), "", false, "");

        View view_divider = helper.getView(R.id.view_divider);
        // The last row hides its divider but keeps its space, because INVISIBLE still takes up
        // layout.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            view_divider.setVisibility(View.INVISIBLE);

        } else {
            view_divider.setVisibility(View.VISIBLE);

        }

        if (selectedIds.contains(item.getAccount_id())) {
            if (isMulti) {
                helper.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.iv_selected, R.mipmap.ic_single_selected);
            }
        } else {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_unselected);
        }
    }


    /**
     * A null list keeps the current ids but still refreshes the list. An empty list clears the
     * selection.
     */
    public void setSelectedIds(List<String> ids) {
        if (ids != null) {
            selectedIds.clear();
            selectedIds.addAll(ids);
        }
        notifyDataSetChanged();
    }

    /**
     * The result follows data order, not selection order, and ids with no row are left out.
     */
    public ArrayList<BusUserAccountsBean> getSelectedBeans() {
        if (getData().size() == 0) return new ArrayList<>();
        ArrayList<BusUserAccountsBean> selectedItem = new ArrayList<>();
        for (BusUserAccountsBean beans : getData()) {
            if (selectedIds.contains(beans.getAccount_id())) {
                selectedItem.add(beans);
            }
        }
        return selectedItem;
    }

    /**
     * The list is cleared first, so the contains check is always false and the id is always added
     * as the only selection. Calling again with the same id keeps it selected.
     */
    public void setSelectedId(String account_id) {
        selectedIds.clear();
        if(!selectedIds.contains(account_id)){
            selectedIds.add(account_id);
        }else{
            selectedIds.remove(account_id);
        }
        notifyDataSetChanged();
    }
}
