/*
 * Fills a grid of workbench buttons whose labels and icons come from PermSpUtil, keyed by each
 * button's identifier. Two identifiers carry a numeric badge, and their counts are set from
 * outside through setMessageNum and setTask_num.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

public class WorkbenchAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {
    private int msg_num;
    private int task_num;

    public WorkbenchAdapter() {
        super(R.layout.item_workbench);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageButtonBean.ButtonListBean item) {
        helper.setText(R.id.tv_item_workbench_name, PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));
        ImageView imageView = helper.getView(R.id.iv_item_workbench_icon);

        ImageManager.getInstance().showImage(mContext, PermSpUtil.getResId(item.getIdentifier()), imageView);
        // The badge shows for "mine_message" or "mine_work_sheet" only while that count is
        // non-zero, and counts above 99 read "99+": 7 shows "7" and 150 shows "99+". Every other
        // row hides it, which also clears a badge left on a reused holder.
        if ("mine_message".equals(item.getIdentifier()) && msg_num != 0) {
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, msg_num <= 99 ? msg_num + "" : "99+");
        }else if ("mine_work_sheet".equals(item.getIdentifier()) && task_num != 0) {
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, task_num <= 99 ? task_num + "" : "99+");
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
    }

    public void setMessageNum(int num) {

        // Rebinds every row, because the badge counts are read only in convert.
        this.msg_num = num;
        notifyDataSetChanged();
    }

    public void setTask_num(int num) {

        this.task_num = num;
        // Same rebinding as setMessageNum, for the work sheet badge.
        notifyDataSetChanged();
    }
}
