/*
 * Backs the expense list screen: it pages through expense records, loads model types and the
 * enabled expense types, and publishes the results through LiveData and an event.
 * getCashExpendList picks one of two endpoints by whether listParam holds a customer id. Both
 * endpoints share the same paging: a top pull resets the page to 1, a bottom pull advances it, and
 * failures undo the advance. On success, add and update user names are filled from the response's
 * user dictionary, and the all-records path also builds attachment lists from the resource
 * dictionary. The collected list, end flag and swipe direction are then updated together.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.cash.bean.CashConfigBean;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashHomeTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CashModelListRequestParams;
import com.lorlaren.common_code.pages.cash.bean.CashUseTypeBean;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.service.VideoUploadManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * 支出列表页面
 */
public class CashExpendHomeListViewModel extends BaseViewModel {

    /**
     * Accumulated expense rows; load-more pages append to the list held here, so a TOP load must
     * have stored one first.
     */
    public MutableLiveData<List<CashExpendListBean>> cashListData = new MutableLiveData<>();
    public MutableLiveData<List<CashHomeTypeListBean>> modelTypeData = new MutableLiveData<>();
    public MutableLiveData<List<CashConfigBean>> configData = new MutableLiveData<>();
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> listEndFlagData = new MutableLiveData<>();
    /**
     * Receives the enabled expense types fetched by getPayOutgoTypeList.
     */
    public SingleLiveEvent<List<CashUseTypeBean>> selectCashTypeEvent = new SingleLiveEvent<>();

    /**
     * Forwards the swipe direction to getCashExpendList, which then chooses the endpoint.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection t) {
            getCashExpendList(t);
        }
    });

    public CashModelListRequestParams modelTypeParam = new CashModelListRequestParams();
    /**
     * Paging and filter state shared by both list endpoints; unlike the discount list, the page
     * here is an int.
     */
    public CashExpendListRequestParams listParam = new CashExpendListRequestParams();

    /**
     * Loads model types with modelTypeParam and publishes them unchanged; a failure shows a toast
     * or raises an API_ERROR event.
     */
    public void getCashHomeModelTypeList(){
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashHomeModelTypeList(modelTypeParam, new Observer<BaseResponse<List<CashHomeTypeListBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashHomeTypeListBean>> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            modelTypeData.setValue(listBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, listBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 获取支出类型
     */
    public void getPayOutgoTypeList() {
        // Requests page 1 with a page size of 1000 and is_enable 1, so up to 1000 enabled types
        // arrive in a single call.
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", "1");
        requestParams.put("page_size", "1000");
        requestParams.put("is_enable", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getPayOutgoTypeList(requestParams, new Observer<BaseResponse<BaseListResponseData<CashUseTypeBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Completion and error both close the loading dialog and the refresh
                        // indicator.
                        loadingDialogClose();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<CashUseTypeBean>> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Only the item list is sent; the paging fields of the response are
                            // not used.
                            selectCashTypeEvent.setValue(baseResponse.getData().getItems());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, baseResponse.getDescription()));
                        }
                    }
                });
    }


    public void getCashExpendList(SwipyRefreshLayoutDirection direction) {
        /**
         * 指定了客户时请求按金额类型鉴权的接口，否则请求全部列表
         */
        if (!TextUtils.isEmpty(listParam.getCsr_customer_id())){
            // Both paths advance listParam's page themselves, so only one runs per pull.
            getCashExpendOnlyAmountTypeAuth(direction);
        } else {
            getCashExpendListAll(direction);
        }

    }

    public void getCashExpendListAll(SwipyRefreshLayoutDirection direction) {
        // Example: on a bottom pull, page 2 becomes 3 before the request; a failure sets it back
        // to 2.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.setPage(1);
        } else {
            listParam.setPage(listParam.getPage() + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashExpendList(listParam, new Observer<BaseResponse<BaseJavaListResponseData<CashExpendListBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the advance so the next bottom pull asks for the same page again;
                        // a TOP request keeps page 1.
                        if (direction != SwipyRefreshLayoutDirection.TOP) listParam.setPage(listParam.getPage() - 1);
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<CashExpendListBean>> cashExpendListBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(cashExpendListBeanBaseResponse.getCode())) {
                            // Names are filled, customer info is handled and attachments are
                            // built, all mutating the response items in place before they are
                            // published.
                            putUserName(cashExpendListBeanBaseResponse);

                            CashDataManage.getCashExpendCsrCustomerInfo(cashExpendListBeanBaseResponse);
                            // Builds a lookup from resource id to resource, taken from the
                            // response's resource dictionary.
                            Map<String, ResBean> resMap = VideoUploadManager.getInstance(BaseApplication.getInstance())
                                    .getResMap(cashExpendListBeanBaseResponse.get__sys_dic_res());
                            // Each row with at least one resource id gets an attachment list; rows
                            // whose res_ids is null or empty keep whatever url list they had.
                            for (int i=0;i<cashExpendListBeanBaseResponse.getData().getItems().size();i++){
                                if (cashExpendListBeanBaseResponse.getData().getItems().get(i).getRes_ids()!=null
                                        && cashExpendListBeanBaseResponse.getData().getItems().get(i).getRes_ids().size()>0){
                                    List<String> resIds = cashExpendListBeanBaseResponse.getData().getItems().get(i).getRes_ids();
                                    List<AttachmentFileBean> fileBeanList = new ArrayList<>();
                                    for (int j=0;j<resIds.size();j++){
                                        AttachmentFileBean fileBean = new AttachmentFileBean();
                                        // An id is kept only if the map has it and its auth URL is
                                        // non-null. Other ids are dropped, so the attachment list
                                        // can be shorter than res_ids, or empty.
                                        if (resMap.containsKey(resIds.get(j))){
                                            if (resMap.get(resIds.get(j)).getAuthUrl()!=null){
                                                fileBean.setFile_name(resMap.get(resIds.get(j)).getName());
                                                fileBean.setFile_id(resMap.get(resIds.get(j)).getId());
                                                fileBean.setFile_path(resMap.get(resIds.get(j)).getAuthUrl());
                                                // Every attachment built here starts with status 0.
                                                fileBean.setCurrentStatus(0);
                                                fileBeanList.add(fileBean);
                                            }
                                        }
                                    }
                                    // Set even when empty, replacing any url list the row had.
                                    cashExpendListBeanBaseResponse.getData().getItems().get(i).setUrlList(fileBeanList);
                                }
                            }

                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                cashListData.setValue(cashExpendListBeanBaseResponse.getData().getItems());
                            } else {
                                // Appends to the list stored by an earlier TOP load and sets it
                                // again so observers are notified.
                                List<CashExpendListBean> originData = cashListData.getValue();
                                originData.addAll(cashExpendListBeanBaseResponse.getData().getItems());
                                cashListData.setValue(originData);
                            }

                            // Example: 30 rows held with total_num 30 allows only TOP and sets the
                            // end flag to true; 20 of 30 keeps BOTH.
                            if (cashListData.getValue().size() == cashExpendListBeanBaseResponse.getData().getTotal_num()){
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                listEndFlagData.setValue(true);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                listEndFlagData.setValue(false);
                            }

                            if (cashListData.getValue().size() == 0){
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                                // With no rows, the end flag is forced back to false, overriding
                                // the check above, which set it to true when total_num is 0.
                                listEndFlagData.setValue(false);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(cashExpendListBeanBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            // A code that is neither OK nor relogin rolls back a load-more page,
                            // as a transport error does.
                            if (direction != SwipyRefreshLayoutDirection.TOP) listParam.setPage(listParam.getPage() - 1);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, cashExpendListBeanBaseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * Same paging and list handling as getCashExpendListAll but against the customer endpoint, and
     * no attachment lists are built from the resource dictionary.
     */
    public void getCashExpendOnlyAmountTypeAuth(SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            listParam.setPage(1);
        } else {
            listParam.setPage(listParam.getPage() + 1);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashExpendOnlyAmountTypeAuth(listParam, new Observer<BaseResponse<BaseJavaListResponseData<CashExpendListBean>>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps the page back so a retry fetches the same page.
                        if (direction != SwipyRefreshLayoutDirection.TOP) listParam.setPage(listParam.getPage() - 1);
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<BaseJavaListResponseData<CashExpendListBean>> cashExpendListBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(cashExpendListBeanBaseResponse.getCode())) {
                            // Names are filled and the response goes to CashDataManage before the
                            // rows are published.
                            putUserName(cashExpendListBeanBaseResponse);

                            CashDataManage.getCashExpendCsrCustomerInfo(cashExpendListBeanBaseResponse);

                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                cashListData.setValue(cashExpendListBeanBaseResponse.getData().getItems());
                            } else {
                                List<CashExpendListBean> originData = cashListData.getValue();
                                originData.addAll(cashExpendListBeanBaseResponse.getData().getItems());
                                cashListData.setValue(originData);
                            }

                            // Same end-of-list rule: when the list size equals total_num, only
                            // pull-down is allowed.
                            if (cashListData.getValue().size() == cashExpendListBeanBaseResponse.getData().getTotal_num()){
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
                                listEndFlagData.setValue(true);
                            } else {
                                directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
                                listEndFlagData.setValue(false);
                            }

                            // An empty result shows the empty-data view and clears the end flag
                            // set just above.
                            if (cashListData.getValue().size() == 0){
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA,"暂无相关内容"));
                                listEndFlagData.setValue(false);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(cashExpendListBeanBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            // Restores the page for a load-more request when the server returns an
                            // error code.
                            if (direction != SwipyRefreshLayoutDirection.TOP) listParam.setPage(listParam.getPage() - 1);
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, cashExpendListBeanBaseResponse.getDescription()));
                        }
                    }
                });
    }


    /**
     * 处理填充人名字
     */
    private void putUserName(BaseResponse<BaseJavaListResponseData<CashExpendListBean>> cashExpendListBeanBaseResponse) {
        // Looks up users for the logged-in company's bus_id in the response's user dictionary; if
        // either map is missing, the rows keep the names they came with.
        Map<String, Map<String, DynamicUser>> userDic = DataUtils.getSysDicUserMap(cashExpendListBeanBaseResponse.get__sys_dic_user());
        if (userDic == null) return;
        Map<String, DynamicUser> temp = userDic.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (temp == null) return;
        for (CashExpendListBean data : cashExpendListBeanBaseResponse.getData().getItems()) {
            // add_user_id is used as the key directly, while update_user_id is concatenated with
            // an empty string to form a string key; a user not found gives an empty name.
            DynamicUser _user = temp.get(data.getAdd_user_id());
            data.setAdd_user_name(_user != null ? _user.getNickname() : "");

            DynamicUser updateUser = temp.get(data.getUpdate_user_id()+"");
            data.setUpdate_user_name(updateUser != null ? updateUser.getNickname() : "");
        }
    }

}
