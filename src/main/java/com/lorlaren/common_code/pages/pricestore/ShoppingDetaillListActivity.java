/*
 * Shows the ordered products of one category for one customer, together with a total bar.
 * startActivity passes the category id and the customer id as extras, and onCreate reads them
 * before it builds the views. getOrderProductList loads the list once 500 ms after setup and again
 * on every pull-to-refresh, then fills ShoppingDetailAdapter. A success response also sums price
 * times basic-unit count across the rows. A relogin code forces the login screen, and any other
 * code shows the API error in the empty view.
 */
package com.lorlaren.common_code.pages.pricestore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProductOrderBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.Util;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;

import rx.Observer;

public class ShoppingDetaillListActivity extends AppBaseActivity{

    private SwipyRefreshLayout swipyContainer;
    private ShoppingDetailAdapter shoppingDetailAdapter;
    private EmptyView emptyView;
    private TextView tvTotalAmount;
    private TextView tvTotalNum;
    private View llTotal;
    private String class_id;
    private String csrCustomerId;

    /**
     * The extra keys here must match the ones that initParam reads.
     */
    public static void startActivity(Context context, String classId, String csrCustomerId) {
        Intent intent = new Intent(context, ShoppingDetaillListActivity.class);
        intent.putExtra("class_id", classId);
        intent.putExtra("csr_customer_id", csrCustomerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_detail);
        initParam();
        initViews();
    }

    private void initParam() {
        Intent intent = getIntent();
        // Without an intent both ids stay null. The request then sends a null category id, and the
        // concatenation turns the customer id into the string "null".
        if (intent != null) {
            class_id = intent.getStringExtra("class_id");
            csrCustomerId = intent.getStringExtra("csr_customer_id");
        }
    }
    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("商品清单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initViews() {
        initHeadView();
        swipyContainer = findViewById(R.id.swipy_container);
        RecyclerView mRvOrderList = findViewById(R.id.rv_shopping_detail_list);

        llTotal = findViewById(R.id.ll_total);
        tvTotalNum = findViewById(R.id.tv_total_num);
        tvTotalAmount = findViewById(R.id.tv_total_amount);

        mRvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // Creating the adapter with this activity starts its category and unit config loads.
        mRvOrderList.setAdapter(shoppingDetailAdapter = new ShoppingDetailAdapter(this));
        emptyView = new EmptyView(this);
        // The empty view appears whenever the adapter has no rows. The request callbacks change
        // its text and image to show empty, network-error or API-error states.
        shoppingDetailAdapter.setEmptyView(emptyView);

        //下拉刷新
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getOrderProductList();
            }
        });
        mRvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // The first load is deferred by 500 ms. getOrderProductList turns the spinner on itself,
        // so no gesture is needed.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderProductList();
            }
        }, 500);

    }



    private void getOrderProductList() {
        RequestParams params = new RequestParams();
        params.put("category_id", class_id);//分类id
        params.put("csr_customer_id", csrCustomerId+"");//client用户id
        // The check skips the call when a pull gesture has already started the spinner.
        if (!swipyContainer.isRefreshing()) {
            swipyContainer.setRefreshing(true);
        }
        GeneralServiceBiz.getInstance(this).getOrderProductList(params, new Observer<BaseResponse<BaseListResponseData<ProductOrderBean>>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError both stop the spinner, so whichever one ends the stream
                // hides it.
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                // The exception message becomes the empty view subtitle, which is only visible
                // when the list has no rows.
                emptyView.setEmptyViewSubTitle(e.getMessage());
                emptyView.setEmptyViewImageResource(R.mipmap.icon_net_error_view);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProductOrderBean>> listBaseResponse) {
                if (Constants.RESPONSE_OK.equals(listBaseResponse.getCode())) {
                    // A null data object or list returns early. The previous rows, total and
                    // total-bar visibility then stay as they were.
                    if (listBaseResponse.getData() == null || listBaseResponse.getData().getList() == null) return;
                    // The total bar becomes visible for any non-null list, including an empty one.
                    llTotal.setVisibility(View.VISIBLE);
                    shoppingDetailAdapter.setNewData(listBaseResponse.getData().getList());
                    if(listBaseResponse.getData().getList()==null|| listBaseResponse.getData().getList().size()==0) {
                        emptyView.setEmptyViewSubTitle("没有相关内容");
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    }
                    // The sum is retail price divided by 100, times the basic-unit count, per row.
                    // For example, 1250 with a count of 3 adds 37.50.
                    BigDecimal total = new BigDecimal("0.00");
                    for (ProductOrderBean orderBean : listBaseResponse.getData().getList()) {
                        total = total.add(new BigDecimal(orderBean.getRetail_price()).divide(new BigDecimal("100")).multiply(new BigDecimal(orderBean.getBasic_unit_number())));
                    }
                    tvTotalAmount.setText(Util.getMoneyFormatString(total));
                    // Html.fromHtml renders the font tag so the currency sign is coloured. The
                    // product count shown is the server's total field, not the size of the list.
                    tvTotalNum.setText(Html.fromHtml("共计" + listBaseResponse.getData().getTotal() +
                            "项产品 合计：<font color= '#FA9125'>¥</font>"));
                } else if (Constants.RESPONSE_RELOGIN.equals(listBaseResponse.getCode())) {
                    // A relogin code sends the user to the login screen through the forced-exit
                    // path.
                    LoginActivity.startActivityForceExit(ShoppingDetaillListActivity.this);
                } else {
                    emptyView.setApiErrorView(listBaseResponse.getDescription());
                }
            }
        });
    }
    @Override
    public String getPageId() {
        return "page_goods_detail";
    }
}
