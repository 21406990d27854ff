/*
 * Binds one purchase category per row: its name, status name, an optional formatted order date and
 * a status-dependent text colour. The last data row also gets a 15 dp bottom margin.
 */
package com.lorlaren.common_code.pages.pricestore;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectClassBean;

public class ShoppingListAdapter extends BaseQuickAdapter<ProjectClassBean, BaseViewHolder> {
    public ShoppingListAdapter() {
        super(R.layout.item_shopping);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectClassBean item) {
        // Removes header rows so the index can be compared with the size of the data list.
        int adapterPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.tv_class_name, item.getCategory_name());
        helper.setText(R.id.tv_order_state,item.getCategory_status_name());
        // The order-time line is shown only when a date exists, and DateUtils.getYearMD formats
        // it.
        if(!TextUtils.isEmpty(item.getOrder_date())) {
            helper.setGone(R.id.tv_order_time, true).setText(R.id.tv_order_time, "实际下单时间：" + DateUtils.getYearMD(item.getOrder_date()));
        } else {
            helper.setGone(R.id.tv_order_time, false);
        }
        // Status 2 and status 1 each get their own colour. Any other status makes the text
        // transparent, which hides the status name.
        if(item.getCategory_status() ==2){
            helper.setTextColor(R.id.tv_order_state,mContext.getResources().getColor(R.color.wj_color_text_light));//未下单
        } else if(item.getCategory_status() == 1){
            helper.setTextColor(R.id.tv_order_state,mContext.getResources().getColor(R.color.color_3CBD27));//已下单
        } else{//将颜色设置为透明
            helper.setTextColor(R.id.tv_order_state,mContext.getResources().getColor(R.color.transparent));
        }
        RelativeLayout rlClassContainer = helper.getView(R.id.rl_class_container);
        // The cast requires the container to be the item's root view, whose layout params come
        // from RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) rlClassContainer.getLayoutParams();
        // The margin is reset on the other rows because recycled holders keep their old params.
        // For example, with 4 items only index 3 gets 15 dp.
        if (adapterPosition == getData().size() - 1) {
            lp.bottomMargin = DensityUtil.dp2px(mContext, 15);
        } else {
            lp.bottomMargin = DensityUtil.dp2px(mContext, 0);
        }
        rlClassContainer.setLayoutParams(lp);
    }
}
