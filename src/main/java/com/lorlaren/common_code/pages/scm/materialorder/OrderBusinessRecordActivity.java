/*
 * Opens with an order id and an order type. It copies both into an argument Bundle for each of two
 * record fragments and shows the fragments in a ViewPager. A horizontal tab list with one named
 * item per fragment is kept in step with the pager in both directions: a tab click moves the
 * pager, and a page change moves the tab selection. The first tab is selected by a posted call,
 * once onCreate has finished.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.RvHorizontalOrderTabAdapter;
import com.lorlaren.common_code.widget.HorizonOrderTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务记录 of one order: its key records and its follow-up records on two tabs. The order type
 * (110 material order, 111 wood order) picks how each record's goods are shown.
 */
public class OrderBusinessRecordActivity extends AppBaseActivity {

    public static void startActivity(Context context, String orderId, int orderType) {
        Intent intent = new Intent(context, OrderBusinessRecordActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_business_record);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("业务记录");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle args = new Bundle();
        args.putString("orderId", getIntent().getStringExtra("orderId"));
        // An order type missing from the intent becomes 110.
        args.putInt("orderType", getIntent().getIntExtra("orderType", 110));
        OrderBusinessRecordCruxFragment cruxFragment = new OrderBusinessRecordCruxFragment();
        cruxFragment.setArguments(args);
        OrderBusinessRecordPersonalFragment personalFragment = new OrderBusinessRecordPersonalFragment();
        // The second fragment gets its own copy of the Bundle, so the two fragments do not share
        // one arguments object.
        personalFragment.setArguments(new Bundle(args));
        // Created once; the pager adapter hands out these same instances. Index 0 is the
        // key-record fragment and index 1 the personal one, which must match the order of the tab
        // items below.
        final Fragment[] fragments = new Fragment[]{cruxFragment, personalFragment};

        final HorizonOrderTab tab = (HorizonOrderTab) findViewById(R.id.horizon_rv_view);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Item> items = new ArrayList<>();
        Item crux = new Item();
        crux.setName("重点记录");
        items.add(crux);
        Item personal = new Item();
        personal.setName("个人记录");
        items.add(personal);
        // The tab items are added in the same order as the fragments array, because one position
        // number selects both the tab and the page.
        tab.setNewData(items);
        tab.setOnItemSelectListener(new HorizonOrderTab.OnItemSelectListener() {
            @Override
            public void conItemCilck(RvHorizontalOrderTabAdapter adapter, int position) {
                // Tab click to page: position 1 shows personalFragment.
                viewPager.setCurrentItem(position);
            }
        });
        // getItem indexes the fixed array, so getCount must stay equal to its length, 2.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page change to tab: a swipe to page 0 highlights 重点记录.
                tab.setPosition(position);
            }
        });
        // Posting delays the first selection until onCreate has returned, and only then marks
        // position 0.
        tab.post(new Runnable() {
            @Override
            public void run() {
                tab.setPosition(0);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
