/*
 * Fetches the inspection task list for one project and publishes it through
 * siteSignPlanListLiveData for the fragment to observe. The request goes through the shared
 * service helper with an rx Observer, and the loading dialog shown by the caller is closed on
 * completion or on error.
 */
package com.lorlaren.common_code.pages.workbench.sign;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.workbench.data.SiteSignPlanBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class SiteSignPlanViewModel extends BaseViewModel {
    /**
     * Public so the fragment can observe it; it is written only when a response carries the OK
     * code.
     */
    public MutableLiveData<List<SiteSignPlanBean>> siteSignPlanListLiveData = new MutableLiveData<>();

    public void getInspectionTaskListData(String project_id){
        RequestParams params = new RequestParams();
        params.put("project_id", project_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getInspectionTaskListData(params, new Observer<BaseResponse<BaseListResponseData<SiteSignPlanBean>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors only close the dialog; the LiveData keeps its previous value, so the list
                // on screen does not change.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<SiteSignPlanBean>> result) {
                // Any code other than RESPONSE_OK is dropped without a message, and the dialog
                // still closes in onCompleted.
                if(Constants.RESPONSE_OK.equals(result.getCode())){
                    siteSignPlanListLiveData.setValue(result.getData().getList());
                }
            }
        });
    }
}
