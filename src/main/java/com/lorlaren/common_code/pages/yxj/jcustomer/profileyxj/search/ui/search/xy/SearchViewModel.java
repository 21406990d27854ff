/*
 * Loads paged customer search results and a few related server actions, publishing each outcome
 * through LiveData. getSearchList restarts at page 1 and replaces the list in searchListLive;
 * getSearchListNextPage asks for the following page and publishes it separately in
 * searchListNextPageLive. Both share page, pageSize and hasNextPage, which gates further loads.
 * billSave reports progress through progressLiveData and a saved id through billIdLiveData, while
 * modifyServiceStaff and getMyCustomerDetails each send one request.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceData;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.detail.MyCustomerDetailBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list.MyCustomerListBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SearchViewModel extends BaseViewModel {

    private static final String TAG = "SearchViewModel";

    /**
     * loading dialog
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();


    /**
     * Public lazily created LiveData fields like this one stay null until their getter runs once,
     * so outside code should go through the getter.
     */
    public MutableLiveData<MyCustomerDetailBean> liveDataMyCustomerDetail;

    public MutableLiveData<MyCustomerDetailBean> getLiveDataMyCustomerDetail() {
        if (liveDataMyCustomerDetail == null) {
            liveDataMyCustomerDetail = new MutableLiveData<>();
        }
        return liveDataMyCustomerDetail;
    }


    public MutableLiveData<Boolean> hasNextPage;

    public MutableLiveData<Boolean> getHasNextPage() {
        if (hasNextPage == null) {
            hasNextPage = new MutableLiveData<>();
            // Seeded with true so the first next-page call proceeds and the Boolean unboxed in
            // getSearchListNextPage is not null.
            hasNextPage.setValue(true);
        }
        return hasNextPage;
    }


    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> searchListNextPageLive;

    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> getSearchListNextPageLive() {
        if (searchListNextPageLive == null) {
            searchListNextPageLive = new MutableLiveData<>();
        }
        return searchListNextPageLive;
    }


    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> searchListLive;

    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> getSearchListLive() {
        if (searchListLive == null) {
            searchListLive = new MutableLiveData<>();
            // Seeded with an empty list so observers see a list, not null, before any search.
            searchListLive.setValue(new ArrayList<>(0));
        }
        return searchListLive;
    }

    public MutableLiveData<IdNamePairBean> billIdLiveData = new MutableLiveData<>();

    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Last page number loaded; 1-based, reset by getSearchList and advanced only when a next-page
     * response arrives.
     */
    int page = 1;

    /**
     * Items requested per page; getSearchList also uses it as the threshold for whether more pages
     * exist.
     */
    int pageSize = 24;

    public void getSearchList(String keyword) {
        // Resets paging before the request, so every new keyword starts from the first page.
        page = 1;
        RequestParams requestParams = new RequestParams();
        requestParams.put("searchObject", keyword);
        requestParams.put("pageSize", String.valueOf(pageSize));
        requestParams.put("page", String.valueOf(page));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMyCustomerList(requestParams, new SimpleObserver<MyCustomerListBean>() {

            @Override
            public void onResponse(BaseResponse<MyCustomerListBean> result) {
                Log.i(TAG, "onResponse: bean-" + result);
                // A full page signals more data: with pageSize 24, 24 returned items set
                // hasNextPage true and 23 set it false; null data or null items also give false.
                boolean isHas = result.getData() != null && result.getData().getItems() != null && result.getData().getItems().size() >= pageSize;
                getHasNextPage().setValue(isHas);
                // Null data publishes an empty list; non-null data publishes its items as
                // returned.
                List<MyCustomerListBean.ItemsDTO> customerList = result.getData() != null ? result.getData().getItems() : new ArrayList<MyCustomerListBean.ItemsDTO>(0);
                getSearchListLive().setValue(customerList);
            }
        });
    }


    public void modifyServiceStaff(String orderNo, List<SubmitServiceData> submitServiceDataList) {
        RequestParams params = new RequestParams();

        // The orderNo argument is sent under the csr_customer_id key; roles carries the staff list
        // serialized to JSON.
        params.put("csr_customer_id", orderNo);
        params.put("event_type", "1");
        String jsonStr = JsonConverter.toJsonString(submitServiceDataList);
        params.put("roles", jsonStr);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).csrServiceUserStore(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // In the rx Observer contract onCompleted and onError are exclusive terminal
                // events, so the loading dialog is dismissed once on either path.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(BaseApplication.getInstance(), e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // An OK code needs no action; a relogin code forces the user out to LoginActivity,
                // and any other code shows the server's description.
                if (!Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                        LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                    } else {
                        ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    }
                }
            }
        });
    }


    /**
     * Sent by billSave as it stands at call time, so its fields must be filled before billSave is
     * called.
     */
    BillSaveParam billSaveParam = new BillSaveParam();

    public void billSave(){
        // Shows the progress indicator before the request; onCompleted hides it, while onError
        // reports NET_ERROR with the exception message instead.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // SearchMyCustomerFragment observes this and opens the detail screen for the
                    // returned id.
                    billIdLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    public void getSearchListNextPage(String keyword) {
        // The next page number is computed before the hasNextPage check and stored in page only
        // once its response arrives. After the first search it is 2 here.
        final int nextPage = page + 1;
        // Once a response sets this false, further next-page calls stop at the check below until
        // getSearchList sets it again.
        boolean isHasNextPage = getHasNextPage().getValue();
        if (!isHasNextPage) {
            ToastView.showAutoDismiss(BaseApplication.getInstance(), "没有更多数据");
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("searchObject", keyword);
        requestParams.put("pageSize", String.valueOf(pageSize));
        requestParams.put("page", String.valueOf(nextPage));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMyCustomerList(requestParams, new SimpleObserver<MyCustomerListBean>() {

            @Override
            public void onResponse(BaseResponse<MyCustomerListBean> result) {
                Log.i(TAG, "onResponse: bean-" + result);
                // Because page advances only here, two calls made before the first response both
                // request the same page number.
                page = nextPage;

                // Unlike getSearchList, which infers more pages from the item count, this method
                // takes the server's hasNextPage flag.
                boolean isHasNextPageNew = result.getData().isHasNextPage();
                getHasNextPage().setValue(isHasNextPageNew);

                List<MyCustomerListBean.ItemsDTO> customerList = result.getData().getItems();
                // Goes to searchListNextPageLive, not searchListLive, so searchListLive keeps the
                // list from the last getSearchList.
                getSearchListNextPageLive().setValue(customerList);
            }
        });
    }

    public void getMyCustomerDetails(String csrOrderNo) {
        RequestParams requestParams = new RequestParams();
        // The argument is sent under the csr_order_no key, and the response data is published to
        // liveDataMyCustomerDetail through its lazy getter.
        requestParams.put("csr_order_no", csrOrderNo);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMyCustomerDetail(requestParams, new SimpleObserver<MyCustomerDetailBean>() {
            @Override
            public void onResponse(BaseResponse<MyCustomerDetailBean> result) {
                Log.i(TAG, "onResponse: " + result.getData().toString());

                MyCustomerDetailBean mycustomer = result.getData();

                getLiveDataMyCustomerDetail().setValue(mycustomer);

            }
        });
    }


}
