/*
 * Drives the price-approval detail screen: it loads a bill brief, the approval process detail and
 * its form, updates a bill's state, and submits an approval operation, each through the
 * GeneralServiceBiz singleton. Results reach the view through LiveData and SingleLiveEvent fields,
 * while errors go out as ViewActionEvent values or toasts. Before the bill brief is published,
 * putUserName resolves the adding user's nickname and the department path from dictionaries
 * carried in the same response. detailsParams and submitParams are public and must be filled by
 * the caller before the matching request.
 */
package com.lorlaren.common_code.pages.approval.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.DepartmentBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.FormClueSubmitBean;
import com.lorlaren.common_code.bean.IdNamePairBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalOperateSubmitParams;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessFormDetailsBean;
import com.lorlaren.common_code.pages.approval.data.ApprovalPriceDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class ApprovalPriceDetailViewModel extends BaseViewModel {

    /**
     * Set by getBillBrief only when the reply is OK and carries data; by then putUserName has
     * already added the user and department names.
     */
    public MutableLiveData<BillBriefBean> briefBeanLiveData = new MutableLiveData<>();

    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<IdNamePairBean> cancelLiveData = new SingleLiveEvent<>();

    /**
     * Set to true by submitOperate only for an OK reply with non-empty data; nothing else is
     * posted, so observers never receive false from this class.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();

    public MutableLiveData<ApprovalProcessFormDetailsBean> formData = new MutableLiveData<>();

    public MutableLiveData<List<FormClueSubmitBean>> submitFormData = new MutableLiveData<>();

    /**
     * Shared by getApprovalProcessDetail and getApprovalProcessFormDetails; the caller fills it
     * once and both requests send the same parameters.
     */
    public RequestParams detailsParams = new RequestParams();

    public ApprovalOperateSubmitParams submitParams = new ApprovalOperateSubmitParams();

    /**
     * 获取账单数据
     */
    public void getBillBrief(String bill_id) {
        RequestParams params = new RequestParams();
        params.put("id", bill_id);
        // The reply is enriched before publishing: putUserName fills display names, then
        // ApprovalPriceDataManage receives the response, and only then does briefBeanLiveData
        // change. An OK reply with null data publishes nothing and shows no error.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillBrief(params,
                new Observer<BaseResponse<BillBriefBean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override public void onNext(BaseResponse<BillBriefBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if (response.getData() != null) {
                                putUserName(response);
                                ApprovalPriceDataManage.getPriceApprovalDetailCsrCustomerInfo(response);
                                briefBeanLiveData.setValue(response.getData());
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
     * 获取审批详情
     */
    public void getApprovalProcessDetail() {
        // Every non-OK code, the relogin code included, only dismisses the refresh layout; a
        // network error does the same, and onCompleted has nothing to do.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(
                detailsParams,
                new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override public void onNext(
                            BaseResponse<ApprovalProcessDetailsBean> approvalProcessDetailsBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(approvalProcessDetailsBeanBaseResponse.getCode())) {
                            // ApprovalDataManage receives the whole response before the data is
                            // published, so observers get the bean after that call.
                            ApprovalDataManage.manageProcessFileData(approvalProcessDetailsBeanBaseResponse);
                            processDetailsBeanLiveData.setValue(approvalProcessDetailsBeanBaseResponse.getData());
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        }
                    }
                });
    }

    /**
     * 获取表单详情
     */
    public void getApprovalProcessFormDetails() {
        // Network errors are ignored here; only server replies reach the view, either as form data
        // or as a toast.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getApprovalProcessFormDetails(
                detailsParams,
                new Observer<BaseResponse<ApprovalProcessFormDetailsBean>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(
                            BaseResponse<ApprovalProcessFormDetailsBean> structInfoBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(structInfoBaseResponse.getCode())) {
                            formData.setValue(structInfoBaseResponse.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(structInfoBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(structInfoBaseResponse.getDescription());
                        }
                    }
                });
    }

    /**
     * 作废订单
     *
     * @param bill_id 价格单ID
     */
    public void submitUpdateState(final String state, String bill_id) {
        // The request carries the new state, the bill id and the logged-in base user id read from
        // LoginUtil.
        RequestParams params = new RequestParams();
        params.put("state", state);
        params.put("bill_id", bill_id);
        params.put("login_base_user_id", LoginUtil.getBaseUserId(BaseApplication.getInstance()));
        loadingDialogShow(R.string.loading);
        // Only OK and non-OK are told apart: any other reply, relogin included, shows its
        // description with ToastView and dismisses the refresh layout.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitUpdateState(params,
                new SimpleObserver<IdNamePairBean>() {
                    @Override public void onResponse(BaseResponse<IdNamePairBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            cancelLiveData.setValue(response.getData());
                        } else {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), response.getDescription());
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        }
                    }
                });
    }

    /**
     * Fills add_user_name and department_name on the bill from dictionaries sent with the
     * response, both looked up under the current company's bus_id. A missing dictionary, company
     * entry or department list ends the method early, so the fields not yet reached keep their old
     * values. An add user not found in the map gets an empty name.
     */
    private void putUserName(BaseResponse<BillBriefBean> response) {
        Map<String, Map<String, DynamicUser>> user_map = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (user_map == null) {
            return;
        }
        Map<String, DynamicUser> dynamicUserMap = user_map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (null == dynamicUserMap) {
            return;
        }
        DynamicUser user = dynamicUserMap.get(response.getData().getAdd_user_id());
        response.getData().setAdd_user_name(user != null ? user.getNickname() : "");
        String sysDicDept = response.get__sys_dic_dept();
        if (TextUtils.isEmpty(sysDicDept)) {
            return;
        }
        if (response.getData().getDepartment_ids() == null || response.getData().getDepartment_ids().size() <= 0) {
            return;
        }
        Map<String, Map<String, DepartmentBean>> dept_map = DataUtils.getSysDicDeptMap(sysDicDept);
        if (dept_map == null) {
            return;
        }
        Map<String, DepartmentBean> dic_dept = dept_map.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (dic_dept == null) {
            return;
        }
        // Joins department names with a slash in the order of department_ids; if any id has no
        // entry the method returns and department_name is not set. Example: ids "3" and "7"
        // mapping to Sales and East give "Sales/East/", and dropping the last slash leaves
        // "Sales/East".
        StringBuffer temp = new StringBuffer();
        for (String department_id : response.getData().getDepartment_ids()) {
            DepartmentBean dept = dic_dept.get(department_id);
            if (dept == null) {
                return;
            }
            temp.append(dept.getName() + "/");
        }

        // The size check above ensures at least one name was appended, so lastIndexOf finds a
        // slash and deleteCharAt never receives -1.
        response.getData().setDepartment_name(temp.deleteCharAt(temp.lastIndexOf("/")).toString());
    }

    /**
     * Sends submitParams as the caller left it; the dialog is closed on both onCompleted and
     * onError, and a network error's message is toasted.
     */
    public void submitOperate() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitApprovalOperate(
                submitParams,
                new Observer<BaseResponse<String>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(
                            BaseResponse<String> listBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                            if (!TextUtils.isEmpty(listBaseResponse.getData())) {
                                resultData.setValue(true);
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                            loginOut();
                        } else {
                            showToast(listBaseResponse.getDescription());
                        }
                    }
                });
    }
}
