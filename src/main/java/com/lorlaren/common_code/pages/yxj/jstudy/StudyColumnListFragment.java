/*
 * Lists education tutorials and lets the user filter them by a category strip and a sort-order
 * popup, with data and state held in StudyColumnListViewModel. Fragment arguments give the
 * starting order and category; initView writes them into viewModel.params, requests categories and
 * order options, and schedules the first top load. Observers in initViewObservable push LiveData
 * into the views: the list, the pull direction, the checked order, the selected category tab and
 * the refresh and empty states. Picking a category or an order writes the matching param and
 * reloads from the top.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.EduBean;
import com.lorlaren.common_code.bean.FilterItem;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.WJOnSelectListener;
import com.lorlaren.common_code.databinding.FragmentStudyCloumnListBinding;
import com.lorlaren.common_code.databinding.LayoutEduListHeaderBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.yxj.adapter.EduAdapter;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.HorizonRecyclerView;
import com.lorlaren.common_code.widget.WJPopWindow;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

/**
 * 教育教程列表
 */
public class StudyColumnListFragment extends AppBaseFragmentX<FragmentStudyCloumnListBinding, StudyColumnListViewModel> {

    private EduAdapter eduAdapter;
    private EmptyView emptyView;
    private LayoutEduListHeaderBinding headerView;
    /**
     * Argument keys holding the starting sort order id and category id, read in initParams.
     */
    public static final String EDU_ORDER = "EDU_ORDER";
    public static final String EDU_CATEGORY = "EDU_CATEGORY";
    private String eduOrder;
    private String eduCategory;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_cloumn_list;
    }

    /**
     * Without arguments, eduOrder and eduCategory stay null, and those nulls are then put into the
     * request params.
     */
    private void initParams() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            eduOrder = bundle.getString(EDU_ORDER);
            eduCategory = bundle.getString(EDU_CATEGORY);
        }
    }


    @Override
    protected void initView(View rootView) {
        initParams();
        binding.headView.setTitle("学习");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });
        eduAdapter = new EduAdapter();
        binding.rvEduList.setAdapter(eduAdapter);

        //set empty view
        emptyView = new EmptyView(mContext);
        eduAdapter.setEmptyView(emptyView);
        eduAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page with the item's id converted to a string and its name.
                ContentDetailActivity.startActivity(mContext, "" + eduAdapter.getItem(position).getId(), eduAdapter.getItem(position).getName());
            }
        });

        // The params are seeded before the delayed first load so that load already uses the passed
        // category and order.
        viewModel.params.put("category_id", eduCategory);
        viewModel.params.put("order", eduOrder);
        // First list load runs 500 ms later as a top pull.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getEduList(SwipyRefreshLayoutDirection.TOP);
            }
        }, 500);
        viewModel.getCategoryList();
        viewModel.initOrderData();
        initListHeaderView();
        binding.horizonRvView.setTag(0);
    }

    private void initListHeaderView() {
        // Inflated with no parent; it is attached to the adapter as a header each time the list
        // data changes.
        headerView = (LayoutEduListHeaderBinding)
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_edu_list_header, null, false);
        headerView.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePop(v);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.directionLiveData.observe(this, new Observer<SwipyRefreshLayoutDirection>() {
            @Override
            public void onChanged(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
                binding.swipyContainer.setDirection(swipyRefreshLayoutDirection);
            }
        });

        // Clears every check, then checks the option whose id equals the starting order and shows
        // its name in the header; if none matches, all stay unchecked and the header text is left
        // as is.
        viewModel.orderLiveData.observe(this, new Observer<List<FilterItem>>() {
            @Override
            public void onChanged(List<FilterItem> filterItems) {
                for (FilterItem f : filterItems) {
                    f.setCheck(false);
                }
                for (FilterItem f : filterItems) {
                    if (f.getId().equals(eduOrder)) {
                        headerView.tvOrder.setText(f.getName());
                        f.setCheck(true);
                        break;
                    }
                }
            }
        });

        viewModel.eduLiveData.observe(this, new Observer<List<EduBean>>() {
            @Override
            public void onChanged(List<EduBean> eduBeans) {
                // The header and the header-with-empty flag are set again on each update, so the
                // order control stays visible even when the list is empty.
                eduAdapter.setNewData(eduBeans);
                eduAdapter.setHeaderView(headerView.getRoot());
                eduAdapter.setHeaderAndEmpty(true);
            }
        });

        viewModel.categoryLiveData.observe(this, new Observer<List<Item>>() {
            @Override
            public void onChanged(List<Item> beans) {
                if (null == beans)
                    return;
                binding.horizonRvView.setNewData(beans);
                for (int i = 0; i < beans.size(); i++) {
                    // Selects the tab whose numeric id equals the starting category; for example,
                    // eduCategory "3" with a tab id of 3 at index 2 gives setPosition(2). An empty
                    // category skips the match.
                    if (!TextUtils.isEmpty(eduCategory) && DataUtils.geParseNumber(beans.get(i).getId()) == Integer.parseInt(eduCategory)) {
                        binding.horizonRvView.setPosition(i);
                        break;
                    }
                }

                // Re-registered on every category update; a tab tap replaces category_id and
                // reloads from page one.
                binding.horizonRvView
                        .setOnItemSelectListener(new HorizonRecyclerView.OnItemSelectListener() {
                            @Override
                            public void conItemClick(Item entity) {
                                viewModel.params.put("category_id", "" + entity.getId());
                                viewModel.getEduList(SwipyRefreshLayoutDirection.TOP);
                            }
                        });
            }
        });

        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent actionEvent) {
                // Translates view model events into refresh spinner and empty view states; every
                // event except SHOW_REFRESH_LAYOUT stops the spinner.
                switch (actionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(actionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setNetErrorView(actionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setApiErrorView(actionEvent.getMessage());
                        break;
                }

            }
        });
    }

    /**
     * Shows the order options in a popup; a choice checks only that option, shows its name in the
     * header, stores its id as the "order" param and reloads from the top.
     */
    private void showMorePop(View view) {
        WJPopWindow wjPopWindow = new WJPopWindow(getActivity());
        wjPopWindow.setData(viewModel.orderLiveData.getValue(), new WJOnSelectListener() {
            @Override
            public void onSelectItem(int position) {
                for (FilterItem f : viewModel.orderLiveData.getValue()) {
                    f.setCheck(false);
                }
                viewModel.orderLiveData.getValue().get(position).setCheck(true);
                headerView.tvOrder.setText(viewModel.orderLiveData.getValue().get(position).getName());
                viewModel.params.put("order", viewModel.orderLiveData.getValue().get(position).getId());
                viewModel.getEduList(SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void onCancelItem(int position) {

            }
        });
        wjPopWindow.show(view);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
