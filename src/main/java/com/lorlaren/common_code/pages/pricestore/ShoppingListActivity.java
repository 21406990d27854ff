/*
 * Shows the purchase categories of one project. The project arrives as a Serializable extra and
 * supplies the project id and customer id for getOrderClassList. That method runs 500 ms after
 * setup and on each pull-to-refresh, then fills ShoppingListAdapter. Tapping a row with status 1
 * opens ShoppingDetaillListActivity for that category and customer. Status 2 shows a toast, and
 * any other status does nothing.
 */
package com.lorlaren.common_code.pages.pricestore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectClassBean;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import rx.Observer;

public class ShoppingListActivity extends AppBaseActivity{

    private SwipyRefreshLayout swipContainer;
    private ShoppingListAdapter shoppingListAdapter;
    private ProjectInfoBean siteBean;
    /**
     * ProjectInfoBean must be Serializable, because initParams reads it back with getSerializable
     * under the same key.
     */
    public static void startActivity(Context context,ProjectInfoBean siteBean) {
        Intent intent = new Intent(context, ShoppingListActivity.class);
        intent.putExtra("project_info", siteBean);
        context.startActivity(intent);
    }
    private EmptyView emptyView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        initParams();
        initView();
    }

    private void initParams() {
        Bundle arguments = getIntent().getExtras();
        // The screen needs this extra. If it is absent, siteBean stays null and the first
        // dereference of siteBean in getOrderClassList throws a NullPointerException.
        if (arguments != null) {
            siteBean = (ProjectInfoBean) arguments.getSerializable("project_info");
        }
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("采购清单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        initHeadView();

        swipContainer = findViewById(R.id.swipy_container);
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.color_f4f4f4));
        recyclerView.setAdapter(shoppingListAdapter = new ShoppingListAdapter());
        emptyView = new EmptyView(this);
        shoppingListAdapter.setEmptyView(emptyView);
        //下拉刷新
        swipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getOrderClassList();
            }
        });
        shoppingListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is a data index, so getItem returns the tapped category.
                ProjectClassBean projectClassBean = shoppingListAdapter.getItem(position);
                if (projectClassBean.getCategory_status() == 1) {
                    // The category id is passed as a string, and the customer id comes from the
                    // project bean.
                    ShoppingDetaillListActivity.startActivity(ShoppingListActivity.this, projectClassBean.getCategory_id() + "",siteBean.getCsr_customer_id());
                } else if (projectClassBean.getCategory_status() == 2) {
                    ToastView.showAutoDismiss(ShoppingListActivity.this, "暂无商品清单，快去下单吧！");
                }
            }
        });
        // The first load is deferred by 500 ms, and getOrderClassList turns the spinner on itself.
        swipContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderClassList();
            }
        }, 500);

    }

    private void getOrderClassList() {
        if(!swipContainer.isRefreshing()){
            swipContainer.setRefreshing(true);
        }
        RequestParams requestParams = new RequestParams();
        // Both ids are sent as strings through concatenation with "".
        requestParams.put("project_id", siteBean.getId() + "");
        requestParams.put("csr_customer_id", siteBean.getCsr_customer_id()+"");
        GeneralServiceBiz.getInstance(this).getOrderClassList(requestParams, new Observer<BaseResponse<List<ProjectClassBean>>>() {
            @Override
            public void onCompleted() {
                swipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipContainer.setRefreshing(false);
                // The empty view shows the network-error state for the throwable, which is visible
                // only when the list is empty.
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<ProjectClassBean>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Replaces all rows. The empty-view subtitle and image below are changed only
                    // when the returned list is null or has no items.
                    shoppingListAdapter.setNewData(response.getData());
                    if(response.getData()==null|| response.getData().size()==0) {
                        emptyView.setEmptyViewSubTitle("没有相关内容");
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    LoginActivity.startActivityForceExit(ShoppingListActivity.this);
                } else {
                    // Any code other than OK or relogin shows the server's description in the
                    // empty view.
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return "page_shopping_list";
    }
}
