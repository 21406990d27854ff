/*
 * Lists installation-condition reports with pull-to-refresh and empty or error states. initParams
 * turns the fragment arguments into filters in the view model's requestParams and decides whether
 * the floating add button shows. This must happen before initAddButton and before the first fetch,
 * which is posted 100 ms later. The view model then drives the list through orderData and drives
 * the spinner, swipe direction and EmptyView through LiveData events. A row tap or an image-grid
 * tap opens the detail page with the item's id. A child-view tap opens the add page prefilled with
 * that row's customer id and remark.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.OnGrideImageViewTouchListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentPreRequireBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.ContainerActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.wood.adapter.WoodPreRequireAdapter;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodReportItemBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreRequireListFragment extends AppBaseFragmentX<FragmentPreRequireBinding, PreRequireListViewModel> {

    private WoodPreRequireAdapter listAdapter;
    private EmptyView emptyView;
    /**
     * Starts true. Either a customer-id argument or a non-empty allUser argument sets it to false
     * before initAddButton reads it.
     */
    private boolean isShowAdd = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pre_require;
    }

    @Override
    protected void initView(View view) {
        // initParams has to come first: initAddButton reads isShowAdd, and firstFetch sends
        // requestParams.
        initParams();
        initHeadView();
        initListView();
        initAddButton();
        firstFetch();
    }

    @Override
    protected void initViewObservable() {
        obserCommonEvent();
        obserListData();
    }

    private void obserListData() {
        viewModel.orderData.observe(this, new Observer<List<WoodReportItemBean>>() {
            @Override
            public void onChanged(List<WoodReportItemBean> itemsBeans) {
                // Replaces the adapter's whole data set with each emitted list.
                listAdapter.setNewData(itemsBeans);
            }
        });
    }

    private void firstFetch(){
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the spinner only if it is not already refreshing, then requests the list
                // with the TOP direction.
                if (!binding.swipyContainer.isRefreshing()) binding.swipyContainer.setRefreshing(true);
                viewModel.getWoodReportList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 100);
    }

    private void initAddButton() {
        binding.tvFloatAddBtn.setVisibility(isShowAdd ? View.VISIBLE : View.GONE);
        binding.tvFloatAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectClientActivity.startActivity(getActivity(), 28);
            }
        });
    }

    private void initListView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        binding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new WoodPreRequireAdapter(mContext);
        binding.rvList.setAdapter(listAdapter);
        // A single EmptyView is kept in a field so the event observer can later switch it between
        // the empty, API-error and network-error looks.
        emptyView = new EmptyView(mContext);
        listAdapter.setEmptyView(emptyView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps and image-grid taps both open the same detail page with the tapped
                // item's id.
                ContainerActivity.startActivityWithData(mContext,
                        "app_page_wood_pre_detail", listAdapter.getData().get(position).getId());
            }
        });
        // The footer is inflated with a null parent, so the layout params on its XML root are not
        // applied.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.view_space_top, null);
        listAdapter.setFooterView(footView);
        // Touches on a row's image grid have their own listener, and it routes them to the same
        // detail page as a row tap.
        listAdapter.setOnGrideImageViewTouchListener(new OnGrideImageViewTouchListener() {
            @Override
            public void onGrideViewTouch(int position) {
                ContainerActivity.startActivityWithData(mContext,
                        "app_page_wood_pre_detail", listAdapter.getData().get(position).getId());
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child view registered in the adapter opens the add page. It sends the same
                // keys that the detail page's resubmit button sends, taken from this row.
                WoodReportItemBean item = listAdapter.getData().get(position);
                Map map = new HashMap();
                map.put("csr_customer_id", "" + item.getCsr_customer_id());
                map.put("reason", item.getRemark());
                ContainerActivity
                        .startActivityWithDataMap(mContext, "app_page_wood_pre_add", map);
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("木作安装条件提报");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.headView.setRightOneBtn(R.mipmap.icon_search_gray, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SelectClientActivity.startActivity(getActivity(), 31);
            }
        });
    }

    private void initParams(){
        Bundle arguments = getArguments();
        // With no arguments at all, neither filter is set and the add button stays visible.
        if (arguments != null) {
            String customerId = arguments.getString("csr_customer_id");
            // A non-empty customer id limits the list to that customer and hides the add button.
            if (!TextUtils.isEmpty(customerId)) {
                isShowAdd = false;
                viewModel.requestParams.put("csrCustomerId", customerId);
            }
            String allUser = arguments.getString("allUser");
            // Without allUser the list is limited to the logged-in user's reports. A non-empty
            // allUser adds no user filter and hides the add button.
            if (TextUtils.isEmpty(allUser)){
                viewModel.requestParams.put("addUserId", LoginUtil.getUserId(mContext));
            } else {
                isShowAdd = false;
            }
        }
    }

    private void obserCommonEvent(){
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // The edge that the swipe layout accepts follows the direction the view model
                // emits.
                binding.swipyContainer.setDirection(direction);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // start refresh
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    // stop refresh
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    // empty list
                    case ViewActionEvent.EMPTY_DATA:
                        // An empty result clears the adapter so the EmptyView shows, with the
                        // event's message as its subtitle.
                        listAdapter.setNewData(new ArrayList<WoodReportItemBean>());
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    // api error
                    case ViewActionEvent.API_ERROR:
                        // The error cases only stop the spinner and restyle the EmptyView; the
                        // adapter keeps its current data.
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    // network error
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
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
