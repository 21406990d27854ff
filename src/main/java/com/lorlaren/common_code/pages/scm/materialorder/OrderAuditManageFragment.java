/*
 * Shows the audit screen: a two-tab button over a two-page ViewPager, with OrderWaitAuditFragment
 * on page 0 and OrderHasAuditFragment on page 1. Tab clicks move the pager, and page changes
 * select the matching tab, so the two stay in step. The header depends on the host: inside
 * BaseMainActivity it shows a left title only, otherwise a centered title and a back button that
 * finishes the host activity. The search button opens SearchOrderAuditActivity with type and the
 * current tab.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.BaseFragment;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.widget.WJCommonTwoTabButton;

public class OrderAuditManageFragment extends BaseFragment {

    private ViewPager vpContainer;

    private WJCommonTwoTabButton tabButton;

    /**
     * Fixed value passed as the first argument to SearchOrderAuditActivity; nothing in this class
     * changes it.
     */
    int type = 110;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_audit_manage;
    }

    @Override
    protected void initView(View view) {
        initHead(view);
        vpContainer = view.findViewById(R.id.view_pager);
        tabButton = view.findViewById(R.id.tabButton);
        // Left maps to page 0 and right to page 1, matching the order of the fragments array in
        // initViewPager.
        tabButton.setSelectedListener(new WJCommonTwoTabButton.CommonBtnSelectListener() {
            @Override
            public void selectLeft() {
                vpContainer.setCurrentItem(0);
            }

            @Override
            public void selectRight() {
                vpContainer.setCurrentItem(1);
            }
        });

        initViewPager();
    }


    private void initHead(View view) {
        HeadView headView = view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("占款审核");

        } else {
            headView.setTitle("占款审核");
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
                    // ifSelectLeft tells the search screen which tab was active when search was
                    // pressed, e.g. true while page 0 is shown.
                    SearchOrderAuditActivity.startActivity(mContext, type, tabButton.ifSelectLeft());
            }
        });
    }


    private void initViewPager() {

        // Both page fragments are built once per initViewPager call; getItem returns these same
        // instances instead of creating new ones.
        final Fragment[] fragments = new Fragment[]{
                new OrderWaitAuditFragment(),
                new OrderHasAuditFragment()
        };

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE tells the pager that no existing page keeps its position, so each
                // notifyDataSetChanged makes it drop and re-create every page item.
                return PagerAdapter.POSITION_NONE;
            }
        };

        vpContainer.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        vpContainer.setOffscreenPageLimit(0);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                // Any position other than 0 selects the right tab; with two pages that is only
                // position 1, e.g. a swipe to page 1 highlights the right tab.
                if (position == 0) {
                    tabButton.selectLeft();
                } else {
                    tabButton.selectRight();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

}
