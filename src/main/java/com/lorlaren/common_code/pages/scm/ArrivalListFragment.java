/*
 * Shows a paged, pull-to-refresh list of arrival-accept orders loaded through GeneralServiceBiz,
 * and opens a detail or an operate screen for a tapped order depending on its status. initView
 * builds the request parameters and the adapter, then starts the first top load after a short
 * delay. getOrderList serves both top refresh and bottom load-more through the shared params map,
 * whose "page", "status" and "name" entries the public setters rewrite before reloading. A failed
 * load-more steps the page number back through rollBackPage. When the arguments carry a window
 * token, scrolling down hides the soft keyboard.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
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

public class ArrivalListFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;

    private OrderListAdapter orderListAdapter;
    /**
     * Shared by every request; it holds "page", "page_size" and the optional "status" and "name"
     * filters, and it is created only in initParams.
     */
    private RequestParams params;
    private ClueConfig projectStatusItems;
    private EmptyView emptyView;
    /**
     * "0" means no status filter: getOrderList then removes the "status" key instead of sending
     * it.
     */
    private String paramStatus = "0";
    private IBinder windowToken;

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_recycler_view_no_head;
    }

    /**
     * The adapter is built in initView with projectStatusItems as it stands at that moment, so it
     * gets the filtered config only if this callback has already run.
     */
    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        ConfigUtils.getInstance().getConfigByColumn(
                mContext, "order_status", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig config) {
                        if (config != null) {
                            // drop status items 1 and 10 from the config
                            Iterator<Item> iterator = config.getItems().iterator();
                            while (iterator.hasNext()) {
                                Item item = iterator.next();
                                if (DataUtils.geParseNumber(item.getId()) == 1 || DataUtils.geParseNumber(item.getId()) == 10) {
                                    iterator.remove();
                                }
                            }
                            projectStatusItems = config;
                        }
                    }
                });
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Set only when the host passes a binder under "windowToken"; the keyboard-hiding
            // scroll listener below is registered only in that case.
            windowToken = bundle.getBinder("windowToken");
        }
    }


    @Override
    protected void initView(View view) {
        initParams();
        mSwipeRefreshLayout = view.findViewById(R.id.swipy_container);
        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Routes the same way as the item click listener below: status 60 opens the read-only
        // detail screen, and any other status opens the operate screen.
        orderListAdapter = new OrderListAdapter(projectStatusItems, new OrderListAdapter.IClickCallBack() {
            @Override
            public void clickItem(int position) {
                OrderItemBean mItem = orderListAdapter.getItem(position);
                if (mItem != null) {
                    if (mItem.getStatus() == 60) {
                        ArrivalAcceptDetailActivity.startActivity(mContext, mItem.getId());
                    } else {
                        ArrivalAcceptOperateActivity.startActivity(getActivity(), mItem.getId());
                    }
                }
            }
        }, 91);
        recyclerView.setAdapter(orderListAdapter);
        emptyView = new EmptyView(mContext);
        orderListAdapter.setEmptyView(emptyView);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The direction tells getOrderList whether to reset to page 1 (TOP) or fetch the
                // next page (bottom pull).
                getOrderList(direction);
            }
        });
        // 延迟500毫秒展示数据
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderItemBean mItem = orderListAdapter.getItem(position);
                if (mItem != null) {
                    if (mItem.getStatus() == 60) {
                        ArrivalAcceptDetailActivity.startActivity(mContext, mItem.getId());
                    } else {
                        ArrivalAcceptOperateActivity.startActivity(getActivity(), mItem.getId());
                    }
                }
            }
        });

        if (windowToken != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive dy means the list moved to show later rows; hiding the keyboard
                    // then keeps the search input from covering the list.
                    if (dy > 0) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(windowToken, 0);     //强制隐藏键盘
                    }
                }
            });
        }
    }

    private void getOrderList(final SwipyRefreshLayoutDirection direction) {

        // A TOP load always restarts at page 1 and shows the spinner. Any other direction
        // increments the stored page, for example "3" becomes "4".
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            Integer pageNum = Integer.parseInt(params.get("page"));
            pageNum++;
            params.put("page", String.valueOf(pageNum));
        }
        // The page is captured now so that rollBackPage can tell whether a later request has
        // already changed it.
        final String requestedPage = params.get("page");
        if ("0".equals(paramStatus)) {
            params.remove("status");
        } else {
            params.put("status", paramStatus);
        }

        GeneralServiceBiz.getInstance(mContext).getOrderAcceptList(params, new Observer<BaseResponse<BaseListResponseData<OrderItemBean>>>() {
            @Override
            public void onCompleted() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipeRefreshLayout.setRefreshing(false);
                rollBackPage(direction, requestedPage);
                // A network error clears the list only for a TOP load, so the empty view can show
                // the error; a failed load-more keeps the rows loaded earlier.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    orderListAdapter.setNewData(new ArrayList<OrderItemBean>());
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<OrderItemBean>> projectDatas) {
                // A non-OK code undoes the page increment of a load-more, so the same page is
                // asked for again next time.
                if (!Constants.RESPONSE_OK.equals(projectDatas.getCode())) {
                    rollBackPage(direction, requestedPage);
                }
                if (Constants.RESPONSE_OK.equals(projectDatas.getCode())) {    //正常返回

                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        // TOP replaces every row; a load-more appends the new rows and ends the
                        // adapter's loading state.
                        orderListAdapter.setNewData(projectDatas.getData().getList());
                    } else {
                        orderListAdapter.addData(projectDatas.getData().getList());
                        orderListAdapter.loadMoreComplete();
                    }

                    // When every row is loaded, bottom pull is disabled. For example, with 20 of
                    // 25 rows loaded, BOTH allows another page; once 25 equals the total of 25,
                    // only TOP is left.
                    if (orderListAdapter.getData().size() == projectDatas.getData().getTotal()) {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipeRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }
                    // The empty placeholder is set only after a successful response with no rows
                    // at all.
                    if (orderListAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(projectDatas.getCode())) {   // session失效返回到登录页
                    ToastView.showAutoDismiss(mContext, projectDatas.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(projectDatas.getCode())) {
                    // No-permission and every other unknown code show the server's description in
                    // the empty view.
                    emptyView.setApiErrorView(projectDatas.getDescription());
                } else {
                    emptyView.setApiErrorView(projectDatas.getDescription());
                }

            }
        });
    }

    /**
     * Only load-more requests are rolled back, and only if "page" still holds the requested value.
     * For example, a failed request for "4" sets it back to "3"; if a TOP load has reset it to "1"
     * in the meantime, it is left alone.
     */
    private void rollBackPage(SwipyRefreshLayoutDirection direction, String requestedPage) {
        if (direction != SwipyRefreshLayoutDirection.TOP && requestedPage.equals(params.get("page"))) {
            params.put("page", String.valueOf(Integer.parseInt(requestedPage) - 1));
        }
    }

    /**
     * Reloads from page 1 with the current status and keyword filters.
     */
    public void refreshData() {
        getOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Passing "0" clears the status filter; any other value is sent as "status". Either way the
     * list reloads from page 1.
     */
    public void setParams(String paramStatus) {
        this.paramStatus = paramStatus;
        getOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * params is created in initView, so this must be called after the view is set up. A null or
     * empty keyword removes the "name" filter; any other keyword replaces it. The list then
     * reloads from page 1.
     */
    public void setKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            params.remove("name");
        } else {
            params.put("name", keyword);
        }
        getOrderList(SwipyRefreshLayoutDirection.TOP);
    }
}
