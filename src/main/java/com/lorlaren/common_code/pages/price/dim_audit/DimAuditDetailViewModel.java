/*
 * Holds the two network calls behind the audit detail page: loading one bill's audit info, and
 * withdrawing it by setting its state to 0. Each call shows a loading dialog, sends bill_id
 * through GeneralServiceBiz, and closes the dialog when the RxJava observer completes or errors. A
 * successful load is cached through PriceDataManager and published on the live event the fragment
 * observes. A failed code on either call shows the server's description as a toast.
 */
package com.lorlaren.common_code.pages.price.dim_audit;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.price.bean.DimAuditInfoBean;
import com.lorlaren.common_code.pages.price.bean.PriceDataManager;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class DimAuditDetailViewModel extends BaseViewModel {

    //审核详情
    SingleLiveEvent<DimAuditInfoBean> dimAuditInfoLiveEvent = new SingleLiveEvent<DimAuditInfoBean>();

    //获取审核详情
    public void getDimAuditInfo(String bill_id) {
        RequestParams params = new RequestParams();
        params.put("bill_id", bill_id);
        // Closed in both onCompleted and onError because RxJava ends a stream with exactly one of
        // them, so the dialog is dismissed on failure too.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDimAuditInfo(params, new Observer<BaseResponse<DimAuditInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<DimAuditInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    //这里把dim_name放入缓存供其他接口使用
                    PriceDataManager.putDimAuditName(result);
                    // Cached before publishing so that code run by the fragment's observer can
                    // already read the cached value.
                    dimAuditInfoLiveEvent.setValue(result.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    //撤回 维度审核信息
    public void getDimAuditUpdateState(String bill_id) {
        RequestParams params = new RequestParams();
        params.put("bill_id", bill_id);
        // State "0" is the code the fragment displays as withdrawn.
        params.put("state", "0");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDimAuditUpdateState(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse result) {
                // Success produces no event, so the caller gets no signal and must reload to see
                // the new state.
                if (!Constants.RESPONSE_OK.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }
}
