/*
 * Full-screen host for the company-side return order list: it puts one OrderBackManageFragment,
 * built with false, into the frame layout's container and hands it the launching intent's extras
 * as arguments.
 */
package com.lorlaren.common_code.pages.scm.completereturn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.scm.materialorder.OrderBackManageFragment;

/**
 * 完工退: the company side of the complete-return orders, hosted by OrderBackManageFragment (its
 * pending and returned tabs open CompleteReturnOrderDetailsActivity, its add button
 * CreateCompleteReturnOrderActivity).
 */
public class CompleteReturnOrderHomeActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CompleteReturnOrderHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        OrderBackManageFragment fragment = new OrderBackManageFragment(false);
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns, and replace drops anything already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
