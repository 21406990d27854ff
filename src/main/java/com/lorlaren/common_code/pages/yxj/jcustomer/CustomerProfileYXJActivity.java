/*
 * Opens a customer's profile. The clue id goes into the intent as clue_id, and the whole extras
 * bundle becomes the arguments of a single CustomerProfileYXJFragment, so the fragment finds the
 * id under that same key.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * A customer's profile: hosts CustomerProfileYXJFragment, which draws its own header, with the
 * customer (clue) id.
 */
public class CustomerProfileYXJActivity extends AppBaseActivity {

    public static void startActivity(Context context, String clue_id) {
        Intent intent = new Intent(context, CustomerProfileYXJActivity.class);
        intent.putExtra("clue_id", clue_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        CustomerProfileYXJFragment fragment = new CustomerProfileYXJFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment before onCreate returns, and replace swaps out a
        // fragment restored after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
