/*
 * Shows a paged, searchable customer list and, when the page type is "select_customer", turns a
 * tapped customer into a saved price-quotation bill. init wires everything in order: it reads the
 * arguments, hooks up refresh and scrolling, creates the adapter, attaches observers to the view
 * model's search, next-page and bill-id LiveData, and then issues the first search. A tap requests
 * the customer's detail, the detail observer fills the bill parameters and calls billSave, and the
 * returned bill id opens the quotation detail screen and finishes the host activity. searchKeyWord
 * is shared state, so refresh and paging reuse the last search.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.databinding.SearchListSaasFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.XyPriceQuotationDetailActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail.MyCustomerDetailBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.CustomerAdapterV0421;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.MyCustomerListBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ISearchable;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择客户时用到： 业务内部业务选择客户
 */
public class SearchListSAASFragment extends
        BaseViewModelFragment<SearchListSaasFragmentBinding,
                SearchListSAASViewModel> implements ISearchable {


    /**
     * Bundle keys that newInstance writes and takeoutFragmentArguments reads back; both sides must
     * use the same strings.
     */
    private static final String ARG_PAGE_TYPE = "pageType";
    private static final String ARG_PRICE_TEMP_ID = "priceTempId";

    /**
     * Holds the rows on screen; the search observer replaces its data and the next-page observer
     * appends to it.
     */
    private CustomerAdapterV0421     customerAdapter;
    private ArrayList<MyCustomerListBean.ItemsDTO> emptyList = new ArrayList<MyCustomerListBean.ItemsDTO>(0);
    /**
     * pageType selects what a tap does in clickItem; priceTempId is passed through unchanged into
     * the bill-save parameters.
     */
    private String pageType,priceTempId;
    /**
     * When set, this listener handles every tap, and the pageType handling is skipped.
     */
    private ItemClickListener clickListener;
    /**
     * Last trimmed keyword; bottom pull, top pull and clearText all read or reset it, so paging
     * stays on the same query.
     */
    private String searchKeyWord = "";

    /**
     * Arguments go into the Bundle rather than fields so that Android can restore them when it
     * re-creates the fragment.
     */
    public static SearchListSAASFragment newInstance(String pageType,String priceTempId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PAGE_TYPE, pageType);
        bundle.putString(ARG_PRICE_TEMP_ID,priceTempId);
        SearchListSAASFragment fragment = new SearchListSAASFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void takeoutFragmentArguments(){
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getString(ARG_PAGE_TYPE);
            priceTempId = arguments.getString(ARG_PRICE_TEMP_ID);
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.search_list_saas_fragment;
    }

    @Override
    public void init() {

        // Must run first, because clickItem below captures pageType when it is called.
        takeoutFragmentArguments();

        // The adapter must exist before the search observer is attached, because getSearchListLive
        // starts with an empty list that is delivered to a new active observer.
        listenRefresh();
        initAdapter();
        responseSearch();
        responseNextPage();
        clickItem(pageType);
        scrollHideKeyboard();

        responseBill();

        // Loads the first page with the initial empty keyword, so the list is filled before the
        // user types anything.
        viewModel.getSearchList(searchKeyWord);
    }

    private void listenRefresh(){
        // A bottom pull loads the next page of the current keyword; any other direction clears the
        // rows and restarts from page one.
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is hidden at once; results arrive later through the LiveData
                // observers.
                binding.refreshLayout.setRefreshing(false);
                if (direction == SwipyRefreshLayoutDirection.BOTTOM ) {
                    nextPage(searchKeyWord);
                } else {
                    // Clears the list before the reload so that the old rows vanish right away.
                    customerAdapter.getData().clear();
                    search(searchKeyWord);
                }
            }
        });
    }

    /**
     * 收到账单id后打开报价详情
     */
    private void responseBill(){
        // Fires only after billSave succeeds, because billIdLiveData starts without a value.
        viewModel.billIdLiveData.observe(this, new Observer<IdNamePairBean>() {
            @Override
            public void onChanged(IdNamePairBean idNamePairBean) {
                // The id is turned into a string with String.valueOf, which is the form startAct
                // passes on to the detail screen.
                String billId = String.valueOf(idNamePairBean.getId());
                startAct(billId, 2);
                // Closes the selection screen once the quotation is shown, so going back does not
                // return to the list.
                getActivity().finish();
            }
        });
    }


    @Override
    public void search(String searchWord) {
        // The keyword is stored trimmed so that later refresh and next-page requests send the same
        // text; for example, " abc " is saved and sent as "abc".
        searchKeyWord = searchWord.trim();
        viewModel.getSearchList(searchWord.trim());
    }

    /**
     * 点击取消之后
     */
    @Override
    public void clearText() {
        // Resets the shared keyword and reloads page one, so paging after a cancel no longer uses
        // the old query.
        searchKeyWord = "";
        viewModel.getSearchList(searchKeyWord);
    }

    private void initAdapter(){
        customerAdapter = new CustomerAdapterV0421();
        binding.rcvList.setAdapter(customerAdapter);
    }

    /**
     * The soft keyboard is hidden each time a scroll settles in the idle state.
     */
    private void scrollHideKeyboard(){
        binding.rcvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    private void responseNextPage(){
        viewModel.getSearchListNextPageLive().observe(this, new Observer<List<MyCustomerListBean.ItemsDTO>>() {
            @Override
            public void onChanged(List<MyCustomerListBean.ItemsDTO> itemsDTOList) {
                // Appends the new page to the adapter's existing list and then redraws the whole
                // list.
                customerAdapter.getData().addAll(itemsDTOList);
                customerAdapter.notifyDataSetChanged();
            }
        });
    }

    private void responseSearch(){
        viewModel.getSearchListLive().observe(this, new Observer<List<MyCustomerListBean.ItemsDTO>>() {
            @Override
            public void onChanged(List<MyCustomerListBean.ItemsDTO> itemsDTOList) {
                // Replaces all rows with the first-page result; this runs for a new search, a
                // refresh and clearText.
                customerAdapter.setNewData(itemsDTOList);
            }
        });
    }

    /**
     * pageType is passed in and captured here, so the tap behaviour is fixed when init runs.
     */
    private void clickItem(final String pageType) {
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener != null) {
                    clickListener.click(adapter, view, position);
                } else if ("select_customer".equals(pageType)) {
                    // The order number from the tapped row is the key for the detail request.
                    MyCustomerListBean.ItemsDTO model = customerAdapter.getItem(position);
                    final String orderNo = model.getCsrOrderNo();
                    // A new detail observer is registered on every tap and replaces the previous
                    // one, so only the latest tapped customer calls billSave.
                    requestDetail(orderNo);
                    responseDetail(model);
                } else if ("search_customer".equals(pageType)) {
                } else if ("home".equals(pageType)) {
                }
            }
        });
    }

    /**
     * 分页加载下一页
     * @param keyword
     */
    public void nextPage(String keyword){
        // Hides the refresh spinner before the view model either requests the next page or shows
        // its no-more-data toast.
        dismissLoading();
        viewModel.getSearchListNextPage(keyword);
    }

    private void dismissLoading() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Set this before taps happen; the stored listener is checked again on every tap.
     */
    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 请求客户详情
     * @param orderNo
     */
    private void requestDetail(String orderNo){
        // Shows a loading dialog, then asks for the detail; the result comes back through the
        // LiveData that responseDetail observes.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        viewModel.getMyCustomerDetails(orderNo);
    }

    /**
     * 收到客户详情后保存账单
     */
    private void responseDetail(final MyCustomerListBean.ItemsDTO model){
        // Removing the earlier observers keeps one tap from saving more than one bill.
        viewModel.getLiveDataMyCustomerDetail().removeObservers(this);
        // LiveData hands its last value to a new observer straight away, so that old detail is
        // recorded here and skipped below; only the detail fetched for this tap triggers a save.
        final MyCustomerDetailBean previousDetail = viewModel.getLiveDataMyCustomerDetail().getValue();
        viewModel.getLiveDataMyCustomerDetail().observe(this, new Observer<MyCustomerDetailBean>() {
            @Override
            public void onChanged(MyCustomerDetailBean data) {
                // Compared by reference, so any new object posted by getMyCustomerDetails passes
                // this check.
                if (data == previousDetail) {
                    return;
                }
                // The customer id from the detail, not from the list row, becomes csr_customer_id
                // in the bill.
                String customerRemoteId = String.valueOf(data.getCsrCustomerId());
                //生成保存账单的请求参数,并发送保存请求
                billSave(model, customerRemoteId, priceTempId);
            }
        });
    }

    private void billSave(MyCustomerListBean.ItemsDTO model, String customerRemoteId, String priceTempId) {
        // These values go into the view model's one shared BillSaveParam, so each save overwrites
        // the fields of the one before.
        viewModel.billSaveParam.setCsr_customer_id(customerRemoteId);
        viewModel.billSaveParam.setPrice_temp_id(priceTempId);
        viewModel.billSaveParam.setPrice_type(2);

        // The title is the address, then the name, then the current month-day-hour string, joined
        // with no separator; for example, address "A" and name "B" give "AB" followed by the time
        // string. An empty part is left out.
        StringBuilder titleSb = new StringBuilder();

        if (!TextUtils.isEmpty(model.getCsrDetailedAddress())) {
            titleSb.append(model.getCsrDetailedAddress());
        }
        if (!TextUtils.isEmpty(model.getName())) {
            titleSb.append(model.getName());
        }
        titleSb.append(DateUtils.getCurrentMonthDayHourStr());

        viewModel.billSaveParam.setTitle(titleSb.toString());

        // The result arrives through billIdLiveData, which responseBill observes.
        viewModel.billSave();
    }

    /**
     * Opens the quotation detail screen for the given bill id.
     */
    private void startAct(String billId, int isFromCustomerProfile){

        //根据账单id打开报价详情
        XyPriceQuotationDetailActivity.startActivity(mContext,billId);
    }

    /**
     * The fragment provides its own search and clear handling to whoever asks for the search
     * service.
     */
    @Override
    public ISearchable getSearchService() {
        return this;
    }


}
