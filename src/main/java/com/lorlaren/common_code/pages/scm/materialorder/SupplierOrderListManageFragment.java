/*
 * Hosts the supplier order screen: a header, a horizontal tab strip and a ViewPager of
 * SupplierOrderListFragment pages. Once the view is built, it requests order categories through
 * OrderListViewModel. When categoryData emits, the tab strip gets one label per category behind a
 * leading all-orders label, and setPageView builds a fragment array in the same order, so tab
 * index i and page index i name the same filter. Tab taps move the pager and page swipes move the
 * tab highlight, keeping the two in step.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentMyAllOrderListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderListCategoryBean;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderListViewModel;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class SupplierOrderListManageFragment extends AppBaseFragmentX<FragmentMyAllOrderListBinding, OrderListViewModel> {
    private ViewPager vpContainer;
    private HorizonOrderTab horizonRvView;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Index 0 is the unfiltered page; index i + 1 holds category i.
     */
    private Fragment[] fragments;
    private HeadView headView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_all_order_list;
    }

    @Override
    protected void initView(View view) {
        initHeadView(view);
        initTopRv(view);
        vpContainer = (ViewPager) view.findViewById(R.id.view_pager);
        // A zero delay still posts the category request, so it runs after initView and the current
        // main-thread work finish.
        binding.horizonRvView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCategoryList();
            }
        }, 0);
    }

    private void setPageView(List<OrderListCategoryBean> orderListCategoryBeans) {
        // One slot more than the categories, for the leading page; for example, 3 categories give
        // 4 fragments.
        fragments = new Fragment[orderListCategoryBeans.size() + 1];
        //添加全部fragment
        SupplierOrderListFragment All_fragment = new SupplierOrderListFragment();
        Bundle bundle_all = new Bundle();
        // "all" makes SupplierOrderListFragment send no status filter.
        bundle_all.putString("taskType", "all");
        All_fragment.setArguments(bundle_all);
        fragments[0] = All_fragment;
        //其他fragment
        for (int i = 0; i < orderListCategoryBeans.size(); i++) {
            SupplierOrderListFragment orderListFragment = new SupplierOrderListFragment();
            Bundle bundle = new Bundle();
            // The category's task type becomes the page's status-code filter, in string form.
            bundle.putString("taskType", String.valueOf(orderListCategoryBeans.get(i).getTask_type()));
            orderListFragment.setArguments(bundle);
            fragments[i + 1] = orderListFragment;
        }
        //ViewPager适配器
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public int getItemPosition(Object object) {
                // Tells the ViewPager on each notifyDataSetChanged that no current page keeps its
                // position, so every page is dropped and set up again from this adapter.
                return POSITION_NONE;
            }
        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Keeps up to two pages on each side of the current one alive, so neighbouring tabs keep
        // their loaded lists when swiped away.
        vpContainer.setOffscreenPageLimit(2);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab highlight to follow a swiped page.
                horizonRvView.setPosition(position);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.categoryData.observe(this, new Observer<List<OrderListCategoryBean>>() {
            @Override
            public void onChanged(List<OrderListCategoryBean> orderListCategoryBeans) {
                List<Item> items = new ArrayList<>();
                for (int i = 0; i < orderListCategoryBeans.size(); i++) {
                    Item item = new Item();
                    item.setName(orderListCategoryBeans.get(i).getTask_type_name());
                    item.setId(String.valueOf(orderListCategoryBeans.get(i).getTask_type()));
                    items.add(item);
                }
                Item itemAll = new Item();
                itemAll.setName("全部");
                // Added at index 0 after the loop so the category labels shift to 1..n, matching
                // fragments[i + 1].
                items.add(0, itemAll);
                horizonRvView.setNewData(items);
                // Posted so the selection runs after the tab strip has taken in the new items.
                horizonRvView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizonRvView.setPosition(0);
                    }
                });
                // Pages are built from the same list in the same order as the tabs, so the indexes
                // line up.
                setPageView(orderListCategoryBeans);
            }
        });
    }

    private void initHeadView(View view) {
        headView = view.findViewById(R.id.head_view);
        // Inside the main activity the header shows only a left title. Elsewhere it shows a title
        // and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("合作订单");
        } else {
            headView.setTitle("合作订单");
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
                SearchSupplierOrderListActivity.startActivity(mContext);
            }
        });
    }

    private void initTopRv(View view) {
        horizonRvView = view.findViewById(R.id.horizon_rv_view);
        this.horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // Moves the pager to follow a tapped tab.
                vpContainer.setCurrentItem(position);
            }
        });
    }

    private void getCategoryList() {
        // The flag goes into the view model's parameter map before the fetch; the result arrives
        // through categoryData.
        viewModel.orderCategoryParam.put("flag", String.valueOf(true));
        viewModel.getOrderListCategory();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
