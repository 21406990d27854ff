/*
 * Loads the paged assign-order list for a list screen and publishes the rows, the current
 * company's user map, the allowed swipe directions and a send-permission flag through LiveData. A
 * TOP swipe resets paging to page 1 and replaces the list, while any other direction requests the
 * next page and appends it. One shared params object holds the page number between calls, and the
 * page is rolled back when a request fails. Each list load also re-queries the page buttons to
 * refresh the permission flag.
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

public class AssignListViewModel extends BaseViewModel {
    public MutableLiveData<List<AssignListBean>> listData = new MutableLiveData<>();
    public MutableLiveData<Map<String, DynamicUser>> userMapLiveData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasPermissionLiveDate = new MutableLiveData<>();

    /**
     * Shared across all loads. The non-TOP branch parses the stored "page", so it relies on an
     * earlier TOP load having set it.
     */
    RequestParams params = new RequestParams();

    public AssignListViewModel() {
    }

    /**
     * Bound to the refresh layout; it forwards the swipe direction straight into
     * getClientListData.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getClientListData(swipyRefreshLayoutDirection);
        }
    });


    public void getClientListData(final SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        getButtonList();
        // Captured before the page is changed so that onError can restore it.
        final String previousPage = params.get("page");
        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {

            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            // For example, after pages 1 to 3 have been loaded, a TOP swipe resets to page "1"
            // with 24 rows per page.
            params.put("page", "1");
            params.put("pageSize", "24");

        } else {
            int page = Integer.parseInt(params.get("page"));
            // For example, a stored "2" becomes "3" for the load-more request.
            params.put("page", String.valueOf(page + 1));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerOrderList(params, new Observer<BaseResponse<BaseJavaListResponseData<AssignListBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        // A failed TOP refresh restores the page captured earlier, so a later
                        // load-more continues from where it was; a failed load-more steps back one
                        // page, for example from "4" to "3". If there was no earlier page, the
                        // else branch decrements "1" to "0", so the next load-more asks for page
                        // 1.
                        if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP && previousPage != null) {
                            params.put("page", previousPage);
                        } else {
                            int page = Integer.parseInt(params.get("page"));
                            params.put("page", String.valueOf(page - 1));
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<AssignListBean>> assignDatas) {
                        if (Constants.RESPONSE_OK.equals(assignDatas.getCode())) {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            CrmDataManager.getAssignListCsrCustomerInfo(assignDatas);
                            // With no data block, the empty message is shown and processing stops,
                            // so neither the list nor the user map is updated.
                            if (null == assignDatas.getData()) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                                return;
                            }
                            List<AssignListBean> list = assignDatas.getData().getItems();
                            // A TOP swipe replaces the rows with the new page. Otherwise the new
                            // rows are appended to the list already held, and that same instance
                            // is set again so observers are notified.
                            if (swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP) {
                                listData.setValue(list);
                            } else {
                                List<AssignListBean> beanList = listData.getValue();
                                if (beanList == null) {
                                    beanList = new ArrayList<>();
                                }
                                if (list != null) {
                                    beanList.addAll(list);
                                }
                                listData.setValue(beanList);
                            }
                            if (null == assignDatas.getData()) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }
                            if (assignDatas.getData() != null && list != null) {
                                // Only pull-down is allowed once the loaded count equals
                                // total_num; otherwise both directions are allowed. For example,
                                // with 30 in total, page 1 gives 24 rows (BOTH), and page 2 adds 6
                                // rows for 30 (TOP).
                                if (listData.getValue().size() == assignDatas.getData().getTotal_num()) {
                                    directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                } else {
                                    directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                }
                            }
                            // Covers a successful response whose items are null or empty.
                            if (listData.getValue() == null || listData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                            setUserInfo(assignDatas);
                        } else if (Constants.RESPONSE_RELOGIN.equals(assignDatas.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, assignDatas.getDescription()));
                        }
                    }
                });
    }


    /**
     * Builds the per-company user maps from the response and publishes only the current company's
     * map, keyed by bus_id. If either level is missing, nothing is set and observers keep the
     * previous value.
     */
    private void setUserInfo(BaseResponse<BaseJavaListResponseData<AssignListBean>> baseResponse) {
        Map<String, Map<String, DynamicUser>> map = DataUtils.getSysDicUserMap(baseResponse.get__sys_dic_user());
        if (map == null) {
            return;
        }
        Map<String, DynamicUser> item = map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (item == null) {
            return;
        }
        userMapLiveData.setValue(item);
    }

    /**
     * The flag is true only when "app_btn_time_send_single" appears among the buttons for
     * "page_app_perform". An empty list, a null list or a failed lookup all publish false.
     */
    private void getButtonList() {
        new PagePermButton(BaseApplication.getInstance(), "page_app_perform", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                if (list != null && list.size() > 0) {
                    boolean isHasPermission = false;
                    for (PageButtonBean.ButtonListBean buttonListBean : list) {
                        if ("app_btn_time_send_single".equals(buttonListBean.getIdentifier())) {
                            isHasPermission = true;
                            break;
                        }
                    }
                    hasPermissionLiveDate.setValue(isHasPermission);

                } else {
                    hasPermissionLiveDate.setValue(false);

                }
            }

            @Override
            public void buttonFailed(String desc) {
                hasPermissionLiveDate.setValue(false);
            }
        });
    }

}
