/*
 * Loads one report through two chained network calls. The first is the detail request built from
 * woodYsDetailParams, which the detail fragment fills before calling getWoodYsDetail. When that
 * report has data_az, a second call fetches the orders for its item ids. Results reach the
 * fragment only through the two LiveData fields; failures and non-OK codes are reported as toasts.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class PreRequireDetailViewModel extends BaseViewModel {

    public MutableLiveData<WoodReportInfoBean> reportInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WoodYsSOrderListBean>> sOrderListLiveData = new MutableLiveData<>();
    /**
     * Package-private so the fragment in the same package can put report_id here before the
     * request.
     */
    RequestParams woodYsDetailParams = new RequestParams();

    public void getWoodYsDetail(){
        // onError closes the loading dialog and shows the failure message.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodYsDetail(woodYsDetailParams, new Observer<BaseResponse<WoodReportInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<WoodReportInfoBean> woodReportInfoBeanBaseResponse) {
                // Data is published only for a RESPONSE_OK code. Any other code shows the server's
                // description as a toast and emits nothing.
                if (Constants.RESPONSE_OK.equals(woodReportInfoBeanBaseResponse.getCode())) {
                    // 处理文件数据
                    WoodReportManager.putFileDataPreDetail(woodReportInfoBeanBaseResponse);
                    WoodReportManager.findAddUserNamePreDetail(woodReportInfoBeanBaseResponse);
                    // This value must be set before getSOrderListByIds, because that method reads
                    // the item ids back from reportInfoLiveData.
                    reportInfoLiveData.setValue(woodReportInfoBeanBaseResponse.getData());
                    // Without data_az there are no item ids, so no order list is requested.
                    if (woodReportInfoBeanBaseResponse.getData().getData_az() != null) {
                        getSOrderListByIds();
                    }
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), woodReportInfoBeanBaseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Takes the item ids from the current reportInfoLiveData value, so it needs a report with
     * data_az already published.
     */
    public void getSOrderListByIds() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getWoodSOrderListByIds(reportInfoLiveData.getValue().getData_az().getItem_ids(),
                        new Observer<BaseResponse<List<WoodYsSOrderListBean>>>() {
                            @Override
                            public void onCompleted() {
                                // The loading dialog is dismissed when the second call ends,
                                // whether it completes or fails.
                                ProgressDialogUtil.dismissLoadingDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProgressDialogUtil.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseResponse<List<WoodYsSOrderListBean>> woodYsSOrderListBeans) {
                                if (Constants.RESPONSE_OK.equals(woodYsSOrderListBeans.getCode())) {
                                    sOrderListLiveData.setValue(woodYsSOrderListBeans.getData());
                                } else {
                                    // On a non-OK code sOrderListLiveData is not updated, so the
                                    // adapter keeps its previous orders.
                                    ToastView.showAutoDismiss(BaseApplication.getInstance(), woodYsSOrderListBeans.getDescription());
                                }
                            }
                        });

    }
}
