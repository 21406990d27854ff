/*
 * Holds the paging state and LiveData behind the assign list. getClientListData rewrites page and
 * page_size in the shared params, keeps whatever filters the caller put in, and calls
 * getCustomerOrderList. It then publishes rows to listData, the swipe direction to
 * directionLiveData, a per-company user map to userMapLiveData, and spinner, error and empty
 * states through viewActionEvent. Each load also looks up button permissions again and reports
 * them on hasPermissionLiveDate. A load-more only works after a TOP load, because it parses the
 * stored page number.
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

public class AssignListExecuteViewModel extends BaseViewModel {
    /**
     * Load-more extends this same list instance in place, while a TOP load swaps in the server's
     * list.
     */
    public MutableLiveData<List<AssignListBean>> listData = new MutableLiveData();
    public MutableLiveData<Map<String, DynamicUser>> userMapLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData();
    public MutableLiveData<Boolean> hasPermissionLiveDate = new MutableLiveData<>();

    /**
     * Shared with the fragment, which writes the view and state filters; page and page_size are
     * managed here.
     */
    public RequestParams params = new RequestParams();
    /**
     * Loads with whatever params are already set, without putting the view or state filters
     * itself.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getClientListData(direction);
        }
    });

    public void getClientListData(final SwipyRefreshLayoutDirection direction) {
        // 执行单列表按钮权限
        getButtonList();
        // Saved before the paging change so that a failed TOP load can put it back.
        final String prevPage = params.get("page");
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // A TOP load shows the spinner and restarts at page 1. A load-more asks for the next
            // page: a stored page 2 becomes 3, and the onError branch turns it back into 2.
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            params.put("page", "1");
            params.put("page_size", Constants.PAGE_SIZE);
        } else {
            // Precondition: page must already hold a number here. A load-more before any TOP load
            // fails to parse, because no page has been stored yet.
            int page = Integer.parseInt(params.get("page"));
            params.put("page", (page + 1) + "");
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerOrderList(params, new Observer<BaseResponse<BaseJavaListResponseData<AssignListBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted follows onNext, so the spinner is hidden even when onNext returns
                // early on missing data.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                // Undoes the page increment so the next load-more asks for the same page again.
                // On a failed TOP load the earlier page is restored, or 0 if there was none.
                if (direction == SwipyRefreshLayoutDirection.TOP && prevPage != null) {
                    params.put("page", prevPage);
                } else {
                    int page = Integer.parseInt(params.get("page"));
                    params.put("page", (page - 1) + "");
                }
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<AssignListBean>> assignDatas) {
                if (Constants.RESPONSE_OK.equals(assignDatas.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    CrmDataManager.getAssignListCsrCustomerInfo(assignDatas);

                    // A response with no data object counts as empty. It returns before the rows
                    // or the swipe direction change, so listData keeps the rows from the last
                    // load.
                    if (assignDatas.getData() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                        return;
                    }

                    List<AssignListBean> items = assignDatas.getData().getItems();
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // A TOP load replaces the list. Load-more appends to the current list in
                        // place and sets it again, starting an empty list if none was set yet.
                        listData.setValue(items);
                    } else {
                        List<AssignListBean> valueListData = listData.getValue();
                        if (valueListData == null) {
                            valueListData = new ArrayList<>();
                        }
                        if (items != null) {
                            valueListData.addAll(items);
                        }
                        listData.setValue(valueListData);
                    }
                    if (assignDatas.getData() == null) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }
                    // When the loaded count reaches total_num, only top pull remains. For example,
                    // with total 25 and 20 rows loaded the direction is BOTH; after a next page of
                    // 5 the count is 25 and it becomes TOP. A null items list leaves the direction
                    // unchanged.
                    if (assignDatas.getData() != null && items != null) {
                        if (listData.getValue().size() == assignDatas.getData().getTotal_num()) {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                        }
                    }
                    // This runs after the merge, so a load-more that returns no rows keeps the
                    // existing rows and reports empty only when the whole list is empty.
                    if (listData.getValue() == null || listData.getValue().size() == 0) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                    }
                    setUserInfo(assignDatas);
                } else if (Constants.RESPONSE_RELOGIN.equals(assignDatas.getCode())) {
                    // A relogin code goes to loginOut; any other code is shown as an API error
                    // with the server description.
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, assignDatas.getDescription()));
                }
            }
        });
    }

    /**
     * Takes the user map for the logged-in company's bus_id from the per-company map built from
     * __sys_dic_user. A missing map at either level leaves userMapLiveData unchanged, so observers
     * keep any earlier map.
     */
    private void setUserInfo(BaseResponse<BaseJavaListResponseData<AssignListBean>> assignDatas) {
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(assignDatas.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> userMap = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (userMap == null) {
            return;
        }
        userMapLiveData.setValue(userMap);
    }


    /**
     * Looks up the buttons allowed on page_app_perform and posts true only when
     * app_btn_time_send_single is among them. A null or empty list and a failed lookup both post
     * false.
     */
    private void getButtonList() {
        new PagePermButton(BaseApplication.getInstance(), "page_app_perform", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                // true 显示
                if (null != buttonListBeans && buttonListBeans.size() > 0) {
                    // 服务经理通知，新单，单次有效
                    boolean hasPermission = false;
                    for (PageButtonBean.ButtonListBean buttonBean : buttonListBeans) {
                        if ("app_btn_time_send_single".equals(buttonBean.getIdentifier())) {
                            hasPermission = true;
                            // One matching identifier is enough, so the search stops at the first
                            // match.
                            break;
                        }
                    }
                    hasPermissionLiveDate.setValue(hasPermission);
                } else {
                    hasPermissionLiveDate.setValue(false);
                }
            }

            @Override
            public void buttonFailed(String message) {
                hasPermissionLiveDate.setValue(false);
            }
        });
    }


}
