/*
 * Loads a paged list of settlement payment records, adds attachment URLs to each page, and pushes
 * the results and view events to observers through SingleLiveEvent fields. fetchData drives the
 * list path: it updates the page in the shared settlementParam and requests a page. It then runs
 * the OrderDataManage helpers on the response, and getSettlementResAuthUrls resolves attachment
 * ids before publishSettlementList replaces or extends the list and sets which swipe directions
 * remain. Because the page counter lives in settlementParam between calls, a load-more must follow
 * a call that set it, and failed loads roll it back through restorePage. The other four public
 * methods each send one independent request and post the data, show a toast or log out, depending
 * on the response code.
 */
package com.lorlaren.common_code.pages.settlement;

import android.text.TextUtils;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PlanDateLimitBean;
import com.lorlaren.common_code.bean.ResAuthUrlsRequestBean;
import com.lorlaren.common_code.bean.ResAuthUrlsResultBean;
import com.lorlaren.common_code.bean.SettlementPaymentBean;
import com.lorlaren.common_code.bean.SettlementPreBySupplierBean;
import com.lorlaren.common_code.bean.order.SettlementStateBean;
import com.lorlaren.common_code.bean.params.SettPreParam;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.binding.command.BindingCommand;
import com.lorlaren.common_code.callback.binding.command.BindingConsumer;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.SingleLiveEvent;
import com.lorlaren.common_code.pages.scm.materialorder.data.OrderDataManage;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Spinner, error and empty states go out through viewActionEvent from BaseViewModel, while loaded
 * data goes through the SingleLiveEvent fields below.
 */
public class SettlementOrgListViewModel extends BaseViewModel {

    /**
     * Holds the accumulated list; a load-more appends to the list object already stored here, so a
     * top refresh must have set it first.
     */
    public SingleLiveEvent<List<SettlementPaymentBean>> settlementLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<SettlementStateBean> stateLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<PlanDateLimitBean> dateLimitLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<SettlementPreBySupplierBean>> preSupplierLiveData = new SingleLiveEvent<>();
    /**
     * Receives TOP when every record is loaded or no data came back, and BOTH when more pages
     * remain, so observers can enable or disable pulling for more.
     */
    public SingleLiveEvent<SwipyRefreshLayoutDirection> directionLiveData = new SingleLiveEvent<>();
    /**
     * Carries no value; setting null only signals that a date submission succeeded.
     */
    public SingleLiveEvent<Void> refreshPageLiveData = new SingleLiveEvent<>();

    /**
     * Forwards the swipe direction reported by the refresh layout straight to fetchData.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingConsumer<SwipyRefreshLayoutDirection>() {
        @Override
        public void call(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
            fetchData(swipyRefreshLayoutDirection);
        }
    });

    /**
     * Kept across calls: it holds page_size and the current page number, which fetchData reads and
     * writes on every load.
     */
    public RequestParams settlementParam = new RequestParams();
    public void fetchData(SwipyRefreshLayoutDirection direction) {

        settlementParam.put("page_size", Constants.PAGE_SIZE);
        // Saved before the page changes so restorePage can put it back if this load fails.
        String previousPage = settlementParam.get("page");

        // A top swipe restarts at page 1 and shows the spinner; any other direction reads the
        // stored page and asks for the next one, so it expects an earlier call to have stored a
        // numeric page. Example: page "3" becomes "4".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.SHOW_REFRESH_LAYOUT));
            settlementParam.put("page", "1");
        } else {
            int currentPage = Integer.parseInt(settlementParam.get("page"));
            settlementParam.put("page", String.valueOf(currentPage + 1));
        }


        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementPayList(settlementParam, new Observer<BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure here reports action 4 with the throwable; a load-more puts
                // back the page number it raised.
                restorePage(direction, previousPage);
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>> result) {

                // Only the success branch goes on to getSettlementResAuthUrls, which ends the
                // loading state and publishes the list; the failure branches restore the page and
                // report the description instead.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {

                    // 添加针对 csr_info(CSR 信息) 信息进行处理
                    OrderDataManage.findSettlementListCsrInfo(result);

                    // 对渠道 ID 及渠道名称进行处理
                    OrderDataManage.getSettlementBrandInfo(result);

                    // 添加针对 company_info(乙方公司主体) 信息进行处理
                    OrderDataManage.findSettlementListCompany(result);

                    // 获取附件授权地址并更新列表
                    getSettlementResAuthUrls(direction, result);
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    //令牌错误或者过期，跳转登录页重新进行认证
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission code and any other unknown code are handled the same way.
                    restorePage(direction, previousPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                } else {
                    restorePage(direction, previousPage);
                    viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.API_ERROR, result.getDescription()));
                }
            }
        });
    }

    /**
     * 通过接口处理乙方结算列表附件
     *
     * @param direction 刷新方向
     * @param result    乙方结算列表数据
     */
    private void getSettlementResAuthUrls(SwipyRefreshLayoutDirection direction, BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>> result) {

        //提取乙方结算中附件的ID集合
        ResAuthUrlsRequestBean resAuthUrlsRequestBean = new ResAuthUrlsRequestBean();

        // Every non-null attachment id is collected across all items of the page, duplicates
        // included; a response with no data yields an empty list and skips the URL request.
        List<String> ids = new ArrayList<>();

        //拼装提取的ID集合
        for (SettlementPaymentBean settlementPaymentBean : result.getData() == null ? new ArrayList<SettlementPaymentBean>() : result.getData().getItems()) {
            //收集附件 ID
            if (settlementPaymentBean.getApply_attachment() != null && settlementPaymentBean.getApply_attachment().size() > 0) {
                for (SettlementPaymentBean.ApplyAttachmentBean applyAttachmentBean : settlementPaymentBean.getApply_attachment()) {
                    if (applyAttachmentBean != null) {
                        ids.add(applyAttachmentBean.getAtt_id());
                    }
                }
            }
        }

        //根据是否含有附件 id 来判断是否需要请求附件地址

        if (ids.size() > 0) {
            //有附件，则传参通过接口获取附件路径
            resAuthUrlsRequestBean.setIds(ids);

            // Runs only when at least one id was found, which also means result.getData() is
            // non-null for the item loop in onNext.
            GeneralServiceBiz.getInstance(BaseApplication.getInstance())
                    .getResAuthUrls(resAuthUrlsRequestBean, new Observer<BaseResponse<List<ResAuthUrlsResultBean>>>() {
                        @Override
                        public void onCompleted() {
                            // Action 2 is sent from both completion and error, so the loading
                            // state ends whether or not the URL request succeeds; on error the
                            // list is shown without attachment paths.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Also publishes the page without attachment files, so a failed URL
                            // request does not lose the list data.
                            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));
                            publishSettlementList(direction, result);
                        }

                        @Override
                        public void onNext(BaseResponse<List<ResAuthUrlsResultBean>> listBaseResponse) {

                            // A non-OK code publishes the page unchanged, with no attachment files
                            // set; the loading state is still ended by onCompleted when the stream
                            // completes.
                            if (!Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                                publishSettlementList(direction, result);
                                return;
                            }

                            //结算列表数据拼装
                            for (SettlementPaymentBean settlementPaymentBean : result.getData().getItems()) {

                                // A fresh list replaces each item's attachment files; items
                                // without attachments are left untouched.
                                if (settlementPaymentBean.getApply_attachment() != null && settlementPaymentBean.getApply_attachment().size() > 0) {
                                    List<AttachmentFileBean> attachmentFileBeans = new ArrayList<>();
                                    for (SettlementPaymentBean.ApplyAttachmentBean applyAttachmentBean : settlementPaymentBean.getApply_attachment()) {
                                        if (applyAttachmentBean == null) {
                                            continue;
                                        }
                                        //拼装附件路径到现有响应里的实体中，用以展示
                                        for (ResAuthUrlsResultBean resAuthUrlsResultBean : listBaseResponse.getData()) {
                                            // TextUtils.equals tolerates null ids; the first
                                            // returned entry with a matching id is used, and an
                                            // attachment with no match is left out, so the built
                                            // list can be shorter than apply_attachment.
                                            if (TextUtils.equals(applyAttachmentBean.getAtt_id(), resAuthUrlsResultBean.getId())) {
                                                AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                                                attachmentFileBean.setFile_path(resAuthUrlsResultBean.getAuth_url());
                                                attachmentFileBean.setFile_name(resAuthUrlsResultBean.getName());
                                                attachmentFileBeans.add(attachmentFileBean);
                                                break;
                                            }
                                        }
                                    }
                                    //把临时集合赋值给settlementPaymentBean的附件字段
                                    settlementPaymentBean.setAttachmentFileBeans(attachmentFileBeans);
                                }
                            }

                            publishSettlementList(direction, result);
                        }
                    });
        } else {
            // 没有附件，直接使用原始数据
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.DISMISS_REFRESH_LAYOUT));

            // With no attachment ids the loading state ends right away, since no second request
            // follows.
            publishSettlementList(direction, result);
        }
    }

    /**
     * A top refresh always requests page 1, so there is nothing to undo; for a load-more the saved
     * value is put back so the next swipe asks for the same page again, e.g. a failed "4" returns
     * to "3".
     */
    private void restorePage(SwipyRefreshLayoutDirection direction, String previousPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            settlementParam.put("page", previousPage);
        }
    }

    /**
     * Called once per successful page load, after the attachment URLs are resolved or given up on.
     */
    private void publishSettlementList(SwipyRefreshLayoutDirection direction, BaseResponse<BaseJavaListResponseData<SettlementPaymentBean>> result) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (result.getData() == null) {
                settlementLiveData.setValue(new ArrayList<>());
            } else {
                settlementLiveData.setValue(result.getData().getItems());

            }
        } else {
            // Appends in place to the list already held and sets it again so observers are
            // notified; if the page had no data, the same list is published again.
            List<SettlementPaymentBean> currentList = settlementLiveData.getValue();
            if (result.getData() != null) {
                currentList.addAll(result.getData().getItems());
            }
            settlementLiveData.setValue(currentList);
        }
        // Compares the loaded count with the server total: with 20 loaded of a total_num of 45
        // both directions stay open, and once 45 are held only TOP remains; missing data also ends
        // paging.
        if (result.getData() == null || settlementLiveData.getValue().size() == result.getData().getTotal_num()) {
            directionLiveData.setValue(SwipyRefreshLayoutDirection.TOP);
        } else {
            directionLiveData.setValue(SwipyRefreshLayoutDirection.BOTH);
        }

        // The empty check looks at the whole accumulated list, so an empty later page does not
        // trigger it while earlier items remain.
        if (settlementLiveData.getValue().size() == 0) {
            viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.EMPTY_DATA, "暂无相关内容"));
        }
    }

    public void getSettlementLisStateAnalysisCmp(){

        // Sent with no parameters; the result goes to stateLiveData, and the no-permission and
        // other failure codes both just show the description.
        RequestParams requestParams = new RequestParams();

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getSettlementLisStateAnalysisCmp(requestParams, new Observer<BaseResponse<SettlementStateBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<SettlementStateBean> settlementStateBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(settlementStateBeanBaseResponse.getCode())) {

                    stateLiveData.setValue(settlementStateBeanBaseResponse.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(settlementStateBeanBaseResponse.getCode())) {
                    //令牌错误或者过期，跳转登录页重新进行认证
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), settlementStateBeanBaseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(settlementStateBeanBaseResponse.getCode())) {
                    showToast(settlementStateBeanBaseResponse.getDescription());
                } else {
                    showToast(settlementStateBeanBaseResponse.getDescription());
                }
            }
        });
    }

    public void getPreviewGroupbySupplier(List<String> select) {

        SettPreParam requestParams = new SettPreParam();
        // The selected settlement ids are sent as given; the grouped previews go to
        // preSupplierLiveData.
        requestParams.setSettlement_list_ids(select);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPreviewGroupbySupplier(requestParams, new Observer<BaseResponse<List<SettlementPreBySupplierBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<List<SettlementPreBySupplierBean>> settPreviewResponseBaseResponse) {

                if (Constants.RESPONSE_OK.equals(settPreviewResponseBaseResponse.getCode())) {

                    preSupplierLiveData.setValue(settPreviewResponseBaseResponse.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(settPreviewResponseBaseResponse.getCode())) {
                    //令牌错误或者过期，跳转登录页重新进行认证
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), settPreviewResponseBaseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(settPreviewResponseBaseResponse.getCode())) {
                    showToast(settPreviewResponseBaseResponse.getDescription());
                } else {
                    showToast(settPreviewResponseBaseResponse.getDescription());
                }

            }
        });
    }

    public void getPlanDateLimit() {
        RequestParams param = new RequestParams();

        // Posts the date limits to dateLimitLiveData; as in the other one-shot requests, a network
        // error shows its message and a relogin code logs out.
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPlanDateLimit(param, new Observer<BaseResponse<PlanDateLimitBean>>() {
            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse<PlanDateLimitBean> planDateLimitBeanBaseResponse) {
                if (Constants.RESPONSE_OK.equals(planDateLimitBeanBaseResponse.getCode())) {
                    dateLimitLiveData.setValue(planDateLimitBeanBaseResponse.getData());

                } else if (Constants.RESPONSE_RELOGIN.equals(planDateLimitBeanBaseResponse.getCode())) {
                    //令牌错误或者过期，跳转登录页重新进行认证
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), planDateLimitBeanBaseResponse.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(planDateLimitBeanBaseResponse.getCode())) {
                    showToast(planDateLimitBeanBaseResponse.getDescription());
                } else {
                    showToast(planDateLimitBeanBaseResponse.getDescription());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void submitSettingDate(List<Integer> setData){


        Map<String, Object> requestParams = new HashMap<>();
        // The given integers are sent under the key "ids".
        requestParams.put("ids",setData);

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).submitSettingSettDate(requestParams,new Observer<BaseResponse>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseResponse o) {

                if (Constants.RESPONSE_OK.equals(o.getCode())) {
                        // Success carries no data, so only a null signal is posted for observers
                        // to reload.
                        refreshPageLiveData.setValue(null);
                } else if (Constants.RESPONSE_RELOGIN.equals(o.getCode())) {
                    //令牌错误或者过期，跳转登录页重新进行认证
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), o.getDescription());
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(o.getCode())) {
                    showToast(o.getDescription());
                } else {
                    showToast(o.getDescription());
                }
            }
        });
    }
}
