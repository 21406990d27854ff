/*
 * Fetches task records and submits audits through GeneralServiceBiz with RxJava Observers. Each
 * call builds RequestParams and shows the loading dialog, then closes it in onCompleted or
 * onError. In onNext, RESPONSE_OK is handled per call, RESPONSE_RELOGIN calls loginOut, and any
 * other code toasts the server description. Both fetch methods pass the response through
 * PropertyDataManage.reToolData and publish the bean on infoLiveDate, which the detail fragment
 * observes. No method here writes priceInfoLiveData.
 */
package com.lorlaren.common_code.pages.site.reconstruction;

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

public class ReconstructionDetailViewModel extends BaseViewModel {

    /**
     * Written with setValue, which LiveData allows only on the main thread, so onNext must be
     * delivered there.
     */
    public MutableLiveData<PropertyInfoBean> infoLiveDate = new MutableLiveData<>();
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();

    /**
     * 土建、拆改详情
     *
     * @param task_id id
     * @param type    类型，拆改 310
     */
    public void getPropertyInfoByPro(String task_id, String type) {
        // The task id goes under the "id" key, and type decides which kind of record is loaded.
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("id", task_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getPropertyInfo(params, new Observer<BaseResponse<PropertyInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog: nothing is toasted and infoLiveDate
                        // keeps its old value, so the page shows what it had before.
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyInfoBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // reToolData runs before setValue, so observers get the bean only
                            // after it has been processed.
                            PropertyDataManage.reToolData(result);
                            infoLiveDate.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // A relogin response publishes nothing and hands off to loginOut.
                            loginOut();
                        } else
                            showToast(result.getDescription());

                    }
                });
    }

    /**
     * Same flow and response handling as getPropertyInfoByPro, but it sends a history record id to
     * the getTaskRecordInfo endpoint.
     */
    public void getTaskRecordInfo(String history, String type) {
        RequestParams params = new RequestParams();
        params.put("id", history);
        params.put("type", type);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getTaskRecordInfo(params, new Observer<BaseResponse<PropertyInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyInfoBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            PropertyDataManage.reToolData(result);
                            infoLiveDate.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else
                            showToast(result.getDescription());

                    }
                });
    }

    /**
     * 审核提交
     */
    public void submitProjectTaskAudit(String project_id, String csr_customer_id, String status, String cause, String auditId, String type) {
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("csr_customer_id", csr_customer_id);
        params.put("type", type);
        params.put("status", status);
        params.put("cause", cause);
        // auditId goes under "id", beside the project, customer, type, status and cause values.
        params.put("id", auditId);

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitProjectTaskAudit(params, new Observer<BaseResponse<PropertyInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyInfoBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // On success the response data is ignored: the server description is
                            // toasted and the page is finished.
                            showToast(result.getDescription());
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else
                            showToast(result.getDescription());

                    }
                });
    }


}
