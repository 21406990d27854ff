/*
 * Binds site rows as one rounded card: each row's place in the list picks a top, bottom, full or
 * plain background, and the show_choose flag swaps the arrow for a submit label.
 */
package com.lorlaren.common_code.pages.approval.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessSiteItemBean;

public class ApprovalProcessSiteListAdapter extends BaseQuickAdapter<ApprovalProcessSiteItemBean, BaseViewHolder> {

    private boolean show_choose = false;
    public ApprovalProcessSiteListAdapter() {
        super(R.layout.item_approval_process_site);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalProcessSiteItemBean item) {

        // Header views are subtracted so the first data row is 0; with three rows, 0 gets the top
        // shape, 2 the bottom shape and 1 plain white, while a single row gets the fully rounded
        // shape.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        int size = getData().size();

        if (size == 1) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_white_8_bg);
        } else if (position == 0) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_white_8_bg_top);
        } else if (position == size - 1) {
            helper.setBackgroundRes(R.id.rl_bg, R.drawable.shape_white_8_bg_bottom);
        } else {
            helper.setBackgroundColor(R.id.rl_bg, Color.parseColor("#ffffff"));
        }

        // Both views are set on every bind because recycled holders keep the previous row's
        // visibility.
        if (show_choose) {
            helper.setVisible(R.id.tv_go_submit, true).setGone(R.id.iv_arrow, false);
        } else {
            helper.setVisible(R.id.iv_arrow, true).setGone(R.id.tv_go_submit, false);
        }


        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
    }

    public boolean isShow_choose() {
        return show_choose;
    }

    /**
     * Does not notify the adapter; bound rows change only after a refresh.
     */
    public void setShow_choose(boolean show_choose) {
        this.show_choose = show_choose;
    }
}
