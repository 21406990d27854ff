/*
 * Holds the network calls for the special-price page and publishes their results as LiveData.
 * getPriceSpecialLast fetches a bill's last request, resolves its attachment links and publishes
 * it. savePriceSpecapply sends whatever bean the fragment put in saveBeanMutableLiveData and
 * publishes the server's description on success. Replies whose code is not RESPONSE_OK are dropped
 * when loading and shown as a toast when saving. Both calls dismiss the loading dialog that the
 * fragment opened.
 */
package com.lorlaren.common_code.pages.price;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.price.bean.PriceSpecialLastBean;
import com.lorlaren.common_code.utils.Constants;

import org.json.JSONObject;

import rx.Observer;

public class PriceSpecialSetViewModel extends BaseViewModel {

    /**
     * Holds the last request and is set only for a RESPONSE_OK reply. The fragment's toggles also
     * change this bean in place.
     */
    public MutableLiveData<PriceSpecialLastBean> priceSpecialLastBeanMutableLiveData = new MutableLiveData<>();
    /**
     * The request body for a save. The fragment must fill it before calling savePriceSpecapply.
     */
    public MutableLiveData<PriceSpecialLastBean> saveBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set only after a successful save, and the fragment closes when it changes.
     */
    public MutableLiveData<String> submitMutableLiveData = new MutableLiveData<>();

    /**
     * 获取上次特价申请详情
     */
    public void getPriceSpecialLast(String bill_id) {
        GeneralServiceBiz biz = GeneralServiceBiz.getInstance(BaseApplication.getInstance());
        RequestParams params = new RequestParams();
        params.put("bill_id", bill_id);
        biz.getPriceSpecapplyGetlast(params, new Observer<BaseResponse<PriceSpecialLastBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<PriceSpecialLastBean> resp) {
                // Other codes are dropped without any message, so the form stays empty.
                if (Constants.RESPONSE_OK.equals(resp.getCode())) {
                    // Links are resolved before setValue, so the observer already sees the file
                    // paths.
                    manageFileData(resp);
                    priceSpecialLastBeanMutableLiveData.setValue(resp.getData());
                }
            }
        });
    }

    /**
     * 价格-[特价管理]-保存
     */
    public void savePriceSpecapply() {
        GeneralServiceBiz biz = GeneralServiceBiz.getInstance(BaseApplication.getInstance());
        // saveBeanMutableLiveData is read at call time, and a null value is handed to the service
        // unchanged.
        biz.savePriceSpecapply(saveBeanMutableLiveData.getValue(), new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse resp) {
                if (Constants.RESPONSE_OK.equals(resp.getCode())) {
                    submitMutableLiveData.setValue(resp.getDescription());
                } else {
                    // The failure toast shows the server's description text directly.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), resp.getDescription());
                }
            }
        });
    }

    /**
     * Copies links from the response's __sys_dic_res JSON onto the attachments. That string is an
     * object keyed by att_id, and each value holds authUrl and path, stored as file_path and
     * localPath. For example, an attachment with att_id "a1" and an entry "a1" holding both fields
     * gets both set.
     */
    public void manageFileData(BaseResponse<PriceSpecialLastBean> baseResp) {
        // get file authImgLink
        if (!TextUtils.isEmpty(baseResp.get__sys_dic_res()) && baseResp.getData().getAttachment() != null) {
            // org.json's getJSONObject and getString throw when a key is missing. The first
            // attachment without an entry, or without either field, therefore ends the loop in the
            // catch: earlier attachments keep their links and later ones get none.
            try {
                String res = baseResp.get__sys_dic_res();
                JSONObject jsonObject = new JSONObject(res);
                for (int j = 0; j < baseResp.getData().getAttachment().size(); j++) {
                    PriceSpecialLastBean.AttachmentBean attachmentBean = baseResp.getData().getAttachment().get(j);
                    if (null != jsonObject.getJSONObject(attachmentBean.getAtt_id())) {
                        JSONObject fileObject = jsonObject.getJSONObject(attachmentBean.getAtt_id());
                        if (fileObject.getString("authUrl") != null) {
                            attachmentBean.setFile_path(fileObject.getString("authUrl"));
                        }
                        if (fileObject.getString("path") != null) {
                            attachmentBean.setLocalPath(fileObject.getString("path"));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
