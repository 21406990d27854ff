/*
 * Shows one paged list of supplier synergy orders, filtered by a status taken from the
 * completeFlag argument. Taps on rows and row buttons open the detail, phone, map and
 * progress-editing screens. It fills the shared request parameters of
 * SupplierProductSynergyListViewModel, asks it to load, and renders what it publishes: the rows
 * through orderListData, the allowed pull directions through directionLiveData, and the refresh,
 * empty and error states through viewActionEvent. It also listens on the default EventBus, so
 * other screens can force a reload of the first page.
 */
package com.lorlaren.common_code.pages.supplier;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.InputMethodUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectNodeInfo;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentSupplierProductSynergyListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.supplier.adapter.SupplierProductSynergyListAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SupplierProductSynergyListBean;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.widget.WJSpaceDividerView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupplierProductSynergyListFragment extends AppBaseFragmentX<FragmentSupplierProductSynergyListBinding, SupplierProductSynergyListViewModel> {

    /**
     * Chooses the request status; it stays false when no arguments are given.
     */
    private boolean completeFlag = false;
    private SupplierProductSynergyListAdapter adapter;
    /**
     * Kept as a field because the view model's empty and error events are drawn into it after the
     * list has been built.
     */
    private EmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_product_synergy_list;
    }

    /**
     * Registration here must be matched by the unregister in onDestroy; otherwise the bus keeps a
     * reference to this fragment and keeps delivering events to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件接收
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑事件接收
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any screen posting an OnUpdateListEvent of type 2 triggers a reload; other types are
     * ignored.
     */
    @Subscribe
    public void onUpdateDiaryList(OnUpdateListEvent onUpdateListEvent) {
        if (onUpdateListEvent.getType() == 2)
            getData();
    }

    @Override
    protected void initView(View rootView) {
        // initParams must run before the first request so that "status" is already in listParams.
        initParams();

        rootView.setBackgroundColor(getResources().getColor(R.color.color_F2F2F2));
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        initList();
        // The first load waits 500 ms. It then shows the spinner at once and seeds page 1,
        // Constants.PAGE_SIZE and an empty keyword before requesting.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.listParams.put("page", "1");
                viewModel.listParams.put("page_size", Constants.PAGE_SIZE);
                viewModel.listParams.put("keyword", "");
                getData();
            }
        }, 500);
    }

    /**
     * Always a top refresh: the view model resets page to "1" and replaces orderListData instead
     * of appending to it.
     */
    private void getData() {
        viewModel.getSynergyOrderList(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * Maps the flag to the status parameter. For example, the second tab, with completeFlag true,
     * sends status "2", while the first tab or a fragment created without arguments sends status
     * "1".
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            completeFlag = bundle.getBoolean("completeFlag");
        }
        if (completeFlag) {
            viewModel.listParams.put("status", "2");
        } else {
            viewModel.listParams.put("status", "1");
        }
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new SupplierProductSynergyListAdapter();
        binding.rvList.setAdapter(adapter);
        // The adapter shows emptyView while its data is empty, and the footer adds a spacer after
        // the last row.
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        adapter.setFooterView(new WJSpaceDividerView(mContext));
        // 添加条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads the adapter's current rows so that position maps to the item the user
                // tapped; both ids are passed as strings.
                List<SupplierProductSynergyListBean.ListBean> contentList = adapter.getData();
                SupplierProductSynergyDetailActivity.startActivity(mContext,
                        String.valueOf(contentList.get(position).getProject_id()),
                        String.valueOf(contentList.get(position).getId()));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id: tv_left dials the row's phone,
                // tv_right_second opens the map at the project's coordinates, and
                // tv_blue_btn_right opens progress editing.
                if (view.getId() == R.id.tv_left) {
                    List<SupplierProductSynergyListBean.ListBean> contentList = adapter.getData();
                    AppUtils.callPhone(mContext, contentList.get(position).getPhone());
                } else if (view.getId() == R.id.tv_right_second) {
                    //地图预览工地位置
                    SupplierProductSynergyListBean.ListBean listBean = (SupplierProductSynergyListBean.ListBean)adapter.getItem(position);
                    SupplierSynergyMapActivtiy.startActivity(mContext,listBean.getProject().getLatitude(),listBean.getProject().getLongitude());
                } else if (view.getId() == R.id.tv_blue_btn_right) {
                    //编辑进度
                    SupplierProductSynergyListBean.ListBean listBean = (SupplierProductSynergyListBean.ListBean)adapter.getItem(position);
                    // Copies only status, id, name and attachment list into a ProjectNodeInfo.
                    // This is passed to the progress screen as a JSON string together with the
                    // project id.
                    ProjectNodeInfo projectNodeInfo = new ProjectNodeInfo();
                    projectNodeInfo.setStatus(listBean.getStatus());
                    projectNodeInfo.setId(listBean.getId());
                    projectNodeInfo.setName(listBean.getName());
                    projectNodeInfo.setAttach_list(listBean.getAttach_list());
                    AddSupplierSynergyProgressActivity.startActivity(mContext, String.valueOf(listBean.getProject_id()), JsonConverter.toJsonString(projectNodeInfo), null);
                }
            }
        });
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, up or down, hides the soft keyboard.
                if (Math.abs(dy) > 0) {
                    InputMethodUtils.hide(mContext);
                }
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // The view model sets TOP once every row is loaded and BOTH while more remain, which
        // decides whether pulling up can load another page.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Actions not listed here are ignored. EMPTY_DATA also stops the spinner and shows
                // the message sent by the view model. NET_ERROR and API_ERROR only switch
                // emptyView to its error form, which is visible while the list has no rows.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    }
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT: {
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    }
                    case ViewActionEvent.EMPTY_DATA: {
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    }
                    case ViewActionEvent.NET_ERROR: {
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    }
                    case ViewActionEvent.API_ERROR: {
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    }
                }
            }
        });

        viewModel.orderListData.observe(this, new Observer<List<SupplierProductSynergyListBean.ListBean>>() {
            @Override
            public void onChanged(List<SupplierProductSynergyListBean.ListBean> listBeans) {
                // setNewData replaces the rows with the given list. For a load-more the view model
                // posts its accumulated list, so the adapter receives every page loaded so far.
                adapter.setNewData(listBeans);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
