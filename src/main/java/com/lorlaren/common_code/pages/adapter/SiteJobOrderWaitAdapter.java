/*
 * Binds pending job orders to rows showing client and building info and a send button. Each bind
 * copies id, name, code and clue code into a new CsrClient, adds building id, name, number and
 * address only when getSys() is non-null, and hands the client to ClientInfoView. Clicks on
 * tv_send_job reach the host through the adapter's item-child click listener.
 */
package com.lorlaren.common_code.pages.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.SiteJobOrderListBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * 描述：工单-待处理列表
 **/
public class SiteJobOrderWaitAdapter extends BaseQuickAdapter<SiteJobOrderListBean, BaseViewHolder> {

    public SiteJobOrderWaitAdapter() {
        super(R.layout.item_site_job_order_wait);
    }

    @Override
    protected void convert(BaseViewHolder helper, SiteJobOrderListBean data) {
        ClientInfoView clientInfoView = (ClientInfoView) helper.getView(R.id.cv_client_info);
        CsrClient csrClient = new CsrClient();
        csrClient.setId(data.getId());
        csrClient.setName(data.getName());
        csrClient.setCode(data.getCode());
        csrClient.setClue_code(data.getClue_code());
        if(data.getSys() != null){
            csrClient.setBuild_id(data.getSys().getBuild_id());
            csrClient.setBuild_name(data.getSys().getBuild_name());
            csrClient.setBuild_num(data.getSys().getBuild_num());
            csrClient.setAddress(data.getSys().getDetailed_address());
        }
        clientInfoView.setClientInfo(csrClient, false, true, true);

        helper.addOnClickListener(R.id.tv_send_job);
    }

}
