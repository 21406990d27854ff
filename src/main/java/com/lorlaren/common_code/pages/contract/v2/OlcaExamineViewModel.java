/*
 * Holds the state for a paginated contract audit list and its filter options, exposing each as
 * LiveData for the view to observe. The shared params field keeps the current page between calls.
 * A TOP refresh resets it to 1 and replaces the list, while any other direction advances it and
 * appends, and failures put back the page used before the request. The type and status lists are
 * fetched into their own LiveData, and a successful audit decision triggers a TOP reload of the
 * list. Refresh, empty, network and API error states are signalled through the inherited
 * viewActionEvent.
 */
package com.lorlaren.common_code.pages.contract.v2;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class OlcaExamineViewModel extends BaseViewModel {
    /**
     * Tells the view which swipe directions stay enabled: TOP alone once every item is loaded,
     * BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ContactListBean>> contactItemV2LiveData = new MutableLiveData<>();
    public MutableLiveData<List<ContractType>> contractTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Item>> contractStatusLiveData = new MutableLiveData<>();

    /**
     * Total count reported by the server for the current query, set on each successful response
     * that carries items.
     */
    public MutableLiveData<Integer> totalNumLiveData = new MutableLiveData<>();
    /**
     * 下拉刷新命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand<SwipyRefreshLayoutDirection>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The direction from the layout picks between reset-and-replace (TOP) and
            // next-page-append (any other value).
            getOlcaAuditList(direction);
        }
    });

    /**
     * Kept as a field rather than rebuilt per call so the page number survives between requests;
     * the rollback code in the observer restores it.
     */
    public RequestParams params = new RequestParams();

    /**
     * 获取合同审核列表
     */
    public void getOlcaAuditList(SwipyRefreshLayoutDirection direction) {
        // These fixed filters are rewritten on every call, so they overwrite any values placed in
        // params under the same keys.
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        params.put("audit_status", "-1");
        // Saved before the page changes so a failed load-more can put it back: page 3 becomes 4
        // for the request, and an error restores 3 so the next swipe asks for 4 again.
        String prevPage = params.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            // Advances from the last page requested, so "page" must already hold a number,
            // normally set by an earlier TOP call.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(++page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOlcaAuditList(params, new Observer<BaseResponse<BaseListResponseData<ContactListBean>>>() {

            @Override
            public void onCompleted() {
                // Hides the refresh indicator shown at the start of a TOP call.
                OlcaExamineViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable throwable) {
                // A TOP request needs no rollback because the next TOP sets page to 1 again.
                if (direction != SwipyRefreshLayoutDirection.TOP) params.put("page", prevPage);
                OlcaExamineViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, throwable));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContactListBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (response.getData() != null) {
                        if (response.getData().getItems() != null) {
                            totalNumLiveData.setValue(response.getData().getTotal_num());
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                contactItemV2LiveData.setValue(response.getData().getItems());
                            } else {
                                // Appends to the list already held, so the view always receives
                                // the whole accumulated list rather than just the new page.
                                List<ContactListBean> value = contactItemV2LiveData.getValue();
                                value.addAll(response.getData().getItems());
                                contactItemV2LiveData.setValue(value);
                            }
                            // With 20 of 45 items loaded BOTH stays on; once a page brings the
                            // count to 45, only TOP remains and load-more is turned off.
                            if (contactItemV2LiveData.getValue().size() >= response.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // Checked after the direction update, so an empty first page still
                            // sets TOP before the empty state is shown.
                            if (contactItemV2LiveData.getValue().size() == 0) {
                                OlcaExamineViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A re-login code shows the server message and logs out; the page is not
                    // rolled back on this path.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    // The no-permission branch and the generic branch behave the same: restore the
                    // page and report an API error with the server description.
                    if (direction != SwipyRefreshLayoutDirection.TOP) params.put("page", prevPage);
                    OlcaExamineViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) params.put("page", prevPage);
                    OlcaExamineViewModel.this.viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * 获取合同类型
     */
    public void getContactType() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList(new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {
            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractType>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Type entries are read from getList() of the payload, while the audit list
                    // reads getItems().
                    contractTypeLiveData.setValue(response.getData().getList());
                } else {
                    showToast(response.getDescription());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * 获取审核状态列表
     */
    public void getContactStatus() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOlcaAuditStatusList(new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onNext(BaseResponse<List<Item>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    contractStatusLiveData.setValue(response.getData());
                } else {
                    showToast(response.getDescription());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * 提交审核处理
     */
    public void submitAuditDealWith(String id, String status, String desc) {
        // A local RequestParams keeps the audit submission from touching the paging state held in
        // the field of the same name.
        RequestParams params = new RequestParams();
        params.put("audit_desc", desc);
        params.put("audit_status", status);
        params.put("id", id);
        // The dialog opened here is closed in both onCompleted and onError.
        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAuditDealWith(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable throwable) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // On success the list reloads from page 1 rather than patching the held list,
                    // so it reflects the submitted decision.
                    getOlcaAuditList(SwipyRefreshLayoutDirection.TOP);
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
