/*
 * Shows the remarks of one project in a pull-to-refresh paged list, with the project id taken from
 * the fragment arguments. The first page loads 500 ms after the view is built. A pull from the top
 * reloads page 1, and a pull from the bottom asks for the next page. A failed next-page request
 * steps the page counter back, so the next pull asks for the same page again. Tapping a remark's
 * avatar opens that reviewer's personnel card.
 */
package com.lorlaren.common_code.pages.site;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ProjectRemarkBean;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ProjectRemarkAdapter;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import rx.Observer;

public class CustomerProjectRemarkFragment extends AppBaseFragment {

    /**
     * Read from the argument key "bundle". When it is missing, string concatenation sends the text
     * "null" as project_id.
     */
    private  String projectId;
    private ProjectRemarkAdapter remarkAdapter;
    private SwipyRefreshLayout mSwipyRefreshLayout;
    private EmptyView emptyView;
    /**
     * Paging and filter parameters shared by all loads. The page value is a string that is parsed
     * and rewritten on each paging step.
     */
    private RequestParams params;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rv_list;
    }


    @Override
    protected void initView(View contentView) {
        // initParam runs first because the refresh callback and the delayed first load both read
        // params.
        initParam();
        mSwipyRefreshLayout = (SwipyRefreshLayout) contentView.findViewById(R.id.swipy_container);
        mSwipyRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                 getProjectRemarkList(swipyRefreshLayoutDirection);
            }
        });

        RecyclerView rv_list = (RecyclerView) contentView.findViewById(R.id.rv_list);
        rv_list.setBackgroundColor(mContext.getResources().getColor(R.color.color_f4f4f4));
        rv_list.setPadding(0, DensityUtil.dp2px(mContext, 15), 0, 0);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        remarkAdapter = new ProjectRemarkAdapter();
        rv_list.setAdapter(remarkAdapter);
        emptyView = new EmptyView(mContext);
        remarkAdapter.setEmptyView(emptyView);
        // Only taps on the avatar view do anything. The reviewer's cmp_user_id is passed on with
        // the flag 1, and a remark with no reviews_list is ignored.
        remarkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

              if (view.getId() == R.id.iv_remark_avater) {
                  ProjectRemarkBean bean = remarkAdapter.getData().get(i);
                  if (bean.getReviews_list() != null ) {
                      PersonnelCardActivity.startActivity(mContext,bean.getReviews_list().getCmp_user_id(), 1);
                  }
                }


            }
        });
        // The first load is posted on the refresh layout with a 500 ms delay, not run at once in
        // initView.
        mSwipyRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProjectRemarkList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);


    }


    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("bundle");
        }
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);
        params.put("project_id", projectId + "");//项目id

    }


    private void getProjectRemarkList(final SwipyRefreshLayoutDirection direction) {
        // TOP always restarts at page 1, and other directions move to the next page.
        if (direction == SwipyRefreshLayoutDirection.TOP) {
            if (!mSwipyRefreshLayout.isRefreshing()) {
                mSwipyRefreshLayout.setRefreshing(true);
            }
            params.put("page", "1");
        } else {
            String P_NDEX = params.get("page");
            int pageIndex = Integer.parseInt(P_NDEX);
            pageIndex = pageIndex + 1;
            params.put("page", String.valueOf(pageIndex));
        }

        GeneralServiceBiz.getInstance(mContext).getProjectReviewsList(params, new Observer<BaseResponse<BaseListResponseData<ProjectRemarkBean>>>() {
            @Override
            public void onCompleted() {
                mSwipyRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onError(Throwable e) {
                mSwipyRefreshLayout.setRefreshing(false);
                // Undoes the increment above: a failed request for page 3 sets the counter back to
                // 2.
                if (direction != SwipyRefreshLayoutDirection.TOP) {
                    rollbackPage();
                }
                emptyView.setNetErrorView(e);
            }

            @Override
            public void onNext(BaseResponse<BaseListResponseData<ProjectRemarkBean>> response) {
                // A non-OK reply to a next-page request also steps the counter back. Failed TOP
                // loads need no undo because they always use page 1.
                if (!Constants.RESPONSE_OK.equals(response.getCode()) && direction != SwipyRefreshLayoutDirection.TOP) {
                    rollbackPage();
                }

                if (Constants.RESPONSE_OK.equals(response.getCode())) {

                    // TOP replaces the list, and other directions append the page.
                    if (direction == SwipyRefreshLayoutDirection.TOP){
                        remarkAdapter.setNewData(response.getData().getList());
                    } else {
                        remarkAdapter.addData(response.getData().getList());
                        remarkAdapter.loadMoreComplete();
                    }
                    // Pull-to-load-more is turned off once the loaded count equals the server
                    // total. For example, 10 of 10 loaded gives TOP only, and 10 of 12 gives BOTH.
                    if (remarkAdapter.getData().size() == response.getData().getTotal()) {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                    } else {
                        mSwipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                    }

                    if (remarkAdapter.getData().size() == 0) {
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle("暂无相关内容");
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext.getApplicationContext(),response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    emptyView.setApiErrorView(response.getDescription());
                } else {
                    emptyView.setApiErrorView(response.getDescription());
                }
            }
        });
    }


    /**
     * Undoes one paging step by subtracting one from the stored page number. It is called only for
     * failed non-TOP loads.
     */
    private void rollbackPage() {
        int pageIndex = Integer.parseInt(params.get("page"));
        params.put("page", String.valueOf(pageIndex - 1));
    }

    @Override
    public String getPageId() {
        // Page id of this fragment, returned to the base fragment.
        return "page_evaluation_project";
    }

}
