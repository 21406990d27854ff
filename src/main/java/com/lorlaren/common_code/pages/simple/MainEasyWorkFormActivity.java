/*
 * Wraps a TabWorkformFragment from the activity_easy_work layout as its own screen and configures
 * it from intent extras. Four launch helpers set different sets of extras: none, a customer id, a
 * customer id plus object id and name, or a task status and user type. Only the first three add
 * FLAG_ACTIVITY_NEW_TASK, so they can be called from a non-activity context. onCreate reads every
 * extra; missing ints become 0 and missing strings become null. It then pushes them into the
 * fragment in a fixed order, and later activity results are forwarded to the fragment unchanged.
 */
package com.lorlaren.common_code.pages.simple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.workform.TabWorkformFragment;

/**
 * 责任跟进
 */
public class MainEasyWorkFormActivity extends AppBaseActivity {


    private String csrCustomerId;
    TabWorkformFragment fragment;
    private String objId;
    private String objName;


    /**
     * These are the filter values for the fragment; they stay 0 when a launch helper other than
     * the task one was used.
     */
    private int task_status;
    private int task_user_type;

    public static void startActivity(Context ctx) {
        Intent intent = new Intent(ctx, MainEasyWorkFormActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void startActivity(Context ctx, String csr_customer_id) {
        Intent intent = new Intent(ctx, MainEasyWorkFormActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("csr_customer_id", csr_customer_id);
        ctx.startActivity(intent);
    }

    public static void startActivity(Context ctx, String csr_customer_id, String objId, String objName) {
        Intent intent = new Intent(ctx, MainEasyWorkFormActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("objId", objId);
        intent.putExtra("objName", objName);
        ctx.startActivity(intent);
    }

    public static void startActivity(Context ctx, int task_status, int task_user_type) {
        Intent intent = new Intent(ctx, MainEasyWorkFormActivity.class);
        intent.putExtra("task_status", task_status);
        intent.putExtra("task_user_type", task_user_type);
        ctx.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_work);
        Intent extras = getIntent();
        if (extras != null) {
            task_status = extras.getIntExtra("task_status", 0);
            task_user_type = extras.getIntExtra("task_user_type", 0);
            csrCustomerId = extras.getStringExtra("csr_customer_id");
            objId = extras.getStringExtra("objId");
            objName = extras.getStringExtra("objName");
        }
        fragment = (TabWorkformFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);
        fragment.setBackVisable();
        fragment.setOffsetY();
        // setFilter runs on every launch, so a launch without task extras passes (0, 0).
        fragment.setFilter(task_status, task_user_type);
        // The object id and name are applied only under a non-empty customer id and only when both
        // are non-empty. For example, objId "5" with no csr_customer_id forwards neither value.
        if (!TextUtils.isEmpty(csrCustomerId)) {
            fragment.setCsrCustomerId(csrCustomerId);
            if (!TextUtils.isEmpty(objId) && !TextUtils.isEmpty(objName)) {
                fragment.setObjIdAdnName(objId, objName);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The base class handles the result first, then the fragment gets the same request code,
        // result code and data.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageId() {
        return null;
    }
}
