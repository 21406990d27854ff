/*
 * Holds the request object and live data behind the audit form and runs its three network calls
 * through GeneralServiceBiz. saveDimAudit sends the shared request and, on the OK code, posts the
 * server description to saveDimLiveData; other codes only show a toast. submitUpdateState sends a
 * state change for a bill and, when the response arrives, opens ApprovalSelectSiteListActivity.
 * getDimAuditDrawingReviewItem fetches review rows into reviewItemsLiveData.
 */
package com.lorlaren.common_code.pages.price.dim_audit;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.price.bean.DimAuditDrawingReviewItem;
import com.lorlaren.common_code.pages.price.bean.SaveDimAuditRequestParams;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;

import rx.Observer;

public class DimAuditViewModel extends BaseViewModel {
    /**
     * Set only after a successful save. Observers react to the change itself; the description is
     * not inspected by the fragment.
     */
    public MutableLiveData<String> saveDimLiveData = new MutableLiveData<>();
    /**
     * Filled field by field by the fragment and sent as-is by saveDimAudit. Its type also picks
     * the follow-up step after a successful save.
     */
    public SaveDimAuditRequestParams saveDimAuditRequestParams = new SaveDimAuditRequestParams();
    public MutableLiveData<List<DimAuditDrawingReviewItem>> reviewItemsLiveData = new MutableLiveData<>();

    public void saveDimAudit() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).saveDimAudit(saveDimAuditRequestParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                // Completion and error both close the loading dialog, so it is dismissed whichever
                // way the call ends.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse result) {
                // The constant comes first, so a null code goes to the toast branch instead of
                // throwing.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    saveDimLiveData.setValue(result.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    /**
     * Only state and bill_id go into the request, along with the logged-in user's id. price_type
     * is not sent and is only handed to the next screen.
     */
    public void submitUpdateState(Context context, final String state, final String bill_id, String price_type) {
        RequestParams params = new RequestParams();
        params.put("state", state);
        params.put("bill_id", bill_id);
        params.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        // The loading dialog is shown before the request starts.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(params, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                // Navigates with the context passed in, using "price" as a fixed value and the
                // caller's price type.
                ApprovalSelectSiteListActivity.startActivity(context, bill_id, "price", price_type);
            }
        });
    }

    public void getDimAuditDrawingReviewItem() {
        // The request is sent with empty params.
        RequestParams params = new RequestParams();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getDimAuditDrawingReviewItem(params, new Observer<BaseResponse<List<DimAuditDrawingReviewItem>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<DimAuditDrawingReviewItem>> baseResponse) {
                        // Rows are published only for the OK code; other responses leave the
                        // current value unchanged.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            reviewItemsLiveData.setValue(baseResponse.getData());
                        }
                    }
                });
    }
}
