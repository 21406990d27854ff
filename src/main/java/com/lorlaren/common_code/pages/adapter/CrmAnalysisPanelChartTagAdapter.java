/*
 * Binds analysis panel entries as chart tabs, styled by each entry's selected flag. The selected
 * tab gets an underline, the deep text colour, a medium typeface and 14sp text. The other tabs get
 * no underline, the light colour, the regular typeface and 13sp text. Both branches set colour,
 * typeface and size, so a recycled row never keeps the previous tab's style.
 */
package com.lorlaren.common_code.pages.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;

public class CrmAnalysisPanelChartTagAdapter extends BaseQuickAdapter<CrmAnalysisPanelBean, BaseViewHolder> {

    public CrmAnalysisPanelChartTagAdapter() {
        super(R.layout.item_crm_analysis_panel_chart_tag);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CrmAnalysisPanelBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        // setGone shows the underline when the item is selected and hides it otherwise.
        helper.setGone(R.id.view_underline, item.isSelected());
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.wj_color_text_deep));
            helper.setTypeface(R.id.tv_type_name, Typeface.create("sans-serif-medium", Typeface.NORMAL));
            ((TextView) helper.getView(R.id.tv_type_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        } else {
            helper.setTextColor(R.id.tv_type_name, mContext.getResources().getColor(R.color.wj_color_text_light));
            helper.setTypeface(R.id.tv_type_name, Typeface.create("sans-serif", Typeface.NORMAL));
            ((TextView) helper.getView(R.id.tv_type_name)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);

        }
    }

    /**
     * Same mapping as in the panel adapter: the ids "1" to "5" pick distinct icons, and any other
     * id gets the arrive-store icon.
     */
    private int getRes(String type_id) {

        switch (type_id) {
            case "1":
                return R.mipmap.ic_crm_bi_save;
            case "2":
                return R.mipmap.ic_crm_bi_follow;
            case "3":
                return R.mipmap.ic_crm_bi_arrive_store;
            case "4":
                return R.mipmap.ic_crm_bi_design;
            case "5":
                return R.mipmap.ic_crm_bi_contract;
        }
        return R.mipmap.ic_crm_bi_arrive_store;

    }
}
