/*
 * Shows a pull-to-refresh list of clues that can be claimed, driven by ClueClaimViewModel. The
 * fragment asks the view model for the first page. The view model publishes the list through
 * followClueClaimLiveData, the allowed swipe directions through directionMutableLiveData, and
 * request status through viewActionEvent. The observers here turn these into adapter data,
 * refresh-indicator state and empty-view content. Tapping a row opens that clue's details, while a
 * child click inside a row claims the clue through a direct service call and, on success, reloads
 * the first page and offers a dialog leading to the customer page. Scroll-state changes are passed
 * on, with the current swipe direction, to a listener that a host can register.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueListBean;
import com.lorlaren.common_code.callback.OnRecyclerViewScrollListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentClueClaimBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.crm.adapter.ClueClaimListAdapter;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.dialog.SuccessDialog;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class ClueClaimListFragment extends AppBaseFragmentX<FragmentClueClaimBinding, ClueClaimViewModel> {

    private ClueClaimListAdapter adapter;
    /**
     * Kept as a field so the viewActionEvent observer can rewrite its image and text for empty,
     * network-error and API-error results after it has been attached to the adapter.
     */
    private EmptyView emptyView;
    /**
     * Stays null until a host calls setOnRecyclerViewScrollListener, and scroll-state changes are
     * dropped while it is null.
     */
    private OnRecyclerViewScrollListener scrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clue_claim;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 300 ms after each resume, so the list is fetched again when the user
        // comes back from a details or customer screen; the task runs on the refresh container's
        // message queue.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getClueClaimList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
    }

    @Override
    protected void initView(View view) {
        initHeadView(view);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        // The same delayed first-page load is scheduled during view setup; TOP makes the view
        // model reset its paging to page 1 before requesting.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getClueClaimList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 300);
        binding.rvClueList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ClueClaimListAdapter(mContext, 1);
        binding.rvClueList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        // Lets a header stay visible together with the empty view instead of being hidden when the
        // list has no items.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 线索详情页
                ClueListBean.ClueBean bean = (ClueListBean.ClueBean) adapter.getData().get(position);
                // Rows without an id are ignored rather than opening a details page with no key.
                if (bean.getId() != null) {
                    ClueDetailsActivity.startActivity(mContext, bean.getId());
                }
            }
        });

        // 领取事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ClueListBean.ClueBean bean = (ClueListBean.ClueBean) adapter.getData().get(position);
                // A click on any child view the adapter registers for clicks claims the clue of
                // that row, using the row's id as the request parameter.
                claimClue(bean.getId());
            }
        });

        // Replaces the adapter's data whenever the view model publishes a list, whether it is a
        // fresh first page or the grown list after a load-more.
        viewModel.followClueClaimLiveData.observe(this, new Observer<List<ClueListBean.ClueBean>>() {
            @Override
            public void onChanged(List<ClueListBean.ClueBean> clueBeans) {
                adapter.setNewData(clueBeans);
            }
        });

        // 滚动监听
        binding.rvClueList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    // Sends the container's current swipe direction along with the new state; that
                    // direction is BOTH while the view model still allows load-more and TOP once
                    // every item is loaded.
                    scrollListener.onScrollStateChanged(recyclerView, newState, binding.swipyContainer.getDirection());
                }
            }
        });
    }

    private void initHeadView(View rootView) {
        HeadView headView = rootView.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity the title is placed on the left with no back button; in any
        // other host it is set as the main title and a back arrow finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle(mContext.getResources().getString(R.string.clue_claim));
        } else {
            headView.setTitle(mContext.getResources().getString(R.string.clue_claim));
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionMutableLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // Applies the direction chosen by the view model: TOP stops pulling up for more
                // once the loaded count matches the server's total, and BOTH enables it again.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.followClueClaimLiveData.observe(this, new Observer<List<ClueListBean.ClueBean>>() {
            @Override
            public void onChanged(List<ClueListBean.ClueBean> clueBeans) {
                adapter.setNewData(clueBeans);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Action codes: 1 start, 2 done, 3 empty, 4 network error, 5 API error. A network
                // error never triggers onCompleted (code 2), so code 4 stops the refresh indicator.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://开始请求
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://请求完毕
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA://为空的提示
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR://网络错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    // An API error only changes the empty view's content here; the refresh
                    // indicator is stopped by the DISMISS event that onCompleted sends after
                    // onNext.
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }

            }
        });

    }

    private void claimClue(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", id);
        // Shows a loading dialog for the claim request; both onCompleted and onError dismiss it,
        // so it closes however the request ends.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
        GeneralServiceBiz.getInstance(mContext).getClueClaim(requestParams, new rx.Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Only a RESPONSE_OK code counts as a successful claim; any other code shows the
                // server's description as a toast and leaves the list as it is.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                    // Reloads from page 1 after a short delay so the list reflects the claim just
                    // made.
                    binding.swipyContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.getClueClaimList(SwipyRefreshLayoutDirection.TOP);
                        }
                    }, 300);

                    final SuccessDialog dialog = new SuccessDialog(mContext, getResources().getString(R.string.claim_success),
                            getResources().getString(R.string.view_details),
                            getResources().getString(R.string.confirm));
                    dialog.show();
                    dialog.setClickListener(new SuccessDialog.ClickListenerInterface() {
                        @Override
                        public void onRightButtonClick() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onLeftButtonClick() {
                            if (baseResponse.getData() != null) {
                                // The response data is turned into a string by concatenation and
                                // passed to CustomerDetailActivity as its key; with no data, the
                                // button only closes the dialog.
                                CustomerDetailActivity.startActivity(mContext, "" + baseResponse.getData());
                            }
                            dialog.dismiss();
                        }
                    });
                } else {
                    ToastView.showAutoDismiss(mContext, baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * Registers the receiver of scroll-state callbacks; passing null stops the forwarding.
     */
    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
