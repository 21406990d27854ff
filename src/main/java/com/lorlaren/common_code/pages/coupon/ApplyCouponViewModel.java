/*
 * Wraps two coupon-application network calls for the UI: loading pre-application info for a
 * template and customer, and submitting the application held in applyCouponParam. Both calls go
 * through the GeneralServiceBiz singleton with an RxJava Observer, and results reach the UI only
 * through the two LiveData fields. A relogin response code calls loginOut, and any other non-OK
 * code shows the response description as a toast. The progress dialog is dismissed from
 * onCompleted or onError, whichever ends the stream.
 */
package com.lorlaren.common_code.pages.coupon;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CouponPreInfo;
import com.lorlaren.common_code.bean.params.ApplyCouponParam;
import com.lorlaren.common_code.bean.params.CouponApplyResultBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import rx.Observer;

public class ApplyCouponViewModel extends BaseViewModel {

    /**
     * Set only when the response code equals Constants.RESPONSE_OK; a failed or rejected call
     * leaves the previous value untouched.
     */
    public MutableLiveData<CouponPreInfo> preInfoLiveData = new MutableLiveData<>();
    /**
     * Carries the id of the saved application, read from the result bean's getId on a successful
     * submit.
     */
    public MutableLiveData<String> applyCouponData = new MutableLiveData<>();


    /**
     * Sent unchanged by submitCouponApplySave, so it must be filled before that call;
     * package-private access lets classes in this package fill it directly.
     */
    ApplyCouponParam applyCouponParam = new ApplyCouponParam();

    public void getApplyPreInfo(String cps_temp_id,String csr_customer_id){
        RequestParams params = new RequestParams();
        params.put("cps_temp_id",cps_temp_id);
        params.put("csr_customer_id",csr_customer_id);
        // The company id comes from the stored login info, not from the caller.
        params.put("company_id",LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        // Shown before the request starts; the observer dismisses it through ProgressDialogUtil
        // when the stream completes or fails.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApplyPreInfo(params, new Observer<BaseResponse<CouponPreInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<CouponPreInfo> couponPreInfoBaseResponse) {
                // Three outcomes: OK publishes the data, the relogin code logs the user out, and
                // every other code only shows a toast.
                if (Constants.RESPONSE_OK.equals(couponPreInfoBaseResponse.getCode())) {
                    preInfoLiveData.setValue(couponPreInfoBaseResponse.getData());
                }else if (Constants.RESPONSE_RELOGIN.equals(couponPreInfoBaseResponse.getCode())) {
                    loginOut();
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), couponPreInfoBaseResponse.getDescription());
                }
            }
        });
    }

    public void submitCouponApplySave(){
        // Unlike getApplyPreInfo, this method shows no loading dialog itself, yet it still
        // dismisses one when the stream ends.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitCouponApplySave(applyCouponParam, new Observer<BaseResponse<CouponApplyResultBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<CouponApplyResultBean> applyBaseResponse) {
                if (Constants.RESPONSE_OK.equals(applyBaseResponse.getCode())) {
                    applyCouponData.setValue(applyBaseResponse.getData().getId());
                }else if (Constants.RESPONSE_RELOGIN.equals(applyBaseResponse.getCode())) {
                    loginOut();
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), applyBaseResponse.getDescription());
                }
            }
        });
    }


}
