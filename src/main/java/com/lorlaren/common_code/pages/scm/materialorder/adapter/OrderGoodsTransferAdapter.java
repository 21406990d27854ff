/*
 * Binds one shipment of an order to a row. The row shows the carrier and tracking number, the
 * freight fee, a goods count with a nested list of the shipped goods, and the delivery person's
 * name and phone. Each part is filled in convert from the logistics info or the bill items, or set
 * to blank text, so a recycled row does not keep values from an earlier shipment. The goods list
 * goes to an OrderGoodsTransferGoodsAdapter built fresh on each bind. Tapping the phone text dials
 * the number from the bound item.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltetor.base.common.utils.AppUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderTransferInfoBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.OrderGoodsCount;

/**
 * @Description:货品的物流信息
 */
public class OrderGoodsTransferAdapter extends BaseQuickAdapter<MyOrderTransferInfoBean, BaseViewHolder> {

    /**
     * Context kept from the constructor; it is given to the nested goods adapter and its layout
     * manager, and used to start the phone call.
     */
    private Context mContext;

    public OrderGoodsTransferAdapter(Context context) {
        super(R.layout.item_order_goods_transfer);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderTransferInfoBean item) {
        //物流费用
        OrderGoodsCount ogc_transfee = (OrderGoodsCount) helper.getView(R.id.ogc_transfee);
        // setGone(id, true) shows a view and false makes it GONE. With logistics present, the
        // tracking line is shown first and then hidden again below if no text was built.
        if (item.getLogistics_info() != null) {
            MyOrderTransferInfoBean.LogisticsInfoBean logistics_info =
                    item.getLogistics_info();
            helper.setGone(R.id.tv_trans_no, true);
            // Joins company and code, adding the colon only when a company exists: "SF" and "123"
            // give "SF:123", an empty company gives "123", and an empty code gives "SF:".
            StringBuilder logCodeStr = new StringBuilder();
            String logCompStr = TextUtils.isEmpty(logistics_info.getLog_company()) ? "" :
                    logistics_info.getLog_company() + ":";
            String codeStr = TextUtils.isEmpty(logistics_info.getLog_code()) ? "" :
                    logistics_info.getLog_code();
            logCodeStr.append(logCompStr).append(codeStr);
            if (!TextUtils.isEmpty(logCodeStr.toString())) {
                helper.setGone(R.id.tv_trans_no, true)
                        .setGone(R.id.tv_trans_no_bottomline, true);
                helper.setText(R.id.tv_trans_no, logCodeStr.toString());
            } else {
                helper.setGone(R.id.tv_trans_no, false)
                        .setGone(R.id.tv_trans_no_bottomline, false);
            }

            // The fee text is prefixed with the yuan sign before the formatted amount.
            ogc_transfee.setCountInfo("¥" + MoneyUtils.getMoneyFormatStringNotZero(String.valueOf(item.getLogistics_info().getLog_fee())));
        } else {
            helper.setText(R.id.tv_trans_no, "");
            helper.setGone(R.id.tv_trans_no, false);
            ogc_transfee.setCountInfo("");
        }

        //货品件数
        OrderGoodsCount ogc_count_info = (OrderGoodsCount) helper.getView(R.id.ogc_count_info);
        // The count is the number of bill items in the shipment, not a sum of their quantities. A
        // null list blanks the count and leaves the nested list untouched.
        if (item.getBill_items() != null) {
            ogc_count_info.setCountInfo(String.valueOf(item.getBill_items().size()));
            RecyclerView rv_goods = (RecyclerView) helper.getView(R.id.rv_goods);
            // A new layout manager and adapter are attached on every bind, so the nested list
            // shows only this shipment's items.
            rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
            OrderGoodsTransferGoodsAdapter adapter = new OrderGoodsTransferGoodsAdapter(mContext);
            rv_goods.setAdapter(adapter);
            adapter.setNewData(item.getBill_items());
        } else {
            ogc_count_info.setCountInfo("");
        }
        //送货人信息
        OrderGoodsCount ogc_sender_info = (OrderGoodsCount) helper.getView(R.id.ogc_sender_info);
        if (item.getLogistics_info() != null) {
            helper.setGone(R.id.view_sender_info_topline, true)
                    .setGone(R.id.ogc_sender_info, true);
            if (!TextUtils.isEmpty(item.getLogistics_info().getDelivery_man())) {
                // The name gets a trailing full-width comma to separate it from the phone text
                // shown on the right.
                ogc_sender_info.setCountInfo(item.getLogistics_info().getDelivery_man() + "，");
            } else {
                ogc_sender_info.setCountInfo("");
            }
            if (!TextUtils.isEmpty(item.getLogistics_info().getDelivery_phone())) {
                ogc_sender_info.setRightDes(item.getLogistics_info().getDelivery_phone());
            } else {
                ogc_sender_info.setRightDes("");
            }
            // Reads back the two texts just set. When both name and phone are empty, the sender
            // row and its top divider are hidden even though logistics info exists.
            if (TextUtils.isEmpty(ogc_sender_info.getCountInfo()) && TextUtils.isEmpty(ogc_sender_info.getRightDes())) {
                helper.setGone(R.id.view_sender_info_topline, false)
                        .setGone(R.id.ogc_sender_info, false);
            }
        } else {
            ogc_sender_info.setCountInfo("");
            ogc_sender_info.setRightDes("");
            helper.setGone(R.id.view_sender_info_topline, false)
                    .setGone(R.id.ogc_sender_info, false);
        }

        // The listener is set on every bind, whether or not the sender row is visible. It looks up
        // the phone from the bound item at tap time.
        ogc_sender_info.setRightDescClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.callPhone(mContext,item.getLogistics_info().getDelivery_phone());
            }
        });

    }
}
