/*
 * Hosts the message fragment declared in its layout and makes that fragment's back control
 * visible; startActivity is the launcher with no extras.
 */
package com.lorlaren.common_code.pages.simple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.message.TabMessageTypeFragment;

public class MainEasyMessageActivity extends AppBaseActivity {
    private TabMessageTypeFragment fragment;
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context,MainEasyMessageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_message);
       // The fragment is looked up only after setContentView, which inflates it from the layout,
       // and is cast to TabMessageTypeFragment before its back control is shown.
       fragment = (TabMessageTypeFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
       fragment.setBackVisable();
    }
    @Override
    public String getPageId() {
        return null;
    }
}
