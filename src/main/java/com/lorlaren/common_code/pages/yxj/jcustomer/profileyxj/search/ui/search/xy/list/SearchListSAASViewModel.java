/*
 * Backs the customer search fragment: it runs paged customer-list requests, a customer-detail
 * request, a bill save and a service-staff change, and posts the results into LiveData that the
 * fragment observes. page and hasNextPage link the paging calls: getSearchList resets page to 1,
 * getSearchListNextPage asks for page + 1 only while hasNextPage is true, and each list response
 * sets hasNextPage again from whether a full page came back. The caller fills billSaveParam before
 * calling billSave; a success posts the returned id to billIdLiveData, and progress and errors go
 * to progressLiveData.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list;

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

public class SearchListSAASViewModel extends BaseViewModel {

    private static final String TAG = "SearchListSAASViewModel";
    /**
     * searchListLive carries page-one results, which replace the list, and searchListNextPageLive
     * carries later pages, which the fragment appends.
     */
    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> searchListNextPageLive,searchListLive;
    public MutableLiveData<MyCustomerDetailBean> liveDataMyCustomerDetail;
    public MutableLiveData<Boolean> hasNextPage;
    //业务场景状态的显示
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<IdNamePairBean> billIdLiveData = new MutableLiveData<>();
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    /**
     * page is the last page whose response arrived, and pageSize is the number of rows asked for
     * in each request.
     */
    int page = 1;
    int pageSize = 24;
    /**
     * A caller fills this before calling billSave, and each new fill overwrites the previous
     * values.
     */
    BillSaveParam billSaveParam = new BillSaveParam();


    /**
     * The LiveData is created lazily with no value, so a first observer gets nothing until a
     * detail response arrives.
     */
    public MutableLiveData<MyCustomerDetailBean> getLiveDataMyCustomerDetail() {
        if (liveDataMyCustomerDetail == null) {
            liveDataMyCustomerDetail = new MutableLiveData<>();
        }
        return liveDataMyCustomerDetail;
    }

    /**
     * Starts as true, so a next-page call made before any response still sends its request; every
     * later value is a plain boolean, which the unboxing cast in getSearchListNextPage relies on.
     */
    public MutableLiveData<Boolean> getHasNextPage(){
        if(hasNextPage == null){
            hasNextPage = new MutableLiveData<Boolean>();
            hasNextPage.setValue(true);
        }
        return hasNextPage;
    }

    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> getSearchListNextPageLive(){
        if(searchListNextPageLive == null){
            searchListNextPageLive = new MutableLiveData<List<MyCustomerListBean.ItemsDTO>>();
        }
        return searchListNextPageLive;
    }

    /**
     * Starts with an empty list, so an observer gets an empty list as soon as it becomes active.
     */
    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> getSearchListLive(){
        if (searchListLive == null) {
            searchListLive = new MutableLiveData<>();
            searchListLive.setValue(new ArrayList<MyCustomerListBean.ItemsDTO>(0));
        }
        return searchListLive;
    }

    //按关键词搜索客户，从第一页开始
    public void getSearchList(final String searchKeyWord){
        // page is reset before the request is sent, so a next-page call made right after asks for
        // page 2.
        page = 1;
        RequestParams rp = new RequestParams();
        rp.put("searchObject", searchKeyWord);
        rp.put("pageSize", String.valueOf(pageSize));
        rp.put("page", String.valueOf(page));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getMyCustomerList(rp, new SimpleObserver<MyCustomerListBean>() {
                    @Override
                    public void onResponse(BaseResponse<MyCustomerListBean> bean) {
                        Log.i(TAG, "onResponse: bean-"+bean);
                        // A full page means there may be more: 24 rows give true and 10 rows give
                        // false. A last page of exactly 24 rows leaves it true until the next
                        // request returns fewer rows.
                        boolean hasNext = bean.getData()!= null && bean.getData().getItems()!=null
                                && bean.getData().getItems().size() == pageSize;
                        getHasNextPage().setValue(hasNext);
                        // A response without data publishes an empty list.
                        List<MyCustomerListBean.ItemsDTO> list = bean.getData() != null
                                ? bean.getData().getItems()
                                : new ArrayList<MyCustomerListBean.ItemsDTO>(0);
                        getSearchListLive().setValue(list);
                    }
                });
    }

    /**
     * 修改客服人员
     * @param id
     */
    public void modifyServiceStaff(String id, List<SubmitServiceData> serviceDataList) {
        // Parameters are sent as strings, and roles is the JSON form of the whole staff list.
        RequestParams rp = new RequestParams();
        rp.put("csr_customer_id", id);
        // 修改
        rp.put("event_type", "1");
        rp.put("roles", JsonConverter.toJsonString(serviceDataList));
        // Only a failure code gets a visible response: the re-login code forces an exit to the
        // login screen, and any other code shows the server's description. The loading dialog is
        // closed on completion or on error.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .csrServiceUserStore(rp, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(BaseApplication.getInstance(), e);
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        if (!Constants.RESPONSE_OK.equals(result.getCode())) {

                            if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                                LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                            } else {
                                ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            }

                        }
                    }
                });
    }


    /**
     * The show event is posted before the request, so the fragment can show progress while it
     * runs.
     */
    public void billSave() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        // RxJava ends a stream with either onCompleted or onError, so after a failure a NET_ERROR
        // event is posted in place of the dismiss event.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            /**
             * 收到网络请求的结果后,对数据进行更新
             */
            @Override
            public void onNext(BaseResponse<IdNamePairBean> baseResponse) {
                // Only the OK code posts a bill id. The re-login code shows a toast and logs out,
                // and a no-permission code or any other code becomes an API_ERROR carrying the
                // server's description.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    billIdLiveData.setValue(baseResponse.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    public void getSearchListNextPage(final String searchKeyWord){
        // The next page number is computed before the hasNext check and stored in page only once
        // its response arrives, so a failed request asks for the same page again.
        final int nextPage = page + 1;

        // When the last response had fewer than a full page, a toast is shown and no request is
        // sent.
        if(!(boolean)getHasNextPage().getValue()){
            ToastView.showAutoDismiss(BaseApplication.getInstance(),"没有更多数据");
            return;
        }
        RequestParams rp = new RequestParams();
        rp.put("searchObject", searchKeyWord);
        rp.put("pageSize", String.valueOf(pageSize));
        rp.put("page", String.valueOf(nextPage));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMyCustomerList(rp, new SimpleObserver<MyCustomerListBean>() {
                    @Override
                    public void onResponse(BaseResponse<MyCustomerListBean> bean) {
                        Log.i(TAG, "onResponse: bean-"+bean);
                        // page moves forward only on a response; for example, after page 1, a call
                        // asks for 2, and a second call after that response asks for 3.
                        page = nextPage;
                        boolean hasNext = bean.getData()!= null && bean.getData().getItems()!=null
                                && bean.getData().getItems().size() == pageSize;
                        getHasNextPage().setValue(hasNext);
                        List<MyCustomerListBean.ItemsDTO> list = bean.getData() != null
                                ? bean.getData().getItems()
                                : new ArrayList<MyCustomerListBean.ItemsDTO>(0);
                        getSearchListNextPageLive().setValue(list);
                    }
                });
    }


    /**
     * 获取我的客户详情
     * @param csr_order_no
     */
    public void getMyCustomerDetails(String csr_order_no){
        // The result is posted to the detail LiveData, and the fragment's observer turns it into a
        // bill save.
        RequestParams rp = new RequestParams();
        rp.put("csr_order_no",csr_order_no);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMyCustomerDetail(rp, new SimpleObserver<MyCustomerDetailBean>() {
                    @Override
                    public void onResponse(BaseResponse<MyCustomerDetailBean> result) {
                        Log.i(TAG, "onResponse: "+result.getData().toString());
                        MyCustomerDetailBean myCustomerDetailBean = result.getData();
                        getLiveDataMyCustomerDetail().setValue(myCustomerDetailBean);
                    }
                });
    }



}
