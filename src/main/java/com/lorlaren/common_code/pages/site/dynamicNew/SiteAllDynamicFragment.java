/*
 * Builds a ten-tab screen of site records in which a horizontal tab strip and a ViewPager of child
 * fragments stay in step by index, so tabs[i] titles fragments[i]. initView reads the optional
 * project info, sets up the header and tab strip, then fills the pager. Tab clicks move the pager,
 * and page changes move the tab highlight, retitle the header and rebind its search button. Both
 * arrays must keep the same length and order, because positions index into each of them directly.
 */
package com.lorlaren.common_code.pages.site.dynamicNew;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ProjectInfoBean;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.workbench.sign.SearchDynamicPersonActivity;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class SiteAllDynamicFragment extends BaseFragment {
    private ViewPager vpContainer;
    private HeadView headView;
    private HorizonOrderTab horizonRvView;
    private Fragment[] fragments;
    /**
     * Titles for the tab strip and the header, in the same order as the fragments array built in
     * initView; each index also serves as the tab item's id.
     */
    private String[] tabs = new String[]{"工地动态", "验收动态", "驳回记录", "安全检查", "打卡记录", "材料记录", "停工记录", "工程变更记录", "验收提报记录", "更新记录表"};
    private FragmentPagerAdapter pagerAdapter;
    private ProjectInfoBean siteBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_all_dynamic;
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when there are no arguments or no entry under this key; later code checks
            // for that.
            siteBean = (ProjectInfoBean) bundle.getSerializable("project_info");
        }
    }

    @Override
    protected void initView(View view) {
        initParams();
        initHeadView(view);
        initTopRv(view);
        vpContainer = view.findViewById(R.id.view_pager);
        SiteSignRecordFragment signFragment = new SiteSignRecordFragment();
        Bundle bundle = new Bundle();
        if (siteBean != null) {
            bundle.putString("project_info", JsonConverter.toJsonString(siteBean));
        }
        signFragment.setArguments(bundle);
        SiteDynamicFragment acceptanceDynamicRecordFragment = new SiteDynamicFragment();
        Bundle acceptanceDynamicRecordBundle = new Bundle();
        acceptanceDynamicRecordBundle.putInt("only_accept", 1);
        acceptanceDynamicRecordFragment.setArguments(acceptanceDynamicRecordBundle);
        // Position 1 is the SiteDynamicFragment given only_accept = 1, while position 0 is a plain
        // one, so the same class serves two tabs.
        fragments = new Fragment[]{new SiteDynamicFragment(),
                acceptanceDynamicRecordFragment,
                new RejectRecordFragment(),
                new SiteSignRecordFragment(),
                new ClockInRecordFragment(),
                new SiteMaterialFragment(),
                new SiteStopFragment(),
                new SiteChangeFragment(),
                new SiteAcceptanceFragment(),
                new SiteRecordDynamicFragment()};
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
                // Returning POSITION_NONE makes the pager drop and rebuild every page whenever
                // notifyDataSetChanged is called, instead of keeping cached positions.
                return POSITION_NONE;
            }
        };
        vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // With a limit of one, only the current page and its direct neighbours keep their views;
        // on tab 5, tabs 4 and 6 stay built.
        vpContainer.setOffscreenPageLimit(1);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                horizonRvView.setPosition(position);
                headView.setTitle(tabs[position]);
                headView.setRightOneBtnVisible();
                // The search button is hidden only on the acceptance tab at position 1; every
                // other tab gets a search that opens SearchDynamicPersonActivity with that tab's
                // own index.
                if (position != 1) {
                    headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
                        @Override
                        public void onClick(View v) {
                            SearchDynamicPersonActivity.startActivity(getActivity(), position);
                        }
                    });
                } else {
                    headView.setRightOneBtnGone();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initHeadView(View view) {
        headView = view.findViewById(R.id.head_view);
        // Inside the main activity the header shows a left title and no back button; elsewhere it
        // gets a normal title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("工地动态");
        } else {
            headView.setTitle("工地动态");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        headView.setRightOneBtnVisible();
        // This first search binding passes index 0, matching the first tab, until a page change
        // rebinds it.
        headView.setRightOneBtn(R.mipmap.icon_search_blue, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                SearchDynamicPersonActivity.startActivity(getActivity(), 0);
            }
        });
    }

    private void initTopRv(View view) {
        horizonRvView = view.findViewById(R.id.horizon_rv_view);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // Selecting a tab moves the pager, which fires onPageSelected to update the header
                // and highlight when the page actually changes.
                vpContainer.setCurrentItem(position);
            }
        });
        List<Item> list = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            Item item = new Item();
            item.setName(tabs[i]);
            item.setId(i + "");
            list.add(item);
        }
        horizonRvView.setNewData(list);
        // Posting runs the initial highlight on a later main-thread pass, after the data just set
        // has been handed to the view.
        horizonRvView.post(new Runnable() {
            @Override
            public void run() {
                horizonRvView.setPosition(0);
            }
        });
    }
}
