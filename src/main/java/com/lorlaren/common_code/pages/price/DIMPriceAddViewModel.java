/*
 * Backs the page that adds or edits a DIM price bill: each method sends one request through the
 * GeneralServiceBiz singleton and posts the payload of a successful response to a LiveData field
 * for the page to observe. A response with a code other than RESPONSE_OK shows its description as
 * a toast, and only the account lookup treats the relogin code separately. The package-private
 * fields dimApprovalParam, dimEditInfoPrams and dimPricepPrams are shared request state that the
 * page fills before calling the matching method. Submit and edit send the same dimApprovalParam
 * object to different endpoints. Both report success through dimApprovalLiveData.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.bean.DIMPriceEditInfoBean;
import com.lorlaren.common_code.bean.params.DimApprovalParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class DIMPriceAddViewModel extends BaseViewModel {
    /**
     * Holds the server's description text after a successful submit or edit. Both methods post
     * here, so an observer cannot tell from the value alone which request succeeded.
     */
    public MutableLiveData<String> dimApprovalLiveData = new MutableLiveData<>();
    public MutableLiveData<DIMPriceBillBean> dimBillLiveData=new MutableLiveData<>();
    public MutableLiveData<DIMPriceEditInfoBean> dimEditInfoLiveData=new MutableLiveData<>();
    public MutableLiveData<AccountInfoCsr> accountInfoLiveData=new MutableLiveData<>();
    public MutableLiveData<List<DIMPriceBillBean.MainDesignersBean>> designersLiveData=new MutableLiveData<>();
    /**
     * Filled in by the page before submitDimApproval or billPriceDimEdit is called. Both send this
     * same instance, so values set for one request are still present for the other.
     */
    DimApprovalParam  dimApprovalParam=new DimApprovalParam();
    /**
     * Request body for getbillDimEditInfoData. It is never filled here, so the caller supplies its
     * keys.
     */
    RequestParams dimEditInfoPrams=new RequestParams();
    /**
     * Request body for getbillDimData, filled by the caller in the same way.
     */
    RequestParams dimPricepPrams=new RequestParams();
    public void submitDimApproval(){
        // The loading dialog is dismissed in both onCompleted and onError, so it closes whichever
        // way the stream ends.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postBillPriceDimApproval(dimApprovalParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success only the description string is published. The response body is not
                // read.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    dimApprovalLiveData.setValue(baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }
    public void getbillDimData(){
        // Sends dimPricepPrams as it stands at call time.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getbillDimData(dimPricepPrams, new Observer<BaseResponse<DIMPriceBillBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<DIMPriceBillBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // The data is posted as is, so a successful response with no body posts null
                    // to observers.
                    dimBillLiveData.setValue(baseResponse.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }

    public void billPriceDimEdit() {
        // Uses the same request object and the same success LiveData as submitDimApproval, but a
        // different endpoint.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billPriceDimEdit(dimApprovalParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    dimApprovalLiveData.setValue(baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }
    public  void  getbillDimEditInfoData(){
        // Completion and error are ignored here, and no loading dialog is dismissed. Only onNext
        // changes state.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getbillDimEditData(dimEditInfoPrams, new Observer<BaseResponse<DIMPriceEditInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<DIMPriceEditInfoBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Gives the page the existing bill values so it can fill its form for editing.
                    dimEditInfoLiveData.setValue(baseResponse.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }
    public void getDimDesignerList(String csr_customer_id){
        // Built fresh on each call, so this lookup does not touch the shared param fields.
        RequestParams params=new RequestParams();
        params.put("csr_customer_id",csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDimDesignerList(params, new Observer<BaseResponse<List<DIMPriceBillBean.MainDesignersBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<DIMPriceBillBean.MainDesignersBean>> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Publishes the designer list, which the page can pass as JSON to the designer
                    // picker.
                    designersLiveData.setValue(baseResponse.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }
    public void getContactAccountInfoBycsr(String csr_customer_id) {
        RequestParams params = new RequestParams();
        // The same customer id goes under key "id" here, while getDimDesignerList sends it as
        // "csr_customer_id".
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactAccountInfoBycsr(params, new Observer<BaseResponse<AccountInfoCsr>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<AccountInfoCsr> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    accountInfoLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }
}
