/*
 * Binds each inspection plan to a list row: its title, a date range, and a state label whose text,
 * colour and check button depend on the numeric state. Taps on the check button are not handled
 * here but reported to the owner's item child click listener.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.workbench.data.SiteSignPlanBean;

public class SiteSignPlanAdapter extends BaseQuickAdapter<SiteSignPlanBean, BaseViewHolder> {
    public SiteSignPlanAdapter() {
        super(R.layout.item_site_sign_plan_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteSignPlanBean item) {
        // Begin and end dates are joined with 至, e.g. "A" and "B" give "A至B".
        helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_date, item.getBegin_date() + "至" + item.getEnd_date());
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvToCheck = helper.getView(R.id.tv_to_check);
        // Registering the child view here is what lets the fragment's OnItemChildClickListener
        // receive taps on the check button.
        helper.addOnClickListener(R.id.tv_to_check);
        // Only state 10 (not checked) shows the check button; 20 (checked) and 90 (expired) hide
        // it.
        switch (item.getState()){
            case 10:
                tvState.setText("未检查");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_FA8E1C));
                tvToCheck.setVisibility(View.VISIBLE);
                break;
            case 20:
                tvState.setText("已检查");
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_owner_msg_read));
                tvToCheck.setVisibility(View.GONE);
                break;
            case 90:
                tvState.setText("已过期");
                tvState.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
                tvToCheck.setVisibility(View.GONE);
                break;
        }
    }
}
