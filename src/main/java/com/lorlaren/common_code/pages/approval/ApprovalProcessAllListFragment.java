/*
 * Builds a four-tab approval list screen: a ViewPager holds one ApprovalProcessListFragment per
 * tab, and each page gets a "taskType" argument taken from its tab Item's id. Tab clicks and page
 * swipes both go through selectTab, which moves the pager and recomputes every tab's selected
 * state, so the tabs and the pager stay in step. The first and fourth pages report counts back
 * through DataCountListener callbacks. These callbacks update a number badge and the fourth tab's
 * label.
 */
package com.lorlaren.common_code.pages.approval;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentApprovalAllListBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.approval.viewmodel.ApprovalProcessListAllViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApprovalProcessAllListFragment extends AppBaseFragmentX<FragmentApprovalAllListBinding, ApprovalProcessListAllViewModel> {

    /**
     * Pages in tab order. The index matches the Item order in initTopRv and the positions used by
     * selectTab, and its length is the adapter's page count.
     */
    private Fragment[] fragments;
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_all_list;
    }

    /**
     * 创建视图结束
     *
     * @param view
     */
    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            getArguments();
        }
        initTopRv(view);
    }

    /**
     * 标题
     * @param view
     */
    private void initTopRv(View view) {
        // The Item order fixes the page order. Index 0 to 3 become pager positions, and each id
        // becomes that page's taskType, so index 2 gets "3".
        List<Item> data = new ArrayList<>();

        Item itemWait = new Item();
        itemWait.setName("待处理");
        itemWait.setId("1");
        data.add(itemWait);

        Item itemDone = new Item();
        itemDone.setName("已处理");
        itemDone.setId("2");
        data.add(itemDone);

        Item itemLaunched = new Item();
        itemLaunched.setName("已发起");
        itemLaunched.setId("3");
        data.add(itemLaunched);

        Item itemCopyToMe = new Item();
        itemCopyToMe.setName("抄送我");
        itemCopyToMe.setId("4");
        data.add(itemCopyToMe);

        // Clicks only call selectTab. The pager's page-change listener then calls selectTab again
        // with the same position, which sets the same state a second time.
        binding.tabWaitDeal.setOnClickListener(v -> {
            selectTab(0);
        });

        binding.tabHasDeal.setOnClickListener(v -> {
            selectTab(1);
        });

        binding.tabHasBegin.setOnClickListener(v -> {
            selectTab(2);
        });

        binding.tabReceived.setOnClickListener(v -> {
            selectTab(3);
        });

        setPageView(data);
    }

    private void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        // Each flag is recomputed from position, so exactly one tab is selected for 0 to 3, and
        // none for any other value.
        binding.tabWaitDeal.setTabSelected(position == 0);
        binding.tabHasDeal.setTabSelected(position == 1);
        binding.tabHasBegin.setTabSelected(position == 2);
        binding.tabReceived.setTabSelected(position == 3);
    }

    private void setPageView(List<Item> data) {
        ApprovalProcessListFragment fragment = null;

        fragments = new Fragment[data.size()];
        for (int i = 0; i < data.size(); i++) {
            //待处理
            if (i == 0) {
                // Only the first page passes false to the constructor; every other page uses the
                // no-argument constructor.
                fragment = new ApprovalProcessListFragment(false);
                fragment.addDataCountListener(new ApprovalProcessListFragment.DataCountListener() {
                    @Override
                    public void getCount(int count) {
                        // The badge shows the exact count from 1 to 99, "99+" above that, and is
                        // hidden for zero or negative values. For example, 150 shows "99+" and 0
                        // hides it.
                        if (count > 0 && count <= 99) {
                            binding.tvWaitNum.setVisibility(View.VISIBLE);
                            binding.tvWaitNum.setText(count + "");
                        } else if (count > 99) {
                            binding.tvWaitNum.setVisibility(View.VISIBLE);
                            binding.tvWaitNum.setText("99+");
                        } else {
                            binding.tvWaitNum.setVisibility(View.GONE);
                        }
                    }
                });
            }
            //抄送我
            else if (i == 3) {
                fragment = new ApprovalProcessListFragment();
                fragment.addDataCountListener(new ApprovalProcessListFragment.DataCountListener() {
                    @Override
                    public void getCount(int count) {
                        // A positive count is appended in parentheses to the tab label, so 5 shows
                        // the label followed by "(5)". Zero or less restores the plain label.
                        if (count > 0) {
                            binding.tabReceived.setContent("抄送我" + "(" + count + ")");
                        } else {
                            binding.tabReceived.setContent("抄送我");
                        }
                    }
                });
            } else {
                fragment = new ApprovalProcessListFragment();
            }

            Bundle bundles = new Bundle();
            bundles.putString("taskType", String.valueOf(data.get(i).getId()));
            fragment.setArguments(bundles);
            fragments[i] = fragment;
        }

        // Pages kept by the child manager from an earlier view have no listeners, so drop them and
        // let the pager take the pages built above.
        FragmentManager childManager = getChildFragmentManager();
        // commitNow removes the pages synchronously, before the new adapter is attached. Otherwise
        // FragmentPagerAdapter could find a restored page under its tag and reuse it instead of
        // calling getItem.
        FragmentTransaction removal = childManager.beginTransaction();
        for (Fragment restored : childManager.getFragments()) {
            if (restored instanceof ApprovalProcessListFragment) {
                removal.remove(restored);
            }
        }
        removal.commitNow();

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
                // Returning POSITION_NONE makes the pager treat every current page as changed, so
                // notifyDataSetChanged rebuilds them all from the adapter instead of keeping them
                // in place.
                return POSITION_NONE;
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // With four pages, a limit of 3 keeps every page within range of any selected position. As
        // a result, no list page is destroyed while another tab is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Swipes are routed through selectTab so that the tab highlights follow the pager.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    public String getPageId() {
        return null;
    }

}
