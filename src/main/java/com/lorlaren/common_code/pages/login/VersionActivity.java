/*
 * Lists this app's release log with the same paging as the other refresh lists. A top pull sets
 * the page to 1 and fills page_size and app_identifier into the kept params. A bottom pull only
 * advances the page. The reply's total decides whether load-more stays enabled.
 */
package com.lorlaren.common_code.pages.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.VersionLogBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.adapter.VersionAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.RunTimeConstant;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

/**
 * 版本信息: this app's release log, newest first, paged 24 at a time.
 */
public class VersionActivity extends AppBaseActivity {

    private SwipyRefreshLayout swipyContainer;
    private VersionAdapter adapter;
    private EmptyView emptyView;
    /**
     * Held across requests, so load-more reuses the page size and app identifier set by the last
     * top load.
     */
    private final RequestParams params = new RequestParams();

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, VersionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_recycler_view);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("版本信息");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipyContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                fetchData(direction);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VersionAdapter();
        emptyView = new EmptyView(this);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    private void fetchData(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            swipyContainer.setRefreshing(true);
            params.put("page", "1");
            params.put("page_size", "24");
            // A null identifier is sent as an empty string rather than left out.
            params.put("app_identifier", RunTimeConstant.APP_IDENTIFIER == null ? "" : RunTimeConstant.APP_IDENTIFIER);
        } else {
            // For example, a stored page "1" becomes "2" for the next load.
            params.put("page", String.valueOf(DataUtils.geParseNumber(params.get("page")) + 1));
        }
        GeneralServiceBiz.getInstance(this).getAppReleaseLog(params, new Observer<BaseResponse<BaseListResponseData<VersionLogBean>>>() {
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
            public void onNext(BaseResponse<BaseListResponseData<VersionLogBean>> result) {
                // Only code "1000" with non-null data updates the list. Code "1004" forces a
                // return to login, and any other code shows the API error view.
                if ("1000".equals(result.getCode()) && result.getData() != null) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(result.getData().getList());
                    } else if (result.getData().getList() != null) {
                        adapter.addData(result.getData().getList());
                    }
                    // Load-more stays on while fewer rows are held than the total. For example, 24
                    // of 50 gives BOTH.
                    swipyContainer.setDirection(adapter.getData().size() < result.getData().getTotal()
                            ? SwipyRefreshLayoutDirection.BOTH : SwipyRefreshLayoutDirection.TOP);
                    // Nothing loaded gives the empty picture and subtitle.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if ("1004".equals(result.getCode())) {
                    LoginActivity.startActivityForceExit(VersionActivity.this);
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
