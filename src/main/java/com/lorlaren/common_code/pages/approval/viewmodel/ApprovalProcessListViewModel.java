/*
 * Loads the approval center's process list one page at a time, along with the list of process
 * types, and publishes both through LiveData for a view to observe. A swipe on the refresh layout
 * runs onRefreshCommand, which starts both requests. A TOP swipe restarts at page 1 and replaces
 * the list. Any other direction advances the "page" entry in listParams and appends the new items.
 * listParams is shared between calls, and onError steps the page back by one so the next load-more
 * asks for the same page again. After each good page, the loaded count is compared with the server
 * total to decide which swipe directions stay enabled.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalCenterProcessItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessTypeListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ApprovalProcessListViewModel extends BaseViewModel {

    /**
     * Holds the items loaded so far. A TOP load replaces the list, while a later page is appended
     * to the same list instance and set again so observers are notified.
     */
    public MutableLiveData<List<ApprovalCenterProcessItemBean>> processListData = new MutableLiveData<>();

    /**
     * The server's total_num for the whole query, not the number of items loaded so far.
     */
    public MutableLiveData<Integer> processListCountData = new MutableLiveData<>();

    /**
     * Tells the view which swipe directions to allow: TOP alone once every item is loaded, BOTH
     * while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Set only on a response with the OK code; any other code or a failure leaves the previous
     * value in place.
     */
    public MutableLiveData<List<ApprovalProcessTypeListBean>> typeData = new MutableLiveData<>();

    /**
     * Every refresh, in either direction, also reloads the type list alongside the requested page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getApprovalCenterProcessList(direction);
            getApprovalProcessTypeList();
        }
    });

    /**
     * Keeps the current page as a decimal string under "page". A non-TOP load parses it, so a TOP
     * load has to set it first.
     */
    public RequestParams listParams = new RequestParams();


    /**
     * Sends a new empty RequestParams, so this request does not depend on the paging state in
     * listParams. Its completion and error callbacks do nothing.
     */
    public void getApprovalProcessTypeList() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalProcessTypeList(new RequestParams(), new Observer<BaseResponse<List<ApprovalProcessTypeListBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ApprovalProcessTypeListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            typeData.setValue(result.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void getApprovalCenterProcessList(SwipyRefreshLayoutDirection direction) {
        // Example: a TOP load stores page "1", the next swipe in another direction stores "2", and
        // if that request fails, onError puts back "1".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            int page = Integer.parseInt(listParams.get("page"));
            int newpage = page + 1;
            listParams.put("page", String.valueOf(newpage));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalCenterProcessList(listParams, new Observer<BaseResponse<BaseJavaListResponseData<ApprovalCenterProcessItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        // An Observer receives either onCompleted or onError, so the error path
                        // below has to dismiss the loading dialog on its own.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        // Undoes the increment made before the request, so a retried load-more
                        // asks for the page that failed.
                        int page = Integer.parseInt(listParams.get("page"));
                        int newpage = page - 1;
                        listParams.put("page", String.valueOf(newpage));
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<ApprovalCenterProcessItemBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Both ApprovalDataManage calls run on the response before any
                            // LiveData is set, so observers only see data after those calls have
                            // handled it.
                            ApprovalDataManage.findAddUserName(result);
                            ApprovalDataManage.setCompanyName(result);
                            processListCountData.setValue(result.getData().getTotal_num());
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A null item list on the first page becomes an empty list, so the
                                // size checks below and later appends have a list to work on.
                                if (result.getData().getItems() == null) {
                                    processListData.setValue(new ArrayList<ApprovalCenterProcessItemBean>());
                                } else {
                                    processListData.setValue(result.getData().getItems());
                                }
                            } else {
                                // Assumes an earlier TOP load has already set a list to append to.
                                List<ApprovalCenterProcessItemBean> listData = processListData.getValue();
                                if (result.getData().getItems() != null) {
                                    listData.addAll(result.getData().getItems());
                                }
                                processListData.setValue(listData);
                            }

                            // Example: total_num 25 with pages of 10 gives sizes 10, 20 and then
                            // 25. After the third page only TOP stays enabled.
                            if (processListData.getValue().size() == result.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // An empty result after the merge raises the empty-data event with its
                            // fixed message.
                            if (processListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // The relogin code logs the user out instead of showing data.
                            loginOut();
                        } else {
                            // Any other code passes the server's description to the view as an API
                            // error.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }
}
