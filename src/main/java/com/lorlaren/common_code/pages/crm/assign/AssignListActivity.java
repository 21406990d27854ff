/*
 * Opens a screen whose only content is an AssignListPagerFragment. Either startActivity builds the
 * intent, and the second one also adds the currentType string; onCreate then inflates the frame
 * layout and places the fragment in its container.
 */
package com.lorlaren.common_code.pages.crm.assign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts AssignListPagerFragment; the optional "currentType" extra is the index of the tab it opens on.
 */
public class AssignListActivity extends AppBaseActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AssignListActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String currentType) {
        Intent intent = new Intent(context, AssignListActivity.class);
        intent.putExtra("currentType", currentType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        AssignListPagerFragment fragment = new AssignListPagerFragment();
        // Without extras, as after the one-argument startActivity, getExtras returns null and the
        // fragment gets no arguments.
        fragment.setArguments(getIntent().getExtras());
        // commitNow applies the replace at once, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
