/*
 * Shows a filterable list of cases: a header with back and search buttons, a category strip, three
 * dropdown filters (house type, area, price) and a refreshable list that opens the detail page
 * when an item is tapped. initView wires the views, starts the loads for categories and filter
 * data, and schedules the first list load 500 ms later. initViewObservable binds the view model's
 * LiveData to the adapter, category strip, filter views and empty view. Each category or filter
 * choice writes keys into viewModel.params and reloads from TOP, so choices add up across
 * requests. The filter observers fill views that initFilter creates.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CaseBean;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentCaseNewBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.yxj.adapter.CaseAdapter;
import com.lorlaren.common_code.pages.yxj.widget.SpaceItemDecoration;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.filter_view.FilterContentViewSingleSelect;
import com.lorlaren.common_code.widget.filter_view.FilterSelectListener;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseFragment extends AppBaseFragmentX<FragmentCaseNewBinding, CaseViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_new;
    }

    /**
     * Set as the adapter's empty view; the viewActionEvent observer also uses it to show empty,
     * network and API error states.
     */
    private EmptyView emptyView;
    private CaseAdapter caseAdapter;
    /**
     * Created in initFilter; their item data arrives later through the view model's LiveData.
     */
    private FilterContentViewSingleSelect houseTypeView, areaView, priceView;

    @Override
    protected void initView(View root) {
        binding.headView.setTitle("案例");

        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });
        binding.headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                //搜索
                SearchCaseActivity.startActivity(mContext);
            }
        });

        caseAdapter = new CaseAdapter(mContext);

        binding.rvCaseList.setAdapter(caseAdapter);
        binding.rvCaseList.addItemDecoration(new SpaceItemDecoration(mContext));
        emptyView = new EmptyView(mContext);
        caseAdapter.setEmptyView(emptyView);
        caseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The case id is turned into a string for the detail page.
                CaseDetailActivity.startActivity(mContext,  caseAdapter.getItem(position).getId() + "");
            }
        });


        // Posting on the swipe container runs the first load on the UI thread 500 ms later, after
        // this setup has returned.
        binding.swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);

        viewModel.getCategoryList();
        viewModel.getHouseTypeData();
        viewModel.getPriceData();
        viewModel.getAreaData();
        initFilter();

        binding.horizonRvView.setTag(2);
        binding.horizonRvView.setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
            @Override
            public void conItemClick(Item item) {
                // The id may be a comma-joined list from merged categories (see the category
                // observer), sent as category_ids.
                viewModel.params.put("category_ids", item.getId() + "");
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipeContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        viewModel.caseLiveData.observe(this, new Observer<List<CaseBean>>() {
            @Override
            public void onChanged(List<CaseBean> caseBeans) {
                caseAdapter.setNewData(caseBeans);
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Every state except SHOW_REFRESH_LAYOUT stops the spinner. The empty-view text
                // and images set here appear when the adapter's list is empty.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        break;

                    case ViewActionEvent.NET_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipeContainer.setRefreshing(true);

                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipeContainer.setRefreshing(false);
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.categoryLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> categoryList) {
                //同名分类合并，id 以逗号拼接
                Map<String, Item> ItemMap = new HashMap<>();
                List<Item> realList = new ArrayList<>();
                for (Item bean : categoryList) {
                    if (ItemMap.containsKey(bean.getName())) {
                        Item repeatBean = ItemMap.get(bean.getName());
                        repeatBean.setId(repeatBean.getId()+","+bean.getId());
                    } else {
                        ItemMap.put(bean.getName(), bean);
                        realList.add(bean);
                    }
                }

                binding.horizonRvView.setNewData(realList);
                // After every update the strip selects its first entry.
                binding.horizonRvView.setPosition(0);
            }
        });

        viewModel.houseTypeLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> houseTypeList) {
                houseTypeView.setData(houseTypeList);
            }
        });

        viewModel.priceLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> priceList) {
                priceView.setData(priceList);
            }
        });

        viewModel.areaLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> areaList) {
                areaView.setData(areaList);
            }
        });

    }


    private void initFilter() {
        // Dropdown height is the screen height minus 260 dp; on a 2000 px screen at density 3 that
        // is 2000 - 780 = 1220 px.
        int height = AppUtils.getScreenHeight(mContext) - DensityUtil.dp2px(mContext, 260);
        binding.houseTypeFilter.setExpandedViewHeight(height);
        binding.areaFilter.setExpandedViewHeight(height);
        binding.priceFilter.setExpandedViewHeight(height);

        houseTypeView = new FilterContentViewSingleSelect(mContext);
        areaView = new FilterContentViewSingleSelect(mContext);
        priceView = new FilterContentViewSingleSelect(mContext);

        // Listeners are set on the new views before they are attached to their filter bars.
        setFilterListener();
        binding.houseTypeFilter.setExpandedView(houseTypeView);
        binding.areaFilter.setExpandedView(areaView);
        binding.priceFilter.setExpandedView(priceView);
    }

    private void setFilterListener() {
        houseTypeView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void confirm(List<Item> selectList) {
                binding.houseTypeFilter.close();
                // Only the first selected item is used, so confirm needs a non-empty selection.
                binding.houseTypeFilter.setTxtName(selectList.get(0).getName());
                // The bar is highlighted only when the id parses to a number above 0. An id that
                // parses to 0 or less is still sent as house_type_id.
                binding.houseTypeFilter.setSelected(DataUtils.geParseNumber(selectList.get(0).getId()) > 0);
                viewModel.params.put("house_type_id", selectList.get(0).getId() + "");
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
            }

            // Reset does nothing here, so any earlier house_type_id stays in params.
            @Override
            public void reset() {

            }
        });

        priceView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void confirm(List<Item> selectList) {
                binding.priceFilter.close();
                binding.priceFilter.setTxtName(selectList.get(0).getName());
                // Same rule as house type: highlighted only for a positive parsed id, but the id
                // is always sent as price_id.
                binding.priceFilter.setSelected(DataUtils.geParseNumber(selectList.get(0).getId()) > 0);
                viewModel.params.put("price_id", selectList.get(0).getId() + "");
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);
            }

            // As with house type, reset leaves price_id in params.
            @Override
            public void reset() {

            }
        });

        areaView.setOnSelectListener(new FilterSelectListener() {
            @Override
            public void select(List<Item> selectList) {
            }

            @Override
            public void confirm(List<Item> selectList) {
                Item item = selectList.get(0);

                binding.areaFilter.close();
                binding.areaFilter.setTxtName(item.getName());
                // Area is always shown as selected. Its bounds are looked up in viewModel.areaMap
                // by item id, so the selected id must be a key there.
                binding.areaFilter.setSelected(true);
                viewModel.params.put("area_min", viewModel.areaMap.get(item.getId()).getArea_min());
                viewModel.params.put("area_max", viewModel.areaMap.get(item.getId()).getArea_max());
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);

            }

            @Override
            public void reset() {
                // Restores the default label, removes both area bounds and reloads, so the next
                // request has no area limit.
                binding.areaFilter.close();
                binding.areaFilter.setTxtName("面积");
                binding.areaFilter.setSelected(false);
                viewModel.params.remove("area_min");
                viewModel.params.remove("area_max");
                viewModel.requestNetWork(SwipyRefreshLayoutDirection.TOP);

            }
        });

    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
