/*
 * Runs the overdue detail page's three network calls through GeneralServiceBiz and answers through
 * LiveData or by closing the page. Each call builds RequestParams that always include
 * is_delay_apply "1", shows a loading dialog and closes it on completion or on error. Responses
 * are split by code: success either posts the record to infoLiveDate after
 * PropertyDataManage.reToolData has handled the response, or, for an audit submission, shows the
 * server message and calls finish(); a relogin code logs out; any other code shows the server
 * description as a toast.
 */
package com.lorlaren.common_code.pages.site.overdue;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class OverdueDetailViewModel extends BaseViewModel {
    /**
     * Observed by the fragment; gets the data of every successful load from both getPropertyInfo
     * and getTaskRecordInfo, and that data may be null.
     */
    public MutableLiveData<PropertyInfoBean> infoLiveDate = new MutableLiveData<>();
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();


    /**
     * Loads a record by project, customer and record id; the fragment passes its site_id as
     * project_id.
     */
    public void getPropertyInfo(String project_id, String csr_customer_id, String task_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", project_id);
        requestParams.put("csr_customer_id", csr_customer_id);
        requestParams.put("is_delay_apply", "1");
        requestParams.put("id", task_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPropertyInfo(requestParams, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> propertyInfoBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(propertyInfoBeanBaseResponse.getCode())) {
                    // reToolData runs before setValue, so observers get the response data only
                    // after it has been processed.
                    PropertyDataManage.reToolData(propertyInfoBeanBaseResponse);
                    infoLiveDate.setValue(propertyInfoBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(propertyInfoBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(propertyInfoBeanBaseResponse.getDescription());
                }
            }
        });
    }


    /**
     * Loads a handled record by its history id alone, with no project or customer.
     */
    public void getTaskRecordInfo(String history) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", history);
        requestParams.put("is_delay_apply", "1");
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
            public void onNext(BaseResponse<PropertyInfoBean> propertyInfoBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(propertyInfoBeanBaseResponse.getCode())) {
                    PropertyDataManage.reToolData(propertyInfoBeanBaseResponse);
                    infoLiveDate.setValue(propertyInfoBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(propertyInfoBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(propertyInfoBeanBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * status is "1" with an empty cause for approve, or "2" with the typed cause for reject;
     * auditId is sent as id.
     */
    public void submitProjectTaskAudit(String project_id, String csr_customer_id, String status, String cause, String auditId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", project_id);
        requestParams.put("csr_customer_id", csr_customer_id);
        requestParams.put("is_delay_apply", "1");
        requestParams.put("status", status);
        requestParams.put("cause", cause);
        requestParams.put("id", auditId);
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
            public void onNext(BaseResponse<PropertyInfoBean> propertyInfoBeanBaseResponse) {
                // Success posts nothing to infoLiveDate; it shows the server message and calls
                // finish() instead of refreshing the record.
                if (Constants.RESPONSE_OK.equals(propertyInfoBeanBaseResponse.getCode())) {
                    showToast(propertyInfoBeanBaseResponse.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(propertyInfoBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(propertyInfoBeanBaseResponse.getDescription());
                }
            }
        });
    }

}
