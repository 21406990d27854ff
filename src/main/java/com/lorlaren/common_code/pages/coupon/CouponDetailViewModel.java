/*
 * Loads a coupon application for a detail page and lets the user withdraw it, through
 * GeneralServiceBiz calls that report back on rx Observers. Each fetch publishes its payload to
 * its own LiveData only when the response code equals Constants.RESPONSE_OK. A non-OK code, an
 * error or completion posts DISMISS_REFRESH_LAYOUT on the inherited viewActionEvent, except for
 * the approval fetch, whose completion posts nothing. Info responses are enriched before they are
 * published: entries from the response's resource dictionary become attachment file beans, then
 * CouponDataManage processes the response. Withdrawal sends the public applyWithdrawParams, which
 * the caller fills first, and reports success through resultData.
 */
package com.lorlaren.common_code.pages.coupon;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BrandBean;
import com.lorlaren.common_code.bean.CouponApplyDetailBean;
import com.lorlaren.common_code.bean.CouponApplyInfoBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.approval.ApprovalDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;
import com.lorlaren.common_code.pages.coupon.data.CouponDataManage;
import com.lorlaren.common_code.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class CouponDetailViewModel extends BaseViewModel {
    /**
     * Receives the coupon detail payload from getCouponDetail, set only on an OK response.
     */
    public SingleLiveEvent<CouponApplyDetailBean> detailLiveData = new SingleLiveEvent<>();
    /**
     * Receives the coupon info payload after its attachments are resolved and CouponDataManage has
     * processed the response.
     */
    public SingleLiveEvent<CouponApplyInfoBean> infoBeanLiveData = new SingleLiveEvent<>();

    /**
     * Receives the approval process details after ApprovalDataManage has processed the response.
     */
    public SingleLiveEvent<ApprovalProcessDetailsBean> processDetailsBeanLiveData = new SingleLiveEvent<>();

    /**
     * Only ever set to true, and only when a withdrawal returns RESPONSE_OK; no code in this class
     * sets it to false.
     */
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();

    /**
     * Filled by the page before applyWithdraw, which passes it to the withdraw request as it
     * stands.
     */
    public RequestParams applyWithdrawParams = new RequestParams();

    public CouponDetailViewModel() {
    }

    /**
     * Fetches the coupon detail. On success the data is published in onNext and the refresh
     * indicator is then dismissed in onCompleted, so the page sees the data before the spinner
     * stops.
     */
    public void getCouponDetail(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCouponApplyDetail(params, new Observer<BaseResponse<CouponApplyDetailBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CouponApplyDetailBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    detailLiveData.setValue(result.getData());


                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }


    /**
     * Fetches the coupon info with the same dismissal pattern as getCouponDetail, but enriches the
     * response before it is published.
     */
    public void getCouponInfo(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCouponApplyInfo(params, new Observer<BaseResponse<CouponApplyInfoBean>>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<CouponApplyInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Attachments are resolved before CouponDataManage runs and before setValue,
                    // so observers of infoBeanLiveData already get the filled attachment file
                    // list.
                    putResUrl(result);
                    CouponDataManage.getCouponCsrCustomerInfoV2(result);
                    infoBeanLiveData.setValue(result.getData());


                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }

    /**
     * Turns the response's attachment id list into AttachmentFileBean objects. It parses
     * __sys_dic_res as a JSON object whose keys are resource ids and whose values are ResBean
     * JSON, then keeps each attachment id that resolves to an entry with an auth URL, in the order
     * of the attachment list.
     */
    private void putResUrl(BaseResponse<CouponApplyInfoBean> result) {
        if (TextUtils.isEmpty(result.get__sys_dic_res())) {
            return;
        }
        // An empty JSON object has no entries, so it is skipped like an empty string.
        if (result.get__sys_dic_res().equals("{}")) {
            return;
        }

        Map<String, ResBean> map = new HashMap<>();


        // A parse failure is only logged; entries parsed before it stay in the map, and the
        // attachment step below still runs, matching only those.
        try {
            JSONObject jsonObject = JSONObject.parseObject(result.get__sys_dic_res());
            java.util.Set<String> keys = jsonObject.keySet();
            for (String key : keys) {
                map.put(key, JsonConverter.parseObjectFromJsonString(jsonObject.getString(key), ResBean.class));
            }
        } catch (Exception e) {
            Log.d("Olca", "putResUrl: " + e.getMessage());
        }

        if (result.getData().getAttachment() != null) {
            if (result.getData().getAttachment().size() > 0) {
                ArrayList<AttachmentFileBean> fileBeans = new ArrayList<>();
                for (int i = 0; i < result.getData().getAttachment().size(); i++) {
                    String id = result.getData().getAttachment().get(i);
                    // Ids with no dictionary entry or a null auth URL are dropped, e.g.
                    // attachments [a, b] where only a has an entry with an auth URL yield a
                    // one-element list.
                    if (map.containsKey(id) && map.get(id).getAuthUrl() != null) {
                        AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                        attachmentFileBean.setFile_name(map.get(id).getName());
                        attachmentFileBean.setFile_id(map.get(id).getId());
                        attachmentFileBean.setFile_path(map.get(id).getAuthUrl());
                        attachmentFileBean.setCurrentStatus(0);
                        fileBeans.add(attachmentFileBean);
                    }
                }
                // Set only when the attachment list is non-empty; a null or empty list leaves the
                // attachment file list as the response delivered it.
                result.getData().setAttachmentFileBeanList(fileBeans);
            }
        }


    }


    /**
     * Fetches the approval process details and lets ApprovalDataManage process the file data
     * before publishing. Completion posts nothing here, so this method dismisses the refresh
     * indicator only on an error or a non-OK code.
     */
    public void getApprovalProcessDetail(RequestParams params) {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerApprovalProcessDetail(params, new Observer<BaseResponse<ApprovalProcessDetailsBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onNext(BaseResponse<ApprovalProcessDetailsBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    ApprovalDataManage.manageProcessFileData(result);

                    processDetailsBeanLiveData.setValue(result.getData());


                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                }
            }
        });
    }


    /**
     * Withdraws the coupon application. It shows a loading dialog first, and both terminal
     * callbacks close it, so the dialog does not stay open after success or failure.
     */
    public void applyWithdraw() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).couponApplyWithdraw(applyWithdrawParams, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                loadingDialogClose();
            }

            @Override
            public void onError(Throwable e) {
                // On a network failure the throwable goes with NET_ERROR so the page can build its
                // error view from it.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                loadingDialogClose();
            }

            @Override
            public void onNext(BaseResponse result) {
                // Success tells the page (resultData); "1004" logs the user out and any other code shows the
                // server description as an API error (action 5).
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    resultData.setValue(true);

                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else {
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }


    /**
     * Appends the display name of each brand id in order_config that is found in sys_dic_brand,
     * creating brand_names on first use. Ids missing from the map are skipped, and names are added
     * to whatever the list already holds, so calling it twice adds each name twice.
     */
    private void putBrandName(BaseResponse<CouponApplyDetailBean> customerData, Map<String, BrandBean> sys_dic_brand) {
        if (customerData == null) {
            return;
        }
        if (sys_dic_brand == null) {
            return;
        }
        for (int i = 0; i < customerData.getData().getOrder_config().getBrand_ids().size(); i++) {
            String brandId = customerData.getData().getOrder_config().getBrand_ids().get(i);
            if (sys_dic_brand.containsKey(brandId)) {
                BrandBean brandBean = sys_dic_brand.get(brandId);
                if (customerData.getData().getOrder_config().getBrand_names() == null) {
                    customerData.getData().getOrder_config().setBrand_names(new ArrayList<String>());
                }
                // A key mapped to null still adds an empty name, keeping one entry per matched id.
                customerData.getData().getOrder_config().getBrand_names().add(brandBean != null ? brandBean.getName() : "");
            }
        }
    }
}
