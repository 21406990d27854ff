/*
 * Backs a contract detail screen. Each public method builds request parameters, calls one
 * GeneralServiceBiz endpoint with an rx Observer, and publishes the result into a public
 * MutableLiveData that the bound view observes. Nearly every callback sorts the response code
 * three ways: RESPONSE_OK publishes the data, RESPONSE_RELOGIN calls loginOut, and any other code
 * shows a toast. Before the detail response is published, it is changed in place: event-list
 * entries get user names and avatars from the __sys_dic_user dictionary, and resource entries get
 * download URLs from __sys_dic_res. Actions that change a contract post OlcaUpdateEvent on the
 * default EventBus, and some then reload the detail or finish the page.
 */
package com.lorlaren.common_code.pages.contract.v2;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContractContentInfo;
import com.lorlaren.common_code.bean.ContractFlowItem;
import com.lorlaren.common_code.bean.ContractPartyInfo;
import com.lorlaren.common_code.bean.ContractResultBean;
import com.lorlaren.common_code.bean.ContractType;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.OlcaSignStatusBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.bean.SignUrlBean;
import com.lorlaren.common_code.bean.StructInfo;
import com.lorlaren.common_code.bean.params.ContractCancelParam;
import com.lorlaren.common_code.bean.params.ContractContentSaveParam;
import com.lorlaren.common_code.bean.params.ContractDiscardParam;
import com.lorlaren.common_code.callback.OlcaUpdateEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.contract.v2.data.OlcaDataManage;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * The LiveData fields are public so the view can observe them directly. A field keeps its last
 * value until a later successful response overwrites it, so an error or a non-OK code leaves the
 * previous value on screen.
 */
public class OlcaDetailViewModel extends BaseViewModel {
    public MutableLiveData<SwipyRefreshLayoutDirection> directionLiveData = new MutableLiveData<>();
    /**
     * Written only by getContactContentInfo, after putUserName, putResUrl and OlcaDataManage have
     * processed the response. Observers therefore receive the enriched object.
     */
    public MutableLiveData<ContractContentInfo> contractLiveData = new MutableLiveData<>();
    /**
     * Filled by getDiscardContactInfo. Only user names are merged into this data; resource
     * download URLs are not copied in.
     */
    public MutableLiveData<ContractContentInfo> discardContractLiveData = new MutableLiveData<>();
    /**
     * Receives the raw status list from getContactStatus.
     */
    public MutableLiveData<List<Item>> contractStatusLiveData = new MutableLiveData<>();
    /**
     * Receives the signer list from getContactPartyGetByOlcaId.
     */
    public MutableLiveData<List<ContractPartyInfo>> signerLiveData = new MutableLiveData<>();
    /**
     * Receives the form values loaded by getFormValueInfo. It stays unchanged when that method
     * returns early because an id is empty or "0".
     */
    public MutableLiveData<StructInfo> structListLiveData = new MutableLiveData<>();
    public MutableLiveData<ContractResultBean> signPreLiveData = new MutableLiveData<>();
    /**
     * Both export methods, online and offline, write here, so the observer handles whichever URL
     * arrives last.
     */
    public MutableLiveData<String> downUrlLiveData = new MutableLiveData<>();
    /**
     * Holds the label name that getContactTypeList matched for a type id. It is never written when
     * no type matches.
     */
    public MutableLiveData<String> olcaTypeLiveData = new MutableLiveData<>();
    /**
     * Set by getSignQrUrl only when its type argument is "qrcode".
     */
    public MutableLiveData<String> signUrlLiveData = new MutableLiveData<>();
    /**
     * Set by getSignQrUrl only when its type argument is "pre_view". It carries the same short_url
     * field as signUrlLiveData.
     */
    public MutableLiveData<String> preViewLiveData = new MutableLiveData<>();


    /**
     * Set to true on every pull-to-refresh gesture. The observing view decides what to reload.
     */
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    /**
     * Shared by the online and offline restart methods. It carries the string data returned on
     * success.
     */
    public MutableLiveData<String> reStartOlcaLiveData = new MutableLiveData<>();
    /**
     * Receives the per-signer status list from getOlcaSignStatus.
     */
    public MutableLiveData<List<OlcaSignStatusBean>> signStatusLiveData = new MutableLiveData<>();

    //按钮权限
    public MutableLiveData<Boolean> isDiscardLiveData = new MutableLiveData<>();
    /**
     * Like every flag in this group, this is written only by checkPriceEditPerm. All ten flags are
     * set on each result, and all are set to false on failure.
     */
    public MutableLiveData<Boolean> isOnlineLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOffLineLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOnlineSeeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOffLineSeeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRevokeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isWithdrawLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isResetLaunchLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isMessageLiveData = new MutableLiveData<>();
    /**
     * Set from the "app_offline_direct_create_olca" button identifier.
     */
    public MutableLiveData<Boolean> isDirectOffLineLiveData = new MutableLiveData<>();


    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // The direction argument is ignored, so both swipe directions produce the same refresh
            // signal.
            refreshLiveData.setValue(true);
        }
    });

    /**
     * 获取合同详情
     */
    public void getContactContentInfo(String olca_id) {
        // The contract id is sent under the key "id". The action methods below call this method
        // again with their own id to reload the page after they succeed.
        RequestParams params = new RequestParams();
        params.put("id", olca_id);
        // This event is paired with ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT), which is sent on both completion and
        // error, so the view's state change is always undone.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        // A failed request only closes the refresh indicator and the loading dialog. No toast is
        // shown, so the page keeps whatever data it already had.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2ContactContentInfo(params, new Observer<BaseResponse<ContractContentInfo>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                // This method opens no loading dialog itself. This call closes one a caller may
                // have shown before starting the reload.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ContractContentInfo> response) {
                // putUserName and putResUrl change response.getData() in place, and OlcaDataManage
                // receives the same response. All three must run before setValue so observers
                // never see the object without names and URLs.
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    putUserName(response);
                    putResUrl(response);
                    OlcaDataManage.getOlcaDetailCsrCustomerInfo(response);
                    contractLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A relogin code ends the session through loginOut instead of showing an
                    // error.
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Turns the __sys_dic_res JSON object into a map of key to ResBean, then sets down_load_url on
     * each res_ids entry whose id is a key in that map. For example, with {"15":{"authUrl":"u"}}
     * an entry with id "15" gets "u", and an entry "16" is left unchanged.
     */
    private void putResUrl(BaseResponse<ContractContentInfo> response) {
        // A null or empty dictionary means there are no URLs to copy, so the response is left
        // untouched.
        if (TextUtils.isEmpty(response.get__sys_dic_res())) {
            return;
        }
        // An empty JSON object would produce an empty map and change no entry, so parsing is
        // skipped.
        if (response.get__sys_dic_res().equals("{}")) {
            return;
        }
        Map<String, ResBean> map = new HashMap<>();
        // A parse failure is only logged. The map keeps the entries parsed before the failure, and
        // matching below still runs on that partial map.
        try {
            JSONObject jsonObject = JSONObject.parseObject(response.get__sys_dic_res());
            for (String sonKay : jsonObject.keySet()) {
                String sonValue = jsonObject.getString(sonKay);
                ResBean resBean = JsonConverter.parseObjectFromJsonString(sonValue, ResBean.class);
                map.put(sonKay, resBean);
            }
        } catch (Exception e) {
            Log.d("Olca", "putResUrl: " + e.getMessage());
        }
        // With no res_ids list there is nothing to fill in.
        if (response.getData().getRes_ids() == null) {
            return;
        }
        if (response.getData().getRes_ids().size() > 0) {
            for (int i = 0; i < response.getData().getRes_ids().size(); i++) {
                ContractContentInfo.ResIdsBean resIdsBeanNew = response.getData().getRes_ids().get(i);
                // Ids missing from the dictionary keep their existing down_load_url.
                if (map.containsKey(resIdsBeanNew.getRes_ids())) {
                    ResBean resBean = map.get(resIdsBeanNew.getRes_ids());
                    // A null authUrl also leaves the existing down_load_url in place.
                    if (resBean.getAuthUrl() != null) {
                        resIdsBeanNew.setDown_load_url(resBean.getAuthUrl());
                    }
                }

            }
        }
    }

    /**
     * 获取作废合同详情
     */
    public void getDiscardContactInfo(String link_contract_id) {
        // Uses the same endpoint as getContactContentInfo, but does not toggle the refresh layout
        // and does not run putResUrl or OlcaDataManage. Only putUserName processes this response.
        RequestParams params = new RequestParams();
        params.put("id", link_contract_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getV2ContactContentInfo(params, new Observer<BaseResponse<ContractContentInfo>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ContractContentInfo> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    putUserName(response);
                    discardContractLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * Fills add_user_name and add_user_url on each event-list entry. The dictionary map is keyed
     * first by the contract's bus_id and then by user id, as the two lookups below show. Each
     * guard returns early and leaves the data unchanged when one level of that lookup is missing.
     */
    private void putUserName(BaseResponse<ContractContentInfo> response) {
        Map<String, Map<String, DynamicUser>> map = DataUtils.getSysDicUserMap(response.get__sys_dic_user());
        if (map == null) {
            return;
        }
        if (response.getData() == null) {
            return;
        }
        Map<String, DynamicUser> userNameMap = map.get(response.getData().getBus_id());
        if (userNameMap == null) {
            return;
        }
        if (response.getData().getEvent_list() == null) {
            return;
        }
        /**
         * 开始赋值
         */
        for (ContractFlowItem flowItem : response.getData().getEvent_list()) {
            // Entries with no add_user are skipped, so their name and URL fields keep whatever the
            // server sent.
            if (!TextUtils.isEmpty(flowItem.getAdd_user())) {
                String add_user = flowItem.getAdd_user();
                DynamicUser dynamicUser = userNameMap.get("" + add_user);
                // A user missing from the dictionary gets empty strings for name and avatar rather
                // than null. For example, add_user "42" with no matching entry ends up with name
                // "" and URL "".
                String addUserName = dynamicUser != null ? dynamicUser.getNickname() : "";
                flowItem.setAdd_user_name(addUserName);
                String add_user_url = dynamicUser != null ? dynamicUser.getAvatar_url() : "";
                flowItem.setAdd_user_url(add_user_url);
            }
        }

    }

    /**
     * 获取合同状态
     */
    public void getContactStatus() {
        // Errors are ignored silently, and there is no relogin branch here; any non-OK code shows
        // a toast.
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
     * 获取合同的合同签署人
     */
    public void getContactPartyGetByOlcaId(String value) {
        // The contract id is sent under "olca_id". Network errors are ignored, and signerLiveData
        // keeps its old value.
        RequestParams params = new RequestParams();
        params.put("olca_id", value);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactPartyGetByolcaid(params, new Observer<BaseResponse<List<ContractPartyInfo>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<List<ContractPartyInfo>> response) {

                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    signerLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取表单的数据
     */
    public void getFormValueInfo(String updateId, String formId) {
        // An empty id or "0" in either argument means there is no form to load, so the method
        // returns before showing any dialog or sending a request.
        if (TextUtils.isEmpty(updateId)) {
            return;
        }
        if (TextUtils.isEmpty(formId)) {
            return;
        }
        if ("0".equals(updateId)) {
            return;
        }
        if ("0".equals(formId)) {
            return;
        }
        // Only updateId is sent, as form_value_id. formId is used only by the guards above.
        RequestParams params = new RequestParams();
        params.put("form_value_id", "" + updateId);
        // The loading dialog is shown only after the guards pass, so an early return never leaves
        // a dialog open. It is closed on both completion and error.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getFormValueInfoForOlca(params, new Observer<BaseResponse<StructInfo>>() {
            @Override
            public void onCompleted() {
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse<StructInfo> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    structListLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 作废合同
     */
    public void doContactListDiscard(String id) {
        // bus_id comes from the stored company info, and the contract id is converted by
        // DataUtils.geParseNumber. Integer.parseInt throws NumberFormatException if the stored
        // user id is not numeric, and that happens before the dialog or request.
        ContractDiscardParam params = new ContractDiscardParam();
        params.setBus_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        params.setId(DataUtils.geParseNumber(id));
        params.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(BaseApplication.getInstance())));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactListDiscard(params, new Observer<BaseResponse<String>>() {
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
                    // On success the page stays open: the detail is fetched again for the same id,
                    // and OlcaUpdateEvent tells other subscribers that the contract changed.
                    getContactContentInfo(id);
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 重发合同
     */
    public void doReSendMessage(String olca_id) {
        // Sends the company bus_id together with olca_id.
        RequestParams requestParams = new RequestParams();
        requestParams.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        requestParams.put("olca_id", olca_id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doReSendMessage(requestParams, new Observer<BaseResponse<String>>() {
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
                    // Success reloads this page and notifies other subscribers through the event,
                    // the same way discard does.
                    getContactContentInfo(olca_id);
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });

    }

    /**
     * 撤销在线合同
     */
    public void doContactListCancel(String id) {
        // Builds the same parameters as doContactListDiscard but calls the cancel endpoint. The
        // same numeric user-id rule applies.
        ContractCancelParam params = new ContractCancelParam();
        params.setBus_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        params.setId(DataUtils.geParseNumber(id));
        params.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(BaseApplication.getInstance())));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactListCancel(params, new Observer<BaseResponse<String>>() {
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
                    getContactContentInfo(id);
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                    // The page closes right after the reload request and the event are sent.
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 撤销线下合同
     */
    public void doContactListCancelOffline(String id) {
        // The offline counterpart of doContactListCancel. It builds identical parameters and
        // differs only in the endpoint it calls.
        ContractCancelParam params = new ContractCancelParam();
        params.setBus_id(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        params.setId(DataUtils.geParseNumber(id));
        params.setUpdate_user_id(Integer.parseInt(LoginUtil.getUserId(BaseApplication.getInstance())));
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).doContactListCancelOffline(params, new Observer<BaseResponse<String>>() {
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
                    getContactContentInfo(id);
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 终止合同流程
     */
    public void updateOlcaStatus(String value) {

        // Unlike cancel, the id is passed as the raw string, and the status is set to "1". On
        // success nothing is reloaded: the event is posted and the page finishes.
        ContractContentSaveParam params = new ContractContentSaveParam();
        params.setId(value);
        params.setStatus("1");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).updateOlcaStatus(params, new Observer<BaseResponse<String>>() {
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

                    EventBus.getDefault().post(new OlcaUpdateEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 终止线下合同流程
     */
    public void updateOlcaStatusOffline(String value) {
        // The offline counterpart of updateOlcaStatus. Parameters and success handling are the
        // same; only the endpoint differs.
        ContractContentSaveParam params = new ContractContentSaveParam();
        params.setId(value);
        params.setStatus("1");
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).updateOlcaStatusOffline(params, new Observer<BaseResponse<String>>() {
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
                    EventBus.getDefault().post(new OlcaUpdateEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取导出下载地址
     */
    public void getDownLoadUrlByFiledId(String values) {
        // The id goes under the key "olcaId", not "olca_id". This method opens no dialog, so the
        // closes in its callbacks end one a caller may have shown.
        RequestParams params = new RequestParams();
        params.put("olcaId", values);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDownLoadUrlByFiledId(params, new Observer<BaseResponse<String>>() {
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
                    downUrlLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取导出下载地址 线下合同
     */
    public void getDownLoadUrlByFiledIdOffLine(String values) {
        // Uses the same "olcaId" key and the same downUrlLiveData as the online variant; only the
        // endpoint differs.
        RequestParams params = new RequestParams();
        params.put("olcaId", values);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getDownLoadUrlByFiledIdOffLine(params, new Observer<BaseResponse<String>>() {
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
                    downUrlLiveData.setValue(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getDescription());
                }
            }
        });
    }

    /**
     * 获取合同类型
     */
    public void getContactTypeList(String type_id, String company_id) {
        // company_id is added only when it is non-empty; otherwise the request has no parameters.
        // type_id is not sent and is used only to search the returned list.
        RequestParams params = new RequestParams();
        if (!TextUtils.isEmpty(company_id)) {
            params.put("company_id", company_id);
        }
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getContactTypeList(params, new Observer<BaseResponse<BaseListResponseData<ContractType>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ContractType>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    List<ContractType> list = response.getData().getList();
                    // An empty or null list leaves olcaTypeLiveData unchanged.
                    if (list != null && list.size() > 0) {
                        for (ContractType contractType : list
                        ) {
                            // The first type whose label_id equals type_id wins, and the loop
                            // stops there. If nothing matches, nothing is published.
                            if (contractType.getLabel_id().equals(type_id)) {
                                olcaTypeLiveData.setValue(contractType.getLabel_name());
                                break;
                            }
                        }
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    loginOut();
                } else {
                    showToast(response.getCode());
                }
            }
        });
    }

    /**
     * 在线合同项目权限相关
     */
    public void checkPriceEditPerm() {

        // The permission lookup uses the page key "app_page_project_contract_list". Its result
        // arrives through one of the two listener callbacks below.
        new PagePermButton(BaseApplication.getInstance(), "app_page_project_contract_list",
                "", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> response) {
                /**
                 * 存在按钮
                 */
                boolean discard = false;
                // Every flag starts as false, so any button missing from the response comes out
                // false.
                boolean online = false;
                boolean offLine = false;
                boolean onlineSee = false;
                boolean offLineSee = false;
                boolean revoke = false;
                boolean withdraw = false;
                boolean resetLaunch = false;
                boolean message = false;
                boolean directOffLine = false;
                // Identifiers not named in the switch are ignored, and a duplicate only sets the
                // same flag again. For example, a list holding "app_olca_revoke" and
                // "app_olca_withdraw" sets isRevoke and isWithdraw to true and the other eight
                // flags to false.
                for (PageButtonBean.ButtonListBean buttonListBean : response) {
                    switch (buttonListBean.getIdentifier()) {
                        case "btn_app_project_contract_Invalid":
                            discard = true;
                            break;
                        case "app_online_template_create_olca":
                            online = true;
                            break;
                        case "app_offline_template_create_olca":
                            offLine = true;
                            break;
                        case "app_btn_online_olca_see":
                            onlineSee = true;
                            break;
                        case "app_btn_underline_olca_see":
                            offLineSee = true;
                            break;
                        case "app_olca_revoke":
                            revoke = true;
                            break;
                        case "app_olca_withdraw":
                            withdraw = true;
                            break;
                        case "app_olca_reset_launch":
                            resetLaunch = true;
                            break;
                        // Direct online creation sets the message flag, so it drives
                        // isMessageLiveData.
                        case "app_online_direct_create_olca":
                            message = true;
                            break;
                        case "app_offline_direct_create_olca":
                            directOffLine = true;
                            break;
                    }
                }
                // All ten flags are written on every result, so a true value from an earlier load
                // cannot survive a newer list that lacks that button.
                isDiscardLiveData.setValue(discard);
                isOnlineLiveData.setValue(online);
                isOffLineLiveData.setValue(offLine);
                isOnlineSeeLiveData.setValue(onlineSee);
                isOffLineSeeLiveData.setValue(offLineSee);
                isRevokeLiveData.setValue(revoke);
                isWithdrawLiveData.setValue(withdraw);
                isResetLaunchLiveData.setValue(resetLaunch);
                isMessageLiveData.setValue(message);
                isDirectOffLineLiveData.setValue(directOffLine);
            }

            @Override
            public void buttonFailed(String value) {
                // On failure every flag is set to false, which hides every action these flags
                // control.
                isDiscardLiveData.setValue(false);
                isOnlineLiveData.setValue(false);
                isOffLineLiveData.setValue(false);
                isOnlineSeeLiveData.setValue(false);
                isOffLineSeeLiveData.setValue(false);
                isRevokeLiveData.setValue(false);
                isWithdrawLiveData.setValue(false);
                isResetLaunchLiveData.setValue(false);
                isMessageLiveData.setValue(false);
                isDirectOffLineLiveData.setValue(false);
            }
        });
    }

    /**
     * 获取合同签署人的数据
     */
    public void getOlcaSignStatus(String olcaId) {
        // The contract id is sent under "contract_id". The loading dialog is closed here, but this
        // method does not open it.
        RequestParams params = new RequestParams();
        params.put("contract_id", olcaId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOlcaSignStatus(params, new Observer<BaseResponse<List<OlcaSignStatusBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<List<OlcaSignStatusBean>> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            signStatusLiveData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    /**
     * 获取二维码
     */
    public void getSignQrUrl(String olcaId, String type) {
        // Sends olca_id, the company bus_id, and RunTimeConstant.APP_IDENTIFIER under
        // "app_scheme". The type argument chooses where the short_url goes: "qrcode" goes to
        // signUrlLiveData, "pre_view" goes to preViewLiveData, and any other value drops the
        // result.
        RequestParams params = new RequestParams();
        params.put("olca_id", olcaId);
        params.put("bus_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        params.put("app_scheme", RunTimeConstant.APP_IDENTIFIER);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getSignUrl(params, new Observer<BaseResponse<SignUrlBean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                    }

                    @Override
                    public void onNext(BaseResponse<SignUrlBean> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            if ("qrcode".equals(type)) {
                                signUrlLiveData.setValue(response.getData().getShort_url());
                            } else if ("pre_view".equals(type)) {
                                preViewLiveData.setValue(response.getData().getShort_url());
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    /**
     * 重新启动在线合同
     */
    public void submitRestartOlca(String id) {
        // Unlike most methods here, a network error also shows the exception message as a toast.
        // Success publishes the returned string to reStartOlcaLiveData without posting an EventBus
        // event.
        RequestParams params = new RequestParams();
        params.put("id", id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitRestartOlca(params, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            reStartOlcaLiveData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }

    /**
     * 重新启动线下合同
     */
    public void submitRestartOlcaOffLine(String id) {
        // The offline counterpart of submitRestartOlca. It uses the same "id" parameter, error
        // toast and reStartOlcaLiveData target.
        RequestParams params = new RequestParams();
        params.put("id", id);
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitRestartOlcaOffLine(params, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            reStartOlcaLiveData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            showToast(response.getDescription());
                        }
                    }
                });
    }


}
