/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status value and an optional
 * keyword. initView builds the request parameters first, wires the adapter and the swipe layout,
 * then schedules a first top load after 500 ms. Every load goes through getOrderList, and all of
 * them share the one params map: top refreshes, bottom pulls, and the public refreshData,
 * setParams and setKeyword. The outcome of each response decides whether rows are replaced or
 * appended, and whether bottom pulls stay enabled. When the arguments carry a window token,
 * scrolling down hides the soft keyboard of that window.
 */
package com.lorlaren.common_code.pages.scm;

import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.adapter.OrderListAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.bean.OrderItemBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Observer;

/**
 * 订单列表
 */
public class OrderListFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvBuildingList;
    /**
     * Shared request map. "page" holds the current page as a string: it is reset to "1" on top
     * loads and raised by one on bottom pulls.
     */
    private RequestParams params;
    private OrderListAdapter siteListAdapter;
    /**
     * Order status config handed to the adapter. The adapter receives whatever this field holds
     * when initView builds it, so it gets null if the config callback has not run by then.
     */
    private ClueConfig projectStatusItems;
    /**
     * Sent as "status" on every request; setParams replaces it.
     */
    private String paramStatus = "0";
    private EmptyView emptyView;

    /**
     * Taken from the "windowToken" argument; only when it is non-null is the keyboard-hiding
     * scroll listener added.
     */
    private IBinder windowToken;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view_no_head;
    }

    /**
     * Creates params with page 1 and the page size, loads the "order_status" config, and reads the
     * window token from the arguments.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        ConfigUtils.getInstance().getConfigByColumn(mContext, "order_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    for (Iterator<Item> iterator = clueConfig.getItems().iterator(); iterator.hasNext(); ) {
                        Item item = iterator.next();
                        // Items whose id parses to 1 or 10 are dropped through the iterator,
                        // because removing from the list inside a for-each loop would throw
                        // ConcurrentModificationException.
                        if (DataUtils.geParseNumber(item.getId()) == 1 || DataUtils.geParseNumber(item.getId()) == 10)
                            iterator.remove();
                    }
                    projectStatusItems = clueConfig;
                }
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            windowToken = bundle.getBinder("windowToken");
        }

    }

    @Override
    protected void initView(View view) {
        // Must run before the adapter is built and before any load, since both read params and
        // projectStatusItems.
        initParams();
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        rvBuildingList = (RecyclerView) view.findViewById(R.id.recycler_view);
        rvBuildingList.setLayoutManager(new LinearLayoutManager(mContext));
        // The item-click callback and the listener set below both open the order detail for the
        // clicked row's id.
        siteListAdapter = new OrderListAdapter(projectStatusItems, new OrderListAdapter.IClickCallBack() {
            @Override
            public void clickItem(int position) {
                OrderItemBean orderItemBean = siteListAdapter.getItem(position);
                OrderDetailActivity.startActivity(mContext, orderItemBean.getId());
            }
        }, 90);
        rvBuildingList.setAdapter(siteListAdapter);
        emptyView = new EmptyView(mContext);
        siteListAdapter.setEmptyView(emptyView);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getOrderList(direction);
            }
        });
        // The first load is posted with a delay; getOrderList shows the refresh spinner itself.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        siteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderItemBean orderItemBean = siteListAdapter.getItem(position);
                OrderDetailActivity.startActivity(mContext, orderItemBean.getId());
            }
        });

        if (windowToken != null) {
            rvBuildingList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only a positive dy, meaning the content moves up as the user scrolls down,
                    // hides the keyboard.
                    if (dy > 0) {
                        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        im.hideSoftInputFromWindow(windowToken, 0);
                    }
                }
            });
        }
    }

    /**
     * Loads one page into the adapter. A TOP direction restarts from page 1 and replaces the rows;
     * any other direction fetches the next page and appends it.
     */
    private void getOrderList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The spinner is turned on for programmatic top loads, such as the delayed first load
            // or setParams, which do not come from a swipe.
            if (!mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(true);
            params.put("page", "1");
        } else {
            // The page number is raised before the request and rolled back when it fails, so a
            // failed bottom pull asks for the same page again.
            Integer page = Integer.parseInt(params.get("page"));
            params.put("page", String.valueOf(page + 1));
        }
        // Written on every call so that a status changed through setParams applies to this request
        // and to later pages.
        params.put("status", paramStatus);
        GeneralServiceBiz.getInstance(mContext).getOrderList(params, new Observer<BaseResponse<BaseListResponseData<OrderItemBean>>>() {
            @Override
            public void onCompleted() {
                // Stops the spinner after a completed request; onError does the same for failed
                // ones.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                // A network error clears the list only for a TOP load; a failed load-more keeps
                // the rows loaded earlier.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    siteListAdapter.setNewData(new ArrayList<>());
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<OrderItemBean>> projectDatas) {
                // A non-OK reply to a bottom pull undoes the page increment, just as onError does.
                if (!Constants.RESPONSE_OK.equals(projectDatas.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    params.put("page", String.valueOf(Integer.parseInt(params.get("page")) - 1));
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        siteListAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        siteListAdapter.addData(projectDatas.getData().getList());
                        siteListAdapter.loadMoreComplete();
                    }

                    // Bottom pulls stay enabled only while fewer rows are shown than the server
                    // total. For example, with a total of 25, after 20 rows the direction is BOTH;
                    // once the next page brings the count to 25, it becomes TOP only.
                    if (siteListAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // A successful but empty result shows the empty-content image and subtitle
                    // instead of an error.
                    if (siteListAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }
            }
        });
    }

    /**
     * 刷新订单列表
     */
    public void refreshData() {
        // Reloads from page 1 with the current status and keyword.
        getOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 筛选了选项，需要重新刷新
     *
     * @param paramStatus
     */
    public void setParams(String paramStatus) {
        // Stores the new status, then reloads from page 1 so no rows from the old filter remain.
        this.paramStatus = paramStatus;
        getOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * An empty or null keyword removes the key, so the request carries no keyword filter; either
     * way the list reloads from page 1.
     */
    public void setKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            params.remove("keyword");
        } else {
            params.put("keyword", keyword);
        }
        getOrderList(SwipyRefreshLayoutDirection.TOP);
    }


    @Override
    public String getPageId() {
        return null;
    }

}
