/*
 * Shows a pull-to-refresh list of report-value entries that can be narrowed to one client, with
 * the view model holding the request parameters and doing the loading. The fragment only starts
 * fetches with `fetchData(TOP)` and observes three LiveData streams that drive the refresh
 * spinner, empty or error view, swipe direction and adapter contents. A client filter arrives as a
 * `ClientEvent` on EventBus. The back arrow clears an active filter before it will leave the
 * screen. A tapped row opens the detail screen with the bean passed as JSON.
 */
package com.lorlaren.common_code.pages.cash;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.callback.OnUpdateReportValueListEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentReportValueListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.cash.adapter.ReportValueListAdapter;
import com.lorlaren.common_code.pages.cash.bean.ReportValueListBean;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作台-产值提报
 */
public class ReportValueListFragment extends AppBaseFragmentX<FragmentReportValueListBinding, ReportValueListViewModel> {

    /**
     * Last client received through `ClientEvent`; it is only written, in `eventOnClientEvent`.
     */
    private Client client;
    /**
     * Empty means no client filter. It mirrors the `csr_customer_id` entry in `viewModel.params`,
     * and the back arrow reads it to choose between leaving and clearing the filter.
     */
    private String csr_customer_id = "";
    private ReportValueListAdapter reportValueListAdapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_value_list;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView();
        initRefreshView();
        initListView();
        // The first load from the top is posted 500 ms later on the refresh container, so it runs
        // after `initView` has wired the adapter and header.
        binding.swipyContainer.postDelayed(() -> viewModel.fetchData(SwipyRefreshLayoutDirection.TOP), 500);
    }

    private void initHeadView() {
        // Inside the main activity the page gets only a left-aligned title. Elsewhere it gets a
        // centred title plus a back arrow.
        if (getActivity() instanceof BaseMainActivity) {
            binding.headView.setLeftTitle("产值提报");
        } else {
            binding.headView.setTitle("产值提报");
            binding.headView.setLeftBtn(R.mipmap.arrow_left, (view) -> {
                // With no filter, the back arrow closes the host activity. With a filter, it
                // resets the param and the field to "" together, reloads the unfiltered first page
                // and shows the search button again.
                if (csr_customer_id.isEmpty()) {
                    getActivity().finish();
                } else {
                    viewModel.params.put("csr_customer_id", "");
                    csr_customer_id = "";
                    viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                    binding.headView.setRightOneBtnVisible();
                }
            });
        }

        // The search button opens the client picker, passing 15 as its second argument.
        binding.headView.setRightOneBtn(R.mipmap.icon_search_black, (view -> SelectClientActivity.startActivity(getActivity(), 15)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in `onDestroy` tie the event subscriptions to the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        // Sets the filter in both places, for example client id 42 becomes the string "42". It
        // then reloads from the top and hides the search button, which the back arrow restores.
        client = event.getClient();
        viewModel.params.put("csr_customer_id", client.getId() + "");
        csr_customer_id = client.getId() + "";
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
        binding.headView.setRightOneBtnGone();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateValueList(OnUpdateReportValueListEvent event) {
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    private void initListView() {
        reportValueListAdapter = new ReportValueListAdapter();
        binding.recyclerView.setAdapter(reportValueListAdapter);
        emptyView = new EmptyView(mContext);
        reportValueListAdapter.setEmptyView(emptyView);
        // A row tap serialises that row's bean to a JSON string and hands it to
        // `ReportValueDetailActivity`.
        reportValueListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportValueListBean data = (ReportValueListBean) adapter.getData().get(position);
                ReportValueDetailActivity.startActivity(mContext, JsonConverter.toJsonString(data));
            }
        });
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only `SHOW` and `DISMISS` toggle the spinner, and `NET_ERROR` also stops it.
                // `EMPTY_DATA` and `API_ERROR` change only the empty view, and other actions are
                // ignored.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The view model picks the allowed swipe direction, for example whether pulling
                // from the bottom is offered.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.dataListLivedata.observe(this, new Observer<List<ReportValueListBean>>() {
            @Override
            public void onChanged(List<ReportValueListBean> beanList) {
                // Each emission replaces the adapter's whole data set with the emitted list.
                reportValueListAdapter.setNewData(beanList);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
