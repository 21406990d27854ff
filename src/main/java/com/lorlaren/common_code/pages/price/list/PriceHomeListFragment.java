/*
 * Shows a filterable, pull-to-refresh list of price records for the view model's getPriceBillList,
 * whose query lives in the shared billBriefParam map and whose results come back through
 * priceListLiveData into the adapter. Fragment arguments choose between a full page and an
 * embedded search mode, which hides the header, filter tabs and add button, and can pin the list
 * to one customer id. initView wires views and observers first, then after a 500 ms delay loads
 * permissions, the list and the users that fill the fourth filter tab. Filter picks, swipe
 * refreshes and a RefreshPriceListEvent from EventBus all edit that map and reload from the top,
 * while view-model events drive the spinner, empty view and bottom spacer footer.
 */
package com.lorlaren.common_code.pages.price.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.bean.UserListAllBean;
import com.lorlaren.common_code.callback.RefreshPriceListEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPriceHomeListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.cash.CashTopTabManager;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.price.adapter.PricehomeListAdapter;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.KotlinUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding, viewModel and mContext are not declared here and come from AppBaseFragmentX, typed by
 * the binding and view model classes given as generic arguments.
 */
public class PriceHomeListFragment extends AppBaseFragmentX<FragmentPriceHomeListBinding, PriceHomeListViewModel> {
    private CashTopTabManager cashTopTabManager;
    /**
     * Read from the "searchFlag" argument and false when there are no arguments; true hides the
     * header, tabs and add button, and skips header and tab setup, the permission request and the
     * spacer footer.
     */
    private boolean HIDE_FILTER_ADD_FLAG = false;
    private PricehomeListAdapter pricehomeListAdapter;
    private EmptyView emptyView;
    /**
     * Stays null until the permission callback runs, and the add button ignores taps until then; a
     * failed request leaves an empty list instead.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;
    /**
     * Set only by the getCustomerInfo response, so setCsrInfo must not run before that response
     * has arrived.
     */
    private PriceInfoBean priceInfoBean;
    /**
     * getString returns null when the key is absent, and every check uses TextUtils.isEmpty, so
     * null and "" both mean no pinned customer.
     */
    private String csr_customer_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_home_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so refresh events reach the
        // fragment for its whole lifetime and EventBus stops referencing it afterwards.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread and reloads from the top with the current filters, after restoring
     * is_audit and is_delete to "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPriceListMode(RefreshPriceListEvent event) {
        requestBillList();
    }

    @Override
    protected void initView(View view) {
        // initParams must come first, because the flag and customer id it sets are read by the
        // header, tab and list setup that follow.
        initParams();
        if (!HIDE_FILTER_ADD_FLAG) {
            initHeadView();
            initTab();
        }
        initRefreshView();
        initListView();
        initEvent();
        // The list observer is attached before any request is sent, so the first result reaches
        // the adapter.
        responseBillList();
        // Network loading is posted to the refresh view's queue with a 500 ms delay, so it runs on
        // the main thread after the current setup has finished.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        }, 500);
    }

    private void initPageData() {
        // In search mode no permission request is made; getRedeployUsers still runs, but its
        // result is dropped because cashTopTabManager stays null.
        if (!HIDE_FILTER_ADD_FLAG) {
            getPerm();
        }
        requestBillList();
        getRedeployUsers();
    }

    private void initParams() {
        if (null != getArguments()) {
            HIDE_FILTER_ADD_FLAG = getArguments().getBoolean("searchFlag", false);
            csr_customer_id = getArguments().getString("csr_customer_id");
        }
        binding.filterGroup.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
        binding.tvAddCash.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
        binding.headView.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            // Put once here and never removed, so every later request, whatever the filters, stays
            // limited to this customer.
            viewModel.billBriefParam.put("csr_customer_id", csr_customer_id);
        }
    }

    /**
     * Only the initial load and event-driven reloads reset these two keys; filter picks, swipes
     * and setKeyword call getPriceBillList directly with whatever the map already holds.
     */
    private void requestBillList() {
        viewModel.billBriefParam.put("is_audit", "0");
        viewModel.billBriefParam.put("is_delete", "0");
        viewModel.getPriceBillList(SwipyRefreshLayoutDirection.TOP);
    }

    private void responseBillList() {
        viewModel.priceListLiveData.observe(this, new Observer<List<PriceListBean>>() {
            @Override
            public void onChanged(List<PriceListBean> billBriefBeans) {
                // Each emission replaces the adapter's whole list, so the screen always shows
                // exactly the latest list the view model emitted.
                pricehomeListAdapter.setNewData(billBriefBeans);
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("客户报价");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // The search button appears only when no customer is pinned; it opens client selection
        // with the request code 25, passed as given.
        if (TextUtils.isEmpty(csr_customer_id)) {
            binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    SelectClientActivity.startActivity(getActivity(), 25);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Looks up the pinned customer by id, stores the result in priceInfoBean and shows it as the
     * header subtitle only when its user id is non-empty.
     */
    public void getCustomerInfo() {
        //获取用户基本信息
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(requestParams, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                priceInfoBean = response.getData();
                if (!TextUtils.isEmpty(response.getData().getUser_id())) {
                    HeadViewUtil.setSubtitleCustomerInfo(binding.headView, priceInfoBean, null);
                }
            }
        });
    }

    private void setCsrInfo() {
        if (!TextUtils.isEmpty(priceInfoBean.getUser_id())) {
            HeadViewUtil.setSubtitleCustomerInfo(binding.headView, priceInfoBean, null);
        }
    }

    /**
     * Builds four tabs whose positions 0 to 3 match both nameList order and getExpendViewList
     * order; each item's id is the filter value sent and an empty id means all; the fourth tab is
     * made INVISIBLE, keeping its space, until getRedeployUsers fills and shows it.
     */
    private void initTab() {
        //一级分类
        List<String> nameList = new ArrayList<>();
        nameList.add("报价类型");
        nameList.add("报价状态");
        nameList.add("审批状态");
        nameList.add("创建人");
        cashTopTabManager = CashTopTabManager.getInstance(mContext, binding.filterGroup).setNameList(nameList).ready();

        //二级分类
        List<Item> firstTierItems = new ArrayList<>();
        // Only this first entry is built with the selected flag set, so all is the starting choice
        // on the type tab.
        firstTierItems.add(new Item("", "全部", true));
        firstTierItems.add(new Item("1", "综合报价", false));
        firstTierItems.add(new Item("2", "整装报价", false));
        firstTierItems.add(new Item("3", "产品报价", false));
        firstTierItems.add(new Item("4", "项目报价", false));
        firstTierItems.add(new Item("5", "魔方报价", false));
        firstTierItems.add(new Item("6", "套餐报价", false));
        firstTierItems.add(new Item("7", "DIM报价", false));
        firstTierItems.add(new Item("8", "木作报价", false));
        cashTopTabManager.getExpendViewList().get(0).setData(firstTierItems);
        List<Item> secondTierItems = new ArrayList<>();
        secondTierItems.add(new Item("", "全部"));
        secondTierItems.add(new Item("0", "进行中"));
        secondTierItems.add(new Item("1", "已完成"));
        cashTopTabManager.getExpendViewList().get(1).setData(secondTierItems);
        List<Item> thirdTierData = new ArrayList<>();
        thirdTierData.add(new Item("", "全部"));
        thirdTierData.add(new Item("1", "待提交审批"));
        thirdTierData.add(new Item("2", "未通过审批"));
        thirdTierData.add(new Item("3", "审核通过"));
        thirdTierData.add(new Item("4", "审批中"));
        cashTopTabManager.getExpendViewList().get(2).setData(thirdTierData);
        //没拿到用户列表ui隐藏
        cashTopTabManager.getExpendViewList().get(3).setVisibility(View.INVISIBLE);

        //选择后回调
        cashTopTabManager.setCheckListener(new CashTopTabManager.CheckedListener() {
            // Position maps to a key: 0 price_types, 1 is_publish, 2 bill_states, 3 add_user_id.
            // Picking the item with id "3" on tab 0 puts price_types=3, shows that item's name on
            // the tab and marks it selected; picking the empty-id entry removes the key and
            // restores the tab's own title.
            @Override
            public void onCheck(int position, Item item) {
                if (position == 0) {
                    if (TextUtils.isEmpty(item.getId())) {
                        if (viewModel.billBriefParam.containsKey("price_types")) {
                            viewModel.billBriefParam.remove("price_types");
                        }
                        cashTopTabManager.getItem(position).setTxtName("报价类型");
                        cashTopTabManager.getItem(position).setSelected(false);
                    } else {
                        viewModel.billBriefParam.put("price_types", item.getId());
                        cashTopTabManager.getItem(position).setTxtName(item.getName());
                        cashTopTabManager.getItem(position).setSelected(true);
                    }
                } else if (position == 1) {
                    if (TextUtils.isEmpty(item.getId())) {
                        if (viewModel.billBriefParam.containsKey("is_publish")) {
                            viewModel.billBriefParam.remove("is_publish");
                        }
                        cashTopTabManager.getItem(position).setTxtName("报价状态");
                        cashTopTabManager.getItem(position).setSelected(false);
                    } else {
                        viewModel.billBriefParam.put("is_publish", item.getId());
                        cashTopTabManager.getItem(position).setTxtName(item.getName());
                        cashTopTabManager.getItem(position).setSelected(true);
                    }
                } else if (position == 2) {
                    if (TextUtils.isEmpty(item.getId())) {
                        if (viewModel.billBriefParam.containsKey("bill_states")) {
                            viewModel.billBriefParam.remove("bill_states");
                        }
                        cashTopTabManager.getItem(position).setTxtName("审批状态");
                        cashTopTabManager.getItem(position).setSelected(false);
                    } else {
                        viewModel.billBriefParam.put("bill_states", item.getId());
                        cashTopTabManager.getItem(position).setTxtName(item.getName());
                        cashTopTabManager.getItem(position).setSelected(true);
                    }
                } else if (position == 3) {
                    if (TextUtils.isEmpty(item.getId())) {
                        if (viewModel.billBriefParam.containsKey("add_user_id")) {
                            viewModel.billBriefParam.remove("add_user_id");
                        }
                        cashTopTabManager.getItem(position).setTxtName("创建人");
                        cashTopTabManager.getItem(position).setSelected(false);
                    } else {
                        viewModel.billBriefParam.put("add_user_id", item.getId());
                        cashTopTabManager.getItem(position).setTxtName(item.getName());
                        cashTopTabManager.getItem(position).setSelected(true);
                    }
                }
                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).equals(item.getName())) {
                        cashTopTabManager.getExpendViewItem(position).setDefaultCheck(i);
                    }
                }

                // The dropdown closes before the reload, which starts from the top using the
                // updated map.
                cashTopTabManager.getItem(position).close();
                viewModel.getPriceBillList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initListView() {
        pricehomeListAdapter = new PricehomeListAdapter();
        binding.recyclerView.setAdapter(pricehomeListAdapter);
        // The 70 spacer footer is added only on the full page, where the add button is shown;
        // enableBottomEmpty and disableBottomEmpty add and remove it later.
        if (!HIDE_FILTER_ADD_FLAG) {
            View footerFill70 = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
            pricehomeListAdapter.addFooterView(footerFill70);
        }
        // The adapter shows this view when its data is empty, and initViewObservable swaps its
        // content for net errors, API errors and empty results.
        emptyView = new EmptyView(mContext);
        pricehomeListAdapter.setEmptyView(emptyView);
        pricehomeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position from the listener indexes straight into the adapter's current data; the
                // customer id is passed on as text via String.valueOf, with an empty string as the
                // last argument.
                PriceListBean priceListBean = pricehomeListAdapter.getData().get(position);
                PriceDetailActivity.startActivity(mContext, priceListBean.getId(), String.valueOf(priceListBean.getCsr_customer_id()), "");
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe direction is passed on unchanged, so how TOP and BOTTOM loads differ
                // is decided by the view model.
                viewModel.getPriceBillList(direction);
            }
        });
    }

    private void initEvent() {
        binding.tvAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the permission result arrives are ignored; after a failure the list
                // is empty, so this check passes but the button is already hidden.
                if (null == permButtonList) {
                    return;
                }
                AddPriceActivity.startActivity(mContext);
            }
        });
    }

    //获取按钮权限
    private void getPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                permButtonList = list;
                // The add button is shown if any one of the three button codes is granted and
                // hidden when none is.
                if (CashPermUtils.getPerm(permButtonList, "app_pay_receive")
                        || CashPermUtils.getPerm(permButtonList, "app_pay_refund")
                        || CashPermUtils.getPerm(permButtonList, "app_pay_transfer")) {
                    binding.tvAddCash.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAddCash.setVisibility(View.GONE);
                }
            }

            @Override
            public void buttonFailed(String errorMsg) {
                // Setting an empty list instead of leaving null marks the permission lookup as
                // finished even though it failed.
                permButtonList = new ArrayList<>();
                binding.tvAddCash.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only NET_ERROR and DISMISS_REFRESH_LAYOUT stop the spinner here; API_ERROR and
                // EMPTY_DATA change just the empty view, and other actions are ignored.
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
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;

                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // Lets the view model set which edge of the list can start a refresh gesture.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {
                // A true end flag adds the spacer footer and false removes every footer, so the
                // spacer shows only once the list has reached its end.
                if (isEnd) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });


    }

    private void enableBottomEmpty() {
        // Search mode never gets the spacer, and the count check keeps a second footer from being
        // stacked on repeated end signals.
        if (!HIDE_FILTER_ADD_FLAG && null != pricehomeListAdapter) {
            if (pricehomeListAdapter.getFooterLayoutCount() < 1) {
                View footerFill70 = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
                pricehomeListAdapter.addFooterView(footerFill70);
            }
        }
    }

    private void disableBottomEmpty() {
        if (null != pricehomeListAdapter) {
            // removeAllFooterView clears every footer, not only the spacer, whenever at least one
            // is present.
            if (pricehomeListAdapter.getFooterLayoutCount() > 0) {
                pricehomeListAdapter.removeAllFooterView();
            }
        }
    }

    public void setKeyword(String keyword) {
        // Reloads from the top with the current parameter map; the keyword argument is not read in
        // this body.
        viewModel.getPriceBillList(SwipyRefreshLayoutDirection.TOP);
    }

    //用于筛选
    private void getRedeployUsers() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", "0");
        // Empty onError and onCompleted mean a failed lookup leaves the creator tab hidden without
        // any message.
        GeneralServiceBiz.getInstance(getActivity()).getDepartmentUserSearchList(requestParams, new rx.Observer<BaseResponse<UserListAllBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<UserListAllBean> result) {
                // Only a response whose code matches Constants.RESPONSE_OK fills the tab; a null
                // or empty user list, or a missing tab manager in search mode, ends here.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    List<UserBean> data = KotlinUtils.revertDataByName(result);
                    if (data == null || data.size() <= 0 || cashTopTabManager == null)
                        return;
                    // An empty-id entry first keeps the clear-filter choice; for example, two
                    // users give three items, and each user id becomes the add_user_id value when
                    // picked.
                    List<Item> thirdTierData = new ArrayList<>();
                    thirdTierData.add(new Item("", "全部"));
                    for (UserBean userBean : data) {
                        thirdTierData.add(new Item(userBean.getUser_id(), userBean.getNickname()));
                    }
                    cashTopTabManager.getExpendViewList().get(3).setData(thirdTierData);
                    cashTopTabManager.getExpendViewList().get(3).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getPageId() {
        // Returns no page id for this fragment.
        return null;
    }
}
