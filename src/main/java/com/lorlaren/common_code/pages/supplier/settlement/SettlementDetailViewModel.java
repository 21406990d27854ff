/*
 * Loads a settlement's detail, then swaps its attachment ids for authorized urls through a second
 * request before publishing it. It does the same for the pictures of the settlement's audit
 * process, and it can send a cancel request for a settlement. The detail requests run in sequence:
 * the first callback hands its response to a private resolver, which either publishes at once when
 * there is nothing to resolve or starts the url request and publishes from that request's
 * callbacks. Results go out through the three LiveData fields, while loading and error states go
 * through the viewActionEvent inherited from BaseViewModel. The url lookups change the response
 * beans in place, so the published object is the one the server returned.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ResAuthUrlsRequestBean;
import com.lorlaren.common_code.bean.ResAuthUrlsResultBean;
import com.lorlaren.common_code.bean.SettlementApplyCancelBean;
import com.lorlaren.common_code.bean.SettlementDetailBean;
import com.lorlaren.common_code.bean.SettlementInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.supplier.bean.SettlementAuditProcessInfoBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observer;

public class SettlementDetailViewModel extends BaseViewModel {

    /**
     * Set once per detail request: after the urls are merged, or with the unchanged detail when
     * the url request fails or there were no attachments to resolve.
     */
    public MutableLiveData<SettlementInfoBean> settlementDetailLiveData = new MutableLiveData<>();
    /**
     * Set only when the cancel request returns the success code; a failure code leaves it
     * unchanged and sends no event.
     */
    public MutableLiveData<SettlementApplyCancelBean> applyCancelBeanSingleLiveData = new MutableLiveData<>();
    /**
     * Set only after audit pictures are resolved, or directly when no entry has a picture id; any
     * failure in either audit request leaves it unchanged.
     */
    public MutableLiveData<List<SettlementAuditProcessInfoBean>> auditProcessInfoLiveData = new MutableLiveData<>();

    /**
     * Shows loading and requests the detail by id; this observer's onCompleted does not dismiss
     * loading, because on success the url step decides when loading ends.
     */
    public void getSettlementDetailData(String id) {
        RequestParams params = new RequestParams();
        params.put("id", id);

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementInfo(params, new Observer<BaseResponse<SettlementInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // In RxJava 1 onCompleted is not called after onError, so this event is the only
                // signal that the request ended.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

            }

            @Override
            public void onNext(BaseResponse<SettlementInfoBean> result) {

                // Only code "1000" is treated as success. Any other code publishes nothing and
                // sends action 5 so the loading state ends and the error is shown.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    getApplyResAuthUrls(result);

                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * Resolves the attachment ids to authorized urls before publishing the detail.
     */
    private void getApplyResAuthUrls(BaseResponse<SettlementInfoBean> result) {
        // When neither list has entries there is no url request, so loading must be dismissed here
        // before publishing, since no later callback would do it.
        if ((result.getData().getApply_attachment() == null || result.getData().getApply_attachment().size() <= 0) && (result.getData().getIndenture_attachment() == null || result.getData().getIndenture_attachment().size() <= 0)) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            settlementDetailLiveData.setValue(result.getData());
            return;
        }
        ResAuthUrlsRequestBean authUrlsRequest = new ResAuthUrlsRequestBean();
        // Ids are collected from the apply list first, then the indenture list; attachments with
        // an empty id are skipped and duplicates are kept, e.g. apply [a, ""] and indenture [b]
        // give [a, b].
        List<String> list = new ArrayList<>();
        if (result.getData().getApply_attachment() != null) {
            for (SettlementDetailBean.AttachmentBean attachmentBean : result.getData().getApply_attachment()) {
                if (!TextUtils.isEmpty(attachmentBean.getAtt_id())) {

                    list.add(attachmentBean.getAtt_id());
                }
            }
        }
        if (result.getData().getIndenture_attachment() != null) {
            for (SettlementDetailBean.AttachmentBean attachmentBean : result.getData().getIndenture_attachment()) {
                if (!TextUtils.isEmpty(attachmentBean.getAtt_id())) {

                    list.add(attachmentBean.getAtt_id());
                }
            }
        }
        authUrlsRequest.setIds(list);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getResAuthUrls(authUrlsRequest, new Observer<BaseResponse<List<ResAuthUrlsResultBean>>>() {
            @Override
            public void onCompleted() {
                // Loading ends here only after onNext has already published the detail. If the url
                // request fails, onError sends action 4 and publishes the detail without the urls.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {
                // Sent before publishing so the view learns of the failure; the attachments keep
                // whatever img_url and att_name they arrived with.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                settlementDetailLiveData.setValue(result.getData());

            }


            @Override
            public void onNext(BaseResponse<List<ResAuthUrlsResultBean>> response) {
                if (!Constants.RESPONSE_OK.equals(response.getCode())) {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, response.getDescription()));
                    settlementDetailLiveData.setValue(result.getData());
                    return;
                }
                // Each attachment scans the response for the first entry with the same id, copies
                // its url and name, then stops; e.g. apply ids [a, b] with a response for b only
                // leaves a's fields unchanged. The scan is nested, so its cost grows with
                // attachments times results.
                if (result.getData().getApply_attachment() != null) {
                    for (SettlementDetailBean.AttachmentBean attachmentBean : result.getData().getApply_attachment()) {
                        for (ResAuthUrlsResultBean authUrlsResultBean : response.getData()) {
                            if (TextUtils.equals(attachmentBean.getAtt_id(), authUrlsResultBean.getId())) {
                                attachmentBean.setImg_url(authUrlsResultBean.getAuth_url());
                                attachmentBean.setAtt_name(authUrlsResultBean.getName());
                                break;
                            }
                        }
                    }
                }
                // Same matching for the indenture attachments, against the same response list.
                if (result.getData().getIndenture_attachment() != null) {
                    for (SettlementDetailBean.AttachmentBean attachmentBean : result.getData().getIndenture_attachment()) {
                        for (ResAuthUrlsResultBean authUrlsResultBean : response.getData()) {
                            if (TextUtils.equals(attachmentBean.getAtt_id(), authUrlsResultBean.getId())) {
                                attachmentBean.setImg_url(authUrlsResultBean.getAuth_url());
                                attachmentBean.setAtt_name(authUrlsResultBean.getName());
                                break;
                            }
                        }
                    }
                }
                // This is published even if some ids had no match. A failure code publishes the
                // detail without the urls, as onError does.
                settlementDetailLiveData.setValue(result.getData());
            }
        });
    }

    /**
     * Same loading pattern as the detail request, except that loading is dismissed in onCompleted,
     * since nothing follows the response.
     */
    public void postSettlementApplyCancel(String settlement_id) {
        RequestParams params = new RequestParams();
        params.put("id", settlement_id);

        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).postSettlementApplyCancel(params, new Observer<BaseResponse<SettlementApplyCancelBean>>() {
            @Override
            public void onCompleted() {
                // Runs after onNext on normal completion, whether or not the code was the success
                // code.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));

            }

            @Override
            public void onNext(BaseResponse<SettlementApplyCancelBean> result) {

                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    applyCancelBeanSingleLiveData.setValue(result.getData());

                }
            }
        });
    }

    /**
     * Requests the audit process without any loading events; this request's errors and non-success
     * codes are dropped silently, so the live data simply stays unchanged.
     */
    public void getAuditProcessInfo(String settlement_list_id) {
        RequestParams params = new RequestParams();
        params.put("settlement_list_id", settlement_list_id);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementAuditProcessInfo(params, new Observer<BaseResponse<List<SettlementAuditProcessInfoBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<List<SettlementAuditProcessInfoBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    getAudioResAuthUrls(result);
                }
            }
        });
    }

    /**
     * Resolves the audit picture ids to authorized file urls before publishing the audit process.
     */
    private void getAudioResAuthUrls(BaseResponse<List<SettlementAuditProcessInfoBean>> result) {
        // Picture ids are gathered from every entry in order, skipping empty ones; e.g. entries
        // with pics [p1, ""] and [p2] give [p1, p2].
        ResAuthUrlsRequestBean authUrlsRequest = new ResAuthUrlsRequestBean();
        List<String> list = new ArrayList<>();
        for (SettlementAuditProcessInfoBean auditProcessInfoBean : result.getData()) {
            if (auditProcessInfoBean.getPics() != null && auditProcessInfoBean.getPics().size() > 0) {

                for (String picsId : auditProcessInfoBean.getPics()) {
                    if (!TextUtils.isEmpty(picsId)) {

                        list.add(picsId);
                    }
                }
            }
        }
        // With no ids there is nothing to resolve, so the else branch publishes the list at once.
        if (list.size() > 0) {
            authUrlsRequest.setIds(list);
            GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getResAuthUrls(authUrlsRequest, new Observer<BaseResponse<List<ResAuthUrlsResultBean>>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BaseResponse<List<ResAuthUrlsResultBean>> response) {
                    // On a failure code, as in onError, nothing is published, unlike the detail
                    // flow, which publishes the unresolved data.
                    if (!Constants.RESPONSE_OK.equals(response.getCode())) {
                        return;
                    }
                    for (SettlementAuditProcessInfoBean auditProcessInfoBean : result.getData()) {
                        if (auditProcessInfoBean.getPics() != null && auditProcessInfoBean.getPics().size() > 0) {
                            // A fresh list is built for each entry in the order of its pics and
                            // replaces its files; ids with no match are left out, so pics [p1, p2]
                            // with a response for p2 only give one file. Entries without pics keep
                            // their files untouched.
                            List<AttachmentFileBean> files = new ArrayList<>();
                            for (String picId : auditProcessInfoBean.getPics()) {
                                for (ResAuthUrlsResultBean authUrlsResultBean : response.getData()) {
                                    if (TextUtils.equals(picId, authUrlsResultBean.getId())) {
                                        AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                                        attachmentFileBean.setFile_path(authUrlsResultBean.getAuth_url());
                                        attachmentFileBean.setFile_name(authUrlsResultBean.getName());
                                        files.add(attachmentFileBean);
                                        break;
                                    }
                                }

                            }
                            auditProcessInfoBean.setFiles(files);
                        }
                    }
                    // Publishes the whole list, made of the same objects that came from the first
                    // response.
                    auditProcessInfoLiveData.setValue(result.getData());
                }
            });


        } else {
            auditProcessInfoLiveData.setValue(result.getData());

        }
    }

    /**
     * Fills attachment urls and names from the response's __sys_dic_res string instead of a second
     * request. The string is read as a JSON object keyed by attachment id, each value holding
     * "authUrl" and "name", and an empty string returns at once.
     */
    private void dealPicRes(BaseResponse<SettlementInfoBean> result) {
        if (TextUtils.isEmpty(result.get__sys_dic_res())) {
            return;
        }
        if (result.getData().getApply_attachment() != null && result.getData().getApply_attachment().size() > 0) {
            try {
                // getJSONObject and getString throw when a key is missing; the catch then stops
                // this list at that attachment, leaving earlier ones updated and later ones
                // untouched.
                JSONObject json = new JSONObject(result.get__sys_dic_res());
                for (SettlementDetailBean.AttachmentBean attachmentBean : result.getData().getApply_attachment()) {
                    if (!TextUtils.isEmpty(attachmentBean.getAtt_id())) {
                        JSONObject valueJson = json.getJSONObject(attachmentBean.getAtt_id());
                        attachmentBean.setImg_url(valueJson.getString("authUrl"));
                        attachmentBean.setAtt_name(valueJson.getString("name"));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (result.getData().getIndenture_attachment() != null && result.getData().getIndenture_attachment().size() > 0) {
            // A separate try block, so a failure in the apply list does not stop the indenture
            // list; the string is parsed again here.
            try {
                JSONObject json = new JSONObject(result.get__sys_dic_res());
                for (SettlementDetailBean.AttachmentBean attachmentBean : result.getData().getIndenture_attachment()) {
                    if (!TextUtils.isEmpty(attachmentBean.getAtt_id())) {
                        JSONObject valueJson = json.getJSONObject(attachmentBean.getAtt_id());
                        attachmentBean.setImg_url(valueJson.getString("authUrl"));
                        attachmentBean.setAtt_name(valueJson.getString("name"));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same JSON lookup as dealPicRes, but it builds a files list for each audit entry from its
     * picture ids, skipping empty ids.
     */
    private void dealAudioPicRes(BaseResponse<List<SettlementAuditProcessInfoBean>> result) {
        if (TextUtils.isEmpty(result.get__sys_dic_res())) {
            return;
        }
        if (result.getData() != null && result.getData().size() > 0) {
            try {
                // One try block covers all entries, so a missing key ends processing of every
                // later entry, and the entry being built at that moment never gets setFiles.
                JSONObject json = new JSONObject(result.get__sys_dic_res());
                for (SettlementAuditProcessInfoBean auditProcessInfoBean : result.getData()) {
                    if (auditProcessInfoBean.getPics() != null && auditProcessInfoBean.getPics().size() > 0) {
                        List<AttachmentFileBean> files = new ArrayList<>();
                        for (String picId : auditProcessInfoBean.getPics()) {
                            if (!TextUtils.isEmpty(picId)) {
                                AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                                JSONObject valueJson = json.getJSONObject(picId);
                                attachmentFileBean.setFile_path(valueJson.getString("authUrl"));
                                attachmentFileBean.setFile_name(valueJson.getString("name"));
                                files.add(attachmentFileBean);

                            }
                        }
                        auditProcessInfoBean.setFiles(files);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
