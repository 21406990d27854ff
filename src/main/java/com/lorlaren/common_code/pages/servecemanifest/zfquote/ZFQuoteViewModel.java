/*
 * Backs a quote (bill) list screen: it loads paged bill summaries, permission flags, customer
 * price info and required-field summaries, and it saves, checks, edits, deletes, re-states and
 * exports bills. Each method calls the GeneralServiceBiz singleton and pushes the result into a
 * MutableLiveData that the view observes. The request objects billBriefParam, customerInfoParam,
 * exportParams and billDelParam are public or package fields that the caller fills before calling
 * the matching method. The list must be loaded by a pull-down (TOP) request before any load-more,
 * edit or state update, because those read and change the list already held in
 * billBriefListLiveData. Saves and deletes also post true to the shared refresh signal in
 * ServiceManifestEventManager.
 */
package com.lorlaren.common_code.pages.servecemanifest.zfquote;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.BillTempBean;
import com.lorlaren.common_code.bean.CheckIsPriceMustBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.MustFieldBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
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
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsActivity;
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

public class ZFQuoteViewModel extends BaseViewModel {
    /**
     * Labels for the quote types; getBottomList puts the first four of them into the picker
     * dialog, in this order.
     */
    public final String PRODUCT_TEXT = "产品报价";
    public final String PROJECT_TEXT = "项目报价";
    public final String COMPOSITE_TEXT = "综合报价";
    public final String PACKAGE_TEXT = "套餐报价";
    public final String OVERALL_TEXT = "整装报价";
    public final String DIM_TEXT = "工程报价(DIM+)";

    public MutableLiveData<List<String>> bottomDialogList = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<List<BillBriefListBean>> billBriefListLiveData = new MutableLiveData<>();
    public MutableLiveData<PriceInfoBean> priceInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> notifyItemLiveData = new MutableLiveData<>();
    public MutableLiveData<IdNamePairBean> billIdLiveData = new MutableLiveData<>();
    public MutableLiveData<Response<ResponseBody>> billRawData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceCopyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceDeleteLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceGetLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceDimLiveData = new MutableLiveData<>();
    public MutableLiveData<MustFieldBean> mustFieldLiveData = new MutableLiveData<>();
    public MutableLiveData<CheckIsPriceMustBean> checkIsPriceLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PageButtonBean.ButtonListBean>> createPricePermList = new MutableLiveData<>();

    /**
     * Publishes the picker entries as four quote types followed by a cancel entry last, so the
     * view can map a tapped index back to a label.
     */
    public void getBottomList() {
        List<String> stringList = new ArrayList<>();
        stringList.add(PRODUCT_TEXT);
        stringList.add(PROJECT_TEXT);
        stringList.add(COMPOSITE_TEXT);
        stringList.add(PACKAGE_TEXT);
        stringList.add("取消");
        bottomDialogList.setValue(stringList);
    }

    /**
     * Each swipe reloads the list in the swiped direction and also starts two independent
     * requests, for the permission flags and for the customer info, so even a load-more fetches
     * them again.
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
     * Holds the list query between calls: "page" persists here from one page to the next, and
     * callers may add filter keys before refreshing.
     */
    public RequestParams billBriefParam = new RequestParams();

    public void getBillBriefList(SwipyRefreshLayoutDirection direction) {

        // page_size is written on every call, so a caller cannot keep a different size in this
        // object.
        billBriefParam.put("page_size", Constants.PAGE_SIZE);
        // A pull-down resets to page 1 and shows the refresh indicator. A load-more adds one to
        // the stored page, for example "2" becomes "3", so "page" must already hold a number from
        // an earlier TOP call.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page", "1");
        } else {
            int pageInt = Integer.parseInt(billBriefParam.get("page"));
            billBriefParam.put("page", String.valueOf(pageInt + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrieflist(billBriefParam, new SimpleObserver<BaseListResponseData<BillBriefListBean>>() {
            @Override
            public void onResponse(BaseResponse<BaseListResponseData<BillBriefListBean>> response) {
                // Runs before the null check below, so it also receives responses whose data or
                // list is missing.
                DynamicManager.getInstance().handlerAddPricePersion(response.get__sys_dic_user(),response.getData());
                // A response without data or list leaves the list, the paging direction and the
                // empty-state event unchanged.
                if (response.getData() == null || response.getData().getList() == null) {
                    return;
                }
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    billBriefListLiveData.setValue(response.getData().getList());
                } else {
                    // Load-more appends to the list object already held and sets that same object
                    // again so observers are notified. This requires a list from an earlier TOP
                    // load.
                    List<BillBriefListBean> value = billBriefListLiveData.getValue();
                    value.addAll(response.getData().getList());
                    billBriefListLiveData.setValue(value);
                }
                // Only pull-down stays enabled once every bill is loaded. For example, with a
                // total of 25 and pages returning 10, 10 and 5 rows, the sizes 10 and 20 give BOTH
                // and the size 25 gives TOP.
                if (billBriefListLiveData.getValue().size() == response.getData().getTotal()) {
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                } else {
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                }
                // An empty first page raises the empty-state event with a "no related content"
                // message.
                if (billBriefListLiveData.getValue().size() == 0) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed load-more steps the page back so the same page is requested next time.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int failedPage = Integer.parseInt(billBriefParam.get("page"));
                    billBriefParam.put("page", String.valueOf(failedPage - 1));
                }
                // The base observer's error handling still runs after the page is stepped back.
                super.onError(e);
            }
        });
    }

    /**
     * Fetches the customer's required fields, publishes the raw bean and builds a short house
     * summary for the shared event manager.
     */
    public void getMustField(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("customer_id", id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getMustField(requestParams, new SimpleObserver<MustFieldBean>() {
            @Override
            public void onResponse(BaseResponse<MustFieldBean> response) {
                MustFieldBean data = response.getData();
                mustFieldLiveData.setValue(data);
                List<String> list = new ArrayList<>();
                // Each flag maps "1" and "0" to a pair of labels, and any other value adds
                // nothing. For example, new_house "1", has_elevator "0" and first_floor absent
                // give "新房 · 无电梯". The response data is read without a null check.
                if ("1".equals(data.getNew_house())) {
                    list.add("新房");
                } else if ("0".equals(data.getNew_house())) {
                    list.add("老房");
                }
                if ("1".equals(data.getHas_elevator())) {
                    list.add("有电梯");
                } else if ("0".equals(data.getHas_elevator())) {
                    list.add("无电梯");
                }
                if ("1".equals(data.getFirst_floor())) {
                    list.add("一层");
                } else if ("0".equals(data.getFirst_floor())) {
                    list.add("非一层");
                }
                ServiceManifestEventManager.getInstance().getMustField().setValue(TextUtils.join(" · ", list));
            }
        });
    }

    /**
     * Filled by the caller with the bill to delete before billDel is called.
     */
    BillDelParam billDelParam = new BillDelParam();

    /**
     * pos is not sent to the server. It is only echoed into positionLiveData after success so the
     * view can remove that row, and the refresh signal is then posted.
     */
    public void billDel(int pos) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billDel(billDelParam, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                positionLiveData.setValue(pos);
                ServiceManifestEventManager.getInstance().getRefreshLiveData().setValue(true);
            }
        });
    }

    /**
     * Reads the price-record page buttons. Only identifiers present in the list set their flag to
     * true; a flag whose button is absent keeps its previous value rather than becoming false.
     */
    public void checkPricePerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_price_record", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                for (PageButtonBean.ButtonListBean buttonBean : buttonList) {
                    switch (buttonBean.getIdentifier()) {
                        case "app_price_copy":
                            priceCopyLiveData.setValue(true);
                            break;
                        case "app_price_delete":
                            priceDeleteLiveData.setValue(true);
                            break;
                        case "app_get_price":
                            priceGetLiveData.setValue(true);
                            break;
                        case "app_dimbaojia":
                            priceDimLiveData.setValue(true);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String msg) {
                priceCopyLiveData.setValue(false);
                priceDeleteLiveData.setValue(false);
                priceGetLiveData.setValue(false);
            }
        });
    }

    /**
     * Publishes the create-quote buttons, using an empty list when the result is null or the
     * request fails, so an observer always receives a non-null list.
     */
    public void getCreatePricePerms() {
        new PagePermButton(BaseApplication.getInstance(), "app_page_csr_price_list", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                if (buttonList != null) {
                    createPricePermList.setValue(buttonList);
                } else {
                    ArrayList<PageButtonBean.ButtonListBean> permList = new ArrayList<>();
                    createPricePermList.setValue(permList);
                }
            }

            @Override
            public void buttonFailed(String msg) {
                ArrayList<PageButtonBean.ButtonListBean> permList = new ArrayList<>();
                createPricePermList.setValue(permList);
            }
        });
    }

    /**
     * Filled by the caller with the customer query used by getCustomerInfo, which the refresh
     * command also triggers.
     */
    public RequestParams customerInfoParam = new RequestParams();

    public void getCustomerInfo() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(customerInfoParam, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                priceInfoLiveData.setValue(response.getData());
            }
        });
    }

    /**
     * On success publishes the id and name pair returned for the saved bill and posts the shared
     * refresh signal.
     */
    public void billSave(BillSaveParam billSaveParam) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                billIdLiveData.setValue(response.getData());
                ServiceManifestEventManager.getInstance().getRefreshLiveData().setValue(true);

            }
        });
    }

    /**
     * Checks a bill before saving, with the fields taken from the save parameters and the chosen
     * template. is_ignore is sent as "0".
     */
    public void billSaveCheck(Context context, BillSaveParam billSaveParam, BillTempBean billTempBean) {
        loadingDialogShow(R.string.loading);
        BillSaveCheckParam param = new BillSaveCheckParam();

        param.setCsr_customer_id(billSaveParam.getCsr_customer_id());
        param.setPrice_temp_id(billTempBean.getId());
        param.setPrice_type(String.valueOf(billSaveParam.getPrice_type()));
        param.setIs_ignore("0");
        param.setCompany_id(LoginUtil.getCompanyInfo(context).getCompanyId());
        param.setTitle(billTempBean.getTitle());
        // A second loading dialog is shown directly on the Activity, besides the one from
        // loadingDialogShow. The context must therefore be an Activity or this cast throws. Both
        // dialogs are dismissed in onCompleted and onError.
        ProgressDialogUtil.showLoadingDialog((Activity) context, R.string.loading);
        // A plain Observer is used instead of SimpleObserver, so onNext handles the response codes
        // itself: success, forced re-login, or a toast with the server description.
        GeneralServiceBiz.getInstance(context).billSaveCheck(param, new Observer<BaseResponse<BillSaveCheckBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<BillSaveCheckBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    ServiceManifestEventManager.getInstance().getRefreshLiveData().setValue(true);
                    // A success with a non-empty id publishes that id, which must be a numeric
                    // string for Integer.valueOf. A success with an empty id opens
                    // ErrorGoodsActivity with the returned item and addition lists and the check
                    // parameters.
                    if (!TextUtils.isEmpty(result.getData().getId())) {
                        IdNamePairBean idNamePairBean = new IdNamePairBean();
                        idNamePairBean.setId(Integer.valueOf(result.getData().getId()));

                        billIdLiveData.setValue(idNamePairBean);
                    } else {
                        ErrorGoodsActivity.startActivity(context, result.getData().getItem_vo_list(), result.getData().getAddition_vo_list(), param);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(context);
                } else {
                    ToastView.showAutoDismiss(context, result.getDescription());
                }

            }
        });
    }

    /**
     * Sends the edit through the same save endpoint as billSave. Afterwards only the local list is
     * changed: the title is replaced and the row is refreshed, with no new list fetch and no
     * refresh signal.
     */
    public void billEdit(BillSaveParam billSaveParam) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSave(billSaveParam, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                // Compares the returned id with each row id parsed by DataUtils.geParseNumber, and
                // notifies each matching index.
                for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                    if (response.getData().getId() == DataUtils.geParseNumber(billBriefListLiveData.getValue().get(i).getId())) {
                        billBriefListLiveData.getValue().get(i).setTitle(billSaveParam.getTitle());
                        notifyItemLiveData.setValue(i);
                    }
                }

            }
        });
    }

    /**
     * Changes a bill's state on the server. On success, every row whose string id equals bill_id
     * gets the new state and a per-row update, so the list is not reloaded.
     */
    public void submitUpdateState(String state, String bill_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("state", state);
        requestParams.put("bill_id", bill_id);
        requestParams.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(requestParams, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                    if (bill_id.equals(billBriefListLiveData.getValue().get(i).getId())) {
                        billBriefListLiveData.getValue().get(i).setBill_state(DataUtils.geParseNumber(state));
                        notifyItemLiveData.setValue(i);
                    }
                }

            }
        });

    }

    /**
     * Does the same local state update as the other overload and then opens the approval site
     * selection for this bill, passing "price" and price_type.
     */
    public void submitUpdateState(Context context, String state, String bill_id, String price_type) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("state", state);
        requestParams.put("bill_id", bill_id);
        requestParams.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(requestParams, new SimpleObserver<IdNamePairBean>() {
            @Override
            public void onResponse(BaseResponse<IdNamePairBean> response) {
                for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                    if (bill_id.equals(billBriefListLiveData.getValue().get(i).getId())) {
                        billBriefListLiveData.getValue().get(i).setBill_state(DataUtils.geParseNumber(state));
                        notifyItemLiveData.setValue(i);
                    }
                }
                ApprovalSelectSiteListActivity.startActivity(context, bill_id, "price", price_type);

            }
        });

    }

    /**
     * Filled by the caller with the export query before exportBill is called.
     */
    public RequestParams exportParams = new RequestParams();

    /**
     * Uses a plain Observer on the raw HTTP response, so no response code is checked here. Any
     * non-null response is handed to the view through billRawData, and an error shows its message
     * as a toast.
     */
    public void exportBill() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).exportBill(exportParams,
                new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                        // 加载完成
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
     * Asks whether a price is required for the given quote type and publishes the answer together
     * with that type.
     */
    public void checkIsPriceMust(int price_type) {
        loadingDialogShow(R.string.loading);
        RequestParams requestParams = new RequestParams();
        requestParams.put("price_type", price_type + "");
        // The company id is the bus_id with its "cmp#" prefix removed, for example "cmp#42"
        // becomes "42".
        requestParams.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).checkIsPriceMust(requestParams, new SimpleObserver<String>() {
            @Override
            public void onResponse(BaseResponse<String> response) {
                CheckIsPriceMustBean checkIsPriceMustBean = new CheckIsPriceMustBean();
                // Any response that parses to a non-zero number sets show to true, for example "1"
                // gives true and "0" gives false.
                checkIsPriceMustBean.setShow(DataUtils.geParseNumber(response.getData()) != 0);
                checkIsPriceMustBean.setPrice_type(price_type);
                checkIsPriceLiveData.setValue(checkIsPriceMustBean);
            }
        });
    }
}
