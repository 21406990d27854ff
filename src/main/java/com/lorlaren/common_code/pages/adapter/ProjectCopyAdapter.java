/*
 * Binds selectable project-copy candidates to rows showing name, address, planned duration and a
 * selected state. The highlight is taken from each item's own isSelect flag.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectCopyBean;

/**
 * 复制工程
 */

public class ProjectCopyAdapter extends BaseQuickAdapter<ProjectCopyBean, BaseViewHolder> {
    private String projecct_id;

    public ProjectCopyAdapter() {
        super(R.layout.item_select_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCopyBean item) {
        //名称 地址
        helper.setText(R.id.tv_workbench_site_name, item.getName())
                .setText(R.id.tv_workbench_site_address, item.getAddress());
        // Selection is read from the item on every bind, so changing it means updating the item's
        // flag and refreshing that row.
        helper.getView(R.id.fl_container).setSelected(item.isSelect());
        // For example, a plan_duration of 30 renders as "工期30天".
        helper.setText(R.id.tv_distance, "工期" + item.getPlan_duration() + "天");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public void setSelectId(String projecct_id) {
        this.projecct_id = projecct_id;
    }
}
