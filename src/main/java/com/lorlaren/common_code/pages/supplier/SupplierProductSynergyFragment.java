/*
 * Builds a two-tab screen with a title bar whose back button finishes the host activity and whose
 * search button opens the search activity. Each tab maps to one SupplierProductSynergyListFragment
 * held in a ViewPager. The first is created with completeFlag false and the second with true. The
 * horizontal tab strip and the pager drive each other: a tab click sets the pager page, and a page
 * change sets the highlighted tab, so both must keep the same index order.
 */
package com.lorlaren.common_code.pages.supplier;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class SupplierProductSynergyFragment extends AppBaseFragment {

    private HeadView headView;

    /**
     * Tab strip whose item positions match the indexes of fragments.
     */
    private HorizonOrderTab horizonRvView;
    private ViewPager vpContainer;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Fixed pages of the pager; index 0 holds the list with completeFlag false, index 1 the one
     * with completeFlag true.
     */
    private Fragment[] fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_product_synergy;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView(rootView);
        initTopRv(rootView);

        // vpContainer has to be found before setPageView, which attaches the adapter to it and
        // registers the page listener that updates the horizonRvView set up just above.
        vpContainer = rootView.findViewById(R.id.view_pager);
        setPageView();
    }

    private void initHeadView(View rootView) {
        /** 标题栏 */
        headView = rootView.findViewById(R.id.head_view);
        headView.setTitle("工地协同");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                SearchSupplierProductSynergyActivity.startActivity(mContext);
            }
        });
    }

    /**
     * Builds the tab items in the same order as fragments, so tab position 0 shows the first page
     * and position 1 the second.
     */
    private void initTopRv(View rootView){
        horizonRvView = rootView.findViewById(R.id.horizon_rv_view);

        List<Item> itemList = new ArrayList<>();
        Item item = new Item();
        item.setName("未完成");
        item.setId("13701");
        itemList.add(item);

        item = new Item();
        item.setName("已完成");
        item.setId("13702");
        itemList.add(item);

        horizonRvView.setNewData(itemList);

        // 开始的第一个要选中
        horizonRvView.post(new Runnable() {
            @Override
            public void run() {
                // setPosition is posted rather than called directly, so it runs on a later
                // UI-thread pass, after setNewData has been handled.
                horizonRvView.setPosition(0);
            }
        });
        // 点击事件处理
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // The tab position is used directly as the page index, which relies on the tab
                // list and fragments having the same length and order.
                vpContainer.setCurrentItem(position);
            }
        });
    }

    private void setPageView() {
        // Both pages are the same list fragment and differ only in the boolean completeFlag
        // argument, which the list fragment reads to choose its request status.
        fragments = new Fragment[2];

        SupplierProductSynergyListFragment ongoingFragment = new SupplierProductSynergyListFragment();
        Bundle ongoingArgs = new Bundle();
        ongoingArgs.putBoolean("completeFlag", false);
        ongoingFragment.setArguments(ongoingArgs);

        fragments[0] = ongoingFragment;

        SupplierProductSynergyListFragment completeFragment = new SupplierProductSynergyListFragment();
        Bundle completeArgs = new Bundle();
        completeArgs.putBoolean("completeFlag", true);
        completeFragment.setArguments(completeArgs);
        fragments[1] = completeFragment;


        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            /**
             * 返回 POSITION_NONE，notifyDataSetChanged 时重新创建页面
             */
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };

        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // A limit of 2 covers both pages, so switching tabs keeps the other list fragment and its
        // loaded rows alive instead of recreating them.
        vpContainer.setOffscreenPageLimit(2);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Keeps the tab highlight in step when the user swipes between pages.
                horizonRvView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
