/*
 * Binds contract rows for an audit screen. Each row shows the address, contract code, name and an
 * audit-status label. The pass and reject buttons stay hidden unless a status list has been
 * supplied and the audit status parses to 0. Until setStatusItems is called, no row shows the
 * status label or the buttons. Clicks on the two buttons are registered for the host's item-child
 * click listener.
 */
package com.lorlaren.common_code.pages.contract.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StatusNameUtil;
import com.lorlaren.common_code.widget.WJSemicircleLabel;

import java.util.List;

public class ContractExamineAdapter extends BaseQuickAdapter<ContactListBean, BaseViewHolder> {

    private final Context mContext;
    /**
     * Stays null until setStatusItems is called, and while null it suppresses both the status
     * label and the button panel on every row.
     */
    private List<Item> statusItems;

    public ContractExamineAdapter(Context context) {
        super(R.layout.item_contract_examine);
        mContext = context;
    }


    /**
     * Stores the status list and rebinds all rows through notifyDataSetChanged, so rows already on
     * screen pick up their labels and buttons.
     */
    public void setStatusItems(List<Item> typeItems, List<Item> statusItems) {
        this.statusItems = statusItems;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ContactListBean item) {
        // Clicks on tv_pass and tv_back go to the adapter's OnItemChildClickListener, where the
        // item is looked up by position.
        helper.addOnClickListener(R.id.tv_pass).addOnClickListener(R.id.tv_back);

        //区域地址信息
        String cityName = item.getCsr_customer_address();
        // An empty or null address removes the line with GONE rather than leaving a blank gap.
        if (TextUtils.isEmpty(cityName)) {
            helper.setGone(R.id.tv_item_info, false);
        } else {
            helper.setGone(R.id.tv_item_info, true).setText(R.id.tv_item_info, cityName);
        }

        //合同编号
        String contractCode = item.getCode();
        if (TextUtils.isEmpty(contractCode)) {
            helper.setGone(R.id.tv_item_contract_code, false);
        } else {
            helper.setGone(R.id.tv_item_contract_code, true).setText(R.id.tv_item_contract_code, contractCode);
        }

        //合同名称
        String contractName = item.getName();
        helper.setText(R.id.tv_item_name, "" + contractName);

        //隐藏"通过"、"驳回"按钮
        helper.setGone(R.id.ll_button_panel, false);
        // The panel and its divider are reset to hidden on every bind, so a recycled holder that
        // showed buttons for a pending row does not keep them for another row.
        helper.setGone(R.id.view_line, false);


        // The label text comes from the audit status, while its color comes from the separate
        // getStatus value through ColorUtil.
        if (statusItems != null) {
            String auditStatusName = StatusNameUtil.getOlcaExamineStatusName(item.getAudit_status());

            WJSemicircleLabel semicircleLabel = helper.getView(R.id.tv_clue_type);
            semicircleLabel.setTextAndColor(auditStatusName, ColorUtil.getOlcaStatusColor(item.getStatus()));

            //判断是否显示按钮
            int auditStatus = DataUtils.geParseNumber(item.getAudit_status());
            switch (auditStatus){
                case 0://审核中
                    helper.setGone(R.id.ll_button_panel, true);
                    helper.setGone(R.id.view_line, true);
                    break;
                default:
            }

        }
    }
}
