/*
 * Hosts ApprovalProcessSiteListFragment under a titled header and passes the launch extras
 * link_id, type and biz_subtype to it as arguments. The activity stays registered on the default
 * EventBus from before super.onCreate until onDestroy. It closes itself when an
 * ApprovalNotifyProcessListEvent is posted.
 */
package com.lorlaren.common_code.pages.approval;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.callback.ApprovalNotifyProcessListEvent;
import com.lorlaren.common_code.pages.AppBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalSelectSiteListActivity extends AppBaseActivity{

    HeadView headView;


    /**
     * The three overloads differ only in which extras they set. The overload without arguments
     * sets none, so the fragment gets no link_id, type or biz_subtype.
     */
    public static void startActivity(Context context, String link_id, String type) {
        Intent intent = new Intent(context, ApprovalSelectSiteListActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context ) {
        context.startActivity(new Intent(context, ApprovalSelectSiteListActivity.class));
    }

    public static void startActivity(Context context, String link_id, String type,String biz_subtype) {
        Intent intent = new Intent(context, ApprovalSelectSiteListActivity.class);
        intent.putExtra("link_id", link_id);
        intent.putExtra("type", type);
        intent.putExtra("biz_subtype", biz_subtype);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate means the subscriber is active before the fragment is
        // created in initView.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initHead();
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initHead() {
        headView = findViewById(R.id.head_view);
        headView.setTitle("选择审批流程");
        headView.setTitleColor(R.color.wj_color_text_deep);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private int getLayoutId() {
        return R.layout.activity_approval_cash_back_site_list;
    }

    /**
     * The fragment receives the intent's own extras bundle, and the puts rewrite keys it already
     * holds with the same values. When the intent has no extras, the bundle is null, no put runs,
     * and the fragment gets null arguments. commitNow attaches the fragment synchronously, before
     * onCreate returns.
     */
    private void initView() {
        Bundle extras = getIntent().getExtras();
        if (getIntent().getStringExtra("link_id") != null) {
            extras.putString("link_id", getIntent().getStringExtra("link_id"));
        }
        if (getIntent().getStringExtra("type") != null) {
            extras.putString("type", getIntent().getStringExtra("type"));
        }
        if (getIntent().getStringExtra("biz_subtype") != null) {
            extras.putString("biz_subtype", getIntent().getStringExtra("biz_subtype"));
        }
        ApprovalProcessSiteListFragment listFragment = new ApprovalProcessSiteListFragment();
        listFragment.setArguments(extras);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, listFragment).commitNow();
    }


    /**
     * Any ApprovalNotifyProcessListEvent posted while this activity is registered closes it. By
     * EventBus default, the event is delivered on the thread that posts it.
     */
    @Subscribe
    public void operateSuccess(ApprovalNotifyProcessListEvent event) {
        finish();
    }


    @Override
    public String getPageId() {
        return null;
    }
}
