/*
 * Drives a customer list screen by calling GeneralServiceBiz endpoints and publishing the results
 * through MutableLiveData fields that the UI observes. getClientListData pages through customers
 * with the page number kept as a string in paramsList. A TOP refresh replaces the list and a
 * bottom load appends to it, after which directionLiveData tells the refresh layout whether more
 * pages remain. getMyCustomerList pages with its own pageCount and hasNext counters and publishes
 * each page on its own. billSave and modifyServiceStaff send a bill and staff roles. Relogin,
 * no-permission and other server codes become toasts, logout or error events on viewActionEvent or
 * progressLiveData.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.list;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.client.data.CustomerMineRequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceData;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class YXJCustomerViewModelV0421 extends BaseViewModel {
    private final static String TAG = "YXJCustomerViewModelV04";
    public MutableLiveData<Boolean> showLeft = new MutableLiveData<>();
    public MutableLiveData<List<CustomerBean>> customerLiveData = new MutableLiveData<>();
    /**
     * Holds only the latest page from getMyCustomerList; earlier pages are replaced, not merged.
     */
    public MutableLiveData<List<MyCustomerListBean.ItemsDTO>> myCustomerLiveData = new MutableLiveData<>();

    /**
     * Set to TOP once every item is loaded, which leaves only pull-to-refresh; set to BOTH while
     * more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * The server's total_num from the latest successful getClientListData response.
     */
    public MutableLiveData<Integer> totalLievData = new MutableLiveData<>();
    /**
     * Carries billSave's indicator and error events, kept apart from the shared viewActionEvent.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();

    /**
     * Receives the id/name pair the server returns for a saved bill.
     */
    public MutableLiveData<IdNamePairBean> billIdLiveData = new MutableLiveData<>();

    /**
     * False after getMyCustomerList gets a page shorter than 24 items; bottom loads are then
     * refused until a TOP refresh sets it back to true.
     */
    boolean hasNext = true;

    /**
     * Keeps the current page between getClientListData calls, so a bottom load continues from
     * where the previous request left off.
     */
    private CustomerMineRequestParams paramsList = new CustomerMineRequestParams();
    /**
     * billSave sends this object exactly as it stands when the call is made.
     */
    BillSaveParam billSaveParam = new BillSaveParam();

    /**
     * Page number for getMyCustomerList, reset to 1 on every TOP refresh.
     */
    int pageCount = 1;

    /**
     * Shared empty list published when a getMyCustomerList response carries no data or no items.
     */
    List<MyCustomerListBean.ItemsDTO> itemListEmpty = new ArrayList<>(0);

    public void getClientListData(SwipyRefreshLayoutDirection direction) {
        paramsList.setPage_size("24");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            paramsList.setPage("1");
        } else {
            // A bottom load parses the stored page string and advances it, so "1" becomes "2".
            Integer page = Integer.parseInt(paramsList.getPage());
            paramsList.setPage(String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerList(paramsList, new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
            @Override
            public void onCompleted() {
                // Under the Rx Observer contract only one of onCompleted and onError runs, so on a
                // network error the NET_ERROR event is posted instead of the dismiss.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
                if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        customerLiveData.setValue(customerData.getData().getItems());
                    } else {
                        // Appending relies on an earlier TOP load having set the list; the same
                        // list object is changed and then set again to notify observers.
                        List<CustomerBean> oldList = customerLiveData.getValue();
                        oldList.addAll(customerData.getData().getItems());
                        customerLiveData.setValue(oldList);
                    }
                    // Compares the items loaded so far with total_num: 48 of 48 gives TOP, while
                    // 24 of 50 gives BOTH, which enables the next bottom load.
                    if (customerLiveData.getValue().size() == customerData.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (customerLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    totalLievData.setValue(customerData.getData().getTotal_num());
                } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), customerData.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                }
            }
        });
    }

    public void billSave() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the list request, this passes only the exception's message string, not
                // the Throwable.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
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

    public void getMyCustomerList(SwipyRefreshLayoutDirection direction) {
        Log.i(TAG, "onResponse: getMyCustomerList-");
        RequestParams params = new RequestParams();
        // The request size comes from Constants.PAGE_SIZE, but the hasNext check below compares
        // against a literal 24.
        params.put("page_size", Constants.PAGE_SIZE);

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A TOP refresh restarts paging at page 1 and re-enables bottom loads.
            pageCount = 1;
            params.put("page", String.valueOf(pageCount));

            hasNext = true;
        } else {
            // When the previous page was short, no request is sent; any loading dialog is
            // dismissed and a toast says there is no more data.
            if (!hasNext) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(BaseApplication.getInstance(), "暂无更多数据");
                return;
            }
            // The counter is advanced before the request, so after a TOP load of page 1 the next
            // bottom load asks for page 2.
            pageCount++;
            params.put("page", String.valueOf(pageCount));
        }
        Log.i(TAG, "getMyCustomerList: params-page-" + params.get("page"));
        Log.i(TAG, "getMyCustomerList: direction == TOP" + (direction == SwipyRefreshLayoutDirection.TOP) + "," +
                "page:" + pageCount + "," +
                "pageSize:" + "24");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMyCustomerList(params,
                new SimpleObserver<MyCustomerListBean>() {
                    @Override
                    public void onResponse(BaseResponse<MyCustomerListBean> result) {
                        MyCustomerListBean data = result.getData();
                        // A null payload publishes the empty list and skips the hasNext update.
                        if (data == null) {
                            myCustomerLiveData.setValue(itemListEmpty);
                        }
                        if (data != null) {
                            // Null items also publish the empty list and return early, so hasNext
                            // keeps its previous value.
                            if (data.getItems() == null) {
                                myCustomerLiveData.setValue(itemListEmpty);
                                return;
                            }
                            // a full page means more pages may follow
                            hasNext = result.getData() != null &&
                                    result.getData().getItems() != null &&
                                    (result.getData().getItems().size() >= Integer.valueOf("24"));
                            // Replaces the LiveData value with this page alone, so an observer
                            // must merge the pages itself.
                            List<MyCustomerListBean.ItemsDTO> items = result.getData().getItems();
                            myCustomerLiveData.setValue(items);
                        }
                    }
                });
    }

    /**
     * Stores the service-staff roles for a customer, sending the list as JSON with event_type "1".
     * Success posts nothing. A relogin code force-exits through LoginActivity rather than
     * loginOut, and any other failure code shows the server description as a toast.
     */
    public void modifyServiceStaff(String csr_customer_id, List<SubmitServiceData> submitServiceDataList) {
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        params.put("event_type", "1");
        params.put("roles", JsonConverter.toJsonString(submitServiceDataList));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).csrServiceUserStore(params,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        // The loading dialog is dismissed from both onCompleted and onError,
                        // because only one of the two runs.
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                        ToastView.showNetWorkExceptionAutoDissmiss(BaseApplication.getInstance(), e);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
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
     * Sends only searchObject, with no paging fields, to the my-customer endpoint, and logs each
     * returned item; nothing is posted to LiveData.
     */
    public void getSearchList(String searchObject) {
        RequestParams params = new RequestParams();
        params.put("searchObject", searchObject);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMyCustomerList(params, new SimpleObserver<MyCustomerListBean>() {
            @Override
            public void onResponse(BaseResponse<MyCustomerListBean> bean) {
                Log.i(TAG, "onResponse: bean-" + bean);
                if (bean.getData() == null || bean.getData().getItems() == null) {
                    return;
                }
                for (MyCustomerListBean.ItemsDTO listBean : bean.getData().getItems()) {
                    Log.i(TAG, "onResponse: bean-" + listBean.toString());
                }
            }
        });
    }
}
