/*
 * Lists one customer's coupons in a single request, with no paging. A pull from the top reloads
 * the list, and tapping a coupon opens its detail with the tapped bean. The customer id from the
 * Intent and the company id from the login info are the only request inputs. Results, emptiness
 * and errors are shown through the adapter's empty view.
 */
package com.lorlaren.common_code.pages.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CsrCouponListBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.coupon.adapter.CustomerCouponListAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

/**
 * One customer's coupons; a coupon opens its usage details.
 */
public class CustomerCouponListActivity extends AppBaseActivity {

    /**
     * Read once in onCreate and reused by every reload.
     */
    private String csr_customer_id;
    private SwipyRefreshLayout swipyContainer;
    private CustomerCouponListAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, CustomerCouponListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_coupon_list);
        csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("优惠券");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerCouponListAdapter();
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(this);
        // Set before any data arrives, so the first empty or error state has a view to show in.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The detail page receives the whole tapped CsrCouponListBean rather than an id.
                CustomerCouponDetailActivity.startActivity(CustomerCouponListActivity.this, adapter.getData().get(position));
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        // Only a top pull is enabled, so every refresh reloads the full list.
        swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getCouponList();
            }
        });
        // The first load starts 500 ms after onCreate, with the spinner switched on by hand
        // because no pull has started it.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipyContainer.setRefreshing(true);
                getCouponList();
            }
        }, 500);
    }

    private void getCouponList() {
        // The parameters are rebuilt on every call from csr_customer_id and the login company.
        RequestParams params = new RequestParams();
        params.put("csr_customer_id", csr_customer_id);
        params.put("company_id", LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getCompanyId());
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCouponList(params, new Observer<BaseResponse<List<CsrCouponListBean>>>() {
            @Override
            public void onCompleted() {
                // The spinner stops on completion as well as on error.
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<CsrCouponListBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // The adapter list is replaced, not appended to.
                    adapter.setNewData(response.getData());
                    // The empty-state image and subtitle are set only when the list is null or has
                    // no entries.
                    if (response.getData() == null || response.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else {
                    // Any code other than OK, including relogin, is shown as an API error in the
                    // empty view.
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
