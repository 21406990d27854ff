/*
 * The page drives this class through onRefreshCommand and direct calls. Each load publishes
 * through LiveData: debts to debtLiveData, bills to settlementLiveData, whether more pages remain
 * to directionLiveData and the submit result to submitLiveData. Progress and failures go through
 * viewActionEvent. New applications page through bills with applyParam, which keeps the current
 * page number between calls, while re-applications fetch one unpaged list with reapplyParam.
 * company_id is saved by getSettlementDebtList and reused by top refreshes, so that call has to
 * come before the first pull. Every response is split three ways: OK publishes data, the relogin
 * code logs out, and any other code is reported.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SettlementApplyBean;
import com.lorlaren.common_code.bean.SubmitApplyOneResultBean;
import com.lorlaren.common_code.bean.params.SettlementParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Settlement application, step one: the supplier's refunds still owed (debt list), the bills it
 * can settle (or, for a settlement being applied again, that settlement's bills) and the submit of
 * the chosen bills.
 */
public class ApplySettListViewModel extends BaseViewModel {
    /**
     * TOP means every item is loaded, so only pull-down stays enabled; BOTH also lets a pull from
     * the bottom fetch the next page.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Holds the bills loaded so far; a later page is appended to the same list object and
     * republished.
     */
    public MutableLiveData<List<SettlementApplyBean>> settlementLiveData = new MutableLiveData<>();
    /**
     * A successful response with null data publishes an empty list rather than null.
     */
    public MutableLiveData<List<SettlementApplyBean>> debtLiveData = new MutableLiveData<>();
    public MutableLiveData<SubmitApplyOneResultBean> submitLiveData = new MutableLiveData<>();

    /**
     * Empty for a new application; set when a settlement is applied for again.
     */
    public String settlement_id;
    /**
     * Its page field holds the last loaded page as a string between calls, and page_size is reset
     * to 24 on every load.
     */
    public SettlementParam applyParam = new SettlementParam();
    /**
     * Filled by the caller before getSettlementReapplyList; this class only reads it.
     */
    public RequestParams reapplyParam = new RequestParams();
    /**
     * Remembered from the last getSettlementDebtList call so that a top refresh can repeat it; it
     * is null before that call.
     */
    private String company_id;

    /**
     * A pull from the top reloads the debts, whose result reloads the bills; a pull from the bottom
     * loads the next page of bills.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                // Only the debt list is requested from this branch, for the company saved by the
                // last debt load.
                getSettlementDebtList(company_id);
            } else if (TextUtils.isEmpty(settlement_id)) {
                // This runs only for a new application; when settlement_id is set, a bottom pull
                // does nothing because the re-apply bills come as one unpaged list.
                getSettlementApplyList(direction);
            }
        }
    });

    public void getSettlementDebtList(String company_id) {
        // Saved before the request, so later top refreshes reuse this company even if the request
        // fails.
        this.company_id = company_id;
        RequestParams params = new RequestParams();
        params.put("company_id", company_id);
        // This method shows the spinner, but its onCompleted is empty, so nothing in this method
        // dismisses it.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementDebtList(params, new Observer<BaseResponse<List<SettlementApplyBean>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure debtLiveData keeps its old value.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<SettlementApplyBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    debtLiveData.setValue(response.getData() == null ? new ArrayList<SettlementApplyBean>() : response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * TOP loads page 1 and replaces the list; any other direction appends the next page.
     */
    public void getSettlementApplyList(final SwipyRefreshLayoutDirection direction) {
        // The page size is fixed at 24 for every load.
        applyParam.setPage_size("24");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            applyParam.setPage("1");
        } else {
            // Needs an earlier TOP load to have stored the page; with "1" stored, parseInt gives 1
            // and this asks for page 2.
            applyParam.setPage(String.valueOf(Integer.parseInt(applyParam.getPage()) + 1));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementApplyList(applyParam, new Observer<BaseResponse<BaseJavaListResponseData<SettlementApplyBean>>>() {
            @Override
            public void onCompleted() {
                // Under RxJava, onError ends the stream without onCompleted, so the dismiss event
                // is sent only after a delivered response.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    // Rolls the page back so the next pull asks for the same page again; a failed
                    // page 3 leaves the stored page at 2.
                    applyParam.setPage(String.valueOf(Integer.parseInt(applyParam.getPage()) - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<SettlementApplyBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A null item list becomes an empty one, so the size checks below still work.
                    List<SettlementApplyBean> items = response.getData().getItems() == null
                            ? new ArrayList<SettlementApplyBean>() : response.getData().getItems();
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        settlementLiveData.setValue(items);
                    } else {
                        // Appends into the list the LiveData already holds and publishes that same
                        // object again.
                        List<SettlementApplyBean> dataList = settlementLiveData.getValue();
                        dataList.addAll(items);
                        settlementLiveData.setValue(dataList);
                    }
                    // With total_num 50 and 24 per page, the count goes 24, 48, then 50, and only
                    // at 50 does the direction switch to TOP, which ends bottom pulls.
                    if (settlementLiveData.getValue().size() == response.getData().getTotal_num()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // Checked on the merged list, so an empty later page raises no empty state
                    // while earlier items remain.
                    if (settlementLiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    if (direction != SwipyRefreshLayoutDirection.TOP) {
                        // Same rollback as in onError, so an API error on page 3 lets the next
                        // pull retry page 3.
                        applyParam.setPage(String.valueOf(Integer.parseInt(applyParam.getPage()) - 1));
                    }
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * The bills of the settlement being applied for again, in one unpaged list.
     */
    public void getSettlementReapplyList() {
        // Does not show the spinner itself; it only sends the dismiss event in onCompleted.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementReapplyList(reapplyParam, new Observer<BaseResponse<List<SettlementApplyBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<List<SettlementApplyBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<SettlementApplyBean> items = response.getData() == null ? new ArrayList<SettlementApplyBean>() : response.getData();
                    settlementLiveData.setValue(items);
                    // Always TOP: the whole list arrives at once, so bottom pulls stay off.
                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    if (items.size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        });
    }

    /**
     * Submits the chosen bills; a settlement being applied for again goes to the re-apply step.
     */
    public void submitApplyStepOne(String company_id, List<String> ids, String settlement_id) {
        // The ids list goes into the map as a List, not joined into one string.
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", company_id);
        params.put("ids", ids);
        // One observer serves both endpoints, so a first submit and a re-apply report into
        // submitLiveData the same way.
        Observer<BaseResponse<SubmitApplyOneResultBean>> observer = new Observer<BaseResponse<SubmitApplyOneResultBean>>() {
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
            public void onNext(BaseResponse<SubmitApplyOneResultBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    submitLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        };
        // The dialog is shown after the observer is built and before either request is sent;
        // onCompleted or onError closes it.
        loadingDialogShow(R.string.loading);
        // The settlement_id argument, not the field, picks the endpoint: null or empty goes to the
        // first-time submit.
        if (TextUtils.isEmpty(settlement_id)) {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApplyStepOne(params, observer);
        } else {
            // Only the re-apply request carries settlement_id.
            params.put("settlement_id", settlement_id);
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitReapplyStepOne(params, observer);
        }
    }
}
