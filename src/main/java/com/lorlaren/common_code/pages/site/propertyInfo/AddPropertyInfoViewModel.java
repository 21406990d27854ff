/*
 * Runs the two network calls for the property form through GeneralServiceBiz with rx Observers and
 * publishes results through two LiveData fields. Each call shows a loading dialog first and closes
 * it on completion or error. An OK code publishes the response data, a relogin code calls
 * loginOut, and any other code shows the server's description as a toast.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class AddPropertyInfoViewModel extends BaseViewModel {
    /**
     * Carries submit results tagged with the step position, so one observer can handle both steps.
     */
    public MutableLiveData<PropertyAddBean> addResultLiveDate = new MutableLiveData<>();
    public MutableLiveData<PropertyInfoBean> infoLiveDate = new MutableLiveData<>();

    //添加提交信息
    public void submitAddProperty(AddPropertyInfoParam param, final int position) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitAddProperty(param,
                new Observer<BaseResponse<PropertyAddBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyAddBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            // The caller's position is stamped onto the response data before it is
                            // published, which is how the fragment tells a step one result from a
                            // step two result.
                            response.getData().setPosition(position);
                            // setValue, unlike postValue, requires onNext to be delivered on the
                            // main thread.
                            addResultLiveDate.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            // A null code fails both constant comparisons and ends in the toast
                            // branch.
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    public void getPropertyInfoByPro(String project_id, String csr_customer_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("project_id", project_id);
        requestParams.put("csr_customer_id", csr_customer_id);
        // The type is sent as the string "300", matching the numeric 300 set on submit params.
        requestParams.put("type", "300");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPropertyInfoByPro(requestParams,
                new Observer<BaseResponse<PropertyInfoBean>>() {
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
                            // reToolData is applied to the response before it is published, so
                            // observers of infoLiveDate get the data after PropertyDataManage has
                            // handled it.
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


}
