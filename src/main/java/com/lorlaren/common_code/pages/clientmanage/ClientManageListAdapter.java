/*
 * Binds each Client to a row inflated from item_client_manage by handing the model to the row's
 * ClientInfoView. The row layout goes to BaseQuickAdapter in the constructor, and convert is
 * called once per data item.
 */
package com.lorlaren.common_code.pages.clientmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.widget.ClientInfoView;

/**
 * 类描述： 客户管理列表
 */
public class ClientManageListAdapter extends BaseQuickAdapter<Client, BaseViewHolder> {

    public ClientManageListAdapter() {
        super(R.layout.item_client_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, Client model) {
        ClientInfoView clientInfoView = helper.getView(R.id.civ_customer_info);
        // The three boolean flags are passed through unchanged to ClientInfoView for every row.
        clientInfoView.setClientInfo(model, false, true, true);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
