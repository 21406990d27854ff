/*
 * Shows the customer receipts and payments list by placing a CashHomeListFragment in the
 * container. The fragment's arguments are the launching intent's extras, passed unchanged.
 * initHead styles a white header whose back button finishes the screen and whose search button
 * opens CashSearchActivity.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class CashHomeListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CashHomeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * All three values travel as plain string extras and reach the fragment under these same keys.
     */
    public static void startActivity(Context context, String csr_customer_id, String priceInfoBean, String fromType) {
        Intent intent = new Intent(context, CashHomeListActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("priceInfoBean", priceInfoBean);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_frame_layout;
    }

    /**
     * Gives the header a white background, a title, and two buttons: the back arrow finishes the
     * activity and the search icon starts CashSearchActivity.
     */
    private void initHead() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.white));
        headView.setTitle("客户收付款");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headView.setRightOneBtn(R.mipmap.icon_search_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                CashSearchActivity.startActivity(CashHomeListActivity.this);
            }
        });
    }

    private void initView() {
        // When the no-argument starter is used the intent carries no extras, so getExtras()
        // returns null and the fragment gets null arguments.
        Bundle bundle = getIntent().getExtras();
        //fragment启用
        CashHomeListFragment fragment = new CashHomeListFragment();
        //fragment携带参数
        fragment.setArguments(bundle);

        // commitNow attaches the fragment synchronously inside onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .commitNow();
    }


    @Override
    public String getPageId() {
        return null;
    }
}
