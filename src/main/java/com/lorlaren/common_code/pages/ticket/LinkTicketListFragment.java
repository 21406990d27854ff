/*
 * Shows a list of linked tickets handed over as a JSON array in the "data" argument instead of
 * loading them itself. initView parses the argument, sets up the header and attaches the list to
 * an adapter with an EmptyView. initViewObservable subscribes to the view model's LiveData, which
 * sets the swipe container's direction and refresh indicator and switches the EmptyView between
 * error and empty states.
 */
package com.lorlaren.common_code.pages.ticket;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.TicketBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentLinkTicketListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.adapter.MyTicketLinkAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class LinkTicketListFragment extends AppBaseFragmentX<FragmentLinkTicketListBinding, LinkTicketListViewModel> {
    /**
     * Stays null when the fragment has no arguments; it is passed to the adapter as it is.
     */
    private List<TicketBean> ticketBeanList;
    private MyTicketLinkAdapter listAdapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_ticket_list;
    }

    @Override
    protected void initView(View view) {
        // The argument is parsed before initListView, which hands this list to the adapter.
        initParams();
        initHeadView();
        initListView();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
    }

    private void initParams() {
        if (getArguments() != null) {
            String data = getArguments().getString("data");
            ticketBeanList = JsonConverter.parseListFromJsonString(data, TicketBean.class);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("关联罚单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Waits 100 ms so the swipe container exists on screen, turns its spinner on if it is not
     * already on, then asks the view model for a top-direction load.
     */
    private void firstFetch() {
        // 延时加载,界面初始化以后获取数据
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!binding.swipyContainer.isRefreshing()) {
                    binding.swipyContainer.setRefreshing(true);
                }
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 100);
    }


    private void obserCommonEvent() {
        // Lets the view model choose which edge of the swipe container starts a refresh.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every terminal action stops the spinner; the error actions only reconfigure the
                // EmptyView and keep the current rows, and unknown actions are ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // The rows are cleared so the adapter falls back to the EmptyView
                        // configured below.
                        listAdapter.setNewData(new ArrayList<>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));

        listAdapter = new MyTicketLinkAdapter(mContext);
        binding.rvList.setAdapter(listAdapter);

        // Created before setNewData so an empty list shows it, and the error and empty actions
        // reuse this same instance.
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // The tickets shown are exactly those parsed from the argument.
        listAdapter.setNewData(ticketBeanList);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
