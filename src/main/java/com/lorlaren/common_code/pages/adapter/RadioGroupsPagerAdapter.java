/*
 * Supplies a fixed array of fragments as the pages of a ViewPager and, when it is registered as
 * the pager's page-change listener, keeps a bottom RadioGroup in step with the page shown. On each
 * page selection it checks the radio button for that position and then passes the position to an
 * optional callback. Scroll events are ignored.
 */
package com.lorlaren.common_code.pages.adapter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;

/**
 * 功    能：底部切换fragment类
 */
public class RadioGroupsPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {
    private String[] mTitles;
    /**
     * The array order sets each page's position and its length sets the page count.
     */
    private Fragment[] mFragments;
    private RadioGroup radioGroups;
    
    public RadioGroupsPagerAdapter(FragmentManager fm, Fragment[] mFragments, RadioGroup radioGroups) {
        super(fm);
        this.mTitles = mTitles;
        this.mFragments = mFragments;
        this.radioGroups = radioGroups;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
    
    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }
    
    @Override
    public int getCount() {
        return mFragments.length;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }
    
    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 check rb_1, rb_2 and rb_3. For position 3 or more the current check
        // stays as it is, so only the first three pages have a matching button.
        switch (position) {
            case 0:
                radioGroups.check(R.id.rb_1);
                break;
            case 1:
                radioGroups.check(R.id.rb_2);
                break;
            case 2:
                radioGroups.check(R.id.rb_3);
                break;
        }
        // The callback may be null. When set, it runs after the radio update for every position,
        // including positions that have no button.
        if (pageChangeCallBack != null)
            pageChangeCallBack.onPageSelected(position);
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
    
    private PageChangeCallBack pageChangeCallBack;
    
    public void setPageChangeCallBack(PageChangeCallBack pageChangeCallBack) {
        this.pageChangeCallBack = pageChangeCallBack;
    }
    
    /**
     * Receives each selected page position after the radio group has been updated.
     */
    public interface PageChangeCallBack {
        void onPageSelected(int position);
    }
}
