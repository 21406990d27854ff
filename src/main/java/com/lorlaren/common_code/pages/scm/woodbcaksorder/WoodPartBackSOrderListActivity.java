/*
 * Hosts the wood-return order list: a static starter builds the intent, and onCreate puts a
 * WoodPartBackSOrderAllListFragment into the frame container, passing it the intent's extras
 * unchanged as its arguments.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class WoodPartBackSOrderListActivity extends AppBaseActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such as
     * the application.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WoodPartBackSOrderListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Same as the plain starter, but also puts materialType into the extras that initView hands to
     * the fragment.
     */
    public static void startActivity(Context context,String materialType) {
        Intent intent = new Intent(context, WoodPartBackSOrderListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("materialType",materialType);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        // May be null when the activity was started without extras, in which case the fragment
        // gets no arguments.
        Bundle bundle = getIntent().getExtras();
        WoodPartBackSOrderAllListFragment woodPartBackSOrderListFragment = new WoodPartBackSOrderAllListFragment();
        woodPartBackSOrderListFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns.
        fragmentTransaction.replace(R.id.container, woodPartBackSOrderListFragment).commitNow();
    }


    @Override
    public String getPageId() {
        return null;
    }
}
