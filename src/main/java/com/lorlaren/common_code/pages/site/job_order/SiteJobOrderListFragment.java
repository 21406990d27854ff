/*
 * Builds the site job order screen: a header plus two swipeable pages, with waiting orders first
 * and assigned orders second, switched by a radio group. A checked radio button moves the pager to
 * index 0 or 1. The pager adapter is given the same radio group and is registered as the pager's
 * page change listener, so both controls are wired to one adapter. The header changes depending on
 * whether the host activity is the main activity.
 */
package com.lorlaren.common_code.pages.site.job_order;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.RadioGroupsPagerAdapter;

public class SiteJobOrderListFragment extends AppBaseFragment {

    private HeadView headView;
    private ViewPager mViewPager;
    private Fragment[] fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_job_order_list;
    }

    @Override
    protected void initView(View view) {
        //头部
        initHeadView(view);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        RadioGroup rgTab = (RadioGroup) view.findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored and leaves the current page unchanged.
                if (checkedId == R.id.rb_1) {
                    mViewPager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_2) {
                    mViewPager.setCurrentItem(1);
                }
            }
        });
        // With a limit of one and only two pages, the page that is off screen stays alive.
        mViewPager.setOffscreenPageLimit(1);
        Fragment[] fragments = new Fragment[]{
                new SiteJobOrderWaitListFragment(),
                new SiteJobOrderAlreadyListFragment(),
        };
        RadioGroupsPagerAdapter mPagerAdapter = new RadioGroupsPagerAdapter(getChildFragmentManager(), fragments, rgTab);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(mPagerAdapter);
    }


    /**
     * 初始化头部
     *
     * @param view view
     */
    private void initHeadView(View view) {
        // Inside the main activity the header shows only a left title with no back button;
        // elsewhere it shows a centred title and a left arrow that closes the host activity.
        headView = (HeadView) view.findViewById(R.id.head_view);
        //主页跟其他页面不一致
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("工地派工");
        } else {
            headView.setTitle("工地派工");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public String getPageId() {
        return null;
    }
}
