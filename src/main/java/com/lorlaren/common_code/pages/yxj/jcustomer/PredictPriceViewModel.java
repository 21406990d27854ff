/*
 * Drives a price-bill editing screen. It loads the bill summary and the space, label and type
 * lists, then loads paged bill items, and publishes each result through LiveData fields. The
 * public apiLoadingNum counter ties the summary and list requests together: billRecalc and each
 * list request raise it, each successful response lowers it, and whichever response brings it to
 * zero calls setPageData. setPageData publishes all cached lists together and can then start the
 * first product page. The product paging cursor lives in productParam's "page" entry:
 * getProductList advances it and restorePage steps it back after a failed append. The write
 * operations send request-param fields that the caller fills beforehand and report progress
 * through submitProgressLiveData.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AdditionBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillItemTemp;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceStoreQuotaDetailBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillItemDelParam;
import com.lorlaren.common_code.bean.params.BillItemUpdateSelectParam;
import com.lorlaren.common_code.bean.params.ItemSelectAllParam;
import com.lorlaren.common_code.bean.params.LabelFilterParam;
import com.lorlaren.common_code.bean.params.NumUpdateParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.CodeUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Holds the caches and the request parameter objects that its async callbacks read and write. All
 * results reach the UI only through the LiveData fields below.
 */
public class PredictPriceViewModel extends BaseViewModel {
    /**
     * Current product list. A TOP load replaces it; any other direction appends the next page to
     * the same list instance and sets it again.
     */
    public MutableLiveData<List<BillItemBean>> billItemBeanListLiveData = new MutableLiveData<>();
    /**
     * Refresh indicator and error events for the summary and list loads. The write operations use
     * submitProgressLiveData instead.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Progress and error events for the write operations. A data-version conflict arrives here as
     * VERSION_ERROR, separate from API_ERROR.
     */
    public MutableLiveData<ViewActionEvent> submitProgressLiveData = new MutableLiveData<>();
    public MutableLiveData<BillBriefBean> billBriefBeanLiveData = new MutableLiveData<>();
    /**
     * Emitted only from setPageData, after every pending request has finished. zfSpaceListLiveData
     * gets the same data as soon as the space response arrives.
     */
    public SingleLiveEvent<List<PriceStoreSpaceBean>> spaceListLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PriceStoreSpaceBean>> labelListLiveData = new SingleLiveEvent<>();
    public MutableLiveData<List<Item>> typeListLiveData = new MutableLiveData<>();
    /**
     * The server's total_num from the latest product page. getProductList also compares it with
     * the loaded count to decide whether more pages exist.
     */
    public MutableLiveData<Integer> totalProductNum = new MutableLiveData<>();
    public MutableLiveData<BillItemBean> billItemInfoLiveData = new MutableLiveData<>();
    /**
     * TOP once every item is loaded, so only pull-down refresh stays possible. BOTH while more
     * pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Set by checkPriceEditPerm: true only when the page's button list includes the price-update
     * identifier. False on failure.
     */
    public SingleLiveEvent<Boolean> isEditPriceLiveData = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> labelFilterLiveData = new MutableLiveData<>();
    public MutableLiveData<BillItemTemp> billItemTempLiveData = new MutableLiveData<>();
    /**
     * Carries back the item_id passed to billItemSelect once the server accepts the selection.
     */
    public MutableLiveData<Integer> billItemSelectLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> billSelectAllLiveData = new MutableLiveData<>();
    public MutableLiveData<String> billPublishLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> billModifyLiveData = new MutableLiveData<>();
    /**
     * Payload-free signal shared by submitBillChangeTemp and deleteBillItem, so one observer
     * handles both successes.
     */
    public SingleLiveEvent<Void> changeTempLiveData = new SingleLiveEvent<>();
    /**
     * Quota detail rows after recomData has converted them into BillItemBean objects.
     */
    public MutableLiveData<List<BillItemBean>> quotaDetailBeanLiveData = new MutableLiveData<>();
    /**
     * Emitted directly inside the space-list response, without waiting for the counter.
     * spaceListLiveData gets the same list later through setPageData.
     */
    public SingleLiveEvent<List<PriceStoreSpaceBean>> zfSpaceListLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PriceStoreSpaceBean>> zfLabelListLiveData = new SingleLiveEvent<>();

    private static final String TAG = "PredictPriceViewModel";
    /**
     * Caches filled by the list responses and read by setPageData. A list that was not requested
     * in the current round is published again with its previous value, or null if it has never
     * loaded.
     */
    private List<PriceStoreSpaceBean> spaceList;
    private List<PriceStoreSpaceBean> labeList;
    private List<Item> spuTypeList;
    private BillBriefBean billBriefBean;
    /**
     * Each flag turns true on the first successful load of its list and is never cleared here. The
     * per-tab refresh commands use the flags to skip lists that already loaded once.
     */
    private boolean spaceSuccess;
    private boolean labelSuccess;
    private boolean cateSuccess;
    // Number of pending requests; page data is published once it drops back to zero
    public int apiLoadingNum = 0;
    /**
     * Filled only by getBillCateList. The counter and setPageData do not involve it.
     */
    public SingleLiveEvent<List<PriceStoreSpaceBean>> cateListLiveData = new SingleLiveEvent<>();
    /**
     * Main pull-to-refresh handler. Pulling from the top rebuilds everything: recalculate the
     * bill, reload the three lists, then load page 1. Any other direction only fetches the next
     * product page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            // Requests that fail or return a non-OK code never lower the counter. Resetting it
            // here lets a fresh refresh chain reach zero again.
            apiLoadingNum = 0;
            // With all four flags true, the chain ends in setPageData, which starts getProductList
            // with this same direction.
            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                billRecalc(true, true, true, true, swipyRefreshLayoutDirection);
            } else {
                getProductList(swipyRefreshLayoutDirection);
            }
        }
    });
    /**
     * Refresh for the space view. It retries the space list only if it has never loaded, then
     * loads products directly.
     */
    public BindingCommand onRefreshCommandSpace = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            // requestBillItem is false, so if this response brings the counter to zero,
            // setPageData publishes without starting a second product load.
            if (!spaceSuccess) {
                getSpaceList(false, null);
            }
            getProductList(swipyRefreshLayoutDirection);
        }
    });
    /**
     * getBillCateList does not touch the counter, so the category retry and the product load run
     * independently.
     */
    public BindingCommand onRefreshCommandCate = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            if (!cateSuccess) {
                getBillCateList();
            }
            getProductList(swipyRefreshLayoutDirection);
        }
    });
    /**
     * Same pattern as the space refresh, for the label list.
     */
    public BindingCommand onRefreshCommandLabel = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            if (!labelSuccess) {
                getLabelList(false, null);
            }
            getProductList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Asks the server to recalculate the bill described by billSaveParam. On success it starts the
     * space, type and label requests selected by the first three flags. requestBillItem is
     * forwarded to every request, so setPageData loads products only when it is true.
     */
    public void billRecalc(final boolean request, final boolean requestType, final boolean requestBillLabel,
                           final boolean requestBillItem, final SwipyRefreshLayoutDirection
                                   directionPram) {
        // Trace with all flags true from a reset counter: 1 here; 4 once the three list requests
        // start; 3 after the decrement below. The last of the three list responses brings it to 0
        // and calls setPageData.
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        // billSaveParam is a shared field, so the caller must fill it before any recalculation.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billReCalc(billSaveParam,
                new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> billBriefBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(billBriefBeanBaseResponse.getCode())) {
                    // The follow-up requests are started before the decrement below. That keeps
                    // the counter above zero until they all answer, so setPageData is not called
                    // early.
                    if (request) {
                        getSpaceList(requestBillItem, directionPram);
                    }
                    if (requestType) {
                        getSpuTypeList(requestBillItem, directionPram);
                    }
                    if (requestBillLabel) {
                        getLabelList(requestBillItem, directionPram);
                    }
                    // With all three flags false, the count goes from 1 to 0 here. setPageData
                    // then runs with only a fresh billBriefBean and the previously cached lists.
                    apiLoadingNum--;
                    billBriefBean = billBriefBeanBaseResponse.getData();
                    if (apiLoadingNum == 0) {
                        setPageData(requestBillItem, directionPram);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(billBriefBeanBaseResponse.getCode())) {
                    // A relogin response forces an exit to the login screen. No error event is
                    // posted.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, billBriefBeanBaseResponse
                            .getDescription()));
                }
            }
        });
    }

    /**
     * Loads the product type list with the shared param and takes part in the counter protocol
     * like the other list loaders.
     */
    public void getSpuTypeList(final boolean requestBillItem, final
    SwipyRefreshLayoutDirection directionPram) {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupTypeList
                (param, new
                        Observer<BaseResponse<List<Item>>>() {
                    @Override
                    public void onCompleted() {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<Item>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            apiLoadingNum--;
                            // A new list is built on every success, so a list already handed to
                            // typeListLiveData is never changed afterwards.
                            spuTypeList = new ArrayList<Item>();
                            for (Item item : listBaseResponse.getData()) {
                                // Each Item is rebuilt from four fields, with the numeric type id
                                // turned into a string. For example, type_id 7 becomes "7".
                                spuTypeList.add(new Item(item.getType_id() + "", item
                                        .getType_name(), item.getStrike_total(), item.getItem_num()));
                            }
                            if (apiLoadingNum == 0) {
                                setPageData(requestBillItem, directionPram);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Loads the space list with the shared param. It feeds both the immediate zf event and the
     * cache that setPageData publishes.
     */
    public void getSpaceList(final boolean requestBillItem, final
    SwipyRefreshLayoutDirection directionPram) {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillSpaceList(param, new
                        Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
                    @Override
                    public void onCompleted() {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<PriceStoreSpaceBean>>
                                               listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            // Posted before the counter check, so observers of this event get the
                            // list even while other requests are still pending.
                            zfSpaceListLiveData.setValue(listBaseResponse.getData());
                            apiLoadingNum--;
                            // Set before the cache, so later space-tab refreshes stop re-fetching
                            // once any load has succeeded.
                            spaceSuccess = true;
                            spaceList = listBaseResponse.getData();
                            if (apiLoadingNum == 0) {
                                setPageData(requestBillItem, directionPram);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Label counterpart of getSpaceList, with the same counter, success-flag and immediate-event
     * handling.
     */
    public void
    getLabelList(final boolean requestBillItem, final SwipyRefreshLayoutDirection
            directionPram) {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillLabelList(param, new
                        Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
                    @Override
                    public void onCompleted() {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<List<PriceStoreSpaceBean>>
                                               listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            // Posted as soon as the labels arrive. labelListLiveData gets the same
                            // data only when the counter reaches zero.
                            zfLabelListLiveData.setValue(listBaseResponse.getData());
                            apiLoadingNum--;
                            labelSuccess = true;
                            labeList = listBaseResponse.getData();
                            if (apiLoadingNum == 0) {
                                setPageData(requestBillItem, directionPram);
                            }

                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Runs once the counter reaches zero and publishes the summary and the three list caches
     * together. When asked, it then schedules a product load.
     */
    private void setPageData(boolean requestBillItem, final SwipyRefreshLayoutDirection
            directionPram) {
        // All four values are set every time, including lists not re-fetched in this round.
        billBriefBeanLiveData.setValue(billBriefBean);
        spaceListLiveData.setValue(spaceList);
        labelListLiveData.setValue(labeList);
        typeListLiveData.setValue(spuTypeList);
        if (requestBillItem) {
            // new Handler() binds to the calling thread's Looper. The product request starts 100
            // ms after the lists are published.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getProductList(directionPram);
                }
            }, 100);
        }
    }

    /**
     * Loads one page of bill items using productParam, which also carries whatever filters the
     * caller has put into it.
     */
    public void getProductList(final SwipyRefreshLayoutDirection directionPram) {
        // Page size is rewritten on every call, so callers only need to manage filters and the
        // page cursor.
        productParam.put("page_size", Constants.PAGE_SIZE);
        // TOP always restarts at page "1" and shows the refresh indicator through the base
        // viewViewActionEvent stream.
        if (directionPram == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.put("page", "1");
        } else {
            // Precondition: "page" must already be set by an earlier TOP load, or parsing fails.
            // Example: "3" becomes "4" before the request is sent.
            int i = Integer.parseInt(productParam.get("page"));
            productParam.put("page", String.valueOf(++i));
        }
        // The page number is captured now so that a failure can roll it back only if no other load
        // has moved the cursor since.
        final String requestedPage = productParam.get("page");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillItemList(productParam, new
                        Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed append steps the cursor back, so the next pull-up retries the
                        // same page instead of skipping it.
                        restorePage(directionPram, requestedPage);
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<BillItemBean>>
                                               baseResponseBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponseBaseResponse.getCode())) {
                            // total_num is published before the list so observers see the count
                            // for the page being applied.
                            totalProductNum.setValue(baseResponseBaseResponse.getData()
                                    .getTotal_num());
                            // Replacing on TOP drops earlier pages. The else branch needs a list
                            // already present from an earlier TOP load.
                            if (directionPram == SwipyRefreshLayoutDirection.TOP) {
                                billItemBeanListLiveData.setValue
                                        (baseResponseBaseResponse.getData()
                                        .getItems());
                            } else {
                                // The existing list object is extended in place and set again, so
                                // observers receive the same instance, now longer.
                                List<BillItemBean> billItems = billItemBeanListLiveData.getValue();
                                billItems.addAll(baseResponseBaseResponse.getData().getItems());
                                billItemBeanListLiveData.setValue(billItems);
                            }
                            // The select flag of every loaded item, not only the new page, is
                            // recomputed from state_code by CodeUtils.isTure with 1.
                            for (BillItemBean billItemBean : billItemBeanListLiveData.getValue()) {
                                billItemBean.setSelect(CodeUtils.isTure(billItemBean
                                        .getState_code(), 1));
                            }
                            // Example: 40 loaded of total 40 gives TOP (no more pages). 20 of 40
                            // gives BOTH, allowing another pull-up.
                            if (billItemBeanListLiveData.getValue().size() ==
                                    baseResponseBaseResponse.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // An empty first page raises EMPTY_DATA with the fixed empty-state
                            // text.
                            if (billItemBeanListLiveData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,
                                                "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponseBaseResponse.getCode())) {
                            // Unlike the list loaders, this relogin branch shows the server's
                            // description as a toast before calling loginOut.
                            ToastView.showAutoDismiss(BaseApplication.getInstance(),
                                    baseResponseBaseResponse.getDescription());
                            loginOut();
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponseBaseResponse.getCode())) {
                            // A no-permission code and any other non-OK code get the same rollback
                            // and API_ERROR event.
                            restorePage(directionPram, requestedPage);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponseBaseResponse.getDescription()));
                        } else {
                            restorePage(directionPram, requestedPage);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponseBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * After a failed append, steps "page" back so the same page is requested again, unless a
     * newer load has already changed it.
     */
    private void restorePage(SwipyRefreshLayoutDirection directionPram, String requestedPage) {
        // Example: the cursor was "3", this append sent "4" and failed. If "page" still reads "4"
        // it becomes "3". If a TOP load has since reset it to "1", it is left alone.
        if (directionPram != SwipyRefreshLayoutDirection.TOP
                && requestedPage != null && requestedPage.equals(productParam.get("page"))) {
            // Only the direction and page captured at request time are used, so the current state
            // of the list does not matter here.
            productParam.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    /**
     * Fetches one bill item with its own RequestParams, so the shared param and productParam are
     * untouched. The result is delivered through billItemInfoLiveData.
     */
    public void getBillItemInfo(String bill_id, String item_id) {
        RequestParams param = new RequestParams();
        param.put("bill_id", bill_id);
        // The stored company bus_id is sent without its "cmp#" prefix. For example, "cmp#1024" is
        // sent as "1024".
        param.put("company_id",
                LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        param.put("item_id", item_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillItemInfo(param, new
                        Observer<BaseResponse<BillItemBean>>() {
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
                    public void onNext(BaseResponse<BillItemBean> billItemResponse) {
                        if (Constants.RESPONSE_OK.equals(billItemResponse.getCode())) {
                            // The item's select flag is derived the same way as in the product
                            // list, before the item is published.
                            billItemResponse.getData().setSelect(CodeUtils.isTure
                                    (billItemResponse.getData().getState_code(), 1));
                            billItemInfoLiveData.setValue(billItemResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(billItemResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    billItemResponse.getDescription()));
                        }
                    }
                });

    }

    public void getAdditionConfList() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getBillAdditionConfList(addtionParam,
                        new Observer<BaseResponse<List<AdditionBean>>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseResponse<List<AdditionBean>>
                                                       listBaseResponse) {

                            }
                        });
    }

    /**
     * Public so the screen can fill it before calling labelFilter. Each call sends the whole
     * object as it stands.
     */
    public LabelFilterParam labelFilterParam = new LabelFilterParam();

    /**
     * Submits the label filter. On OK it only posts true, leaving any reload to the observer.
     */
    public void labelFilter() {
        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billLabelFilter
                (labelFilterParam, new
                        Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            labelFilterLiveData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                            // A data-version conflict gets its own event type, so the screen can
                            // tell it apart from a general API failure.
                            submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.VERSION_ERROR, result
                                    .getDescription()));
                        } else {
                            submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                                    .getDescription()));
                        }
                    }
                });
    }

    //数量修改
    NumUpdateParam numUpdateParam = new NumUpdateParam();

    /**
     * Sends numUpdateParam together with the bill version the caller holds. The caller must fill
     * numUpdateParam first, because nothing here sets it.
     */
    public void billNumUpdate(String bill_version, final BillItemTemp billItemTemp) {
        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billNumUpdate(bill_version,
                numUpdateParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // On OK, the caller's billItemTemp is handed back unchanged, so the observer
                    // applies the exact change it requested.
                    billItemTempLiveData.setValue(billItemTemp);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.VERSION_ERROR, result
                            .getDescription()));
                } else {
                    submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                            .getDescription()));
                }
            }
        });
    }


    //选择
    BillItemUpdateSelectParam itemSelectParam = new BillItemUpdateSelectParam();

    /**
     * Sends itemSelectParam, which the caller fills, with the bill version. On success, item_id is
     * echoed back.
     */
    public void billItemSelect(String bill_version, final int item_id) {
        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billItemIsSelect(bill_version,
                itemSelectParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Only the id is echoed. The observer decides how to update the matching row.
                    billItemSelectLiveData.setValue(item_id);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.VERSION_ERROR, result
                            .getDescription()));
                } else {
                    submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                            .getDescription()));
                }
            }
        });
    }

    //全选
    ItemSelectAllParam selectAllParam = new ItemSelectAllParam();

    /**
     * Select-all for the bill in selectAllParam, checked against bill_version. Success is
     * signalled with true.
     */
    public void billSelectAll(String bill_version) {
        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSelectAll
                (bill_version, selectAllParam, new
                        Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            billSelectAllLiveData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                            submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.VERSION_ERROR, result
                                    .getDescription()));
                        } else {
                            submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                                    .getDescription()));
                        }
                    }
                });
    }

    /**
     * Request body for billPublish, filled by the caller before publishing.
     */
    BillDelParam delParam = new BillDelParam();

    /**
     * Publishes the bill described by delParam and echoes bill_id on success. There is no
     * VERSION_ERROR branch here, so a version code ends up as API_ERROR.
     */
    public void billPublish(final String bill_id) {
        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billPublish(delParam, new
                Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The echoed id comes from the argument, not from the response.
                    billPublishLiveData.setValue(bill_id);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                            .getDescription()));
                }

            }
        });
    }

    /**
     * Request body used by billAddImage and filled by the caller.
     */
    BillDelParam billModifyParam = new BillDelParam();

    /**
     * Sends billModifyParam and signals success with true. Failures follow the same pattern as
     * billPublish.
     */
    public void billAddImage() {
        submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billAddImage
                (billModifyParam, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    billModifyLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    submitProgressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result
                            .getDescription()));
                }
            }
        });

    }

    /**
     * Paging cursor and filters for getProductList. The cursor is kept as a string and parsed on
     * each append.
     */
    public RequestParams productParam = new RequestParams();
    RequestParams addtionParam = new RequestParams();
    /**
     * Shared by the type, space, label and category list loaders, so a filter set here applies to
     * all of them.
     */
    public RequestParams param = new RequestParams();
    /**
     * Request body for billRecalc, filled by the caller.
     */
    BillDelParam billSaveParam = new BillDelParam();

    /**
     * Loads categories outside the counter protocol. The result is posted directly to
     * cateListLiveData, not held back for setPageData.
     */
    public void getBillCateList() {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillCateList(param,
                new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> spaceBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(spaceBeanBaseResponse.getCode())) {
                    // Lets the category refresh command skip this request from now on.
                    cateSuccess = true;
                    cateListLiveData.setValue(spaceBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(spaceBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, spaceBeanBaseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Loads quota details for one quota_id and publishes them as BillItemBean rows built by
     * recomData.
     */
    public void getPriceStoreQuotaDetailList(String quota_id) {
        final RequestParams params = new RequestParams();
        params.put("quota_id", quota_id);
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getPriceStoreQuotaDetailList(params, new Observer<BaseResponse<List<PriceStoreQuotaDetailBean>>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreQuotaDetailBean>> priceStoreQuotaDetailBean) {
                if (Constants.RESPONSE_OK.equals(priceStoreQuotaDetailBean.getCode())) {
                    List<BillItemBean> billItemBeans = new ArrayList<>();
                    // A fresh list is filled for every response, so earlier emissions keep their
                    // contents.
                    recomData(billItemBeans,priceStoreQuotaDetailBean.getData());
                    quotaDetailBeanLiveData.setValue(billItemBeans);
                } else if (Constants.RESPONSE_RELOGIN.equals(priceStoreQuotaDetailBean.getCode())) {
                    loginOut();
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, priceStoreQuotaDetailBean.getDescription()));
                }
            }
        });
    }

    /**
     * Converts each quota detail into a BillItemBean, appends it to the given list and keeps the
     * input order.
     */
    private void recomData(List<BillItemBean> billItemBeans, List<PriceStoreQuotaDetailBean> priceStoreQuotaDetailBean) {
        for (PriceStoreQuotaDetailBean bean : priceStoreQuotaDetailBean) {
            BillItemBean billItemBean = new BillItemBean();
            billItemBean.setObj_name(bean.getName());
            // Type mapping: 1 to 5, 2 to 4, 3 to 6. Any other type leaves item_type at the
            // BillItemBean default.
            if (bean.getType()==1){
                billItemBean.setItem_type(5);
            }else if (bean.getType()==2){
                billItemBean.setItem_type(4);
            }else if (bean.getType()==3){
                billItemBean.setItem_type(6);
            }
            // The SKU product number becomes obj_code, next to the name and brand id copied above.
            billItemBean.setObj_code(bean.getSku_prd_no());
            billItemBean.setBrand_id(bean.getBrand_id());
            billItemBeans.add(billItemBean);
        }
    }

    //校验报价单编辑权限
    public void checkPriceEditPerm() {
        // Fetches the button list for the price edit page. The result is posted as a boolean in
        // either callback.
        new PagePermButton(BaseApplication.getInstance(), "app_price_edit_page", "",
                new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                boolean isPerm = false;
                // The loop does not stop at the first match, but the outcome is the same: true if
                // any button has the identifier.
                for (PageButtonBean.ButtonListBean buttonListBean : buttonListBeans) {
                    if ("app_price_update".equals(buttonListBean.getIdentifier())) {
                        isPerm = true;
                    }
                }
                // An empty button list leaves isPerm false.
                isEditPriceLiveData.setValue(isPerm);
            }

            @Override
            public void buttonFailed(String error) {
                // A failed permission lookup counts as no edit permission.
                isEditPriceLiveData.setValue(false);
            }
        });
    }

    /**
     * Switches the bill to another template, showing a loading dialog while the request runs. On
     * success it posts the shared change signal and toasts the server's description.
     */
    public void submitBillChangeTemp(String bill_id, String temp_id) {
        final RequestParams params = new RequestParams();
        params.put("bill_id", bill_id);
        params.put("temp_id", temp_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitBillChangeTemp(params, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // A Void event carries null, so observers react to the emission only.
                    changeTempLiveData.setValue(null);
                    showToast(baseResponse.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });

    }

    /**
     * Deletes a single item by wrapping its id in a one-element item_ids list. The response is
     * handled like submitBillChangeTemp.
     */
    public void deleteBillItem(String bill_id, String item_id) {
        final BillItemDelParam param = new BillItemDelParam();
        param.setBill_id(bill_id);
        // Same "cmp#" prefix removal as getBillItemInfo.
        param.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        List<String> item_ids = new ArrayList<>();
        item_ids.add(item_id);
        // The list always holds exactly one id here, even though the parameter accepts several.
        param.setItem_ids(item_ids);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).deleteBillItem(param, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Success reuses changeTempLiveData, so the template-change observer also
                    // handles deletions.
                    changeTempLiveData.setValue(null);
                    showToast(baseResponse.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }
}
