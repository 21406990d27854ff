/*
 * Holds the request params and results for the wood acceptance screen and runs three network calls
 * through GeneralServiceBiz with rx Observers. The caller fills the public params first;
 * getWoodYsSOrderList and getWoodYsAcceptanceOptions post their results to LiveData, and
 * submitWoodYsReport posts to ysSubmitLiveData on success. Each callback dismisses the shared
 * loading dialog in onCompleted and onError. A non-OK response code leaves the list LiveData
 * unchanged, while a failed submit shows the server description as a toast.
 */
package com.lorlaren.common_code.pages.scm.wood_accept;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.WoodYsAcceptanceOptionsBean;
import com.lorlaren.common_code.pages.scm.bean.WoodYsReportRequestParams;
import com.lorlaren.common_code.pages.scm.bean.WoodYsSOrderListBean;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Map;

import rx.Observer;

public class AddWoodAcceptViewModel extends BaseViewModel {
    // -----params-------
    public WoodYsReportRequestParams ysReportRequestParams;
    public RequestParams woodYsSOrderParams;
    public RequestParams woodYsAcceptanceOptionsParams;
    // -----check-result----
    public MutableLiveData<List<WoodYsSOrderListBean>> sOrderListLiveData = new MutableLiveData<>();
    // -----check-options---
    public MutableLiveData<List<WoodYsAcceptanceOptionsBean>> woodYsAcceptanceOptionsLiveData = new MutableLiveData<>();
    // -----ys-------------
    public MutableLiveData<String> ysSubmitLiveData = new MutableLiveData<>();
    // -----func-----------
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            getWoodYsSOrderList();
        }
    });

    public AddWoodAcceptViewModel() {
        this.ysReportRequestParams = new WoodYsReportRequestParams();
        this.woodYsSOrderParams = new RequestParams();
        this.woodYsAcceptanceOptionsParams = new RequestParams();
    }

    public void submitWoodYsReport() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitWoodYsReport(ysReportRequestParams,
                new rx.Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The value itself is not read by the fragment's observer; any posted
                            // value means success.
                            ysSubmitLiveData.setValue("1000");
                        } else {
                            ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                        }
                    }
                });
    }

    public void getWoodYsSOrderList() {
        // Written on every call, so bill_type is always "1" however the caller filled the map.
        woodYsSOrderParams.put("bill_type", "1");
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodYsSOrderList(woodYsSOrderParams,
                new rx.Observer<BaseResponse<List<WoodYsSOrderListBean>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                        // ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT) is raised after each completed load. The error path
                        // does not raise it.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<WoodYsSOrderListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Orders already in state INSTALL_COMPLETED_PROOF arrive pre-ticked,
                            // so they count toward the fragment's "at least one order" rule
                            // without a tap.
                            for (WoodYsSOrderListBean bean : result.getData()) {
                                if (bean.getState().equals("INSTALL_COMPLETED_PROOF")) {
                                    bean.setCheck_state(true);
                                }
                            }
                            sOrderListLiveData.setValue(result.getData());
                        }
                    }
                });
    }

    public void getWoodYsAcceptanceOptions() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getWoodYsInstallationEffects(woodYsAcceptanceOptionsParams,
                new rx.Observer<BaseResponse<Map<String, List<WoodYsAcceptanceOptionsBean>>>>() {
                    @Override
                    public void onCompleted() {
                        ProgressDialogUtil.dismissLoadingDialog();
                        // Unlike the existing note on the order list, this call also posts
                        // DISMISS_REFRESH_LAYOUT on completion, so a refresh layout can be
                        // dismissed by whichever request completes first.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogUtil.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<Map<String, List<WoodYsAcceptanceOptionsBean>>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // The data is a map keyed by type; the entry for the current "type"
                            // param ("1" or "2") is posted. If the map has no entry for that key,
                            // get returns null and null is posted.
                            woodYsAcceptanceOptionsLiveData.setValue(result.getData().get(woodYsAcceptanceOptionsParams.get("type")));
                        }
                    }
                });
    }
}
