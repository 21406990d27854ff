/*
 * Backs the customer full-lifecycle page. Each fetch method sends one request through
 * GeneralServiceBiz and publishes the result into a LiveData that the page observes.
 * getCustomerInfo and createScmOrder send the public parameter objects customerInfoParam and
 * createScmParams, so the caller must fill those before calling. Error handling differs per call:
 * some requests drop failures silently, some post false, and some show a toast or a view event.
 * The identifier lists group permission keys by page module.
 */
package com.lorlaren.common_code.pages.client;

import androidx.lifecycle.MutableLiveData;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CartInitBean;
import com.lorlaren.common_code.bean.CashListFullLifeBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.cash.bean.CustomerFlowChartBean;
import com.lorlaren.common_code.utils.Constants;

import java.util.Arrays;
import java.util.List;

import rx.Observer;

public class CustomerAllLifeCycleViewModel extends BaseViewModel {

    /**
     * Set by fetchData to the id of the last customer requested.
     */
    String clueId;

    /**
     * Filled by getCustomerInfo with the raw data payload; the response code is not checked here.
     */
    public MutableLiveData<PriceInfoBean> priceInfoLiveData
            = new MutableLiveData<>();

    /**
     * Filled by getCashRecordStat; stays unchanged when that request fails.
     */
    public MutableLiveData<CashListFullLifeBean> cashListFullLifeLiveData
            = new MutableLiveData<>();

    /**
     * True only when the check-manager call succeeds with data "1". Any other code, any other
     * data, or a network error gives false.
     */
    public MutableLiveData<Boolean> departmentLeaderLiveData
            = new MutableLiveData<>();

    /**
     * Cart data from createScmOrder, already stamped with the client id. It can be set to null
     * when an OK response has no data.
     */
    public MutableLiveData<CartInitBean> cartInitData = new MutableLiveData<>();

    /**
     * Flow chart entries. Updated only by an OK response with non-null data, so observers
     * otherwise keep the previous list.
     */
    public MutableLiveData<List<CustomerFlowChartBean>> listLiveData = new MutableLiveData<>();

    // 客户基础模块
    public List<String> crmBtnIdentifierList = Arrays.asList("app_csr_followed",
            "app_crm_srv_team", "app_service_team_edit", "APP_btn_customer_zhipai",
            "app_clue_transfer", "app_csr_detail_info",
            "app_file_list", "sell_all_file");

    // 销售模块
    public List<String> saleBtnIdentifierList = Arrays.asList("btn_app_price_manage",
            "app_construction_detailed_list", "app_main_staff_list", "app_auxiliary_list",
            "btn_app_olca", "app_coupon_new",
            "project_inspect_invite", "btn_app_discount_new");

    // 结算模块
    public List<String> cashBtnIdentifierList = Arrays.asList("app_collection_plan",
            "btn_app_pay",
            "app_ykgl",
            "app_customer_output_value_record",
            "app_royalty_report",
            "app_csr_cash_order_info"
    );

    // 客户端项目现场
    public List<String> siteBtnIdentifierList = Arrays.asList("app_construction_info",
            "project_create",
            "btn_app_project_assign",
            "project_index",
            "project_diary",
            "project_patrol_read",
            "project_patrol_add",
            "inspect_report_read",
            "inspect_report_add",
            "app_project_sign",
            "project_plan_list",
            "materal_record_read",
            "materal_record",
            "project_stop_record_read",
            "project_stop_record",
            "project_change",
            "project_change_read",
            "form_list",
            "project_archives",
            "repair_work_order",
            "worker_order_create",
            "project_service_team",
            "app_supplier_team",
            "app_btn_owner_msg",
            "app_wuyeshenhe",
            "app_jiaodishenhe"
    );

    // 物料订单
    public List<String> orderBtnIdentifierList = Arrays.asList("btn_app_order_bill_create",
            "btn_app_cmp_order_bill_list",
            "btn_app_cmp_order_bill_back_list",
            "btn_app_new_order_check"

    );

    // 木门空间订单
    public List<String> woodOrderBtnIdentifierList = Arrays.asList("btn_app_cmp_order_bill_list_wood",
            "app_btn_wood_list_az_report", "app_btn_wood_list_az_check"
    );

    // 售后服务模块
    public List<String> saleAfterBtnIdentifierList = Arrays.asList("app_feedback",
            "client_evaluate", "user_feedback",
            "app_work_order", "app_work_order",
            "mine_work_sheet",
            "app_engineering_evaluation",
            "app_service_evaluation",
            "return_visit_add", "return_visit_read"
    );

    /**
     * Sends customerInfoParam as it stands, so the caller must put the request fields into it
     * first. Only the success callback is overridden here.
     */
    public void getCustomerInfo() {
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(customerInfoParam, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> result) {
                // Publishes getData() as it is, so observers may receive null.
                priceInfoLiveData.setValue(result.getData());
            }
        });
    }

    /**
     * 获取客户结算信息
     *
     * @param csr_customer_id 客户ID
     */
    public void getCashRecordStat(String csr_customer_id) {
        // The customer id is the only parameter. Errors are swallowed, and the payload is
        // published without checking the response code.
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCashRecordStat(params, new Observer<BaseResponse<CashListFullLifeBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse<CashListFullLifeBean> result) {
                cashListFullLifeLiveData.setValue(result.getData());
            }
        });
    }

    /**
     * 获取客户流构图信息
     * @param csrCustomerId 客户ID
     */
    public void getFlowChartData(String csrCustomerId) {
        RequestParams params = new RequestParams();
        // The type is a fixed value, and the customer id goes in lob_link_id.
        params.put("lob_type", "0");
        params.put("lob_link_id", csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerFlowChartEasy(params, new Observer<BaseResponse<List<CustomerFlowChartBean>>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(BaseResponse<List<CustomerFlowChartBean>> listBaseResponse) {
                // A non-OK code or null data is dropped without any message. Errors are ignored
                // entirely.
                if (!Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) return;
                if (listBaseResponse.getData() == null) return;
                listLiveData.setValue(listBaseResponse.getData());
            }
        });

    }


    /**
     * Request body for getCustomerInfo. It is public and shared, and the page fills it before
     * calling.
     */
    public RequestParams customerInfoParam = new RequestParams();
    /**
     * Set only by fetchData, and only for an OK response with non-null data.
     */
    public MutableLiveData<CustomerInfo> customerInfoLiveData = new MutableLiveData<>();

    /**
     * 获取客户信息
     *
     * @param clueId 客户ID
     */
    public void fetchData(String clueId) {
        // The id is stored before the request, so it holds the latest requested id even if that
        // request fails.
        this.clueId = clueId;
        RequestParams params = new RequestParams();
        params.put("id", clueId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCustomerInfo(params, new Observer<BaseResponse<CustomerInfo>>() {
            @Override
            public void onNext(BaseResponse<CustomerInfo> result) {
                // OK publishes the data; the relogin code logs the user out. The no-permission
                // code and every other code both show the server's description as a toast.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        customerInfoLiveData.setValue(result.getData());
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    showToast(result.getDescription());
                } else {
                    showToast(result.getDescription());
                }
            }

            @Override
            public void onCompleted() {
                // In RxJava an error ends the stream without onCompleted, so this dismissal
                // happens only after a normal finish.
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the exception message as a toast; the loading dialog is not dismissed on
                // this path.
                showToast(e.getMessage());
            }
        });

    }

    /**
     * 是否是某人上级
     */
    public void getCheckManager() {
        // Sends an empty parameter set.
        RequestParams requestParams = new RequestParams();
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).
                getCheckManager(requestParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        departmentLeaderLiveData.setValue(false);
                    }

                    @Override
                    public void onNext(BaseResponse<String> normalOrSuppBillListBeanBaseResponse) {
                        if (Constants.RESPONSE_OK.equals(normalOrSuppBillListBeanBaseResponse.getCode())) {
                            // Comparing against the literal "1" means a null payload yields false
                            // instead of throwing.
                            departmentLeaderLiveData.setValue("1".equals(normalOrSuppBillListBeanBaseResponse.getData()));
                        } else {
                            departmentLeaderLiveData.setValue(false);
                        }
                    }
                });
    }

    /**
     * Request body for createScmOrder; the caller fills it before calling.
     */
    public RequestParams createScmParams = new RequestParams();

    /**
     * Shows a loading dialog and dismisses it in both onCompleted and onError, since exactly one
     * of those ends an Rx stream.
     */
    public void createScmOrder(String clientId) {
        loadingDialogShow(R.string.loading);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).createScmOrder(createScmParams, new Observer<BaseResponse<CartInitBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                // Network failures go to the page as a NET_ERROR view event, not a toast.
                viewActionEvent.setValue(new ViewActionEvent(ViewActionEvent.NET_ERROR, e));
            }

            @Override
            public void onNext(BaseResponse<CartInitBean> result) {
                if (result != null && Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null) {
                        // Attaches the given clientId to the returned cart data before publishing
                        // it.
                        result.getData().setIdenCsrCustomerId(clientId);
                    }
                    cartInitData.setValue(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    loginOut();
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // The no-permission code and every other code both show the server description
                    // as an auto-dismissing toast.
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                } else {
                    ToastView.showAutoDismiss(BaseApplication.getInstance(), result.getDescription());
                }
            }
        });
    }
}
