/*
 * Shows the history records of one task in a pull-to-refresh list and opens a detail page when a
 * record is tapped. Arguments from the bundle are copied into the view model's params, and then
 * the first fetch is queued. After that the view model drives the screen through LiveData. One
 * stream replaces the list, one sets the refresh direction, and one carries loading, empty and
 * error events. The type argument decides which detail page a tap opens and which keys it sends.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.PropertyHistoryBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPropertyHistoryListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.adapter.PropertyHistoryAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyHistoryListFragment extends AppBaseFragmentX<FragmentPropertyHistoryListBinding, PropertyHistoryListViewModel> {

    /*
     * 传参数据
     * */
    private String task_id;
    /**
     * Work type from the arguments; it is sent to the view model and selects the detail page on
     * tap. Only 300, 400, 310 and 320 open anything.
     */
    private String type;

    private PropertyHistoryAdapter listAdapter;
    /**
     * Set as the adapter's empty view, so it shows whenever the list has no items. The event
     * observer switches it between empty, network-error and API-error content.
     */
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_history_list;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before firstFetch so that the fetch carries task_id and type in the
        // view model's params.
        initParams();
        initHeadView();
        initListView();
        firstFetch();
    }


    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        // Each emission replaces the whole list instead of appending to it.
        viewModel.propertyListLiveData.observe(this, new Observer<List<PropertyHistoryBean>>() {
            @Override
            public void onChanged(List<PropertyHistoryBean> propertyInfoBeans) {
                listAdapter.setNewData(propertyInfoBeans);
            }
        });
    }

    private void obserCommonEvent() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:// 开始加载
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:// 加载结束
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // Clearing the list is what makes the adapter show emptyView, which then gets
                    // the empty image and the event's message.
                    case ViewActionEvent.EMPTY_DATA:// 空数据
                        listAdapter.setNewData(new ArrayList<>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:// 网络错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:// 接口错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new PropertyHistoryAdapter();
        binding.rvList.setAdapter(listAdapter);
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 300 and 400 both pass the customer id and the project id as site_id. Types
                // 310 and 320 share one page and pass only the history id and their type.
                // is_show_audit is 2 for every type.
                if ("300".equals(type)) {
                    Map<String, String> data = new HashMap<>();
                    data.put("csr_customer_id", listAdapter.getData().get(position).getCsr_customer_id());
                    data.put("site_id", listAdapter.getData().get(position).getProject_id());
                    data.put("is_show_audit", "2");
                    data.put("history_id", listAdapter.getData().get(position).getId());
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_property_info", data);
                } else if ("400".equals(type)) {
                    Map<String, String> data = new HashMap<>();
                    data.put("csr_customer_id", listAdapter.getData().get(position).getCsr_customer_id());
                    data.put("site_id", listAdapter.getData().get(position).getProject_id());
                    data.put("is_show_audit", "2");
                    data.put("history_id", listAdapter.getData().get(position).getId());
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_start_work_info", data);
                } else if ("310".equals(type)) {
                    Map<String, String> data = new HashMap<>();
                    data.put("is_show_audit", "2");
                    data.put("history_id", listAdapter.getData().get(position).getId());
                    data.put("type", "310");
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_reconstruction_detail", data);
                } else if ("320".equals(type)) {
                    Map<String, String> data = new HashMap<>();
                    data.put("is_show_audit", "2");
                    data.put("history_id", listAdapter.getData().get(position).getId());
                    data.put("type", "320");
                    ContainerActivity.startActivityWithDataMap(mContext, "page_path_reconstruction_detail", data);
                }
            }
        });
    }

    /**
     * Posts the first top-direction fetch through the head view's message queue, so it runs on the
     * UI thread 400 ms later rather than during initView.
     */
    private void firstFetch() {
        binding.headView.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
            }
        }, 400L);
    }

    /**
     * A missing type key defaults to 300. With no bundle at all, type stays null, no params are
     * set and taps open nothing.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            task_id = bundle.getString("task_id");
            type = bundle.getString("type", "300");
            viewModel.params.put("task_id", task_id);
            viewModel.params.put("type", type);
        }
    }

    private void initHeadView() {
        binding.headView.setTitle("历史记录");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // getActivity() returns null once the fragment is detached, hence the check before
                // finishing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
