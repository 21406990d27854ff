/*
 * Loads the data for the acceptance detail page as three chained requests, each started only from
 * the previous one's successful response. getWoodYsAcceptanceOptions stores the options map and
 * then calls getWoodYsDetail. That call resolves option texts and attachment URLs for each item in
 * putDicData, publishes the report, and then, if the report has data_ys, calls getSOrderListByIds.
 * The LiveData fields are the state shared between steps: later steps read earlier results back
 * through getValue(), so the order of calls cannot change.
 */
package com.lorlaren.common_code.pages.scm.wood_accept;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PhotoQualityBean;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsAcceptanceOptionsBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.pages.scm.wood.pre_require.WoodReportManager;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observer;

public class WoodAcceptDetailViewModel extends BaseViewModel {
    /**
     * Options grouped by s_type written as a string; putDicData reads it to name the items.
     */
    public MutableLiveData<Map<String, List<WoodYsAcceptanceOptionsBean>>> woodYsAcceptanceOptionsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<WoodYsSOrderListBean>> sOrderListLiveData = new MutableLiveData<>();
    public MutableLiveData<WoodReportInfoBean> reportInfoLiveData = new MutableLiveData<>();

    /**
     * Sent unchanged; the detail fragment puts nothing into it.
     */
    public RequestParams woodYsAcceptanceOptionsParams = new RequestParams();
    /**
     * Package-private so the detail fragment can set report_id before the chain starts.
     */
    RequestParams woodYsDetailParams = new RequestParams();

    /**
     * 工单详情
     */
    public void getWoodYsDetail() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodYsDetail(woodYsDetailParams, new Observer<BaseResponse<WoodReportInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed detail request only shows a toast; the loading dialog is not dismissed
                // here.
                ToastView.showAutoDismiss(BaseApplication.getInstance(), e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<WoodReportInfoBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // Item texts and URL lists are filled before setValue, so observers get the
                    // finished report.
                    putDicData(result);
                    WoodReportManager.findAddUserNamePreDetail(result);
                    reportInfoLiveData.setValue(result.getData());
                    // The order-list call comes after setValue because it reads the report back
                    // from reportInfoLiveData; a report without data_ys requests no orders.
                    if (result.getData().getData_ys() != null) {
                        getSOrderListByIds();
                    }
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    public void getSOrderListByIds() {
        // Precondition: reportInfoLiveData holds a report whose data_ys is not null, or this line
        // throws.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodSOrderListByIds(reportInfoLiveData.getValue().getData_ys().getItem_ids(), new Observer<BaseResponse<List<WoodYsSOrderListBean>>>() {
            @Override
            public void onCompleted() {
                // Completion and error both close the dialog; a non-OK code only shows a toast and
                // keeps the current list.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<List<WoodYsSOrderListBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    sOrderListLiveData.setValue(result.getData());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }

    /**
     * 验收选项-》工单详情
     */
    public void getWoodYsAcceptanceOptions() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodYsInstallationEffects(woodYsAcceptanceOptionsParams, new Observer<BaseResponse<Map<String, List<WoodYsAcceptanceOptionsBean>>>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
                // The refresh-dismiss event is sent on completion only, not on error.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<Map<String, List<WoodYsAcceptanceOptionsBean>>> result) {
                // A non-OK code stores nothing and shows no message, and the detail is never
                // requested.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    woodYsAcceptanceOptionsLiveData.setValue(result.getData());
                    // The detail is requested only once the options are stored, because putDicData
                    // reads them.
                    getWoodYsDetail();
                }
            }
        });
    }

    /**
     * 访问附件图片
     *
     * @param result
     */
    private void putDicData(BaseResponse<WoodReportInfoBean> result) {
        // Maps resource keys to resources from the response dictionary; if it is null, attachments
        // are skipped.
        Map<String, ResBean> resMap = DataUtils.getResMap(result.get__sys_dic_res());
        if (result.getData().getData_ys() != null) {
            // Items are changed in place, so the report published next carries the added text and
            // URLs.
            for (WoodReportInfoBean.DataYsBean.ItemsBean bean : result.getData().getData_ys().getItems()) {
                // The options map is keyed by s_type as a string, for example type 2 uses key "2".
                // A missing key gives null, and then no option is matched.
                List<WoodYsAcceptanceOptionsBean> options = woodYsAcceptanceOptionsLiveData.getValue().get(result.getData().getData_ys().getS_type() + "");
                // The first option whose idx equals the item's idx wins; for example, an item with
                // idx "3" takes the text of the option with idx "3". With no match, the item's
                // text stays as it was.
                for (WoodYsAcceptanceOptionsBean option : options != null ? options : new ArrayList<WoodYsAcceptanceOptionsBean>()) {
                    if (option != null && TextUtils.equals(option.getIdx(), bean.getIdx())) {
                        bean.setText(option.getText());
                        break;
                    }
                }

                // A fresh list is made for each item, so photos never carry over between items.
                List<PhotoQualityBean> list = new ArrayList<>();
                if (resMap != null && bean.getAttachment() != null) {
                    // Keys missing from resMap, or whose authUrl is null, are dropped; each kept
                    // photo uses the same URL for its small and big paths.
                    for (String key : bean.getAttachment()) {
                        PhotoQualityBean photo = new PhotoQualityBean();
                        if (resMap.containsKey(key)) {
                            if (resMap.get(key).getAuthUrl() != null) {
                                photo.setPath_small(resMap.get(key).getAuthUrl());
                                photo.setPath_big(resMap.get(key).getAuthUrl());
                                list.add(photo);
                            }
                        }
                    }
                    // The URL list is set only when both resMap and the attachment list exist;
                    // otherwise the item's list is left as it was.
                    bean.setUrlList(list);
                }
            }
        }
    }
}
