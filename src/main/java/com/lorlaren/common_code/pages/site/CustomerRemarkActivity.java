/*
 * Shows a site's evaluations in two swipeable tabs: project remarks first and service remarks
 * second. initViews reads the site id, the optional subtitle and the start page from the launching
 * intent. It builds both fragments with one shared argument bundle and keeps the ViewPager and the
 * RadioGroup in step through two listeners: a page change checks the matching radio button, and a
 * checked button moves the pager. The start page is applied last, after the adapter and both
 * listeners are in place.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class CustomerRemarkActivity extends AppBaseActivity {

    private ViewPager vpContainer;
    private RadioGroup rgTab;
    private String projectId;

    private Fragment[] fragments;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private int starPage;

    /**
     * The new-task flag lets a non-activity context, such as an application or service context,
     * launch this screen.
     */
    public static void startActivity(Context packageContext, String site_id, int starPage) {
        Intent intent = new Intent(packageContext, CustomerRemarkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site_id", site_id);
        intent.putExtra("star_page", starPage);
        packageContext.startActivity(intent);
    }

    /**
     * Works like the other launcher but also passes a subtitle, which initViews shows in the
     * header only when it is non-empty.
     */
    public static void startActivity(Context packageContext, String site_id, String sub_title, int starPage) {
        Intent intent = new Intent(packageContext, CustomerRemarkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("site_id", site_id);
        intent.putExtra("sub_title", sub_title);
        intent.putExtra("star_page", starPage);
        packageContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_remark);
        initViews();
    }

    /**
     * Runs after initViews may already have set a subtitle on the same HeadView; it adds the fixed
     * title and a back arrow that finishes the activity.
     */
    private void initHeadView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("评价");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        Intent extras = getIntent();
        if (extras != null) {
            projectId = extras.getStringExtra("site_id");
            // A missing "star_page" extra defaults to 0, which opens the project tab.
            starPage = extras.getIntExtra("star_page", 0);
            String sub_title = extras.getStringExtra("sub_title");
            if (!TextUtils.isEmpty(sub_title)) {
                HeadView headView = (HeadView) findViewById(R.id.head_view);
                headView.setSubTitle(sub_title, null);
            }
        }

        initHeadView();

        vpContainer = (ViewPager)findViewById(R.id.vp_container);
        rgTab = (RadioGroup)findViewById(R.id.rg_tab);

        // Both fragments receive the same Bundle, and the site id sits under the key "bundle"; the
        // service fragment reads it back under that exact key.
        Bundle mBundle = new Bundle();
        mBundle.putString("bundle", projectId);

        CustomerProjectRemarkFragment projectRemarkFragment = new CustomerProjectRemarkFragment();
        projectRemarkFragment.setArguments(mBundle);

        CustomerServiceRemarkFragment serviceRemarkFragment = new CustomerServiceRemarkFragment();
        serviceRemarkFragment.setArguments(mBundle);

        fragments = new Fragment[]{
                projectRemarkFragment,
                serviceRemarkFragment
        };


        // The adapter hands out the prebuilt instances by index, so position 0 is the project
        // fragment and position 1 is the service fragment.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        vpContainer.setAdapter(fragmentPagerAdapter);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes the RadioGroup's children are the tab buttons in page order, so the
                // child at the page index is the button to check.
                rgTab.check(rgTab.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rb_1 and rb_2 are mapped, so any other checked id leaves the page where it
                // is.
                if (checkedId == R.id.rb_1) {
                    vpContainer.setCurrentItem(0);
                } else if (checkedId == R.id.rb_2) {
                    vpContainer.setCurrentItem(1);
                }
            }
        });

        // ViewPager clamps the index to the page range, so a star_page of 1 opens the service tab
        // and a value of 5 also lands on page 1.
        vpContainer.setCurrentItem(starPage);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
