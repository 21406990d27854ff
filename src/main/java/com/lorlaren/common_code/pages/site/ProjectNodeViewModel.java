/*
 * Holds the network calls behind the node payment-item binding screen. getCashModel sends the
 * shared modelListParam and publishes the grouped item list through modelListData for the fragment
 * to observe. submitSaveBizItem sends the chosen item for a node and calls finish() on success.
 * Both calls show the loading dialog first and close it in onCompleted or onError, and both report
 * non-OK codes through viewActionEvent or a logout.
 */
package com.lorlaren.common_code.pages.site;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CashModelListBeanNew;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import rx.Observer;

public class ProjectNodeViewModel extends BaseViewModel {
    public ProjectNodeViewModel(){
        // Built empty here; getCashModel sends whatever it holds on each call.
        modelListParam=new RequestParams();

    }
    /**
     * Set only on an OK response; the fragment's observer turns it into the dialog's left column.
     */
    public MutableLiveData<List<CashModelListBeanNew>> modelListData = new MutableLiveData<>();
    public MutableLiveData<List<CashTypeListBean>> projectListData = new MutableLiveData<>();
    public RequestParams modelListParam;



    public void getCashModel() {
        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getPayItemList(modelListParam, new Observer<BaseResponse<List<CashModelListBeanNew>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                        // The refresh-dismiss event is sent on both completion and error, so the
                        // view can stop any refresh indicator either way.
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse<List<CashModelListBeanNew>> response) {
                        // OK publishes the data list as is; a relogin code logs out; any other
                        // code becomes an API_ERROR event carrying the server description.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            modelListData.setValue(response.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    response.getDescription()));
                        }
                    }

                });

    }

    /**
     * projectNodeId arrives as a string; the fragment converts the node's id by string
     * concatenation.
     */
    public void submitSaveBizItem(String projectId,String projectNodeId,String bizItemId){

        RequestParams params = new RequestParams();
        params.put("project_id", projectId);
        params.put("project_node_id", projectNodeId);
        params.put("biz_item_id", bizItemId);
        loadingDialogShow(R.string.loading);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .submitSaveBizItem(params, new Observer<BaseResponse>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Success shows the server's description as a toast before calling
                        // finish(); relogin logs out and other codes raise API_ERROR with the
                        // description.
                        if (Constants.RESPONSE_OK.equals(response.getCode())) {
                            showToast(response.getDescription());
                            finish();
                        } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                            loginOut();
                        } else {
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR,
                                    response.getDescription()));
                        }
                    }

                });
    }
}
