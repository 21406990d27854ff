/*
 * Hosts the abandon-request management screen: a three-tab title row above a ViewPager of
 * ClueAbandonExamineItemFragment pages for pending, processed and own requests. Tab ids "1", "2"
 * and "3" match the argument each page is built with, and the tab list and page array share the
 * same index order. Tapping a tab moves the pager. Selecting a page re-checks the matching tab and
 * asks the view model to fetch data for that tab's id. The header shows a back button only when
 * the host is not a BaseMainActivity.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentClueAbandonExamineBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.adapter.FragmentTagAdapter;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 弃单管理
 */
public class ClueAbandonExamineFragment extends AppBaseFragmentX<FragmentClueAbandonExamineBinding, ClueAbandonExamineViewModel> {

    private FragmentTagAdapter clueAbandonExamineTagAdapter;

    /**
     * Indexed the same as the tab items, so a tab position is also a page position.
     */
    private Fragment[] fragments;

    private FragmentPagerAdapter pagerAdapter;


    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clue_abandon_examine;
    }

    @Override
    protected void initViewObservable() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        initHeadView(view);   //初始化顶部
        // Three columns give one cell per tab, so all tabs fit on a single row.
        binding.recyclerviewTitle.setLayoutManager(new GridLayoutManager(mContext, 3));// 初始化布局管理器
        clueAbandonExamineTagAdapter = new FragmentTagAdapter();
        initAdapter();
        // A tab tap only moves the pager. The check marks and data fetch are handled by
        // onPageSelected.
        clueAbandonExamineTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.vpContainer.setCurrentItem(position);
            }
        });
        binding.recyclerviewTitle.setAdapter(clueAbandonExamineTagAdapter);

        fragments = new Fragment[]{
                new ClueAbandonExamineItemFragment("1"), //待处理
                new ClueAbandonExamineItemFragment("2"), // 已处理
                new ClueAbandonExamineItemFragment("3")//我发起的
        };

        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the pager
            // asks getItem again.
            @Override
            public int getItemPosition(Object object) {
                return PagerAdapter.POSITION_NONE;
            }

        };
        binding.vpContainer.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // ViewPager raises any limit below 1 to 1, so adjacent pages are still kept.
        binding.vpContainer.setOffscreenPageLimit(0);

        binding.vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {


                // The copied list holds the same Item objects, so clearing and setting the check
                // flags changes the adapter's items directly. For example, selecting position 2
                // checks "我发起的" and fetches with id "3".
                List<Item> data = new ArrayList<>();
                data.addAll(clueAbandonExamineTagAdapter.getData());
                for (Item item : data) {
                    item.setCheck(false);
                }
                data.get(position).setCheck(true);
                clueAbandonExamineTagAdapter.setNewData(data);
                clueAbandonExamineTagAdapter.notifyDataSetChanged();
                viewModel.fetchData(SwipyRefreshLayoutDirection.TOP, clueAbandonExamineTagAdapter.getData().get(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化Adapter
     */
    public void initAdapter() {
        List<Item> titleItemList = new ArrayList<>();
        // Only the first tab starts checked, matching the pager's initial page 0.
        titleItemList.add(new Item("1", "待处理", true));
        titleItemList.add(new Item("2", "已处理"));
        titleItemList.add(new Item("3", "我发起的"));

        clueAbandonExamineTagAdapter.setNewData(titleItemList);
    }

    /**
     * 初始化头部
     */
    private void initHeadView(View view) {
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Inside BaseMainActivity the header shows only a left-aligned title. Elsewhere it shows a
        // centered title and a back arrow that finishes the host activity.
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("弃单管理");
        } else {
            headView.setTitle("弃单管理");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        }
    }
}
