/*
 * Feeds a two-level expandable list where each group is a stage and its children are that stage's
 * nodes, as supplied by setData. Group rows show the stage name, with an arrow and divider only
 * when the stage has nodes; child rows show the node name, planned date range, a status label
 * coloured from the status config given to the constructor, and a selection mark driven by the
 * node id passed to setSelectChildNode. Three type flags decide whether each child's plate view is
 * hidden. Row views are recycled through holder objects stored as view tags.
 */
package com.lorlaren.common_code.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.bean.StageNodeBean;

import java.util.List;

public class StageNodeAdapter extends BaseExpandableListAdapter {

    /**
     * Must be set through setData before the list queries the adapter, because the count and
     * lookup methods read it without a null check.
     */
    private List<StageNodeBean> stageNodeBeanList;
    /**
     * Optional; when null, child status text and colour are not set.
     */
    private ClueConfig nodeStatus;

    /**
     * Id of the selected node; it starts at 0, so a node with id 0 shows as selected until another
     * id is set.
     */
    private int nodeId;

    /**
     * When one of these flags is true, child nodes of the matching type hide their plate view:
     * isConstruction for type 1, isProduct for type 2, isInspect for type 3.
     */
    boolean isInspect;
    boolean isConstruction;
    boolean isProduct;

    public StageNodeAdapter(ClueConfig nodeStatus) {
        this.nodeStatus = nodeStatus;
    }


    public void setData(List<StageNodeBean> data) {
        this.stageNodeBeanList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return stageNodeBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with null nodes, which getGroupView also allows, has no children.
        if (stageNodeBeanList.get(groupPosition).getNodes() == null) {
            return 0;
        }
        return stageNodeBeanList.get(groupPosition).getNodes().size();
    }

    @Override
    public StageNodeBean getGroup(int groupPosition) {
        return stageNodeBeanList.get(groupPosition);
    }

    @Override
    public ProjectNodeInfo getChild(int groupPosition, int childPosition) {
        return stageNodeBeanList.get(groupPosition).getNodes().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return stageNodeBeanList.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return stageNodeBeanList.get(groupPosition).getNodes().get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage_parent, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvStageName = convertView.findViewById(R.id.tv_stage_name);
            groupViewHolder.ivArrow = convertView.findViewById(R.id.iv_arrow);
            groupViewHolder.divider = convertView.findViewById(R.id.view_bottom_divider);
            convertView.setTag(groupViewHolder);
        } else {
            // Recycled rows reuse the holder stored as the tag, so state from a previous group
            // stays unless overwritten below.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvStageName.setText(getGroup(groupPosition).getName());
        if (isExpanded) {
            groupViewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.divider.setVisibility(View.GONE);
        }
        // Runs after the expanded check so a stage without nodes hides its divider even when
        // expanded.
        if (getGroup(groupPosition).getNodes()==null||getGroup(groupPosition).getNodes().size()==0){
            groupViewHolder.ivArrow.setVisibility(View.GONE);
            groupViewHolder.divider.setVisibility(View.GONE);
        }else {
            groupViewHolder.ivArrow.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvNodeName = convertView.findViewById(R.id.tv_node_name);

            childViewHolder.tvNodeDate = convertView.findViewById(R.id.tv_node_date);
            childViewHolder.tvNodeStatus = convertView.findViewById(R.id.tv_node_status);
            childViewHolder.ivSelect = convertView.findViewById(R.id.iv_select);
            childViewHolder.divider = convertView.findViewById(R.id.view_divider);
            childViewHolder.view_plate = convertView.findViewById(R.id.view_plate);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.tvNodeName.setText(getChild(groupPosition, childPosition).getName());
        // Shows the planned start and end days joined by a tilde, each formatted by
        // DateUtils.getDay.
        childViewHolder.tvNodeDate.setText(DateUtils.getDay(getChild(groupPosition, childPosition).getPlan_start_date())+"~"+DateUtils.getDay(getChild(groupPosition, childPosition).getPlan_end_date()));

        childViewHolder.ivSelect.setImageResource(getChild(groupPosition, childPosition).isSelect() ?
                R.mipmap.ic_single_selected : R.mipmap.ic_unselected);

        // The last child's divider is INVISIBLE rather than GONE, so it still takes its space in
        // the layout.
        if (childPosition == getGroup(groupPosition).getNodes().size() - 1) {
            childViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.divider.setVisibility(View.VISIBLE);
        }

        // This overwrites the image set from isSelect above, so the mark on screen depends only on
        // nodeId.
        if (nodeId == getChild(groupPosition, childPosition).getId()) {
            childViewHolder.ivSelect.setImageResource(R.mipmap.ic_single_selected);
        } else {
            childViewHolder.ivSelect.setImageResource(R.mipmap.ic_unselected);
        }

        // Without a status config the recycled row keeps whatever status text it showed before.
        if (nodeStatus != null) {
            childViewHolder.tvNodeStatus.setText(nodeStatus.getNameById(getChild(groupPosition, childPosition).getStatus()));
            childViewHolder.tvNodeStatus.setTextColor(nodeStatus.getNodeStatus(parent.getContext(), getChild(groupPosition, childPosition).getStatus()));
        }
        //配置显示隐藏相关逻辑
        switch (getChild(groupPosition, childPosition).getType()) {
            case 1:
                if (isConstruction) {
                    childViewHolder.view_plate.setVisibility(View.GONE);
                } else {
                    childViewHolder.view_plate.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (isProduct) {
                    childViewHolder.view_plate.setVisibility(View.GONE);
                } else {
                    childViewHolder.view_plate.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (isInspect) {
                    childViewHolder.view_plate.setVisibility(View.GONE);
                } else {
                    childViewHolder.view_plate.setVisibility(View.VISIBLE);
                }
                break;
            default:break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Marks nodes with this id as selected and redraws all rows; only this id is compared, so any
     * earlier choice loses its mark.
     */
    public void setSelectChildNode(int nodeId) {
        this.nodeId = nodeId;
        notifyDataSetChanged();
    }

    /**
     * The type flag setters do not refresh the list; new values apply as rows are next drawn.
     */
    public void setInspect(boolean inspect) {
        isInspect = inspect;
    }

    public void setConstruction(boolean construction) {
        isConstruction = construction;
    }

    public void setProduct(boolean product) {
        isProduct = product;
    }

    public boolean isInspect() {
        return isInspect;
    }

    public boolean isConstruction() {
        return isConstruction;
    }

    public boolean isProduct() {
        return isProduct;
    }

    static class GroupViewHolder {
        TextView tvStageName;
        ImageView ivArrow;
        View divider;
    }

    static class ChildViewHolder {
        TextView tvNodeName;
        TextView tvNodeDate;
        TextView tvNodeStatus;
        ImageView ivSelect;
        View divider;
        View view_plate;
    }

}
