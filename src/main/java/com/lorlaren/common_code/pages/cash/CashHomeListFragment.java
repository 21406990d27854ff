/*
 * Shows a paged list of customer receipt and payment records, either for all customers or for one
 * customer, with filter tabs, two-way swipe refresh, a search button and an add button. initView
 * first reads the fragment arguments, which decide whether the header, filter tabs and add button
 * exist, then wires the list and refresh widgets and starts the first load 500 ms later through
 * initPageData. Filter taps, swipes, keyword changes, EventBus add-success events and the view
 * model's refresh signal all edit viewModel.listParam and call getCashList. Results come back
 * through the LiveData observers set up in initViewObservable. A page permission lookup decides
 * whether the add button shows and supplies the button list for the type dialog.
 */
package com.lorlaren.common_code.pages.cash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCashHomeListBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.cash.adapter.CashHomeListAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashConfigBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashListBean;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashTypeDialog;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashHomeListViewModel;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.HeadViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *    Description :客户收付款列表/首页
 */
public class CashHomeListFragment extends AppBaseFragmentX<FragmentCashHomeListBinding,CashHomeListViewModel> {


    //顶部tab工具类
    private CashTopTabManager cashTopTabManager;
    /**
     * Row adapter. Its content is replaced by the cashListData observer, and it carries the shared
     * empty view and the optional spacer footer.
     */
    private CashHomeListAdapter cashListAdapter;
    //是否隐藏搜索条件和新增按钮标识
    private boolean HIDE_FILTER_ADD_FLAG = false;
    /**
     * Defaults to "" but may become null from bundle.getString, so every check uses
     * TextUtils.isEmpty. When set, the list, search and row layout are limited to this customer.
     */
    private String csr_customer_id="";
    /**
     * Parsed from the "priceInfoBean" JSON argument. When it is non-null, each add action builds
     * the Client directly instead of opening client selection.
     */
    private PriceInfoBean priceInfoBean;
    /**
     * Passed through unchanged to each add activity started from the type dialog.
     */
    private String fromType;

    /**
     * Built lazily on the first add tap, so it captures the permButtonList present at that moment.
     */
    private BottomSelectCashTypeDialog selectCashTypeDialog;
    /**
     * Stays null until the permission lookup answers, and add taps are ignored while it is null.
     * On a failed lookup it becomes an empty list.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;
    /**
     * Shared with the viewActionEvent observer, which switches it between empty, network error and
     * API error states.
     */
    private EmptyView emptyView;
    /**
     * A new instance replaces this one on every row child click.
     */
    WJDialogFragmentBottomList dialogBottomList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cash_home_list;
    }

    /**
     * Registering here, before any view exists, lets CashAddSuccessEvent posts reach refreshList
     * for the whole fragment lifetime. onDestroy removes the registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * initParams must run first, because it sets HIDE_FILTER_ADD_FLAG and that flag decides
     * whether the header and tabs are built. The adapter and empty view are created before the
     * delayed first load, so the observers have targets when data arrives.
     */
    @Override
    protected void initView(View view) {
        initParams();
        if(!HIDE_FILTER_ADD_FLAG) {
            initHeadView();
            initTab();
        }
        initRefreshView();
        initListView();
        initEvent();
        // The first load is posted 500 ms later on the refresh layout's message queue instead of
        // running inline.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPageData();
            }
        },500);

    }

    /**
     * Rebuilds the request parameters and reloads from the first page. The top swipe calls it
     * again, so each pull from the top also refetches permissions and the payment type filter data
     * whenever the filters are shown.
     */
    private void initPageData() {
        if(!HIDE_FILTER_ADD_FLAG) {
            //权限
            getPerm();
            // The company bus_id keeps its "cmp#" prefix in storage, so it is stripped here. For
            // example, "cmp#123" becomes "123". This is the same step as for listParam below.
            viewModel.modelTypeParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#",""));
            viewModel.modelTypeParam.setIs_discount("0");
            viewModel.modelTypeParam.setAuth_role("1");
            viewModel.modelTypeParam.setStatus("1");
            //页面从新刷新的时候，应该从新获取付款类型筛选的数据
            viewModel.getCashHomeModelTypeList();
        }
        viewModel.listParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#",""));
        // The page size is sent as the text "24". date_sort is reset to "false" on every call
        // here, which matches the id of the first time tab item.
        viewModel.listParam.setPage_size("24");
        viewModel.listParam.setDate_sort("false");
        // The customer filter is written only when an id exists. An empty id leaves listParam's
        // customer value as it was.
        if(!TextUtils.isEmpty(csr_customer_id)){
            viewModel.listParam.setCsr_customer_id(csr_customer_id);
        }
        viewModel.getCashList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Reads "searchFlag", "csr_customer_id", "priceInfoBean" and "fromType" when arguments exist.
     * Without arguments every field keeps its default, so the filters and add button are shown.
     */
    private void initParams() {
        if(getArguments()!=null){
            Bundle bundle = getArguments();
            HIDE_FILTER_ADD_FLAG = bundle.getBoolean("searchFlag", false);
            csr_customer_id = bundle.getString("csr_customer_id");
            priceInfoBean = JsonConverter.parseObjectFromJsonString(bundle.getString("priceInfoBean"), PriceInfoBean.class);
            fromType = bundle.getString("fromType");
        }
        // A single flag hides or shows the filter bar, the add button and the header together.
        binding.filterGroup.setVisibility(HIDE_FILTER_ADD_FLAG?View.GONE:View.VISIBLE);
        binding.tvAddCash.setVisibility(HIDE_FILTER_ADD_FLAG?View.GONE:View.VISIBLE);
        binding.headView.setVisibility(HIDE_FILTER_ADD_FLAG?View.GONE:View.VISIBLE);
        // A passed bean takes priority. The network lookup runs only when there is no bean but
        // there is a customer id.
        if(priceInfoBean != null) {
            //设置头部信息
            setCsrInfo();
        }else if(!TextUtils.isEmpty(csr_customer_id)){
            getCustomerInfo();
        }

    }

    /**
     * When hosted by BaseMainActivity the title sits on the left with no back button. Any other
     * host gets a centred title and a back arrow that finishes the host activity.
     */
    private void initHeadView() {
        if (getActivity() instanceof BaseMainActivity) {
            //首页
            binding.headView.setLeftTitle("客户收付款");
        } else {
            binding.headView.setTitle("客户收付款");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // Search opens with the customer id when this list is scoped to one customer, so the
        // search results keep the same scope.
        binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(csr_customer_id)){
                    CashSearchActivity.startActivity(mContext,csr_customer_id);
                }else {
                    CashSearchActivity.startActivity(mContext);
                }

            }
        });
    }

    /**
     * Unregisters the EventBus before the superclass teardown, pairing with the register call in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    //获取客户信息
    public void getCustomerInfo() {
        // The customer is looked up under the key "id". The response data then fills the header
        // subtitle through the same helper that setCsrInfo uses.
        RequestParams rp = new RequestParams();
        rp.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(rp, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                PriceInfoBean result = response.getData();
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView, result, null);
            }
        });
    }

    /**
     * Used when customer details arrive in the arguments, so no network call is needed.
     */
    private void setCsrInfo(){
        HeadViewUtil.setSubtitleCustomerInfo(binding.headView, priceInfoBean, null);
    }

    /**
     * Builds three dropdown tabs. Index 0 filters by collection status, index 1 by payment type
     * and index 2 sets the time order. The index 1 items arrive later from the modelTypeData
     * observer.
     */
    private void initTab() {
        //tab名称集合
        List<String> nameList = new ArrayList<>();
        nameList.add("收款状态");
        nameList.add("款项类别");
        nameList.add("时间排序");
        cashTopTabManager = CashTopTabManager.getInstance(mContext, binding.filterGroup)
                .setNameList(nameList)
                .ready();
        List<Item> items = new ArrayList<>();
        // The "false" item starts checked, which matches the initial date_sort value that
        // initPageData sets.
        items.add(new Item("false", "时间降序",true));
        items.add(new Item("true", "时间升序",false));
        cashTopTabManager.getExpendViewList().get(2).setData(items);
        List<Item> payItem = new ArrayList<>();
        // An empty id stands for "全部" (all), and the listener treats it as clearing the status
        // filter. The other ids are status codes sent as text; there is no "5" among them.
        payItem.add(new Item("", "全部"));
        payItem.add(new Item("1", "待确认"));
        payItem.add(new Item("2", "已驳回"));
        payItem.add(new Item("3", "已确认"));
        payItem.add(new Item("4", "待提交审批"));
        payItem.add(new Item("6", "审批中"));
        payItem.add(new Item("7", "已撤销"));
        cashTopTabManager.getExpendViewList().get(0).setData(payItem);
        // Each pick updates only the listParam field that belongs to the tab's index, then reloads
        // the first page. The other filters stay as they were.
        cashTopTabManager.setCheckListener(new CashTopTabManager.CheckedListener() {
            @Override
            public void onCheck(int index, Item item) {
                if (index == 0) {
                    if (TextUtils.isEmpty(item.getId())) {
                        // Clearing happens only when a status is set, so repeated "全部" picks leave
                        // listParam alone.
                        if (!TextUtils.isEmpty(viewModel.listParam.getStatus())) {
                            viewModel.listParam.setStatus("");
                        }
                    } else {
                        viewModel.listParam.setStatus(item.getId());
                    }
                } else if (index == 1) {
                    if (TextUtils.isEmpty(item.getId())) {
                        // The type filter is cleared by setting it to null rather than to an empty
                        // list.
                        if (viewModel.listParam.getAmount_type_ids()!=null && viewModel.listParam.getAmount_type_ids().size()>0) {
                            viewModel.listParam.setAmount_type_ids(null);
                        }
                    } else {
                        // A single pick becomes a one-element id list, for example ["12"] for a
                        // type whose id is "12".
                        List<String> list = new ArrayList<>();
                        list.add(item.getId());
                        viewModel.listParam.setAmount_type_ids(list);
                    }
                } else if (index == 2) {
                    viewModel.listParam.setDate_sort(item.getId());
                }
                //记录单选位置
                for (int i = 0; i < nameList.size(); i++) {
                    if (nameList.get(i).equals(item.getName())) {
                        cashTopTabManager.getExpendViewItem(index).setDefaultCheck(i);
                    }
                }

                // The dropdown is closed and the list scrolled to the top before reloading from
                // TOP. The tab's caption then shows the picked name, for example "已确认".
                cashTopTabManager.getItem(index).close();
                binding.recyclerView.scrollToPosition(0);
                viewModel.getCashList(SwipyRefreshLayoutDirection.TOP);
                cashTopTabManager.getItem(index).setTxtName(item.getName());
            }
        });
    }

    private void initListView() {
            //注册列表adapter
            cashListAdapter = new CashHomeListAdapter();
            if(!TextUtils.isEmpty(csr_customer_id)){
                cashListAdapter.setShowCsrInfo(false);
            }
            binding.recyclerView.setAdapter(cashListAdapter);
            if(!HIDE_FILTER_ADD_FLAG) {
                // Adds the same transparent spacer footer that enableBottomEmpty adds. It is added
                // only when the add button and filters are shown.
                View footerFill70 = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
                cashListAdapter.addFooterView(footerFill70);
            }
            //列表空数据
            emptyView = new EmptyView(mContext);
            cashListAdapter.setEmptyView(emptyView);
            //设置点击事件
            cashListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Row taps open the details screen with the item id converted to a string.
                    CashListBean.ItemsBean itemsBean = (CashListBean.ItemsBean) adapter.getItem(position);
                    CashDetailsActivity.startActivity(mContext, String.valueOf(itemsBean.getId()));
                }
            });
            // Child view clicks open the owner-visibility menu for that row.
            cashListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CashListBean.ItemsBean itemsBean = (CashListBean.ItemsBean) adapter.getItem(position);
                    showAllowSeeDialog(itemsBean);
                }
            });
    }

    /**
     * Shows a three-entry bottom menu. Entry 0 submits "1" (visible to the owner), entry 1 submits
     * "0" (hidden), and entry 2, cancel, only dismisses.
     */
    private void showAllowSeeDialog(CashListBean.ItemsBean data) {
        dialogBottomList = new WJDialogFragmentBottomList();
        List<String> list = new ArrayList<>();
        list.add("对业主可见");
        list.add("对业主不可见");
        list.add("取消");
        dialogBottomList.setConfigItems(list);
        dialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        viewModel.submitOwnerVisible(data.getId(), "1");
                        break;
                    case 1:
                        viewModel.submitOwnerVisible(data.getId(), "0");
                        break;
                }
                // Dismisses after any entry, including cancel.
                dialogBottomList.dismiss();
            }
        });
        dialogBottomList.show(getFragmentManager(), "dialog");
    }

    /**
     * A bottom swipe asks only for the next page. A top swipe runs the full initPageData reset
     * instead.
     */
    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    viewModel.getCashList(direction);
                } else {
                    initPageData();
                }
            }
        });
    }


    /**
     * The add button waits for the permission answer: while permButtonList is null, taps do
     * nothing.
     */
    private void initEvent() {
        binding.tvAddCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(permButtonList==null){
                    return;
                }
                // The dialog is built on the first permitted tap and reused afterwards.
                if(selectCashTypeDialog == null){
                    initSelectCashTypeDialog();
                }
                selectCashTypeDialog.show(getFragmentManager(),"casType");
            }
        });
    }

    /**
     * All four choices follow one pattern. With a known customer, a Client is built from
     * priceInfoBean and the add screen opens directly. Without one, client selection opens with a
     * request code: 2 for receive, 5 for back, 7 for exchange and 22 for discounts.
     */
    private void initSelectCashTypeDialog() {
        selectCashTypeDialog = new BottomSelectCashTypeDialog(permButtonList);
        selectCashTypeDialog.setOnSelectItemListener(new BottomSelectCashTypeDialog.OnSelectItemListener() {
            @Override
            public void onSelectReceive() {
                if(priceInfoBean != null){
                    // The title puts the build name in front of the name when there is one. For
                    // example, build "A1" and name "Wang" give "A1Wang"; with no build name the
                    // title is just "Wang".
                    String name = !TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getBuild_name() + priceInfoBean.getName() : priceInfoBean.getName();
                    Client client = new Client();
                    // Integer.parseInt requires the bean id to be decimal text. Otherwise it
                    // throws NumberFormatException. The same holds for company_id below.
                    client.setId(Integer.parseInt(priceInfoBean.getId()));
                    client.setName(priceInfoBean.getName());
                    client.setTitle(name);
                    Client.Sys sys = new Client.Sys();
                    // A missing sys object gives an empty address instead of a null dereference.
                    sys.setDetailed_address(priceInfoBean.getSys() == null ? "" : priceInfoBean.getSys().getDetailed_address());//设置了默认值
                    client.setSys(sys);
                    client.setPhone(priceInfoBean.getPhone());
                    client.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                    // Code 2 matches the code that the selection path uses for a receive.
                    CashAddActivity.startActivity(mContext,client,2,fromType);
                }else{
                    //跳转到该页面，设置并修改客户信息
                    SelectClientActivity.startActivity(getActivity(),2);
                }
            }

            @Override
            public void onSelectBack() {
                if(priceInfoBean != null){
                    String name = !TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getBuild_name() + priceInfoBean.getName() : priceInfoBean.getName();
                    Client client = new Client();
                    client.setId(Integer.parseInt(priceInfoBean.getId()));
                    client.setName(priceInfoBean.getName());
                    client.setTitle(name);
                    Client.Sys sys = new Client.Sys();
                    sys.setDetailed_address(priceInfoBean.getSys() == null ? "" : priceInfoBean.getSys().getDetailed_address());//设置了默认值
                    client.setSys(sys);
                    client.setPhone(priceInfoBean.getPhone());
                    client.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                    // Code 5 is passed here, the same code the selection branch uses.
                    CashAddActivity.startActivity(mContext,client,5,fromType);
                }else{
                    //跳转到该页面，设置并修改客户信息
                    SelectClientActivity.startActivity(getActivity(),5);
                }

            }

            @Override
            public void onSelectExchange() {
                if(priceInfoBean != null){
                    String name = !TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getBuild_name() + priceInfoBean.getName() : priceInfoBean.getName();
                    Client client = new Client();
                    client.setId(Integer.parseInt(priceInfoBean.getId()));
                    client.setName(priceInfoBean.getName());
                    client.setTitle(name);
                    Client.Sys sys = new Client.Sys();
                    sys.setDetailed_address(priceInfoBean.getSys() == null ? "" : priceInfoBean.getSys().getDetailed_address());//设置了默认值
                    client.setSys(sys);
                    client.setPhone(priceInfoBean.getPhone());
                    client.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                    // The transfer screen takes no code, but the selection branch passes 7.
                    CashAddTransferActivity.startActivity(mContext,client,fromType);
                }else{
                    //跳转到该页面，设置并修改客户信息
                    SelectClientActivity.startActivity(getActivity(),7);
                }

            }

            @Override
            public void onSelectDiscounts() {
                if(priceInfoBean != null){
                    String name = !TextUtils.isEmpty(priceInfoBean.getBuild_name()) ? priceInfoBean.getBuild_name() + priceInfoBean.getName() : priceInfoBean.getName();
                    Client client = new Client();
                    client.setId(Integer.parseInt(priceInfoBean.getId()));
                    client.setName(priceInfoBean.getName());
                    client.setTitle(name);
                    Client.Sys sys = new Client.Sys();
                    sys.setDetailed_address(priceInfoBean.getSys() == null ? "" : priceInfoBean.getSys().getDetailed_address());//设置了默认值
                    client.setSys(sys);
                    client.setPhone(priceInfoBean.getPhone());
                    client.setCompany_id(Integer.valueOf(priceInfoBean.getCompany_id()));
                    // Code 22 is shared by the direct path and the selection path.
                    CashAddByDiscountsActivity.startActivity(mContext,client,22,fromType);
                }else{
                    //跳转到该页面，设置并修改客户信息
                    SelectClientActivity.startActivity(getActivity(),22);
                }

            }

        });
    }


    /**
     * Looks up the buttons for the page key "app_page_pay_record_list". The add button shows if
     * any one of the four add-related codes is granted.
     */
    private void getPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListVoList) {
                permButtonList = buttonListVoList;
                if (CashPermUtils.getPerm(permButtonList, "app_pay_receive") || CashPermUtils.getPerm(permButtonList, "app_pay_refund") || CashPermUtils.getPerm(permButtonList, "app_finance_sale") || CashPermUtils.getPerm(permButtonList, "app_pay_transfer")) {
                    binding.tvAddCash.setVisibility(View.VISIBLE);
                } else {
                    binding.tvAddCash.setVisibility(View.GONE);
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure the list becomes empty rather than null, and the button is hidden.
                permButtonList = new ArrayList<>();
                binding.tvAddCash.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initViewObservable() {

        //页面状态
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Maps view model states onto the refresh spinner and the empty view.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: //加载中
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: //结束加载中
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // A network error stops the spinner itself. EMPTY_DATA and API_ERROR only
                    // change the empty view and leave the spinner to DISMISS_REFRESH_LAYOUT.
                    case ViewActionEvent.NET_ERROR: //错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA: //设置空页面
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        //刷新方向
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Sets which swipe directions the layout accepts, as decided by the view model.
                binding.swipyContainer.setDirection(direction);
            }
        });
        //列表数据
        viewModel.cashListData.observe(this, new Observer<List<CashListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<CashListBean.ItemsBean> data) {
                // setNewData replaces the adapter's whole list with each emission.
                cashListAdapter.setNewData(data);
            }
        });
        viewModel.configData.observe(this, new Observer<List<CashConfigBean>>() {
            @Override
            public void onChanged(List<CashConfigBean> data) {
            }
        });
        //pyment_type
        viewModel.modelTypeData.observe(this, new Observer<List<CashHomeTypeListBean>>() {
            // Converts each payment type into an Item with the same id and name, then puts "全部"
            // first with no id. The tab listener reads that missing id as "clear the type filter".
            @Override
            public void onChanged(List<CashHomeTypeListBean> data) {
                List<Item> payManagerItem = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    Item item = new Item();
                    item.setId(data.get(i).getId());
                    item.setName(data.get(i).getName());
                    payManagerItem.add(item);
                }
                Item all = new Item();
                all.setName("全部");
                payManagerItem.add(0, all);
                // cashTopTabManager exists only when filters are shown. This screen requests the
                // type list only in that case.
                cashTopTabManager.getExpendViewItem(1).setData(payManagerItem);
            }
        });
        //请求无数据
        viewModel.listEndFlagData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // true adds the spacer footer and false removes every footer.
                if (data) {
                    enableBottomEmpty();
                } else {
                    disableBottomEmpty();
                }
            }
        });
        //刷新列表数据
        viewModel.refreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                // Any value, true or false, reloads from the first page.
                viewModel.getCashList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    /**
     * Adds the spacer only in the unscoped layout and only when no footer exists yet, so repeated
     * true signals never stack footers.
     */
    private void enableBottomEmpty() {
        if(!HIDE_FILTER_ADD_FLAG) {
            if (cashListAdapter != null && cashListAdapter.getFooterLayoutCount() < 1) {
                View footerFill70 = View.inflate(BaseApplication.getInstance().getApplicationContext(), R.layout.view_space_footer_70_trans, null);
                cashListAdapter.addFooterView(footerFill70);
            }
        }
    }

    /**
     * Removes every footer, including the spacer added in initListView.
     */
    private void disableBottomEmpty() {
        if (cashListAdapter != null && cashListAdapter.getFooterLayoutCount() > 0) {
            cashListAdapter.removeAllFooterView();
        }
    }
    /**
     * 客户的收款成功，通知列表刷新页面
     *
     * @param event
     */
    @Subscribe
    public void refreshList(CashAddSuccessEvent event) {
        // Saving a new record anywhere posts this event, and the list reloads from the first page
        // with the current filters.
        viewModel.getCashList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 跟新关键字
     * @param key
     */
    public void setKeyword(String key){
        // A non-empty key replaces the keyword. An empty one clears it only if one was set. Every
        // call then reloads from the first page.
        if(!TextUtils.isEmpty(key)){
            viewModel.listParam.setKeyword(key);
        }else {
            if(!TextUtils.isEmpty(viewModel.listParam.getKeyword())){
                viewModel.listParam.setKeyword("");
            }
        }
        viewModel.getCashList(SwipyRefreshLayoutDirection.TOP);
    }


    /**
     * This screen reports no page id and returns null.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
