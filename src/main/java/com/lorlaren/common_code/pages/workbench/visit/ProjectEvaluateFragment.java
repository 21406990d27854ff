/*
 * Shows the filterable project evaluation list and opens an evaluation's detail page on tap. After
 * the view is built, a delayed first fetch asks ProjectEvaluateViewModel for page one; its
 * LiveData then drives the adapter contents, the swipe directions and the spinner and empty or
 * error views. Filter choices that change a value write into the view model's params and refetch
 * from page one, so paging and filters share one parameter map. City and province lists load
 * asynchronously from config and are only used to build the location text passed to the detail
 * page.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.view.View;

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
import com.lorlaren.common_code.databinding.FragmentProjectEvaluateBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.ProjectEvaluateListAdapter;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterDateSelectorView;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.lorlaren.common_code.widget.filter_view.FilterView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ProjectEvaluateFragment extends AppBaseFragmentX<FragmentProjectEvaluateBinding, ProjectEvaluateViewModel> {


    private FilterView dateFilter;
    private FilterView scoreFilter;
    private FilterContentViewSingleSelect scoreFilterView;
    private EmptyView emptyView;
    //时间
    private FilterDateSelectorView dateFilterView;
    //城市
    private List<Item> listCity;
    private List<Item> listProvince;
    private ProjectEvaluateListAdapter projectEvaluateListAdapter;
    private RecyclerView recyclerView;
    //所选评分项的id
    private int score = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_evaluate;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView(rootView);
        initFilter(rootView);

        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        projectEvaluateListAdapter = new ProjectEvaluateListAdapter();
        emptyView = new EmptyView(mContext);
        // The adapter shows emptyView when it has no items, and the view model's events switch
        // that view between empty, network error and API error states.
        projectEvaluateListAdapter.setEmptyView(emptyView);
        binding.rvProjectEvaluateList.setAdapter(projectEvaluateListAdapter);

        // The first load waits 500 ms after view setup, then turns the spinner on and fetches page
        // one.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                getData();
            }
        }, 500);

        projectEvaluateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a location prefix from the tapped item's city and province ids, each name
                // followed by a middle dot.
                String buildNameCity = "";
                String buildNameProvince = "";
                // listCity and listProvince are filled by async config callbacks, so a tap before
                // they arrive finds no region names.
                for (Item cityItem : listCity != null ? listCity : new ArrayList<Item>()) {
                    //先拿到city的id
                    if (cityItem.getId().equals(projectEvaluateListAdapter.getItem(position).getCity_id())) {
                        buildNameCity = cityItem.getName() + "·";
                        // The province lookup only runs inside a matching city, so an item whose
                        // city id matches nothing gets no province name either.
                        for (Item proviceItem : listProvince != null ? listProvince : new ArrayList<Item>()) {
                            //在拿到城市信息
                            if (proviceItem.getId().equals(projectEvaluateListAdapter.getItem(position).getProvince_id())) {
                                buildNameProvince = proviceItem.getName() + "·";
                            }
                        }

                    }
                }
                // Example: city "B·" and province "A·" give "A·B·"; when both names are equal, or
                // both are empty, only the city part is kept.
                if (!buildNameCity.equals(buildNameProvince)) {
                    buildNameCity = buildNameProvince + buildNameCity;
                }

                // Numeric ids become strings by concatenation with an empty string before being
                // passed to the detail page.
                String project_id = projectEvaluateListAdapter.getItem(position).getProject_id() + "";
                String reviews_id = projectEvaluateListAdapter.getItem(position).getReviews_id() + "";
                String user_name = projectEvaluateListAdapter.getItem(position).getUser_name();
                String user_phone =projectEvaluateListAdapter.getItem(position).getUser_phone();
                String avatar_url = projectEvaluateListAdapter.getItem(position).getAvatar_url();
                // The location is the region prefix followed by the item's build name, so it is
                // just the build name when no region matched.
                String location = buildNameCity+projectEvaluateListAdapter.getItem(position).getBuild_name();
                ProjectEvaluateDetailActivity.startActivity(mContext,project_id,reviews_id,user_name,user_phone,avatar_url,location);
            }
        });

        //获取城市城市接口数据  城市
        ConfigUtils.getInstance().getConfigByColumn(mContext, "city", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    // This callback may arrive after the list is shown; until then listCity stays
                    // null and taps find no city.
                    listCity = clueConfig.getItems();
                }
            }
        });
        //获取城市城市接口数据  省份
        ConfigUtils.getInstance().getConfigByColumn(mContext, "province", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                if (clueConfig != null) {
                    listProvince = clueConfig.getItems();
                }
            }
        });
    }


    /**
     * Hosted in BaseMainActivity the header shows only a left title; in any other activity it
     * shows a title and a back button that finishes that activity. The search button is added in
     * both cases.
     */
    private void initHeadView(View rootView) {
        final HeadView headView = rootView.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("工程评价");
        } else {
            headView.setTitle("工程评价");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchProjectEvaluateActivity.startActivity(mContext);
            }
        });

    }

    @Override
    protected void initViewObservable() {
        // Translates view model events into spinner and empty view states; actions not listed here
        // are ignored.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        //设置显示下拉刷新
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        //消除刷新
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.API_ERROR:
                        //Api错误
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        //消除刷新
                        binding.swipyContainer.setRefreshing(false);
                        //设置空布局图
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        //设置空布局
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        //网络错误
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                }
            }
        });

        //上拉加载下拉刷新的状态
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection direction) {
                // BOTH enables pull-up loading as well; TOP leaves only pull-down refresh.
                binding.swipyContainer.setDirection(direction);
            }
        });

        //请求完接口后
        viewModel.projectEvaluateListData.observe(this, new Observer<List<CustomerEvaluateBean.EvaluateBean>>() {
            @Override
            public void onChanged(List<CustomerEvaluateBean.EvaluateBean> projectEvaluateBeans) {
                // Load-more sets the same list after appending, so the adapter is handed the full
                // accumulated list each time rather than just the new page.
                projectEvaluateListAdapter.setNewData(projectEvaluateBeans);
            }
        });


    }

    private void getData() {
        //首次进入需要刷新下
        viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
    }

    /**
     * 筛选器
     */
    private void initFilter(View rootView) {
        // Both filter dropdowns open to half the screen height.
        int height = (int) (AppUtils.getScreenHeight(mContext) * 0.5);
        dateFilter = rootView.findViewById(R.id.date_filter);
        scoreFilter = rootView.findViewById(R.id.score_filter);
        dateFilter.setExpandedViewHeight(height);
        scoreFilter.setExpandedViewHeight(height);

        dateFilterView = new FilterDateSelectorView(mContext);
        scoreFilterView = new FilterContentViewSingleSelect(mContext);
        dateFilter.setExpandedView(dateFilterView);
        scoreFilter.setExpandedView(scoreFilterView);
        //赋值
        List<Item> listScore = new ArrayList<>();
        // Each option pairs the id sent as the score parameter with its label; "0" is the all
        // option.
        listScore.add(new Item("0", "全部"));
        listScore.add(new Item("10", "5分"));
        listScore.add(new Item("8", "4分"));
        listScore.add(new Item("6", "3分"));
        listScore.add(new Item("4", "2分"));
        listScore.add(new Item("2", "1分"));

        scoreFilterView.setData(listScore);
        //监听
        setFilterListener();

    }

    private void setFilterListener() {
        scoreFilterView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void reset() {

            }

            @Override
            public void confirm(List<Item> list) {
                // Only a single selection refetches; several selections or none just reset the
                // label without changing the score parameter or reloading.
                if (list != null && list.size() > 0) {
                    if (list.size() == 1) {
                        Item item = list.get(0);
                        int id = DataUtils.geParseNumber(item.getId());
                        // A positive id marks the filter as selected and shows the option label;
                        // id 0 clears the selection but still sends score 0 and reloads from page
                        // one.
                        if (id > 0) {
                            scoreFilter.setSelected(true);
                            score = DataUtils.geParseNumber(item.getId());
                            scoreFilter.setTxtName(item.getName());
                            viewModel.params.put("score",item.getId());
                            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                        } else {
                            score = DataUtils.geParseNumber(item.getId());
                            scoreFilter.setTxtName("评价得分");
                            viewModel.params.put("score",item.getId());
                            viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                            scoreFilter.setSelected(false);
                        }
                    } else {
                        scoreFilter.setTxtName("评价得分");
                    }
                } else {
                    scoreFilter.setTxtName("评价得分");
                    scoreFilter.setSelected(false);
                }
                // The dropdown closes after every confirm, whatever was selected.
                scoreFilter.close();
            }

            @Override
            public void select(List<Item> list) {

            }
        });

        dateFilterView.setListener(new FilterDateSelectorView.FilterDateSelectorListener() {
            @Override
            public void reset() {
                // Reset sends empty start and end times rather than removing the keys, then
                // reloads page one.
                viewModel.params.put("start_time","");
                viewModel.params.put("end_time","");
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                dateFilter.setSelected(false);
                dateFilter.close();
            }

            @Override
            public void confirm(String startTime, String endTime) {
                // Dates go into the shared params, so they also apply to later load-more pages
                // until reset or changed.
                viewModel.params.put("start_time",""+startTime);
                viewModel.params.put("end_time",""+endTime);
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP);
                dateFilter.setSelected(true);
                dateFilter.close();
            }
        });

    }

    @Override
    public String getPageId() {
        // Returns null, so this page supplies no page id to callers of getPageId.
        return null;
    }


}
