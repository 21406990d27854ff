/*
 * Opens the clue-entry form full screen: startActivity packs the success-page kind and a starting
 * keyword into the Intent, and onCreate hands those extras unchanged to a new ClueEntryFragment as
 * its arguments.
 */
package com.lorlaren.common_code.pages.crm.client.clue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * Hosts ClueEntryFragment: the kind of entry (which success page follows) and the name or phone
 * already typed by the caller, if any.
 */
public class ClueEntryActivity extends AppBaseActivity {

    /**
     * A null keyword still works, because the fragment reads it with getString and a default,
     * which turns it into an empty string.
     */
    public static void startActivity(Context context, CRMSuccessActivity.PageType pageType, String keyword) {
        Intent intent = new Intent(context, ClueEntryActivity.class);
        intent.putExtra(ClueEntryFragment.PAGE_TYPE, pageType);
        intent.putExtra(ClueEntryFragment.KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        ClueEntryFragment fragment = new ClueEntryFragment();
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment before onCreate returns, and replace leaves one fragment
        // in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
