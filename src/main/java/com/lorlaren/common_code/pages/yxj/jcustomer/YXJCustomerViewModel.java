/*
 * Loads pages of customers into LiveData for observers, and also saves a bill and updates a
 * customer's service staff. getClientListData and getCustomerListAll follow one pattern against
 * two endpoints: TOP shows the refresh indicator, resets to page 1 and replaces the list, while
 * any other direction moves to the next page and appends. Both write the same customerLiveData,
 * directionLiveData and totalLievData, so whichever finishes last decides what observers see,
 * while each keeps its own page state in paramsList or params. Responses branch on code: OK
 * updates data, relogin shows a toast and logs out, and any other code posts API_ERROR with the
 * server's description.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.client.data.CustomerMineRequestParams;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceData;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.StringUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class YXJCustomerViewModel extends BaseViewModel {
    /**
     * Non-TOP loads append to the list object held here, so a TOP load must have set it before any
     * other direction is used.
     */
    public MutableLiveData<List<CustomerBean>> customerLiveData = new MutableLiveData<>();
    /**
     * Tells the list which pull directions to allow: TOP once every item counted by the server is
     * loaded, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> totalLievData = new MutableLiveData<>();
    /**
     * Only billSave posts here; the list loads report through the base class viewActionEvent
     * instead.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    public MutableLiveData<IdNamePairBean> billIdLiveData = new MutableLiveData<>();

    /**
     * Request state for getCustomerListAll: each call overwrites page_size and page and leaves any
     * other keys as they are, so those keys stay in place across pages.
     */
    public RequestParams params = new RequestParams();

    /**
     * Page state for getClientListData, kept between calls so a load-more can work out the next
     * page from the last one.
     */
    private CustomerMineRequestParams paramsList = new CustomerMineRequestParams();
    /**
     * billSave sends this object as it stands; nothing in this class sets its fields.
     */
    BillSaveParam billSaveParam = new BillSaveParam();

    public void getClientListData(final SwipyRefreshLayoutDirection direction) {
        paramsList.setPage_size("24");
        // Captured before the page changes, so onError can restore it after a failed load-more.
        final String prevPage = paramsList.getPage();
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // TOP shows the refresh indicator and restarts from page 1, whatever page was stored.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            paramsList.setPage("1");
        } else {
            String addPage = paramsList.getPage();
            // The page number moves forward before the request runs and is rolled back if the
            // request fails. An empty stored page counts as 1, so the next request is page 2.
            Integer page = Integer.parseInt(!StringUtils.isEmpty(addPage) ? addPage : "1") + 1;
            paramsList.setPage(String.valueOf(page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerList(paramsList, new Observer<BaseResponse<BaseJavaListResponseData<CustomerBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Under the RxJava 1 Observer contract, onCompleted and onError exclude
                        // each other, so after a failure the NET_ERROR event is the last thing
                        // sent and no dismiss event follows.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a load-more is rolled back; a failed TOP keeps page 1 and leaves
                        // the list already shown unchanged.
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            paramsList.setPage(prevPage);
                        }
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<CustomerBean>> customerData) {
                        if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                //第一次使用首页的数据
                                customerLiveData.setValue(customerData.getData().getItems());
                            } else {
                                //分页刷新数据
                                List<CustomerBean> list = customerLiveData.getValue();
                                // Appends into the same list instance and sets it again so
                                // observers are notified; this needs an earlier TOP load to have
                                // set a non-null list.
                                list.addAll(customerData.getData().getItems());
                                customerLiveData.setValue(list);
                            }
                            //控制分页
                            if (customerLiveData.getValue().size() == customerData.getData().getTotal_num()) {
                                // Example with total_num 50 and 24 per page: after page 1 the size
                                // is 24, so BOTH allows loading more; after page 2 it is 48, still
                                // BOTH; page 3 adds 2 for 50, which equals the total and switches
                                // to TOP only.
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            //判断数据数量
                            if (customerLiveData.getValue().size() == 0) {
                                // An empty result sends EMPTY_DATA as well as the empty list; with
                                // a total of 0, the check above has already chosen TOP.
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                            // The total is published after the list and the direction, so its
                            // observer sees the list already updated.
                            totalLievData.setValue(customerData.getData().getTotal_num());

                        } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), customerData.getDescription());
                            // loginOut comes from BaseViewModel; the list and the total stay as
                            // they were.
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                            // The RESPONSE_NO_PERMISSIONS branch and the fallback both post
                            // API_ERROR with the server's description, so observers cannot tell
                            // them apart.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                        } else {
                            //服务器错误
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                        }


                    }
                });

    }

    /**
     * Same flow as getClientListData, but against the search endpoint: the page is kept under the
     * "page" key of params, the page size comes from Constants.PAGE_SIZE and the response is read
     * through getList and getTotal. Unlike getClientListData, a missing page has no fallback, so a
     * TOP call must come first to put "page" before any load-more.
     */
    public void getCustomerListAll(final SwipyRefreshLayoutDirection direction) {

        params.put("page_size", Constants.PAGE_SIZE);
        final String prevPage = params.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            String addPage = params.get("page");
            // Example: a stored page "2" becomes 3 and is sent as "3", while prevPage still holds
            // "2" for rollback.
            Integer page = Integer.parseInt(addPage) + 1;
            params.put("page", String.valueOf(page));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerListSearch(params, new Observer<BaseResponse<BaseListResponseData<CustomerBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (direction != SwipyRefreshLayoutDirection.TOP) {
                            // Restores the page captured before this load-more, so the next
                            // attempt asks for the same page again.
                            params.put("page", prevPage);
                        }
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<CustomerBean>> customerData) {
                        if (Constants.RESPONSE_OK.equals(customerData.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                //第一次使用首页的数据
                                customerLiveData.setValue(customerData.getData().getList());
                            } else {
                                //分页刷新数据
                                List<CustomerBean> list = customerLiveData.getValue();
                                list.addAll(customerData.getData().getList());
                                customerLiveData.setValue(list);
                            }
                            //控制分页
                            if (customerLiveData.getValue().size() == customerData.getData().getTotal()) {
                                // The paging check compares against getTotal here; the example
                                // above holds with Constants.PAGE_SIZE in place of 24.
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            //判断数据数量
                            if (customerLiveData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                            totalLievData.setValue(customerData.getData().getTotal());

                        } else if (Constants.RESPONSE_RELOGIN.equals(customerData.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), customerData.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(customerData.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                        } else {
                            //服务器错误
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, customerData.getDescription()));
                        }


                    }
                });

    }

    /**
     * Reports only through progressLiveData: SHOW_REFRESH_LAYOUT at the start,
     * DISMISS_REFRESH_LAYOUT on completion, and on failure NET_ERROR carrying the message string
     * rather than the Throwable that the list loads pass.
     */
    public void billSave() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .billSave(billSaveParam, new Observer<BaseResponse<IdNamePairBean>>() {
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
                            billIdLiveData.setValue(result.getData());

                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        } else {
                            //服务器错误
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }


                    }
                });

    }

    /**
     * Builds fresh parameters for each call, with serviceData serialised to a JSON string under
     * "roles". It dismisses the shared loading dialog when the call finishes or fails but never
     * shows it itself. A successful response updates no LiveData, relogin forces an exit through
     * LoginActivity rather than loginOut, and any other code shows its description as a toast.
     */
    public void modifyServiceStaff(String customerId, List<SubmitServiceData> serviceData) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("csr_customer_id", customerId);
        requestParams.put("event_type", "1");
        requestParams.put("roles", JsonConverter.toJsonString(serviceData));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .csrServiceUserStore(requestParams, new Observer<BaseResponse>() {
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
                    public void onNext(BaseResponse response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {

                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                        }
                    }
                });
    }
}
