/*
 * Wraps two GeneralServiceBiz network calls and exposes their results as LiveData for
 * AddOverdueFragment. Each call shows a loading dialog and closes it on completion or error. Each
 * response branches on its code: OK posts the data, the relogin code logs the user out, and any
 * other code shows the server's description as a toast. Only OK responses reach the LiveData
 * fields, so observers see no failures.
 */
package com.lorlaren.common_code.pages.site.overdue;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.OverdueTypeBean;
import com.lorlaren.common_code.bean.PropertyAddBean;
import com.lorlaren.common_code.bean.params.AddPropertyInfoParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class AddOverdueViewModel extends BaseViewModel {
    public MutableLiveData<PropertyAddBean> addResultLiveDate = new MutableLiveData<>();
    public MutableLiveData<List<OverdueTypeBean>> overdueTypeLiveData = new MutableLiveData<>();


    /**
     * 提交
     */
    public void submitAddProperty(AddPropertyInfoParam addPropertyInfoParam, final int position) {
        // The dialog is closed in both onCompleted and onError, the two terminal callbacks of an
        // rx Observer, so it does not stay open after either outcome.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitAddProperty(addPropertyInfoParam, new Observer<BaseResponse<PropertyAddBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<PropertyAddBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Stamps the caller's position onto the returned bean before posting
                            // it; AddOverdueFragment.submit passes 2.
                            baseResponse.getData().setPosition(position);
                            // setValue, which LiveData allows only on the main thread, delivers
                            // the bean to active observers.
                            addResultLiveDate.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }
                });
    }


    /**
     * 得到逾期类型
     */
    public void getTaskOverdueWayTypes(String project_id, String csr_customer_id) {
        // Both ids are sent as request parameters named project_id and csr_customer_id.
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("csr_customer_id", csr_customer_id);

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getTaskOverdueWayTypes(params, new Observer<BaseResponse<List<OverdueTypeBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<List<OverdueTypeBean>> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // The whole list replaces any earlier value; the fragment rebuilds its
                            // picker items from it.
                            overdueTypeLiveData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(baseResponse.getDescription());
                        }
                    }

                });
    }


}
