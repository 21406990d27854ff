/*
 * Drives a customer's quote list screen. It loads paged quote summaries, the customer's price info
 * and the user's quote buttons, and sends save, edit, delete, state-change, export and
 * required-check requests. Results go to the view through the MutableLiveData fields. Server codes
 * are split into success, relogin (toast, then loginOut) and error paths. The request fields
 * billBriefParam, customerInfoParam, exportParams and billDelParam keep their values between
 * calls, so the caller fills them before the matching request, and a TOP load must come before any
 * load-more.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observer;

/**
 * Activity-side state lives only in the LiveData fields. Each request posts its result there, and
 * success paths edit the cached list in place.
 */
public class CustomerPriceDetailViewModel extends BaseViewModel {
    /**
     * Labels for the quote types. Only the first four are offered in the bottom dialog built by
     * getBottomList.
     */
    public final String PRODUCT_TEXT = "产品报价";
    public final String PROJECT_TEXT = "项目报价";
    public final String COMPOSITE_TEXT = "综合报价";
    public final String PACKAGE_TEXT = "套餐报价";
    public final String DIM_TEXT = "工程报价(DIM+)";
    /**
     * Option strings for the bottom dialog. The view reads them in order, with the cancel entry
     * last.
     */
    public MutableLiveData<List<String>> bottomDialogList = new MutableLiveData<>();
    /**
     * Which swipe directions the refresh layout should allow: TOP once every record is loaded,
     * BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BillBriefListBean>> billBriefListLiveData = new MutableLiveData<>();
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();
    /**
     * Adapter position of a row whose delete succeeded, so the view can remove that row.
     */
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    /**
     * Index of a cached row that was changed in place (title or state), so the view can refresh
     * just that item.
     */
    public MutableLiveData<Integer> notifyItemLiveData = new MutableLiveData<>();
    public MutableLiveData<IdNamePairBean> billIdLiveData = new MutableLiveData<>();
    /**
     * Raw export response for the view to save or open. Only non-null responses are posted.
     */
    public MutableLiveData<Response<ResponseBody>> billRawData = new MutableLiveData<>();
    /**
     * The three permission flags are set true only for buttons the server returns. All three are
     * set false only when the permission lookup fails.
     */
    public MutableLiveData<Boolean> priceCopyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceDeleteLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceGetLiveData = new MutableLiveData<>();
    public MutableLiveData<MustFieldBean> mustFieldLiveData = new MutableLiveData<>();
    /**
     * Result of checkIsPriceMust: whether the check passed, tagged with the quote type that was
     * asked about.
     */
    public MutableLiveData<CheckIsPriceMustBean> checkIsPriceLiveData = new MutableLiveData<>();
    /**
     * Every swipe, in either direction, loads a list page and also re-queries button permissions
     * and customer info.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getBillBriefList(direction);
            checkPricePerm();
            getCustomerInfo();
        }
    });

    /**
     * Builds the four quote type labels plus a cancel entry, five items in all, and publishes them
     * for the dialog.
     */
    public void getBottomList() {
        List<String> list = new ArrayList<>();
        list.add(PRODUCT_TEXT);
        list.add(PROJECT_TEXT);
        list.add(COMPOSITE_TEXT);
        list.add(PACKAGE_TEXT);
        list.add("取消");
        bottomDialogList.setValue(list);
    }

    /**
     * Shared paging state for the quote list. The caller adds any filter keys, and
     * getBillBriefList keeps "page" and "page_size" current across calls.
     */
    public RequestParams billBriefParam = new RequestParams();

    /**
     * TOP resets to page "1". Any other direction parses the stored page and asks for the next
     * one, so the stored "page" must already exist from a TOP load. Example: stored "2" becomes
     * "3" before the request is sent.
     */
    public void getBillBriefList(SwipyRefreshLayoutDirection direction) {
        billBriefParam.put("page_size", Constants.PAGE_SIZE);
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page", "1");
        } else {
            int page = Integer.parseInt(billBriefParam.get("page"));
            billBriefParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrieflist(billBriefParam, new Observer<BaseResponse<BaseListResponseData<BillBriefListBean>>>() {
            @Override
            public void onCompleted() {
                // Hides the refresh indicator once the stream completes.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more undoes its page increment so the next swipe retries the same
                // page. Example: a request for page 3 fails, the stored page goes back to 2, and
                // the next swipe asks for 3 again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(billBriefParam.get("page"));
                    billBriefParam.put("page", String.valueOf(page - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillBriefListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The user dictionary and page data go to DynamicManager before the list is
                    // published.
                    DynamicManager.getInstance().handlerAddPricePersion(result.get__sys_dic_user(), result.getData());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billBriefListLiveData.setValue(result.getData().getList());
                    } else {
                        // Load-more appends to the list object already held, then sets it again so
                        // observers fire with the grown list.
                        List<BillBriefListBean> listBeans = billBriefListLiveData.getValue();
                        listBeans.addAll(result.getData().getList());
                        billBriefListLiveData.setValue(listBeans);
                    }
                    // Compares the accumulated row count with the server total. Example: 20 of 20
                    // rows allows only pull-down (TOP); 20 of 45 allows both directions (BOTH).
                    if (billBriefListLiveData.getValue().size() == result.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty result after TOP or load-more shows the empty-data view with its
                    // placeholder text.
                    if (billBriefListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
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
     * Fetches the required-field settings for the given customer and posts the data as received.
     * Response code handling is left to SimpleObserver.
     */
    public void getMustField(String customer_id) {
        RequestParams params = new RequestParams();
        params.put("customer_id", customer_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMustField(params, new SimpleObserver<MustFieldBean>() {
            @Override
            public void onResponse(BaseResponse<MustFieldBean> response) {
                MustFieldBean data = response.getData();
                mustFieldLiveData.setValue(data);
            }
        });
    }



    /**
     * Sends whatever billDelParam holds at call time, so the caller must fill it first. On success
     * it posts the given position unchanged; the row at that position is not checked against the
     * deleted id.
     */
    public void billDel(final int position) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billDel(billDelParam, new Observer<BaseResponse<String>>() {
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
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    positionLiveData.setValue(position);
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
     * Delete request body. It has package visibility and is filled by the caller before billDel.
     */
    BillDelParam billDelParam = new BillDelParam();

    /**
     * 获取权限
     */
    public void checkPricePerm() {

        // Asks for the buttons of the "app_price_record" page. Each returned identifier that
        // matches sets its flag true, and unknown identifiers are ignored. A flag that is not
        // returned keeps its previous value rather than being reset.
        new PagePermButton(BaseApplication.getInstance(), "app_price_record", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                for (PageButtonBean.ButtonListBean buttonBean : list) {
                    switch (buttonBean.getIdentifier()) {
                        case "app_price_copy": //复制报价
                            priceCopyLiveData.setValue(true);
                            break;
                        case "app_price_delete": //删除报价
                            priceDeleteLiveData.setValue(true);
                            break;
                        case "app_get_price": //获取报价
                            priceGetLiveData.setValue(true);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String message) {
                // A failed lookup sets all three flags false, which hides copy, delete and fetch.
                priceCopyLiveData.setValue(false);
                priceDeleteLiveData.setValue(false);
                priceGetLiveData.setValue(false);
            }
        });
    }

    /**
     * Request body for the customer price info. The caller must fill it before getCustomerInfo
     * runs, which includes every refresh.
     */
    public RequestParams customerInfoParam = new RequestParams();

    /**
     * Posts the customer's price info as returned.
     */
    public void getCustomerInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(customerInfoParam, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                priceInfoLiveData.setValue(response.getData());
            }
        });
    }

    /**
     * Creates a bill and, on success, posts the returned id/name pair. Here a no-permission code
     * also triggers loginOut, and any other code shows its description as a toast.
     */
    public void billSave(BillSaveParam billSaveParam) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    billIdLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Calls the same save endpoint as billSave. On success it updates the cached row whose numeric
     * id equals the returned id, copying in the title just sent. The list must have been loaded
     * before this call.
     */
    public void billEdit(BillSaveParam billSaveParam) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The loop does not stop at the first match, so every row with that id is
                    // retitled and notified. Example: returned id 57 matches a row whose string id
                    // "57" parses to 57.
                    for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                        if (result.getData().getId() == DataUtils.geParseNumber(billBriefListLiveData.getValue().get(i).getId())) {
                            billBriefListLiveData.getValue().get(i).setTitle(billSaveParam.getTitle());
                            notifyItemLiveData.setValue(i);
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Sends the new state, the bill id and the logged-in user's base id. On success it stores the
     * state as a number on each cached row whose string id equals bill_id; for example, state "2"
     * is stored as 2. The row is then refreshed.
     */
    public void submitUpdateState(final String state, final String bill_id) {
        RequestParams params = new RequestParams();
        params.put("state", state);
        params.put("bill_id", bill_id);
        params.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(params, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                        if (bill_id.equals(billBriefListLiveData.getValue().get(i).getId())) {
                            billBriefListLiveData.getValue().get(i).setBill_state(DataUtils.geParseNumber(state));
                            notifyItemLiveData.setValue(i);
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // In this method a no-permission code logs the user out instead of showing a
                    // message.
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    /**
     * Sends the same state change, with response codes handled by SimpleObserver. On success it
     * updates matching cached rows the same way, then opens the site selection screen with the
     * bill id, the "price" kind and the given price_type.
     */
    public void submitUpdateState(Context context,final String state, final String bill_id,String price_type) {
        RequestParams params = new RequestParams();
        params.put("state", state);
        params.put("bill_id", bill_id);
        params.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(params, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                    if (bill_id.equals(billBriefListLiveData.getValue().get(i).getId())) {
                        billBriefListLiveData.getValue().get(i).setBill_state(DataUtils.geParseNumber(state));
                        notifyItemLiveData.setValue(i);
                    }
                }
                //跳转到选择网点页面
                ApprovalSelectSiteListActivity.startActivity(context, bill_id,"price",price_type);
            }
        });
    }

    /**
     * Request body for the export. The caller fills it before exportBill.
     */
    public RequestParams exportParams = new RequestParams();

    /**
     * Downloads the export as a raw HTTP response. No server code is checked here, so any non-null
     * response is passed to the view.
     */
    public void exportBill() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).exportBill(exportParams, new Observer<Response<ResponseBody>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
                showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<ResponseBody> result) {
                if (result != null) {
                    billRawData.setValue(result);
                }
            }
        });
    }

    /**
     * Asks whether the given quote type is required for the user's company. The company bus_id is
     * sent with its "cmp#" prefix removed; for example, "cmp#12" becomes "12".
     */
    public void checkIsPriceMust(final int price_type){
        loadingDialogShow(R.string.loading);
        RequestParams params = new RequestParams();
        params.put("price_type",""+price_type);
        params.put("company_id",LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#",""));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).checkIsPriceMust(params,
                new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                CheckIsPriceMustBean checkIsPriceMustBean = new CheckIsPriceMustBean();
                // The response data is read as a number, and any non-zero value means show. For
                // example, "1" sets show to true and "0" sets it false. price_type is copied onto
                // the result so the observer knows which type was checked.
                checkIsPriceMustBean.setShow(DataUtils.geParseNumber(response.getData()) != 0);
                checkIsPriceMustBean.setPrice_type(price_type);
                checkIsPriceLiveData.setValue(checkIsPriceMustBean);
            }
        });
    }
}
