/*
 * Loads a discount request's details with detailsParam, fills in customer info, the creator's name
 * and one attachment on the response bean, then publishes it to cashDetailsData. Pass and reject
 * send dealParam to their endpoints and, on success, reload the details and post a
 * CashAddDiscountSuccessEvent on the default EventBus. An OK code leads to publishing or
 * reloading, the relogin code calls loginOut, and other codes emit an API_ERROR view event with
 * the server description. No Context is stored, so refresh and reloads need only detailsParam to
 * be filled.
 */
package com.lorlaren.common_code.pages.cash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.callback.CashAddDiscountSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.data.CashDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observer;

/**
 * Description: 现金流水折扣申请详情
 * Package: com.lorlaren.common_code.pages.cash.viewmodel
 */

public class CashDiscountDetailsViewModel extends BaseViewModel {
    /**
     * Published only after customer info, creator name and attachment have been applied to the
     * bean.
     */
    public MutableLiveData<CashDiscountDetailsBean> cashDetailsData = new MutableLiveData<>();
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();

    /**
     * Only a pull from the top reloads; each reload also shows a loading dialog on top of the
     * refresh spinner.
     */
    public BindingCommand onRefreshCommand =
            new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
                @Override public void call(SwipyRefreshLayoutDirection direction) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        getCashDiscountDetails();
                    }
                }
            });

    /**
     * Read on every load, including refreshes and the reloads after pass or reject, so it must
     * hold the request's identifiers first.
     */
    public RequestParams detailsParam = new RequestParams();
    /**
     * Shared by pass and reject: whichever runs sends what the caller last put in it.
     */
    public RequestParams dealParam = new RequestParams(); // 公用类型


    public void getCashDiscountDetails() {
        // Shown on every load and closed in onCompleted or onError, together with dismissing the
        // refresh spinner.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCashDiscountDetails(detailsParam,
                        new Observer<BaseResponse<CashDiscountDetailsBean>>() {
                            @Override public void onCompleted() {
                                loadingDialogClose();
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override public void onError(Throwable e) {
                                loadingDialogClose();
                                showToast(e.getMessage());
                                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            }

                            @Override
                            public void onNext(BaseResponse<CashDiscountDetailsBean> baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                    // Customer info, then creator name, then attachment are
                                    // applied to the same bean before it is published.
                                    CashDataManage.getCashDiscountDetailCsrCustomerInfo(baseResponse);
                                    putUserName(baseResponse);
                                    putResData(baseResponse);
                                    cashDetailsData.setValue(baseResponse.getData());
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    loginOut();
                                } else {
                                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                            baseResponse.getDescription()));
                                }
                            }
                        });
    }

    private void putUserName(BaseResponse<CashDiscountDetailsBean> response) {
        // Same two-level lookup as the cash detail screen, but only the creator's name is set; no
        // dictionary, or no entry for the current company's bus_id, leaves it unset.
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> map = sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (map == null) {
            return;
        }
        // The id becomes a string key by appending an empty string; an unknown id sets an empty
        // name rather than null.
        DynamicUser userInfo = map.get(response.getData().getAdd_user_id() + "");
        response.getData().setAdd_user_name(userInfo == null ? "" : userInfo.getNickname());
    }

    private void putResData(BaseResponse<CashDiscountDetailsBean> response) {
        // The resource dictionary is a JSON object string keyed by resource id; without it no
        // attachment is set.
        String resData = response.get__sys_dic_res();
        if (resData == null) {
            return;
        }
        if (response.getData().getRes_ids() != null
                && response.getData().getRes_ids().size() > 0) {
            try {
                JSONObject object = new JSONObject(resData);
                // Only the first resource id becomes an attachment; if that key or any of name,
                // authUrl, path or id is missing, org.json throws, the exception is printed and
                // fileBean stays unset.
                JSONObject resObject = object.getJSONObject(response.getData().getRes_ids().get(0));
                AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                attachmentFileBean.setFile_name(resObject.getString("name"));
                attachmentFileBean.setFile_path(resObject.getString("authUrl"));
                attachmentFileBean.setLocalPath(resObject.getString("path"));
                attachmentFileBean.setFile_id(resObject.getString("id"));
                response.getData().setFileBean(attachmentFileBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通过-折扣申请
     */
    public void cashDiscountPass() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashDiscountPass(dealParam, new Observer<BaseResponse<Boolean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // On success the details are reloaded with detailsParam and a
                            // CashAddDiscountSuccessEvent is posted; the Boolean in the response
                            // is not read.
                            getCashDiscountDetails();
                            EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

    /**
     * 驳回-折扣申请
     */
    public void cashDiscountReject() {
        // Same flow as cashDiscountPass, sending dealParam to the reject endpoint.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .cashDiscountReject(dealParam, new Observer<BaseResponse<Boolean>>() {
                    @Override public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                            // Reload and event post happen only on an OK code, as in
                            // cashDiscountPass.
                            getCashDiscountDetails();
                            EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                        } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    baseResponse.getDescription()));
                        }
                    }
                });
    }

}
