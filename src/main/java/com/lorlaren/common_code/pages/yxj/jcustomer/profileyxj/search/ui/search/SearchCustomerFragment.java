/*
 * Hosts a search bar above a ViewPager and forwards queries to the page the pager holds. init
 * reads pageType and priceTempId from the arguments, builds a SearchListWJFragment from them and
 * installs it as the only page of a FragmentPagerAdapter. A RadioGroup of tabs and the ViewPager
 * keep each other in step. Search-bar, keyboard and text-change events all route to the page held
 * in leftFragment, which the adapter reassigns whenever it attaches a page instance.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.SearchCustomerFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.OnSearchChangeListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ICustomer;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ISearchable;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list.SearchListWJFragment;
import com.lorlaren.common_code.widget.WJSearchBarView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomerFragment extends BaseViewModelFragment<SearchCustomerFragmentBinding, SearchCustomerViewModel> {


    /**
     * Bundle keys shared by newInstance and takeoutPageArgs; both sides must use the same strings.
     */
    private static final String ARG_PAGE_TYPE = "pageType";
    private static final String ARG_PRICE_TEMP_ID = "priceTempId";
    /**
     * The page fragment the search listeners talk to; AdapterFragment.instantiateItem replaces it
     * with the instance actually attached.
     */
    SearchListWJFragment leftFragment;
    private String pageType;
    private String priceTempId;

    public SearchCustomerFragment() {
    }

    /**
     * Arguments travel in a Bundle so they survive fragment recreation, when the system rebuilds
     * the fragment through the empty constructor.
     */
    public static SearchCustomerFragment newInstance(String pageType, String priceTempId) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE_TYPE, pageType);
        args.putString(ARG_PRICE_TEMP_ID, priceTempId);
        SearchCustomerFragment fragment = new SearchCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void takeoutPageArgs() {
        Bundle args = getArguments();
        if (args != null) {
            pageType = args.getString(ARG_PAGE_TYPE);
            priceTempId = args.getString(ARG_PRICE_TEMP_ID);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.search_customer_fragment;
    }

    @Override
    public void init() {
        // Must run first: the page fragment below is built from the pageType and priceTempId it
        // fills, and without arguments both stay null.
        takeoutPageArgs();

        leftFragment = SearchListWJFragment.newInstance(pageType, priceTempId);
        viewPagerSetAdapter(leftFragment);

        clickTab();
        listenSearchView();
    }

    private void clickTab() {
        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int position) {
                // The second parameter is the checked button's id, not an index; each tab id maps
                // to a fixed page index.
                if (position == R.id.rb_1) {
                    binding.vpContainer.setCurrentItem(0);
                } else if (position == R.id.rb_2) {
                    binding.vpContainer.setCurrentItem(1);
                }
            }
        });
    }

    private List<Fragment> fragmentList(Fragment leftFragment) {
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment fragment1 = leftFragment;
        fragmentList.add(fragment1);
        return fragmentList;
    }

    private ViewPager viewPagerSetAdapter(Fragment leftFragment) {
        List<Fragment> fragments = fragmentList(leftFragment);

        AdapterFragment adapter = new AdapterFragment(getChildFragmentManager(), fragments);
        binding.vpContainer.setAdapter(adapter);

        binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the tab whose child index equals the page index, so the RadioGroup
                // children must stay in page order. RadioGroup ignores a check of the id already
                // checked, so this does not bounce back through clickTab endlessly.
                binding.rgTab.check(binding.rgTab.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return binding.vpContainer;
    }

    private void listenSearchView() {
        binding.searchView.setOnSearchListener(new WJSearchBarView.OnSearchListener() {

            @Override
            public void onSearch() {
                // The trimmed text is sent even when it is empty.
                String searchText = binding.searchView.getEtSelectProject().getText().toString().trim();
                getLeftCustomerService().requestAll(searchText, SwipyRefreshLayoutDirection.TOP);
            }
        });
        binding.searchView.getEtSelectProject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = binding.searchView.getEtSelectProject().getText().toString().trim();
                    getLeftCustomerService().requestAll(searchText, SwipyRefreshLayoutDirection.TOP);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });

        // Reloads on each text change the listener reports, and calls clearText on the page's
        // search service when it reports empty text.
        binding.searchView.getEtSelectProject().addTextChangedListener(new OnSearchChangeListener() {
            @Override
            public void textChange(String key) {
                getLeftCustomerService().requestAll(key, SwipyRefreshLayoutDirection.TOP);
            }

            @Override
            public void empty() {
                getLeftSearchService().clearText();
            }
        });
    }

    /**
     * Both accessors dereference leftFragment at event time, so they reach whichever page instance
     * the adapter last attached.
     */
    ISearchable getLeftSearchService() {
        return leftFragment.getSearchService();
    }

    ICustomer getLeftCustomerService() {
        return leftFragment.getCustomerService();
    }

    /**
     * Serves the fixed fragment list built in init; getCount is that list's size, so the pager
     * holds one page.
     */
    public class AdapterFragment extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public AdapterFragment(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment it finds already attached under its tag,
            // such as one restored after recreation, instead of calling getItem; storing that
            // instance keeps the search listeners pointed at the live page.
            Object item = super.instantiateItem(container, position);
            if (item instanceof SearchListWJFragment) {
                leftFragment = (SearchListWJFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragments.get(position).getClass().getSimpleName();
        }

    }
}
