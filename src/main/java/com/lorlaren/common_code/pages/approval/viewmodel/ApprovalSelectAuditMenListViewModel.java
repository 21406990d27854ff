/*
 * Pages through the site's users for choosing audit men, marking each loaded page against
 * selectedUserList before publishing it. A TOP swipe sets "page" in listParams to 1 and replaces
 * userListData, and any other direction increments the page and appends. On failure the page is
 * decremented only when it is above 1, so it never drops below 1. No loading dialog is shown; only
 * the refresh-layout events signal progress.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class ApprovalSelectAuditMenListViewModel extends BaseViewModel {

    /**
     * Holds all users loaded so far. A TOP load replaces it, and later pages are appended in place
     * and set again.
     */
    public MutableLiveData<List<ApprovalItemMenBean>> userListData = new MutableLiveData<>();
    /**
     * TOP when every user is loaded, BOTH while more pages remain.
     */
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();

    /**
     * Each swipe loads users in the swipe's direction.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            getApprovalSiteUserList(direction);
        }
    });

    //请求用户列表参数
    public RequestParams listParams = new RequestParams();

    /**
     * Not set here; the caller provides it before loading. It is passed with each non-null page of
     * items to ApprovalDataManage.findSelectedUser.
     */
    public List<ApprovalItemMenBean> selectedUserList;


    /**
     * 获取用户列表
     * @param direction
     */
    public void getApprovalSiteUserList(SwipyRefreshLayoutDirection direction) {
        // The TOP branch resets paging, and any other direction relies on a page already stored by
        // an earlier TOP load.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParams.put("page", "1");
        } else {
            // Example: stored "2" becomes "3" before the request is sent.
            int page = Integer.parseInt(listParams.get("page"));
            int newpage = page + 1;
            listParams.put("page", String.valueOf(newpage));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getApprovalSiteUserList(listParams, new Observer<BaseResponse<BaseJavaListResponseData<ApprovalItemMenBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Only the refresh indicator is dismissed, since this model opens no
                        // loading dialog.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                        int page = Integer.parseInt(listParams.get("page"));
                        // Example: a failed load of page 3 restores "2", while a failed TOP load
                        // keeps "1".
                        if (page != 1) {
                            page = page - 1;
                            listParams.put("page", String.valueOf(page));
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<ApprovalItemMenBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Marks selected users on the new page before it is published or
                            // merged, so observers receive items that are already marked.
                            if(result.getData().getItems() != null) {
                                ApprovalDataManage.findSelectedUser(selectedUserList, result.getData().getItems());
                            }

                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A null first page becomes an empty list so that later appends
                                // and size checks work.
                                if (result.getData().getItems() == null) {
                                    userListData.setValue(new ArrayList<ApprovalItemMenBean>());
                                } else {
                                    userListData.setValue(result.getData().getItems());
                                }
                            } else {
                                // Appends to the list instance stored by an earlier load.
                                List<ApprovalItemMenBean> listData = userListData.getValue();
                                if (result.getData().getItems() != null) {
                                    listData.addAll(result.getData().getItems());
                                }
                                userListData.setValue(listData);
                            }

                            // Example: total_num 30 with pages of 15 shows BOTH after page 1 and
                            // only TOP after page 2.
                            if (userListData.getValue().size() == result.getData().getTotal_num()) {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                            }

                            // No users at all raises the empty-data event with its fixed message.
                            if (userListData.getValue().size() == 0) {
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            // The relogin code logs out, and any other code is shown as an API
                            // error below.
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }

}
