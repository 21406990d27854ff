/*
 * Hosts two list pages in a ViewPager, InBuildingFragment and CompleteFragment, driven by a
 * RadioGroup of tabs. Each page receives an int "state" argument. RadioGroupsPagerAdapter is given
 * the RadioGroup and serves as both the pager's adapter and its page-change listener. The header
 * hides its back arrow inside BaseMainActivity and otherwise finishes the host activity. The
 * search icon opens one of two search screens, chosen by the type field that the tab listener
 * updates.
 */
package com.lorlaren.common_code.pages.workbench.visit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.pages.BaseFragment;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.RadioGroupsPagerAdapter;

public class CustomerVisitFragment extends BaseFragment {

    private ImageView head_left_img;
    private ImageView head_right_img1;
    private ViewPager mViewPager;
    /**
     * Starts as "1", and the first two tabs set it to "1" or "2". Tapping rb_3 leaves it
     * unchanged.
     */
    private String type = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_visit;
    }

    private void initHead(View view) {
        FragmentActivity activity = getActivity();
        head_left_img = view.findViewById(R.id.head_left_img);
        // Inside BaseMainActivity the arrow is hidden. In any other host it closes that activity.
        if (activity instanceof BaseMainActivity) {
            head_left_img.setVisibility(View.GONE);

        } else {
            head_left_img.setVisibility(View.VISIBLE);
            head_left_img.setImageResource(R.mipmap.arrow_left);
            head_left_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        //右侧搜索
        head_right_img1 = view.findViewById(R.id.head_right_img1);
        head_right_img1.setImageResource(R.mipmap.icon_search_blue);
        head_right_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "2" opens SearchCustomerActivity; every other value opens
                // SearchCustomerInBuildingActivity. Both receive type.
                if (type.equals("2")){
                    SearchCustomerActivity.startActivity(mContext, type);
                }else {
                    SearchCustomerInBuildingActivity.startActivity(mContext, type);
                }

            }
        });
    }


    @Override
    protected void initView(View view) {
        initHead(view);
        //ViewPager
        mViewPager = view.findViewById(R.id.vp_container);
        //当前tab
        RadioGroup rg_tab = view.findViewById(R.id.rg_tab);
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_1) {
                    type = "1";
                    mViewPager.setCurrentItem(0);
                } else if (i == R.id.rb_2) {
                    type = "2";
                    mViewPager.setCurrentItem(1);
                } else if (i == R.id.rb_3) {
                    // rb_3 only moves the pager, so the search target stays whatever the previous
                    // tab chose.
                    mViewPager.setCurrentItem(2);
                }

            }
        });

        // Keeps one neighbouring page alive, so with two pages both stay created while switching.
        mViewPager.setOffscreenPageLimit(1);

        InBuildingFragment inBuildingFragment = new InBuildingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", 34);
        inBuildingFragment.setArguments(bundle);

        CompleteFragment completeFragment = new CompleteFragment();
        Bundle completeBundle = new Bundle();
        completeBundle.putInt("state", 35);
        completeFragment.setArguments(completeBundle);

        //加载适配器
        Fragment[] fragments = new Fragment[]{inBuildingFragment, completeFragment};
        RadioGroupsPagerAdapter pagerAdapter = new RadioGroupsPagerAdapter(getChildFragmentManager(), fragments, rg_tab);
        mViewPager.setAdapter(pagerAdapter);
        // The adapter is registered as a listener as well, so it receives page changes made by
        // swiping, not only by tab taps.
        mViewPager.addOnPageChangeListener(pagerAdapter);
    }
}
