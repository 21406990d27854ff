/*
 * Shows linked tickets grouped by recipient user and lets the user pick groups to hand back. On
 * start it reads the ticket id and the already chosen recipient ids from its arguments, builds the
 * list and buttons, and triggers a delayed first fetch of page 1. From then on, the view model's
 * LiveData drives the list, the swipe spinner and the empty view. Tapping a group opens its
 * tickets on another page, and tapping a child view toggles that group's selection. The bottom
 * button posts the selected groups on the EventBus and closes the activity.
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
import com.lorlaren.common_code.bean.TicketLinkGroupBean;
import com.lorlaren.common_code.callback.EventLinkGroupEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentLinkTicketListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.MyTicketLinkUserAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关联罚单
 *
 **/

public class LinkTicketUserListFragment extends AppBaseFragmentX<FragmentLinkTicketListBinding, LinkTicketListViewModel> {

    private MyTicketLinkUserAdapter listAdapter;
    private EmptyView emptyView;
    /**
     * Recipient user ids parsed from the "recipient_ids" argument; stays null when there are no
     * arguments, which skips pre-selection.
     */
    private List<String> selectIds;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_ticket_list;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before firstFetch so the id is in the request, and initListView
        // creates listAdapter and emptyView, which the LiveData observers use.
        initParams();
        initHeadView();
        initListView();
        initButton();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        //列表数据更新，标记已选中的用户
        viewModel.ticketBeanLiveData.observe(this, new Observer<List<TicketLinkGroupBean>>() {
            @Override
            public void onChanged(List<TicketLinkGroupBean> beans) {
                // Marks every group whose user_id matches a preselected id, so earlier choices
                // show as checked each time a fresh group list arrives, before it reaches the
                // adapter.
                if (selectIds != null) {
                    for (TicketLinkGroupBean bean : beans) {
                        for (String userId : selectIds) {
                            if (bean.getUser_id() != null && bean.getUser_id().equals(userId)) {
                                bean.setSelect(true);
                            }
                        }
                    }
                }
                listAdapter.setNewData(beans);
            }
        });
    }

    private void initButton() {
        binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the adapter's selected groups to EventBus subscribers, then closes the
                // host activity; the left button closes without posting anything.
                EventBus.getDefault().post(new EventLinkGroupEvent(listAdapter.getSelectData()));
                getActivity().finish();
            }
        });
        binding.bottomBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    private void initParams() {
        if (getArguments() != null) {
            String track_id = getArguments().getString("data");
            // The "data" argument becomes the "id" request parameter, which is sent again with
            // every later fetch.
            viewModel.params.put("id",track_id);
            selectIds = JsonConverter.parseListFromJsonString(getArguments().getString("recipient_ids"), String.class);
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
     * 首次加载数据
     */
    private void firstFetch() {
        // Deferred by 100 ms through the swipe layout's message queue; it shows the spinner unless
        // it is already refreshing, then loads page 1.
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
        //刷新和加载相关的公共监听
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                int action = viewActionEvent.getAction();
                // Codes 1 and 2 start and stop the spinner. Code 3 clears the list and shows the
                // event's message in the empty view. Codes 4 and 5 stop the spinner and show a
                // network error from the event's throwable or an API error from its message. Any
                // other code is ignored.
                switch (action) {
                    case 1:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case 2:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case 3:
                        listAdapter.setNewData(new ArrayList<TicketLinkGroupBean>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case 4:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case 5:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setBackgroundResource(R.color.color_F4F4F4);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new MyTicketLinkUserAdapter(mContext);
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the "app_link_ticket" page, passing the tapped group's tickets serialized
                // as JSON.
                ContainerActivity.startActivityWithData(mContext, "app_link_ticket", JsonConverter.toJsonString(listAdapter.getData().get(position).getTicketList()));
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //选择用户
                TicketLinkGroupBean group = listAdapter.getData().get(position);
                // The toggle lives only in the adapter's current objects; a later reload builds
                // new groups and restores selection from selectIds alone, so toggles made since
                // the screen opened are lost.
                group.setSelect(!group.isSelect());
                listAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public String getPageId() {
        return null;
    }
}
