/*
 * Shows a pull-to-refresh list of service evaluations, with date and satisfaction-score filters, a
 * search button, and taps that open detail or personnel pages. The fragment holds only views.
 * Paging, filter values and loading live in ServiceEvaluateViewModel. Filter listeners write into
 * that view model's shared params map and then ask for page one again. Results come back through
 * three LiveData streams observed in initViewObservable: the list, which replaces the adapter
 * data; the allowed swipe direction; and view action events that drive the spinner and the empty
 * view. City and province names are fetched on their own and are used only to build the location
 * text passed to the detail page.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.CustomerEvaluateBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentServiceEvaluateBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.adapter.ServiceEvaluateListAdapter;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.widget.filter_view.FilterDateSelectorView;
import com.lorlaren.common_code.widget.filter_view.FilterNumBetweenSelectorView;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ServiceEvaluateFragment extends AppBaseFragmentX<FragmentServiceEvaluateBinding, ServiceEvaluateViewModel> {
    private RecyclerView recyclerView;

    private ServiceEvaluateListAdapter serviceEvaluateListAdapter;

    private EmptyView emptyView;

    private int score = 0;

    /**
     * Region lookups set by the config callbacks at the end of initView. Each stays null until its
     * callback delivers a non-null config.
     */
    private List<Item> listCity;
    private List<Item> listProvince;

    /**
     * Filter headers and the panels they expand. Each panel's listener in setFilterListener
     * reloads page one and closes its own header.
     */
    private FilterView dateFilter;
    private FilterView satisfactionFilter;
    private FilterDateSelectorView dateFilterView;
    private FilterNumBetweenSelectorView satisfactionFilterView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_evaluate;
    }

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * The adapter and empty view are created and attached before the delayed first load is posted.
     * Any list or empty-state update from that load therefore finds both ready.
     */
    @Override
    protected void initView(@NonNull View view) {
        initHeadView(view);
        initFilter(view);
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);

        serviceEvaluateListAdapter = new ServiceEvaluateListAdapter();
        emptyView = new EmptyView(mContext);
        // This same EmptyView instance is reconfigured later by the action observer. The adapter
        // shows it whenever its data list is empty.
        serviceEvaluateListAdapter.setEmptyView(emptyView);
        serviceEvaluateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转详情页
                String cityPrefix = "";
                String provincePrefix = "";
                // listCity and listProvince are filled asynchronously by the config callbacks
                // below, so a tap that comes before "city" has arrived finds no region names.
                for (Item cityItem : listCity != null ? listCity : new ArrayList<Item>()) {
                    if (cityItem.getId().equals(serviceEvaluateListAdapter.getItem(position).getCity_id())) {
                        cityPrefix = cityItem.getName() + "·";
                        // The province is looked up only inside a matching city. When no city id
                        // matches, both prefixes stay empty and the location is just the building
                        // name.
                        for (Item provinceItem : listProvince != null ? listProvince : new ArrayList<Item>()) {
                            if (provinceItem.getId().equals(serviceEvaluateListAdapter.getItem(position).getProvince_id())) {
                                provincePrefix = provinceItem.getName() + "·";
                            }
                        }
                    }
                }
                String location = cityPrefix;
                // Example: city "A" and province "B" give "B·A·" and then the building name. When
                // province and city carry the same name, the prefixes are equal and only "A·" is
                // kept, so the name is not repeated.
                if (!cityPrefix.equals(provincePrefix)) {
                    location = (provincePrefix + location);
                }
                // Concatenating with "" turns the numeric ids into strings for the detail page's
                // extras.
                String project_id = serviceEvaluateListAdapter.getItem(position).getProject_id() + "";
                String reviews_id = serviceEvaluateListAdapter.getItem(position).getReviews_id() + "";
                String user_name = serviceEvaluateListAdapter.getItem(position).getUser_name();
                String user_phone = serviceEvaluateListAdapter.getItem(position).getUser_phone();
                String avatar_url = serviceEvaluateListAdapter.getItem(position).getAvatar_url();
                location = (location + serviceEvaluateListAdapter.getItem(position).getBuild_name());
                ServiceEvaluateDetailActivity.startActivity(mContext,
                        project_id,
                        reviews_id,
                        user_name,
                        user_phone,
                        avatar_url,
                        location
                );
            }
        });
        serviceEvaluateListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter data holds EvaluateBean items, so the cast matches what the list
                // observer supplies.
                CustomerEvaluateBean.EvaluateBean item = (CustomerEvaluateBean.EvaluateBean) adapter.getData().get(position);
                // Only the add-user child view is handled. Clicks on other child views do nothing.
                if (view.getId() == R.id.ll_add_user) {
                    // 跳转人员名片
                    PersonnelCardActivity.startActivity(mContext, item.getCmp_user_id(), 0);
                }
            }
        });
        binding.rvProjectEvaluateList.setAdapter(serviceEvaluateListAdapter);

        // The first load is posted 500 ms later. The spinner is switched on here directly, and
        // fetchData also sends SHOW_REFRESH_LAYOUT for TOP loads.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getData();
            }
        }, 500);
        // Both config requests are started without waiting, so either list may arrive before or
        // after the first item tap.
        ConfigUtils.getInstance().getConfigByColumn(mContext, "city", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    listCity = clueConfig.getItems();
                }
            }
        });
        ConfigUtils.getInstance().getConfigByColumn(mContext, "province", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    listProvince = clueConfig.getItems();
                }
            }
        });
    }

    private void initHeadView(@NonNull View view) {
        HeadView headView = view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity the page shows only a left-aligned title. Elsewhere it shows a
        // centred title and a back button that finishes the hosting activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("服务评价");
        } else {
            headView.setTitle("服务评价");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // Search is handled by a separate activity. This list and its filters are not changed by
        // it.
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchServiceEvaluateActivity.startActivity(mContext);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // The action codes are those sent by ServiceEvaluateViewModel: 1 starts a load, 2
                // means completed, 3 means empty, 4 means network error, and 5 means the API
                // returned an error code. Code 4 stops the spinner: no onCompleted follows an
                // error.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:// 无数据
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:// 网络请求错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:// 接口返回错误
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        // TOP allows only pull-to-refresh. BOTH also allows pulling up to load the next page. The
        // view model chooses between them from the item total.
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                binding.swipyContainer.setDirection(direction);
            }
        });

        // On load-more the view model re-sets the same accumulated list, so the adapter always
        // receives the whole list, not just the new page.
        viewModel.serviceEvaluateListData.observe(this, new Observer<List<CustomerEvaluateBean.EvaluateBean>>() {
            @Override
            public void onChanged(List<CustomerEvaluateBean.EvaluateBean> customerEvaluteBeanData) {
                serviceEvaluateListAdapter.setNewData(customerEvaluteBeanData);
            }
        });
    }


    /**
     * Always reloads from page one with whatever filter params are currently stored.
     */
    private void getData() {
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    private void initFilter(@NonNull View view) {
        // Both filter panels open to half the screen height; for example, a 1920 px screen gives
        // 960 px.
        int screenHeight = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        dateFilter = view.findViewById(R.id.filter_date);
        satisfactionFilter = view.findViewById(R.id.filter_satisfaction);
        dateFilter.setExpandedViewHeight(screenHeight);
        satisfactionFilter.setExpandedViewHeight(screenHeight);
        dateFilterView = new FilterDateSelectorView(mContext);
        satisfactionFilterView = new FilterNumBetweenSelectorView(mContext);
        dateFilter.setExpandedView(dateFilterView);
        satisfactionFilter.setExpandedView(satisfactionFilterView);
        setFilterListener();
    }

    /**
     * 筛选监听
     */
    private void setFilterListener() {
        satisfactionFilterView.setListener(new FilterNumBetweenSelectorView.FilterDateSelectorListener() {
            @Override
            public void reset() {
                // Reset writes empty strings rather than removing the keys. It then reloads page
                // one while any date filter stays in params.
                viewModel.params.put("min_score", "");
                viewModel.params.put("max_score", "");
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                satisfactionFilter.setSelected(false);
                satisfactionFilter.close();
            }

            @Override
            public void confirm(String small, String big) {
                // The chosen bounds are stored as given. The reload starts again at page one, so
                // load-more continues from the filtered first page.
                viewModel.params.put("min_score", small);
                viewModel.params.put("max_score", big);
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                satisfactionFilter.setSelected(false);
                satisfactionFilter.close();
            }
        });
        dateFilterView.setListener(new FilterDateSelectorView.FilterDateSelectorListener() {
            @Override
            public void reset() {
                viewModel.params.put("start_time", "");
                viewModel.params.put("end_time", "");
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                dateFilter.setSelected(false);
                dateFilter.close();
            }

            @Override
            public void confirm(String small, String big) {
                // Unlike the satisfaction panel, confirming a date range leaves the date header
                // marked selected; reset clears it.
                viewModel.params.put("start_time", "" + small);
                viewModel.params.put("end_time", "" + big);
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                dateFilter.setSelected(true);
                dateFilter.close();
            }

        });
    }
}
