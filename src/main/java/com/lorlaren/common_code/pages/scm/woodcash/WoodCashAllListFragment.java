/*
 * Shows wood-work top-up orders as a tab strip over a ViewPager, with one list page per task type
 * plus a leading "all" page. initView starts the category request, and the view model publishes
 * the category list. The observer turns that list into tab items and, through setPageView, into
 * one WoodCashListFragment per category. Tab index and page index stay equal because both lists
 * put the "all" entry at position 0, so a tab tap sets the pager item and a swipe moves the tab
 * highlight. View-model action events switch the screen between the pager and the empty or error
 * view.
 */
package com.lorlaren.common_code.pages.scm.woodcash;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.FragmentWoodCashAllListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListCategoryBean;
import com.lorlaren.common_code.pages.scm.woodcash.viewmodel.WoodCashAllListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class WoodCashAllListFragment extends AppBaseFragmentX<FragmentWoodCashAllListBinding, WoodCashAllListViewModel> {

    private HeadView headView;
    /**
     * Rebuilt on every category load: index 0 holds the "all" page and index i+1 holds category i
     * of the latest list, which matches the tab order.
     */
    private Fragment[] fragments;
    private HorizonOrderTab horizonRvView;
    private ViewPager vpContainer;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wood_cash_all_list;
    }

    @Override
    protected void initView(View view) {
        //初始化头部
        initHeadView(view);
        //初始化顶部导航栏
        initTopRv(view);
        //初始化下部ViewPager
        vpContainer = view.findViewById(R.id.view_pager);
        // Posting with zero delay runs the category request on a later main-thread message, after
        // initView has returned, instead of inside it.
        binding.horizonRvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCategoryList();
            }
        }, 0);
        binding.ivAddWoodcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectClientActivity.startActivity(getActivity(), 8);
            }
        });
    }

    /**
     * Called by the category observer on each emission and builds data.size()+1 pages. For
     * example, categories with task types 3 and 5 give pages with taskType "all", "3" and "5".
     */
    private void setPageView(List<OrderListCategoryBean> data) {
        fragments = new Fragment[data.size() + 1];

        WoodCashListFragment allFragment = new WoodCashListFragment();
        Bundle allBundle = new Bundle();
        // The literal "all" marks the unfiltered page, while category pages carry their numeric
        // task type as a string.
        allBundle.putString("taskType", "all");
        allFragment.setArguments(allBundle);
        fragments[0] = allFragment;

        for (int i = 0; i < data.size(); i++) {
            WoodCashListFragment taskFragment = new WoodCashListFragment();
            Bundle taskBundle = new Bundle();
            taskBundle.putString("taskType", String.valueOf(data.get(i).getTask_type()));
            taskFragment.setArguments(taskBundle);
            fragments[i + 1] = taskFragment;
        }

        // A new adapter replaces the previous one on each load, and the child fragment manager
        // keeps the pages scoped to this fragment.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            // Returning POSITION_NONE makes the pager treat every existing page as removed when
            // the data set changes, so pages from an earlier category list are recreated instead
            // of reused.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();

        vpContainer.setOffscreenPageLimit(0);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                horizonRvView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // A finished request closes the loading dialog, restores the pager and hides
                    // the empty view.
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        ProgressDialogUtil.dismissLoadingDialog();
                        binding.viewPager.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.viewPager.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        binding.emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.viewPager.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    // API errors show the inline error view and also a toast with the same
                    // message.
                    case ViewActionEvent.API_ERROR:
                        binding.viewPager.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.categoryData.observe(this, new Observer<List<OrderListCategoryBean>>() {
            @Override
            public void onChanged(List<OrderListCategoryBean> data) {
                List<Item> typeList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    Item item = new Item();
                    item.setName(data.get(i).getTask_type_name());
                    item.setId(String.valueOf(data.get(i).getTask_type()));
                    typeList.add(item);
                }
                // The "全部" tab is inserted at index 0 with no id, matching fragments[0]. With
                // categories 3 and 5, the tabs become all, 3, 5.
                Item item = new Item();
                item.setName("全部");
                typeList.add(0, item);
                horizonRvView.setNewData(typeList);
                // Selecting tab 0 is posted so it runs after the tab strip has taken the new data.
                horizonRvView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizonRvView.setPosition(0);
                    }
                });
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                setPageView(data);
            }
        });
    }

    private void initHeadView(View view) {
        headView = view.findViewById(R.id.head_view);
        // Inside BaseMainActivity the page gets only a left title. Under any other host it gets a
        // centered title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("木作补款单");
        } else {
            headView.setTitle("木作补款单");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }

        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchWoodCashListActivity.startActivity(mContext);
            }
        });
    }

    private void initTopRv(View view) {
        horizonRvView = view.findViewById(R.id.horizon_rv_view);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int pos) {
                // The tab index is used directly as the pager page index.
                vpContainer.setCurrentItem(pos);
            }
        });
    }

    /**
     * Both parameters go into the view model's shared map before getOrderListCategory runs, so the
     * puts must come first for the request to see them.
     */
    private void getCategoryList() {
        viewModel.orderCategoryParam.put("flag", "false");
        viewModel.orderCategoryParam.put("orderMaterial", String.valueOf(6));
        viewModel.getOrderListCategory();
    }

    @Override
    public String getPageId() {
        return null;
    }

}
