/*
 * Binds each FormClueFileBean to an item_form_file row, showing the file type name and a file
 * count label.
 */
package com.lorlaren.common_code.pages.crm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.FormClueFileBean;

/**
 * 报单文件
 */
public class FormClueFileAdapter extends BaseQuickAdapter<FormClueFileBean, BaseViewHolder> {
    public FormClueFileAdapter() {
        super(R.layout.item_form_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormClueFileBean item) {
        helper.setText(R.id.tv_file_type, item.getName());
        // The count is joined into the text as is, so a count of 3 reads 共有3个文件 and 0 reads
        // 共有0个文件.
        helper.setText(R.id.tv_files_num, "共有" + item.getNum() + "个文件");
    }
}
