/*
 * Binds each audit row's title and description, colors the description by row id, and can blank
 * every description based on one audit state shared across rows.
 */
package com.lorlaren.common_code.pages.price.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.bean.DimAuditItemBean;

/**
 * 审核详情
 */
public class DimAuditInfoAdapter extends BaseQuickAdapter<DimAuditItemBean, BaseViewHolder> {

    public DimAuditInfoAdapter() {
        super(R.layout.item_dim_audit_info);
    }

    /**
     * Applies to all rows; an empty value means no override. setState does not refresh the list,
     * so it must be set before data is bound or followed by a notify call.
     */
    private String state = "";

    @Override
    protected void convert(BaseViewHolder helper, DimAuditItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_des, item.getDes());

        // States "0" and "4" replace each row's description with "--", so the real text set just
        // above is not shown.
        if (!TextUtils.isEmpty(state)){
            if (TextUtils.equals(state, "0")
                    || TextUtils.equals(state, "4")){
                //这两种状态下审核结果显示为‘--’
                helper.setText(R.id.tv_des, "--");
            }
        }

        // Only ids 7 and 8 get status colors; every other id resets to the deep text color, which
        // also clears colors left on reused views.
        if (item.getId() == 7){//文字为红色
            helper.setTextColor(R.id.tv_des , mContext.getResources().getColor(R.color.wj_status_red));
        }else if (item.getId() == 8){//文字为绿色
            helper.setTextColor(R.id.tv_des , mContext.getResources().getColor(R.color.wj_status_green));
        }else {
            helper.setTextColor(R.id.tv_des , mContext.getResources().getColor(R.color.wj_color_text_deep));
        }
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
