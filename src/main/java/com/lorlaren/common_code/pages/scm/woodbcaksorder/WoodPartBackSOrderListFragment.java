/*
 * Shows a paged list of wood-return orders and opens the detail screen for a tapped row. initView
 * reads the arguments, sets up the adapter, and after a 500 ms delay builds the request parameters
 * and asks WoodPartBackSOrderListViewModel for page one. The view model reports back through three
 * LiveData streams: action events drive the spinner and empty view, the direction stream turns
 * pull-up paging on or off, and the order list feeds the adapter. Keyword changes and EventBus
 * refresh events reuse the view model's current parameters and reload from the top.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentWoodPartBackSOrderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.adapter.WoodPartBackSOrderListAdapter;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackReqParam;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;
import com.lorlaren.common_code.pages.scm.woodcash.callback.RefreshWoodCashListEvent;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WoodPartBackSOrderListFragment extends AppBaseFragmentX<FragmentWoodPartBackSOrderListBinding,WoodPartBackSOrderListViewModel>{
    /**
     * Sent as the order-state filter; the value "-1" is mapped to an empty filter in getOrderList.
     */
    private String mTaskType = "";
    private RecyclerView recyclerView;
    private WoodPartBackSOrderListAdapter adapter;
    private EmptyView emptyView;


    /**
     * Sent as the item-material filter and passed on to the adapter and detail screen.
     */
    private String materialType = "8";



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_part_back_s_order_list;

    }

    @Override
    protected void initView(View view) {
        // Must run first so the adapter and the request below see materialType as read from the
        // arguments.
        initParams();
        view.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary);
        recyclerView = view.findViewById(R.id.rv_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WoodPartBackSOrderListAdapter();
        adapter.setMaterialType(materialType);
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from this fragment's adapter field rather than the callback's adapter
                // parameter, and uses the row's id, clue code and project code to open the detail
                // screen.
                WoodPartBackSOrderListBean orderListBean = WoodPartBackSOrderListFragment.this.adapter.getData().get(position);
                WoodPartBackSOrderDetailActivity.startActivity(mContext,orderListBean.getId(),orderListBean.getClue_code(),orderListBean.getProject_code(),materialType);
            }
        });





        // Delays the first load by 500 ms so the spinner can be switched on after the layout
        // exists; getOrderList also replaces the view model's parameter object at that point.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //主动设置刷新,弹出加载动画
                binding.swipyContainer.setRefreshing(true);
                /**
                 * 刷新数据
                 */
                getOrderList();
            }
        }, 500);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical scroll movement, in either direction, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    /**
     * Builds a new parameter object each time, so a keyword set earlier on the old object is not
     * carried into this request.
     */
    private void getOrderList() {
        WoodPartBackReqParam woodPartBackReqParam = new WoodPartBackReqParam();
        // Page size is sent as the string "24"; the page number itself is set by the view model.
        woodPartBackReqParam.setPage_size("24");
        if ("-1".equals(mTaskType)) {
            woodPartBackReqParam.setOa_state("");
        } else {
            woodPartBackReqParam.setOa_state(mTaskType);
        }
        woodPartBackReqParam.setItem_material(materialType);
        viewModel.woodPartBackReqParam = woodPartBackReqParam;
        viewModel.postWoodPartBackSOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // API_ERROR only changes the empty view; the spinner is stopped by the
                // DISMISS_REFRESH_LAYOUT event the view model sends when the request completes.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;


                }

            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The view model sends TOP once every item is loaded, which disables pull-up
                // paging, and BOTH while more remain.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.orderData.observe(this, new Observer<List<WoodPartBackSOrderListBean>>() {
            @Override
            public void onChanged(List<WoodPartBackSOrderListBean> orderListItems) {
                // Each update replaces the adapter's data with the published list, including after
                // a page is appended.
                adapter.setNewData(orderListItems);
            }
        });

    }
    /**
     * With arguments present both fields are overwritten by the argument values, so the defaults
     * "" and "8" only remain when there are no arguments at all.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTaskType = bundle.getString("taskType");
            materialType = bundle.getString("materialType");
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so the two subscriber
        // methods receive events only while the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Without a threadMode this runs on whatever thread posted the event.
     */
    @Subscribe
    public void refreshPage(RefreshWoodCashListEvent event) {
        viewModel.postWoodPartBackSOrderList(SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Delivered on the main thread and reloads from page one with the current parameters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(UpdateOrderListEvent refreshEvent) {
        viewModel.postWoodPartBackSOrderList(SwipyRefreshLayoutDirection.TOP);
    }


    /**
     * An empty or null keyword is sent as "", and the list reloads from page one on the view
     * model's current parameter object.
     */
    public void setKeyword(String keyword) {
        WoodPartBackReqParam woodPartBackReqParam = viewModel.woodPartBackReqParam;
        if (TextUtils.isEmpty(keyword)) {
            woodPartBackReqParam.setKey_words("");
        } else {
            woodPartBackReqParam.setKey_words(keyword);
        }
        viewModel.postWoodPartBackSOrderList(SwipyRefreshLayoutDirection.TOP);
    }



    @Override
    public String getPageId() {
        return null;
    }
}
