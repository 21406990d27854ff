/*
 * Shows a refreshable, paged list of cash discounts with filter tabs, and starts the flow for
 * adding a new discount. initView reads the fragment arguments, builds the header, tabs, list and
 * click handlers, then posts initPageData 500 ms later. Outside search mode, initPageData requests
 * button permissions, project and type lists, and always the first page of discounts. The
 * ViewModel's LiveData results come back through initViewObservable into the tab manager, the
 * adapter and projectItems. Each tab choice writes into viewModel.discountListParam and reloads
 * from the top. An EventBus subscription reloads the list after a discount is added successfully.
 */
package com.lorlaren.common_code.pages.cash;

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
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.CashAddDiscountSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCashDiscountsListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.cash.adapter.CashDiscountsListAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashConfigBean;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountListBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashProjectDialog;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountsListViewModel;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashDiscountsListFragment
        extends AppBaseFragmentX<FragmentCashDiscountsListBinding, CashDiscountsListViewModel> {

    /**
     * Created only in initTab, which runs only outside search mode, so in search mode this stays
     * null.
     */
    private CashTopTabManager cashTopTabManager;

    private CashDiscountsListAdapter discountsListAdapter;

    private EmptyView emptyView;

    /**
     * Filled by the modelTypeData observer and handed to the add dialog, whose selected position
     * indexes straight into this list.
     */
    private List<Item> projectItems = new ArrayList<>();

    private BottomSelectCashProjectDialog selectProjectDialog;

    /**
     * Set by getPerm: the server's button list on success, or an empty list on failure.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;

    /**
     * Set when the customer lookup responds; while non-null, the add flow builds a Client from it
     * instead of opening client selection.
     */
    private PriceInfoBean priceInfoBean;
    // 搜索模式下隐藏筛选栏和标题栏(默认false不隐藏)
    private boolean HIDE_FILTER_ADD_FLAG = false;
    /**
     * Read from the "customer_id" argument; when non-empty it filters the list by customer,
     * triggers the customer lookup and hides the adapter header.
     */
    private String csr_customer_id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_discounts_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with the unregister in onDestroy, so addDiscountSuccess
        // receives events for the whole time the fragment is created.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View containerView) {
        // Must run first, because it sets HIDE_FILTER_ADD_FLAG, which decides whether the header,
        // tabs and initial footer are built below.
        initParams();
        if (!HIDE_FILTER_ADD_FLAG) {
            initHeadView();
            initTab();
        }
        initRefreshView();
        initListView();
        initEvent();
        // The first data load is posted on swipyContainer with a 500 ms delay, so no request
        // starts until after that delay.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        }, 500);
    }

    /**
     * Also used by pull-from-top refresh, so every refresh outside search mode requests
     * permissions and filter data again, not just the list.
     */
    private void initPageData() {
        if (!HIDE_FILTER_ADD_FLAG) {
            getPerm();

            viewModel.projectListParam.put("is_discount", "1");
            viewModel.projectListParam.put("is_show", "1");
            // Strips the "cmp#" prefix from the company bus id; for example "cmp#12" is sent as
            // "12".
            viewModel.projectListParam
                    .put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
            viewModel.getCashProjectList();

            // The types requested here come back through modelTypeData and become projectItems,
            // the choices in the add-discount dialog.
            viewModel.modelTypeParam.setIs_discount("1");
            viewModel.modelTypeParam.setAuth_role("4");
            viewModel.modelTypeParam.setStatus("1");
            viewModel.getCashHomeModelTypeList();
        }
        // Page size is set on every load; the TOP direction is the same value used by the filter,
        // event and keyword reload paths.
        viewModel.discountListParam.setPage_size("24");
        viewModel.getCashDiscountList(SwipyRefreshLayoutDirection.TOP);
    }

    private void initParams() {
        if (getArguments() != null) {
            // If there are no arguments, the flag stays false and the customer id stays null,
            // which gives the normal, unfiltered page.
            HIDE_FILTER_ADD_FLAG = getArguments().getBoolean("searchFlag", false);
            csr_customer_id = getArguments().getString("customer_id");
        }
        binding.filterGroup.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
        binding.headView.setVisibility(HIDE_FILTER_ADD_FLAG ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            viewModel.discountListParam.setCsr_customer_id(csr_customer_id);
            getCustomerInfo();
        }
    }

    /**
     * Only onResponse is handled: priceInfoBean stays null until a response arrives, and the
     * response data also fills the header subtitle.
     */
    public void getCustomerInfo() {
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params,
                new SimpleObserver<PriceInfoBean>() {

                    @Override
                    public void onResponse(BaseResponse<PriceInfoBean> response) {
                        priceInfoBean = response.getData();
                        HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(), null);
                    }
                });
    }

    private void initHeadView() {
        // Inside BaseMainActivity the title goes on the left with no back button; in any other
        // host it is centred and a back arrow finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("优惠");
        } else {
            binding.headView.setTitle("优惠");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                CashDiscountSearchActivity.startActivity(mContext);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewObservable() {
        // NET_ERROR also stops the refresh spinner, but EMPTY_DATA and API_ERROR only update the
        // empty view; any other action is ignored.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                }
            }
        });

        // The ViewModel decides which pull directions are allowed, for example turning off bottom
        // loading once there are no more pages.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        // Fills the "优惠款项" tab (index 1). Two projects give three entries, because an id-less "全部"
        // is put at index 0; onCheck treats that missing id as clearing biz_item_id.
        viewModel.projectListData.observe(this, new Observer<List<CashTypeListBean>>() {
            @Override
            public void onChanged(List<CashTypeListBean> itemsBeans) {
                List<Item> list = new ArrayList<>();
                for (int i = 0; i < itemsBeans.size(); i++) {
                    Item item = new Item();
                    item.setId(String.valueOf(itemsBeans.get(i).getId()));
                    item.setName(itemsBeans.get(i).getName());
                    list.add(item);
                }
                Item item = new Item();
                item.setName("全部");
                list.add(0, item);
                cashTopTabManager.getExpendViewItem(1).setData(list);
            }
        });
        // Each delivery replaces the adapter's whole data set with the list the ViewModel
        // publishes.
        viewModel.discountListData.observe(this, new Observer<List<CashDiscountListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<CashDiscountListBean.ItemsBean> itemsBeans) {
                discountsListAdapter.setNewData(itemsBeans);
            }
        });
        viewModel.modelTypeData.observe(this, new Observer<List<CashHomeTypeListBean>>() {
            @Override
            public void onChanged(List<CashHomeTypeListBean> cashTypeListBeans) {
                // Types replace the contents of projectItems, the list shown by the add-discount
                // dialog, on every delivery.
                List<Item> list = new ArrayList<>();
                projectItems.clear();
                for (int i = 0; i < cashTypeListBeans.size(); i++) {
                    Item item = new Item();
                    item.setId(cashTypeListBeans.get(i).getId());
                    item.setName(cashTypeListBeans.get(i).getName());
                    projectItems.add(item);
                }
            }
        });
        // Replaces the entries of tab 0, the status tab. A config with an empty code gets no id,
        // so choosing it clears the status filter in onCheck.
        viewModel.configData.observe(this, new Observer<List<CashConfigBean>>() {
            @Override
            public void onChanged(List<CashConfigBean> cashConfigBeans) {
                List<Item> list = new ArrayList<>();
                for (int i = 0; i < cashConfigBeans.size(); i++) {
                    Item item = new Item();
                    if (!TextUtils.isEmpty(cashConfigBeans.get(i).getCode())) {
                        item.setId(cashConfigBeans.get(i).getCode());
                    }
                    item.setName(cashConfigBeans.get(i).getText());
                    list.add(item);
                }
                cashTopTabManager.getExpendViewList().get(0).setData(list);
            }
        });
        // True when the list has reached its end, which adds the bottom spacer; false removes
        // every footer.
        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });
    }

    /**
     * 列表到底时在底部添加空白占位
     */
    private void enableBottomEmpty() {
        // Adds the spacer only outside search mode and only when no footer exists yet, so repeated
        // end signals never stack spacers.
        if (!HIDE_FILTER_ADD_FLAG && discountsListAdapter != null
                && discountsListAdapter.getFooterLayoutCount() < 1) {
            View view = View
                    .inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans,
                            null);
            discountsListAdapter.addFooterView(view);
        }
    }

    private void disableBottomEmpty() {
        if (discountsListAdapter != null && discountsListAdapter.getFooterLayoutCount() > 0) {
            discountsListAdapter.removeAllFooterView();
        }
    }

    /**
     * Builds three tabs whose indexes 0, 1 and 2 match the positions handled in onCheck: status,
     * project and time sort.
     */
    private void initTab() {
        List<String> nameList = new ArrayList<>();
        nameList.add("当前状态");
        nameList.add("优惠款项");
        nameList.add("时间排序");
        cashTopTabManager = CashTopTabManager.getInstance(mContext, binding.filterGroup).setNameList(nameList).ready();
        // 当前状态
        List<Item> statusItems = new ArrayList<>();
        // Every entry here has a non-empty id, so "全部" sends status "0"; only id-less items, such
        // as those from configData, clear the status.
        statusItems.add(new Item("0", "全部"));
        statusItems.add(new Item("1", "待提交审批"));
        statusItems.add(new Item("2", "已驳回"));
        statusItems.add(new Item("3", "待使用"));
        statusItems.add(new Item("4", "已使用"));
        statusItems.add(new Item("5", "待审核"));
        statusItems.add(new Item("6", "已撤回"));
        cashTopTabManager.getExpendViewList().get(0).setData(statusItems);
        List<Item> sortItems = new ArrayList<>();
        // The ids "false" and "true" are passed as-is into date_sort.
        sortItems.add(new Item("false", "时间降序", true));
        sortItems.add(new Item("true", "时间升序", false));
        cashTopTabManager.getExpendViewList().get(2).setData(sortItems);
        cashTopTabManager.setCheckListener(new CashTopTabManager.CheckedListener() {
            @Override
            public void onCheck(int position, Item item) {
                // An empty id clears the filter, but only writes "" when a value is set; a
                // non-empty id replaces the filter.
                if (position == 0) {
                    if (TextUtils.isEmpty(item.getId())) {
                        if (!TextUtils.isEmpty(viewModel.discountListParam.getStatus())) {
                            viewModel.discountListParam.setStatus("");
                        }
                    } else {
                        viewModel.discountListParam.setStatus(item.getId());
                    }
                } else if (position == 1) {
                    if (TextUtils.isEmpty(item.getId())) {
                        if (!TextUtils.isEmpty(viewModel.discountListParam.getBiz_item_id())) {
                            viewModel.discountListParam.setBiz_item_id("");
                        }
                    } else {
                        viewModel.discountListParam.setBiz_item_id(item.getId());
                    }
                } else if (position == 2) {
                    viewModel.discountListParam.setDate_sort(item.getId());
                }
                // 选择条目进行高亮显示
                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).equals(item.getName())) {
                        cashTopTabManager.getExpendViewItem(position).setDefaultCheck(i);
                    }
                }
                // Closes the dropdown, scrolls to the top and reloads the first page, then shows
                // the chosen name as the tab label.
                cashTopTabManager.getItem(position).close();
                binding.recyclerView.scrollToPosition(0);
                viewModel.getCashDiscountList(SwipyRefreshLayoutDirection.TOP);
                cashTopTabManager.getItem(position).setTxtName(item.getName());
            }
        });
    }

    private void initListView() {
        // In search mode no spacer footer is added here; enableBottomEmpty also refuses to add one
        // in that mode.
        discountsListAdapter = new CashDiscountsListAdapter();
        binding.recyclerView.setAdapter(discountsListAdapter);
        if (!HIDE_FILTER_ADD_FLAG) {
            View view = View
                    .inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans,
                            null);
            discountsListAdapter.addFooterView(view);
        }
        // The adapter shows this view when the list is empty; the viewActionEvent observer fills
        // in its image or its error text.
        emptyView = new EmptyView(mContext);
        discountsListAdapter.setEmptyView(emptyView);
        if (!TextUtils.isEmpty(csr_customer_id)) {
            discountsListAdapter.setShowHeader(false);
        }
        discountsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details page with the id of the item at the clicked adapter position.
                List<CashDiscountListBean.ItemsBean> list = discountsListAdapter.getData();
                CashDiscountDetailsActivity.startActivity(mContext, list.get(position).getId());
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Pulling from the bottom loads the next page. Pulling from the top runs the full
                // page load again, which includes the permission and filter-data requests outside
                // search mode.
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    viewModel.getCashDiscountList(direction);
                } else {
                    initPageData();
                }
            }
        });
    }

    private void initEvent() {
        binding.tvAddDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectItems != null) {
                    showBottomSelectProjectDialog();
                }
            }
        });
    }

    private void showBottomSelectProjectDialog() {
        // The dialog gets the live projectItems list, so type data that arrives later changes what
        // a reopened dialog shows.
        selectProjectDialog = new BottomSelectCashProjectDialog("选择收款项", projectItems);
        selectProjectDialog.setOnSelectItemListener(new BottomSelectCashProjectDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int position) {
                // Clears the check flag on every project item before leaving, so the next dialog
                // opens with nothing selected.
                for (Item item : projectItems) {
                    item.setCheck(false);
                }
                // 已有客户信息时跳过选择客户 自动完善client
                selectProjectDialog.dismiss();
                // Title is build_name followed by name when build_name is non-empty, for example
                // "B" and "N" give "BN"; otherwise it is just the name. parseInt and valueOf throw
                // NumberFormatException for a non-numeric id or company_id.
                if (priceInfoBean != null) {
                    String client_address = !TextUtils.isEmpty(priceInfoBean.getBuild_name()) ?
                            priceInfoBean.getBuild_name() + priceInfoBean.getName() : priceInfoBean.getName();
                    Client client = new Client();
                    client.setId(Integer.parseInt(priceInfoBean.getId()));
                    client.setName(priceInfoBean.getName());
                    client.setTitle(client_address);
                    Client.Sys sys = new Client.Sys();
                    // A missing sys object becomes an empty detailed address rather than a null
                    // Sys.
                    sys.setDetailed_address(priceInfoBean.getSys() == null ? "" : priceInfoBean.getSys().getDetailed_address());
                    client.setSys(sys);
                    client.setPhone(priceInfoBean.getPhone());
                    client.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                    CashAddDiscountActivity
                            .startActivity(mContext, projectItems.get(position).getId(), projectItems.get(position)
                                    .getType(), projectItems.get(position).getName(), client);
                } else {
                    // With no customer info loaded, the chosen project item is passed on to client
                    // selection instead.
                    SelectClientActivity.startActivity(getActivity(), 6, projectItems.get(position));
                }
            }
        });
        selectProjectDialog.show(getFragmentManager(), "selectProject");
    }

    private void getPerm() {
        // The add button is visible only when the returned buttons include the
        // "app_pay_disount_apply" permission; a failed request hides it.
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_discount_list",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> data) {
                        permButtonList = data;
                        if (!CashPermUtils.getPerm(permButtonList, "app_pay_disount_apply")) {
                            binding.tvAddDiscount.setVisibility(View.GONE);
                        } else {
                            binding.tvAddDiscount.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void buttonFailed(String error) {
                        permButtonList = new ArrayList<>();
                        binding.tvAddDiscount.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the posting thread;
     * it reloads the list from the top after a successful add.
     */
    @Subscribe
    public void addDiscountSuccess(CashAddDiscountSuccessEvent event) {
        viewModel.getCashDiscountList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Null and empty keywords both become an empty name filter, and any keyword change reloads
     * from the first page.
     */
    public void setKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.discountListParam.setName(keyword);
        } else {
            viewModel.discountListParam.setName("");
        }
        viewModel.getCashDiscountList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Returns no page id for this fragment.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
