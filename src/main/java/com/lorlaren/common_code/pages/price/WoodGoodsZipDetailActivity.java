/*
 * Shows a bill item's attachment as a vertical list with a scrollable tab bar, one tab per item.
 * The launch intent picks one of two modes. With bill_id, the view model loads the data,
 * pull-to-refresh reloads it, and results reach dealData through woodZipBeanLiveData. Without it,
 * a JSON string from the intent is parsed here, changeData builds the child lists, and then
 * dealData runs. Tabs and list share positions: picking a tab scrolls the list, and scrolling
 * moves the tab indicator. initView sets up the list and tabs before initData, so layoutManager
 * and adapter exist when data arrives.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillPriceWoodZipBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityWoodGoodsZipDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.price.adapter.DimZipDetailAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class WoodGoodsZipDetailActivity extends AppBaseVMActivity<ActivityWoodGoodsZipDetailBinding, WoodGoodsZipDetailViewModel> {

    private String bill_id;
    private String item_id;
    private LinearLayoutManager layoutManager;
    private DimZipDetailAdapter adapter;
    /**
     * Set only in local mode, from the parsed intent JSON.
     */
    private BillPriceWoodZipBean woodZipBean;

    public static void startActivity(Context context, String bill_id, String item_id) {
        Intent intent = new Intent(context, WoodGoodsZipDetailActivity.class);
        intent.putExtra("bill_id", bill_id);
        intent.putExtra("item_id", item_id);
        context.startActivity(intent);
    }

    /**
     * The single string is the whole attachment serialized as JSON; with no bill_id, initData
     * parses it locally instead of calling the server.
     */
    public static void startActivity(Context context, String woodZipBean) {
        Intent intent = new Intent(context, WoodGoodsZipDetailActivity.class);
        intent.putExtra("woodZipBean", woodZipBean);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wood_goods_zip_detail;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initTab();
        initData();
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        if (getIntent() != null) {
            bill_id = getIntent().getStringExtra("bill_id");
            item_id = getIntent().getStringExtra("item_id");
            // The presence of bill_id alone decides the mode; item_id is passed along as-is, even
            // if it is null.
            if (!TextUtils.isEmpty(bill_id)) {
                //有bill_id时通过接口拉取数据，支持下拉刷新
                viewModel.woodAttParams.put("bill_id", bill_id);
                viewModel.woodAttParams.put("item_id", item_id);
                // The first load is posted on the refresh container with a 500 ms delay and turns
                // the indicator on before requesting, so the spinner shows once the layout is
                // attached.
                binding.swipyContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipyContainer.setRefreshing(true);
                        viewModel.billPriceWoodAttachment();
                    }
                }, 500);
                // Only pulling from the top triggers a reload, and only in the network mode; local
                // mode never registers a refresh listener.
                binding.swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        binding.swipyContainer.setRefreshing(true);
                        viewModel.billPriceWoodAttachment();
                    }
                });
            } else {
                //没有bill_id时直接解析传入的数据，不用再走接口

                String jsonStringWoodZipBean = getIntent().getStringExtra("woodZipBean");
                if (!TextUtils.isEmpty(jsonStringWoodZipBean)) {
                    woodZipBean = JsonConverter.parseObjectFromJsonString(jsonStringWoodZipBean, BillPriceWoodZipBean.class);
                    // Local data needs no request, so the indicator is switched off before the
                    // list is filled.
                    binding.swipyContainer.setRefreshing(false);
                    changeData(woodZipBean);
                }
            }

        }
    }

    /**
     * 数据的处理
     *
     * @param woodZipBean
     */
    private void changeData(BillPriceWoodZipBean woodZipBean) {
        // Each item is collapsed and its flat key and value lists are turned into child beans for
        // the adapter; a null bean or empty item list skips this and goes straight to dealData.
        if (woodZipBean != null && woodZipBean.getItems() != null && woodZipBean.getItems().size() > 0) {
            for (int i = 0; i < woodZipBean.getItems().size(); i++) {
                BillPriceWoodZipBean.ItemsBean itemsBean = woodZipBean.getItems().get(i);
                itemsBean.setIs_expend(false);
                if (itemsBean.getX_key() != null && itemsBean.getX_key().size() > 0) {
                    List<BillPriceWoodZipBean.XChildItemBean> xChildItemBeanList = new ArrayList<>();
                    // X pairs are matched by index: x_key [a, b] with x_value [1, 2] gives the
                    // children (a,1) and (b,2).
                    for (int xIndex = 0; xIndex < itemsBean.getX_key().size(); xIndex++) {
                        BillPriceWoodZipBean.XChildItemBean xChildItemBean = new BillPriceWoodZipBean.XChildItemBean();
                        xChildItemBean.setX_key(itemsBean.getX_key().get(xIndex));
                        xChildItemBean.setX_value(itemsBean.getX_value().get(xIndex));
                        xChildItemBeanList.add(xChildItemBean);
                    }
                    itemsBean.setxChildList(xChildItemBeanList);
                }
                if (itemsBean.getY_key() != null && itemsBean.getY_key().size() > 0) {
                    List<BillPriceWoodZipBean.YChildItemBean> yChildItemBeans = new ArrayList<>();
                    // One Y child is made per y_value row. Each child holds the item's whole y_key
                    // list as its header and also the item's type, and starts collapsed. For
                    // example, three value rows give three children that share the same keys.
                    for (int j = 0; j < itemsBean.getY_value().size(); j++) {
                        BillPriceWoodZipBean.YChildItemBean yChildItemBean = new BillPriceWoodZipBean.YChildItemBean();
                        yChildItemBean.setY_key(itemsBean.getY_key());
                        yChildItemBean.setY_value(itemsBean.getY_value().get(j));
                        yChildItemBean.setIs_expend(false);
                        yChildItemBean.setType(itemsBean.getType());
                        yChildItemBeans.add(yChildItemBean);
                    }
                    itemsBean.setyChildList(yChildItemBeans);
                }


            }
        }
        // dealData runs even when the bean is null; it ignores null, so the screen stays
        // unchanged.
        dealData(woodZipBean);
    }

    private void initRecyclerView() {
        adapter = new DimZipDetailAdapter();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycerview.setLayoutManager(layoutManager);
        binding.recycerview.setAdapter(adapter);
        //在SDK23之前会闪退
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recycerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The selected tab follows the first visible row. This works because dealData
                    // makes one tab per item and gives the adapter the same list, so a tab index
                    // equals an adapter position.
                    binding.tabLayout.setScrollPosition(layoutManager.findFirstVisibleItemPosition(), 0, true);
                }
            });
        }

    }

    private void initTab() {
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //切换选择的tab
                layoutManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViewObservable() {
        // Data loaded through the view model goes straight to dealData, without the child-list
        // building that changeData does for local data.
        viewModel.woodZipBeanLiveData.observe(this, new Observer<BillPriceWoodZipBean>() {
            @Override
            public void onChanged(BillPriceWoodZipBean billPriceWoodZipBean) {
                dealData(billPriceWoodZipBean);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // All three handled actions only drive the refresh spinner; errors stop it and
                // show nothing else, and any other action is ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds the tabs from scratch with one per item, in item order; null items or items without
     * a title get the basic-info label. A null getItems() adds no tabs.
     */
    private void dealData(BillPriceWoodZipBean woodZipBean) {
        if (woodZipBean!=null){
            binding.headView.setTitle(woodZipBean.getTitle());
            // Tabs are cleared first so that a pull-to-refresh replaces them instead of adding a
            // second set.
            binding.tabLayout.removeAllTabs();
            if (woodZipBean.getItems() != null) for (BillPriceWoodZipBean.ItemsBean itemsBean : woodZipBean.getItems()) {
                if (itemsBean==null || TextUtils.isEmpty(itemsBean.getTitle())) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText("基本信息"));
                } else {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(itemsBean.getTitle()));

                }
            }
            // The adapter gets the same list the tabs were built from, even when it is null.
            adapter.setNewData(woodZipBean.getItems());
        }

    }

    @Override
    public String getPageId() {
        return null;
    }
}
