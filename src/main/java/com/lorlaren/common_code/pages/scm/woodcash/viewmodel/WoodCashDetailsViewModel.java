/*
 * Backs the wood cash order details screen. It loads the order, its customer collector, its
 * process states and an instance id, and it sends two audit requests, publishing each result
 * through its own LiveData. Callers fill detailsParams, stateParams, getInstanceIdParam or
 * auditParam before calling the matching method. A successful details load runs a chain: the
 * response is processed, the first attachment gets file data from the response's dictionary
 * string, detailsData is published, and then the collector lookup starts.
 */
package com.lorlaren.common_code.pages.scm.woodcash.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderConfirmBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.data.SupplyChainManager;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodAOrderBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.woodcash.bean.CreateWoodCashEditOrderParam;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import rx.Observer;

public class WoodCashDetailsViewModel extends BaseViewModel {

    /**
     * Set only after the attachment file data is filled in. Observers therefore see the first
     * attachment with its file bean whenever the dictionary held an entry for it.
     */
    public MutableLiveData<WoodOrderDetailsBean> detailsData = new MutableLiveData<>();

    /**
     * Holds null after any failed collector lookup, whether from a network error or a non-OK code,
     * so observers have to handle null.
     */
    public MutableLiveData<CustomerCollectorBean> collectorData = new MutableLiveData<>();

    /**
     * One-entry map from the instance id the server returns to the operateFlag value sent with the
     * request.
     */
    public MutableLiveData<HashMap<String, String>> instanceIdData = new MutableLiveData<>();

    /**
     * Written by both woodPartCashAudit and woodCashHqAudit, so observers see the result of
     * whichever audit answered last.
     */
    public MutableLiveData<Boolean> auditData = new MutableLiveData<>();

    public MutableLiveData<List<OrderDetailsStateListBean>> stateList = new MutableLiveData<>();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection direction) {
            // Only a TOP pull reloads the details; any other direction is ignored.
            if (direction == SwipyRefreshLayoutDirection.TOP) {
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
                getOrderDetails();
            }
        }
    });

    /**
     * Each request sends its field as it stands when the method runs, so the caller sets the
     * needed keys before calling.
     */
    public RequestParams detailsParams = new RequestParams();
    public RequestParams stateParams = new RequestParams();
    public RequestParams getInstanceIdParam = new RequestParams();

    public CreateWoodCashEditOrderParam woodCashEditOrderParam = new CreateWoodCashEditOrderParam();
    /**
     * Sent unchanged by both audit requests.
     */
    public OrderConfirmBeanParams auditParam = new OrderConfirmBeanParams();

    public void getOrderDetails() {
        // The refresh layout is dismissed on completion even when no pull started this call.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getMoodOrderDetails(detailsParams, new Observer<BaseResponse<WoodOrderDetailsBean>>() {
                    @Override
                    public void onCompleted() {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
                    }

                    @Override
                    public void onNext(BaseResponse<WoodOrderDetailsBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            SupplyChainManager.getInstance().handlerWoodOrderDetailsDataPm(result);
                            putResData(result);
                            detailsData.setValue(result.getData());
                            // The lookup starts only after detailsData is set, so detailsData
                            // observers run before any collector data can arrive.
                            getCustomerCollector(result.getData().getLink_id());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            //登录失效
                            loginOut();
                        } else {
                            //处理失败
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                        }
                    }
                });
    }
    /**
     * Looks up the collector for the given id, which getOrderDetails passes as the order's
     * link_id. It shows no loading dialog and does not check for the relogin code. Every failure
     * publishes null.
     */
    public void getCustomerCollector(String csr_customer_id) {
        // Built fresh for each call, unlike the shared parameter fields used by the other
        // requests.
        RequestParams params = new RequestParams();
        params.put("id",csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getCustomerCollector(params, new Observer<BaseResponse<CustomerCollectorBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        collectorData.setValue(null);
                    }

                    @Override
                    public void onNext(BaseResponse<CustomerCollectorBean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            collectorData.setValue(result.getData());
                        } else {

                            collectorData.setValue(null);
                        }
                    }
                });
    }

    private void putResData(BaseResponse<WoodOrderDetailsBean> result) {
        // Dictionary of resources sent with the response. Without it, no attachment gets file
        // data.
        String __sys_dic_res = result.get__sys_dic_res();
        if (__sys_dic_res == null) {
            return;
        }
        // Only the first attachment gets a file bean; any others are left as received.
        if (result.getData().getAttachment_dos() != null && result.getData().getAttachment_dos().size() > 0) {
            try {
                // Parses the dictionary as a JSON object and takes the entry keyed by the first
                // attachment's att_id. For att_id "a1", the value under "a1" must itself be an
                // object.
                JSONObject picObj = new JSONObject(__sys_dic_res).getJSONObject(result.getData().getAttachment_dos().get(0).getAtt_id());
                AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                // The authUrl value becomes the file path, and the path value becomes the local
                // path.
                attachmentFileBean.setFile_name(picObj.getString("name"));
                attachmentFileBean.setFile_path(picObj.getString("authUrl"));
                attachmentFileBean.setLocalPath(picObj.getString("path"));
                attachmentFileBean.setFile_id(picObj.getString("id"));
                result.getData().getAttachment_dos().get(0).setFileBean(attachmentFileBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void getOrderProcessStateList() {
        // The dialog closes in onCompleted or onError, and an RxJava stream ends with exactly one
        // of these, so it closes once per request.
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderProcessStateList(stateParams, new Observer<BaseResponse<List<OrderDetailsStateListBean>>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        // Network failures here show the exception message as a toast, not as a
                        // view event as in getOrderDetails.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<List<OrderDetailsStateListBean>> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            stateList.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            //登录失效
                            loginOut();
                        } else {
                            //处理失败
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    public void getOrderInstanceId() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getOrderInstanceId(getInstanceIdParam, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            HashMap<String, String > map = new HashMap<>();
                            // operateFlag is read from getInstanceIdParam when the response
                            // arrives, so a change made while the request is pending is what gets
                            // paired with the id.
                            map.put(result.getData(), getInstanceIdParam.get("operateFlag"));
                            instanceIdData.setValue(map);
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            //登录失效
                            loginOut();
                        } else {
                            //处理失败
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    public void getEditWoodCash() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .getEditWoodCash(woodCashEditOrderParam, new Observer<BaseResponse<WoodAOrderBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<WoodAOrderBean> woodAOrderBeanBaseResponse) {

                    }
                });
    }

    /**
     * Sends auditParam through companyConfirmOrder. The dialog opens before the call and closes on
     * either terminal event.
     */
    public void woodPartCashAudit() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .companyConfirmOrder(auditParam, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            // Publishes the server's Boolean as it is, so an OK code can still
                            // deliver false.
                            auditData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            //登录失效
                            loginOut();
                        } else {
                            //处理失败
                            showToast(result.getDescription());
                        }
                    }
                });
    }

    /**
     * Same flow as woodPartCashAudit with the same auditParam, but through the service's
     * woodCashHqAudit call.
     */
    public void woodCashHqAudit() {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                .woodCashHqAudit(auditParam, new Observer<BaseResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {
                        loadingDialogClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialogClose();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> result) {
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            auditData.setValue(result.getData());
                        } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                            //登录失效
                            loginOut();
                        } else {
                            //处理失败
                            showToast(result.getDescription());
                        }
                    }
                });
    }

}
