/*
 * Shows a pull-to-refresh list of contracts with type and status filter dropdowns, a total-count
 * header and a floating add button. It works either as the main list or, when the "search"
 * argument is set, as a keyword search page. initView reads the fragment arguments, builds the
 * header, list and filters, then either starts the first fetch or waits for setKeyword. Rows,
 * option lists, counts and refresh states come back from OlcaListViewModel through the LiveData
 * observers registered in initViewObservable, while viewModel.params holds the filter and keyword
 * values that every fetch sends. Permission flags loaded by getPermButton decide what the add
 * button and row taps may open, and EventBus update events reload the first page.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.OlcaCompanyInfoBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentContractListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.contract.CreateContractActivity;
import com.lorlaren.common_code.pages.contract.SearchContractActivity;
import com.lorlaren.common_code.pages.contract.SelectTemplateActivity;
import com.lorlaren.common_code.pages.contract.adapter.ContractListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.widget.dialog.WJBottomOlcaOnlineDialog;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OlcaListFragment extends AppBaseFragmentX<FragmentContractListBinding, OlcaListViewModel> {

    /**
     * Customer loaded by getCustomerInfo when a csr_customer_id argument is present, and passed to
     * SelectTemplateActivity on every template start. It stays null when there is no such argument
     * and until that response arrives.
     */
    PriceInfoBean csrInfoBean;
    /**
     * Option lists for the two filters, each beginning with an id "0" "all" entry. They are seeded
     * from the typeJson and statusJson arguments, replaced whenever a non-empty option list loads,
     * and handed to the adapter and the search screen.
     */
    private List<Item> typeItems, statusItems;
    private FilterContentViewSingleSelect typeSelect, statusSelect;
    private boolean isSearchPage = false;
    /**
     * Ids of the currently confirmed filters. 0 means no filter, in which case the matching key is
     * removed from viewModel.params rather than sent.
     */
    private int type = 0, status = 0;
    private EmptyView emptyView;
    private ContractListAdapter listAdapter;
    private String signType;
    /**
     * Set by getPermButton. isOnline and isOffLine allow creating from sign type "2" and "1"
     * templates, and the See flags allow opening non-status-1 rows of those sign types. These
     * flags are only ever switched on, never reset.
     */
    boolean isOnline = false;
    boolean isOffLine = false;
    boolean isOnlineSee = false;
    boolean isOffLineSee = false;
    private TextView headTotalNumTv;
    /**
     * Created on first use and reused for later add-button taps.
     */
    private WJBottomOlcaOnlineDialog wjBottomOlcaOnlineDialog;
    /**
     * Taken from the csr_customer_id argument. When non-empty it scopes every list request, turns
     * on viewModel.withoutPermission and tells the adapter not to show customer info.
     */
    private String csrCustomerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the subscriber methods below receive events from
        // creation until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Either event reloads the list from the first page on the main thread, keeping the current
     * filters and keyword held in viewModel.params.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnOlcaUpdate(OlcaUpdateEvent olcaUpdateEvent) {
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnOlcaUpdate(ApprovalNotifyProcessListEvent olcaApprovalEvent) {
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected void initView(View view) {
        // initParams must run first. initListView checks csrCustomerId to hide customer info, and
        // the search button later serializes the argument-seeded option lists.
        initParams();
        initHeadView();
        initListView();
        initFilter();
        initAddButton();
        // A search page fetches nothing here, because setKeyword starts its requests. It still
        // loads permissions so row taps can be checked, and it hides the header and the filter
        // bar.
        if (!isSearchPage) {
            firstFetch();
        } else {
            getPermButton();
            binding.headView.setVisibility(View.GONE);
            binding.filterGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserContact();
        obserContractStatus();
        obserContractType();
        obserCmpInfo();
    }


    private void obserCmpInfo() {
        // Reacts to busInfoLiveData, which a tap on the add button requests through
        // viewModel.getBusInfo. With both create permissions the user picks a sign type in a
        // dialog; with neither, a toast reports that no permission is granted.
        viewModel.busInfoLiveData.observe(this, new Observer<OlcaCompanyInfoBean>() {
            @Override
            public void onChanged(OlcaCompanyInfoBean olcaCompanyInfoBean) {
                if (isOnline && isOffLine) {
                    showSelectOnlineDialog(olcaCompanyInfoBean);
                } else if (isOnline) {

                    // Like the dialog path, a single-permission user opens template selection
                    // with csrInfoBean passed on.
                    SelectTemplateActivity.startActivity(mContext, JsonConverter.toJsonString(typeItems), "2", csrInfoBean);
                } else if (isOffLine) {
                    SelectTemplateActivity.startActivity(mContext, JsonConverter.toJsonString(typeItems), "1", csrInfoBean);
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无操作权限");
                }
            }
        });

    }

    private void obserContractType() {
        viewModel.contractTypeLiveData.observe(this, new Observer<List<ContractType>>() {
            @Override
            public void onChanged(List<ContractType> contractTypes) {
                // Rebuilds the type options as an id "0" "全部类型" entry followed by one Item per
                // label, then re-checks the option whose parsed id equals the current type.
                // Example: with type 5 and labels "3" and "5", the list holds ids "0", "3", "5",
                // index 2 is checked and the filter shows that label's name. With type 0, index 0
                // is checked.
                if (contractTypes != null && contractTypes.size() > 0) {
                    binding.filterView1.setVisibility(View.VISIBLE);
                    typeItems = new ArrayList<>();
                    typeItems.add(new Item("0", "全部类型"));
                    for (ContractType type : contractTypes) {
                        typeItems.add(new Item(type.getLabel_id(), type.getLabel_name()));
                    }
                    typeSelect.setData(typeItems);
                    for (int i = 0; i < typeItems.size(); i++) {
                        if (type == DataUtils.geParseNumber(typeItems.get(i).getId())) {
                            typeSelect.setDefaultCheck(i);
                            binding.filterView1.setTxtName(typeItems.get(i).getName());
                        }
                    }
                } else {
                    // Hides the type filter when no types come back.
                    binding.filterView1.setVisibility(View.GONE);
                }
                // The adapter gets both option lists on every update, even when this one came back
                // empty. In that case typeItems is left as it was before, not cleared.
                listAdapter.setStatusItems(typeItems, statusItems);
            }
        });
    }

    private void obserContractStatus() {
        viewModel.contractStatusLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> items) {
                // Same pattern as the type list: prepend "0"/"全部状态", re-check the entry matching
                // the current status, and hide the filter on an empty result.
                if (items != null && items.size() > 0) {
                    binding.filterView2.setVisibility(View.VISIBLE);
                    statusItems = new ArrayList<>();
                    statusItems.add(new Item("0", "全部状态"));
                    for (Item status : items) {
                        statusItems.add(new Item(status.getId(), status.getName()));
                    }
                    statusSelect.setData(statusItems);
                    for (int i = 0; i < statusItems.size(); i++) {
                        if (status == DataUtils.geParseNumber(statusItems.get(i).getId())) {
                            statusSelect.setDefaultCheck(i);
                            binding.filterView2.setTxtName(statusItems.get(i).getName());
                        }
                    }
                } else {
                    binding.filterView2.setVisibility(View.GONE);
                }
                // The status list updates the adapter the same way. When the result is empty,
                // statusItems keeps its previous contents.
                listAdapter.setStatusItems(typeItems, statusItems);
            }
        });
    }

    private void obserContact() {
        viewModel.contactItemV2LiveData.observe(this, new Observer<List<ContactListBean>>() {
            @Override
            public void onChanged(List<ContactListBean> contactItemBeanV2s) {
                // Option lists go to the adapter before the rows, so it already has the current
                // lists when the new data is set.
                listAdapter.setStatusItems(typeItems, statusItems);
                listAdapter.setNewData(contactItemBeanV2s);
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies the swipe direction the view model allows to the refresh layout.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.totalNumLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only positive counts update the header, so a zero total leaves the earlier text
                // in place (empty on a first load).
                if (integer > 0) {
                    headTotalNumTv.setText("共" + integer + "个");
                }
            }
        });


        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 refresh start, 2 refresh stop, 3 empty, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // Clearing the adapter makes it display emptyView, which then gets the
                        // empty image and the view model's message.
                        listAdapter.setNewData(new ArrayList<ContactListBean>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Error cases stop the spinner and switch the empty view to the matching error
                    // state. The adapter's current rows are not cleared here.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

    }

    private void initParams() {
        // Arguments are optional. Without them the page is a normal list with no customer scope,
        // and typeItems and statusItems stay null until a non-empty option list loads.
        Bundle args = getArguments();
        if (args != null) {
            isSearchPage = args.getBoolean("search");
            typeItems = JsonConverter.parseListFromJsonString(args.getString("typeJson"), Item.class);
            statusItems = JsonConverter.parseListFromJsonString(args.getString("statusJson"), Item.class);
            csrCustomerId = args.getString("csr_customer_id");
            // A customer id adds a csr_customer_id parameter to every fetch, sets the view model's
            // withoutPermission flag and starts loading the customer header info in parallel.
            if(!TextUtils.isEmpty(csrCustomerId)){
                viewModel.params.put("csr_customer_id", csrCustomerId);
                viewModel.withoutPermission = true;
                getCustomerInfo();
            }
        }
    }

    private void firstFetch() {
        // After 400 ms on the main thread, shows the spinner unless it is already refreshing. It
        // then starts the first page fetch, the type and status loads and the permission lookup
        // together; their results return through observers and callbacks and may arrive in any
        // order.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!binding.swipyContainer.isRefreshing()) {
                    binding.swipyContainer.setRefreshing(true);
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                viewModel.getContactType();
                viewModel.getContactStatus();

                getPermButton();
            }
        }, 400);
    }

    private void initAddButton() {

        // The click only requests company info; obserCmpInfo decides what to open once it arrives.
        binding.tvFloatAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.getBusInfo();
            }
        });

    }

    /**
     * Loads the customer named by csrCustomerId, keeps it in csrInfoBean for later template starts
     * and shows it as the head view's subtitle. Only onResponse is overridden here; every other
     * outcome keeps SimpleObserver's own handling.
     */
    public void  getCustomerInfo(){
        RequestParams params = new RequestParams();
        params.put("id",csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params,
                new SimpleObserver<PriceInfoBean>() {
                    @Override
                    public void onResponse(BaseResponse<PriceInfoBean> respData) {
                        csrInfoBean = respData.getData();
                        HeadViewUtil.setSubtitleCustomerInfo(binding.headView,respData.getData(),null);
                    }
                });
    }

    private void getPermButton() {
        // Fetches the buttons granted on the "app_page_project_contract_list" page and maps four
        // identifiers onto the permission flags, ignoring any other identifier. Because flags are
        // only ever set to true, a repeated call can add permissions but not remove them.
        new PagePermButton(BaseApplication.getInstance(), "app_page_project_contract_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean buttonListBean : buttonList) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_online_template_create_olca":
                            isOnline = true;
                            break;
                        case "app_offline_template_create_olca":
                            isOffLine = true;
                            break;
                        case "app_btn_online_olca_see":
                            isOnlineSee = true;
                            break;
                        case "app_btn_underline_olca_see":
                            isOffLineSee = true;
                            break;
                    }
                }

                // The add button is shown if either create permission exists. It is hidden when
                // the result has neither, and also when the lookup fails.
                if (isOnline || isOffLine) {

                    binding.tvFloatAddBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFloatAddBtn.setVisibility(View.GONE);
                }

            }

            @Override
            public void buttonFailed(String msg) {
                binding.tvFloatAddBtn.setVisibility(View.GONE);
            }

        });
    }


    private void showSelectOnlineDialog(OlcaCompanyInfoBean olcaCompanyInfoBean) {

        // One dialog instance is reused. Its data and listener are replaced on every show, so the
        // template screen gets the current typeItems and customer info.
        if (wjBottomOlcaOnlineDialog == null) {
            wjBottomOlcaOnlineDialog = new WJBottomOlcaOnlineDialog();

        }

        wjBottomOlcaOnlineDialog.setBusData(olcaCompanyInfoBean);
        // The dialog returns the chosen sign type string, which is passed unchanged as the
        // template screen's type.
        wjBottomOlcaOnlineDialog.setOnSelectOnlineListener(new WJBottomOlcaOnlineDialog.OnSelectOnlineListener() {
            @Override
            public void selectType(String type) {
                SelectTemplateActivity.startActivity(mContext, JsonConverter.toJsonString(typeItems), type,csrInfoBean);
            }
        });
        wjBottomOlcaOnlineDialog.show(getFragmentManager(), "wjBottomOlcaOnlineDialog");
    }

    private void initFilter() {
        // Leaves 400 dp of the screen outside the expanded filter panels. Example: on a 1920 px
        // tall screen at 3 px per dp, the panels get 1920 − 1200 = 720 px.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 400);
        binding.filterView1.setExpandedViewHeight(height);
        binding.filterView2.setExpandedViewHeight(height);
        binding.filterView1.setTxtName("全部类型");
        binding.filterView2.setTxtName("全部状态");
        typeSelect = new FilterContentViewSingleSelect(mContext);
        statusSelect = new FilterContentViewSingleSelect(mContext);
        // Only confirm does anything; reset and select are empty, so a choice takes effect only
        // when the user confirms.
        typeSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> items) {
                // The first confirmed item sets the label and the type, and the filter is
                // highlighted only for an id above 0. An empty confirmation falls back to "全部类型"
                // and 0.
                if (items != null && items.size() > 0) {
                    binding.filterView1.setTxtName(items.get(0).getName());
                    type = DataUtils.geParseNumber(items.get(0).getId());
                    binding.filterView1.setSelected(type > 0);
                } else {
                    binding.filterView1.setTxtName("全部类型");
                    type = 0;
                }
                binding.filterView1.close();
                // Type 0 removes type_id, so the request carries no type filter. Any other value
                // is sent as its decimal string, and the list then reloads from the first page.
                if (type == 0) {
                    viewModel.params.remove("type_id");
                } else {
                    viewModel.params.put("type_id", String.valueOf(type));
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }
        });
        statusSelect.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> items) {
                // Mirrors the type confirm, using the key "status" in place of type_id.
                if (items != null && items.size() > 0) {
                    binding.filterView2.setTxtName(items.get(0).getName());
                    status = DataUtils.geParseNumber(items.get(0).getId());
                    binding.filterView2.setSelected(status > 0);
                } else {
                    binding.filterView2.setTxtName("全部状态");
                    status = 0;
                }
                binding.filterView2.close();
                if (status == 0) {
                    viewModel.params.remove("status");
                } else {
                    viewModel.params.put("status", String.valueOf(status));
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void select(List<Item> items) {

            }
        });
        binding.filterView1.setExpandedView(typeSelect);
        binding.filterView2.setExpandedView(statusSelect);
        // Both option lists are also fetched straight from the service here, alongside the view
        // model's type and status LiveData. Whichever non-empty result arrives last decides
        // typeItems, statusItems and the checked entry.
        initTypeFilterView();
        initStatusFilterView();
    }

    private void initTypeFilterView() {
        // Rebuilds the type filter the same way obserContractType does, but does not pass the
        // lists to the adapter. On an OK code it fills the filter, or hides it when empty. A
        // relogin code shows the server description and forces the login screen, and a
        // no-permission code leaves the filter untouched. Any other code, or a transport error,
        // hides the filter.
        GeneralServiceBiz.getInstance(mContext).getContactTypeList(
                new rx.Observer<BaseResponse<BaseListResponseData<ContractType>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.filterView1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ContractType>> respData) {
                        if (Constants.RESPONSE_OK.equals(respData.getCode())) {
                            List<ContractType> types = respData.getData().getList();
                            if (types != null && types.size() > 0) {
                                binding.filterView1.setVisibility(View.VISIBLE);
                                typeItems = new ArrayList<>();
                                typeItems.add(new Item("0", "全部类型"));
                                for (ContractType type : types) {
                                    typeItems.add(new Item(type.getLabel_id(), type.getLabel_name()));
                                }
                                typeSelect.setData(typeItems);
                                for (int i = 0; i < typeItems.size(); i++) {
                                    if (type == DataUtils.geParseNumber(typeItems.get(i).getId())) {
                                        typeSelect.setDefaultCheck(i);
                                        binding.filterView1.setTxtName(typeItems.get(i).getName());
                                    }
                                }
                            } else {
                                binding.filterView1.setVisibility(View.GONE);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(respData.getCode())) {
                            ToastView.showAutoDismiss(mContext, respData.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (!Constants.RESPONSE_NO_PERMISSIONS.equals(respData.getCode())) {
                            binding.filterView1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void initStatusFilterView() {
        // Same flow as initTypeFilterView for the status list, with its own "0"/"全部状态" entry
        // prepended and the same handling of response codes.
        GeneralServiceBiz.getInstance(mContext).getContactStatusList(new rx.Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                binding.filterView2.setVisibility(View.GONE);
            }

            @Override
            public void onNext(BaseResponse<List<Item>> respData) {
                if (Constants.RESPONSE_OK.equals(respData.getCode())) {
                    List<Item> statuses = respData.getData();
                    if (statuses != null && statuses.size() > 0) {
                        binding.filterView2.setVisibility(View.VISIBLE);
                        statusItems = new ArrayList<>();
                        statusItems.add(new Item("0", "全部状态"));
                        for (Item status : statuses) {
                            statusItems.add(new Item(status.getId(), status.getName()));
                        }
                        statusSelect.setData(statusItems);
                        for (int i = 0; i < statusItems.size(); i++) {
                            if (status == DataUtils.geParseNumber(statusItems.get(i).getId())) {
                                statusSelect.setDefaultCheck(i);
                                binding.filterView2.setTxtName(statusItems.get(i).getName());
                            }
                        }
                    } else {
                        binding.filterView2.setVisibility(View.GONE);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(respData.getCode())) {
                    ToastView.showAutoDismiss(mContext, respData.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (!Constants.RESPONSE_NO_PERMISSIONS.equals(respData.getCode())) {
                    binding.filterView2.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ContractListAdapter(mContext);
        // Runs after initParams, so csrCustomerId is already known when the adapter is told to
        // hide customer info.
        if(!TextUtils.isEmpty(csrCustomerId)){
            listAdapter.setShowCsrInfo(false);
        }
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        // Header text view for the total count: 13 dip light text with 15 dp left and top margins,
        // filled by the totalNumLiveData observer.
        headTotalNumTv = new TextView(getActivity());
        headTotalNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        headTotalNumTv.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = AppUtils.dip2px(getActivity(), 15);
        params.setMargins(padding, padding, 0, 0);
        headTotalNumTv.setLayoutParams(params);
        listAdapter.addHeaderView(headTotalNumTv);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first matching branch wins. A status-1 row with template_id 0 is refused
                // outright. Other rows need the See permission for their sign type ("2" online,
                // "1" offline) when status is not 1, or the create permission when status is 1.
                // Example: status 3, sign type "1" and isOffLineSee false gives the "请开通查看线下签权限"
                // toast.
                ContactListBean bean = listAdapter.getData().get(position);
                if ((0 == bean.getTemplate_id() && 1 == bean.getStatus())) {
                    ToastView.showAutoDismiss(mContext, "暂不支持编辑直接发起的合同,可在电脑端完成发起流程");
                } else if (1 != bean.getStatus() && bean.getSign_type().equals("2") && !isOnlineSee) {
                    ToastView.showAutoDismiss(mContext, "请开通查看电子签权限");
                } else if (1 != bean.getStatus() && bean.getSign_type().equals("1") && !isOffLineSee) {
                    ToastView.showAutoDismiss(mContext, "请开通查看线下签权限");
                } else if (1 == bean.getStatus() && bean.getSign_type().equals("2") && !isOnline) {
                    ToastView.showAutoDismiss(mContext, "请开通电子签模版合同创建权限");
                } else if (1 == bean.getStatus() && bean.getSign_type().equals("1") && !isOffLine) {
                    ToastView.showAutoDismiss(mContext, "请开通线下签模版合同创建权限");
                } else {
                    // Reached when the permissions allow the tap, or when the sign type is neither
                    // "1" nor "2". Rows whose data_flag is "1" open CreateContractActivity
                    // whatever their status. Other rows open the edit screen for status 1 and the
                    // detail screen for any other status.
                    if ("1".equals(listAdapter.getData().get(position).getData_flag())) {
                        CreateContractActivity.startActivityEdit(mContext, String.valueOf(bean.getId()));
                    } else {
                        if (1 == bean.getStatus()) {
                            OlcaCreateAndEditActivity.startActivityEdit(mContext, "" + listAdapter.getData().get(position).getId());
                        } else {
                            OlcaDetailActivity.startActivity(mContext, String.valueOf(bean.getId()));
                        }
                    }
                }
            }
        });
        // Spacer footer inflated with a null parent, so the root layout params from its XML are
        // not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_space_top,null);
        listAdapter.setFooterView(view);
    }

    /**
     * Asks for confirmation before deleting. Only the right-hand 确定 button calls
     * viewModel.doContactDelete; cancelling does nothing.
     */
    private void doContactDelete(final ContactListBean item) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要删除吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        viewModel.doContactDelete(item);
                    }

                    @Override
                    public void onLeftButtonClickListener() {
                    }
                });
    }

    /**
     * Same confirmation pattern: only 确定 starts signing through viewModel.doContactFlowStart.
     */
    private void doContactFlowStartInquiry(final ContactListBean item) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要发起签署吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        viewModel.doContactFlowStart(item);
                    }

                    @Override
                    public void onLeftButtonClickListener() {
                    }
                });
    }

    /**
     * Same confirmation pattern: only 确定 voids the contract through
     * viewModel.doContactListDiscard.
     */
    private void doContactListDiscardInquiry(final ContactListBean item) {
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("确定要作废合同吗？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(getActivity(), new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        viewModel.doContactListDiscard(item);
                    }

                    @Override
                    public void onLeftButtonClickListener() {
                    }
                });
    }

    private void initHeadView() {
        // Inside BaseMainActivity the title sits on the left with no back arrow. In any other host
        // it is centered, and a back arrow finishes the activity.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("合同管理");
        } else {
            binding.headView.setTitle("合同管理");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
        }
        // Passes the current option lists as JSON, serialized with the same JsonConverter and Item
        // type that initParams reads back from typeJson and statusJson.
        binding.headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchContractActivity.startActivity(getActivity(), JsonConverter.toJsonString(typeItems), JsonConverter.toJsonString(statusItems));
            }
        });
    }

    /**
     * Returns false when an open filter panel was closed, meaning the caller should consume the
     * back press; true means no panel was open. Both panels are checked, so one press closes
     * either or both.
     */
    public boolean onBackPressed() {
        boolean back = true;
        if (binding.filterView2 != null && statusSelect.isShown()) {
            binding.filterView2.close();
            back = false;
        }
        if (binding.filterView1 != null && typeSelect.isShown()) {
            binding.filterView1.close();
            back = false;
        }
        return back;
    }

    public void setKeyword(String keyword) {
        // An empty keyword clears the results and shows a prompt without sending any request. A
        // non-empty keyword is stored as key_word in viewModel.params, where it stays for later
        // refreshes and filter changes, and the first page is reloaded.
        if (TextUtils.isEmpty(keyword)) {
            listAdapter.setNewData(new ArrayList<ContactListBean>());
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("请输入搜索内容");
        } else {
            viewModel.params.put("key_word", keyword);
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
