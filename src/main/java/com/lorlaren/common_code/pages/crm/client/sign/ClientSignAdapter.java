/*
 * Binds each CustomerBean into the item_client_sign row layout, drawing its client data through
 * ClientInfoView and reporting taps on the sign-in and service-team views to the host's
 * child-click listener. The constructor starts an async lookup of the "channel_dic" config. When
 * that config arrives, the adapter stores its items and redraws every row.
 */
package com.lorlaren.common_code.pages.crm.client.sign;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.widget.ClientInfoView;

import java.util.List;

public class ClientSignAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {
    /**
     * Null until the channel_dic callback delivers a non-null config. A null config leaves it
     * unchanged and triggers no redraw.
     */
    private List<Item> channelDicItems;

    public ClientSignAdapter(Context context) {
        super(R.layout.item_client_sign);
        //渠道数据字典取值
        ConfigUtils.getInstance().getConfigByColumn(context, "channel_dic", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    channelDicItems = config.getItems();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        ClientInfoView clientInfoView = helper.getView(R.id.civ_customer_info);
        // Child clicks only reach the host through BaseQuickAdapter's OnItemChildClickListener,
        // which tells the two views apart by id.
        clientInfoView.setClientInfo(item.getCsrClient(), false, true, true);

        helper.addOnClickListener(R.id.tv_sign_in);
        helper.addOnClickListener(R.id.tv_service_team);

    }
}
