/*
 * Lists settlement applications with title, periods, bill code, date and amount, and tracks the
 * chosen ones by their string ids in selectedIds. setSelected, setSelectedIds, setSelectedAll and
 * removeSelectedAll change the selection; convert reads it to pick each row's icon. Taps on the
 * select icon go to the caller's child-click listener, while taps on the row body open the detail
 * screen for that id. getSelectedIds and getSelectedBeans read the selection back.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import com.lorlaren.common_code.pages.supplier.settlement.SettlementItemDetailActivity;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择结算申请单列表 adapter
 */

public class SelectSettApplyAdapter extends BaseQuickAdapter<SettlementApplyBean, BaseViewHolder> {

    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Only chooses the checked icon style in convert. Nothing in this class reassigns it, so
     * selected rows show the multi-select icon.
     */
    private boolean isMutil=true;


    public SelectSettApplyAdapter() {
        super(R.layout.item_select_sett_apply);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SettlementApplyBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_periods, item.getPeriods())
                .setText(R.id.tv_total_periods, item.getTotal_periods())
                .setText(R.id.tv_sub_title, "" + item.getBill_code())
                .setText(R.id.tv_date, DateTimeUtils.getRemoveSecond(item.getBill_add_date()))
                .setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringNotZero(item.getAmount()));
        // The periods row is shown only when the total periods parse to more than 1: "3" shows it
        // and "1" hides it.
        helper.setGone(R.id.ll_periods,DataUtils.geParseNumber(item.getTotal_periods())>1);

        if(selectedIds.contains(item.getId())){
            if (isMutil)
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
            else
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_single_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }
        // Registers the icon with the adapter's child-click callback, so the caller decides what a
        // tap on it does.
        helper.addOnClickListener(R.id.iv_select);

        // A new listener is set on each bind and captures the current item, so a reused view opens
        // the right application.
        helper.getView(R.id.sett_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettlementItemDetailActivity.startActivity(mContext,item.getId());
            }
        });
    }

    public void setSelected(String id, boolean isMutil){
        // In single mode the list is emptied first, so the toggle below always adds the id and it
        // becomes the only selection. The full redraw clears the previously checked row's icon.
        if(!isMutil){
            selectedIds.clear();
            notifyDataSetChanged();
        }
        int position = getIdIndex(id);
        if(selectedIds.contains(id)){
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        notifyItemChanged(position);
    }

    /**
     * Linear search that returns the first data index whose id equals the given one, or -1 if none
     * matches.
     */
    private int getIdIndex(String id) {
        int p = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId().equals(id)) {
                p = i;
                break;
            }
        }
        return p;
    }

    public void setSelectedIds(List<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    /**
     * 全选
     */
    public void setSelectedAll() {
        // With no data there is nothing to select, and the current selection is left unchanged.
        if(getData().size()==0){
            return;
        }
        selectedIds.clear();
        for (SettlementApplyBean bean:getData()) {
            selectedIds.add(bean.getId());
        }
        notifyDataSetChanged();
    }

    /**
     * 移除选中
     */
    public void removeSelectedAll() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list, so a caller's changes to it alter the adapter's state. With
     * no data it returns a new empty list instead.
     */
    public ArrayList<String> getSelectedIds() {
        if(getData().size()==0){
            return new ArrayList<>();
        }
        return selectedIds;
    }
    /**
     * Walks the selected ids in order and collects every data bean with each id, so the result
     * follows selection order, not list order.
     */
    public ArrayList<SettlementApplyBean> getSelectedBeans() {
        if(getData().size()==0){
            return new ArrayList<>();
        }
        ArrayList<SettlementApplyBean> selectedBeans = new ArrayList<>();
        for (String id :selectedIds) {
            for (SettlementApplyBean bean:getData()) {
                if(id.equals(bean.getId())){
                    selectedBeans.add(bean);
                }
            }
        }
        return selectedBeans;
    }

    public boolean getIsAll(){
        for (SettlementApplyBean bean:getData()) {
            if(selectedIds.contains(bean.getId())){
                return false;
            }
        }
        return true;
    }
}
