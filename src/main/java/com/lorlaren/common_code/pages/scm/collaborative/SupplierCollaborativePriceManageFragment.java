/*
 * Hosts a horizontal tab strip over a ViewPager with one price list page per quote status. The
 * label and status-id arrays are zipped into tab items, and each page fragment gets the matching
 * status id in its arguments. Tab taps move the pager and swipes move the tab highlight, so the
 * two stay in step. Outside BaseMainActivity, the header adds a back arrow that finishes the host
 * activity.
 */
package com.lorlaren.common_code.pages.scm.collaborative;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.FragmentSupplierCollaborativePriceManageBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.BaseMainActivity;
import com.lorlaren.common_code.pages.scm.collaborative.viewmodel.SupplierCollaborativePriceManageViewModel;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 协同报价管理
 *
 */
public class SupplierCollaborativePriceManageFragment extends AppBaseFragmentX<FragmentSupplierCollaborativePriceManageBinding, SupplierCollaborativePriceManageViewModel> {


    private HorizonOrderTab horizonRvView;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Holds one SupplierCollaborativePriceListFragment per tab. All of them are created up front
     * in setPageView and returned by index.
     */
    private Fragment[] fragments;
    private HeadView headView;

    /**
     * Parallel to tabIdArr, so the label at index i pairs with the status id at the same index.
     * Both arrays must keep the same length, because setPageView reads tabIdArr with the item
     * list's indices.
     */
    private String[] tabArr = {"全部", "未报价", "已报价", "已采纳", "已驳回", "已过期", "已取消"};
    private String[] tabIdArr = {"", "1", "2", "3", "4", "5", "6"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supplier_collaborative_price_manage;
    }

    @Override
    protected void initView(View rootView) {
        initHeadView(rootView);
        initTopRv(rootView);

        List<Item> itemList = new ArrayList<>();
        for (int i = 0; i < tabArr.length; i++) {
            itemList.add(new Item(tabIdArr[i], tabArr[i]));
        }
        binding.horizonRvView.setNewData(itemList);
        setPageView(itemList);
    }

    private void setPageView(List<Item> list) {
        fragments = new Fragment[list.size()];
        for (int i = 0; i < list.size(); i++) {
            SupplierCollaborativePriceListFragment fragment = new SupplierCollaborativePriceListFragment();
            Bundle bundle = new Bundle();
            // Read by the list fragment's initParams and sent as its state parameter.
            bundle.putString("status", tabIdArr[i]);
            fragment.setArguments(bundle);
            fragments[i] = fragment;
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
                // POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the
                // pager re-resolves each position.
                return POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Keeps the tab highlight in step on swipes. The tab strip's listener handles the
                // opposite direction.
                horizonRvView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initHeadView(View rootView) {
        headView = (HeadView) rootView.findViewById(R.id.head_view);
        if (getActivity() instanceof BaseMainActivity) {
            headView.setLeftTitle("协同报价");
        } else {
            headView.setTitle("协同报价");
            headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    private void initTopRv(View rootView) {
        horizonRvView = (HorizonOrderTab) rootView.findViewById(R.id.horizon_rv_view);
        horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // Selecting the page fires onPageSelected, which sets the tab position again.
                binding.viewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initViewObservable() {

    }
}
