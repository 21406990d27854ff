/*
 * Lets the user pick a price template and returns the choice through the EventBus as a
 * SelectPriceTempEvent, then closes. Launch extras give the template type, an origin tag, whether
 * a confirmation dialog comes first, and a customer id. initParam turns these into the fixed
 * filters of the list request. onCreate runs initParam before initView because the adapter and the
 * request need priceType. initView schedules the first load 100 ms later and wires pull-down
 * refresh and pull-up load-more to getBillTempList, which pages through params and updates the
 * adapter, spinner and empty view. billSave sends a save check for a template and either posts the
 * event or opens ErrorGoodsActivity with the response's item and addition lists.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.analyticslib.AnalyzeAgent;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.BillTempBean;
import com.lorlaren.common_code.bean.params.BillSaveCheckParam;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.PriceTemplateAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class SelectPriceTemplateActivity extends AppBaseActivity {

    private SwipyRefreshLayout swipyContainer;
    /**
     * Request map for the template list. It holds the fixed filters from initParam plus the
     * current "page", which getBillTempList advances and rolls back.
     */
    private RequestParams params;
    /**
     * Origin tag from the launch extra, passed unchanged into every posted event.
     */
    private String from;
    /**
     * Defaults to true, and initParam also reads it with a true default. Launches through the
     * first startActivity overload, which omits the extra, therefore always confirm before
     * selecting.
     */
    private boolean showDialog = true;
    /**
     * Customer id from the launch extra; only billSave reads it.
     */
    private String csrCustomerId;
    private PriceTemplateAdapter priceTemplateAdapter;
    private EmptyView emptyView;
    /**
     * Template type from the launch extra; 0 when the extra or the whole bundle is missing.
     */
    private int priceType;

    public static void startActivity(Context context, int price_type, String is_from, String csr_customer_id) {
        Intent intent = new Intent(context, SelectPriceTemplateActivity.class);
        intent.putExtra("price_type", price_type);
        intent.putExtra("is_from", is_from);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above but sets showDialog explicitly, e.g. false to select on a single
     * tap.
     */
    public static void startActivity(Context context, int price_type, String is_from, boolean showDialog, String csr_customer_id) {
        Intent intent = new Intent(context, SelectPriceTemplateActivity.class);
        intent.putExtra("price_type", price_type);
        intent.putExtra("is_from", is_from);
        intent.putExtra("showDialog", showDialog);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the customer price manage layout; initView hides its floating add button.
        setContentView(R.layout.fragment_customer_price_manage);
        initParam();
        initHeadView();
        initView();
    }

    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            priceType = bundle.getInt("price_type");
            from = bundle.getString("is_from");
            showDialog = bundle.getBoolean("showDialog", true);
            csrCustomerId = bundle.getString("csr_customer_id");
        }
        params = new RequestParams();
        // Sends the price type as text, e.g. 2 becomes "2"; the empty-string concatenation does
        // the conversion.
        params.put("temp_types", "" + priceType + "");
        params.put("is_delete", "0");
        params.put("is_publish", "1");
        params.put("is_open_permit", "0");
        params.put("is_enable", "1");
    }

    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("选择模板");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Each pull first ends the analytics page with the eventData filled by the
                // previous load, then loads in the gesture's direction.
                AnalyzeAgent.getInstance().onPageEnd(getPageId(), eventData);
                getBillTempList(direction);
            }
        });
        findViewById(R.id.tv_float_add_btn).setVisibility(View.GONE);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes priceType at construction, so initParam must already have run.
        priceTemplateAdapter = new PriceTemplateAdapter(priceType);
        rvList.setAdapter(priceTemplateAdapter);
        emptyView = new EmptyView(this);
        priceTemplateAdapter.setEmptyView(emptyView);
        priceTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // With showDialog, the choice is posted only from the right button; the left
                // button callback does nothing here.
                if (showDialog) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("更换模版将会替换原有的的空间配置,确定更换模版？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确认")
                            .setRightBtnColor(getResources().getColor(R.color.colorPrimary))
                            .showAlertDialog(SelectPriceTemplateActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    // position is final so the dialog callback can read the tapped
                                    // item later. The event carries the template, origin tag and
                                    // type, plus three empty strings.
                                    EventBus.getDefault().post(new SelectPriceTempEvent(priceTemplateAdapter.getData().get(position), from, priceType, "", "", ""));
                                    finish();
                                }
                            });
                } else {
                    EventBus.getDefault().post(new SelectPriceTempEvent(priceTemplateAdapter.getData().get(position), from, priceType, "", "", ""));
                    finish();
                }
            }
        });

        // Posts the first TOP load 100 ms later on the container's message queue instead of
        // running it during onCreate.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBillTempList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 100);
    }

    /**
     * Checks whether the given template can be saved for csrCustomerId under the logged-in
     * company, with is_ignore sent as "0". A loading dialog is shown and dismissed on completion
     * or on error.
     */
    private void billSave(final BillTempBean billTempBean) {
        BillSaveCheckParam billSaveCheckParam = new BillSaveCheckParam();
        billSaveCheckParam.setCsr_customer_id(csrCustomerId);
        billSaveCheckParam.setPrice_temp_id(billTempBean.getId());
        billSaveCheckParam.setPrice_type(String.valueOf(priceType));
        billSaveCheckParam.setIs_ignore("0");
        billSaveCheckParam.setCompany_id(LoginUtil.getCompanyInfo(this).getCompanyId());
        billSaveCheckParam.setTitle(billTempBean.getTitle());
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        GeneralServiceBiz.getInstance(this).billSaveCheck(billSaveCheckParam, new Observer<BaseResponse<BillSaveCheckBean>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<BillSaveCheckBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // A non-empty id in the response data is treated as success, so the template
                    // is posted and the screen closes. Otherwise the item and addition lists go to
                    // ErrorGoodsActivity together with the same request param.
                    if (!TextUtils.isEmpty(result.getData().getId())) {
                        EventBus.getDefault().post(new SelectPriceTempEvent(billTempBean, from, priceType, "", "", ""));
                        finish();
                    } else {
                        ErrorGoodsActivity.startActivity(SelectPriceTemplateActivity.this, result.getData().getItem_vo_list(), result.getData().getAddition_vo_list(), billSaveCheckParam);
                    }
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // The re-login code forces an exit to the login screen; any other failure code
                    // is shown as a toast.
                    LoginActivity.startActivityForceExit(SelectPriceTemplateActivity.this);
                } else {
                    ToastView.showAutoDismiss(SelectPriceTemplateActivity.this, result.getDescription());
                }
            }
        });
    }

    public void getBillTempList(final SwipyRefreshLayoutDirection layoutDirection) {
        // TOP turns the spinner on only if a pull gesture has not already done so, and restarts at
        // page 1. Other directions advance "page", so an earlier TOP load must have set it.
        if (layoutDirection == SwipyRefreshLayoutDirection.TOP) {
            if (!swipyContainer.isRefreshing()) {
                swipyContainer.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            int page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }

        // Captures the page this request asked for, so that onError only rolls back if no later
        // call has changed "page" in the meantime.
        final String requestedPage = params.get("page");
        // Copies every request parameter into the inherited eventData, which the next pull hands
        // to the analytics page-end call.
        for (String key : params.keySet()) {
            eventData.put(key, params.get(key));
        }

        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getBillTempList(params, new Observer<BaseResponse<BaseListResponseData<BillTempBean>>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                // Example: a load-more for page 3 fails while "page" is still "3", so it returns
                // to "2". If a TOP refresh has since reset it to "1", the value is left alone.
                if (layoutDirection != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
                    params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
                }
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<BillTempBean>> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (layoutDirection == SwipyRefreshLayoutDirection.TOP) {
                        // TOP replaces the adapter contents; load-more appends the new page to
                        // them.
                        priceTemplateAdapter.setNewData(result.getData().getList());
                    } else {
                        priceTemplateAdapter.addData(result.getData().getList());
                    }

                    // Compares the adapter's item count with the server total. For example, 30 of
                    // 30 allows only pull-down, while 10 of 30 also enables pull-up.
                    if (priceTemplateAdapter.getData().size() == result.getData().getTotal()) {
                        //没有更多
                        swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        //还有更多
                        swipyContainer.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    // The empty image and subtitle are set only when the adapter holds no items
                    // after this response.
                    if (priceTemplateAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无数据");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // Shows the server's message before forcing the exit to the login screen.
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(SelectPriceTemplateActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    // A no-permission response is shown the same way as any other error code, as
                    // an API error on the empty view.
                    emptyView.setApiErrorView(result.getDescription());
                } else {
                    emptyView.setApiErrorView(result.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
