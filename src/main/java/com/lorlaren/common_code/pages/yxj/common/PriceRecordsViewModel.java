/*
 * Backs the price records list: it pages bill summaries, copies, renames and deletes bills, and
 * reads which action buttons the user may use. A pull on the list runs onRefreshCommand, which
 * loads a page and asks again for the button permissions each time. The list request reports
 * through the inherited viewActionEvent, copy and delete report through progressLiveData, and
 * rename reports through a loading dialog and toasts. Results reach the page through the LiveData
 * fields. A relogin code on any request shows the server's message and logs out.
 */
package com.lorlaren.common_code.pages.yxj.common;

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

public class PriceRecordsViewModel extends BaseViewModel {
    private static final String TAG = "PriceRecordsViewModel";

    /**
     * Holds every loaded page; a pull-up adds to this list in place, and rename changes its items
     * in place.
     */
    public MutableLiveData<List<BillBriefListBean>> billBriefListLiveData = new MutableLiveData<>();

    /**
     * TOP alone leaves only pull-down, which ends paging; BOTH allows pull-up for the next page.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Progress and error events of copy and delete, kept apart from the list's viewActionEvent.
     */
    public MutableLiveData<ViewActionEvent> progressLiveData = new MutableLiveData<>();

    /**
     * Row index of a deleted bill, set only after the server confirms the delete.
     */
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();

    public MutableLiveData<IdNamePairBean> copyBillIdLiveData = new MutableLiveData<>();

    /**
     * These permission flags are set to true only when the server lists the button. A success that
     * omits a button leaves its flag as it was, while a failure sets all four to false.
     */
    public MutableLiveData<Boolean> priceCopyLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> priceDeleteLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> priceGetLiveData = new MutableLiveData<>();

    /**
     * Index of a row whose title billEdit changed in place, so the page can refresh that row
     * alone.
     */
    public MutableLiveData<Integer> notifyItemLiveData = new MutableLiveData<>();
    /**
     * Whether the user may make DIM quotations (button app_dimbaojia).
     */
    public MutableLiveData<Boolean> priceDimLiveData = new MutableLiveData<>();


    /**
     * Each pull, up or down, also asks again for the button permissions.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getBillBriefList(swipyRefreshLayoutDirection);
            checkPricePerm();
        }
    });

    /**
     * Keeps page between calls. A pull-up reads the current page, so a pull-down load must have
     * set it first, since a missing page cannot be parsed.
     */
    public RequestParams billBriefParam = new RequestParams();

    /**
     * billCopy and billDel send copyParam and billDelParam as they stand, so these are filled
     * before those calls.
     */
    BillCopyParam copyParam = new BillCopyParam();

    BillDelParam billDelParam = new BillDelParam();

    public void getBillBriefList(SwipyRefreshLayoutDirection direction) {
        Log.i(TAG, "getBillBriefList()");
        // Set on every call, so the page size always goes with the request.
        billBriefParam.put("page_size", Constants.PAGE_SIZE);
        // Remembered so that a failed pull-up can put the page number back.
        final String previousPage = billBriefParam.get("page");
        if (SwipyRefreshLayoutDirection.TOP == direction) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            billBriefParam.put("page", "1");
        } else {
            // Pull-up asks for the page after the current one, for example page 2 becomes 3; the
            // number is raised before the response arrives.
            int page = Integer.parseInt(billBriefParam.get("page"));
            billBriefParam.put("page", String.valueOf(page + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrieflist(billBriefParam, new Observer<BaseResponse<BaseListResponseData<BillBriefListBean>>>() {
            @Override
            public void onCompleted() {
                // RxJava calls either onCompleted or onError, so the refresh indicator is
                // dismissed here only after a completed request; the error path sends NET_ERROR
                // instead.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "onError: ", e);
                if (SwipyRefreshLayoutDirection.TOP != direction) {
                    // Undoes the raise from pull-up: with page 3 loaded and the request for 4
                    // failed, page goes back to 3, and the next pull-up asks for 4 again.
                    billBriefParam.put("page", previousPage);
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillBriefListBean>> basePageResponse) {
                Log.i(TAG, "onNext: " + basePageResponse.toString());
                if (Constants.RESPONSE_OK.equals(basePageResponse.getCode())) {
                    /*
                     * 获取字典数据
                     */
                    DynamicManager.getInstance().handlerAddPricePersion(basePageResponse.get__sys_dic_user(), basePageResponse.getData());

                    if (SwipyRefreshLayoutDirection.TOP == direction) {
                        // A pull-down replaces the whole list with the first page.
                        billBriefListLiveData.setValue(basePageResponse.getData().getList());
                    } else {
                        // Pull-up expects a list from an earlier load, appends the new page to it,
                        // then sets it again so observers are told.
                        List<BillBriefListBean> currentList = billBriefListLiveData.getValue();
                        currentList.addAll(basePageResponse.getData().getList());
                        billBriefListLiveData.setValue(currentList);
                    }
                    // Equality with the server's total ends paging: 20 loaded of a total of 20
                    // leaves TOP only, while 20 of 35 keeps BOTH.
                    if (billBriefListLiveData.getValue().size() == basePageResponse.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked on the whole list, so the empty message only shows when nothing at
                    // all is loaded.
                    if (billBriefListLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(basePageResponse.getCode())) {
                    /*
                     * 失效
                     */
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), basePageResponse.getDescription());
                    // Logs out after the server's message is shown, the same way in each request
                    // of this class.
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(basePageResponse.getCode())) {
                    /** 参数不对*/
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, basePageResponse.getDescription()));
                } else {
                    /** 目前友好提示是一样的 */
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, basePageResponse.getDescription()));
                }
            }
        });
    }

    /**
     * * 账单复制
     */
    public void billCopy() {
        // Copy progress goes to progressLiveData, so the list's refresh events are untouched.
        progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).billCopy(copyParam, new Observer<BaseResponse<IdNamePairBean>>() {
            @Override
            public void onCompleted() {
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // onCompleted is not called after onError, so the progress is ended only by this
                // error event.
                progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e.getMessage()));
            }

            @Override
            public void onNext(BaseResponse<IdNamePairBean> basePageResponse) {
                if (Constants.RESPONSE_OK.equals(basePageResponse.getCode())) {
                    // The copied bill's id and name go to the page, which decides what to do with
                    // them.
                    copyBillIdLiveData.setValue(basePageResponse.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(basePageResponse.getCode())) {
                    /*
                     * 失效
                     */
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), basePageResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(basePageResponse.getCode())) {
                    /** 参数不对*/
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, basePageResponse.getDescription()));
                } else {
                    /** 目前友好提示是一样的 */
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, basePageResponse.getDescription()));
                }

            }
        });
    }

    /**
     * * 重命名账单
     */
    public void billEdit(BillSaveParam billSaveParam) {
        // Rename uses a blocking loading dialog and toasts rather than progressLiveData.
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
            public void onNext(BaseResponse<IdNamePairBean> basePageResponse) {
                if (Constants.RESPONSE_OK.equals(basePageResponse.getCode())) {
                    // Matches the returned numeric id against each row's string id, parsed with
                    // DataUtils.geParseNumber. Every match gets the new title from billSaveParam
                    // and its index is posted, so the list itself is not replaced.
                    for (int i = 0; i < billBriefListLiveData.getValue().size(); i++) {
                        if (basePageResponse.getData().getId() == DataUtils.geParseNumber(billBriefListLiveData.getValue().get(i).getId())) {
                            billBriefListLiveData.getValue().get(i).setTitle(billSaveParam.getTitle());
                            notifyItemLiveData.setValue(i);
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(basePageResponse.getCode())) {
                    /*
                     * 失效
                     */
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), basePageResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(basePageResponse.getCode())) {
                    /** 参数不对*/
                    showToast(basePageResponse.getDescription());
                } else {
                    /** 目前友好提示是一样的 */
                    showToast(basePageResponse.getDescription());
                }
            }
        });
    }


    /**
     * * 账单删除
     */
    public void billDel(int pos) {
        // Delete sends billDelParam as it stands; pos is only handed back on success and is not
        // checked against the list.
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
            public void onNext(BaseResponse basePageResponse) {
                if (Constants.RESPONSE_OK.equals(basePageResponse.getCode())) {
                    // The list LiveData is not changed here; removing the row at pos is left to
                    // the observer of positionLiveData.
                    positionLiveData.setValue(pos);
                } else if (Constants.RESPONSE_RELOGIN.equals(basePageResponse.getCode())) {
                    /*
                     * 失效
                     */
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), basePageResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(basePageResponse.getCode())) {
                    /** 参数不对*/
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, basePageResponse.getDescription()));
                } else {
                    /** 目前友好提示是一样的 */
                    progressLiveData.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, basePageResponse.getDescription()));
                }

            }
        });
    }

    /**
     * * 获取价格页面权限
     */
    public void checkPricePerm() {
        // Asks for the buttons of the page identified as app_price_record; the results arrive
        // through the listener.
        new PagePermButton(BaseApplication.getInstance(), "app_price_record", "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                for (PageButtonBean.ButtonListBean buttonListBean : list) {
                    // Identifiers other than these four are ignored.
                    switch (buttonListBean.getIdentifier()) {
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
                // A failed lookup marks every action as not allowed by setting all four flags to
                // false.
                priceCopyLiveData.setValue(false);
                priceDeleteLiveData.setValue(false);
                priceGetLiveData.setValue(false);
                priceDimLiveData.setValue(false);
            }
        });
    }
}
