/*
 * Drives a screen that lists, selects, edits and deletes the goods of one price bill. Each public
 * method sends one request through the GeneralServiceBiz singleton with an rx Observer, and that
 * callback writes its result into one of the LiveData fields the view observes. Most callbacks
 * follow one pattern: an OK code publishes data, a relogin code ends the session, and other codes
 * or transport errors become a ViewActionEvent or a toast. The request objects numUpdateParam,
 * itemSelectParam, selectAllParam and labelFilterParam are never filled here, so callers must set
 * them before the matching call. productParam also holds the paging state, and billId, stored by
 * getBillBrief or billRecalc, is what a top pull-to-refresh reloads.
 */
package com.lorlaren.common_code.pages.price;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.BillItemTemp;
import com.lorlaren.common_code.bean.BillPriceItemOrderInfoBean;
import com.lorlaren.common_code.bean.PriceStoreSpaceBean;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillItemDelParam;
import com.lorlaren.common_code.bean.params.BillItemUnlockRequestParams;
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
import com.lorlaren.common_code.utils.CodeUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * Extends BaseViewModel, whose viewActionEvent, loadingDialogShow, loadingDialogClose, showToast
 * and loginOut are the only channels used here to reach the view besides the LiveData fields.
 */
public class PriceGoodsViewModel extends BaseViewModel {

    /**
     * Holds the goods loaded so far for the current bill: a top load replaces the list, and a
     * load-more appends to the same list object.
     */
    public MutableLiveData<List<BillItemBean>> billItemListLiveData = new MutableLiveData<>();

    public MutableLiveData<BillItemBean> billItemInfoLiveData = new MutableLiveData<>();

    /**
     * Tells the refresh layout which pull directions stay enabled: TOP once every item is loaded,
     * BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Written by both getSpaceList and getBillCateList, so it shows whichever of the two responses
     * arrived last.
     */
    public MutableLiveData<List<PriceStoreSpaceBean>> spaceListLiveData = new MutableLiveData<>();

    public MutableLiveData<BillBriefBean> briefBeanLiveData = new MutableLiveData<>();

    /**
     * Carries the id of the deleted item, converted to an Integer by DataUtils.geParseNumber.
     */
    public SingleLiveEvent<Integer> deleteLiveData = new SingleLiveEvent<>();

    /**
     * Echoes the BillItemTemp passed to billNumUpdate, and only after the server accepts the
     * quantity change.
     */
    public MutableLiveData<BillItemTemp> billItemTempLiveData = new MutableLiveData<>();

    /**
     * Receives the item_id given to billItemSelect once the server confirms the selection change.
     */
    public MutableLiveData<Integer> billItemSelectLiveData = new MutableLiveData<>();  //单个商品是否被选择

    public MutableLiveData<Boolean> billSelectAllLiveData = new MutableLiveData<>();  //商品是否全部被选择

    public MutableLiveData<Boolean> labelFilterLiveData = new MutableLiveData<>();   //标签批量筛选

    /**
     * Receives the item_id string given to billItemUnlock after an OK response.
     */
    public MutableLiveData<String> billItemUnlockLiveData = new MutableLiveData<>();   //商品还原

    /**
     * String form of total_num from the latest successful product page.
     */
    public MutableLiveData<String> totalNumberLiveData = new MutableLiveData<>();   //商品总数

    public MutableLiveData<List<PriceStoreSpaceBean>> labelListLiveData = new MutableLiveData<>();   //标签列表

    public MutableLiveData<BillPriceItemOrderInfoBean> itemOrderInfoLiveData = new MutableLiveData<>(); //订单详情

    /**
     * Set to true after each successful product page so the view recounts the selected items.
     */
    public MutableLiveData<Boolean> refreshSelectNum = new MutableLiveData<>(); //刷新已选数量

    /**
     * Remembered by getBillBrief and billRecalc and reused by the top pull in onRefreshCommand; it
     * stays null until one of them has run.
     */
    private String billId;

    /**
     * Public flag for the view: set true when a top pull starts and false once a product page
     * loads successfully.
     */
    public boolean isRefresh = true;

    //搜索参数
    public RequestParams param = new RequestParams();
    //筛选条件参数
    public RequestParams productParam = new RequestParams();
    //数量更新参数
    NumUpdateParam numUpdateParam = new NumUpdateParam();
    //单个商品是否被选择
    BillItemUpdateSelectParam itemSelectParam = new BillItemUpdateSelectParam();
    //全选
    ItemSelectAllParam selectAllParam = new ItemSelectAllParam();
    //标签批量操作
    public LabelFilterParam labelFilterParam = new LabelFilterParam();

    //空间列表
    public void getSpaceList() {
        // Uses the shared search param, so any filter already placed on param also applies to this
        // request; onCompleted hides the refresh layout again.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillSpaceList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
                // Calling equals on the constant means a null code never throws; it falls through
                // to the API_ERROR branch.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    spaceListLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code here goes straight to LoginActivity.startActivityForceExit
                    // with the application context instead of the inherited loginOut.
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    //获取分类列表
    public void getBillCateList() {
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        // Same flow as getSpaceList, including the shared param and target LiveData, but against
        // the category endpoint.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillCateList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    spaceListLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Here the relogin case uses the inherited loginOut.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * A top pull reloads the bill brief for the stored billId rather than the goods list; any
     * other direction asks getProductList for the next page.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                isRefresh = true;
                getBillBrief(billId);
            } else {
                getProductList(direction);
            }
        }
    });

    //商品列表
    public void getProductList(SwipyRefreshLayoutDirection direction) {
        // Page size is written again on every call, so it is present even when a caller has
        // replaced other productParam entries.
        productParam.put("page_size", Constants.PAGE_SIZE);
        // Captured before the page is changed so rollBackPage can restore the exact earlier value:
        // with "2" stored, a load-more requests "3", and if it fails the value goes back to "2".
        final String prevPage = productParam.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // A top load always restarts paging at "1", whatever page was reached before.
            productParam.put("page", "1");
        } else {
            // Load-more reads the current "page" back out of productParam, so a TOP load must have
            // run first; with no "page" set, Integer.parseInt throws. Each non-TOP call moves one
            // page on before the request is sent, and a failed request moves the counter back
            // so the next pull asks for the same page again.
            int page = Integer.parseInt(productParam.get("page"));
            productParam.put("page", String.valueOf(page + 1));
        }
        // productParam carries both the filter conditions set by the view and the paging keys set
        // above.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillItemList(productParam, new Observer<BaseResponse<BaseListResponseData<BillItemBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // A transport error undoes the load-more page step before the error is shown.
                rollBackPage(direction, prevPage);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillItemBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The whole response goes to PriceGoodsDataManager before its items are read
                    // into the list.
                    PriceGoodsDataManager.manageGoodsFileData(result);
                    isRefresh = false;
                    totalNumberLiveData.setValue(result.getData().getTotal_num() + "");
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billItemListLiveData.setValue(result.getData().getItems());
                    } else {
                        // Appends to the list object observers already hold, then sets it again so
                        // they are notified; a top load must have set the list first, or getValue
                        // returns null.
                        List<BillItemBean> list = billItemListLiveData.getValue();
                        list.addAll(result.getData().getItems());
                        billItemListLiveData.setValue(list);
                    }
                    // The selection flag is recomputed for every loaded item, not just the new
                    // page, from its state code checked against 1 by CodeUtils.isTure.
                    for (BillItemBean item : billItemListLiveData.getValue()) {
                        item.setSelect(CodeUtils.isTure(item.getState_code(), 1));
                    }
                    // For example, with a total of 45 and pages of 20, 20 and 5 items, the third
                    // page brings the size to 45 and only TOP stays enabled; after the first two
                    // pages it is 40, so BOTH stays.
                    if (billItemListLiveData.getValue().size() == result.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An empty list after a successful load shows the empty-data state with its
                    // placeholder text.
                    if (billItemListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    refreshSelectNum.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // On relogin the page step is undone and the server description is toasted
                    // before the session ends.
                    rollBackPage(direction, prevPage);
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    rollBackPage(direction, prevPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    rollBackPage(direction, prevPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Only load-more changes the page before its request, so only it has anything to undo; a top
     * load always writes "1".
     */
    private void rollBackPage(SwipyRefreshLayoutDirection direction, String prevPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            productParam.put("page", prevPage);
        }
    }

    //商品详情
    public void getBillItemInfo(String bill_id, String item_id) {
        // Local request object that shadows the field param, so search filters from the list are
        // not sent with the detail request.
        RequestParams param = new RequestParams();
        param.put("bill_id", bill_id);
        // Company id is the company bus_id with each "cmp#" removed, so "cmp#88" becomes "88";
        // LoginUtil must already hold company info.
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
            public void onNext(BaseResponse<BillItemBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The selection flag uses the same state-code rule as the list, so the detail
                    // and the list agree on what is selected.
                    result.getData().setSelect(CodeUtils.isTure(result.getData().getState_code(), 1));
                    billItemInfoLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    //清单概要
    public void getBillBrief(String bill_id) {
        // Stored before the request, so a later top pull reloads this bill even if the request
        // fails.
        billId = bill_id;
        RequestParams param = new RequestParams();
        param.put("id", bill_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(param, new Observer<BaseResponse<BillBriefBean>>() {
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
            public void onNext(BaseResponse<BillBriefBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // An OK response without data leaves the previously published brief in place.
                    if (result.getData() != null) {
                        briefBeanLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    //重新维价
    public void billRecalc(String bill_id) {
        // Also stores billId; the recalculated brief comes back in the same shape as getBillBrief
        // and goes to the same LiveData.
        billId = bill_id;
        BillDelParam param = new BillDelParam();
        param.setBill_id(bill_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billReCalc(param, new Observer<BaseResponse<BillBriefBean>>() {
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
            public void onNext(BaseResponse<BillBriefBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        briefBeanLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    //单个订单数量的更新
    public void billNumUpdate(String version, BillItemTemp billItem) {
        // The request body is the field numUpdateParam, which the caller must fill first; billItem
        // is not sent and is only echoed on success.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billNumUpdate(version, numUpdateParam, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    billItemTempLiveData.setValue(billItem);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    //商品是否选择
    public void billItemSelect(String version, int item_id) {
        loadingDialogShow(R.string.loading);
        // Sends the field itemSelectParam with the given version; item_id is only used to tell the
        // observer which item changed.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billItemIsSelect(version, itemSelectParam, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    billItemSelectLiveData.setValue(item_id);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    //更新批量订单是否选择
    public void billSelectAll(String version) {
        loadingDialogShow(R.string.loading);
        // Sends the field selectAllParam; a success publishes only true, so the view has to apply
        // the change from its own state.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billSelectAll(version, selectAllParam, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Reached only when the server accepts the bulk selection.
                    billSelectAllLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }


    //标签列表
    public void getLabelList(boolean isFilter, SwipyRefreshLayoutDirection direction) {
        // Uses the shared search param; transport errors and codes other than OK and relogin
        // produce no toast or event.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillLabelList(param, new Observer<BaseResponse<List<PriceStoreSpaceBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<PriceStoreSpaceBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    labelListLiveData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                }
            }
        });
    }

    //标签批量操作
    public void labelFilter() {
        loadingDialogShow(R.string.loading);
        // labelFilterParam is public and must be filled by the view before this call; success
        // publishes only true.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billLabelFilter(labelFilterParam, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    labelFilterLiveData.setValue(true);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(BaseApplication.getInstance());
                } else if (Constants.RESPONSE_DATA_VERSION_ERROR.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    //删除商品
    public void deleteBillItem(String bill_id, String item_id) {
        // Deletes a single item by sending a one-element id list together with the bill and
        // company ids.
        BillItemDelParam param = new BillItemDelParam();
        param.setBill_id(bill_id);
        // Company id comes from the same "cmp#"-stripping rule as getBillItemInfo.
        param.setCompany_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id().replace("cmp#", ""));
        List<String> ids = new ArrayList<>();
        ids.add(item_id);
        param.setItem_ids(ids);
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The deleted id is published before the server's description is toasted.
                    deleteLiveData.setValue(DataUtils.geParseNumber(item_id));
                    showToast(result.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    showToast(result.getDescription());
                }
            }
        });
    }

    //订单详情
    public void getItemOrderInfo(String bill_id, String item_id) {
        // Built fresh per call, so nothing from the shared param is sent.
        RequestParams params = new RequestParams();
        params.put("bill_id", bill_id);
        params.put("item_id", item_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billPriceItemOrderInfo(params, new Observer<BaseResponse<BillPriceItemOrderInfoBean>>() {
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
            public void onNext(BaseResponse<BillPriceItemOrderInfoBean> result) {
                // Codes other than OK leave itemOrderInfoLiveData unchanged; the loading dialog
                // still closes in onCompleted or onError.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    itemOrderInfoLiveData.setValue(result.getData());
                }
            }
        });
    }

    //商品还原
    public void billItemUnlock(String bill_id, String item_id) {
        // Restores a single item by sending a one-element id list for the given bill.
        BillItemUnlockRequestParams params = new BillItemUnlockRequestParams();
        params.setBill_id(bill_id);
        // Untyped list that holds the single String item id.
        List list = new ArrayList<>();
        list.add(item_id);
        params.setItem_ids(list);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billItemUnlock(params, new Observer<BaseResponse>() {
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
            public void onNext(BaseResponse result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Only an OK code publishes; other codes produce no toast or event.
                    billItemUnlockLiveData.setValue(item_id);
                }
            }
        });
    }
}
