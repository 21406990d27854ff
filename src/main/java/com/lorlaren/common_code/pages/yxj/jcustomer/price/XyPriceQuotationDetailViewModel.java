/*
 * Drives a quotation bill detail screen: each method sends one request through the
 * GeneralServiceBiz singleton with an RxJava Observer and reports the result by setting a LiveData
 * or SingleLiveEvent field that the view observes. A top refresh runs getBillSharePreview and
 * billRecalc. A successful recalc fans out to the space and type lists, and these share the
 * apiLoadingNum counter so that setPageData fires once, after the last of them replies.
 * setPageData then loads the product list, whose paging state lives in productParam between calls.
 * The select, count, image, publish and template methods send parameter objects held in fields, so
 * the caller must fill those objects before calling. Most replies are split three ways: the OK
 * code publishes data, the relogin code leaves the session, and any other code shows its
 * description.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.price;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillItemTemp;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.BillSharePreBean;
import com.lorlaren.common_code.bean.DiscountInfoBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PricePreTypeBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillItemDelParam;
import com.lorlaren.common_code.bean.params.BillItemUpdateSelectParam;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.bean.params.ItemSelectAllParam;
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
import com.lorlaren.common_code.utils.ColorUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class XyPriceQuotationDetailViewModel extends BaseViewModel {
    private static final String TAG = "PredictPriceViewModel";

    //报价单详情the SwipyRefreshLayout direction TOP or BOTH
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Carries the show, dismiss and error events of the counted requests (billRecalc,
     * getSpuTypeList, getSpaceList, getLabelList). getProductList, getBillSharePreview and
     * getDiscountInfo report through the inherited viewActionEvent instead, so the view has to
     * observe both.
     */
    public SingleLiveEvent<ViewActionEvent> progressLiveData = new SingleLiveEvent<>();
    /**
     * Holds every product loaded so far. A top load replaces the list, and a later page is
     * appended to the same list object in place, so a top load must have set it before any bottom
     * load.
     */
    public MutableLiveData<List<BillItemBean>> billItemBeanListLiveData = new MutableLiveData<>();
    //报价单页面数据
    public SingleLiveEvent<BillSharePreBean> billSharePreBeanSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Set only by setPageData, together with billBriefBeanLiveData and typeListLiveData, so these
     * three always arrive as one batch.
     */
    public SingleLiveEvent<List<PriceStoreSpaceBean>> spaceListLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<BillBriefBean> billBriefBeanLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Item>> typeListLiveData = new SingleLiveEvent<>();
    //商品总数
    public MutableLiveData<Integer> totalProductNum = new MutableLiveData<>();
    //报价单全选与反选
    public MutableLiveData<Boolean> billSelectAllLiveData = new MutableLiveData<>();
    //报价单单个产品是否选中
    public MutableLiveData<Integer> billItemSelectLiveData = new MutableLiveData<>();
    //报价单商品删除
    public SingleLiveEvent<Integer> deleteLiveData = new SingleLiveEvent<>();
    //报价单数字加减改变
    public MutableLiveData<BillItemTemp> billItemTempLiveData = new MutableLiveData<>();
    //报价单商品信息
    public MutableLiveData<BillItemBean> billItemInfoLiveData = new MutableLiveData<>();
    //报价单添加图片成功
    public MutableLiveData<Boolean> billModifyLiveData = new MutableLiveData<>();
    //报价单发布成功
    public MutableLiveData<String> billPublishLiveData = new MutableLiveData<>();
    //是否有报价单修改权限;
    public SingleLiveEvent<Boolean> isEditPriceLiveData = new SingleLiveEvent<>();
    //提交变更换模版
    public SingleLiveEvent<Void> changeTempLiveData = new SingleLiveEvent<>();
    /**
     * Receives the check result when submitBillChangeTemp gets an OK reply whose data has an empty
     * id. The view decides what to do next from it.
     */
    public SingleLiveEvent<BillSaveCheckBean> continueChangeTempLiveData = new SingleLiveEvent<>();
    //分享链接地址
    public SingleLiveEvent<String> shareUrlLiveEvent = new SingleLiveEvent<>();
    //优惠信息
    public MutableLiveData<DiscountInfoBean> discountInfoLiveData = new MutableLiveData<>();
    //查询当前单为空间分类列表
    public SingleLiveEvent<List<PriceStoreSpaceBean>> cateListLiveData = new SingleLiveEvent<>();
    //报价单优惠项目名称
    public MutableLiveData<List<String>> billDiscountItemNamesLiveData = new MutableLiveData<>();
    //多个api获取数据等待
    public int apiLoadingNum = 0;
    /**
     * Filled from the recalc reply only when the reply's string is non-empty. Integer.parseInt
     * needs that string to hold a plain integer; otherwise it throws inside onNext. An empty
     * string keeps the previous value.
     */
    public int dct_id = 0;
    /**
     * spaceList, billBriefBean and spuTypeList cache replies until setPageData pushes them. A
     * field that was not refreshed in this round is pushed again with its old value.
     */
    private List<PriceStoreSpaceBean> spaceList;
    private BillBriefBean billBriefBean;
    private boolean spaceSuccess;
    private List<PriceStoreSpaceBean> labeList;
    private boolean labelSuccess;
    private List<Item> spuTypeList;
    /**
     * Bill id used by getBillSharePreview, getSharePreviewUrl, getBillCateList and the discount
     * name request that billRecalc chains. It must be set before any of them run.
     */
    public String mBillId;
    /**
     * A top swipe reloads the preview and runs a full recalc with the space, type and item flags
     * all set. Any other direction only fetches the next product page, without recalculating.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The direction is passed on unchanged, so setPageData later calls getProductList with
            // TOP and restarts paging at page 1.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                getBillSharePreview();
                billRecalc(true, true, true, SwipyRefreshLayoutDirection.TOP);
            } else {
                getProductList(direction);
            }
        }
    });

    //待保存的参数
    BillDelParam billSaveParam = new BillDelParam();
    /**
     * Shared by getSpuTypeList, getSpaceList and getLabelList, so all three query with the same
     * values.
     */
    public RequestParams param = new RequestParams();

    /**
     * Keeps "page", "page_size" and "is_select" between calls. A bottom load reads "page" with
     * Integer.parseInt, so a top load must run first to store "1".
     */
    public RequestParams productParam = new RequestParams();
    /**
     * These parameter fields are sent by billSelectAll, billItemSelect, billNumUpdate,
     * billAddImage, billPublish (delParam) and submitBillChangeTemp respectively. None of those
     * methods fills them, except submitBillChangeTemp, which sets its own fields.
     */
    ItemSelectAllParam selectAllParam = new ItemSelectAllParam();
    BillItemUpdateSelectParam itemSelectParam = new BillItemUpdateSelectParam();
    NumUpdateParam numUpdateParam = new NumUpdateParam();
    BillDelParam billModifyParam = new BillDelParam();
    BillDelParam delParam = new BillDelParam();
    BillSaveCheckParam changeTempParams = new BillSaveCheckParam();

    /**
     * Recalculates the bill, then fans out to the space and type requests. Each request raises
     * apiLoadingNum and lowers it once it ends, on any reply or error. The page is pushed once the count is
     * back to zero, so all parts of a refresh show together.
     */
    public void billRecalc(final boolean requestSpace, final boolean requestType, final boolean requestBillItem, final SwipyRefreshLayoutDirection direction) {
        // Raised before the request is sent. The fan-out in onNext then raises the counter again
        // before this call lowers it, so the count cannot reach zero too early.
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billReCalc(billSaveParam, new Observer<BaseResponse<BillBriefBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                // onCompleted follows onNext whatever the reply code, so the discount names are
                // fetched even after an API error reply. onError skips this step.
                getBillDiscountItemNames(mBillId);
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                apiLoadingNum--;
            }

            @Override
            public void onNext(BaseResponse<BillBriefBean> billBriefBeanBaseResponse) {
                // Counter trace from zero with both flags set: this call makes 1, getSpaceList
                // makes 2, getSpuTypeList makes 3, and the decrement below makes 2. The space
                // reply brings it to 1, and the type reply brings it to 0 and calls setPageData.
                // With neither flag set, the count goes from 1 to 0 here and the page is pushed at
                // once with the cached lists.
                if (Constants.RESPONSE_OK.equals(billBriefBeanBaseResponse.getCode())) {
                    if (requestSpace) {
                        getSpaceList(requestBillItem, direction);
                    }
                    if (requestType) {
                        getSpuTypeList(requestBillItem, direction);
                    }
                    if (!TextUtils.isEmpty(billBriefBeanBaseResponse.getData().getDct_id())) {
                        dct_id = Integer.parseInt(billBriefBeanBaseResponse.getData().getDct_id());
                    }
                    apiLoadingNum--;
                    // Stored after the decrement but before the zero check, so a setPageData call
                    // made here already sees the new brief.
                    billBriefBean = billBriefBeanBaseResponse.getData();
                    if (apiLoadingNum == 0) {
                        setPageData(requestBillItem, direction);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(billBriefBeanBaseResponse.getCode())) {
                    // Code "1004" forces the user out to login. The counter is lowered on this
                    // path too.
                    apiLoadingNum--;
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    // Lowered on the error path as well, so a failed recalc does not leave the
                    // count stuck above zero and block later refreshes.
                    apiLoadingNum--;
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, billBriefBeanBaseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Counted into apiLoadingNum the same way as billRecalc. A reply that brings the count to zero
     * pushes the page.
     */
    public void getSpuTypeList(final boolean requestBillItem, final SwipyRefreshLayoutDirection direction) {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSupTypeList(param, new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                apiLoadingNum--;
            }

            @Override
            public void onNext(BaseResponse<List<Item>> results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    apiLoadingNum--;
                    // A new list replaces the cached one on every OK reply. Each entry is copied
                    // into a fresh Item whose id is type_id turned into a String by concatenation,
                    // carrying the name, strike total and item count. The for-each needs getData()
                    // to be non-null.
                    spuTypeList = new ArrayList<>();
                    for (Item item : results.getData()) {
                        String itemId = item.getType_id() + "";
                        Item t = new Item(itemId, item.getType_name(), item.getStrike_total(), item.getItem_num());
                        spuTypeList.add(t);
                    }
                    // This reply pushes the page only if no sibling request is still pending.
                    // Otherwise the last request to reply does it.
                    if (apiLoadingNum == 0) {
                        setPageData(requestBillItem, direction);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                    apiLoadingNum--;
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    apiLoadingNum--;
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, results.getDescription()));
                }
            }
        });
    }

    /**
     * Counted into apiLoadingNum like the type request. The OK reply's list is cached without
     * copying and pushed by whichever counted request brings the count to zero.
     */
    public void getSpaceList(final boolean requestBillItem, final SwipyRefreshLayoutDirection direction) {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                apiLoadingNum--;
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    apiLoadingNum--;
                    spaceSuccess = true;
                    spaceList = results.getData();
                    if (apiLoadingNum == 0) {
                        setPageData(requestBillItem, direction);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                    apiLoadingNum--;
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    apiLoadingNum--;
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, results.getDescription()));
                }
            }
        });
    }

    /**
     * Not counted in apiLoadingNum. The view gets null for an empty list, a null list or any
     * non-OK code, so a missing list and a failed request look the same. A network error leaves
     * the previous value in place.
     */
    public void getBillDiscountItemNames(String bill_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("bill_id", bill_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillDiscountItemNames(requestParams, new Observer<BaseResponse<List<String>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<String>> results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    if (results.getData() != null && results.getData().size() > 0) {
                        billDiscountItemNamesLiveData.setValue(results.getData());
                    } else {
                        billDiscountItemNamesLiveData.setValue(null);
                    }
                } else {
                    billDiscountItemNamesLiveData.setValue(null);
                }
            }
        });
    }

    /**
     * Counted into apiLoadingNum like getSpaceList. It sends the same param fields and stores the
     * reply in labeList, which setPageData does not push.
     */
    public void getLabelList(final boolean requestBillItem, final SwipyRefreshLayoutDirection direction) {
        apiLoadingNum++;
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillLabelList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    apiLoadingNum--;
                    labelSuccess = true;
                    labeList = results.getData();
                    if (apiLoadingNum == 0) {
                        setPageData(requestBillItem, direction);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, results.getDescription()));
                }
            }
        });
    }

    /**
     * Pushes the cached brief, space list and type list in one step. When requestBillItem is set,
     * it reads billBriefBean.getIs_publish, so a brief must already be cached; billRecalc stores
     * one before the count can reach zero.
     */
    private void setPageData(boolean requestBillItem, final SwipyRefreshLayoutDirection direction) {
        billBriefBeanLiveData.setValue(billBriefBean);
        spaceListLiveData.setValue(spaceList);
        typeListLiveData.setValue(spuTypeList);
        if (requestBillItem) {
            // A Handler built with no arguments posts to the looper of the calling thread, which
            // is the main thread here because the callbacks already call setValue. getProductList
            // therefore runs 100 ms later on the same thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A published bill (is_publish 1) loads only rows with is_select "1". An
                    // unpublished bill removes the key so that every row comes back. The key stays
                    // in productParam for later bottom loads.
                    if (billBriefBean.getIs_publish() == 1) {
                        productParam.put("is_select", "1");
                    } else {
                        productParam.remove("is_select");
                    }

                    getProductList(direction);
                }
            }, 100);
        }
    }

    /**
     * 查询产品信息
     */
    public void getProductList(final SwipyRefreshLayoutDirection direction) {
        productParam.put("page_size", Constants.PAGE_SIZE);
        // Keeps the page that was current before this call so that failures can restore it.
        // Example: page "2" is saved and "3" is sent, and if the request fails "2" is put back, so
        // the next swipe asks for page 3 again. A top load always sends "1", so nothing needs
        // restoring after it fails.
        final String lastPage = productParam.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            productParam.put("page", "1");
        } else {
            int pg = Integer.parseInt(productParam.get("page"));
            productParam.put("page", String.valueOf(pg + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemList(productParam, new Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    productParam.put("page", lastPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillItemBean>> results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    // The server total counts all pages, not just this one, and the end-of-list
                    // test below uses it.
                    totalProductNum.setValue(results.getData().getTotal_num());

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billItemBeanListLiveData.setValue(results.getData().getItems());
                    } else {
                        // Appends to the list already held and sets it again so that observers
                        // fire. The loaded count grows with each page.
                        List<BillItemBean> billItemBeanList = billItemBeanListLiveData.getValue();
                        billItemBeanList.addAll(results.getData().getItems());
                        billItemBeanListLiveData.setValue(billItemBeanList);
                    }

                    // Every item in the whole list, not only the new page, gets its select flag
                    // recomputed from state_code and 1 through CodeUtils.isTure.
                    for (BillItemBean itemBean : billItemBeanListLiveData.getValue()) {
                        itemBean.setSelect(CodeUtils.isTure(itemBean.getState_code(), 1));
                    }

                    // Controls whether pull-up paging stays on. Example: 20 items loaded of a
                    // total of 45 gives BOTH, so the next swipe loads page 2. Once 45 of 45 are
                    // loaded, it gives TOP and only refresh is left.
                    if (billItemBeanListLiveData.getValue().size() >= results.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    if (billItemBeanListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), results.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(results.getCode())) {
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        productParam.put("page", lastPage);
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, results.getDescription()));
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        productParam.put("page", lastPage);
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, results.getDescription()));
                }
            }
        });
    }

    /**
     * Not counted in apiLoadingNum. An OK reply publishes the preview and then chains
     * getDiscountInfo for the same bill. Any other reply or error shows a toast, except relogin.
     */
    public void getBillSharePreview() {
        RequestParams params = new RequestParams();
        params.put("billId", mBillId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSharePreview(params, new Observer<BaseResponse<BillSharePreBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the refresh layout here because onCompleted does not run after
                // onError.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<BillSharePreBean> billSharePreBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(billSharePreBeanBaseResponse.getCode())) {
                    billSharePreBeanSingleLiveEvent.setValue(billSharePreBeanBaseResponse.getData());
                    getDiscountInfo(mBillId);
                } else if (Constants.RESPONSE_RELOGIN.equals(billSharePreBeanBaseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(billSharePreBeanBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * The caller must fill selectAllParam first. The version argument is passed through to the
     * service. The data-version error code shows a toast just like any other failure, and only an
     * OK reply sets the LiveData to true.
     */
    public void billSelectAll(String version) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSelectAll(version, selectAllParam,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse results) {
                        if (Constants.RESPONSE_OK.equals(results.getCode())) {
                            billSelectAllLiveData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(results.getCode())) {
                            showToast(results.getDescription());
                        } else {
                            showToast(results.getDescription());
                        }
                    }
                });
    }

    /**
     * The caller must fill itemSelectParam first. On OK, itemId is sent back unchanged so the view
     * knows which row to update. No other reply reaches the LiveData.
     */
    public void billItemSelect(String version, final int itemId) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billItemIsSelect(version, itemSelectParam,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse results) {
                        if (Constants.RESPONSE_OK.equals(results.getCode())) {
                            billItemSelectLiveData.setValue(itemId);
                        } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(results.getCode())) {
                            showToast(results.getDescription());
                        } else {
                            showToast(results.getDescription());
                        }
                    }
                });
    }

    /**
     * Builds a fresh parameter on every call, holding a one-element id list. The company id is the
     * logged-in bus id with every "cmp#" removed, and LoginUtil must hold company info or the
     * chain throws.
     */
    public void deleteBillItem(String billId, final String item_id) {
        BillItemDelParam param = new BillItemDelParam();
        param.setBill_id(billId);
        param.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        List<String> item_ids = new ArrayList<>();
        item_ids.add(item_id);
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
            public void onNext(BaseResponse results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    // The item id string is turned into a number with DataUtils.geParseNumber
                    // before being sent, so the view matches the deleted row by its numeric id.
                    deleteLiveData.setValue(DataUtils.geParseNumber(item_id));
                    showToast(results.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                    loginOut();
                } else {
                    showToast(results.getDescription());
                }
            }
        });
    }

    /**
     * The caller must fill numUpdateParam first. billItemTemp is only echoed back to the view on
     * an OK reply, so the view should apply the new count only when the LiveData fires.
     */
    public void billNumUpdate(String version, final BillItemTemp billItemTemp) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billNumUpdate(version, numUpdateParam,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse results) {
                        if (Constants.RESPONSE_OK.equals(results.getCode())) {
                            billItemTempLiveData.setValue(billItemTemp);
                        } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(results.getCode())) {
                            showToast(results.getDescription());
                        } else {
                            showToast(results.getDescription());
                        }
                    }
                });
    }

    /**
     * Uses a local RequestParams that hides the param field, built from the bill id, the stripped
     * company id and the item id.
     */
    public void getBillItemInfo(String billId, final String item_id) {
        RequestParams param = new RequestParams();
        param.put("bill_id", billId);
        param.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        param.put("item_id", item_id);

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemInfo(param, new Observer<BaseResponse<BillItemBean>>() {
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
            public void onNext(BaseResponse<BillItemBean> billItemBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(billItemBeanBaseResponse.getCode())) {
                    // The select flag is derived from state_code in the same way as in
                    // getProductList, so a reloaded single item matches the list rows.
                    billItemBeanBaseResponse.getData().setSelect(CodeUtils.isTure(billItemBeanBaseResponse.getData().getState_code(), 1));
                    billItemInfoLiveData.setValue(billItemBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(billItemBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(billItemBeanBaseResponse.getDescription());
                }
            }
        });
    }


    /**
     * The caller must fill billModifyParam first. Only an OK reply sets billModifyLiveData to
     * true. A network error shows the exception message.
     */
    public void billAddImage() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billAddImage(billModifyParam,
                new Observer<BaseResponse>() {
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
                    public void onNext(BaseResponse results) {
                        if (Constants.RESPONSE_OK.equals(results.getCode())) {
                            billModifyLiveData.setValue(true);
                        } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            showToast(results.getDescription());
                        }
                    }
                });
    }

    /**
     * The request body comes from the delParam field that the caller filled. The billId argument
     * is not sent and only comes back through billPublishLiveData on success.
     */
    public void billPublish(final String billId) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billPublish(delParam,
                new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse results) {
                        if (Constants.RESPONSE_OK.equals(results.getCode())) {
                            billPublishLiveData.setValue(billId);
                        } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                            LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                        } else {
                            showToast(results.getDescription());
                        }
                    }
                });
    }

    /**
     * Fills the reused changeTempParams field on each call. is_ignore is always "0" here, and the
     * company id comes from getCompanyId() rather than from the stripped bus id.
     */
    public void submitBillChangeTemp(String billId, String temp_id) {
        changeTempParams.setBill_id(billId);
        changeTempParams.setPrice_temp_id(temp_id);
        changeTempParams.setIs_ignore("0");
        changeTempParams.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitBillChangeTempCheck(changeTempParams, new Observer<BaseResponse<BillSaveCheckBean>>() {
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
            public void onNext(BaseResponse<BillSaveCheckBean> billSaveCheckBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(billSaveCheckBeanBaseResponse.getCode())) {
                    // A non-empty id in the reply marks the change as done: a Void event fires
                    // with null and the description is shown. An empty id sends the whole check
                    // result to continueChangeTempLiveData instead.
                    if (!TextUtils.isEmpty(billSaveCheckBeanBaseResponse.getData().getId())) {
                        changeTempLiveData.setValue(null);
                        showToast(billSaveCheckBeanBaseResponse.getDescription());
                    } else {
                        continueChangeTempLiveData.setValue(billSaveCheckBeanBaseResponse.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(billSaveCheckBeanBaseResponse.getCode())) {
                    loginOut();
                } else {
                    showToast(billSaveCheckBeanBaseResponse.getDescription());
                }

            }
        });
    }

    //判断是否有报价单编辑权限
    public void checkPriceEditPerm() {
        // Looks up the buttons for the "app_price_edit_page" page. Edit permission is true only if
        // some returned button has the identifier "app_price_update". An empty list or a failed
        // lookup gives false.
        new PagePermButton(BaseApplication.getInstance(), "app_price_edit_page", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> resources) {
                boolean mPerm = false;
                for (PageButtonBean.ButtonListBean business : resources) {
                    if ("app_price_update".equals(business.getIdentifier())) {
                        mPerm = true;
                    }
                }
                isEditPriceLiveData.setValue(mPerm);
            }

            @Override
            public void buttonFailed(String errorMsg) {
                isEditPriceLiveData.setValue(false);
            }
        });
    }

    /**
     * Uses a local param keyed "id" with mBillId, so mBillId must be set. An OK reply hands the
     * URL string to the view unchanged.
     */
    public void getSharePreviewUrl() {
        RequestParams param = new RequestParams();
        param.put("id", mBillId);

        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSharePreviewUrl(param, new Observer<BaseResponse<String>>() {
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
            public void onNext(BaseResponse<String> results) {
                if (Constants.RESPONSE_OK.equals(results.getCode())) {
                    shareUrlLiveEvent.setValue(results.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(results.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    showToast(results.getDescription());
                }
            }
        });
    }

    /**
     * Runs after a successful preview. The no-permission code and other non-OK codes both send an
     * API_ERROR event with the server description. Relogin shows that description and then logs
     * out.
     */
    public void getDiscountInfo(String billId) {
        RequestParams params = new RequestParams();
        params.put("bill_id", billId);

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDiscountInfo(params, new Observer<BaseResponse<DiscountInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<DiscountInfoBean> discountInfoBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(discountInfoBeanBaseResponse.getCode())) {
                    discountInfoLiveData.setValue(discountInfoBeanBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(discountInfoBeanBaseResponse.getCode())) {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), discountInfoBeanBaseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(discountInfoBeanBaseResponse.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, discountInfoBeanBaseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, discountInfoBeanBaseResponse.getDescription()));
                }
            }
        });
    }

    //构建预览饼状图
    public List<PricePreTypeBean> getPricePreTypeBeans(BillSharePreBean billSharePreBean, boolean isShowDct) {
        // Builds up to eight pie slices in a fixed order. A slice is added only when its amount
        // parses to a non-zero long. The color index is id minus one, so a category keeps its
        // color when others are skipped. Example: main 1200, auxiliary 0, soft 300 gives two
        // slices with ids 1 and 3 and color indexes 0 and 2. strike_total keeps the original
        // amount string.
        List<PricePreTypeBean> pricePreTypeBeans = new ArrayList<>();
        if (DataUtils.getParseLong(billSharePreBean.getMain_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("主材");
            pricePreTypeBean.setId("1");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getMain_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getAuxiliary_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("辅材");
            pricePreTypeBean.setId("2");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getAuxiliary_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getSoft_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("软装");
            pricePreTypeBean.setId("3");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getSoft_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getAppliances()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("家电");
            pricePreTypeBean.setId("4");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getAppliances());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getWood_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("木作");
            pricePreTypeBean.setId("5");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getWood_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getQuota_price()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("工程");
            pricePreTypeBean.setId("6");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getQuota_price());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        if (DataUtils.getParseLong(billSharePreBean.getAddition_money()) != 0) {
            PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
            pricePreTypeBean.setName("附加费");
            pricePreTypeBean.setId("7");
            pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
            pricePreTypeBean.setStrike_total(billSharePreBean.getAddition_money());
            pricePreTypeBeans.add(pricePreTypeBean);
        }
        // The discount slice needs both a non-zero amount and isShowDct set, so the caller can
        // hide it even when an amount exists.
        if (DataUtils.getParseLong(billSharePreBean.getDct_price()) != 0) {
            if (isShowDct) {
                PricePreTypeBean pricePreTypeBean = new PricePreTypeBean();
                pricePreTypeBean.setName("优惠");
                pricePreTypeBean.setId("8");
                pricePreTypeBean.setColor(ColorUtil.getPriceTypePieColor(DataUtils.geParseNumber(pricePreTypeBean.getId()) - 1));
                pricePreTypeBean.setStrike_total(billSharePreBean.getDct_price());
                pricePreTypeBeans.add(pricePreTypeBean);
            }
        }

        return pricePreTypeBeans;
    }

    /**
     * Dismisses the loading dialog through ProgressDialogUtil but never opens one itself. An OK
     * reply publishes the list, and relogin logs out. Any other code gives the view no event at
     * all.
     */
    public void getBillCateList() {
        RequestParams params = new RequestParams();
        params.put("bill_id", mBillId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillCateList(params, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    cateListLiveData.setValue(listBaseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    loginOut();
                }
            }
        });
    }

}
