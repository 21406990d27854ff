/*
 * Binds menu items into rows with a name, an optional highlight for the checked item and an
 * optional image. A constructor flag can turn the highlight off for the whole list.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;

public class DialogAdapter extends BaseQuickAdapter<MoreBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Defaults to true, so the one-argument constructor highlights checked items.
     */
    private boolean mShowSelect = true;

    public DialogAdapter(Context context) {
        super(R.layout.item_dynamic_more);
        mContext = context;

    }

    public DialogAdapter(Context context, boolean showSelect) {
        super(R.layout.item_dynamic_more);
        mContext = context;
        mShowSelect = showSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBean item) {
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getItemName());
        // The highlight color is used only when the item is checked and highlighting is enabled;
        // otherwise the middle text color is used.
        if (item.isCheck() && mShowSelect) {
            tv_item.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            tv_item.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
        }
        // A resource id of 0 hides the image; any other id is shown as the image view's
        // background.
        if (item.getResId() != 0) {
            helper.setGone(R.id.iv_img, true);
            helper.setBackgroundRes(R.id.iv_img, item.getResId());
        } else {
            helper.setGone(R.id.iv_img, false);
        }
    }
}
