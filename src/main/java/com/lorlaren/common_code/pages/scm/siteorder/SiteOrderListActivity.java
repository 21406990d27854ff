/*
 * Opens a list screen for one customer's orders. startActivity packs the order type, a subtitle
 * string and the customer id into the intent. onCreate sets the title from the type, shows the
 * subtitle and wires the back arrow to finish. It then hands all the extras to
 * SiteOrderListFragment as its arguments; the fragment reads "orderType" and "csr_customer_id"
 * from them, so those keys must match on both sides.
 */
package com.lorlaren.common_code.pages.scm.siteorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * A site's orders (采购清单 110, 木作订单 111, 木作补款单 112) for its customer, with the customer
 * and house as subtitle; the list is SiteOrderListFragment.
 */
public class SiteOrderListActivity extends AppBaseActivity {

    public static void startActivity(Context context, int orderType, String customerNameBuildInfo, String csrCustomerId) {
        Intent intent = new Intent(context, SiteOrderListActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("customerNameBuildInfo", customerNameBuildInfo);
        intent.putExtra("csr_customer_id", csrCustomerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // A missing extra falls back to 110. Any value other than 111 or 112 titles the page 采购清单;
        // for example, 113 also shows 采购清单.
        int orderType = getIntent().getIntExtra("orderType", 110);
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle(orderType == 112 ? "木作补款单" : orderType == 111 ? "木作订单" : "采购清单");
        headView.setSubTitle(getIntent().getStringExtra("customerNameBuildInfo"), null);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SiteOrderListFragment fragment = new SiteOrderListFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment before onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
