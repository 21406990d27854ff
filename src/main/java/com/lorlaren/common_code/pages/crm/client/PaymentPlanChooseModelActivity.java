/*
 * Lets the user pick a payment plan template for one customer and generate that customer's payment
 * plan from it. The customer id arrives as an intent extra and is read in initParams. It then
 * drives both the template list request in fetchData and the generation request sent from the
 * confirmation dialog. Tapping a row marks it as the only selected template and opens the dialog.
 * Confirming sends customer_id and plan_id, and on an OK response posts OnPaymentPlanChangedEvent
 * and closes the screen.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PaymentModelBean;
import com.lorlaren.common_code.callback.OnPaymentPlanChangedEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.adapter.PaymentPlanModelListAdapter;
import com.lorlaren.common_code.utils.Constants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class PaymentPlanChooseModelActivity extends AppBaseActivity {

    private HeadView headView;
    private RecyclerView recyclerView;
    private PaymentPlanModelListAdapter adapter;
    /**
     * Starts as an empty string but is replaced by whatever initParams reads, which is null when
     * the launching intent lacks the "customer_id" extra.
     */
    private String customerId = "";
    /**
     * Kept as a field and shared by every confirmation, so a second confirm on the same screen
     * reuses this object and puts the same two keys again.
     */
    RequestParams initRequestParams = new RequestParams();

    /**
     * The extra key written here must match the one read in initParams, or the screen loads
     * templates and generates a plan with no customer id.
     */
    public static void startActivity(Context mContext, String customerId) {
        Intent  intent = new Intent(mContext, PaymentPlanChooseModelActivity.class);
        intent.putExtra("customer_id", customerId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_plan_choose_model);
        // initParams must run before fetchData, which reads customerId. initView must also run
        // first, because the response callback writes into adapter.
        initParams();
        initView();
        fetchData(customerId);
        // Registration happens after the list request is sent. The subscriber method below has an
        // empty body, so events received here change nothing.
        EventBus.getDefault().register(this);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void initParams() {
        Intent intent = getIntent();
        if(intent != null) {
            customerId = intent.getStringExtra("customer_id");
        }
    }

    private void initView() {
        recyclerView = findViewById(R.id.rv_payment_plan_model);
        headView = findViewById(R.id.head_view);
        headView.setTitle("选择收款模版");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new PaymentPlanModelListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: every item in the adapter is cleared first, then only
                // the tapped one is flagged, and the whole list is redrawn so the old highlight
                // disappears. For example, tapping row 2 after row 0 leaves only row 2 selected.
                List<PaymentModelBean> list = adapter.getData();
                PaymentModelBean bean = (PaymentModelBean) adapter.getItem(position);
                for(PaymentModelBean model : list) {
                    model.setSelect(false);
                }

                bean.setSelect(true);
                adapter.notifyDataSetChanged();
                // The id is turned into a string by concatenation, so a numeric id such as 15 is
                // sent as "15".
                showDialog(customerId, bean.getId() + "");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePayment(OnPaymentPlanChangedEvent event) {

    }

    /**
     * Nothing is sent until the right-hand confirm button is pressed; the left button's handler is
     * empty.
     */
    private void showDialog(String customerId, String planId) {
        AlertDialogUtil.AlertDialogBuilder builder = new AlertDialogUtil.AlertDialogBuilder();
        builder.setContent(getResources().getString(R.string.payment_plan_model_tips));
        builder.setLeftBtnStr("取消");
        builder.setRightBtnStr("确认生成");
        builder.showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
            @Override
            public void onRightButtonClickListener() {
                initRequestParams.put("customer_id", customerId);
                initRequestParams.put("plan_id", planId);
                GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getPaymentPlanInit(initRequestParams, new Observer<BaseResponse<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastView.showAutoDismiss(PaymentPlanChooseModelActivity.this, "生成失败，请稍后重试");
                    }

                    @Override
                    public void onNext(BaseResponse<String> result) {
                        // The event is posted before finish, so subscribers hear about the new
                        // plan while this screen closes.
                        if (Constants.RESPONSE_OK.equals(result.getCode())) {
                            EventBus.getDefault().post(new OnPaymentPlanChangedEvent());
                            finish();
                        } else if ("3001".equals(result.getCode())) {
                            // Only "3001" shows the server description; other codes produce no
                            // visible feedback.
                            ToastView.showAutoDismiss(PaymentPlanChooseModelActivity.this, result.getDescription());
                        }
                    }
                });

            }

            @Override
            public void onLeftButtonClickListener() {

            }
        });
    }

    /**
     * Requests only enabled templates ("is_enable" = "1") for the given customer id.
     */
    private void fetchData(String csr_customer_id) {
        RequestParams params = new RequestParams();
        params.put("is_enable", "1");
        params.put("csr_customer_id", csr_customer_id);
        GeneralServiceBiz.getInstance(this).getPaymentPlanModelList(params, new Observer<BaseResponse<BaseJavaListResponseData<PaymentModelBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastView.showAutoDismiss(PaymentPlanChooseModelActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onNext(BaseResponse<BaseJavaListResponseData<PaymentModelBean>> result) {
                // The adapter is replaced only for an OK code with a non-empty item list. A null
                // or empty list, a non-OK code or an error leaves the current rows untouched, and
                // only the error path shows a toast.
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    if (result.getData() != null
                            && result.getData().getItems() != null
                            && result.getData().getItems().size() > 0) {
                        adapter.setNewData(result.getData().getItems());
                    }
                }
            }
        });
    }
}
