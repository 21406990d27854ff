/*
 * Loads a paged contract list into LiveData for a pull-to-refresh screen, and sends contract
 * actions through the GeneralServiceBiz singleton. fetchData keeps the page number in the shared
 * params field. A TOP refresh resets it to 1, any other direction adds one, and the observer takes
 * one back when a load-more fails. Each successful page gets user nicknames and customer-service
 * clients filled in from dictionaries in the response. It then replaces or extends
 * contactItemV2LiveData, and directionLiveData tells the view whether loading more is still
 * possible. Discard and delete re-run a TOP fetch on success. Other outcomes reach the view
 * through viewActionEvent, toasts or loginOut.
 */
package com.lorlaren.common_code.pages.stop.chang_node;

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
 * The LiveData fields are public so the bound view can observe them. withoutPermission must be set
 * before fetchData runs, because it decides which list endpoint is called.
 */
public class ChangNodeListViewModel extends BaseViewModel {
    //刷新的方向
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    //下拉列表数据
    public MutableLiveData<List<ContactListBean>> contactItemV2LiveData = new MutableLiveData<>();

    //合同类型
    public MutableLiveData<List<ContractType>> contractTypeLiveData = new MutableLiveData<>();
    //合同状态
    public MutableLiveData<List<Item>> contractStatusLiveData = new MutableLiveData<>();

    //全部的数量
    public MutableLiveData<Integer> totalNumLiveData = new MutableLiveData<>();

    //公司信息
    public MutableLiveData<OlcaCompanyInfoBean> busInfoLiveData = new MutableLiveData<>();

    //不带权限
    public boolean withoutPermission;

    /**
     * 刷新命令，下拉刷新，上拉加载
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The swipe direction from the layout is passed straight to fetchData, which decides
            // between a refresh and a load-more.
            fetchData(direction);
        }
    });

    //参数
    public RequestParams params = new RequestParams();

    //刷新数据
    public void fetchData(final SwipyRefreshLayoutDirection direction) {
        // page_size and bus_id are written again on every call. page is the only key whose value
        // carries over from one call to the next.
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        //加载时显示状态为正在加载
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // Only a TOP refresh posts SHOW_REFRESH_LAYOUT. The matching DISMISS comes from the
            // observer's onCompleted.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
        } else {
            // Load-more reads the last page sent and adds one, so page 2 becomes 3. It relies on
            // an earlier TOP fetch having put page into params.
            int pageNum = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(pageNum + 1));

        }

        // Both endpoints take the same params and the same kind of observer, so paging behaves the
        // same whichever one is chosen.
        if (withoutPermission) {//不带权限的数据
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWithoutPermContactContentList(params, getObserver(direction));
        } else {
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactContentList(params, getObserver(direction));
        }
    }

    /**
     * The observer captures the direction so its callbacks know whether the request was a refresh
     * or a load-more.
     */
    private Observer<BaseResponse<BaseListResponseData<ContactListBean>>> getObserver(final SwipyRefreshLayoutDirection direction) {
        return new Observer<BaseResponse<BaseListResponseData<ContactListBean>>>() {
            @Override
            public void onCompleted() {
                // Under the RxJava contract, onCompleted does not follow onError, so a failed
                // request reaches the view only as NET_ERROR.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                // This undoes the earlier increment. If a load-more moved page from 2 to 3 and
                // failed, page goes back to 2, and the next pull asks for 3 again. A TOP refresh
                // needs no undo because it always sends 1.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int pageNum = Integer.parseInt(params.get("page"));
                    params.put("page", String.valueOf(pageNum - 1));
                }
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContactListBean>> response) {
                // The response code decides the branch: OK, re-login, no-permission, or anything
                // else.
                if (Constants.RESPONSE_OK.equals(response.getCode())) { // 请求成功

                    // Returns before any LiveData changes, so the list and total already shown
                    // stay as they were, and the view only receives EMPTY_DATA.
                    if (response.getData() == null || response.getData().getList() == null) {//如果数据为空
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        return;
                    }
                    //显示用户仅自己名称
                    putUserName(response);
                    //显示客服名称
                    putCsrCustomerUser(response);

                    // The server total is stored before the merge and is used just below to decide
                    // whether more pages remain.
                    totalNumLiveData.setValue(response.getData().getTotal());
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A refresh replaces the whole list with the first page.
                        contactItemV2LiveData.setValue(response.getData().getList());
                    } else {
                        // A load-more appends to the list already held in LiveData, then sets that
                        // same instance again so observers are notified.
                        List<ContactListBean> newUnitList = contactItemV2LiveData.getValue();
                        newUnitList.addAll(response.getData().getList());
                        contactItemV2LiveData.setValue(newUnitList);
                    }

                    //正在加载，和加载完成后的状态
                    if (contactItemV2LiveData.getValue().size() >= response.getData().getTotal()) {
                        //如果已经大于了总数 就设为下拉
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        // The accumulated size is compared with the server total. With a total of
                        // 25 and pages of 10, sizes 10 and 20 give BOTH, which keeps load-more
                        // available. At 25 the size reaches the total and only TOP is allowed.
                        directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // An OK response with an empty list still sets the LiveData above, then also
                    // posts the EMPTY_DATA message.
                    if (contactItemV2LiveData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {//账号已经在异地登录
                    // For the re-login code, the server's description is shown as a toast before
                    // the session is ended.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) { // 请求参数错误
                    // The no-permission code and any other unknown code both reach the view as
                    // API_ERROR with the server's description.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                }
            }
        };
    }

    /**
     * 显示用户仅自己名称
     *
     * @param response
     */
    private void putUserName(BaseResponse<BaseListResponseData<ContactListBean>> response) {
        // The user dictionary is keyed first by bus_id and then by user id as a string. Only the
        // current company's inner map is used.
        Map<String, Map<String, DynamicUser>> stringMap = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (stringMap == null) {
            return;
        }
        Map<String, DynamicUser> stringDynamicUserMap = stringMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (stringDynamicUserMap == null) {
            return;
        }
        if (response.getData().getList() == null) {
            return;
        }
        for (ContactListBean contactListBean : response.getData().getList()) {
            // Contacts with an empty add_user_id are left untouched.
            if (!TextUtils.isEmpty(contactListBean.getAdd_user_id())) {
                String userName = "";
                DynamicUser dynamicUser = stringDynamicUserMap.get("" + contactListBean.getAdd_user_id());
                if (dynamicUser != null) {
                    userName = dynamicUser.getNickname();
                }
                // A user id that is not in the dictionary is written as an empty name, so it does
                // not keep any earlier value.
                contactListBean.setAdd_user_name(userName);
            }

        }

    }


    /**
     * 显示客服名称
     */
    private void putCsrCustomerUser(BaseResponse<BaseListResponseData<ContactListBean>> response) {

        // This runs only when a customer-service dictionary string is present. onNext has already
        // excluded a null data object or list before calling here.
        if (response != null && !TextUtils.isEmpty(response.get__sys_dic_csr())) {
            if (response.getData().getList().size() == 0) {
                //如果返回的清单没有
                return;
            }
            //客户列表
            Map<String, CsrClient> sysDicCsrUserMap = DataUtils.getSysDicCsrUserMap(response.get__sys_dic_csr());
            if (sysDicCsrUserMap == null) {
                return;
            }
            List<ContactListBean> originData = response.getData().getList();
            for (int i = 0; i < originData.size(); i++) {
                ContactListBean contact = originData.get(i);
                // The int customer id is turned into a string to match the dictionary keys.
                // Contacts with no match keep their current csrClient.
                int customerId = contact.getCsr_customer_id();
                if (sysDicCsrUserMap.containsKey(String.valueOf(customerId))) {
                    contact.setCsrClient(sysDicCsrUserMap.get(String.valueOf(customerId)));
                }
            }
        }
    }



    /**
     * 获取合同类型
     */
    public void getContactType() {
        // On an OK code the type list is published. Any other code is shown as a toast with the
        // server's description.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList(new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractType>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) { // 请求成功
                    contractTypeLiveData.setValue(response.getData().getList());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 合同状态
     */
    public void getContactStatus() {
        // The status endpoint returns the item list directly as data, with no list wrapper, so it
        // is published as it is.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactStatusList(new Observer<BaseResponse<List<Item>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<Item>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) { // 请求成功
                    contractStatusLiveData.setValue(response.getData());
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 废弃合同
     */
    public void doContactListDiscard(final ContactListBean contactListBean) {
        ContractDiscardParam contractDiscardParam = new ContractDiscardParam();
        contractDiscardParam.setBus_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        contractDiscardParam.setId(contactListBean.getId());
        // The stored user id string is parsed to an int for update_user_id.
        contractDiscardParam.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(BaseApplication.getInstance())));
        // The loading dialog is closed in both onCompleted and onError, so it closes however the
        // request ends.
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
                if (Constants.RESPONSE_OK.equals(response.getCode())) { // 请求成功
                    //刷新界面数据
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    // The TOP fetch is started first, then the server's message is toasted.
                    showToast(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {//账号已经在异地登录
                    // Unlike in fetchData, re-login here goes straight to loginOut without a
                    // toast.
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }


    /**
     * 发起签署流程
     */
    public void doContactFlowStart(final ContactListBean contactListBean) {
        OlcaToSignParam olcaToSignParam = new OlcaToSignParam();
        // The contract id is sent as a string. A successful start only shows a toast and does not
        // reload the list.
        olcaToSignParam.setId(String.valueOf(contactListBean.getId()));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactFlowStart(olcaToSignParam, new Observer<BaseResponse<String>>() {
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
                if (Constants.RESPONSE_OK.equals(response.getCode())) { // 请求成功
                    showToast(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {//账号已经在异地登录
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }


    /**
     * 删除电子化协议
     */
    public void doContactDelete(final ContactListBean contactListBean) {
        // This local params hides the paging field, so a delete request leaves the page number
        // used by fetchData unchanged.
        RequestParams params = new RequestParams();
        params.put("id", "" + contactListBean.getId());
        // The same contract id is sent under both id and olcaId.
        params.put("olcaId", "" + contactListBean.getId());
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactDelete(params, new Observer<BaseResponse<String>>() {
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
                if (Constants.RESPONSE_OK.equals(response.getCode())) { // 请求成功
                    //刷新界面数据
                    fetchData(SwipyRefreshLayoutDirection.TOP);
                    // As with discard, the list is reloaded from page 1 before the toast appears.
                    showToast(response.getDescription());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {//账号已经在异地登录
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 公司信息
     */
    public void getBusInfo() {
        RequestParams requestParams = new RequestParams();
        // The company info comes back through busInfoLiveData. A failed code shows a toast, and
        // the re-login code calls loginOut.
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
                if (Constants.RESPONSE_OK.equals(response.getCode())) {//请求成功
                    busInfoLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {//账号已经在异地登录
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

}
