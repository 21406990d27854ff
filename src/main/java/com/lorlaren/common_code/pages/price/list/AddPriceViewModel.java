/*
 * Backs the quote-creation screen: most public methods make one GeneralServiceBiz call and publish
 * the outcome into their own MutableLiveData field for the screen to observe. Failures are routed
 * as ViewActionEvent values, toasts or a sign-out. Request inputs sit in shared parameter fields
 * (customerInfoParam, billSaveParam, dimApprovalParam, dimPricepPrams) that callers fill before
 * calling the matching method. billSaveCheck copies its values out of billSaveParam, so that
 * object must be populated before either save method runs. The two permission lookups go through
 * PagePermButton instead. Both save paths also set the service-manifest refresh LiveData so other
 * screens can reload.
 */
package com.lorlaren.common_code.pages.price.list;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.bean.params.DimApprovalParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class AddPriceViewModel extends BaseViewModel {
    public final String PRODUCT_TEXT = "产品报价";
    public final String PROJECT_TEXT = "项目报价";
    public final String COMPOSITE_TEXT = "综合报价";
    public final String PACKAGE_TEXT = "套餐报价";
    public final String OVERALL_TEXT = "整装报价";
    public final String DIM_TEXT = "工程报价(DIM+)";
    public MutableLiveData<Boolean> clickStartBtn;
    public MutableLiveData<Client> clientMutableLiveData;
    /**
     * Receives the whole PriceInfoBean from getCustomerInfo, but only when it carries at least one
     * space; otherwise an EMPTY_DATA event is sent instead and this value is left unchanged.
     */
    public MutableLiveData<PriceInfoBean> spaceLiveData;
    /**
     * getCreatePricePerms always sets a non-null list here, and an empty one when the lookup fails
     * or returns null, so observers need no null check.
     */
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> createPricePermList;
    /**
     * checkPricePerm sets this to true when the app_dimbaojia button is granted and to false when
     * the lookup fails; if the list simply lacks that button, nothing is posted.
     */
    public MutableLiveData<Boolean> priceDimLiveData;
    /**
     * Pairs the checkIsPriceMust answer with the price type it was asked for, so the observer can
     * tell which type the flag belongs to.
     */
    public MutableLiveData<CheckIsPriceMustBean> checkIsPriceLiveData;
    /**
     * Fed by both billSave and billSaveCheck with the id of the saved bill.
     */
    public MutableLiveData<IdNamePairBean> billIdLiveData;
    public MutableLiveData<String> templateTitleLiveData;
    public MutableLiveData<Integer> selectPriceType;
    public MutableLiveData<String> dimApprovalLiveData;
    public MutableLiveData<DIMPriceBillBean> dimBillLiveData;
    public MutableLiveData<AccountInfoCsr> accountInfoLiveData;

    /**
     * Created once and reused on every getCustomerInfo call, so the caller fills it before
     * calling.
     */
    public RequestParams customerInfoParam;
    /**
     * Shared by billSave, which sends it as it is, and billSaveCheck, which copies selected fields
     * from it into a separate BillSaveCheckParam.
     */
    public BillSaveParam billSaveParam;
    /**
     * Request bodies for submitDimApproval and getbillDimData; they are package-private, so code
     * in this package fills them before those calls.
     */
    DimApprovalParam dimApprovalParam;
    RequestParams dimPricepPrams;

    public AddPriceViewModel() {
        clickStartBtn = new MutableLiveData<>();
        clientMutableLiveData = new MutableLiveData<>();
        spaceLiveData = new MutableLiveData<>();
        createPricePermList = new MutableLiveData<>();
        priceDimLiveData = new MutableLiveData<>();
        checkIsPriceLiveData = new MutableLiveData<>();
        billIdLiveData = new MutableLiveData<>();
        templateTitleLiveData = new MutableLiveData<>();
        selectPriceType = new MutableLiveData<>();
        dimApprovalLiveData = new MutableLiveData<>();
        dimBillLiveData = new MutableLiveData<>();
        accountInfoLiveData = new MutableLiveData<>();
        billSaveParam = new BillSaveParam();
        customerInfoParam = new RequestParams();
        dimApprovalParam = new DimApprovalParam();
        dimPricepPrams = new RequestParams();
    }


    /**
     * Loads the customer's quote data for customerInfoParam. A success code with no sys block or
     * an empty space list becomes EMPTY_DATA with a message. A relogin code toasts the server text
     * and signs out, and any other code becomes API_ERROR carrying the server's description.
     * onCompleted, which runs after a normal end of the stream, asks the view to stop its refresh
     * indicator; a network failure arrives as NET_ERROR with the exception.
     */
    public void getCustomerInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(customerInfoParam, new Observer<BaseResponse<PriceInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<PriceInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The checks run left to right, so getSpace() is only called once getSys() is
                    // known to be non-null.
                    if (result.getData().getSys() == null || result.getData().getSys().getSpace() == null || result.getData().getSys().getSpace().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无空间"));
                    } else {
                        spaceLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Looks up which buttons the current user has on the page app_page_csr_price_list and
     * publishes them for the screen that creates quotes.
     */
    public void getCreatePricePerms() {
        new PagePermButton(BaseApplication.getInstance(), "app_page_csr_price_list", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                if (list != null) {
                    createPricePermList.setValue(list);
                } else {
                    List<PageButtonBean.ButtonListBean> buttonList = new ArrayList<>();
                    createPricePermList.setValue(buttonList);
                }
            }

            @Override
            public void buttonFailed(String error) {
                List<PageButtonBean.ButtonListBean> buttonList = new ArrayList<>();
                createPricePermList.setValue(buttonList);
            }
        });
    }

    /**
     * Scans the buttons granted under app_price_record and posts true when one has identifier
     * app_dimbaojia; a duplicate entry just posts true again. A failed lookup posts false.
     */
    public void checkPricePerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_price_record", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                for (PageButtonBean.ButtonListBean buttonListBean : list) {
                    switch (buttonListBean.getIdentifier()) {
                        case "app_dimbaojia":
                            priceDimLiveData.setValue(true);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String error) {
                priceDimLiveData.setValue(false);
            }
        });
    }

    /**
     * 查询该报价类型是否可以创建
     * 返回值非0为可以创建
     */
    public void checkIsPriceMust(int price_type) {
        loadingDialogShow(R.string.loading);
        RequestParams params = new RequestParams();
        params.put("price_type", price_type + "");
        // The company id is sent with its cmp# prefix removed; for example, a bus id of cmp#42
        // becomes 42.
        params.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).checkIsPriceMust(params, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                CheckIsPriceMustBean bean = new CheckIsPriceMustBean();
                // Any parsed value other than 0 sets show to true; for example, "2" gives true and
                // "0" gives false.
                bean.setShow(DataUtils.geParseNumber(response.getData()) != 0);
                bean.setPrice_type(price_type);
                checkIsPriceLiveData.setValue(bean);
            }

        });
    }

    /**
     * Sends billSaveParam. When a response reaches onResponse, it publishes the returned id/name
     * pair and tells the service-manifest list to refresh.
     */
    public void billSave() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                billIdLiveData.setValue(response.getData());
                // This LiveData is held by ServiceManifestEventManager, so setting it reaches
                // every observer of that manager, not just this screen.
                ServiceManifestEventManager.getInstance().getRefreshLiveData().setValue(true);
            }
        });
    }

    /**
     * Runs the checked save. It builds a BillSaveCheckParam from billSaveParam, with is_ignore set
     * to 0 and the company id read from the login store, then shows a blocking dialog and sends
     * it. context must be an Activity, because it is cast for the dialog and is also used to open
     * follow-up screens.
     */
    public void billSaveCheck(Context context) {
        loadingDialogShow(R.string.loading);
        BillSaveCheckParam params = new BillSaveCheckParam();
        params.setCsr_customer_id(billSaveParam.getCsr_customer_id());
        params.setPrice_temp_id(billSaveParam.getPrice_temp_id());
        // The price type is sent as a string; for example, 3 becomes "3".
        params.setPrice_type(String.valueOf(billSaveParam.getPrice_type()));
        params.setIs_ignore("0");
        params.setCompany_id(LoginUtil.getCompanyInfo(context).getCompanyId());
        params.setTitle(billSaveParam.getTitle());
        params.setNew_house(billSaveParam.getNew_house());
        params.setHas_elevator(billSaveParam.getHas_elevator());
        params.setFirst_floor(billSaveParam.getFirst_floor());

        ProgressDialogUtil.showLoadingDialog((Activity) context, R.string.loading);
        // The dialog is dismissed both when the stream completes and when it fails, so neither
        // path leaves it on screen.
        GeneralServiceBiz.getInstance(context).billSaveCheck(params, new Observer<BaseResponse<BillSaveCheckBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<BillSaveCheckBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The refresh is signalled on every success code, whether or not the bill came
                    // back with an id.
                    ServiceManifestEventManager.getInstance().getRefreshLiveData().setValue(true);
                    // A non-empty id means the bill was saved: it is parsed to an Integer (for
                    // example, "105" becomes 105) and published through billIdLiveData. An empty
                    // id opens the error-goods screen with the item list, the addition list and
                    // the same params.
                    if (!TextUtils.isEmpty(result.getData().getId())) {
                        IdNamePairBean idNamePairBean = new IdNamePairBean();
                        idNamePairBean.setId(Integer.valueOf(result.getData().getId()));
                        billIdLiveData.setValue(idNamePairBean);
                    } else {
                        ErrorGoodsActivity.startActivity(context, result.getData().getItem_vo_list(), result.getData().getAddition_vo_list(), params);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code here opens the login screen with a forced exit, rather than
                    // using the loginOut call that the other requests use.
                    LoginActivity.startActivityForceExit(context);
                } else {
                    ToastView.showAutoDismiss(context, result.getDescription());
                }
            }
        });
    }

    /**
     * 发起dim+报价审批
     */
    public void submitDimApproval() {
        // Sends dimApprovalParam. On success it publishes the server's description text, not a
        // data payload, so the view can show it. Any other code is only toasted, and the shared
        // loading dialog is dismissed when the stream ends or fails.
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
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    dimApprovalLiveData.setValue(baseResponse.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 获取dim+报价信息
     */
    public void getbillDimData() {
        // Fetches the DIM+ bill for dimPricepPrams and publishes its data on success. Other codes
        // are only toasted, so dimBillLiveData keeps its earlier value.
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
                    dimBillLiveData.setValue(baseResponse.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * 根据客户id获取账号信息
     */
    public void getContactAccountInfoBycsr(String csr_customer_id) {
        // Unlike the methods that use a field, this one builds fresh params on each call, with the
        // customer id under the key id.
        RequestParams params = new RequestParams();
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
                    // A relogin code signs out without the toast that getCustomerInfo shows first.
                    loginOut();
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }
}
