/*
 * Binds each settlement payment record into an item_settlement_pay row for a BaseQuickAdapter
 * list. convert builds a title from the client's name and building fields, then fills in the
 * amount, supplier, periods, brand and apply time. It colours the amount by its sign and shows the
 * attachment count, a state label and the selection icon. A warning style marks suppliers found in
 * the trouble id list. Whether the selection icon shows depends on each item's own sub state
 * together with the isOverAuth flag. setTroubleIds and setOverAuth both redraw every row, and the
 * registered child clicks reach the host's item child click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.DensityUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SettlementPaymentBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.WJLabel;

import java.util.List;

public class SettlementPayAdapter extends BaseQuickAdapter<SettlementPaymentBean, BaseViewHolder> {

    /**
     * Supplier company ids whose rows get the warning style; null means no row is flagged.
     */
    List<String> trouble_supplier_company_ids;
    String sub_state;//子状态
    /**
     * When true, items whose sub state parses to 2 also get a selection icon, in addition to those
     * with sub state 1.
     */
    private boolean isOverAuth;

    public SettlementPayAdapter() {
        super(R.layout.item_settlement_pay);
    }



    @Override
    protected void convert(BaseViewHolder helper, SettlementPaymentBean item) {

        // Example: name "A", build name "B" and build num "3" give "A  B3", with two spaces before
        // the build name and none before the number.
        StringBuffer title = new StringBuffer();
        title.append(item.getCsrClient().getName());
        if (!TextUtils.isEmpty(item.getCsrClient().getBuild_name())) {
            title.append("  " + item.getCsrClient().getBuild_name());
        }
        if (!TextUtils.isEmpty(item.getCsrClient().getBuild_num())) {
            title.append(item.getCsrClient().getBuild_num());
        }

        //发起时间
        String timeStr = "";
        // The apply time is shown only when the agent object and its date both exist. Otherwise
        // the empty string is set, which also clears text left in a recycled row.
        if (null != item.getApply_agent_vo() && !TextUtils.isEmpty(item.getApply_agent_vo().getApply_date())) {
            timeStr = DateTimeUtils.getRemoveSecond(item.getApply_agent_vo().getApply_date())+"发起";
        }


        helper.setText(R.id.tv_title, title.toString())
                .setText(R.id.tv_amount, MoneyUtils.getMoneyFormatStringNotZero(item.getAmount()))
                .setText(R.id.tv_supplier_name, item.getSupplier_company_name())
                .setText(R.id.tv_total_part, item.getTotal_periods())
                .setText(R.id.tv_current_part, item.getPeriods())
                .setText(R.id.tv_brand_name, TextUtils.isEmpty(item.getItem_brand_name()) ? "未知" : item.getItem_brand_name())
                .setText(R.id.tv_audit_begin_time,timeStr);

        // Both the amount and its tip text turn green when the parsed amount is below zero; zero
        // and positive amounts use the amount colour.
        if (DataUtils.getParseLong(item.getAmount()) < 0) {
            helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.color_green));
            helper.setTextColor(R.id.tv_amount_tip, mContext.getResources().getColor(R.color.color_green));
        }else {
            helper.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.wj_color_amount));
            helper.setTextColor(R.id.tv_amount_tip, mContext.getResources().getColor(R.color.wj_color_amount));
        }

        // A null attachment list and an empty one both show "0".
        if (null != item.getApply_attachment() && item.getApply_attachment().size() > 0) {
            helper.setText(R.id.tv_file, "" + item.getApply_attachment().size());
        } else {
            helper.setText(R.id.tv_file, "0");
        }

        WJLabel wjLabel = helper.getView(R.id.wj_head_label);
        //设置状态
        int state_color = OrderStatusManager.getStatusColor(item.getBill_state());
        // The label text and both of its colours come from the bill state. Concatenating with ""
        // turns a null state name into the text "null" instead of passing null.
        wjLabel.setTextAndColorDiff(item.getBill_state_name() + "", state_color, state_color, 10);

        //是否选中
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_unselected);
        }

        //是否含有问题账
        if (null != trouble_supplier_company_ids && trouble_supplier_company_ids.contains(item.getSupplier_company_id())) {
            // Both branches set the colour and the warning icon, so a recycled row never keeps
            // another supplier's warning look.
            helper.setTextColor(R.id.tv_supplier_name, mContext.getResources().getColor(R.color.wj_color_warning));
            helper.setGone(R.id.iv_warning, true);
        } else {
            helper.setTextColor(R.id.tv_supplier_name, mContext.getResources().getColor(R.color.wj_color_text_light));
            helper.setGone(R.id.iv_warning, false);
        }

        // 子状态为1，或子状态为2且isOverAuth时显示选择框
        if((2 == DataUtils.geParseNumber(item.getSub_state()) && isOverAuth) || (1 == DataUtils.geParseNumber(item.getSub_state()))){
            helper.setGone(R.id.iv_select, true);
            // When the selection icon is visible the title has no left padding; when the icon is
            // hidden the title is indented 15dp instead.
            helper.getView(R.id.tv_title).setPadding(0,0,0,0);
        }else {
            helper.setGone(R.id.iv_select, false);
            helper.getView(R.id.tv_title).setPadding(DensityUtil.dp2px(mContext,15), 0, 0, 0);
        }

        //点击事件
        helper.addOnClickListener(R.id.iv_select);
        // The host tells these ids apart by view id in its child click listener, together with the
        // row position.
        helper.addOnClickListener(R.id.ll_bottom_warning);
        helper.addOnClickListener(R.id.ll_file);


    }


    /**
     * Stores the caller's list reference and redraws all rows. Later changes to that same list
     * show only after the next redraw.
     */
    public void setTroubleIds(List<String> trouble_supplier_company_ids) {
        this.trouble_supplier_company_ids = trouble_supplier_company_ids;
        notifyDataSetChanged();
    }

    public List<String> getTrouble_supplier_company_ids() {
        return trouble_supplier_company_ids;
    }

    /**
     * Only stores the value; no redraw happens here.
     */
    public void setSub_state(String sub_state){
        this.sub_state = sub_state;
    }

    /**
     * Redraws every row so that icons for sub state 2 items appear or disappear at once.
     */
    public void setOverAuth(boolean isOverAuth){
        this.isOverAuth = isOverAuth;
        notifyDataSetChanged();
    }
}
