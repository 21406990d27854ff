/*
 * Loads a paged list of bill summaries and lets the user copy, retitle or delete a bill; results
 * reach the view only through LiveData fields. getBillBriefList keeps the current page number in
 * billBriefParam between calls, so each bottom pull continues from the previous request. billCopy
 * and billDel send copyParam and billDelParam as they stand, so whatever fills them must do so
 * before the call. checkPricePerm turns the server's button list into three permission flags. Copy
 * and delete report progress through progressLiveData, while list loading uses the inherited
 * viewActionEvent.
 */
package com.lorlaren.common_code.pages.servecemanifest.xyquote;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.params.BillCopyParam;
import com.lorlaren.common_code.bean.params.BillDelParam;
import com.lorlaren.common_code.bean.params.BillSaveParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.DynamicManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * The four request methods follow one pattern: a response code of RESPONSE_OK publishes data,
 * RESPONSE_RELOGIN shows a toast and logs out, and any other code becomes an error for the view.
 */
public class QuoteViewModel extends BaseViewModel {
    /**
     * Holds every page loaded since the last TOP refresh; bottom loads add to this same list
     * instance instead of replacing it.
     */
    public MutableLiveData<List<BillBriefListBean>> billBriefListLiveData = new MutableLiveData<>();
    /**
     * Tells the view which pull directions to allow: TOP once every server row is loaded, BOTH
     * while more remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();
    /**
     * Carries the list position passed to billDel, posted only after the server confirms the
     * delete.
     */
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<IdNamePairBean> copyBillIdLiveData = new MutableLiveData<>();
    /**
     * The three price flags are set true from the button list and all set false if that lookup
     * fails.
     */
    public MutableLiveData<Boolean> priceCopyLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceDeleteLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> priceGetLiveData = new MutableLiveData<>();
    /**
     * Index of a row whose title billEdit changed in place, so the view can redraw only that row.
     */
    public MutableLiveData<Integer> notifyItemLiveData = new MutableLiveData<>();
    private static final String TAG = "PriceRecordsViewModelV0";

    /**
     * Every pull, top or bottom, reloads the list and also checks the price permissions again.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getBillBriefList(direction);
            checkPricePerm();
        }
    });

    /**
     * params
     **/
    public RequestParams billBriefParam = new RequestParams();
    /**
     * Reset to true by each TOP load and cleared when a page comes back shorter than pageSize.
     */
    boolean hasNextPage = true;
    /**
     * The string is what gets sent as page_size, and the int is what a page is measured against,
     * so the two must hold the same number.
     */
    String pageSizeStr = "8";
    int pageSize = 8;

    public void getBillBriefList(SwipyRefreshLayoutDirection direction) {
        Log.i(TAG, "getBillBriefList()");
        // page_size is written again on every call, so the request always carries it even if
        // billBriefParam was cleared elsewhere.
        billBriefParam.put("page_size", pageSizeStr);
        // A TOP pull starts over at page 1 and allows paging again.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            hasNextPage = true;
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page", "1");
        } else {
            // With no next page, this shows a toast and returns without sending any request.
            if (!hasNextPage) {
                ToastView.showAutoDismiss(BaseApplication.getInstance(), "没有更多数据");
                return;
            }
            // Bottom pull reads the page number left by the previous request, so a TOP load must
            // have run first to put "page". The number is advanced before the request, and it is
            // rolled back if the request fails on the network.
            int pre = Integer.parseInt(billBriefParam.get("page"));
            billBriefParam.put("page", String.valueOf(++pre));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrieflist(billBriefParam, new Observer<BaseResponse<BaseListResponseData<BillBriefListBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
                // Undoes the increment from the bottom-pull branch. For example, page "2" becomes
                // "3", the request fails, and page goes back to "2", so the next pull asks for
                // page 3 again.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int cur = Integer.parseInt(billBriefParam.get("page"));
                    billBriefParam.put("page", String.valueOf(cur - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillBriefListBean>> baseResponse) {
                Log.i(TAG, "onNext: " + baseResponse.toString());
                // The user-role handling runs before the null check below, so it also receives a
                // null data object.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    //处理用户角色
                    DynamicManager.getInstance().handlerAddPricePersion(baseResponse.get__sys_dic_user(), baseResponse.getData());

                    // A success with no data or no list leaves the list, hasNextPage and direction
                    // unchanged.
                    if (baseResponse.getData() == null || baseResponse.getData().getList() == null) {
                        return;
                    }
                    // This counts only the rows in this page, not the server's overall total. For
                    // example, with pageSize 8, a page of 5 rows ends paging, while a page of
                    // exactly 8 leaves hasNextPage true, even if it was the last page.
                    int total = baseResponse.getData().getList().size();
                    if (pageSize > total) {
                        hasNextPage = false;
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        billBriefListLiveData.setValue(baseResponse.getData().getList());
                    } else {
                        // Relies on an earlier TOP load having set the list. The list is changed
                        // in place and then set again so that observers are notified.
                        List<BillBriefListBean> tmp = billBriefListLiveData.getValue();
                        tmp.addAll(baseResponse.getData().getList());
                        billBriefListLiveData.setValue(tmp);
                    }
                    // Compares the loaded rows with the server's total. For example, with a total
                    // of 20, pages of 8, 8 and 4 reach 20, so only TOP stays enabled.
                    if (billBriefListLiveData.getValue().size() == baseResponse.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty-content event fires only when the whole accumulated list is empty,
                    // not when one page is empty.
                    if (billBriefListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if(Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())){
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    BillCopyParam copyParam = new BillCopyParam();

    public void billCopy() {
        // Uses progressLiveData rather than viewActionEvent, so the view can show a progress state
        // apart from the list refresh.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billCopy(copyParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Publishes the id and name pair returned for the new copy, and does not touch
                    // the loaded list.
                    copyBillIdLiveData.setValue(baseResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if(Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())){
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }

    /**
     * Saves the bill, then applies the new title to the matching rows already in the list instead
     * of reloading it.
     */
    public void billEdit(BillSaveParam billSaveParam) {
        // The dialog is closed either in onCompleted or in onError.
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
            public void onNext(BaseResponse<IdNamePairBean> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    // Each row's id is parsed with DataUtils.geParseNumber and compared with the
                    // saved id. The loop does not stop at the first hit, so every matching row is
                    // retitled and reported.
                    for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                        if (baseResponse.getData().getId() == DataUtils.geParseNumber(billBriefListLiveData.getValue().get(i).getId())) {
                            billBriefListLiveData.getValue().get(i).setTitle(billSaveParam.getTitle());
                            notifyItemLiveData.setValue(i);
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if(Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())){
                    // Unlike the copy and delete paths, a no-permission code here logs the user
                    // out.
                    loginOut();
                } else {
                    showToast(baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Asks for the buttons granted on the "app_price_record" page and maps known identifiers to
     * flags. Identifiers it does not know are ignored, and a flag absent from the list keeps
     * whatever value it had before.
     */
    public void checkPricePerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_price_record", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                for (PageButtonBean.ButtonListBean bean : buttonListBeans) {
                    switch (bean.getIdentifier()) {
                        case "app_price_copy":
                            priceCopyLiveData.setValue(true);
                            break;
                        case "app_price_delete":
                            priceDeleteLiveData.setValue(true);
                            break;
                        case "app_get_price":
                            priceGetLiveData.setValue(true);
                            break;
                    }
                }
            }

            @Override
            public void buttonFailed(String error) {
                priceCopyLiveData.setValue(false);
                priceDeleteLiveData.setValue(false);
                priceGetLiveData.setValue(false);
            }
        });
    }

    BillDelParam billDelParam = new BillDelParam();

    /**
     * pos is not sent to the server. It is only echoed back through positionLiveData after a
     * successful delete, so the view can remove that row.
     */
    public void billDel(int pos) {
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billDel(billDelParam, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                    positionLiveData.setValue(pos);
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())){
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), baseResponse.getDescription());
                    loginOut();
                } else if(Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())){
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                } else {
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                }
            }
        });
    }
}
