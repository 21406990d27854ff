/*
 * Shows one paged list of collaborative price items for a bill and state taken from the fragment
 * arguments. initView writes the filter and paging keys into viewModel.priceListParams, wires the
 * pull-to-refresh layout to viewModel.getPriceList with the swipe direction, and schedules a first
 * load from the top. initViewObservable then maps the view model's LiveData onto the refresh
 * spinner, the EmptyView, the allowed swipe direction and the adapter. The fragment stays on the
 * default EventBus from onCreate to onDestroy, and each SupplierCollaborativeGetList event shows
 * the spinner and reloads from the top.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.SupplierCollaborativeGetList;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentDecEntCollaboraPriceListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.collaborative.adapter.DecorationEnterpriseCollaboraPriceListAdapter;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.DecorationEnterpriseCollaboraPriceListViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The collaborative price requests of one quote bill in one state ("status", "BILL_ID"), paged;
 * reloads when a request is started or answered (SupplierCollaborativeGetList).
 */
public class DecorationEnterpriseCollaboraPriceListFragment extends AppBaseFragmentX<FragmentDecEntCollaboraPriceListBinding, DecorationEnterpriseCollaboraPriceListViewModel> {

    private SwipyRefreshLayout swipyContainer;
    private DecorationEnterpriseCollaboraPriceListAdapter adapter;
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dec_ent_collabora_price_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without it the default EventBus would keep a
        // reference to this fragment after destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "status" becomes the empty string, the same id the manage fragment gives
            // its 全部 tab, which means no state filter.
            viewModel.priceListParams.put("state", bundle.getString("status", ""));
            viewModel.priceListParams.put("billId", bundle.getString("BILL_ID", ""));
        }
        // page starts at "1" and pageSize is fixed at "24"; further paging is left to
        // getPriceList, which receives the swipe direction.
        viewModel.priceListParams.put("page", "1");
        viewModel.priceListParams.put("pageSize", "24");
        swipyContainer = (SwipyRefreshLayout) rootView.findViewById(R.id.swipy_container);
        swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        swipyContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The direction tells the view model whether the pull came from the top or the
                // bottom; the view model decides which page that loads.
                viewModel.getPriceList(direction);
            }
        });
        RecyclerView rvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DecorationEnterpriseCollaboraPriceListAdapter();
        rvList.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        // This single EmptyView instance is what the observer below reconfigures for the empty,
        // network-error and API-error states.
        adapter.setEmptyView(emptyView);
        // The first load runs 500 ms after view setup rather than at once, and always starts from
        // TOP.
        swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getPriceList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // 1 loading, 2 finished, 3 empty list, 4 network error, 5 api error
                switch (viewActionEvent.getAction()) {
                    // Action values other than these five match no case and are ignored.
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        swipyContainer.setRefreshing(false);
                        break;
                    // The adapter data is not touched here; only the priceListData observer
                    // replaces the list.
                    case ViewActionEvent.EMPTY_DATA:
                        swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // Both error cases stop the spinner and hand the throwable or message to the
                    // EmptyView; no retry is scheduled.
                    case ViewActionEvent.NET_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });
        // The view model chooses which swipe directions the layout accepts, and the fragment
        // applies whatever value arrives.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                swipyContainer.setDirection(direction);
            }
        });
        viewModel.priceListData.observe(this, new Observer<List<SupplierCollaboratPriceListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<SupplierCollaboratPriceListBean.ItemsBean> list) {
                // setNewData replaces the adapter's whole list, so for loads past page one the
                // emitted list has to hold the earlier rows too, or they disappear.
                adapter.setNewData(list);
            }
        });
    }

    /**
     * Any SupplierCollaborativeGetList on the default bus reloads every instance that is still
     * registered, so all created state tabs refresh together. With the default posting mode, this
     * runs on the poster's thread, so the event should come from the main thread because views are
     * touched here.
     */
    @Subscribe
    public void refreshList(SupplierCollaborativeGetList getList) {
        swipyContainer.setRefreshing(true);
        viewModel.getPriceList(SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public String getPageId() {
        // Returns null, so no page id is reported for this screen.
        return null;
    }
}
