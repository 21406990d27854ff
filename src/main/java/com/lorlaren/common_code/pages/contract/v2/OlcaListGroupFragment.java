/*
 * Drives a contract list screen for a group company. It fills the view model's params map with a
 * company id, and optionally a customer id taken from the fragment arguments, then asks the view
 * model to fetch data after a short delay. Results come back through LiveData observers that feed
 * the adapter, the total-count header, the status filter, the refresh spinner and the empty view.
 * EventBus events for contract updates, approval notices and sub-company picks reload the list
 * from the top. Tapping a row opens an edit or a detail screen, depending on the contract's status
 * and flags.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CompanySubTreeBean;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.callback.SelectSubCompEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentContractListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.contract.CreateContractActivity;
import com.lorlaren.common_code.pages.contract.adapter.ContractListAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJBottomOlcaOnlineDialog;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic types tie the fragment to its layout binding and to OlcaListViewModel, whose params
 * map, fetch methods and LiveData fields most methods below read or write.
 */
public class OlcaListGroupFragment extends AppBaseFragmentX<FragmentContractListBinding, OlcaListViewModel> {
    private boolean isSearchPage = false;
    private ContractListAdapter listAdapter;
    private EmptyView emptyView;
    private String signType;
    private TextView headTotalNumTv;
    /**
     * Filter entries: initParams seeds them from the typeJson and statusJson arguments,
     * statusItems is rebuilt whenever the status LiveData emits, and both lists are always handed
     * to the adapter together.
     */
    private List<Item> typeItems;
    private List<Item> statusItems;
    /**
     * Non-empty only when passed in the arguments; it then scopes the query to one customer, loads
     * that customer's header info and turns off customer info in list rows.
     */
    private String csrCustomerId;
    /**
     * Holds the customer info returned by getCustomerInfo and stays null until that request
     * answers.
     */
    PriceInfoBean csrInfoBean;
    private int type = 0; //type类型
    /**
     * Compared with each status item's parsed numeric id, so the default 0 picks the leading
     * all-statuses entry, whose id is "0".
     */
    private int status = 0; //合同状态

    //筛选控件
    private FilterContentViewSingleSelect typeSelect;
    private FilterContentViewSingleSelect statusSelect;
    private WJBottomOlcaOnlineDialog wjBottomOlcaOnlineDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy, so the subscriber methods below
        // receive events between those two callbacks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnOlcaUpdate(OlcaUpdateEvent olcaUpdateEvent) {
        // Any contract update posted on the bus reloads the list with the TOP direction, the same
        // direction the initial fetch uses.
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }
    /**
     * Approval process notices trigger the same TOP reload; EventBus picks this overload by the
     * event's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnOlcaUpdate(ApprovalNotifyProcessListEvent olcaApprovalEvent){
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCompany(SelectSubCompEvent event) {
        // Replaces company_id in the shared params and shows the chosen company's name before
        // refetching. Later fetches, and the detail screen opened from a row, then use the
        // selected sub-company.
        if (event != null) {
            CompanySubTreeBean companySubTreeBean = event.getCompanySubTreeBean();
            binding.tvCompanyName.setText(companySubTreeBean.getName());
            viewModel.params.put("company_id",companySubTreeBean.getCompany_id());
            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
        }
    }
    boolean isOnline = false;
    boolean isOffLine = false;
    /**
     * The view flags default to true, so the sign-type checks in the row click handler pass unless
     * these are set to false.
     */
    boolean isOnlineSee = true; // 默认有权限
    boolean isOffLineSee = true;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_list;
    }


    @Override
    protected void initView(View view) {
        // Marks the view model as serving the group-company list before any fetch. It then seeds
        // company_id with the logged-in company, so the first request has a scope before the user
        // picks a sub-company.
        viewModel.isGroupCompany = true;
        binding.tvCompanyName.setText(LoginUtil.getCompanyInfo(mContext).getShort_name());
        viewModel.params.put("company_id",LoginUtil.getCompanyInfo(mContext).getCompanyId());
        // initParams must run before initListView, because the adapter's customer-info toggle
        // depends on the csrCustomerId it reads from the arguments.
        initParams();
        initHeadView();
        initListView();
        binding.filterGroup.setVisibility(View.GONE);
        initSelectCompanyView();

        // Runs last, so the adapter, its header and the empty view exist before the delayed fetch
        // starts.
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        // Each observer uses this fragment as its lifecycle owner, so it delivers only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        obserCommonEvent();
        obserContact();
        obserContractStatus();
    }

    private void obserContractType() {
        viewModel.contractTypeLiveData.observe(this, new Observer<List<ContractType>>() {
            @Override
            public void onChanged(List<ContractType> contractTypes) {
                if (contractTypes != null && contractTypes.size() > 0) {
                    binding.filterView1.setVisibility(View.VISIBLE);
                    typeItems = new ArrayList<>();
                    typeItems.add(new Item("0", "全部类型")); //添加全部类型
                    for (ContractType contractType : contractTypes) {
                        typeItems.add(new Item(contractType.getLabel_id(), contractType.getLabel_name()));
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
                listAdapter.setStatusItems(typeItems, statusItems);
            }
        });
    }

    private void obserContractStatus() {
        //合同状态观察者
        viewModel.contractStatusLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> contractStatus) {
                // A null or empty status list hides the status filter but keeps any statusItems
                // already held, and those are still passed to the adapter below.
                if (contractStatus != null && contractStatus.size() > 0) {
                    binding.filterView2.setVisibility(View.VISIBLE);
                    statusItems = new ArrayList<>();
                    // The synthetic entry with id "0" is prepended, so 3 statuses from the server
                    // give 4 items, with the server's entries at indexes 1 to 3.
                    statusItems.add(new Item("0", "全部状态")); //添加全部状态
                    for (Item item : contractStatus) {
                        statusItems.add(new Item(item.getId(), item.getName()));
                    }
                    if (statusSelect != null) {
                        statusSelect.setData(statusItems);
                    }
                    // Scans every entry rather than stopping at the first match; with status 0,
                    // index 0 matches, so the all-statuses entry is checked and its name is shown
                    // on the filter label.
                    for (int i = 0; i < statusItems.size(); i++) {
                        if (status == DataUtils.geParseNumber(statusItems.get(i).getId())) {
                            if (statusSelect != null) {
                                statusSelect.setDefaultCheck(i);
                            }
                            binding.filterView2.setTxtName(statusItems.get(i).getName());
                        }
                    }
                } else {
                    binding.filterView2.setVisibility(View.GONE);
                }
                // Called on both branches, so row rendering uses the latest type and status lists
                // even when the filter is hidden.
                listAdapter.setStatusItems(typeItems, statusItems);
            }
        });
    }

    private void initSelectCompanyView(){
        // The company picker row is shown. Tapping it opens the group project list page inside
        // ContainerActivity with an empty csr_customer_id; eventCompany handles the resulting
        // choice if it arrives as a SelectSubCompEvent.
        binding.llCompany.setVisibility(View.VISIBLE);
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("csr_customer_id","");
                ContainerActivity.startActivityWithDataMap(mContext,"app_group_project_list",map);
            }
        });
    }

    private void obserContact() {
        viewModel.contactItemV2LiveData.observe(this, new Observer<List<ContactListBean>>() {
            @Override
            public void onChanged(List<ContactListBean> contactItemBeanV2s) {
                // Refreshes the filter lists on the adapter before replacing its data, so new rows
                // bind against the current type and status lists.
                listAdapter.setStatusItems(typeItems, statusItems);
                listAdapter.setNewData(contactItemBeanV2s);
            }
        });
    }



    private void obserCommonEvent() {
        //外层容器处理 swiperContainer 处理上拉刷新 或者只能下拉刷新
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        //头部合同 数据总数的观察者
        viewModel.totalNumLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A count of 0 leaves the header text as it was, so an emptied list can still show
                // the previous total.
                if (integer > 0) {
                    headTotalNumTv.setText("共" + integer + "个");
                }
            }
        });

        //子view事件观察者
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every branch except SHOW_REFRESH_LAYOUT stops the spinner. The error cases hand
                // their throwable or message to the empty view, which the adapter shows when it
                // has no rows.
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
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA: {
                        // Clears the old rows first so the adapter falls back to the empty view,
                        // then sets its image and uses the event's message as the subtitle.
                        listAdapter.setNewData(new ArrayList<>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    }
                }
            }
        });
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // Without arguments, only the logged-in company scope applies, and both filter lists start
        // as null.
        if (bundle != null) {
            isSearchPage = bundle.getBoolean("search");
            String typeJson = bundle.getString("typeJson");
            typeItems = JsonConverter.parseListFromJsonString(typeJson, Item.class);
            String statusJson = bundle.getString("statusJson");
            statusItems = JsonConverter.parseListFromJsonString(statusJson, Item.class);
            csrCustomerId = bundle.getString("csr_customer_id");
            // A non-empty customer id adds csr_customer_id to the query, sets withoutPermission on
            // the view model and loads the customer header. An empty or missing id leaves all
            // three untouched.
            if (!TextUtils.isEmpty(csrCustomerId)) {
                viewModel.params.put( "csr_customer_id",csrCustomerId);
                viewModel.withoutPermission = true;
                getCustomerInfo();
            }
        }
    }

    private void firstFetch() {
        // The first load runs 400 ms later on the main thread. It turns the spinner on only if it
        // is not already refreshing, then requests the list, the contract types and the statuses
        // together.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!binding.swipyContainer.isRefreshing()) {
                    binding.swipyContainer.setRefreshing(true);
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                viewModel.getContactType();
                viewModel.getContactStatus();
            }
        }, 400);

    }

    public void getCustomerInfo() {
        // Looks up the customer by id; on a response it keeps the result in csrInfoBean and shows
        // it as the head view subtitle.
        RequestParams params = new RequestParams();
        params.put("id", csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                csrInfoBean = response.getData();
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, response.getData(), null);
            }
        });

    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ContractListAdapter(mContext);
        // When the list is scoped to one customer, rows hide customer info; getCustomerInfo shows
        // that customer in the header instead.
        if (!TextUtils.isEmpty(csrCustomerId)) {
            listAdapter.setShowCsrInfo(false);
        }
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        // The empty view is created once and reused; observer events only change its image and
        // texts.
        listAdapter.setEmptyView(emptyView);

        //头部合同 数据总数的处理
        headTotalNumTv = new TextView(getActivity());
        // A 13dp label with 15dp left and top margins, added as the adapter's header and filled in
        // by the total-count observer.
        headTotalNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        headTotalNumTv.setTextColor(getResources().getColor(R.color.wj_color_text_light));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = AppUtils.dip2px(getActivity(), 15);
        layoutParams.setMargins(margin, margin, 0, 0);
        headTotalNumTv.setLayoutParams(layoutParams);
        listAdapter.addHeaderView(headTotalNumTv);

        //合同点击事件
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Checks run in order. Status 1 always stops with a toast. After that, sign type
                // "2" requires isOnlineSee and sign type "1" requires isOffLineSee, each failing
                // with its own toast.
                ContactListBean contactListBean= listAdapter.getData().get(position);
                // 状态为1时不支持编辑
                if (1 ==contactListBean.getStatus()){
                    // 拦截
                    ToastView.showAutoDismiss(mContext,"暂不支持编辑直接发起的合同,可在电脑端完成发起流程");
                    return;
                }
                if (1 !=contactListBean.getStatus() &&contactListBean.getSign_type().equals("2") && !isOnlineSee) {
                    ToastView.showAutoDismiss(mContext, "请开通查看电子签权限");
                    return;
                }
                if (1 !=contactListBean.getStatus() &&contactListBean.getSign_type().equals("1") && !isOffLineSee) {
                    ToastView.showAutoDismiss(mContext, "请开通查看线下签权限");
                    return;
                }
                if (1 ==contactListBean.getStatus() && contactListBean.getSign_type().equals("2") && !isOnline) {
                    ToastView.showAutoDismiss(mContext, "请开通电子签模版合同创建权限");
                    return;
                }
                if (1 ==contactListBean.getStatus() && contactListBean.getSign_type().equals("1") && !isOffLine) {
                    ToastView.showAutoDismiss(mContext, "请开通线下签模版合同创建权限");
                    return;
                }
                // Rows whose data_flag is "1" open the contract creation screen for editing. Other
                // rows open the detail screen with the current company_id from params, such as the
                // sub-company chosen through eventCompany.
                if ("1".equals(listAdapter.getData().get(position).getData_flag())) {
                    CreateContractActivity.startActivityEdit(mContext, String.valueOf(contactListBean.getId()));
                } else {
                    if(1 ==contactListBean.getStatus()){
                        OlcaCreateAndEditActivity.startActivityEdit(mContext, listAdapter.getData().get(position).getId() + "");
                    }else {
                        OlcaDetailActivity.startActivity(mContext, String.valueOf(contactListBean.getId()),viewModel.params.get("company_id"));
                    }

                }


            }
        });
        // A spacer inflated from view_space_top is set as the footer, below the last row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_space_top, null);
        listAdapter.setFooterView(view);
    }

    private void initHeadView() {
        binding.headView.setTitle("合同管理");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        });

    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }



}
