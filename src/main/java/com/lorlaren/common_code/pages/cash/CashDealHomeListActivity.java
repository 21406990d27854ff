/*
 * Shows the cash deal home list fragment inside a frame layout. A header offers back and search
 * buttons, and search opens CashDealSearchActivity. Whatever extras started the activity, such as
 * the optional csr_customer_id, are handed to the fragment as its arguments.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class CashDealHomeListActivity extends AppBaseActivity {

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,CashDealHomeListActivity.class));
    }

    /**
     * The extras bundle, including this key, becomes the fragment's arguments in initView.
     */
    public static void startActivity(Context context,String csr_customer_id){
        Intent intent = new Intent(context,CashDealHomeListActivity.class);
        intent.putExtra("csr_customer_id",csr_customer_id);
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
        return R.layout.activity_frame_layout;
    }

    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.white));
        headView.setTitle("款项确认");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                CashDealSearchActivity.startActivity(CashDealHomeListActivity.this);
            }
        });
    }

    private void initView() {
        // When the activity is started without extras, this bundle is null and the fragment gets
        // null arguments.
        Bundle bundle = getIntent().getExtras();
        CashDealHomeListFragment fragment;
        fragment = new CashDealHomeListFragment();
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously before onCreate returns, and replace
        // removes any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

}
