/*
 * Hosts FillInOrderListFragment full-screen. The order id, customer id and space list arrive as
 * intent extras and are copied into the fragment's arguments under the same keys. Every activity
 * result this activity receives is forwarded to that fragment.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.scm.bean.CsrSpaceBean;

import java.io.Serializable;
import java.util.List;

public class FillInOrderListActivity extends AppBaseActivity {

    private String orderMainId;
    private String csr_customer_id;
    private List<CsrSpaceBean> orderSpaceBeanList;
    private FillInOrderListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initViews();
    }

    /**
     *
     * @param orderMainId 主订单ID
     * @param csr_customer_id 客资ID
     * @param orderSpaceList 订单里面的空间列表
     */
    public static void startActivity(Context context, String orderMainId, String csr_customer_id, List<CsrSpaceBean> orderSpaceList){
        // Uses plain startActivity, so unlike the edit screen it returns no result to the caller.
        Intent intent = new Intent(context, FillInOrderListActivity.class);
        intent.putExtra("order_main_id", orderMainId);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("order_space_list", (Serializable) orderSpaceList);
        context.startActivity(intent);
    }

    private void initViews() {
        Intent intent = getIntent();
        // Extras are read only when an intent exists; otherwise the fields stay null and the
        // fragment receives null arguments.
        if (intent != null) {
            orderMainId = intent.getStringExtra("order_main_id");
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            orderSpaceBeanList = (List<CsrSpaceBean>) intent.getSerializableExtra("order_space_list");
        }

        View container = findViewById(R.id.ll_container);
        // Turns off fitsSystemWindows on the layout's root container.
        container.setFitsSystemWindows(false);

        fragment = new FillInOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_main_id", orderMainId);
        bundle.putString("csr_customer_id", csr_customer_id);
        bundle.putSerializable("order_space_list", (Serializable)orderSpaceBeanList);
        fragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the hosted fragment. This relies on fragment having been set
        // in initViews during onCreate.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return "page_site_all_list";
    }
}
