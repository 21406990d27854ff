/*
 * Hosts the client management list fragment in a single container, passing the launching intent's
 * extras on as the fragment's arguments. startActivity builds the launch intent, and onCreate sets
 * the frame layout before initView attaches the fragment.
 */
package com.lorlaren.common_code.pages.clientmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

public class ClientManageListActivity extends AppBaseActivity {
    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, ClientManageListActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 首次加载调用，创建页面
     *
     * @param savedInstanceState 保存的页面状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        Bundle extras = getIntent().getExtras();
        ClientManageListFragment fragment = new ClientManageListFragment();
        fragment.setArguments(extras);
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment
        ).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
