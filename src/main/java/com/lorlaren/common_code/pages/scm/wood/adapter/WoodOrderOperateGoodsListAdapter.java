/*
 * Lists the wood items of an order operation with a check icon, S code, sale categories, quote,
 * remark and project number. Which rows are checked comes from selectedIdList, an id list the
 * caller replaces through setSelectedIdList. Clicks on the check icon go to the host through the
 * adapter's child-click listener, so the host updates the ids and passes the list back.
 */
package com.lorlaren.common_code.pages.scm.wood.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.widget.HorizonLineText;

import java.util.ArrayList;
import java.util.List;

public class WoodOrderOperateGoodsListAdapter extends BaseQuickAdapter<OrderButtonInfoBean.WoodItemBean, BaseViewHolder> {


    //是否退货
    private boolean returnFlag = false;

    /**
     * The returnFlag passed in is stored as given for the adapter's lifetime.
     */
    public WoodOrderOperateGoodsListAdapter(boolean returnFlag) {
        super(R.layout.item_wood_order_product_list);
        this.returnFlag = returnFlag;
    }

    private int opereateIndex = -1;
    private List<String> selectedIdList = new ArrayList<>();

    @Override
    protected void convert(final BaseViewHolder helper, OrderButtonInfoBean.WoodItemBean item) {
        int index = helper.getAdapterPosition() - getHeaderLayoutCount();
        int dataSize = getData().size();

        //check框
        ImageView iv_select = helper.getView(R.id.iv_select);
        // Checked state is matched by item id, not by position, so a selection stays with its item
        // when the data is reordered or reloaded.
        if (selectedIdList.contains(item.getItem_id())){
            iv_select.setImageResource(R.mipmap.ic_selected);
        }else {
            iv_select.setImageResource(R.mipmap.ic_unselected);
        }

        //S号
        HorizonLineText h_s_code = helper.getView(R.id.h_s_code);
        // Each field shows its value when non-empty and "暂无" otherwise. The quote falls back to
        // "¥0.00".
        h_s_code.setContent(!TextUtils.isEmpty(item.getItem_obj_code()) ? item.getItem_obj_code() : "暂无");

        //销售大类
        HorizonLineText h_sale_big_cate = helper.getView(R.id.h_sale_big_cate);
        h_sale_big_cate.setContent(!TextUtils.isEmpty(item.getXsdl()) ? item.getXsdl() : "暂无");

        //销售种类
        HorizonLineText h_sale_small_cate = helper.getView(R.id.h_sale_small_cate);
        h_sale_small_cate.setContent(!TextUtils.isEmpty(item.getXszl()) ? item.getXszl() : "暂无");

        //报价
        HorizonLineText h_price = helper.getView(R.id.h_price);
        h_price.setContent(!TextUtils.isEmpty(item.getBczzyhje()) ? "¥" + CashUtils.turnThousandsSeparatorDotMoney(item.getBczzyhje()) : "¥0.00");

        //备注
        HorizonLineText h_remark = helper.getView(R.id.h_remark);
        if (!TextUtils.isEmpty(item.getBz())) {
            h_remark.setContent(item.getBz());
        } else {
            h_remark.setContent("暂无");
        }

        // Registering iv_select as a child click hands toggling to the host's child-click
        // listener. convert itself never changes selectedIdList.
        helper.setText(R.id.tv_project_no,TextUtils.isEmpty(item.getXmbh())?"":item.getXmbh())
        .addOnClickListener(R.id.iv_select);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then rebinds every row so the
     * icons match.
     */
    public void setSelectedIdList(List<String> list){
        this.selectedIdList = list;
        notifyDataSetChanged();
    }

    private OnChangeNumListener changeNumListener;

    public void setOnChangeNumListener(OnChangeNumListener changeNumListener) {
        this.changeNumListener = changeNumListener;
    }

    /**
     * Callback for reporting a new quantity for an item id. The adapter only stores the listener
     * set through setOnChangeNumListener.
     */
    public interface OnChangeNumListener {
        void numChange(String itemId, int num);
    }

    /**
     * Stores the index and rebinds every row.
     */
    public void setOperateIndex(int index) {
        this.opereateIndex = index;
        notifyDataSetChanged();
    }

}
