/*
 * Renders workbench shortcut buttons, taking both the label and the icon resource from PermSpUtil
 * by the button's identifier, with the item's own name also passed in for the label.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

public class EasyUIAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {

    public EasyUIAdapter() {
        super(R.layout.item_easy_button);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageButtonBean.ButtonListBean item) {
        helper.setText(R.id.tv_item_workbench_name, PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));

        ImageView simpleDraweeView = helper.getView(R.id.iv_item_workbench_icon);
        // The icon depends only on the identifier, so two items sharing an identifier show the
        // same image.
        ImageManager.getInstance().showImage(mContext, PermSpUtil.getEasyResId(item.getIdentifier()), simpleDraweeView);
    }
}
