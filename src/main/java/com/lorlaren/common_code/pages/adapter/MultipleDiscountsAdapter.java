/*
 * Lists discount groups. Each row shows the group name, its discount amount after a minus and the
 * yuan sign, and a nested vertical list of the group's items. The nested adapter is rebuilt on
 * every bind and given the current add-goods listener, so that listener must be set before rows
 * bind to reach them.
 */
package com.lorlaren.common_code.pages.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.DiscountInfoBean;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

public class MultipleDiscountsAdapter extends BaseQuickAdapter<DiscountInfoBean.GroupsBean, BaseViewHolder> {

    /**
     * Copied into each nested adapter at bind time, so changing it later affects only rows bound
     * afterwards.
     */
    public GotoAddGoodsClickListener gotoAddGoodsClickListener;

    public MultipleDiscountsAdapter() {
        super(R.layout.item_multiple_discounts);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountInfoBean.GroupsBean item) {
        helper.setText(R.id.tv_group_name, item.getName())
                .setText(R.id.tv_group_price, "- " + "\u00A5" + MoneyUtils.getMoneyFormatStringNotZero(item.getDct_price()));
        RecyclerView rv = helper.getView(R.id.rv_discounts_list);
        // Each bind creates a new layout manager and a new nested adapter for the row's recycler
        // view, then hands it the group's items.
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        MultipleDiscountsSubAdapter multipleDiscountsSubAdapter = new MultipleDiscountsSubAdapter();
        multipleDiscountsSubAdapter.setGotoAddGoodsClickListener(gotoAddGoodsClickListener);
        rv.setAdapter(multipleDiscountsSubAdapter);
        multipleDiscountsSubAdapter.setNewData(item.getItems());
    }

    public interface GotoAddGoodsClickListener {
        void click(DiscountInfoBean.GroupsBean.ItemsBean info);
    }

    public void setGotoAddGoodsClickListener(GotoAddGoodsClickListener gotoAddGoodsClickListener) {
        this.gotoAddGoodsClickListener = gotoAddGoodsClickListener;
    }
}
