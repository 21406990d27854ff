/*
 * Drives an income-and-expense list screen: it loads category totals, configuration items and a
 * paged list of records through GeneralServiceBiz, and hands each result to the view through
 * MutableLiveData fields. The two refresh commands send a pull direction to one of three list
 * loaders, chosen by whether listParam carries a customer id. All three loaders share listParam,
 * whose page is reset on a top pull, advanced on a bottom pull and rolled back by restorePage when
 * the request fails. Each server response takes one of three branches: an OK code publishes data,
 * a re-login code calls loginOut, and any other code raises an API_ERROR event with the server
 * description.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashConfigBean;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashListBean;
import com.lorlaren.common_code.pages.cash.bean.CashListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashModelListRequestParams;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Callers fill modelTypeParam, listParam and configParam before starting a request. The observers
 * write results with setValue, which LiveData only accepts on the main thread, so the service
 * callbacks must arrive there.
 */
public class CashHomeListViewModel extends BaseViewModel {
    /**
     * 收支列表数据
     */
    public MutableLiveData<List<CashListBean.ItemsBean>> cashListData = new MutableLiveData<>();
    /**
     * 收支类型数据
     */
    public MutableLiveData<List<CashHomeTypeListBean>> modelTypeData = new MutableLiveData<>();
    /**
     * Configuration items from getCashConfig, replaced as a whole on each OK response.
     */
    public MutableLiveData<List<CashConfigBean>> configData = new MutableLiveData<>();
    /**
     * Pull directions the list should allow next: TOP once every record has been loaded, so bottom
     * loading stops, and BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * True when the loaded list size equals the server's total_num. It is forced back to false
     * when the list is empty, so an empty result never reports the end of the list.
     */
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();
    /**
     * Set to true after submitOwnerVisible succeeds, as a signal for the view to reload.
     */
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    /**
     * Bound to the swipe layout's refresh and passes the pull direction to getCashList, which
     * picks the loader.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getCashList(swipyRefreshLayoutDirection);
        }
    });
    /**
     * Works like onRefreshCommand but goes through getDealCashList, whose no-customer branch loads
     * the pending-audit list instead of the common list.
     */
    public BindingCommand onDealRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getDealCashList(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Request parameter objects kept across calls. listParam carries the page number between
     * successive list loads, so replacing it mid-paging resets that state.
     */
    public CashModelListRequestParams modelTypeParam = new CashModelListRequestParams();
    public CashListRequestParams listParam = new CashListRequestParams();
    public RequestParams configParam = new RequestParams();

    public CashHomeListViewModel() {
    }

    /**
     * 首页收支类型归类查询接口
     */
    public void getCashHomeModelTypeList() {
        // Sends modelTypeParam as currently filled. On OK the category list replaces
        // modelTypeData.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashHomeModelTypeList(modelTypeParam, new Observer<BaseResponse<List<CashHomeTypeListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only shows its message, and modelTypeData keeps its
                        // previous value.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashHomeTypeListBean>> baseResponse) {
                        // With the constant on the left of equals, a null response code reaches
                        // the final API_ERROR branch rather than throwing.
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            modelTypeData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * @param swipyRefreshLayoutDirection 刷新方向，顶部刷新为加载列表的第一页，底部刷新为加载列表的下一页
     */
    public void getCashList(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // A non-empty customer id in listParam switches to the permission-checked endpoint, while
        // a null or empty id uses the common query. For example, a TOP pull with a customer id set
        // goes to getCashListAmountAuth with page 1.
        if (TextUtils.isEmpty(listParam.getCsr_customer_id())) {
            getCashListCommon(swipyRefreshLayoutDirection);
        } else {
            getCashListAmountAuth(swipyRefreshLayoutDirection);
        }
    }

    /**
     * @param swipyRefreshLayoutDirection 刷新方向，顶部刷新为加载列表的第一页，底部刷新为加载列表的下一页
     */
    public void getDealCashList(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Same split as getCashList, except that without a customer id the pending-audit endpoint
        // is used. With a customer id, both entry points share getCashListAmountAuth.
        if (TextUtils.isEmpty(listParam.getCsr_customer_id())) {
            getCashAuditList(swipyRefreshLayoutDirection);
        } else {
            getCashListAmountAuth(swipyRefreshLayoutDirection);
        }
    }

    /**
     * 通用查询方法 获取客户收支列表
     *
     * @param swipyRefreshLayoutDirection 刷新方向，顶部刷新为加载列表的第一页，底部刷新为加载列表的下一页
     */
    private void getCashListCommon(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // A top pull shows the refresh indicator and restarts at page 1. A bottom pull asks for
        // the page after the one last requested.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.setPage(1);
        } else {//底部刷新
            int page = listParam.getPage();
            // The page is advanced before the request and rolled back if the bottom load fails,
            // so the next pull requests that page again.
            listParam.setPage(page + 1);
        }
        // Captures the page sent with this request, so restorePage can tell whether a later pull
        // has already changed listParam by the time this one fails.
        final int requestedPage = listParam.getPage();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashList(listParam, new Observer<BaseResponse<CashListBean>>() {

                    @Override
                    public void onCompleted() {
                        // Hides the refresh indicator after a successful stream. onError hides it
                        // separately, because an RxJava observer receives either onCompleted or
                        // onError, never both.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed bottom load undoes the page advance, so the next bottom pull
                        // asks for the same page again. A failed top load leaves page 1 in place.
                        restorePage(swipyRefreshLayoutDirection, requestedPage);
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<CashListBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Names are filled into the items before they are published, so
                            // observers see add_user_name already set.
                            putUserName(baseResponse);
                            //保存客户相关信息
                            CashDataManage.getCashCsrCustomerInfo(baseResponse);
                            // A top pull replaces the list. A bottom pull appends the new page to
                            // the list already held and sets that same list object again, so
                            // observers are notified.
                            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                                cashListData.setValue(baseResponse.getData().getItems());
                            } else {
                                // Holds the list stored by the previous load of this screen. It is
                                // mutated in place before setValue runs.
                                List<CashListBean.ItemsBean> cashListBeans = cashListData.getValue();
                                cashListBeans.addAll(baseResponse.getData().getItems());
                                cashListData.setValue(cashListBeans);
                            }

                            // End of list is detected when the accumulated size equals total_num.
                            // For example, total_num 45 loaded 20 at a time reaches 45 on the
                            // third page, so only TOP stays enabled and the end flag is set.
                            if (cashListData.getValue().size() == baseResponse.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                listEndFlagData.setValue(true);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                listEndFlagData.setValue(false);
                            }
                            // Runs after the end check. With no items and total_num 0, the end
                            // flag was just set to true, and this resets it to false while raising
                            // the empty-data event.
                            if (cashListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                listEndFlagData.setValue(false);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            // A non-OK, non-relogin code leaves cashListData and the page number
                            // unchanged and only reports the description.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /** A failed bottom load rolls the page back, unless a later request has moved it on. */
    private void restorePage(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection, int requestedPage) {
        // For example, a bottom pull from page 2 requests page 3 and fails: if listParam still
        // holds 3, it returns to 2. If a top pull has meanwhile set page 1, that value is left
        // alone.
        if (swipyRefreshLayoutDirection != SwipyRefreshLayoutDirection.TOP && listParam.getPage() == requestedPage) {
            listParam.setPage(requestedPage - 1);
        }
    }

    /**
     * 获取待审核收支列表
     *
     * @param swipyRefreshLayoutDirection 刷新方向，顶部刷新为加载列表的第一页，底部刷新为加载列表的下一页
     */
    private void getCashAuditList(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Paging, page rollback and result handling match getCashListCommon; only the endpoint
        // called differs.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.setPage(1);
        } else {//底部刷新
            int page = listParam.getPage();
            listParam.setPage(page + 1);
        }
        final int requestedPage = listParam.getPage();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashAuditList(listParam, new Observer<BaseResponse<CashListBean>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        restorePage(swipyRefreshLayoutDirection, requestedPage);
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<CashListBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            putUserName(baseResponse);
                            CashDataManage.getCashCsrCustomerInfo(baseResponse);
                            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                                cashListData.setValue(baseResponse.getData().getItems());
                            } else {
                                List<CashListBean.ItemsBean> cashListBeans = cashListData.getValue();
                                cashListBeans.addAll(baseResponse.getData().getItems());
                                cashListData.setValue(cashListBeans);
                            }

                            if (cashListData.getValue().size() == baseResponse.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                listEndFlagData.setValue(true);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                listEndFlagData.setValue(false);
                            }
                            if (cashListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                listEndFlagData.setValue(false);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });

    }

    /**
     * 收支账目权限查询方法 获取客户收支列表
     *
     * @param swipyRefreshLayoutDirection 刷新方向，顶部刷新为加载列表的第一页，底部刷新为加载列表的下一页
     */
    private void getCashListAmountAuth(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // Same paging as the other loaders, but the OK branch does not call
        // CashDataManage.getCashCsrCustomerInfo. Customer details are therefore only stored by the
        // two loaders used when no customer id is set.
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.setPage(1);
        } else {//底部刷新
            int page = listParam.getPage();
            listParam.setPage(page + 1);
        }
        final int requestedPage = listParam.getPage();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashListAuth(listParam, new Observer<BaseResponse<CashListBean>>() {

                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        restorePage(swipyRefreshLayoutDirection, requestedPage);
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<CashListBean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            putUserName(baseResponse);
                            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                                cashListData.setValue(baseResponse.getData().getItems());
                            } else {
                                List<CashListBean.ItemsBean> cashListBeans = cashListData.getValue();
                                cashListBeans.addAll(baseResponse.getData().getItems());
                                cashListData.setValue(cashListBeans);
                            }

                            if (cashListData.getValue().size() == baseResponse.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                listEndFlagData.setValue(true);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                listEndFlagData.setValue(false);
                            }
                            if (cashListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                listEndFlagData.setValue(false);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });

    }

    /**
     * 给对应的数据list添加用户名称
     */
    private void putUserName(BaseResponse<CashListBean> baseResponse) {
        // User lookups come from the response's __sys_dic_user block, keyed first by business id
        // and then by user id. The first key is the bus_id of the logged-in company.
        Map<String, Map<String, DynamicUser>> dynamicUsers = DataUtils.getSysDicUserMap(baseResponse.get__sys_dic_user());
        // When no dictionary is parsed, or none exists for this company, the items are left with
        // whatever add_user_name they arrived with.
        if (dynamicUsers == null) {
            return;
        }
        Map<String, DynamicUser> agentDynamicUser = dynamicUsers.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (agentDynamicUser == null) {
            return;
        }
        // Every item gets a name: an add_user_id missing from the map yields an empty string
        // rather than a null name.
        for (CashListBean.ItemsBean itemsBean : baseResponse.getData().getItems()) {
            DynamicUser dynamicUser = agentDynamicUser.get(itemsBean.getAdd_user_id());
            itemsBean.setAdd_user_name(dynamicUser != null ? dynamicUser.getNickname() : "");
        }
    }

    /**
     * 获取收支相关配置项设置
     */
    public void getCashConfig() {
        // Sends configParam, and on OK the returned list replaces configData. Unlike the other
        // requests here, onError shows no toast and raises no event.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashConfig(configParam, new Observer<BaseResponse<List<CashConfigBean>>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashConfigBean>> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            configData.setValue(baseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 提交业主可见状态
     */
    public void submitOwnerVisible(String record_id, String owner_visible) {
        // Each call builds its own RequestParams, so two submissions in flight carry their own
        // record_id and owner_visible values.
        RequestParams rp = new RequestParams();
        rp.put("record_id", record_id);
        rp.put("owner_visible", owner_visible);
        // The dialog is closed in onCompleted and in onError, since one of the two ends every
        // stream.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitOwnerVisible(rp, new Observer<BaseResponse>() {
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
                            // On success the view is told to refresh and the server description is
                            // shown. A failure code shows its description as a toast instead of
                            // raising the API_ERROR event the list loaders use.
                            refreshLiveData.setValue(true);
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
