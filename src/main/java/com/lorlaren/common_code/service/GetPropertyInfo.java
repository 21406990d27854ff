/*
 * Requests property info for a project and customer, showing a loading dialog while the call runs.
 * The constructor's site_id is sent as project_id, together with csr_customer_id and type. On an
 * OK code the whole response first goes to PropertyDataManage.reToolData, and then its data goes
 * to the listener. Other codes and errors give no callback. The dialog is dismissed on completion
 * or on error.
 */
package com.lorlaren.common_code.service;

import android.app.Activity;
import android.content.Context;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.site.propertyInfo.PropertyDataManage;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class GetPropertyInfo {

    public interface PropertyListener {
        void dataResult(PropertyInfoBean data);
    }

    public GetPropertyInfo(Context mContext, String csr_customer_id, String site_id, String type, final PropertyListener listener) {
        getSiteStatus(mContext, csr_customer_id, site_id, type, listener);
    }

    private void getSiteStatus(final Context context, final String csr_customer_id, String project_id, String type, final PropertyListener listener) {
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        params.put("csr_customer_id", csr_customer_id);
        params.put("type", type);

        // The cast requires the context to be an Activity; any other context type throws
        // ClassCastException before the request is sent.
        ProgressDialogUtil.showLoadingDialog((Activity) context, R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPropertyInfoByPro(params, new Observer<BaseResponse<PropertyInfoBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<PropertyInfoBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The order is kept so that reToolData sees the full response before the
                    // listener receives only its data part.
                    PropertyDataManage.reToolData(response);
                    listener.dataResult(response.getData());
                }
            }
        });
    }
}
