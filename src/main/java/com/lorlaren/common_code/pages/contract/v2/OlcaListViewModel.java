/*
 * Backs a paged contract list screen: it fetches pages of ContactListBean from one of three
 * endpoints, merges or replaces them in contactItemV2LiveData, and tells the swipe layout whether
 * loading more is still possible. The shared params object carries the page number between calls,
 * so a bottom swipe builds on the page a top refresh started, and failures roll that page back.
 * Each loaded page has user nicknames and client records filled in from side dictionaries that
 * come back in the same response. Other calls load filter options, company info, or discard, start
 * or delete a contract, and some of these refresh the list from page one.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContactListBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.OlcaCompanyInfoBean;
import com.lorlaren.common_code.bean.params.ContractDiscardParam;
import com.lorlaren.common_code.bean.params.OlcaToSignParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Results go out through LiveData fields, and one-shot UI signals such as refresh spinners, empty
 * views and errors go through the inherited viewActionEvent.
 */
public class OlcaListViewModel extends BaseViewModel {

    /**
     * TOP means everything is loaded, so only pull-to-refresh is allowed. BOTH means more pages
     * remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ContactListBean>> contactItemV2LiveData = new MutableLiveData<>();

    public MutableLiveData<List<ContractType>> contractTypeLiveData = new MutableLiveData<>();

    public MutableLiveData<List<Item>> contractStatusLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> totalNumLiveData = new MutableLiveData<>();

    public MutableLiveData<OlcaCompanyInfoBean> busInfoLiveData = new MutableLiveData<>();

    /**
     * Bound to the swipe layout, so either swipe direction goes straight to fetchData with that
     * direction.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            fetchData(direction);
        }
    });

    /**
     * Shared across every list fetch, and it holds the current "page", so paging state lives here
     * and not in the LiveData.
     */
    public RequestParams params = new RequestParams();

    /**
     * Selects the no-permission endpoint in fetchData, but only when isGroupCompany is false.
     */
    public boolean withoutPermission; // 无权限查看

    /**
     * When true, the group endpoint is used no matter what withoutPermission holds.
     */
    public boolean isGroupCompany = false; // 是否是集团公司

    /**
     * A TOP call resets to page 1 and shows the refresh spinner. Any other direction reads the
     * stored page and adds one, so a TOP fetch must have set "page" first, or parsing it would
     * fail.
     */
    public void fetchData(SwipyRefreshLayoutDirection direction) {

        params.put("page_size", Constants.PAGE_SIZE);
        // Page size and company id are written again on every call, so a change of company after
        // login is picked up on the next fetch.
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id()); // 获取公司id
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");

        } else {
            // For example, a stored "3" becomes "4" before the request. rollbackPage takes it back
            // to "3" if the request fails.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }

        // Only one endpoint is called per fetch, and all three share the same observer logic.
        if (isGroupCompany) {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactContentListByGroup(params, getObserver(direction));
        } else if (withoutPermission) {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWithoutPermContactContentList(params, getObserver(direction));
        } else {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactContentList(params, getObserver(direction));
        }

    }

    /**
     * The direction is captured so the callbacks can tell a replace from an append, and know
     * whether a failure needs a page rollback.
     */
    private Observer<BaseResponse<BaseListResponseData<ContactListBean>>> getObserver(SwipyRefreshLayoutDirection direction) {
        return new Observer<BaseResponse<BaseListResponseData<ContactListBean>>>() {

            @Override
            public void onCompleted() {
                // RxJava 1 calls onCompleted only when the stream ends without an error, so this
                // dismissal does not run after onError.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                rollbackPage(direction);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext( BaseResponse<BaseListResponseData<ContactListBean>> response) {
                // Handles success, relogin, no permission and other codes. Both non-relogin
                // failure branches roll back the page and report the description as an API_ERROR.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A missing data or list shows the empty state and returns early, leaving the
                    // current list and page value as they are.
                    if (response.getData() == null || response.getData().getList() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        return;
                    }
                    // Enrichment changes the beans in place before they are published, so
                    // observers see the names and client records already filled.
                    putUserName(response);
                    putCsrCustomerUser(response);
                    totalNumLiveData.setValue(response.getData().getTotal());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        contactItemV2LiveData.setValue(response.getData().getList());
                    } else {
                        // Appending reuses the list already held by the LiveData and sets it
                        // again, so observers fire even though the list object is the same.
                        List<ContactListBean> data = contactItemV2LiveData.getValue();
                        data.addAll(response.getData().getList());
                        contactItemV2LiveData.setValue(data);
                    }
                    // For example, with total 25, holding 20 items gives BOTH, while holding 25
                    // gives TOP and turns off loading more.
                    if (contactItemV2LiveData.getValue().size() >= response.getData().getTotal()) {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // A successful page that leaves the list empty also shows the empty state, so
                    // a zero-result search looks the same as missing data.
                    if (contactItemV2LiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A relogin response does not roll the page back, because the session is ended
                    // instead.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    rollbackPage(direction);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    rollbackPage(direction);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        };
    }

    /**
     * Only bottom fetches advanced the page, so only they are undone. The page never goes below 1.
     */
    private void rollbackPage(SwipyRefreshLayoutDirection direction) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int page = Integer.parseInt(params.get("page"));
            if (page > 1) {
                params.put("page", String.valueOf(page - 1));
            }
        }
    }

    /**
     * Looks up the inner map by the first item's bus_id and uses it for every item, so all items
     * are assumed to share that company. A null dictionary or a missing company map leaves every
     * name untouched.
     */
    private void putUserName(BaseResponse<BaseListResponseData<ContactListBean>> response) {
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        if (response.getData().getList() != null  && response.getData().getList().size() != 0) {
            Map<String, DynamicUser> dynamicUserMap = sysDicUserMap.get(response.getData().getList().get(0).getBus_id());
            if (dynamicUserMap == null) {
                return;
            }

            if (response.getData().getList() == null) {
                return;
            }
            for (ContactListBean contactListBean : response.getData().getList()) {
                // Items without an add_user_id keep their existing name. A known id with no
                // dictionary entry gets an empty name instead of a stale one.
                if (!TextUtils.isEmpty(contactListBean.getAdd_user_id())) {
                    String add_user_id = contactListBean.getAdd_user_id();
                    DynamicUser dynamicUser = dynamicUserMap.get(""+add_user_id);
                    contactListBean.setAdd_user_name(dynamicUser == null ? "" : dynamicUser.getNickname());
                }
            }

        }

    }

    /**
     * Runs only after onNext has checked that data and list are non-null, which the size check
     * below relies on.
     */
    private void putCsrCustomerUser(BaseResponse<BaseListResponseData<ContactListBean>> response) {
        if (response == null || TextUtils.isEmpty(response.get__sys_dic_csr()))
            return;

        if (response.getData().getList().size() == 0)
            return;

        Map<String, CsrClient> map = DataUtils.getSysDicCsrUserMap(response.get__sys_dic_csr());
        if (map == null) {
            return;
        }
        List<ContactListBean> list = response.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            ContactListBean bean = list.get(i);
            // The dictionary is keyed by strings, so the int id is converted. For example, 42 is
            // looked up as "42". Unmatched items keep whatever client they already had.
            int csr_customer_id = bean.getCsr_customer_id();
            if (map.containsKey(String.valueOf(csr_customer_id))) {
                bean.setCsrClient(map.get(String.valueOf(csr_customer_id)));
            }
        }
    }

    public OlcaListViewModel() {

    }

    /**
     * Loads the contract type filter options. Network errors are ignored here, so the type list
     * simply stays unset.
     */
    public void getContactType() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList(new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractType>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    contractTypeLiveData.setValue(response.getData().getList());

                } else {
                    showToast(response.getDescription());

                }
            }
        });
    }


    /**
     * Loads the status filter items in the same way as the type list. Only success publishes, and
     * other codes show the server description.
     */
    public void getContactStatus() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactStatusList(new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<Item>> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    contractStatusLiveData.setValue(response.getData());

                } else {
                    showToast(response.getDescription());

                }
            }
        });
    }

    /**
     * The current user id must be a numeric string, because it is parsed to an int for
     * update_user_id.
     */
    public void doContactListDiscard(ContactListBean contractItemBean) {
        ContractDiscardParam contractDiscardParam = new ContractDiscardParam();
        contractDiscardParam.setBus_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        contractDiscardParam.setId(contractItemBean.getId());
        contractDiscardParam.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(BaseApplication.getInstance())));

        // The loading dialog is closed by whichever terminal callback runs, onCompleted or
        // onError.
        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactListDiscard(contractDiscardParam, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // A successful discard reloads from page 1, so the list and the total reflect
                    // the change instead of being patched locally.
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    showToast(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Starts the flow for one contract by its id. Unlike discard and delete, success only shows a
     * toast and does not reload the list.
     */
    public void doContactFlowStart(ContactListBean contactItemBean) {
        OlcaToSignParam contractStartParam = new OlcaToSignParam();
        contractStartParam.setId(String.valueOf(contactItemBean.getId()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactFlowStart(contractStartParam, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    showToast(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Uses its own RequestParams, so the shared paging params are not changed by a delete.
     */
    public void doContactDelete(ContactListBean contractItemBean) {

        RequestParams requestParams = new RequestParams();
        // The same contract id is sent under both "id" and "olcaId".
        requestParams.put("id", contractItemBean.getId() +"");
        requestParams.put("olcaId", contractItemBean.getId()+"");
        requestParams.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());

        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactDelete(requestParams, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    showToast(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Fetches company details with a separate params object and publishes them to busInfoLiveData.
     * A relogin code logs out, and any other failure shows a toast.
     */
    public void getBusInfo() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBusInfo(requestParams, new Observer<BaseResponse<OlcaCompanyInfoBean>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<OlcaCompanyInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    busInfoLiveData.setValue(response.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

}
