/*
 * Loads a paged list of supplier settlement applications, fills in each item's brand name and
 * customer-service client from lookup tables sent with the same response, and publishes the list
 * and paging state through LiveData for the view. The shared applyParam carries the filter state
 * and the current page between calls: a TOP pull resets it to page 1, any other pull moves it one
 * page forward, and a failed load moves it back. Callers set state before getSettlementList, and
 * fill submitApplyTwoParam before submitApplyStepTwo. The state-list request and the step-two
 * submission report through their own LiveData fields.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.params.SettlementParam;
import com.lorlaren.common_code.bean.params.SubmitApplyTwoParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.supplier.bean.SettlementDataManager;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementApplyBean;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementStateBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class SettlementListViewModel extends BaseViewModel {
    /**
     * Tells the view which pull directions stay enabled: TOP once every item is loaded, BOTH while
     * more pages remain.
     */
    public SingleLiveEvent<SwipyRefreshLayoutDirection> directionLiveData = new SingleLiveEvent<>();
    /**
     * Holds the whole accumulated list; a non-TOP load appends to the value read back from here,
     * so a TOP load has to set it first.
     */
    public SingleLiveEvent<List<SupplierSettlementApplyBean>> settlementLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SupplierSettlementStateBean>> stateLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> totalAmountLiveData = new SingleLiveEvent<>();
    public MutableLiveData<SubmitApplyOneResultBean> submitLiveData = new MutableLiveData<>();
    /**
     * Status filter, copied into applyParam each time getSettlementList runs.
     */
    public String state;

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The swipe direction picks between reloading from page 1 (TOP) and fetching the next
            // page.
            getSettlementList(direction);
        }
    });

    /**
     * Keeps its page number across requests and so serves as the paging cursor for every list
     * load.
     */
    public SettlementParam applyParam = new SettlementParam();
    public SubmitApplyTwoParam submitApplyTwoParam = new SubmitApplyTwoParam();

    public void getSettlementList(final SwipyRefreshLayoutDirection direction) {
        applyParam.setState(state);
        getSettlementApplyList(direction);
    }

    public void getSupplierSettlementStateList() {
        RequestParams param = new RequestParams();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierSettlementStateList(param, new Observer<BaseResponse<List<SupplierSettlementStateBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<SupplierSettlementStateBean>> baseResponse) {
                // Only a successful code publishes; other response codes are dropped with no
                // event, and transport errors raise NET_ERROR.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    stateLiveData.setValue(baseResponse.getData());
                }
            }
        });
    }

    public void getSettlementApplyList(final SwipyRefreshLayoutDirection direction) {
        // Page size is fixed at 24 on every request, so the item count grows by at most 24 per
        // load.
        applyParam.setPage_size("24");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // A refresh always restarts at the first page and shows the refresh indicator first.
            applyParam.setPage("1");
        } else {
            // Advances the page string before the request, e.g. "2" becomes "3"; it must already
            // hold a number.
            int page = Integer.parseInt(applyParam.getPage());
            applyParam.setPage(String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupplierSettlementApplyList(applyParam, new Observer<BaseResponse<BaseJavaListResponseData<SupplierSettlementApplyBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Undoes the early increment so the next bottom pull asks for the same page again,
                // e.g. "3" back to "2"; TOP loads need no undo because they always send "1".
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    applyParam.setPage(String.valueOf(Integer.parseInt(applyParam.getPage()) - 1));
                }
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<SupplierSettlementApplyBean>> baseResponse) {
                // A non-OK reply on a next-page load rolls the page back the same way as a
                // transport error.
                if (!Constants.RESPONSE_OK.equals(baseResponse.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    applyParam.setPage(String.valueOf(Integer.parseInt(applyParam.getPage()) - 1));
                }
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    SettlementDataManager.manageGoodsFileData(baseResponse);
                    // Items are filled in before they are published, so observers already see the
                    // brand and client fields.
                    putBrandName(baseResponse.getData().getItems(), baseResponse.get__sys_dic_brand());
                    putCsrCustomerUser(baseResponse);

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A null item list becomes an empty list, so the size checks below work
                        // and the view clears.
                        if (baseResponse.getData().getItems() == null){
                            settlementLiveData.setValue(new ArrayList<SupplierSettlementApplyBean>());
                        } else {
                            settlementLiveData.setValue(baseResponse.getData().getItems());
                        }
                    } else {
                        List<SupplierSettlementApplyBean> dataList = settlementLiveData.getValue();
                        if (baseResponse.getData().getItems() != null) {
                            // Appends in place to the held list, then sets it again so observers
                            // get the grown list.
                            dataList.addAll(baseResponse.getData().getItems());
                        }
                        settlementLiveData.setValue(dataList);
                    }

                    // Compares the loaded count with the server total, e.g. 48 of 48 turns off
                    // load-more, while 24 of 50 keeps both directions.
                    if (settlementLiveData.getValue().size() == baseResponse.getData().getTotal_num()){
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (settlementLiveData.getValue().size()==0){
                        // Raised only when the list is still empty after this load, so the view
                        // shows its empty-data message.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),baseResponse.getDescription());
                    // A re-login code shows the server message and then logs the user out.
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    // A no-permission code and any other unknown code both end up as an API_ERROR
                    // carrying the server description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,baseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,baseResponse.getDescription()));
                }

            }
        });
    }

    public void submitApplyStepTwo() {
        // The loading dialog opens before the request and closes in onCompleted or in onError.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApplyStepTwo(submitApplyTwoParam, new Observer<BaseResponse<SubmitApplyOneResultBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<SubmitApplyOneResultBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Only a successful result reaches submitLiveData; every other outcome is
                    // shown as a toast.
                    submitLiveData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(),baseResponse.getDescription());
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Looks up only the first brand id of each item, e.g. ids ["7","9"] use "7". Items with no
     * ids, or with a first id missing from the map, keep their current brand name; a key that maps
     * to null sets "".
     */
    private void putBrandName(List<SupplierSettlementApplyBean> items, Map<String, BrandBean> sysDicBrand) {

        if (items == null) {
            return;
        }

        if (sysDicBrand == null) {
            return;
        }

        for (SupplierSettlementApplyBean bean : items) {
            if (bean.getItem_brand_ids() != null && bean.getItem_brand_ids().size() > 0 &&
                    sysDicBrand.containsKey(bean.getItem_brand_ids().get(0))) {
                BrandBean brandBean = sysDicBrand.get(bean.getItem_brand_ids().get(0));
                bean.setBrand_name(brandBean != null ? brandBean.getName() : "");
            }
        }
    }

    /**
     * Turns the response's csr dictionary string into a map keyed by link id and attaches the
     * matching client to each item. It does nothing when the string is empty, the item list is
     * null or empty, or the map can't be built. Items whose link id isn't in the map stay as they
     * are.
     */
    private void putCsrCustomerUser(BaseResponse<BaseJavaListResponseData<SupplierSettlementApplyBean>> response) {
        if (response != null && !TextUtils.isEmpty(response.get__sys_dic_csr()) && response.getData().getItems() != null && response.getData().getItems().size() != 0) {
            Map<String, CsrClient> sysDicCsr = DataUtils.getSysDicCsrUserMap(response.get__sys_dic_csr());
            if (sysDicCsr == null) {
                return;
            }

            List<SupplierSettlementApplyBean> applyBeans = response.getData().getItems();
            for (int i = 0; i < applyBeans.size(); i++) {
                SupplierSettlementApplyBean itemBean = applyBeans.get(i);
                String key = itemBean.getLink_id();
                if (sysDicCsr.containsKey(key)) {
                    itemBean.setCsrClient(sysDicCsr.get(String.valueOf(key)));
                }
            }
        }
    }
}
