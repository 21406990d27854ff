/*
 * Fetches the tasks an approval can be returned to and submits an approval operation, showing the
 * loading dialog while each request runs. The caller fills returnTaskListParams or submitParams
 * before calling the matching method, and each method sends those objects as they stand. The two
 * requests report failures differently: the task list sends view events, while the submit shows
 * toasts.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalReturnBackTaskItemBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class ApprovalProcessOperateViewModel extends BaseViewModel {

    /**
     * Set only when the response carries the OK code.
     */
    public MutableLiveData<List<ApprovalReturnBackTaskItemBean>> taskListData = new MutableLiveData<>();

    /**
     * Only ever set to true, and only by an OK submit with non-empty data. Nothing here sets it to
     * false.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();


    /**
     * Filled in by the caller before getApprovalProcessReturnTaskList. No key is added here.
     */
    public RequestParams returnTaskListParams = new RequestParams();

    //提交表单类
    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();


    /**
     * The dialog opened here is closed by whichever of onCompleted or onError runs.
     */
    public void getApprovalProcessReturnTaskList() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalProcessReturnTaskList(returnTaskListParams, new Observer<BaseResponse<List<ApprovalReturnBackTaskItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Also sends the dismiss-refresh event, so a refresh indicator bound to
                        // this model is hidden as well.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ApprovalReturnBackTaskItemBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            taskListData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }


    /**
     * Reads submitParams at the time of the call, so any changes made afterwards do not affect
     * this request.
     */
    public void submitOperate() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitApprovalOperate(submitParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        // A network failure is shown as a toast carrying the exception's message,
                        // not as a view event.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // An OK response with an empty data string leaves resultData
                            // unchanged, so the view receives no signal.
                            if(!TextUtils.isEmpty(result.getData())) {
                                resultData.setValue(true);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            // Other failure codes are shown as a toast with the server's
                            // description.
                            showToast(result.getDescription());
                        }
                    }
                });
    }
}
