/*
 * Shows one supplier's settlement records split into tabs, one tab per settlement state that the
 * view model loads. Callers open it through startActivity, which passes the company id and name.
 * initView reads them, sets the title and asks for the state list. When stateLiveData delivers
 * that list, initTopRv builds the tabs and setPageView builds one SettlementListFragment per tab,
 * each given its state code and the company id. Tab clicks and page swipes drive each other, so
 * the highlighted tab and the visible page stay in step.
 */
package com.lorlaren.common_code.pages.supplier.settlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivitySettlementListBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.pages.supplier.bean.SupplierSettlementStateBean;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

public class SettlementListActivity extends AppBaseVMActivity<ActivitySettlementListBinding,SettlementListViewModel> {

    //材料商id
    private String company_id;
    private String companyName;
    private FragmentPagerAdapter pagerAdapter;
    private Fragment[] fragments;



    /**
     * The extra keys "company_id" and "company_name" must match the keys initParam reads back.
     */
    public static void startActivity(Context context,String company_id,String companyName){
        Intent i = new Intent(context,SettlementListActivity.class);
        i.putExtra("company_id",company_id);
        i.putExtra("company_name",companyName);
        context.startActivity(i);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_list;
    }

    @Override
    protected void initView() {
        // initParam must run first, because initHeadView uses companyName as the title.
        initParam();
        initHeadView();
        // Posting runs the request only after the tab view is attached to the window.
        binding.horizonRvView.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getSupplierSettlementStateList();
            }
        });

    }

    @Override
    protected void initViewObservable() {
        viewModel.stateLiveData.observe(this, new Observer<List<SupplierSettlementStateBean>>() {
            @Override
            public void onChanged(List<SupplierSettlementStateBean> supplierSettlementStateBeans) {
                initTopRv();
            }
        });
    }

    private void initParam() {
        Intent intent = getIntent();
        company_id = intent.getStringExtra("company_id");
        companyName = intent.getStringExtra("company_name");

    }

    /**
     * 初始化头部标题
     */
    private void initHeadView() {
        binding.headView.setTitle(companyName);
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void initTopRv() {
        binding.horizonRvView.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // Tab positions match page positions because both are built from the same list in
                // the same order.
                binding.viewPager.setCurrentItem(position);
            }
        });

        List<Item> list = new ArrayList<>();
        // A null or empty state list leaves the tab list empty, so the pager gets no pages.
        if (viewModel.stateLiveData.getValue() != null &&  viewModel.stateLiveData.getValue().size() > 0){
            for (SupplierSettlementStateBean bean : viewModel.stateLiveData.getValue()) {
                Item tab = new Item();
                // State code 1 gets a fixed label in place of the server text. It is also the only
                // state whose fragment shows the submit bar.
                if (bean.getCode() == 1){
                    tab.setName("待申请");
                }else {
                    tab.setName(bean.getText());
                }
                tab.setType(bean.getCode());
                list.add(tab);

            }
        }
        binding.horizonRvView.setNewData(list);

        setPageView(list);

    }

    private void setPageView(List<Item> data) {
        int size = data.size();
        fragments = new Fragment[size];
        for (int i = 0; i < size; i++) {
            SettlementListFragment fragment = new SettlementListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("company_id", company_id);
            // The code is passed as a string, so type 1 becomes "1". The fragment parses it back
            // to decide whether to show its bottom bar.
            bundle.putString("state", "" + data.get(i).getType());
            fragment.setArguments(bundle);
            fragments[i] = fragment;
        }

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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
                // POSITION_NONE makes the ViewPager treat every page as changed on
                // notifyDataSetChanged, so it rebuilds its pages rather than keep the old
                // positions.
                return POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        //设置标记当前页坐标
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping moves the tab highlight, the reverse of the click listener set in
                // initTopRv.
                binding.horizonRvView.setPosition(position);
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
