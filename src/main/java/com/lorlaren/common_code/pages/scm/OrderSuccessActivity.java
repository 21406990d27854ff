/*
 * Result page shown after placing orders. It receives a JSON list of OrderResultBean through the
 * "order_confirm_list" extra and counts each entry with a non-empty bill id as a success. It then
 * shows a summary icon, a "(n/total)" text, the current time, and all entries in a list. initParam
 * builds the counts and the ordered list before initViews renders them through setData. Leaving
 * through the header back button or the system back key also closes SelectMaterialActivity and
 * SelectClientActivity through FinishActivityManager. The bottom button instead posts
 * CreateOrderSuccessToSeeOrder and opens MyOrderListActivity.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.order.CreateOrderSuccessToSeeOrder;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.FinishActivityManager;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.adapter.OrderSucessAdapter;
import com.lorlaren.common_code.pages.scm.bean.OrderResultBean;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderListActivity;
import com.lorlaren.common_code.widget.WJBlueButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 下单成功/失败页
 */
public class OrderSuccessActivity extends AppBaseActivity {

    private ImageView ivOrderSucceed;
    private TextView tvOrderNum;
    private TextView tvOrderDate;
    private RecyclerView rvOrderList;
    private WJBlueButton wjBtn;
    private OrderSucessAdapter orderSucessAdapter;
    /**
     * Number of entries in successResBeanList, which equals the number of parsed results.
     */
    int productTotalNum = 0;
    /**
     * Number of results whose bill id is non-empty.
     */
    int successNum = 0;
    private List<OrderResultBean> orderConfirmBean;
    /**
     * Holds every result, successes first and then failures, in the order the adapter shows them.
     */
    private List<OrderResultBean> successResBeanList;
    private FinishActivityManager finishActivityManager;


    /**
     * The extra must be a JSON array that JsonConverter can parse into OrderResultBean items.
     */
    public static void startActivity(Context context, String order_confirm_list) {
        Intent intent = new Intent(context, OrderSuccessActivity.class);
        intent.putExtra("order_confirm_list", order_confirm_list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        // On API 21 and above, the layout is drawn under a transparent status bar; initHeadView
        // sizes a spacer view to the bar height to make room for it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        initParam();
        initViews();
    }

    /**
     * 参数初始化
     */
    private void initParam() {
        finishActivityManager = FinishActivityManager.getManager();
        successResBeanList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            String orderIdsStr = intent.getStringExtra("order_confirm_list");
            // If parsing yields null, both loops are skipped and both counts stay 0.
            orderConfirmBean = JsonConverter.parseListFromJsonString(orderIdsStr, OrderResultBean.class);
            if (orderConfirmBean != null) {
                for (OrderResultBean orderResultBean : orderConfirmBean) {
                    if (!TextUtils.isEmpty(orderResultBean.getBill_id())) {
                        successNum++;
                        successResBeanList.add(orderResultBean);
                    }
                }
            }

            // A second pass appends the failures after the successes, keeping the original order
            // within each group. For example, [A ok, B failed, C ok] becomes [A, C, B], with
            // successNum 2 and a total of 3.
            if (orderConfirmBean != null) {
                for (OrderResultBean orderResultBean : orderConfirmBean) {
                    if (TextUtils.isEmpty(orderResultBean.getBill_id())) {
                        successResBeanList.add(orderResultBean);
                    }
                }
            }
            productTotalNum = successResBeanList.size();
        }
    }

    private void initHeadView() {
        // The spacer takes the status bar height so the header sits below the transparent bar.
        findViewById(R.id.v_client_file_head).getLayoutParams().height = (getStatusBarHeight(this));

        HeadView header = findViewById(R.id.head_view);
        header.setTitle("");
        header.setTitleColor(R.color.color_white);
        header.getRightOneTextView().setTextColor(0xFFFFFFFF);
        header.getLeftBtn().setColorFilter(Color.WHITE);
        header.setRightOneBtnGone();

        header.setLeftTextColor(getResources().getColor(R.color.white));
        header.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the selection screens of the order flow, then this page.
                finishActivityManager.finishActivity(SelectMaterialActivity.class);
                finishActivityManager.finishActivity(SelectClientActivity.class);
                finish();
            }
        });
    }

    private void initViews() {
        initHeadView();
        ivOrderSucceed = (ImageView) findViewById(R.id.iv_order_succeed);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        tvOrderDate = (TextView) findViewById(R.id.tv_order_date);
        rvOrderList = (RecyclerView) findViewById(R.id.rv_order_list);
        wjBtn = (WJBlueButton) findViewById(R.id.wj_btn);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        orderSucessAdapter = new OrderSucessAdapter();
        rvOrderList.setAdapter(orderSucessAdapter);

        setData();

        //底部点击监听，点击进入我的订单列表
        wjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知订单列表刷新数据
                EventBus.getDefault().post(new CreateOrderSuccessToSeeOrder());
                MyOrderListActivity.startActivity(OrderSuccessActivity.this);
                finish();
            }
        });

        //左边按钮监听
        wjBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置不同的显示内容
     */
    private void setData() {
        // The branches are checked in order. With 3 results: 3 successes show "(3/3)" with the
        // success icon; 0 successes show the failure count "(3/3)"; 2 successes show "(2/3)". With
        // no parsed results, 0 == 0 selects the first branch and shows "(0/0)".
        if (successNum == productTotalNum) {
            //全部下单成功
            tvOrderNum.setText("下单成功(" + successNum + "/" + productTotalNum + ")");
            ivOrderSucceed.setImageResource(R.mipmap.icon_checkout_success);
        } else if (successNum == 0) {
            //全部下单失败
            tvOrderNum.setText("下单失败(" + (productTotalNum - successNum) + "/" + productTotalNum + ")");
            ivOrderSucceed.setImageResource(R.mipmap.ic_checkout_failed);
        } else {
            //部分下单成功
            tvOrderNum.setText("部分商品下单成功(" + successNum + "/" + productTotalNum + ")");
            ivOrderSucceed.setImageResource(R.mipmap.ic_checkout);
        }

        // Shows the current time with the seconds removed by DateUtils.
        tvOrderDate.setText(DateUtils.getRemoveSecond(DateUtils.getNowTime()));
        orderSucessAdapter.setNewData(successResBeanList);
    }

    private int getStatusBarHeight(Context context) {
        // Looks up the platform "status_bar_height" dimension by name and returns it in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the selection screens are then closed as
        // with the header back button.
        super.onBackPressed();
        finishActivityManager.finishActivity(SelectMaterialActivity.class);
        finishActivityManager.finishActivity(SelectClientActivity.class);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
