/*
 * Lists wood acceptance reports in one of two modes taken from the arguments: record mode, or the
 * current user's own list. initView reads the arguments, builds the header, refresh layout, list
 * and add button, and then, after 300 ms, fills the view model's list parameters and requests the
 * list from the TOP direction. Observers put the results into the adapter and turn view-model
 * events into refresh-indicator and empty-view changes. Tapping a row opens the detail page with
 * that report's id.
 */
package com.lorlaren.common_code.pages.scm.wood_accept;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentWoodAcceptListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.adapter.WoodAcceptAdapter;
import com.lorlaren.common_code.pages.scm.bean.WoodReportListBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class WoodAcceptListFragment extends AppBaseFragmentX<FragmentWoodAcceptListBinding, WoodAcceptListViewModel> {
    /**
     * Argument key; the value "1" turns on record mode, and any other value or none means the
     * normal list.
     */
    public static final String WOOD_YS_LIST_TYPE = "wood_ys_list_type";
    /**
     * 是否是记录模式 1记录 0非记录
     */
    private boolean isRecordFlag = false;
    private WoodAcceptAdapter woodAcceptAdapter;
    /**
     * Customer filter from the arguments; it may be null or empty.
     */
    private String csr_customer_id;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_accept_list;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before initHead because the header depends on isRecordFlag.
        initParams();
        initHead();
        initRefreshView();
        initRecycler();
        initAddBtn();
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Type "3" is sent in both modes.
                viewModel.listParam.put("type", "3");
                // Record mode hides the add button and filters by customer only, without
                // add_user_id.
                if (isRecordFlag) {
                    //记录列表
                    binding.ivAddWoodAccept.setVisibility(View.GONE);
                    viewModel.listParam.put("csr_customer_id", csr_customer_id);
                    viewModel.getOrderWoodReportList(SwipyRefreshLayoutDirection.TOP);
                } else {
                    // In normal mode the add button shows only when no customer id was passed;
                    // with one, the list is also filtered by that customer.
                    if (TextUtils.isEmpty(csr_customer_id)) {
                        binding.ivAddWoodAccept.setVisibility(View.VISIBLE);
                    } else {
                        viewModel.listParam.put("csr_customer_id", csr_customer_id);
                        binding.ivAddWoodAccept.setVisibility(View.GONE);
                    }
                    // Normal mode always limits the list to reports added by the logged-in user.
                    viewModel.listParam.put("add_user_id", LoginUtil.getUserId(getActivity()));
                    viewModel.getOrderWoodReportList(SwipyRefreshLayoutDirection.TOP);
                }
            }
        }, 300);
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            csr_customer_id = bundle.getString("csr_customer_id");
            // Only the exact string "1" turns on record mode; a missing bundle leaves it false.
            isRecordFlag = TextUtils.equals("1", bundle.getString(WOOD_YS_LIST_TYPE, "0"));
        }
    }

    private void initAddBtn() {
        binding.ivAddWoodAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button and the header search button open the same client picker, with 29
                // and 30 respectively.
                SelectClientActivity.startActivity(getActivity(), 29);
            }
        });
    }

    private void initRecycler() {
        // The adapter shows this view when the list is empty; the event observer changes its
        // content.
        emptyView = new EmptyView(mContext);
        woodAcceptAdapter = new WoodAcceptAdapter();
        woodAcceptAdapter.setEmptyView(emptyView);
        binding.rvAcceptList.setAdapter(woodAcceptAdapter);
        woodAcceptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page is opened by its page key, with the clicked report's id as the
                // data.
                ContainerActivity.startActivityWithData(getActivity(), "app_page_wood_accept_detail", woodAcceptAdapter.getItem(position).getId());
            }
        });
    }

    private void initHead() {
        // Record mode has no search button in the header.
        if (isRecordFlag) {
            binding.headView.setTitle("验收记录");
        } else {
            binding.headView.setTitle("木作验收");
            binding.headView.setRightOneBtn(R.mipmap.ic_home_search, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    SelectClientActivity.startActivity(getActivity(), 30);
                }
            });
        }
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.woodListLiveData.observe(this, new Observer<List<WoodReportListBean>>() {
            @Override
            public void onChanged(List<WoodReportListBean> woodReportListBeans) {
                // Each emission replaces the whole list.
                woodAcceptAdapter.setNewData(woodReportListBeans);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Only NET_ERROR also stops the refresh indicator; API_ERROR and EMPTY_DATA
                    // change just the empty view.
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                // The view model sets which edge the layout listens to for pull gestures.
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
