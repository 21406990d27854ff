/*
 * Binds rows of the contract list, covering an optional customer card, the contract name, the
 * signing-type label, the contract type, the creator and time, and the status. Type and status
 * names are found by scanning the Item lists that setStatusItems supplies. Without a type list,
 * the row falls back to the item's own type_name. Without a status list, the status view is
 * hidden. The isShowCsrInfo flag controls whether the customer card can appear.
 */
package com.lorlaren.common_code.pages.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.widget.ClientInfoView;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<ContactListBean, BaseViewHolder> {
    /**
     * Defaults to true. setShowCsrInfo changes it without calling notify, so rows already bound
     * change only when they are next rebound.
     */
    public boolean isShowCsrInfo = true;
    private final Context mContext;
    private List<Item> statusItems;
    private List<Item> typeItems;

    public ContractListAdapter(Context context){
        super(R.layout.item_contract_list_v2);
        mContext = context;
    }

    public void setShowCsrInfo(boolean isShow){
        isShowCsrInfo = isShow;
    }

    /**
     * Stores both lists and rebinds every row, so that type and status names can be resolved.
     */
    public void setStatusItems(List<Item> typeItems,List<Item> statusItems) {
        this.statusItems = statusItems;
        this.typeItems = typeItems;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContactListBean item) {
        //1.设置分发人信息
        ClientInfoView clientInfoView = helper.getView(R.id.civ_customer_info);
        // The card appears only when the flag is on and the item carries a customer. Otherwise its
        // container is set to GONE.
        if(isShowCsrInfo && (item.getCsrClient() != null)){
            helper.setVisible(R.id.ll_csr_info, true);
            clientInfoView.setClientInfo(item.getCsrClient(),false,false,false);
        }else{
            helper.setGone(R.id.ll_csr_info,false);
        }
        //合同名称
        helper.setText(R.id.tv_name,item.getName());
        //类型 （固定的线下或线上）
        String signType = "电子签";
        // The electronic-signing label is the default, and sign type "1" switches it to the
        // offline label.
        if(item.getSign_type().equals("1")){
            signType = "线下签";
        }
        helper.setText(R.id.tv_sign_type,signType);

        if (typeItems != null) {
            String contactType = "";
            // The scan does not break, so when ids are duplicated the last match wins. If nothing
            // matches, the text is empty but the view still shows.
            for (Item typeItem : typeItems) {
                if(typeItem.getId().equals(item.getType_id())){
                    contactType = typeItem.getName();
                }
            }
            helper.setText(R.id.tv_olca_type, contactType);
            helper.setGone(R.id.tv_olca_type, true);
        } else {
            // Used only when no type list has been supplied. An empty type_name hides the view.
            if(!TextUtils.isEmpty(item.getType_name())) {
                helper.setText(R.id.tv_olca_type,item.getType_name());
                helper.setGone(R.id.tv_olca_type,true);
            }else{
                helper.setGone(R.id.tv_olca_type,false);
            }
        }

        //创建人信息
        helper.setText(R.id.tv_create_user_time,item.getAdd_user_name()+" ｜ "
                + DateTimeUtils.getRemoveSecond(item.getAdd_date()));

        //合同状态
        TextView statusTv = helper.getView(R.id.tv_olca_status);
        if (statusItems != null) {
            String statusName = "";
            for (Item statusItem : statusItems) {
                // The numeric status is converted to a string to compare with the Item ids, so
                // status 2 matches id "2". As in the type scan, the last match wins.
                if(statusItem.getId().equals(String.valueOf(item.getStatus()))){
                    statusName = statusItem.getName();
                }
            }
            statusTv.setText(statusName);
            // The color is chosen from the numeric status, independently of whether any name
            // matched.
            statusTv.setTextColor(ColorUtil.getOlcaStatusColor(item.getStatus()));
            statusTv.setVisibility(View.VISIBLE);
        } else {
            statusTv.setVisibility(View.GONE);
        }

    }
}
