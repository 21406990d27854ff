/*
 * Shows a five-page onboarding pager with a circle indicator and hands off to one-key login from
 * the last page. onCreate inflates the pages, wires the adapter and indicator, and swaps the
 * indicator for a login panel when the fifth page is selected. Tapping the login button opens
 * LoginOneKeyActivity, stores false as the first-install flag and closes this screen. The static
 * launcher clears saved login data, keeping the last user name, before starting the guide.
 */
package com.pelmenia.ycty.pages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelmenia.ycty.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginOneKeyActivity;
import com.lorlaren.common_code.utils.sputil.AppInfoSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * @Description: App新手引导页
 */

public class GuideActivity extends AppBaseActivity {

    private ViewPager vp;
    CircleIndicator indicator;
    private int itemPosition;
    private int lastX = 0;
    private int currentIndex = 0;
    private Handler mHandler = new Handler();
    private static final int TIME = 3000;

    private View ll_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        vp = (ViewPager) findViewById(R.id.guide_pager);
        vp.setAdapter(new Myviewpager(initGuidePageData()));
        indicator = (CircleIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(vp);

        ll_login = findViewById(R.id.ll_login);
        // The pager opens on page 0, so the login panel starts hidden and only onPageSelected
        // reveals it.
        ll_login.setVisibility(View.GONE);

        findViewById(R.id.tv_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginOneKeyActivity.startActivity(GuideActivity.this);
                // The flag is written only here, so leaving the guide any other way does not store
                // false.
                AppInfoSPUtil.saveFirstInstall(GuideActivity.this, false);
                finish();
            }
        });


        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index 4 is the fifth and last view from initGuidePageData; adding or removing
                // guide pages means changing this number.
                if (position == 4) {
                    ll_login.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                } else {
                    ll_login.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }


    /**
     * Pages are inflated with no parent so the adapter can attach them to the pager's container
     * later; list order is page order.
     */
    private List<View> initGuidePageData() {
        List<View> mList = new ArrayList<View>();
        getLayoutInflater();
        LayoutInflater mInflater = LayoutInflater.from(this);
        View page1 = mInflater.inflate(R.layout.layout_guide_1, null);
        View page2 = mInflater.inflate(R.layout.layout_guide_2, null);
        View page3 = mInflater.inflate(R.layout.layout_guide_3, null);
        View page4 = mInflater.inflate(R.layout.layout_guide_4, null);
        View page5 = mInflater.inflate(R.layout.layout_guide_5, null);
        mList.add(page1);
        mList.add(page2);
        mList.add(page3);
        mList.add(page4);
        mList.add(page5);
        return mList;
    }

    public static void startActivity(Context context) {
        // Stored login data is cleared, except the last user name, before the guide opens.
        LoginUtil.deleteAllWithoutLastUserName(context);
        Intent i = new Intent(context, GuideActivity.class);
        context.startActivity(i);
    }

    /**
     * Pages are never recreated: the same inflated views are added and removed as the user swipes.
     */
    class Myviewpager extends PagerAdapter {

        private List<View> mViewList;

        public Myviewpager(List<View> list) {
            this.mViewList = list;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so identity comparison
            // matches a key to its page.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view stays in mViewList, so paging back re-adds the same instance.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));

            return mViewList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public String getPageId() {
        return null;
    }

}
