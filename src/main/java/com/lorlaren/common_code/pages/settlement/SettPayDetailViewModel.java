/*
 * Loads a settlement's detail, sends a request to cancel a settlement, and loads a settlement's
 * audit process, each through GeneralServiceBiz with an RxJava Observer. Only responses whose code
 * equals Constants.RESPONSE_OK are published, each to its own LiveData field; any other code
 * publishes nothing. The detail and cancel calls also drive a refresh indicator through the
 * inherited viewActionEvent: shown before the request, hidden on completion, and replaced by a
 * network error event on failure. Before publishing, detail and audit responses have their
 * attachment ids looked up in the __sys_dic_res JSON carried in the same response, which fills in
 * URLs and names on the beans.
 */
package com.lorlaren.common_code.pages.settlement;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SettlementApplyCancelBean;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.bean.SettlementInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAuditProcessInfoBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observer;

/**
 * 结算详情
 */
public class SettPayDetailViewModel extends BaseViewModel {

    /**
     * Receives the detail bean only after its attachments have been resolved by dealPicRes.
     */
    public SingleLiveEvent<SettlementInfoBean> settlementDetailLiveData;
    public SingleLiveEvent<SettlementApplyCancelBean> applyCancelBeanSingleLiveData;
    /**
     * Receives the audit steps after dealAudioPicRes has given each step with pics its file list.
     */
    public MutableLiveData<List<SettlementAuditProcessInfoBean>> auditProcessInfoLiveData;


    public SettPayDetailViewModel() {
        this.settlementDetailLiveData = new SingleLiveEvent<>();
        this.applyCancelBeanSingleLiveData = new SingleLiveEvent<>();
        this.auditProcessInfoLiveData = new MutableLiveData<>();
    }

    /**
     * 获取结算详情
     */
    public void getSettlementDetailData(String id) {
        final RequestParams params = new RequestParams();
        params.put("id", id);
        // Sends "1" for show_audit_msg on every detail request.
        params.put("show_audit_msg", "1");

        // Raised before the request starts; it is lowered in onCompleted, or an error event is
        // sent from onError instead.
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementInfo(params, new Observer<BaseResponse<SettlementInfoBean>>() {
            @Override
            public void onNext(final BaseResponse<SettlementInfoBean> result) {
                // A response with any other code is dropped silently, and the indicator is still
                // lowered by onCompleted.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Both steps change the response in place, so they must run before setValue
                    // for observers to see resolved URLs and names.
                    dealPicRes(result);
                    OrderDataManage.findSettlementDetailCompany(result);
                    settlementDetailLiveData.setValue(result.getData());

                }
            }

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }
        });
    }

    /**
     * 结算申请取消
     */
    public void postSettlementApplyCancel(String settlement_id) {
        final RequestParams params = new RequestParams();
        params.put("settlement_id", settlement_id);
        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postSettlementApplyCancel(params, new Observer<BaseResponse<SettlementApplyCancelBean>>() {
            @Override
            public void onNext(final BaseResponse<SettlementApplyCancelBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Only an OK code reaches observers; other codes publish nothing.
                    applyCancelBeanSingleLiveData.setValue(result.getData());

                }
            }

            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }
        });
    }

    /**
     * The dictionary is the response's __sys_dic_res string, a JSON object keyed by attachment id,
     * for example {"a1":{"authUrl":"...","name":"x.pdf"}} gives the bean with att_id a1 that
     * authUrl as img_url and x.pdf as att_name.
     */
    private void dealPicRes(BaseResponse<SettlementInfoBean> result) {
        // With no dictionary, both attachment lists are left as received.
        if (TextUtils.isEmpty(result.get__sys_dic_res())) {
            return;
        }
        if (result.getData().getApply_attachment() != null && result.getData().getApply_attachment().size() > 0) {
            // getJSONObject throws when an id has no entry, which ends this loop: beans already
            // handled keep their new values, and the rest of this list is left unchanged.
            try {
                JSONObject object = new JSONObject(result.get__sys_dic_res());
                for (SettlementDetailBean.AttachmentBean bean : result.getData().getApply_attachment()) {
                    if (!TextUtils.isEmpty(bean.getAtt_id())) {
                        JSONObject jsonObject = object.getJSONObject(bean.getAtt_id());
                        bean.setImg_url(jsonObject.getString("authUrl"));
                        bean.setAtt_name(jsonObject.getString("name"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Parsed in its own try, so a failure in the apply list above does not stop this list from
        // being filled.
        if (result.getData().getIndenture_attachment() != null && result.getData().getIndenture_attachment().size() > 0) {
            try {
                JSONObject object = new JSONObject(result.get__sys_dic_res());
                for (SettlementDetailBean.AttachmentBean bean : result.getData().getIndenture_attachment()) {
                    if (!TextUtils.isEmpty(bean.getAtt_id())) {
                        JSONObject jsonObject = object.getJSONObject(bean.getAtt_id());
                        bean.setImg_url(jsonObject.getString("authUrl"));
                        bean.setAtt_name(jsonObject.getString("name"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取审核流程
     */
    public void getAuditProcessInfo(String settlement_list_id) {
        final RequestParams params = new RequestParams();
        params.put("settlement_list_id", settlement_list_id);
        // Unlike the other two calls, this one sends no view action events, so it neither shows
        // the refresh indicator nor reports errors.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementAuditProcessInfo(params, new Observer<BaseResponse<List<SettlementAuditProcessInfoBean>>>() {
            @Override
            public void onNext(BaseResponse<List<SettlementAuditProcessInfoBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    dealAudioPicRes(response);
                    auditProcessInfoLiveData.setValue(response.getData());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Turns each step's pics ids into AttachmentFileBean entries, taking file_path from authUrl
     * and file_name from name in the response's dictionary.
     */
    private void dealAudioPicRes(BaseResponse<List<SettlementAuditProcessInfoBean>> result) {
        if (TextUtils.isEmpty(result.get__sys_dic_res())) {
            return;
        }

        if (result.getData() != null && result.getData().size() > 0) {
            try {
                JSONObject object = new JSONObject(result.get__sys_dic_res());
                for (SettlementAuditProcessInfoBean bean : result.getData()) {
                    // Steps with null or empty pics are skipped and keep whatever files they
                    // already had.
                    if (bean.getPics() != null && bean.getPics().size() > 0) {
                        List<AttachmentFileBean> list = new ArrayList<>();
                        for (String s : bean.getPics()) {
                            // Empty ids are skipped, so pics of ["a1", ""] yields a one-entry
                            // list.
                            if (!TextUtils.isEmpty(s)) {
                                AttachmentFileBean fileBean = new AttachmentFileBean();
                                // An id missing from the dictionary throws here: setFiles is never
                                // reached for this step, and later steps are left unchanged.
                                JSONObject jsonObject = object.getJSONObject(s);
                                fileBean.setFile_path(jsonObject.getString("authUrl"));
                                fileBean.setFile_name(jsonObject.getString("name"));
                                list.add(fileBean);
                            }
                        }
                        // Replaces the step's files with a new list built only from the ids that
                        // were found.
                        bean.setFiles(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
