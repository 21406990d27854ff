/*
 * Loads the department list and the RateConfigInfoBean type list for the customer form, and saves
 * the customer info that was filled in. The two loads send no parameters, while the save sends a
 * CashCustomerSaveInfoBean; each publishes into its own LiveData field. None of these handlers
 * checks for the relogin code, so it is treated like any other non-OK code.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashCustomerSaveInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDeptListBean;
import com.lorlaren.common_code.pages.cash.bean.RateConfigInfoBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CashCustomerInfoViewModel extends BaseViewModel {
    public MutableLiveData<BaseResponse> saveBean = new MutableLiveData<>();
    public MutableLiveData<List<CashDeptListBean>> deptListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RateConfigInfoBean>> typeListLiveData = new MutableLiveData<>();

    /**
     * Loads departments with no parameters; transport errors are ignored, and neither terminal
     * callback does anything.
     */
    public void getCashDeptList() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashDeptList(new Observer<BaseResponse<List<CashDeptListBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<CashDeptListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A null or empty list on success is replaced by a new empty ArrayList, so
                    // observers always receive a non-null list.
                    if (result.getData() != null && result.getData().size() > 0) {
                        deptListLiveData.setValue(result.getData());
                    } else {
                        deptListLiveData.setValue(new ArrayList<>());
                    }
                } else {
                    // A non-OK code, including relogin, becomes an API_ERROR event carrying the
                    // server's description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 现金填写的时候弹出的类型列表
     */
    public void getCashTypeList() {
        // This overload of getCashTypeList takes no parameters and returns a bare list of
        // RateConfigInfoBean, unlike the paged overload used by CashAddViewModel.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashTypeList(new Observer<BaseResponse<List<RateConfigInfoBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<RateConfigInfoBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Same null-or-empty normalisation as the department list: observers get
                    // either the server's items or an empty ArrayList.
                    if (result.getData() != null && result.getData().size() > 0) {
                        typeListLiveData.setValue(result.getData());
                    } else {
                        typeListLiveData.setValue(new ArrayList<>());
                    }
                } else {
                    // Failure codes here become a toast rather than an API_ERROR event.
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * 付款用户填写客户信息保存
     */
    public void saveCashCustomerInfo(CashCustomerSaveInfoBean infoBean) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).savaCashCustomerInfo(infoBean, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                // The refresh indicator is dismissed only on a transport error, not after a
                // successful save.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The whole response is published, not only its data, so the observer can read
                    // the code and the description.
                    saveBean.setValue(result);
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }
}
