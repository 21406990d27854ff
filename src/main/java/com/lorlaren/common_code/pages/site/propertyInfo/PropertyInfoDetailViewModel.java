/*
 * Loads and audits property-data tasks for PropertyInfoDetailFragment. Each of the two loaders
 * fetches one PropertyInfoBean: the current one by project and customer, or a history record by
 * id. A loader passes the response through PropertyDataManage.reToolData and posts the data to
 * infoLiveDate. The audit submit instead toasts and finishes the page on success. Each call sends
 * type "300", shows a loading dialog first and closes it from onCompleted or onError. A relogin
 * code logs out, and other failure codes toast the server description.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class PropertyInfoDetailViewModel extends BaseViewModel {
    /**
     * The fragment observes this and redraws on each value.
     */
    public MutableLiveData<PropertyInfoBean> infoLiveDate = new MutableLiveData<>();
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();

    // 根据项目Id、签约单位Id 获取物业资料信息
    public void getPropertyInfoByPro(String projectId, String customerId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", projectId);
        requestParams.put("csr_customer_id", customerId);
        requestParams.put("type", "300");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPropertyInfoByPro(requestParams, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // A network failure only closes the dialog: no message is shown, and infoLiveDate
                // keeps its old value.
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // reToolData runs before setValue, so observers see the response data only
                    // after it has been processed.
                    PropertyDataManage.reToolData(response);
                    infoLiveDate.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }


    public void getTaskRecordInfo(String history_id){
        RequestParams requestParams = new RequestParams();
        // Same request shape as getPropertyInfoByPro, but keyed by the record id instead of
        // project and customer.
        requestParams.put("id", history_id);
        requestParams.put("type", "300");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTaskRecordInfo(requestParams, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    PropertyDataManage.reToolData(response);
                    infoLiveDate.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * status and cause come from the fragment: "1" with an empty cause from the main audit button,
     * or "2" with the typed cause from the reason dialog. taskId is sent as id.
     */
    public void submitProjectTaskAudit(String projectId, String customerId, String status, String cause,String taskId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", projectId);
        requestParams.put("csr_customer_id", customerId);
        requestParams.put("type", "300");
        requestParams.put("status", status);
        requestParams.put("cause", cause);
        requestParams.put("id", taskId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitProjectTaskAudit(requestParams, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> response) {
                // Success toasts and then closes the page. Failure codes only toast, which leaves
                // the page open so the user can retry.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    showToast(response.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }
}
