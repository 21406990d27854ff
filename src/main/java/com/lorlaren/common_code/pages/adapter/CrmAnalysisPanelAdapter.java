/*
 * Binds analysis panel entries to rows that show each entry's name and value.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.crm.CrmAnalysisPanelBean;

public class CrmAnalysisPanelAdapter extends BaseQuickAdapter<CrmAnalysisPanelBean, BaseViewHolder> {

    public CrmAnalysisPanelAdapter() {
        super(R.layout.item_crm_analysis_panel);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CrmAnalysisPanelBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        helper.setText(R.id.tv_number, item.getVal());
    }

    /**
     * Maps a type id string to an icon. The ids "1" to "5" each pick their own icon, and any other
     * id, such as "7", falls back to the arrive-store icon, the same icon as "3".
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
