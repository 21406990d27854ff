/*
 * Shows a list of work forms that can be refreshed and paged, and closes as soon as one is tapped.
 * initView sets up the list and starts the first load with direction TOP. The observers copy the
 * view model's state onto the screen. The list LiveData replaces the adapter data, and the
 * direction LiveData turns paging on or off. viewActionEvent drives the refresh spinner and the
 * empty view. A tap posts the chosen Workform on EventBus and finishes, so the caller needs a
 * subscriber to receive it.
 */
package com.lorlaren.common_code.pages.select;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Workform;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.WorkFormSelectEvent;
import com.lorlaren.common_code.databinding.ActivitySelectWorkFormBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.adapter.WorkFormAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 选择工单: picks the work form a ticket is about; the pick goes back as a WorkFormSelectEvent.
 */
public class SelectWorkFormActivity extends AppBaseVMActivity<ActivitySelectWorkFormBinding, SelectWorkFormViewModel> {

    private WorkFormAdapter adapter;
    /**
     * Shown by the adapter whenever the list is empty. Its image and text are switched between the
     * empty, network-error and API-error states by the viewActionEvent observer.
     */
    private EmptyView emptyView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SelectWorkFormActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_work_form;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("选择工单");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // No filter is offered when picking a work form.
        binding.filterGroup.setVisibility(View.GONE);
        binding.vLine.setVisibility(View.GONE);
        // The same color is passed twice, so the spinner stays a single color.
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkFormAdapter();
        emptyView = new EmptyView(mContext);
        // Attaching the empty view to the adapter lets it show in place of rows with no further
        // code.
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The clicked item is posted before finish(), so the result is delivered only to
                // subscribers registered at that moment.
                EventBus.getDefault().post(new WorkFormSelectEvent(adapter.getItem(position)));
                finish();
            }
        });
        // TOP makes the view model reset paging to page 1 and show the spinner.
        viewModel.getWorkFormList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    protected void initViewObservable() {
        viewModel.workFormLiveData.observe(this, new Observer<List<Workform>>() {
            @Override
            public void onChanged(List<Workform> workforms) {
                // The list from the view model already holds every page loaded so far, so
                // replacing the data, not appending, is correct here.
                adapter.setNewData(workforms);
            }
        });
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model sets BOTH while more rows remain on the server, which enables
                // pull-up paging, and TOP once all are loaded, which leaves only pull-down
                // refresh.
                binding.swipyContainer.setDirection(direction);
            }
        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        // The subtitle is the message the view model attached, "暂无相关内容".
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(event.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        emptyView.setNetErrorView(event.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(event.getMessage());
                        break;
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
