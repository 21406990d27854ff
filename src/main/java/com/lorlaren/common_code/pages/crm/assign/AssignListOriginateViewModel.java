/*
 * Loads assignment orders one page at a time into LiveData for the list screen and keeps paging
 * state in the shared params map. getClientListData first starts a button-permission check. A TOP
 * load then resets to page 1 with 24 rows, and any other direction increments page. On an OK reply
 * it replaces or appends to listData, sets the allowed pull direction by comparing the list size
 * with total_num, and publishes the user map for the current company. A network error rolls page
 * back, a relogin code logs out, and other codes emit API_ERROR.
 */
package com.lorlaren.common_code.pages.crm.assign;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AssignListBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.crm.CrmDataManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 派单列表（按订单状态筛选）
 */
public class AssignListOriginateViewModel extends BaseViewModel {
    /**
     * Holds the full list shown so far; pull-up loads add to this same list object and set it
     * again.
     */
    public MutableLiveData<List<AssignListBean>> listData = new MutableLiveData<>();
    public MutableLiveData<Map<String, DynamicUser>> userMapLiveData = new MutableLiveData<>();
    /**
     * TOP once the loaded list size equals total_num, BOTH while more items remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * True only when the page's button list contains the timed-send identifier; false for an
     * empty, null or failed button list.
     */
    public MutableLiveData<Boolean> hasPermissionLiveDate = new MutableLiveData<>();
    /**
     * Shared request map. Callers put "view" and "state", and this class manages "page" and
     * "pageSize". Values persist between calls, which pull-up paging depends on.
     */
    public RequestParams params = new RequestParams();

    /**
     * 获取客户列表数据
     */
    public void getClientListData(final SwipyRefreshLayoutDirection direction) {
        // Starts a separate permission request on every load, independent of the list request.
        getButtonList();
        // Saved before any change so that a failed TOP load can put the earlier page back.
        final String prevPage = params.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            params.put("pageSize", "24");
        } else {
            // Pull-up needs a page already in params, so a TOP load must have run first; otherwise
            // parseInt receives null and throws. pageSize keeps its earlier value of 24.
            int page = Integer.parseInt(params.get("page"));
            page = page + 1;
            params.put("page", String.valueOf(page));
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOrderList(params, new Observer<BaseResponse<BaseJavaListResponseData<AssignListBean>>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Undoes the page increment so the next pull-up asks for the same page again. On a
                // failed TOP load the earlier page is restored, or 0 if there was none.
                if (direction == SwipyRefreshLayoutDirection.TOP && prevPage != null) {
                    params.put("page", prevPage);
                } else {
                    int page = Integer.parseInt(params.get("page"));
                    page = page - 1;
                    params.put("page", String.valueOf(page));
                }
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<AssignListBean>> assignDatas) {
                if (Constants.RESPONSE_OK.equals(assignDatas.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    //处理用户信息
                    CrmDataManager.getAssignListCsrCustomerInfo(assignDatas);
                    // A null data block shows the empty message and returns, leaving listData, the
                    // direction and the user map unchanged.
                    if (assignDatas.getData() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        return;
                    }
                    List<AssignListBean> assignListBeans = assignDatas.getData().getItems();
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        listData.setValue(assignListBeans);
                    } else {
                        // Appends to the list already held in the LiveData and sets it again. A
                        // missing list is started empty.
                        List<AssignListBean> oldAssignLists = listData.getValue();
                        if (oldAssignLists == null) {
                            oldAssignLists = new ArrayList<>();
                        }
                        if (assignListBeans != null) {
                            oldAssignLists.addAll(assignListBeans);
                        }
                        listData.setValue(oldAssignLists);
                    }

                    if (assignDatas.getData() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }
                    //设置swipereflayout的状态
                    if (assignDatas.getData() != null && assignListBeans != null) {
                        // The whole list size is compared, not the page size. Example with
                        // total_num 30: page 1 brings 24 rows and 24 differs from 30, so BOTH is
                        // set. Page 2 brings 6 rows, making 30, so only TOP remains.
                        if (listData.getValue().size() == assignDatas.getData().getTotal_num()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }

                    // Checked after the update, so an empty first page, or a list that is still
                    // empty after an append, shows the empty message.
                    if (listData.getValue() == null || listData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    //处理user_map
                    setUserInfo(assignDatas);
                } else if (Constants.RESPONSE_RELOGIN.equals(assignDatas.getCode())) {
                    //重新登录
                    loginOut();
                } else {
                    // Any other code emits API_ERROR with the server description, and page keeps
                    // the value that was sent.
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, assignDatas.getDescription()));
                }
            }
        });
    }

    //处理user_info
    private void setUserInfo(BaseResponse<BaseJavaListResponseData<AssignListBean>> result) {
        // The dictionary is keyed first by bus id. The inner map for the logged-in company's bus
        // id is published, and a missing level at either step leaves userMapLiveData as it was.
        Map<String, Map<String, DynamicUser>> info = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (info == null) {
            return;
        }
        Map<String, DynamicUser> busInfo = info.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (busInfo == null) {
            return;
        }

        userMapLiveData.setValue(busInfo);

    }

    /**
     * 获取按钮的权限
     */
    private void getButtonList() {
        new PagePermButton(BaseApplication.getInstance(), "page_app_perform", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                boolean hasPermission;
                // The flag starts false and becomes true only when an entry's identifier matches;
                // the loop stops at the first match.
                if (buttonList != null && buttonList.size() > 0) {
                    hasPermission = false;
                    for (PageButtonBean.ButtonListBean button : buttonList) {
                        if ("app_btn_time_send_single".equals(button.getIdentifier())) {
                            hasPermission = true;
                            break;
                        }
                    }
                    hasPermissionLiveDate.setValue(hasPermission);
                } else {
                    hasPermissionLiveDate.setValue(false);
                }
            }

            @Override
            public void buttonFailed(String msg) {
                hasPermissionLiveDate.setValue(false);
            }
        });
    }

    /**
     * A refresh entry point for data binding; it does not set "view" or "state", so these must
     * already be in params.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getClientListData(direction);
        }
    });

}
