/*
 * Hosts PriceHomeListFragment in a plain frame layout and hands it whatever extras the launching
 * Intent carried, such as the optional csr_customer_id added by the second starter.
 */
package com.lorlaren.common_code.pages.price.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class PriceHomeListActivity extends AppBaseActivity {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PriceHomeListActivity.class);
        context.startActivity(intent);
    }
    public static void startActivity(Context context,String csr_customer_id) {
        Intent intent = new Intent(context, PriceHomeListActivity.class);
        // This key reaches the fragment unchanged, because initView passes the whole extras bundle
        // as its arguments.
        intent.putExtra("csr_customer_id",csr_customer_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    @LayoutRes
    private int getLayoutId() {
        return R.layout.activity_frame_layout;
    }

    private void initView() {
        // getExtras() returns null when the first starter was used, and the fragment then gets
        // null arguments.
        Bundle bundle =getIntent().getExtras();
        Fragment fragment = new PriceHomeListFragment();
        fragment.setArguments(bundle);
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
