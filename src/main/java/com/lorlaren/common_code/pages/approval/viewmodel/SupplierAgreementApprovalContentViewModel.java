/*
 * Loads two lists from the general service and publishes them through LiveData for the page to
 * observe. The task-list request sends empty parameters. The label request is scoped to the
 * logged-in company's bus_id and a fixed label type. Failures show a toast prefixed with the
 * request's name. The label request also posts an empty list on any failure, so its observers
 * always receive a value, while a failed task request leaves its LiveData untouched.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.LabelBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.bean.OrderSettTaskListBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class SupplierAgreementApprovalContentViewModel extends BaseViewModel {

    public MutableLiveData<List<OrderSettTaskListBean>> orderSettTaskListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LabelBean>> labelListLiveData = new MutableLiveData<>();

    public void getOrderSettTaskList() {
        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getOrderSettlementTaskList(params, (new Observer<BaseResponse<List<OrderSettTaskListBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // A failed task request only shows a toast, so observers of the task list get no
                // new value and keep whatever was last posted.
                showToast("taskList:" + e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<OrderSettTaskListBean>> result) {
                // Calling equals on the constant means a response with a null code falls into the
                // else branch instead of throwing.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    orderSettTaskListLiveData.setValue(result.getData());
                } else {
                    showToast("taskList:" + result.getDescription());
                }
            }
        }));
    }

    /**
     * The ids string is sent unchanged as label_ids, so its format is set by the caller. The type
     * is fixed to prd_sku_series_group.
     */
    public void getAdminLabelListQueryByIds(String ids) {
        RequestParams params = new RequestParams();
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        params.put("label_ids", ids);
        params.put("label_type", "prd_sku_series_group");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getAdminLabelListQueryByIds(params, (new Observer<BaseResponse<List<LabelBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast("labelList:" + e.getMessage());
                // Posting an empty list instead of nothing lets observers waiting on labels
                // continue even after a network error.
                labelListLiveData.setValue(new ArrayList<>());
            }

            @Override
            public void onNext(BaseResponse<List<LabelBean>> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    labelListLiveData.setValue(result.getData());
                } else {
                    // A non-OK code is handled like a network error: an empty list is posted
                    // first, then the toast is shown.
                    labelListLiveData.setValue(new ArrayList<>());
                    showToast("labelList:" + result.getDescription());
                }
            }
        }));
    }
}
