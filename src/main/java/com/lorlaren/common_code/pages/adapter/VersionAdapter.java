/*
 * Binds each version log entry into an item_version row, setting only its title text.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.VersionLogBean;

/**
 * 版本更新日志列表适配器
 */
public class VersionAdapter extends BaseQuickAdapter<VersionLogBean, BaseViewHolder> {

    public VersionAdapter() {
        super(R.layout.item_version);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionLogBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
