/*
 * Backs the screen for editing an existing return order: it loads the dictionary, re-prices goods,
 * checks two order-amount permissions and sends the update. Each request reads a public parameter
 * object (returnOrderDicParams, priceInfoParams, submitParams) at call time, so the screen fills
 * it first. Results come back through the MutableLiveData fields. Replies are handled by code the
 * same way in every method: data on success, loginOut on a relogin code, otherwise an API_ERROR
 * event with the server description. Unlike the create flow, the dictionary request here checks no
 * parameter first, and the dictionary response is published as received.
 */
package com.lorlaren.common_code.pages.scm.completereturn.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderPriceParseResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderDictionaryBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderResultBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.param.CompleteReturnUpdateOrderParams;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class EditCompleteReturnOrderViewModel extends BaseViewModel {

    //包含了全部数据
    public MutableLiveData<CreateCompleteReturnOrderDictionaryBean> dicData = new MutableLiveData<>();

    public MutableLiveData<CreateCompleteReturnOrderResultBean> submitResultData = new MutableLiveData<>();

    //上传附件
    public MutableLiveData<List<CompleteReturnOrderDetailsBean.AttachmentDosBean>> fileData = new MutableLiveData<>();

    public MutableLiveData<String> supplierId = new MutableLiveData<>();

    //获取价格信息
    public MutableLiveData<CompleteReturnOrderPriceParseResultBean> priceInfoData = new MutableLiveData<>();

    public RequestParams returnOrderDicParams = new RequestParams();

    /**
     * Update request body, read by updateCompleteReturnOrder at call time.
     */
    public CompleteReturnUpdateOrderParams submitParams = new CompleteReturnUpdateOrderParams();

    public RequestParams priceInfoParams = new RequestParams();

    /**
     * 权限 app_order_cart_index：app_btn_view_order_amount 员工订单金额权限
     * 权限 app_order_cart_index：app_btn_supplier_view_order_amount 供应商 查看订单金额
     */
    public MutableLiveData<Boolean> checkAmount = new MutableLiveData<>();
    /**
     * Set by getOrderPricePerm alongside checkAmount. The two flags are independent, so either,
     * both or neither may become true.
     */
    public MutableLiveData<Boolean> supCheckAmount = new MutableLiveData<>();

    public EditCompleteReturnOrderViewModel() {

    }


    /**
     * Requests the dictionary with whatever returnOrderDicParams holds; no field is checked before
     * sending.
     */
    public void getReturnOrderDic() {

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getReturnOrderDic(returnOrderDicParams, new Observer<BaseResponse<CreateCompleteReturnOrderDictionaryBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<CreateCompleteReturnOrderDictionaryBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    dicData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {

                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Sends submitParams to the update endpoint with a loading dialog shown. A success publishes
     * the returned result unchanged to submitResultData, and no audit flag is set here.
     */
    public void updateCompleteReturnOrder() {

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).updateCompleteReturnOrder(submitParams, new Observer<BaseResponse<CreateCompleteReturnOrderResultBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error surfaces as API_ERROR with the exception message, the same event
                // type used for a server-side failure code.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<CreateCompleteReturnOrderResultBean> result) {


                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    submitResultData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });

    }

    /**
     * Same price-parse request and handling as on the create screen, using this view model's own
     * priceInfoParams.
     */
    public void completeReturnOrderGoodsPrice() {


        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).completeReturnOrderGoodsPrice(priceInfoParams, new Observer<BaseResponse<CompleteReturnOrderPriceParseResultBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, e.getMessage()));
            }


            @Override
            public void onNext(BaseResponse<CompleteReturnOrderPriceParseResultBean> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    priceInfoData.setValue(result.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }

        });
    }


    /**
     * Scans every button of app_order_cart_index without stopping early, so
     * app_btn_view_order_amount and app_btn_supplier_view_order_amount can both set their flags in
     * one pass. A successful call that lacks a given button leaves that flag at its earlier value;
     * only a failed call sets both flags to false.
     */
    public void getOrderPricePerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> bottonList) {
                for (PageButtonBean.ButtonListBean button : bottonList) {
                    if ("app_btn_view_order_amount".equals(button.getIdentifier())) {  //app_btn_view_order_amount 查看订单金额
                        checkAmount.setValue(true);
                    }

                    if ("app_btn_supplier_view_order_amount".equals(button.getIdentifier())) {
                        supCheckAmount.setValue(true);
                    }
                }

            }

            @Override
            public void buttonFailed(String msg) {
                checkAmount.setValue(false);
                supCheckAmount.setValue(false);
            }
        });
    }

}
