/*
 * Shows each template's name and description and reflects its select flag, which marks the row
 * container as selected and reveals the checkmark icon.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.TemplateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 模板列表适配器
 */
public class TemplateAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

    public TemplateAdapter() {
        super(R.layout.item_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        helper.setText(R.id.tv_templet_name, item.getName());
        List<String> tagStr = new ArrayList<>();

        helper.setText(R.id.tv_templet_info, item.getDes());
        // The container's selected state and the checkmark are both set on every bind, so a
        // recycled row never keeps a previous template's selection.
        helper.getView(R.id.rl_container).setSelected(item.isSelect());
        helper.getView(R.id.iv_selected).setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);

    }
}
