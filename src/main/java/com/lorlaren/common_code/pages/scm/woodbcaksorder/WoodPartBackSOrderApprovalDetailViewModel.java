/*
 * Loads a wood return order by order_id, its approval process and approval form data, and submits
 * an approval operation, publishing each result into the LiveData fields the page observes. Every
 * request goes through the GeneralServiceBiz singleton with an rx Observer. onNext publishes data
 * only when the response code equals Constants.RESPONSE_OK, while onCompleted and onError reset
 * the refresh or loading UI through viewActionEvent. order_id must be set before
 * getOrderBillInfoWoodReturn or getOrderDetailSkipWhere runs, because both read it when building
 * their params. submitOperate sends whatever submitParams holds at call time, so callers fill that
 * shared object first.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.callback.order.OrderDetailSkipWhere;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class WoodPartBackSOrderApprovalDetailViewModel extends BaseViewModel {
    /**
     * Receives the order bean only after WoodBackSOrderDataManage has processed the whole
     * response, so observers see the processed data.
     */
    public MutableLiveData<OrderBillInfoWoodReturnBean> orderData = new MutableLiveData<>();
    /**
     * Unlike the other outputs, process details go out through a SingleLiveEvent instead of a
     * MutableLiveData.
     */
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();
    /**
     * Set to true only when a submit returns RESPONSE_OK with a non-empty data string; nothing in
     * this class ever sets it to false.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();
    public MutableLiveData<OrderDetailSkipWhere> skipWhere = new MutableLiveData<>();
    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();
    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();
    /**
     * Order id, sent as "id" by getOrderBillInfoWoodReturn and as "order_bill_id" by
     * getOrderDetailSkipWhere; it is null until a caller assigns it.
     */
    public String order_id;


    /**
     * Only a TOP swipe shows the refresh spinner up front; other directions skip that step, but
     * completion and error still send the dismiss event.
     */
    public void getOrderBillInfoWoodReturn(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        }
        RequestParams params = new RequestParams();
        params.put("id", order_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderBillInfoWoodReturn(params, new Observer<BaseResponse<OrderBillInfoWoodReturnBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // The refresh spinner is dismissed before NET_ERROR, which carries the throwable
                // so the page can report it.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<OrderBillInfoWoodReturnBean> orderBillInfoWoodReturnBeanBaseResponse) {
                // Non-OK codes are dropped silently: no toast, no relogin handling, and orderData
                // keeps its previous value.
                if (Constants.RESPONSE_OK.equals(orderBillInfoWoodReturnBeanBaseResponse.getCode())) {
                    WoodBackSOrderDataManage.manageWoodBackOrderDetailData(orderBillInfoWoodReturnBeanBaseResponse);
                    orderData.setValue(orderBillInfoWoodReturnBeanBaseResponse.getData());
                }
            }
        });
    }

    /**
     * Both onCompleted and onError dismiss the loading dialog, so a dialog opened before this call
     * closes however the request ends.
     */
    public void getOrderDetailSkipWhere() {
        RequestParams params = new RequestParams();
        params.put("order_bill_id", order_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderDetailSkipWhere(params, new Observer<BaseResponse<OrderDetailSkipWhere>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<OrderDetailSkipWhere> orderDetailSkipWhereBaseResponse) {
                if (Constants.RESPONSE_OK.equals(orderDetailSkipWhereBaseResponse.getCode())) {
                    skipWhere.setValue(orderDetailSkipWhereBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(orderDetailSkipWhereBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), orderDetailSkipWhereBaseResponse.getDescription());
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                }
            }
        });
    }


    //获取审批流程数据
    public void getApprovalProcessDetail(RequestParams params) {
        // The caller builds params; unlike the order requests, order_id is not added here.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerApprovalProcessDetail(params, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<ApprovalProcessDetailsBean> approvalProcessDetailsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(approvalProcessDetailsBeanBaseResponse.getCode())) {
                            // ApprovalDataManage processes the response's file data before the
                            // details are published.
                            ApprovalDataManage.manageProcessFileData(approvalProcessDetailsBeanBaseResponse);
                            processDetailsBeanLiveData.setValue(approvalProcessDetailsBeanBaseResponse.getData());
                        } else {
                            // Any non-OK code only stops the refresh spinner; no error is shown
                            // and the LiveData is not updated.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        }

                    }
                });
    }

    //获取审批流程表单数据
    public void getApprovalProcessFormDetails(RequestParams params) {
        // onCompleted and onError are empty, so a network failure leaves formData unchanged and
        // shows nothing.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalProcessFormDetails(params, new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<ApprovalProcessFormDetailsBean> approvalProcessFormDetailsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(approvalProcessFormDetailsBeanBaseResponse.getCode())) {
                            formData.setValue(approvalProcessFormDetailsBeanBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(approvalProcessFormDetailsBeanBaseResponse.getCode())) {
                            // The relogin case uses BaseViewModel.loginOut, not the direct
                            // LoginActivity call used in getOrderDetailSkipWhere.
                            loginOut();
                        } else {
                            showToast(approvalProcessFormDetailsBeanBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * Bound to pull-to-refresh; it passes the swipe direction through, so only a top pull shows
     * the spinner.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getOrderBillInfoWoodReturn(swipyRefreshLayoutDirection);
        }
    });

    //提交审批参数实体类
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    //提交审批
    public void submitOperate() {
        // The loading dialog opens before the request; both onCompleted and onError close it.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the dialog closes and NET_ERROR is sent, but no
                        // refresh-dismiss event is sent on this path.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // An OK response with an empty data string produces neither the result
                            // flag nor the event.
                            if (!TextUtils.isEmpty(baseResponse.getData())) {
                                resultData.setValue(true);
                                // Posted on the default EventBus so other screens subscribed to
                                // CashAddSuccessEvent can react to the approval.
                                EventBus.getDefault().post(new CashAddSuccessEvent());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            // Any other code is sent as API_ERROR with the server's description
                            // text.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }
}
