/*
 * Hosts the order screen, made up of a header, a horizontal status filter bar and an embedded
 * OrderListFragment. initView registers with EventBus, requests the "order_status_filter" config,
 * builds the header and filter bar, and then commits the list fragment. Choosing a status passes
 * its id to the list through setParams. A SubmitOrderEvent makes the list reload from its first
 * page. The EventBus registration made in initView is undone in onDestroy.
 */
package com.lorlaren.common_code.pages.scm;

import android.view.View;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SubmitOrderEvent;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.HorizonRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagerFragment extends AppBaseFragment {

    /**
     * The id of the last chosen status, kept as a string; "0" matches the "all" item added to the
     * filter bar.
     */
    private String paramStatus = "0";
    private OrderListFragment fragment;
    private ClueConfig projectStatusItems;
    private HorizonRecyclerView orderStatusHorizonRv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arrival_accept;
    }

    @Override
    public void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(OrderManagerFragment.this);
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        // Registration needed for submitOrderEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initParams();
        initHeadView(view);
        initHorizontalRvList(view);
        fragment = new OrderListFragment();
        // commitNow runs the transaction at once instead of queuing it.
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    private void initParams() {
        // The filter bar is filled only if projectStatusItems has been set by the time
        // initHorizontalRvList runs.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "order_status_filter", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    projectStatusItems = clueConfig;
                }
            }
        });
    }

    /**
     * 初始化status水平 recyclerview
     */
    private void initHorizontalRvList(View view) {
        orderStatusHorizonRv = (HorizonRecyclerView) view.findViewById(R.id.horizon_rv_view);
        orderStatusHorizonRv.setTag(1);
        orderStatusHorizonRv.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                paramStatus = item.getId() + "";
                if (fragment != null) {
                    // The list fragment reloads from page 1 with the chosen status.
                    fragment.setParams(paramStatus);
                }
            }
        });
        // Inserts an "all" item with id "0" at the front, shows the list, and selects that first
        // item.
        if (projectStatusItems != null) {
            List<Item> list = projectStatusItems.getItems();
            //在第一个位置添加全部的item
            Item item = new Item();
            item.setId("0");
            item.setName(Constants.ALL_SITE_STATUS);
            list.add(0, item);
            orderStatusHorizonRv.setNewData(list);
            orderStatusHorizonRv.setPosition(0);
        }
    }

    private void initHeadView(View view) {
        HeadView header = (HeadView) view.findViewById(R.id.head_view);
        // Inside BaseMainActivity the title sits on the left with no back button; elsewhere a back
        // button finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            header.setLeftTitle("订单");
        } else {
            header.setTitle("订单");
            header.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // The search button opens SearchOrderActivity.
        header.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchOrderActivity.startActivity(mContext);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * 订单创建成功，通知刷新订单列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitOrderEvent(SubmitOrderEvent submitOrderEvent) {
        // Refreshes the embedded list on the main thread when an order has been submitted.
        if (fragment != null) {
            fragment.refreshData();
        }
    }

}
