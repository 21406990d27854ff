/*
 * Lists the service reviews for one project, with pull-to-refresh at the top and load-more at the
 * bottom. initView builds the request parameters from the project id in the fragment arguments,
 * wires the refresh layout and adapter, and asks for a score config that is applied to the adapter
 * when it arrives. It then schedules the first load 500 ms later. getServiceRemarkList and
 * rollBackPage share the params object, whose "page" entry works as the paging cursor: a TOP load
 * resets it to 1, any other direction advances it, and a failure undoes the advance. After each
 * successful load the swipe direction is narrowed to TOP once every item is loaded, and widened to
 * both directions otherwise.
 */
package com.lorlaren.common_code.pages.site;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ServiceRemarkBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.OnClickHeaderImgListener;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ServiceRemarkAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class CustomerServiceRemarkFragment extends AppBaseFragment {

    private SwipyRefreshLayout mSwipyRefreshLayout;

    private User userInfo;
    /**
     * One instance is reused for every request, and its "page" value is changed in place by loads
     * and roll-backs.
     */
    private RequestParams params;
    private String projectId;
    private EmptyView emptyView;

    /**
     * Stays null until the config callback delivers a value, and stays null if the callback gives
     * none.
     */
    private ClueConfig return_visit_score;
    private ServiceRemarkAdapter remarkAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }

    @Override
    protected void initView(View view) {
        // Must run before any load, because getServiceRemarkList reads and writes params.
        initParam();

        mSwipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe direction is passed straight through, so one method serves both
                // refresh (TOP) and load-more.
                getServiceRemarkList(direction);
            }
        });

        RecyclerView rvRemark = (RecyclerView) view.findViewById(R.id.rv_list);
        rvRemark.setBackgroundColor(mContext.getResources().getColor(R.color.color_f4f4f4));
        rvRemark.setPadding(0, DensityUtil.dp2px(mContext, 15), 0, 0);
        rvRemark.setLayoutManager(new LinearLayoutManager(mContext));
        remarkAdapter = new ServiceRemarkAdapter();
        rvRemark.setAdapter(remarkAdapter);


        // The config arrives through a callback, so rows can be bound before the adapter has a
        // score type; a null config leaves the adapter as it was.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "return_visit_score", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                return_visit_score = clueConfig;

                if (return_visit_score != null) {
                    remarkAdapter.setScoreType(return_visit_score);
                }
            }
        });

        emptyView = new EmptyView(mContext);
        remarkAdapter.setEmptyView(emptyView);
        remarkAdapter.setOnClickHeaderImgListener(new OnClickHeaderImgListener() {
            @Override
            public void clickImg(int pos) {
                // pos indexes the adapter's current data list; a tap opens the referred user's
                // card only when the review carries referred-user info.
                ServiceRemarkBean remarkBean = remarkAdapter.getData().get(pos);
                if (remarkBean.getRefer_user_info() != null) {
                    PersonnelCardActivity.startActivity(mContext, remarkBean.getRefer_user_info().getCmp_user_id(), 0);
                }
            }
        });

        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load is deferred and forced to TOP, so it starts at page 1 and shows
                // the spinner without a pull.
                getServiceRemarkList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500L);
    }



    private void initParam() {
        userInfo = LoginUtil.getUserInfo(mContext);
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("bundle");
        }

        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        // String concatenation means a null projectId is sent as the text "null" rather than as no
        // value.
        params.put("project_id", "" + projectId);
    }

    private void getServiceRemarkList(final SwipyRefreshLayoutDirection direction) {
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            // The spinner is turned on only when it is not already showing, for example on the
            // deferred first load, which no user pull started.
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            // The page counter is advanced before the request and rolled back if the load fails,
            // so the same page is requested again next time.
            int params_page = Integer.parseInt(params.get("page"));
            // Relies on "page" always holding a decimal string; for example "2" becomes "3".
            params.put("page", String.valueOf(params_page + 1));
        }

        GeneralServiceBiz.getInstance(mContext)
                .getServiceReviewsList(params, new Observer<BaseResponse<BaseListResponseData<ServiceRemarkBean>>>() {
                    @Override
                    public void onCompleted() {
                        mSwipyRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSwipyRefreshLayout.setRefreshing(false);
                        // Undoes the page advance of a failed load-more; a refresh has nothing to
                        // undo.
                        rollBackPage(direction);
                        emptyView.setNetErrorView(e);
                    }

                    @Override
                    public void onNext(BaseResponse<BaseListResponseData<ServiceRemarkBean>> responseData) {
                        if (Constants.RESPONSE_OK.equals(responseData.getCode())) {
                            if (direction == SwipyRefreshLayoutDirection.TOP) {
                                // A refresh replaces the list, while a load-more appends to it and
                                // ends the adapter's load-more state.
                                remarkAdapter.setNewData(responseData.getData().getList());
                            } else {
                                remarkAdapter.addData(responseData.getData().getList());
                                remarkAdapter.loadMoreComplete();
                            }
                            // Uses exact equality: with 25 of a total of 25 loaded, only pull-down
                            // stays enabled; with 20 of 25 loaded, pulling up is allowed as well.
                            if (remarkAdapter.getData().size() == responseData.getData().getTotal()) {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                            } else {
                                mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                            }
                            // The empty placeholder's image and text are set only after a
                            // successful response leaves the list with no items.
                            if (remarkAdapter.getData().size() == 0) {
                                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                                emptyView.setEmptyViewSubTitle("暂无相关内容");
                            }
                        } else if (Constants.RESPONSE_RELOGIN.equals(responseData.getCode())) {
                            // An expired session shows the server message and forces a return to
                            // login, and the page counter is not rolled back.
                            ToastView.showAutoDismiss(mContext.getApplicationContext(), responseData.getDescription());
                            LoginActivity.startActivityForceExit(mContext);
                        } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(responseData.getCode())) {
                            // The no-permission code and any other code are handled the same way:
                            // the page is rolled back and the server message is shown in the empty
                            // view.
                            rollBackPage(direction);
                            emptyView.setApiErrorView(responseData.getDescription());
                        } else {
                            rollBackPage(direction);
                            emptyView.setApiErrorView(responseData.getDescription());
                        }
                    }
                });
    }



    private void rollBackPage(SwipyRefreshLayoutDirection direction) {
        // Only non-TOP loads advance the page, so only those are undone, and the counter never
        // drops below 1; for example, a failed request for page 3 leaves "page" at 2.
        if (direction != SwipyRefreshLayoutDirection.TOP) {
            int params_page = Integer.parseInt(params.get("page"));
            if (params_page > 1) {
                params.put("page", String.valueOf(params_page - 1));
            }
        }
    }

    @Override
    public String getPageId() {
        return "page_evaluation_service";
    }
}
