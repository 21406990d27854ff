/*
 * Shows a paged, pull-to-refresh list of acceptance inspection items for one project node in a
 * RecyclerView. The fragment arguments supply the project and node ids, and initParams seeds one
 * shared RequestParams whose page value getProjectNodeList changes before each request to
 * GeneralServiceBiz. A top swipe, the first posted load and every AcceptanceNodeEvent from
 * EventBus reload page 1 and replace the adapter data, while a bottom swipe appends the next page.
 * Each response goes either to the adapter or to the EmptyView, and a relogin code sends the user
 * to the login screen.
 */
package com.lorlaren.common_code.pages.workbench.node;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AcceptanceNode;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.AcceptanceNodeEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.AcceptanceNodeAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

public class AcceptanceFragment extends AppBaseFragment {
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private EmptyView emptyView;
    private AcceptanceNodeAdapter adapter;
    /**
     * Reused by every request, and it holds the current page as a decimal string, so paging state
     * carries over from one call to the next.
     */
    private RequestParams requestParams;
    // 项目ID
    private String projectId;
    // 节点ID
    private int projectNodeId = 0;
    private LinearLayout space;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acceptance_fragment;
    }

    @Override
    protected void initView(View view) {
        // Runs first so that requestParams exists before the posted initial load reads it.
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                mSwipeRefreshLayout.setRefreshing(true);
                getProjectNodeList(swipyRefreshLayoutDirection);
            }
        });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AcceptanceNodeAdapter();
        recyclerView.setAdapter(adapter);

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // Posting defers the first load until the view is attached, so the refresh spinner that
        // getProjectNodeList turns on can show.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void initParams() {
        requestParams = new RequestParams();
        requestParams.put("page_size", Constants.PAGE_SIZE);
        requestParams.put("page", "1");
        Bundle extras = getArguments();
        if (extras != null) {
            projectId = extras.getString("project_id");
            projectNodeId = extras.getInt("NODE_IDS");
        }
    }

    /**
     * Direction TOP resets the page to 1, and any other direction advances the stored page by one.
     * The project, node and type values are written again on every call, so a change to those
     * fields applies to the next request.
     */
    private void getProjectNodeList(final SwipyRefreshLayoutDirection direction) {

        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            requestParams.put("page", "1");
        } else {
            // Example: after page 3 has loaded, a bottom swipe reads "3" and stores "4".
            int page = Integer.parseInt(requestParams.get("page"));
            requestParams.put("page", String.valueOf(page + 1));
        }
        requestParams.put("project_id", String.valueOf(projectId));
        requestParams.put("node_id", String.valueOf(projectNodeId));
        requestParams.put("type", "1");

        GeneralServiceBiz.getInstance(mContext).getProjectInspectItemList(requestParams, new Observer<BaseResponse<List<AcceptanceNode>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava, onCompleted is not called after onError, so the spinner has to be
                // stopped here as well.
                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes the increment of a failed load-more, so a retry after page 4 fails asks
                // for page 4 again, not page 5.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    int page = Integer.parseInt(requestParams.get("page"));
                    requestParams.put("page", String.valueOf(page - 1));
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<List<AcceptanceNode>> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        adapter.setNewData(response.getData());
                    } else {
                        adapter.addData(response.getData());
                        adapter.loadMoreComplete();
                    }
                    // Checks the adapter's whole list rather than this response alone, so the
                    // empty message appears only when nothing at all has been loaded.
                    if (adapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    //Token失效
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }

    /**
     * The null check allows calls before initView has created the layout, and disabling also stops
     * the layout from taking focus.
     */
    public void setSwipeRefreshLayoutEnable(boolean enable) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(enable);
            mSwipeRefreshLayout.setFocusableInTouchMode(enable);
            mSwipeRefreshLayout.setFocusable(enable);
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Every posted AcceptanceNodeEvent reloads from page 1, so the list picks up changes made on
     * other screens.
     */
    @Subscribe
    public void acceptanceNodeSuccess(AcceptanceNodeEvent event) {
        getProjectNodeList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and paired with the unregister in onDestroy, so
        // the bus does not keep delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
