/*
 * Shows a customer list that can be filtered by keyword and paged by swiping, and, when opened to
 * pick a customer, creates a quotation bill for the chosen row and moves on to the next screen.
 * The search interface methods store the trimmed keyword and ask the view model for data, while
 * the observers registered in init push results back into the adapter, the shared total-count
 * LiveData, a loading dialog or toasts. The pick path runs from an item click through
 * checkIsPriceMust, an optional must-field dialog and submitBillSave into the bill-id or
 * goods-check observers, each of which opens an activity and finishes the host. init must register
 * these observers before its first fetch.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyViewNoData;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.CsrAndIdNamePairBean;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.callback.AddClueSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.SearchListWJFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.price.PriceDetailActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CustomerAdapter;
import com.lorlaren.common_code.pages.yxj.jcustomer.CustomerProfileYXJActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceChooesCollocationActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ICustomer;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ISearchable;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.manager.DataTransformManager;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJPriceMustItemDialogFragment;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the ISearchable and the ICustomer that the host gets back, so search input
 * reaches this fragment directly.
 */
public class SearchListWJFragment extends BaseViewModelFragment<SearchListWJFragmentBinding, SearchListWJViewModel>
        implements ISearchable, ICustomer {

    /**
     * Decides what a row click does ("select_customer", "search_customer" or "home") and which
     * code postTotalData sends with the total.
     */
    private String pageType;
    /**
     * Copied into billSaveParam when a customer is picked to create a bill.
     */
    private String priceTempId;
    private static final String ARG_PAGE_TYPE = "pageType";
    private static final String ARG_PRICE_TEMP_ID = "priceTempId";

    /**
     * Runs on the main thread for each AddClueSuccessEvent and reloads the first page with the
     * current keyword so the list stays filtered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(AddClueSuccessEvent event) {
        viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP, keyWord);
    }

    /**
     * Puts both values into the arguments Bundle, which Android restores when it recreates the
     * fragment through the no-argument constructor.
     */
    public static SearchListWJFragment newInstance(String pageType, String priceTempId) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE_TYPE, pageType);
        args.putString(ARG_PRICE_TEMP_ID, priceTempId);
        SearchListWJFragment fragment = new SearchListWJFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When a Bundle is present, both fields are overwritten, even with null for a missing key, so
     * values set by the two-argument constructor survive only when there are no arguments.
     */
    private void takeoutFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getString(ARG_PAGE_TYPE);
            priceTempId =  bundle.getString(ARG_PRICE_TEMP_ID);
        }
    }

    private static final String TAG = "SearchListWJFragment";
    private CustomerAdapter customerAdapter;
    EmptyViewNoData emptyView;
    private WJPriceMustItemDialogFragment mustItemDialogFragment;
    MustFieldBean mustFieldBean;

    @Override
    public int setLayoutId() {
        return R.layout.search_list_w_j_fragment;
    }

    /**
     * Arguments are read first because the click handler and postTotalData depend on pageType. The
     * observers are attached before the first fetch so that its replies have a receiver.
     */
    @Override
    public void init() {
        takeoutFragmentArguments();
        refreshListener();
        setAdapter();
        responseSearch();
        responseTotal();
        resposeBill();
        eventProcess();
        eventErrorGoodsList();
        viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP, keyWord);
    }

    /**
     * A goods-check reply opens ErrorGoodsActivity with the item and addition lists and the same
     * billSaveParam that was just sent, then closes the host activity.
     */
    private void eventErrorGoodsList() {
        viewModel.itemGoodsLiveData.observe(this, new Observer<BillSaveCheckBean>() {
            @Override
            public void onChanged(BillSaveCheckBean billSaveCheckBean) {
                ErrorGoodsActivity.startActivity(mContext,billSaveCheckBean.getItem_vo_list(), billSaveCheckBean.getAddition_vo_list(), viewModel.billSaveParam);
                getActivity().finish();
            }
        });
    }

    public SearchListWJFragment() {
    }

    public SearchListWJFragment(String pageType, String priceTempId) {
        this.pageType = pageType;
        this.priceTempId = priceTempId;
    }


    /**
     * Current trimmed search text, reused by pull-to-refresh and the EventBus reload so they keep
     * the same filter. clearText resets it.
     */
    String keyWord = "";

    /**
     * A new bill's id is turned into a string and opened as price type 2, the same type
     * submitBillSave sets on billSaveParam.
     */
    private void resposeBill() {
        viewModel.billIdLiveData.observe(this, new Observer<CsrAndIdNamePairBean>() {
            @Override
            public void onChanged(CsrAndIdNamePairBean csrAndIdNamePairBean) {
                String bill_id = String.valueOf(csrAndIdNamePairBean.getIdNamePairBean().getId());
                startQuotationAct(bill_id, csrAndIdNamePairBean.getCsr_customer_id(), 2);
            }
        });
    }

    private void responseSearch() {
        viewModel.customerLiveData.observe(this, new Observer<List<CustomerBean>>() {
            @Override
            public void onChanged(List<CustomerBean> customerBeans) {

                // setNewData replaces the whole adapter list with the reply.
                customerAdapter.setNewData(customerBeans);

            }
        });
    }

    private void refreshListener() {
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is hidden at once because loading is shown by the dialog
                // driven from progressLiveData.
                binding.refreshLayout.setRefreshing(false);
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    // A top refresh empties the rows before fetching, while other directions leave
                    // the current rows in place.
                    customerAdapter.getData().clear();
                }
                viewModel.getClientListData(direction, keyWord);
            }
        });
    }


    private void responseTotal() {
        viewModel.totalLievData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer total) {
                Log.i("total-----", "onChanged: " + total);
                postTotalData(total.toString());
                // The end-of-list footer is added only when the loaded row count equals the server
                // total. For example, 20 rows with a total of 20 add the footer, and 10 rows with
                // a total of 20 do not.
                if (customerAdapter.getData().size() == total) {
                    LinearLayout footerView =
                            (LinearLayout) LinearLayout.inflate(mContext, R.layout.view_space_footer_50_trans, null);
                    customerAdapter.setFooterView(footerView);
                }
            }
        });
    }


    private void eventProcess() {
        viewModel.progressLiveData.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only the loading dialog and error toasts are driven here, and NET_ERROR and
                // API_ERROR share the same handling. Other actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                    case ViewActionEvent.API_ERROR:
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }
    private void setAdapter() {
        customerAdapter = new CustomerAdapter(mContext);
        binding.rcvList.setAdapter(customerAdapter);
        emptyView = new EmptyViewNoData(mContext);
        // The empty view's height is taken from the list's height as measured at the time
        // setAdapter runs.
        emptyView.setEmptyHeight(binding.rcvList.getHeight());
        customerAdapter.setEmptyView(emptyView);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "search_customer" and "home" both open the customer profile by id.
                // "select_customer" starts the bill flow, and any other pageType makes the click
                // do nothing.
                if ("select_customer".equals(pageType)) {
                    requestCheckIsPrice(position);
                } else if ("search_customer".equals(pageType)) {
                    CustomerProfileYXJActivity.startActivity(mContext, customerAdapter.getData().get(position).getId() + "");
                }  else if ("home".equals(pageType)) {
                    CustomerProfileYXJActivity.startActivity(mContext, customerAdapter.getData().get(position).getId() + "");
                }
            }
        });
    }



    /**
     * 检测当前客户是否要选择必选项
     */
    private void requestCheckIsPrice(int position) {
        // Drops the observer from an earlier click so only this click's position reacts.
        viewModel.checkIsPriceLiveData.removeObservers(this);
        // LiveData hands its current value to a new observer at once, so the value left by the
        // previous check is captured and skipped by reference.
        final CheckIsPriceMustBean previousCheck = viewModel.checkIsPriceLiveData.getValue();
        viewModel.checkIsPriceLiveData.observe(this, new Observer<CheckIsPriceMustBean>() {
            @Override
            public void onChanged(CheckIsPriceMustBean checkIsPriceMustBean) {
                if (checkIsPriceMustBean == previousCheck) return;
                // isShow means the customer must fill the required fields first. Otherwise the
                // bill is saved with three empty strings.
                if (checkIsPriceMustBean.isShow()) {
                    requestMustField(position);
                } else {
                    submitBillSave("", "", "", position);
                }
            }
        });
        viewModel.checkIsPriceMust(position);
    }

    private void requestMustField(int i) {
        viewModel.mustFieldLiveData.removeObservers(this);
        // A null reply is valid (the dialog opens with its defaults), so the value left by an
        // earlier customer, delivered at once on observe, is told apart by a flag, not by value.
        final boolean[] requested = {false};
        viewModel.mustFieldLiveData.observe(this, new Observer<MustFieldBean>() {
            @Override
            public void onChanged(MustFieldBean b) {
                if (!requested[0]) return;
                mustFieldBean = b;
                showMustFieldDialog(i);
            }
        });
        // The flag is set only after observe returns, so the old value delivered during observe is
        // dropped and only the next reply opens the dialog.
        requested[0] = true;
        viewModel.getMustField(customerAdapter.getItem(i).getCsr_customer_id());
    }


    /**
     * One dialog instance is reused across clicks. Its preset values change only when
     * mustFieldBean is non-null, so a null reply leaves whatever the dialog held before.
     */
    private void showMustFieldDialog(final int position) {
        if (mustItemDialogFragment == null) {
            mustItemDialogFragment = new WJPriceMustItemDialogFragment();
        }
        if (mustFieldBean != null) {
            mustItemDialogFragment.setCurrentNewHouse(mustFieldBean.getNew_house());
            mustItemDialogFragment.setCurrentHasElevator(mustFieldBean.getHas_elevator());
            mustItemDialogFragment.setCurrentFirstFloor(mustFieldBean.getFirst_floor());
        }
        // The listener is replaced on every show so a selection is saved against this click's
        // position.
        mustItemDialogFragment.setOnSelectListener(new WJPriceMustItemDialogFragment.OnSelectListener() {
            @Override
            public void select(String isnew, String hasElevator, String hasLift) {
                // The third selected value, hasLift, ends up in first_floor through
                // submitBillSave.
                submitBillSave(isnew, hasElevator, hasLift, position);
            }
        });
        mustItemDialogFragment.show(getFragmentManager(), "mustDialog");
    }

    /**
     * Fills the view model's shared billSaveParam in place before billSave sends it, with fixed
     * price type "2" and is_ignore "0".
     */
    private void submitBillSave(String isnew, String hasElevator, String hasLift, int position) {
        CustomerBean customerBean = customerAdapter.getData().get(position);
        viewModel.billSaveParam.setCsr_customer_id(customerBean.getCsr_customer_id());
        viewModel.billSaveParam.setPrice_temp_id(priceTempId);
        viewModel.billSaveParam.setPrice_type("2");
        viewModel.billSaveParam.setIs_ignore("0");
        viewModel.billSaveParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getCompanyId());
        // The title joins the building name and the customer name, each skipped when empty,
        // followed by the current month-day-hour string. For example, "Block3" and "Room8" produce
        // "Block3Room8" plus that date text.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(customerBean.getBuild_name())) {
            stringBuilder.append(customerBean.getBuild_name());
        }
        if (!TextUtils.isEmpty(customerBean.getName())) {
            stringBuilder.append(customerBean.getName());
        }
        stringBuilder.append(DateUtils.getCurrentMonthDayHourStr());
        viewModel.billSaveParam.setTitle(stringBuilder.toString());
        viewModel.billSaveParam.setNew_house(isnew);
        viewModel.billSaveParam.setHas_elevator(hasElevator);
        viewModel.billSaveParam.setFirst_floor(hasLift);
        viewModel.billSave(customerBean.getCsr_customer_id());
    }

    private void startQuotationAct(String billId, String csrId, int priceType) {
        // In the XY app, the bill brief decides the next screen. Any other app goes straight to
        // PriceDetailActivity with an empty last argument.
        if (RunTimeConstant.APP_NAME.equals(RunTimeConstant.APP_NAME_XY)) {
            String aTrue = String.valueOf(priceType);
            viewModel.getBillBrief(billId);
            viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
                @Override
                public void onChanged(BillBriefBean billBriefBean) {
                    if(billBriefBean!=null){
                        // A non-empty label list opens the collocation picker. An empty or missing
                        // list, or a null brief, opens the quotation detail. Either way the host
                        // activity is finished.
                        if(billBriefBean.getAll_labels()!=null&&billBriefBean.getAll_labels().size()>0){//有搭配
                            XyPriceChooesCollocationActivity.startActivity(mContext, billId);
                            getActivity().finish();
                        }else {//无搭配
                            XyPriceQuotationDetailActivity.startActivity(mContext, billId);
                            getActivity().finish();
                        }
                    }else {
                        XyPriceQuotationDetailActivity.startActivity(mContext, billId);
                        getActivity().finish();
                    }


                }
            });


        } else {
            PriceDetailActivity.startActivity(mContext,billId,csrId,"");
            getActivity().finish();
        }
    }

    @Override
    public void request(SwipyRefreshLayoutDirection direction) {
        // Reloads the first page with empty text, ignoring the given direction and leaving keyWord
        // unchanged.
        viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP, "");
    }

    @Override
    public void requestAll(String input, SwipyRefreshLayoutDirection direction) {
        // Stores the trimmed input so later refreshes reuse it, and fetches in the given
        // direction.
        keyWord = input.trim();
        viewModel.getClientListData(direction, keyWord);
    }

    @Override
    public void search(String input) {
        keyWord = input.trim();
        viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP, keyWord);
    }

    @Override
    public void clearText() {
        keyWord = "";
        viewModel.getClientListData(SwipyRefreshLayoutDirection.TOP, keyWord);
    }

    public void postTotalData(String total) {
        // The local variable shadows the field, so the string is read through this.pageType. The
        // mapping is select to 2, search to 1, home to 3 and anything else to 0.
        int pageType = 0;
        if (this.pageType.equals("select_customer")) {
            pageType = 2;
        } else if (this.pageType.equals("search_customer")) {
            pageType = 1;
        }
        else if (this.pageType.equals("home")) {
            pageType = 3;
        }
        // Posted through the shared LiveData so whatever observes DataTransformManager receives
        // the total tagged with that code.
        DataTransformManager.getTotalCount().setValue(new DataTransformManager.Data(total, pageType));
    }

    @Override
    public ICustomer getCustomerService() {
        return this;
    }

    @Override
    public ISearchable getSearchService() {
        return this;
    }
}
