/*
 * Lists project nodes with name, start~end dates from DateUtils.getDay, status text and colour,
 * and a check icon, and tracks picks as node ids. setSelected toggles one id and refreshes that
 * row, setSelectedIds replaces the set, and getSelectedBeans maps the ids back to nodes. Every
 * selected node is returned, and setNodeStatus redraws the whole list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：项目节点列表适配器
 */
public class SelectNodeAdapter extends BaseQuickAdapter<ProjectNodeInfo, BaseViewHolder> {

    /**
     * Set in the constructor and replaceable later. While it is null, the status view keeps its
     * old text and colour.
     */
    private ClueConfig nodeStatus;
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private boolean isMutil;

    public SelectNodeAdapter(boolean isMutil, ClueConfig nodeStatus) {
        super(R.layout.item_select_node_1);
        this.isMutil = isMutil;
        this.nodeStatus = nodeStatus;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectNodeInfo item) {
        helper.setText(R.id.tv_node_name, item.getName());
        // isMutil only picks the icon: ic_selected in multi mode and ic_single_selected in single
        // mode.
        if (selectedIds.contains(item.getId())) {
            if (isMutil) {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
            } else {
                helper.setImageResource(R.id.iv_select, R.mipmap.ic_single_selected);
            }
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }
        helper.setText(R.id.tv_node_date, DateUtils.getDay(item.getPlan_start_date()) + "~" + DateUtils.getDay(item.getPlan_end_date()));

        TextView tv_node_status = helper.getView(R.id.tv_node_status);
        if (nodeStatus != null){
            tv_node_status.setText(nodeStatus.getNameById(item.getStatus()));
            tv_node_status.setTextColor(nodeStatus.getNodeStatus(mContext, item.getStatus()));//设置状态指定的文字颜色
        }
    }


    /**
     * Single mode clears the set and redraws all rows, so the id is always added afterwards. In
     * both modes idIndex is looked up first and only that row is refreshed, with -1 for an id not
     * in the data.
     */
    public void setSelected(int id, boolean isMutil) {
        if (!isMutil) {
            // 非多选模式
            selectedIds.clear();
            notifyDataSetChanged();
        }
        int idIndex = getIdIndex(id);
        if (selectedIds.contains(id)) {
            // Integer.valueOf removes the matching value rather than the element at position id.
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

    public void setNodeStatus(ClueConfig nodeStatus) {
        this.nodeStatus = nodeStatus;
        notifyDataSetChanged();
    }

    /**
     * ids must be non-null because addAll is called on it directly. An empty list clears the
     * selection.
     */
    public void setSelectedIds(List<Integer> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getSelectedIds() {
        if (getData().size() == 0)
            return new ArrayList<>();
        return selectedIds;
    }

    /**
     * The result follows selectedIds order, each id adds every node carrying it, and ids with no
     * node are dropped.
     */
    public ArrayList<ProjectNodeInfo> getSelectedBeans() {
        if (getData().size() == 0) return new ArrayList<>();
        ArrayList<ProjectNodeInfo> selectedItem = new ArrayList<>();
        for (int id : selectedIds) {
            for (ProjectNodeInfo nodeInfo : getData()) {
                if (id == nodeInfo.getId()) {
                    selectedItem.add(nodeInfo);
                }
            }
        }
        return selectedItem;
    }
}
