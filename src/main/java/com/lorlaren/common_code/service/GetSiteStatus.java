/*
 * Fetches a project's base record by id. When the code is OK and data is present, the whole
 * response first goes to SiteDataManage.getSiteBaseCsrCustomerInfo, and then the data goes to the
 * listener. Errors and other codes produce no callback.
 */
package com.lorlaren.common_code.service;

import android.content.Context;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.site.data.SiteDataManage;
import com.lorlaren.common_code.utils.Constants;

import rx.Observer;

public class GetSiteStatus {

    public interface SiteStatusListener {
        void siteStatus(ProjectBase data);
    }

    public GetSiteStatus(Context mContext, String site_id, final SiteStatusListener listener) {
        getSiteStatus(mContext, site_id, listener);
    }

    private void getSiteStatus(final Context context, final String site_id, final SiteStatusListener listener) {
        RequestParams params = new RequestParams();
        // Appending an empty string turns a null site_id into the text "null" rather than putting
        // a null value.
        params.put("id", site_id + "");

        GeneralServiceBiz.getInstance(context).getProjectBase(params, new Observer<BaseResponse<ProjectBase>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<ProjectBase> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    SiteDataManage.getSiteBaseCsrCustomerInfo(result);
                    listener.siteStatus(result.getData());
                }
            }
        });
    }
}
