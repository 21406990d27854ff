/*
 * Makes the network calls behind the detail screen. Two loaders fetch a PropertyInfoBean, either
 * the current one by project and customer or a history record by id. On an OK code they run
 * PropertyDataManage.reToolData on the response and publish the data to infoLiveDate, which the
 * fragment observes. submitProjectTaskAudit sends a pass or reject and, on success, shows the
 * server message and finishes the page. Each request sends type "400" and shows a loading dialog
 * first. A relogin code logs out, and any other code toasts the server description.
 */
package com.lorlaren.common_code.pages.site.disclose;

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

public class DiscloseDetailViewModel extends BaseViewModel {

    public MutableLiveData<PropertyInfoBean> infoLiveDate = new MutableLiveData<>();
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();


    /**
     * project_id receives the fragment's site_id.
     */
    public void getPropertyInfoByPro(String project_id, String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("csr_customer_id", csr_customer_id);
        params.put("type", "400");
        // The loading dialog is closed in onCompleted or onError, not in onNext.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPropertyInfoByPro(params, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only closes the dialog; no toast or LiveData update follows.
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> info) {
                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                    // Runs on the whole response before its data is published.
                    PropertyDataManage.reToolData(info);
                    // setValue is used rather than postValue, so this callback must arrive on the
                    // main thread.
                    infoLiveDate.setValue(info.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                    loginOut();
                } else {
                    showToast(info.getDescription());
                }
            }
        });
    }

    public void getTaskRecordInfo(String history) {
        RequestParams params = new RequestParams();
        // The history record is looked up under the key "id".
        params.put("id", history);
        params.put("type", "400");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getTaskRecordInfo(params, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> info) {
                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                    PropertyDataManage.reToolData(info);
                    infoLiveDate.setValue(info.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                    loginOut();
                } else {
                    showToast(info.getDescription());
                }
            }
        });
    }

    /**
     * status is "1" to pass or "2" to reject, and cause is empty on pass. auditId is the bean's
     * id.
     */
    public void submitProjectTaskAudit(String project_id, String csr_customer_id, String status, String cause, String auditId) {
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("csr_customer_id", csr_customer_id);
        params.put("type", "400");
        params.put("status", status); // 1同意2驳回
        params.put("cause", cause);
        params.put("id", auditId);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitProjectTaskAudit(params, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> info) {
                if (Constants.RESPONSE_OK.equals(info.getCode())) {
                    // Success does not update infoLiveDate; the page closes instead.
                    showToast(info.getDescription());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(info.getCode())) {
                    loginOut();
                } else {
                    showToast(info.getDescription());
                }
            }
        });
    }
}
