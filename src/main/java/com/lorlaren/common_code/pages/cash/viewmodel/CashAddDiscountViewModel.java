/*
 * Backs the add-discount screen: each public method sends one request through GeneralServiceBiz
 * using a request object held in a public field, and publishes the result to a LiveData field the
 * view observes. The view fills projectListParam, getDisInfoParams, createDiscountParams or
 * detailsParam before calling the matching method. Every response is routed the same way:
 * RESPONSE_OK publishes data, RESPONSE_RELOGIN calls loginOut(), any other code posts an API_ERROR
 * event with the server description, and transport errors go to showToast. Detail responses are
 * enriched in place with the adding user's nickname and the first attachment before they are
 * published.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountMoneyInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CreateDiscountParams;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observer;

/**
 * 新增优惠 ViewModel
 */

public class CashAddDiscountViewModel extends BaseViewModel {

    /**
     * Holds the data of the last successful getCashAddDisInfo response; it is never set when the
     * request is skipped or fails.
     */
    public MutableLiveData<CashAddDiscountMoneyInfoBean> discountInfoData = new MutableLiveData<>();
    public MutableLiveData<List<CashTypeListBean>> projectListData = new MutableLiveData<>();
    /**
     * Receives the "id" entry of a successful create response, which is null if the returned map
     * has no such key.
     */
    public MutableLiveData<String> createDisData = new MutableLiveData<>();
    public MutableLiveData<CashDiscountDetailsBean> cashDetailsData = new MutableLiveData<>();
    public RequestParams projectListParam = new RequestParams();
    public RequestParams getDisInfoParams = new RequestParams();
    public CreateDiscountParams createDiscountParams = new CreateDiscountParams();
    public RequestParams detailsParam = new RequestParams();

    /**
     * 收款项目列表
     */
    public void getCashProjectList() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashTypeList(
                projectListParam,
                new Observer<BaseResponse<BaseListResponseData<CashTypeListBean>>>() {
                    // In RxJava 1 an Observer gets either onCompleted or onError as its one
                    // terminal call, so closing the dialog and refresh layout in both ends the
                    // loading state however the request finishes.
                    @Override
                    public void onCompleted() {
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
                    public void onNext(BaseResponse<BaseListResponseData<CashTypeListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Only the items list is published; any other fields of the list
                            // wrapper are not passed on.
                            projectListData.setValue(result.getData().getItems());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 获取优惠信息
     */
    public void getCashAddDisInfo() {
        // Skips the request until a disc_value key is present; only the key is checked, not its
        // value.
        if (!getDisInfoParams.containsKey("disc_value")) {
            return;
        }

        // Unlike the list and detail calls, no loading dialog is shown here, so onCompleted has
        // nothing to close.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashAddDisInfo(
                getDisInfoParams,
                new Observer<BaseResponse<CashAddDiscountMoneyInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<CashAddDiscountMoneyInfoBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            discountInfoData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 新增优惠
     */
    public void cashCreateDiscount() {
        // createDiscountParams is sent exactly as the view left it; no field is checked here and
        // no loading dialog is shown.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).cashCreateDiscount(
                createDiscountParams,
                new Observer<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, String>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            createDisData.setValue(result.getData().get("id"));
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }

    /**
     * 获取优惠详情
     */
    public void getCashDiscountDetails() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashDiscountDetails(
                detailsParam,
                new Observer<BaseResponse<CashDiscountDetailsBean>>() {
                    @Override
                    public void onCompleted() {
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
                    public void onNext(BaseResponse<CashDiscountDetailsBean> result) {
                        // The three enrichment steps change result and its data in place and must
                        // run before setValue, or observers would get a bean without the fields
                        // those steps fill in.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            CashDataManage.getCashDiscountDetailCsrCustomerInfo(result);
                            putUserName(result);
                            putResData(result);
                            cashDetailsData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    result.getDescription()));
                        }
                    }
                });
    }

    /**
     * Resolves add_user_id to a nickname through the system user dictionary in the response, keyed
     * first by the logged-in company's bus_id and then by user id as a string. If either map level
     * is missing it returns without touching add_user_name; if only the user is absent, the name
     * becomes an empty string.
     */
    private void putUserName(BaseResponse<CashDiscountDetailsBean> result) {
        Map<String/*id*/, DynamicUser> userMap;
        Map<String, Map<String/*id*/, DynamicUser>> sysUserMap =
                DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysUserMap == null) return;

        userMap = sysUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (userMap == null) return;

        // Prefixing "" turns the id into the string key the map uses, so an id of 42 looks up
        // "42".
        DynamicUser dynamicUser = userMap.get("" + result.getData().getAdd_user_id());

        result.getData().setAdd_user_name(dynamicUser != null ? dynamicUser.getNickname() : "");
    }

    /**
     * Reads the resource dictionary JSON, which maps resource ids to objects carrying name,
     * authUrl, path and id, and builds one attachment from it. Only the first entry of res_ids is
     * used; with no ids or no dictionary, fileBean stays unset.
     */
    private void putResData(BaseResponse<CashDiscountDetailsBean> result) {
        String resString = result.get__sys_dic_res();
        if (resString == null) return;

        if (result.getData().getRes_ids() != null && result.getData().getRes_ids().size() > 0) {
            // getJSONObject and getString throw JSONException on malformed JSON or a missing key;
            // the exception is only printed, and because fileBean is attached last, no half-filled
            // bean is left behind and the details still publish.
            try {
                JSONObject resObj = new JSONObject(resString);
                resObj = resObj.getJSONObject(result.getData().getRes_ids().get(0));

                AttachmentFileBean fileBean = new AttachmentFileBean();
                fileBean.setFile_name(resObj.getString("name"));
                // The mapping crosses over: authUrl goes into file_path, while path goes into
                // localPath.
                fileBean.setFile_path(resObj.getString("authUrl"));
                fileBean.setLocalPath(resObj.getString("path"));
                fileBean.setFile_id(resObj.getString("id"));

                result.getData().setFileBean(fileBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
