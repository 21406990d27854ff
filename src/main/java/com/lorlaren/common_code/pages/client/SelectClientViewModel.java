/*
 * Pages customer option lists from two endpoints, the general list and the payment-confirmation
 * list. Both share requestParams and its page counter. manageClientListData replaces the list or
 * appends to it, and tells the refresh layout whether loading more stays enabled. Failed page
 * loads roll the counter back through restorePage. Payment-plan checks and direct order creation
 * use their own parameter objects, which callers fill beforehand.
 */
package com.lorlaren.common_code.pages.client;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CartInitBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * 选择客户ViewModel层
 */
public class SelectClientViewModel extends BaseViewModel {

    /**
     * Shared by both list methods. It holds "page" plus any filters the page adds, so switching
     * endpoints without a TOP load carries on the same page counter.
     */
    public RequestParams requestParams = new RequestParams();
    /**
     * TOP once every item has been loaded, which leaves only pull-to-refresh; BOTH while more
     * pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Client>> clientData = new MutableLiveData<>();
    public MutableLiveData<CartInitBean> cartInitData = new MutableLiveData<>();
    public MutableLiveData<Boolean> paymentPlanExistLiveData = new MutableLiveData<>();

    /**
     * Package-private request body for getClientPaymentPlanExist, filled by callers in this
     * package.
     */
    RequestParams getPaymentPlanExistParams = new RequestParams();

    public void getSiteListData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Pull-to-refresh always restarts from the first page.
            requestParams.put("page", "1");
        } else {
            // Needs a page already stored from an earlier TOP load, otherwise parsing fails. The
            // page number is advanced before the request is sent and stepped back if it fails.
            Integer pageNumber = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++pageNumber));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOptionList(requestParams, new Observer<BaseResponse<BaseListResponseData<Client>>>() {
            @Override
            public void onCompleted() {
                // Runs only after a successful stream; on error the NET_ERROR event is posted
                // instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the page advance, so the next load-more asks for the same page again. For
                // example, page 3 moves to 4, the request fails, and the counter goes back to 3.
                restorePage(direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Client>> projectDatas) {
                manageClientListData(direction, projectDatas);
            }
        });
    }

    // 获取打款确认客户列表数据
    public void getCashSiteListData(final SwipyRefreshLayoutDirection direction) {
        // Same paging flow as getSiteListData, but against the payment-confirmation endpoint. It
        // also needs a page stored by an earlier TOP load before loading more.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            requestParams.put("page", "1");
        } else {
            Integer pageNumber = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(++pageNumber));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashCustomerOptionList(requestParams, new Observer<BaseResponse<BaseListResponseData<Client>>>() {
            @Override
            public void onCompleted() {
                // 结束刷新
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                restorePage(direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<Client>> projectDatas) {
                manageClientListData(direction, projectDatas);
            }
        });
    }

    /**
     *处理客户列表data
     */
    private void manageClientListData(SwipyRefreshLayoutDirection direction, BaseResponse<BaseListResponseData<Client>> projectDatas) {
        // Only an OK code changes the list. The relogin code logs out without rolling the page
        // back. Any other code rolls back and reports the description.
        if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                // 顶部刷新，做清空操作
                clientData.setValue(projectDatas.getData().getList());
            } else {
                // 底部刷新，做添加操作
                List<Client> clientList = clientData.getValue();
                // Appends into the same list instance the LiveData already holds, then sets it
                // again so observers fire. This relies on a list stored by an earlier TOP load.
                clientList.addAll(projectDatas.getData().getList());
                clientData.setValue(clientList);
            }

            // For example, with a total of 45 and pages of 20, 20 and 5, the size reaches 45 after
            // the third load and only TOP stays enabled.
            if (clientData.getValue().size() == projectDatas.getData().getTotal()) {
                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
            } else {
                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
            }
            // An OK response that leaves the list empty posts the "暂无相关内容" empty-state event.
            if (clientData.getValue().size() == 0) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
            }
        } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
            // 未登录返回登录页面
            loginOut();
        } else {
            restorePage(direction);
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, projectDatas.getDescription()));
        }
    }

    /**
     * TOP loads set the page to 1 directly, so only load-more needs undoing.
     */
    private void restorePage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page - 1));
        }
    }

    //获取当前客户是否有付款计划
    public void getClientPaymentPlanExist() {
        // An error publishes false. The relogin code logs out. Other non-OK codes publish nothing,
        // so observers keep their previous value.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getClientPaymentPlanExist(getPaymentPlanExistParams, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                paymentPlanExistLiveData.setValue(false);
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<Boolean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    paymentPlanExistLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                }
            }
        });
    }


    /**
     * 直接创建订单
     */
    public RequestParams createScmParams = new RequestParams();
    /**
     * Same flow as the lifecycle page's createScmOrder: createScmParams must be filled first, and
     * the dialog is dismissed on either way the stream ends.
     */
    public void createScmOrder(String clientId) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createScmOrder(createScmParams, new Observer<BaseResponse<CartInitBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<CartInitBean> result) {
                if (result != null && Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        // Attaches the given clientId to the returned cart data before publishing
                        // it.
                        result.getData().setIdenCsrCustomerId(clientId);
                    }
                    cartInitData.setValue(result.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission code and every other code both show the server description
                    // as an auto-dismissing toast.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }
}
