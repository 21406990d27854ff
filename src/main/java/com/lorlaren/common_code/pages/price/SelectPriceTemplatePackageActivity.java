/*
 * Shows a page for picking a package price template and hands the caller's settings to the list
 * pages it hosts. startActivity packs the settings into Intent extras, and initView reads them
 * back, sets up the header and builds the pages, in that order. price_type decides which of the
 * two list fragments go into the ViewPager and whether the tab row is shown. The tab RadioGroup
 * and the ViewPager each listen to the other, so that swiping and tapping stay in step.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.databinding.ActivitySelectPriceTempPieceBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;

/**
 * 套餐模板
 */
public class SelectPriceTemplatePackageActivity extends AppBaseVMActivity<ActivitySelectPriceTempPieceBinding, SelectPriceTemplatePackageViewModel> {
    private Fragment[] fragments;
    public static final String HOUSE = "house";
    public static final String ELEVATOR = "elevator";
    public static final String FLOOR = "floor";
    private int price_type;
    private String from;
    String house;
    String elevator;
    String floor;
    boolean showDialog = true;
    String csrCustomerId;


    /**
     * Builds the launch Intent; the extra keys used here ("price_type", "is_from", the
     * HOUSE/ELEVATOR/FLOOR constants, "showDialog", "csr_customer_id") must match the ones
     * initParam reads, or those fields fall back to their defaults.
     */
    public static void startActivity(Context context, int price_type, String from, String house, String elevator, String floor, boolean showDialog, String csrCustomerId) {
        Intent intent = new Intent(context, SelectPriceTemplatePackageActivity.class);
        intent.putExtra("price_type", price_type);
        intent.putExtra("is_from", from);
        intent.putExtra(HOUSE, house);
        intent.putExtra(ELEVATOR, elevator);
        intent.putExtra(FLOOR, floor);
        intent.putExtra("showDialog", showDialog);
        intent.putExtra("csr_customer_id", csrCustomerId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_price_temp_piece;
    }


    /**
     * initParam has to run before setFragment, because the fragments' argument Bundle is filled
     * from the fields it sets. setFragment may then retitle the header that initHeadView just set.
     */
    @Override
    protected void initView() {
        initParam();
        initHeadView();
        setFragment();
    }

    private void initParam() {
        // A missing price_type reads as 0, which shows both pages with tabs. A missing showDialog
        // reads as true, so the confirmation dialog is kept by default.
        price_type = getIntent().getIntExtra("price_type", 0);
        from = getIntent().getStringExtra("is_from");
        house = getIntent().getStringExtra(HOUSE);
        elevator = getIntent().getStringExtra(ELEVATOR);
        floor = getIntent().getStringExtra(FLOOR);
        showDialog = getIntent().getBooleanExtra("showDialog", true);
        csrCustomerId = getIntent().getStringExtra("csr_customer_id");
    }


    @Override
    protected void initViewObservable() {
    }

    private void initHeadView() {
        binding.headView.setTitle("套餐模板");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.headView.setLeftTextGone();
    }

    private void setFragment() {
        SelectPriceTemplatePackageWholeFragment packageWholeFragment = new SelectPriceTemplatePackageWholeFragment();
        SelectPriceTemplatePackageSetFragment packageSetFragment = new SelectPriceTemplatePackageSetFragment();

        // 将值传递给 fragment
        Bundle bundle = new Bundle();
        bundle.putInt("price_type", price_type);
        bundle.putString("is_from", from);
        bundle.putString(HOUSE, house);
        bundle.putString(ELEVATOR, elevator);
        bundle.putString(FLOOR, floor);
        bundle.putBoolean("showDialog", showDialog);
        bundle.putString("csr_customer_id", csrCustomerId);

        packageSetFragment.setArguments(bundle);
        packageWholeFragment.setArguments(bundle);

        // Example: price_type 0 gives two pages (whole, then set) with the tab row visible. 2
        // gives only the whole page and hides the tabs. 6 gives only the set fragment, which then
        // sits at index 0.
        if (price_type == 0) {
            binding.headView.setTitle("套餐模板");
            binding.rgTab.setVisibility(View.VISIBLE);
            fragments = new Fragment[]{packageWholeFragment, packageSetFragment};
        } else if (price_type == 2) {
            binding.headView.setTitle("选择模版");
            binding.rgTab.setVisibility(View.GONE);
            fragments = new Fragment[]{packageWholeFragment};
        } else if (price_type == 6) {
            binding.headView.setTitle("选择模版");
            binding.rgTab.setVisibility(View.GONE);
            fragments = new Fragment[]{packageSetFragment};
        }

        // The adapter serves pages straight from the fragments array, so the page count is that
        // array's length, either 1 or 2 for the handled types.
        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Radio children are assumed to be in page order, so page 1 checks child 1.
                // Checking fires onCheckedChanged, which sets the pager to the page it is already
                // on.
                binding.rgTab.check(binding.rgTab.getChildAt(i).getId());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_1 maps to page 0 and rb_2 to page 1. When only one page exists, the tab row
                // is hidden, so neither button is shown to the user.
                if (i == R.id.rb_1) {
                    binding.viewPager.setCurrentItem(0);
                } else if (i == R.id.rb_2) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });
    }


    @Override
    public String getPageId() {
        return null;
    }
}
