/*
 * Binds each ProjectNodeInfo to one row of item_change_node, showing the node name and its planned
 * start and end dates joined into one line of text.
 */
package com.lorlaren.common_code.pages.stop.chang_node;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectNodeInfo;

/**
 * 修改节点列表
 */

public class ChangNodeAdapter extends BaseQuickAdapter<ProjectNodeInfo, BaseViewHolder> {

    public ChangNodeAdapter() {
        super(R.layout.item_change_node);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectNodeInfo item) {
        //节点内容
        String nodeDesc = item.getPlan_start_date() + " 至 " + item.getPlan_end_date();
        // The two setText calls chain because each returns the holder; a null planned date is
        // concatenated as the text null.
        helper.setText(R.id.tv_project_node_name, item.getName())
                .setText(R.id.tv_project_node_info, nodeDesc);
    }
}
