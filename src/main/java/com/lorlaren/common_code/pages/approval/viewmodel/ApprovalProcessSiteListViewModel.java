/*
 * Pages through the site list used when starting an approval, and submits the pre-submit form.
 * Paging follows a TOP-or-next scheme: TOP resets "page" in listParams to 1 and replaces
 * siteListData, any other direction increments it and appends, and a failure decrements it again.
 * Each list load also opens the loading dialog, which onCompleted or onError closes. The form
 * submit instead uses the refresh-layout events as its busy indicator and publishes the server's
 * returned string through submitResultData.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.bean.ApprovalPreSubmitFormParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessSiteItemBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ApprovalProcessSiteListViewModel extends BaseViewModel {

    /**
     * Replaced on a TOP load and appended in place on later pages, then set again so observers
     * update.
     */
    public MutableLiveData<List<ApprovalProcessSiteItemBean>> siteListData = new MutableLiveData<>();
    /**
     * TOP once the loaded size equals total_num, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Receives the data string from an OK submit response, including an empty or null value if the
     * server sends one.
     */
    public MutableLiveData<String> submitResultData = new MutableLiveData<>();

    /**
     * Each swipe runs a site-list load in the swipe's direction.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getApprovalProcessSiteList(direction);
        }
    });

    //请求工地列表参数
    public RequestParams listParams = new RequestParams();


    //提交表单类
    public ApprovalPreSubmitFormParams submitParams = new ApprovalPreSubmitFormParams();

    /**
     * Requires a prior TOP load for any other direction, because that path parses the stored
     * "page" value.
     */
    public void getApprovalProcessSiteList(SwipyRefreshLayoutDirection direction) {
        // Opened on every load, including the first TOP load; both observer end paths close it.
        loadingDialogShow(R.string.loading);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            // Example: after pages 1 and 2 have loaded, the next swipe asks for page "3".
            int page = Integer.parseInt(listParams.get("page"));
            int newpage = page + 1;
            listParams.put("page", String.valueOf(newpage));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalProcessSiteList(listParams, new Observer<BaseResponse<BaseJavaListResponseData<ApprovalProcessSiteItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Hides the refresh indicator and closes the dialog once the request has
                        // finished without an error.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        // Rolls the page back so a failed load-more can be retried for the same
                        // page.
                        int page = Integer.parseInt(listParams.get("page"));
                        int newpage = page - 1;
                        listParams.put("page", String.valueOf(newpage));
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<ApprovalProcessSiteItemBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A null first page is published as an empty list so the size
                                // checks below can run.
                                if (result.getData().getItems() == null) {
                                    siteListData.setValue(new ArrayList<ApprovalProcessSiteItemBean>());
                                } else {
                                    siteListData.setValue(result.getData().getItems());
                                }
                            } else {
                                // Appends to the list object already held by siteListData.
                                List<ApprovalProcessSiteItemBean> listData = siteListData.getValue();
                                if (result.getData().getItems() != null) {
                                    listData.addAll(result.getData().getItems());
                                }
                                siteListData.setValue(listData);
                            }

                            // Example: total_num 12 with pages of 10 gives size 10, so BOTH is
                            // set, then 12 after page 2, so only TOP is set.
                            if (siteListData.getValue().size() == result.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // Shows the empty-data message when no sites are loaded at all.
                            if (siteListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // The relogin code triggers logout.
                            loginOut();
                        } else {
                            // Other codes reach the view as an API error carrying the server's
                            // description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

    /**
     * Sends submitParams as the caller has filled them in.
     */
    public void submit() {
        // Shows the refresh indicator instead of the loading dialog while the form is sent.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitApprovalForm(submitParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        // Hides the indicator after a successful stream. On failure, onError sends
                        // the net-error event instead.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the exception as a net-error event. Unlike the list load, there
                        // is no page state to restore.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Only an OK response publishes the returned string.
                            submitResultData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

}
