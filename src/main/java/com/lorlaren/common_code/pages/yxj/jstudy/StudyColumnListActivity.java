/*
 * Starts the column list with an order and a category stored under the fragment's own key
 * constants. On create it passes the whole extras bundle on as the fragment's arguments, inside
 * the shared frame layout.
 */
package com.lorlaren.common_code.pages.yxj.jstudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 学习 column list: hosts StudyColumnListFragment with the order ("0" latest, "1" video, "2"
 * recommended) and the category id ("0" for all).
 */
public class StudyColumnListActivity extends AppBaseActivity {

    public static void startActivity(Context context, String eduOrder, String eduCategory) {
        Intent intent = new Intent(context, StudyColumnListActivity.class);
        // Because the keys come from StudyColumnListFragment, the sender and the reader cannot
        // drift apart if a key is renamed.
        intent.putExtra(StudyColumnListFragment.EDU_ORDER, eduOrder);
        intent.putExtra(StudyColumnListFragment.EDU_CATEGORY, eduCategory);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        StudyColumnListFragment fragment = new StudyColumnListFragment();
        // The Intent's extras travel as the fragment's arguments. Any other extra put on the
        // Intent reaches the fragment too.
        fragment.setArguments(getIntent().getExtras());
        // commitNow attaches the fragment synchronously, before onCreate finishes.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
