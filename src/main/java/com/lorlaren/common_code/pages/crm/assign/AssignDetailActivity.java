/*
 * Shows a single customer transfer or assignment order as a one-row list, using the assignment
 * list adapter. fetchData requests the order by customer id and order id. On success it also hands
 * the adapter the user names for the current company. A pull from the top repeats the request, and
 * tapping the row opens the customer. A relogin code exits to login, and other failures go to the
 * empty view.
 */
package com.lorlaren.common_code.pages.crm.assign;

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
import com.lorlaren.common_code.bean.AssignListBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.adapter.AssignListAdapter;
import com.lorlaren.common_code.pages.crm.client.CustomerDetailActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import rx.Observer;

/**
 * 客户委托详情: one transfer or assignment order of a customer, shown as in the assignment lists; the
 * order opens its customer.
 */
public class AssignDetailActivity extends AppBaseActivity {

    /**
     * Both ids come from the Intent once and are reused by every fetch.
     */
    private String customerId;
    private String orderId;
    private SwipyRefreshLayout swipyContainer;
    private AssignListAdapter adapter;
    private EmptyView emptyView;

    public static void startActivity(Context context, String customerId, String orderId) {
        Intent intent = new Intent(context, AssignDetailActivity.class);
        intent.putExtra("customer_id", customerId);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        customerId = getIntent().getStringExtra("customer_id");
        orderId = getIntent().getStringExtra("order_id");
        // initView must run first, because fetchData uses swipyContainer, adapter and emptyView.
        initView();
        fetchData();
    }

    private void initView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("委托详情");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // Only a top pull is enabled, since there is just one order to reload.
        swipyContainer.setDirection(SwipyRefreshLayoutDirection.TOP);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AssignListAdapter(this);
        emptyView = new EmptyView(this);
        // Set before data arrives, so error states have a view to show in.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The list holds one order, so any tap opens the same customer.
                CustomerDetailActivity.startActivity(AssignDetailActivity.this, customerId);
            }
        });
    }

    private void fetchData() {
        // Turned on here as well, because the first fetch comes from onCreate rather than from a
        // pull.
        swipyContainer.setRefreshing(true);
        RequestParams params = new RequestParams();
        params.put("customer_id", customerId);
        params.put("id", orderId);
        GeneralServiceBiz.getInstance(this).getCustomerOrderInfo(params, new Observer<BaseResponse<AssignListBean>>() {
            @Override
            public void onCompleted() {
                swipyContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipyContainer.setRefreshing(false);
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<AssignListBean> result) {
                // An OK code with null data falls to the last branch and shows the response
                // description as an API error.
                if (Constants.RESPONSE_OK.equals(result.getCode()) && result.getData() != null) {
                    // The user dictionary is grouped by business id. Only the map for the
                    // logged-in company's bus_id goes to the adapter. Without one, the adapter
                    // keeps whatever map it had.
                    Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
                    if (sysDicUserMap != null && sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id()) != null) {
                        adapter.setUserMap(sysDicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id()));
                    }
                    // Collections.singletonList is immutable, so it is copied into an ArrayList
                    // before being handed to the adapter.
                    adapter.setNewData(new ArrayList<>(Collections.singletonList(result.getData())));
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    // A relogin code forces an exit to the login page instead of showing an error.
                    LoginActivity.startActivityForceExit(AssignDetailActivity.this);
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
