/*
 * Lists cases in a recycler view inside a swipe-to-refresh container, driven by CaseViewModel.
 * initView builds the adapter and empty view and posts the first top refresh 500 ms later with
 * fixed query parameters. initViewObservable maps the view model's LiveData onto the swipe
 * direction, the adapter's data, the refresh indicator and the empty view. Tapping a row opens
 * CaseDetailActivity for that case's id.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCasePreBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.yxj.adapter.CaseAdapter;
import com.lorlaren.common_code.pages.yxj.widget.SpaceItemDecoration;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

//案例预览
public class CasePreActivity extends AppBaseVMActivity<ActivityCasePreBinding, CaseViewModel> {
    /**
     * Created in initView and written to by the list observer, which replaces its data on each
     * published list.
     */
    private CaseAdapter caseAdapter;
    private EmptyView emptyView;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CasePreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_pre;
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("案例预览");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        caseAdapter = new CaseAdapter(mContext);
        binding.rvCaseList.setAdapter(caseAdapter);
        binding.rvCaseList.addItemDecoration(new SpaceItemDecoration(mContext));
        emptyView = new EmptyView(mContext);
        // The empty view's content is filled in later by the EMPTY_DATA, API_ERROR and NET_ERROR
        // events.
        caseAdapter.setEmptyView(emptyView);

        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CaseDetailActivity.startActivity(mContext, caseAdapter.getItem(position).getId() + "");
            }
        });

        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // These keys go into the view model's shared params before requestNetWork adds
                // paging to them; since params persists, later refreshes and page loads keep the
                // same is_show and order values.
                viewModel.params.put("is_show","0");
                viewModel.params.put("order","3");
                // TOP makes the view model reset to page 1 and show the refresh indicator.
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }


    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // TOP after the last page leaves only pull-down enabled; BOTH also allows pulling
                // up for the next page.
                binding.swipeContainer.setDirection(direction);
            }
        });
        viewModel.caseLiveData.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> caseBeans) {
                // On a page load the view model publishes the same list with new items appended,
                // and it is set again as the adapter's data.
                caseAdapter.setNewData(caseBeans);
            }

        });
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://还在网络请求，要显示加载框
                        // Each other handled event stops the refresh indicator, so an empty or
                        // failed result does not leave it spinning.
                        binding.swipeContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA://暂无数据
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;
                    case ViewActionEvent.API_ERROR://显示服务器报错误
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR://网络错误
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });

    }

    @Override
    public String getPageId() {
        // No page id is reported for this screen.
        return null;
    }
}
