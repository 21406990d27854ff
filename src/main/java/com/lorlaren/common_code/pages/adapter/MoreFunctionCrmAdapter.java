/*
 * Binds function buttons the same way as the general function grid, but icons come from the CRM
 * lookup and each width takes off a 30 dp margin.
 */
package com.lorlaren.common_code.pages.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.utils.sputil.PermSpUtil;

public class MoreFunctionCrmAdapter extends BaseQuickAdapter<PageButtonBean.ButtonListBean, BaseViewHolder> {
    public MoreFunctionCrmAdapter() {
        super(R.layout.item_more_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageButtonBean.ButtonListBean item) {
        int position  = helper.getAdapterPosition() - getHeaderLayoutCount();

        ((TextView) helper.getView(R.id.tv_item)).setText(PermSpUtil.getButtonName(item.getIdentifier(), item.getName()));
        ((ImageView) helper.getView(R.id.iv_function)).setImageResource(PermSpUtil.getCrmResId(item.getIdentifier()));
        LinearLayout llItemContainer = helper.getView(R.id.ll_item_container);
        ViewGroup.LayoutParams layoutParams = llItemContainer.getLayoutParams();
        // On a 1080 px screen at density 3 this gives (1080 - 90) / 4 = 247 px, as integer
        // division drops the .5.
        layoutParams.width = (AppUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30)) / 4;
        llItemContainer.setLayoutParams(layoutParams);
    }
}
