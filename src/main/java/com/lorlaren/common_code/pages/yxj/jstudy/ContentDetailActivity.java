/*
 * Opens a single content page by putting link_id and title into the Intent. In onCreate it hands
 * those extras unchanged to a fragment placed in the frame layout's container.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * One knowledge article or video: hosts ContentDetailFragment with its id and title.
 */
public class ContentDetailActivity extends AppBaseActivity {

    public static void startActivity(Context context, String link_id, String title) {
        Intent intent = new Intent(context, ContentDetailActivity.class);
        // The fragment receives these extras as its arguments, so these key strings are the
        // contract between the two classes.
        intent.putExtra("link_id", link_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        ContentDetailFragment fragment = new ContentDetailFragment();
        // If the activity is started without extras, getExtras returns null and the fragment gets
        // no arguments.
        fragment.setArguments(getIntent().getExtras());
        // commitNow runs synchronously, so the fragment is attached before onCreate returns.
        // replace also removes any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
