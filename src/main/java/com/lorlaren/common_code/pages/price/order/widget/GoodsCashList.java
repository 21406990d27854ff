/*
 * Shows a vertical list of cash balances, one row per item, each drawn by an OrderGoodsCash child
 * that displays the item's name and available amount. The constructor inflates the layout and
 * attaches the adapter. setData then replaces the whole list, and getData returns whatever the
 * adapter currently holds. Tapping any row only fires a bare callback to the ItemClick listener
 * set through setThisOnItemClick, without the position or the item.
 */
package com.lorlaren.common_code.pages.price.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCashList extends LinearLayout {

    private RecyclerView rvCash;
    /**
     * Created in initAdapter during construction; setData creates it again only if it is null.
     */
    private CashListAdapter listAdapter;

    /**
     * This constructor delegates to the XML constructor, which inflates the layout and builds
     * the view.
     */
    public GoodsCashList(Context context) {
        this(context, null);
    }

    public GoodsCashList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_goods_cash_list, this);
        rvCash = findViewById(R.id.rv_cash);
        initAdapter();
    }

    private void initAdapter() {
        listAdapter = new CashListAdapter();
        rvCash.setAdapter(listAdapter);
        // The position and item are dropped here, so the listener cannot tell which row was
        // tapped; a tap does nothing when no listener is set.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClick != null) {
                    itemClick.onThisItemClick();
                }
            }
        });
    }


    public void setData(List<OrderCashStatisticsBean.ItemsBean> orderCashStatisticsBeans) {
        if (listAdapter == null) {
            initAdapter();
        }
        // A null list is replaced by an empty one, so the adapter clears its rows instead of
        // receiving null.
        if (orderCashStatisticsBeans == null) {
            listAdapter.setNewData(new ArrayList<>());
        } else {
            // Every non-null call attaches a new LinearLayoutManager before swapping the data; the
            // null branch keeps whatever layout manager is already set.
            rvCash.setLayoutManager(new LinearLayoutManager(getContext()));
            listAdapter.setNewData(orderCashStatisticsBeans);
        }
    }

    public List<OrderCashStatisticsBean.ItemsBean> getData() {
        return listAdapter.getData();
    }


    private ItemClick itemClick;

    public void setThisOnItemClick(ItemClick onItemClick) {
        this.itemClick = onItemClick;
    }

    public interface ItemClick {
        void onThisItemClick();
    }

    private class CashListAdapter extends BaseQuickAdapter<OrderCashStatisticsBean.ItemsBean, BaseViewHolder> {

        public CashListAdapter() {
            super(R.layout.item_goods_cash_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderCashStatisticsBean.ItemsBean item) {
            // The title is the item name followed by the literal "(可用):". The amount is ￥ followed
            // by the available amount passed through MoneyUtils.getMoney, String.valueOf and
            // DataUtils.NumberFormatNoZero, in that order.
            OrderGoodsCash orderGoodsCash = helper.getView(R.id.ogc_cash);
            orderGoodsCash.setContentInfo(item.getName() + "(可用):", "￥" + DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(item.getAvailable_amount()))));
        }
    }
}
