/*
 * Shows a customer's file archive by placing a DecorationFileListFragment under a titled header.
 * The launcher passes the customer as a JSON string; its project id and customer id become the
 * fragment's site_id and csr_customer_id arguments. Activity results are passed on to the
 * fragment. Both the header arrow and the system back key go through onBackPressed, which asks for
 * confirmation while the fragment reports an upload in progress.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.site.decoratefile.DecorationFileListFragment;
import com.lorlaren.common_code.utils.AppEventsUtil;

/**
 * 文件档案 of a customer: hosts DecorationFileListFragment for the customer (and its site, if any)
 * given as CustomerInfo JSON; leaving while a file is uploading asks first.
 */
public class ArchivesFileListActivity extends AppBaseActivity {

    /**
     * Kept so that activity results and the back check can reach the fragment after it is
     * committed.
     */
    private DecorationFileListFragment fragment;

    public static void startActivity(Context context, String customerInfo) {
        Intent intent = new Intent(context, ArchivesFileListActivity.class);
        intent.putExtra("customer_info", customerInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initView();
    }

    private void initView() {
        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("文件档案");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onBackPressed rather than finish, so the arrow gets the same upload check
                // as the back key.
                onBackPressed();
            }
        });
        CustomerInfo customerInfo = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("customer_info"), CustomerInfo.class);
        Bundle bundle = new Bundle();
        // When parsing yields null, the bundle stays empty and the fragment gets neither id.
        if (customerInfo != null) {
            bundle.putString("site_id", customerInfo.getProject_id());
            bundle.putString("csr_customer_id", customerInfo.getCsr_customer_id());
        }
        fragment = new DecorationFileListFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to the fragment unchanged, after the activity's own
        // handling.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // An upload status of 1 means a file is still uploading.
        if (fragment.getUploadStatus() == 1) {
            new AlertDialogUtil.AlertDialogBuilder().setContent("文件正在上传中，确定退出吗？").showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                @Override
                public void onRightButtonClickListener() {
                    // Only the right button leaves. The left button's handler is empty, so the
                    // screen stays open.
                    finish();
                }

                @Override
                public void onLeftButtonClickListener() {
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public String getPageId() {
        return AppEventsUtil.PAGE_CRM_CLIENT_ALL_FILE;
    }
}
