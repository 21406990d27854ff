/*
 * Opens one case's detail by putting its id in the intent as case_id and showing a single
 * CaseDetailFragment in the container, attached at once with commitNow. The screen gives no page
 * id of its own.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 案例详情: hosts CaseDetailFragment, which reads "case_id" from this activity's intent.
 */
public class CaseDetailActivity extends AppBaseActivity {

    public static void startActivity(Context context, String case_id) {
        Intent intent = new Intent(context, CaseDetailActivity.class);
        intent.putExtra("case_id", case_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // Using replace rather than add keeps a restored fragment from stacking under the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CaseDetailFragment()).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
