/*
 * Shows the coupon application list with two filter tabs, a search button and a floating add
 * button, driven by CouponListViewModel. initView reads the arguments, builds the header, list and
 * tabs, and then schedules the first fetch. initViewObservable wires LiveData so that list data,
 * refresh direction and view actions update the adapter, the swipe container and the empty view.
 * Filter picks write keys into viewModel.discountListParam and refetch, so that map is the state
 * shared by the tabs, the first fetch and the view model. In search mode the list is limited to
 * one customer id and the filter bar and add button are hidden.
 */
package com.lorlaren.common_code.pages.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CouponApplyBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCouponListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.CouponListAdapter;
import com.lorlaren.common_code.pages.cash.CashTopTabManager;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends AppBaseFragmentX<FragmentCouponListBinding, CouponListViewModel> {

    private EmptyView emptyView;

    private CouponListAdapter listAdapter;
    private CashTopTabManager cashTopTabManager;


    /**
     * Set from the arguments in initParams; it controls the search button, the visibility of the
     * filter bar and add button, and the customer filter.
     */
    private boolean searchFlag = false;
    String csr_customer_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }


    @Override
    protected void initView(View view) {
        // initParams must run first, because initHeadView, the search-mode block and firstFetch
        // all read searchFlag and csr_customer_id.
        initParams();
        initHeadView();
        initListView();
        initAddButton();
        initTab();
        if (searchFlag) {
            binding.filterGroup.setVisibility(View.GONE);
            binding.tvFloatAddBtn.setVisibility(View.GONE);
        }
        firstFetch();
    }


    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserCouponList();
        obserModelType();


    }

    /**
     * Fills the second tab with three category items that carry names but no ids, which is why
     * onCheck maps that tab to action_type by comparing names. It needs cashTopTabManager from
     * initTab to exist already.
     */
    private void obserModelType() {

        List<Item> list = new ArrayList();
        Item item = new Item();
        item.setName("全部");
        list.add(0, item);

        Item productItem = new Item();
        productItem.setName("产品优惠");
        list.add(1, productItem);

        Item cashItem = new Item();
        cashItem.setName("款项优惠");
        list.add(2, cashItem);

        cashTopTabManager.getExpendViewItem(1).setData(list);
    }

    private void obserCouponList() {
        viewModel.discountListData.observe(this, new Observer<List<CouponApplyBean>>() {
            @Override
            public void onChanged(List<CouponApplyBean> itemsBeans) {
                listAdapter.setNewData(itemsBeans);
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every error or empty state also stops the refresh indicator, so the spinner
                // never stays on behind the empty view.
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
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Without arguments, searchFlag stays false and csr_customer_id stays null, giving the
     * unfiltered list.
     */
    private void initParams() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            searchFlag = bundle.getBoolean("searchFlag", false);
            csr_customer_id = bundle.getString("csr_customer_id");
        }

    }

    private void initHeadView() {
        binding.headView.setTitle("优惠");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The search button is added only outside search mode.
        if (!searchFlag) {
            binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    SelectClientActivity.startActivity(getActivity(), 13);

                }
            });
        }
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new CouponListAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // position indexes the adapter's data list, and the coupon id found there opens
                // the detail page.
                String id = listAdapter.getData().get(position).getId();
                CouponDetailActivity.startActivity(mContext, id);

            }
        });
    }


    private void initAddButton() {
        binding.tvFloatAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectClientActivity.startActivity(getActivity(), 27);

            }
        });
    }

    /**
     * Runs the first load 100 ms later on the swipe container's handler rather than inside
     * initView.
     */
    private void firstFetch() {
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (searchFlag) {
                    // The customer filter is put into the parameters before the request is made,
                    // so the first page is already filtered in search mode.
                    viewModel.discountListParam.put("csrCustomerId", csr_customer_id);
                }
                viewModel.getCouponList(SwipyRefreshLayoutDirection.TOP);
                // Drops the "cmp#" prefix from the company bus id, e.g. "cmp#42" becomes "42".
                // These model type values are set after getCouponList has been called.
                viewModel.modelTypeParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
                viewModel.modelTypeParam.setIs_discount("0");
                viewModel.modelTypeParam.setStatus("1");
            }
        }, 100L);
    }

    /**
     * Builds the filter bar: tab 0 filters by status and tab 1 by coupon category. Both feed the
     * shared discountListParam through the check listener.
     */
    private void initTab() {
        final List<String> nameList = new ArrayList<>();
        nameList.add("当前状态");
        nameList.add("优惠类别");

        cashTopTabManager = CashTopTabManager.getInstance(mContext, binding.filterGroup)
                .setNameList(nameList)
                .ready();


        //状态
        List<Item> statusList = new ArrayList<>();
        // Each Item holds an id, a display name and its initial checked state; the id is what
        // onCheck sends as the state filter.
        statusList.add(new Item("false", "全部", true));
        statusList.add(new Item("0", "待提交审批", false));
        statusList.add(new Item("1", "待审核", false));
        statusList.add(new Item("2", "已审核", false));
        statusList.add(new Item("3", "已驳回", false));
        statusList.add(new Item("4", "已撤回", false));
        cashTopTabManager.getExpendViewList().get(0).setData(statusList);


        cashTopTabManager.setCheckListener(new CashTopTabManager.CheckedListener() {
            @Override
            public void onCheck(int position, Item item) {

                // On the status tab an item with an empty id removes the state filter; any other
                // id is sent as is, e.g. picking 待审核 puts state = "1".
                if (position == 0) {
                    if (TextUtils.isEmpty(item.getId())) {
                        viewModel.discountListParam.remove("state");
                    } else {
                        viewModel.discountListParam.put("state", item.getId());
                    }
                } else if (position == 1) {
                    // Category items have no ids, so they are matched by name: 全部 removes
                    // action_type, 产品优惠 sets "1" and 款项优惠 sets "2".
                    if (TextUtils.equals(item.getName(), "全部")) {
                        viewModel.discountListParam.remove("action_type");
                    } else if (TextUtils.equals(item.getName(), "产品优惠")) {
                        viewModel.discountListParam.put("action_type", "1");
                    } else if (TextUtils.equals(item.getName(), "款项优惠")) {
                        viewModel.discountListParam.put("action_type", "2");

                    }
                }


                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).equals(item.getName())) {
                        cashTopTabManager.getExpendViewItem(position).setDefaultCheck(i);
                    }

                }


                // After a pick the dropdown closes, the list scrolls to the top, and it refetches
                // with TOP as the first fetch does; the tab label then shows the chosen item's
                // name.
                cashTopTabManager.getItem(position).close();

                binding.rvList.scrollToPosition(0);
                viewModel.getCouponList(SwipyRefreshLayoutDirection.TOP);
                cashTopTabManager.getItem(position).setTxtName(item.getName());
            }
        });

    }


    @Override
    public String getPageId() {
        return null;
    }
}
