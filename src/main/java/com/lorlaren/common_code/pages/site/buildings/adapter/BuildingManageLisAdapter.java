/*
 * Binds each BuildingBean to one row of the building list layout, showing its name and its
 * address.
 */
package com.lorlaren.common_code.pages.site.buildings.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BuildingBean;

public class BuildingManageLisAdapter extends BaseQuickAdapter<BuildingBean, BaseViewHolder> {
    public BuildingManageLisAdapter() {
        super(R.layout.item_build_manage_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean item) {
        helper.setText(R.id.tv_workbench_site_name,item.getName()).setText(R.id.tv_workbench_site_address,item.getAddress());

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Adds nothing to the base binding, which in turn calls convert for each data row.
        super.onBindViewHolder(holder, position);
    }
}
