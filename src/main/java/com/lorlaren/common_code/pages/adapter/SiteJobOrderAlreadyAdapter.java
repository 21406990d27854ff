/*
 * Binds reviewed job orders to rows that show client and building info plus the labour supplier,
 * project leader, supervisor, last updater and update date, with an edit icon. Each bind builds a
 * fresh CsrClient from the bean, copying building fields only when getSys() is non-null, and
 * passes it to ClientInfoView. The edit icon's visibility follows the shared isCanEdit flag, which
 * setCanEdit changes for all rows at once. Clicks on the icon reach the host through the adapter's
 * item-child click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SiteJobOrderListBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.site.job_order.SiteJobOrderLineTextView;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * 描述：工单-审核后
 */
public class SiteJobOrderAlreadyAdapter extends BaseQuickAdapter<SiteJobOrderListBean, BaseViewHolder> {
    /**
     * Every convert call reads this flag. Assigning it directly does not redraw rows that are
     * already bound, while setCanEdit does.
     */
    public boolean isCanEdit;

    public SiteJobOrderAlreadyAdapter() {
        super(R.layout.item_site_job_order_already);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteJobOrderListBean bean) {
        ClientInfoView clientInfoView = (ClientInfoView) helper.getView(R.id.cv_client_info);
        // A new CsrClient is built on every bind, so when getSys() is null the building fields are
        // simply not set, instead of coming from an earlier row.
        CsrClient csrClient = new CsrClient();
        csrClient.setId(bean.getId());
        csrClient.setName(bean.getName());
        csrClient.setCode(bean.getCode());
        csrClient.setClue_code(bean.getClue_code());
        if(bean.getSys() != null){
            csrClient.setBuild_id(bean.getSys().getBuild_id());
            csrClient.setBuild_name(bean.getSys().getBuild_name());
            csrClient.setBuild_num(bean.getSys().getBuild_num());
            csrClient.setAddress(bean.getSys().getDetailed_address());
        }
        clientInfoView.setClientInfo(csrClient, false, true, true);

        SiteJobOrderLineTextView ltvBus = (SiteJobOrderLineTextView) helper.getView(R.id.ltv_labour_supplier_bus);
        SiteJobOrderLineTextView ltvPro = (SiteJobOrderLineTextView) helper.getView(R.id.ltv_pro_leader_user);
        SiteJobOrderLineTextView ltvSupervise = (SiteJobOrderLineTextView) helper.getView(R.id.ltv_pro_supervise_user);
        SiteJobOrderLineTextView ltvUpdateUser = (SiteJobOrderLineTextView) helper.getView(R.id.ltv_update_user);
        SiteJobOrderLineTextView ltvUpdateDate = (SiteJobOrderLineTextView) helper.getView(R.id.ltv_update_date);
        // When getSys() is null these four lines show "无", so a recycled row does not keep the
        // text from its previous bind. Empty names show "无".
        if(bean.getSys() != null){
            ltvBus.setRightText(TextUtils.isEmpty(bean.getSys().getLabour_supplier_bus_name()) ? "无"
                    : bean.getSys().getLabour_supplier_bus_name());
            ltvPro.setRightText(TextUtils.isEmpty(bean.getSys().getPro_leader_user_name()) ? "无"
                    : bean.getSys().getPro_leader_user_name());
            ltvSupervise.setRightText(TextUtils.isEmpty(bean.getSys().getPro_supervise_user_name()) ? "无"
                    : bean.getSys().getPro_supervise_user_name());
            // The updater name is read from the bean itself, not from getSys().
            ltvUpdateUser.setRightText(TextUtils.isEmpty(bean.getUpdate_user_name()) ? "无"
                    : bean.getUpdate_user_name());
        } else {
            ltvBus.setRightText("无");
            ltvPro.setRightText("无");
            ltvSupervise.setRightText("无");
            ltvUpdateUser.setRightText("无");
        }
        // Unlike the updater name, the update date is read from getSys(). A null getSys() or an
        // empty date shows 无.
        ltvUpdateDate.setRightText(bean.getSys() != null && !TextUtils.isEmpty(bean.getSys().getUpdate_date()) ? bean.getSys().getUpdate_date() : "无");

        helper.addOnClickListener(R.id.iv_edit);
        // setGone shows the icon when isCanEdit is true and removes it from the layout (GONE) when
        // it is false.
        helper.setGone(R.id.iv_edit, isCanEdit);
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
        notifyDataSetChanged();
    }

}
