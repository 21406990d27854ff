/*
 * Binds operation menu items into a text view whose color marks the checked item and whose left
 * icon comes from the item. The layout is chosen by the caller, and it must contain tv_item.
 */
package com.lorlaren.common_code.pages.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DecorationOperateItemBean;

public class DecorationOperateDialogAdapter extends BaseQuickAdapter<DecorationOperateItemBean, BaseViewHolder> {
    /**
     * Context taken from the constructor and used for colors and drawables.
     */
    private Context mContext;

    public DecorationOperateDialogAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorationOperateItemBean item) {
        TextView tv_item = helper.getView(R.id.tv_item);
        tv_item.setText(item.getName());
        // Both branches set a color, so a recycled row never keeps the highlight from another
        // item.
        if (item.isCheck()) {
            tv_item.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            tv_item.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_middle));
        }
        Drawable drawable= mContext.getResources().getDrawable(item.getDrawableLeft());
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_item.setCompoundDrawables(drawable, null, null, null);
    }
}
