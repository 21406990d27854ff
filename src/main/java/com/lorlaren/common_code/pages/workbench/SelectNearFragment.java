/*
 * Shows a two-tag header over a ViewPager that holds a site map at index 0 and a site list at
 * index 1; tapping a tag switches the page. A tag tap moves the pager, and onPageSelected then
 * checks the matching tag and sets the header icons. head_right_img1 opens SearchSiteActivity and
 * head_right_img2 opens SiteMapActivity. The back arrow is hidden when the host is a
 * BaseMainActivity and otherwise finishes the host.
 */
package com.lorlaren.common_code.pages.workbench;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.FragmentTagAdapter;
import com.lorlaren.common_code.pages.site.SearchSiteActivity;
import com.lorlaren.common_code.pages.site.SiteListFragment;
import com.lorlaren.common_code.pages.site.SiteMapActivity;
import com.lorlaren.common_code.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SelectNearFragment extends AppBaseFragment {
    /**
     * Passed to SiteMapActivity when head_right_img2 is tapped.
     */
    public static final String PAGE_ALL_SITE = "page_all_site";
    private FragmentTagAdapter tagAdapter;
    /**
     * Fixed pages whose indexes must match the tag order set in initAdapter.
     */
    private Fragment[] fragments;
    private FragmentPagerAdapter pagerAdapter;
    private static final String PAGE_WORK_BENCH = "work_form_bench";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_project;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View mRoot) {
        RecyclerView recyclerTitle = (RecyclerView) mRoot.findViewById(R.id.recyclerview_title);
        recyclerTitle.setLayoutManager(new GridLayoutManager(mContext, 2));
        final CustomViewPager viewPager = (CustomViewPager) mRoot.findViewById(R.id.vp_container);
        ImageView headLeftImg = (ImageView) mRoot.findViewById(R.id.head_left_img);
        final ImageView head_right_img1 = (ImageView) mRoot.findViewById(R.id.head_right_img1);
        final ImageView head_right_img2 = (ImageView) mRoot.findViewById(R.id.head_right_img2);

        headLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        recyclerTitle.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Under a BaseMainActivity host the back arrow is hidden; any other host shows it.
        if (getActivity() instanceof BaseMainActivity) {
            headLeftImg.setVisibility(View.GONE);
        } else {
            headLeftImg.setVisibility(View.VISIBLE);
        }
        head_right_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchSiteActivity.startActivity(mContext);
            }
        });

        head_right_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SiteMapActivity.startActivity(mContext, PAGE_ALL_SITE);
            }
        });
        tagAdapter = new FragmentTagAdapter();
        tagAdapter.setTagTextSize(17, 17);
        tagAdapter.setTagTextColor(mContext.getResources().getColor(R.color.colorPrimary), mContext.getResources().getColor(R.color.wj_color_text_middle));
        // Fills the tags before the adapter is attached to the RecyclerView below.
        initAdapter();
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewPager.setCurrentItem(position);
                // onPageSelected has already run inside setCurrentItem; on a tab click position 1
                // (the list) shows only img2 and the map shows only img1, as onPageSelected does.
                if (position == 1) {
                    head_right_img1.setVisibility(View.GONE);
                    head_right_img2.setVisibility(View.VISIBLE);
                } else {
                    head_right_img1.setVisibility(View.VISIBLE);
                    head_right_img2.setVisibility(View.GONE);
                }
            }
        });
        recyclerTitle.setAdapter(tagAdapter);

        Fragment siteListFragment = new SiteListFragment();
        new NearSiteFragment();
        Fragment siteMapFragment = new SiteMapFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowHeader", false);
        // The list fragment gets isShowHeader=false in its arguments before the pager adds it.
        siteListFragment.setArguments(bundle);
        fragments = new Fragment[2];
        // Index 0 is the map, which pairs with the first tag that initAdapter marks checked, so
        // the default page and the checked tag agree.
        fragments[0] = siteMapFragment;
        fragments[1] = siteListFragment;


        viewPager.setAdapter(pagerAdapter = new FragmentPagerAdapter(this.getChildFragmentManager()) {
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
                // With POSITION_NONE every page counts as changed on notifyDataSetChanged, so the
                // pager rebuilds its pages through getItem.
                return POSITION_NONE;
            }
        });
        pagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(0);
        viewPager.setNoScroll(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Copies the list but not its items, so unchecking them also changes the adapter's
                // current data before setNewData swaps the list.
                List<Item> list = new ArrayList<Item>();
                list.addAll(tagAdapter.getData());
                for (Item item : list) {
                    item.setCheck(false);
                }
                // position comes from a two-page pager and there are two tags, so get(position)
                // stays in range.
                list.get(position).setCheck(true);
                tagAdapter.setNewData(list);
                tagAdapter.notifyDataSetChanged();

                // Only img1 is toggled here; img2 changes only in the tag click handler.
                if (position == 0) {
                    head_right_img1.setVisibility(View.VISIBLE);
                } else {
                    head_right_img1.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initAdapter() {
        List<Item> list = new ArrayList<Item>();
        // The first tag starts checked, matching page 0 of the pager.
        list.add(new Item("1", "附近工地", true));
        list.add(new Item("2", "所有工地"));
        tagAdapter.setNewData(list);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
