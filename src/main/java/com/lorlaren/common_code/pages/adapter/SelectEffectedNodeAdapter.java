/*
 * Lists project nodes with name, planned date range, status text and a check icon, and tracks
 * picks as node ids. Rows whose plan end date makes compareToDay return -1 hide the check icon and
 * show an overdue label instead. getSelectedBeans leaves those rows out even when their id is
 * selected. setSelected toggles one id and refreshes only its row, while setSelectedIds,
 * setSelectedAll and clearAllSelected replace the whole set and redraw every row. The isMutil
 * value fixed in the constructor picks the icon style, and setSelected takes its own mode flag.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.WJLabel;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：筛选关联的情况节点
 */
public class SelectEffectedNodeAdapter extends BaseQuickAdapter<ProjectNodeInfo, BaseViewHolder> {

    /**
     * Maps status codes to names and colours. While it is null, the status text view is not
     * touched.
     */
    private ClueConfig nodeStatus;
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private boolean isMutil;

    public SelectEffectedNodeAdapter(boolean isMutil) {
        super(R.layout.item_select_effected_node);
        this.isMutil = isMutil;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectNodeInfo item) {
        helper.setText(R.id.tv_node_name, item.getName());
        View tv_finish = helper.getView(R.id.tv_finish);
        // Status 2 shows the finish tag, and any other status hides it.
        if (item.getStatus() == 2) {
            tv_finish.setVisibility(View.VISIBLE);
        } else {
            tv_finish.setVisibility(View.GONE);
        }
        // The range reads "start~end" in the form produced by getTydyMonthAndDay.
        String time = DateTimeUtils.getTydyMonthAndDay(item.getPlan_start_date()) + "~"
                + DateTimeUtils.getTydyMonthAndDay(item.getPlan_end_date());
        helper.setText(R.id.tv_date, time);
        if (nodeStatus != null) {
            TextView tv_node_status = helper.getView(R.id.tv_status_name);
            tv_node_status.setText(nodeStatus.getNameById(item.getStatus()));
            tv_node_status.setTextColor(nodeStatus.getNodeStatus(mContext, item.getStatus()));//设置状态指定的文字颜色
        }
        if (selectedIds.contains(item.getId())) {

            if (isMutil) {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_single_selected);
            }
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }

        WJLabel wjl_overdue_days = helper.getView(R.id.wj_overdue_days);
        // In the -1 case, setGone(..., false) removes the icon and the label shows the plan end
        // date. Otherwise alpha is set back to 1 so a reused row is fully opaque, and the icon is
        // shown again.
        if (DateUtils.compareToDay(item.getPlan_end_date()) == -1) {
            helper.setGone(R.id.iv_select, false);
            wjl_overdue_days.setVisibility(View.VISIBLE);
            wjl_overdue_days.setUnifiedShow(item.getPlan_end_date());
        } else {
            helper.getView(R.id.ll_container).setAlpha(1);
            helper.setGone(R.id.iv_select, true);
            wjl_overdue_days.setVisibility(View.GONE);
        }
    }


    /**
     * Single mode clears the set and redraws every row first, so the old check disappears, and the
     * id is then always added. idIndex is looked up before the toggle and only that row is
     * refreshed; an id not in the data gives -1.
     */
    public void setSelected(int id, boolean isMutil) {
        if (!isMutil) {
            // 非多选模式
            selectedIds.clear();
            notifyDataSetChanged();
        }
        int idIndex = getIdIndex(id);
        if (selectedIds.contains(id)) {
            // Integer.valueOf makes remove drop the element equal to id rather than the element at
            // index id.
            selectedIds.remove(Integer.valueOf(id));
        } else {
            selectedIds.add(id);
        }
        notifyItemChanged(idIndex);
    }

    /**
     * 获取ID对应的位置，未找到则返回-1.
     *
     * @param id ID
     * @return 在List中的位置
     */
    private int getIdIndex(int id) {
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Replaces every id with the given list, and an empty list clears the selection.
     */
    public void setSelectedIds(List<Integer> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    /**
     * With no data it returns early and leaves the old ids in place.
     */
    public void setSelectedAll() {
        if (getData().size() == 0) return;
        selectedIds.clear();
        for (ProjectNodeInfo nodeInfo : getData()) {
            selectedIds.add(nodeInfo.getId());
        }
        notifyDataSetChanged();
    }

    /**
     * 清除所有选中项
     */
    public void clearAllSelected() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * With no data this returns a new empty list. Otherwise it returns the adapter's own list, so
     * edits by the caller change the selection.
     */
    public ArrayList<Integer> getSelectedIds() {
        if (getData().size() == 0)
            return new ArrayList<>();
        return selectedIds;
    }

    public ArrayList<ProjectNodeInfo> getSelectedBeans() {
        if (getData().size() == 0) return new ArrayList<>();
        ArrayList<ProjectNodeInfo> selectedItem = new ArrayList<>();
        for (int id : selectedIds) {
            for (ProjectNodeInfo nodeInfo : getData()) {
                if (id == nodeInfo.getId()) {
                    // 已逾期的节点不加入选中结果
                    if ( DateUtils.compareToDay(nodeInfo.getPlan_end_date()) != -1){
                        selectedItem.add(nodeInfo);
                    }

                }
            }
        }
        return selectedItem;
    }

    public void setNodeStatus(ClueConfig nodeStatus) {
        this.nodeStatus = nodeStatus;
    }
}
