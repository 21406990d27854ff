/*
 * Hosts CashExpendHomeListFragment in a plain frame layout. Its three static starters differ only
 * in the extras they add: none, isConfirm set to true, or a csr_customer_id. onCreate sets the
 * layout and hands every intent extra unchanged to the fragment as its arguments, so the fragment
 * decides what to show from them.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 用款记录 Home
 *
 */

public class CashExpendHomeListActivity extends AppBaseActivity {


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CashExpendHomeListActivity.class);
        context.startActivity(intent);
    }

    public static void startActivityConfirm(Context context) {
        Intent intent = new Intent(context, CashExpendHomeListActivity.class);
        intent.putExtra("isConfirm", true);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String csrCustomerId) {
        Intent intent = new Intent(context, CashExpendHomeListActivity.class);
        intent.putExtra("csr_customer_id", csrCustomerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public String getPageId() {
        return null;
    }

    private int getLayoutId() {
        // The layout must contain R.id.container, which initView fills with the fragment.
        return R.layout.activity_frame_layout;
    }

    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.white));
        headView.setTitle("用款记录");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    private void initView() {
        // With no extras, getExtras returns null, so the fragment then gets null arguments.
        Bundle extras = getIntent().getExtras();
        CashExpendHomeListFragment cashExpendHomeListFragment = new CashExpendHomeListFragment();
        cashExpendHomeListFragment.setArguments(extras);
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, cashExpendHomeListFragment).commitNow();
    }

}
