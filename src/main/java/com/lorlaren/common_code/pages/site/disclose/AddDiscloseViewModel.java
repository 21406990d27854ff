/*
 * Runs two server calls for the same record type and publishes their results through LiveData.
 * submitAddProperty sends a filled request and publishes the returned PropertyAddBean, while
 * getPropertyInfoByPro loads a record and publishes it. Both show a loading dialog before the
 * call, close it on completion or error, and branch on the response code in the same way.
 */
package com.lorlaren.common_code.pages.site.disclose;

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
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class AddDiscloseViewModel extends BaseViewModel {

    /**
     * Only successful responses are set here, so observers see one value per successful submit and
     * nothing on failure.
     */
    public MutableLiveData<PropertyAddBean> addResultLiveDate = new MutableLiveData<>();
    public MutableLiveData<PropertyInfoBean> infoLiveDate = new MutableLiveData<>();

    /**
     * position is not sent to the server; it is written onto the returned data so an observer can
     * tell which submit the result belongs to.
     */
    public void submitAddProperty(AddPropertyInfoParam param, int position) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitAddProperty(param, new Observer<BaseResponse<PropertyAddBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog closes but nothing is published or shown, so
                        // observers receive no value.
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyAddBean> customerItemBaseResponse) {
                        // An OK code publishes the data, a re-login code logs the user out, and
                        // any other code shows the server's description as a toast.
                        if (Constants.RESPONSE_OK.equals(customerItemBaseResponse.getCode())) {
                            customerItemBaseResponse.getData().setPosition(position);
                            // setValue, unlike postValue, must be called on the main thread, so
                            // this callback has to be delivered there.
                            addResultLiveDate.setValue(customerItemBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerItemBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(customerItemBaseResponse.getDescription());
                        }

                    }
                });
    }


    /**
     * 获取项目 信息
     *
     * @param project_id
     * @param csr_customer_id
     */
    public void getPropertyInfoByPro(String project_id, String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("csr_customer_id", csr_customer_id);
        // type is sent as the string "400", the same value the fragment puts in its submit
        // request.
        params.put("type", 400 + "");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getPropertyInfoByPro(params, new Observer<BaseResponse<PropertyInfoBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyInfoBean> customerItemBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(customerItemBaseResponse.getCode())) {
                            // The response goes through PropertyDataManage.reToolData before its
                            // data is published, so observers only see the data after that step.
                            PropertyDataManage.reToolData(customerItemBaseResponse);
                            infoLiveDate.setValue(customerItemBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(customerItemBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(customerItemBaseResponse.getDescription());

                        }

                    }
                });
    }
}
