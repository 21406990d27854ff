/*
 * Builds a page with a title bar, a two-button tab and a two-page ViewPager, and keeps the tab and
 * the pager in step both ways: a tap on the tab moves the pager, and a swipe selects the matching
 * tab button. initView finds the pager and the tab before it calls initViewPager, because the
 * adapter and the page listener both use those fields. The sourceFlag argument is read once and
 * copied into a separate Bundle for each page fragment.
 */
package com.lorlaren.common_code.pages.scm.wood;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.widget.WJCommonTwoTabButton;

/**
 * 木作单审核: two pages, waiting for audit and already audited, kept in step with a two-button tab.
 * The "sourceFlag" argument (110 head office, the default, or 111 company) goes on to both pages.
 */
public class WoodOrderAuditManageFragment extends AppBaseFragment {

    private ViewPager vpContainer;
    private WJCommonTwoTabButton tabButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_audit_manage;
    }

    @Override
    protected void initView(View view) {
        initHead(view);
        vpContainer = view.findViewById(R.id.view_pager);
        tabButton = view.findViewById(R.id.tabButton);
        // Left maps to page 0 and right to page 1, the same order as the fragments array built in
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
        // Inside BaseMainActivity the title sits on the left with no back button; in any other
        // host the title is centred and a back arrow finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("木作单审核");
        } else {
            headView.setTitle("木作单审核");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }

    private void initViewPager() {
        // Missing arguments and a missing key both give 110; arguments holding 111 give both pages
        // 111.
        int sourceFlag = getArguments() != null ? getArguments().getInt("sourceFlag", 110) : 110;
        WoodOrderWaitAuditFragment waitAuditFragment = new WoodOrderWaitAuditFragment();
        Bundle waitBundle = new Bundle();
        waitBundle.putInt("sourceFlag", sourceFlag);
        waitAuditFragment.setArguments(waitBundle);
        WoodOrderHasAuditFragment hasAuditFragment = new WoodOrderHasAuditFragment();
        Bundle hasBundle = new Bundle();
        hasBundle.putInt("sourceFlag", sourceFlag);
        hasAuditFragment.setArguments(hasBundle);
        // Page 0 waits for audit, page 1 is audited, matching the left and right tab.
        final Fragment[] fragments = new Fragment[]{waitAuditFragment, hasAuditFragment};

        // The child fragment manager makes this fragment, not the host activity, the owner of the
        // two pages.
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
                // POSITION_NONE makes the pager treat every page as changed after
                // notifyDataSetChanged, so the pages are added again instead of kept.
                return PagerAdapter.POSITION_NONE;
            }
        };
        vpContainer.setAdapter(adapter);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects the right button; with two pages, that can
                // only be position 1.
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

    @Override
    public String getPageId() {
        return null;
    }
}
