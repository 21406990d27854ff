/*
 * Hosts the supplier work-form fragment from its layout and sets it up with a back control, an
 * offset and a task filter taken from the launch extras. Activity results are passed on to that
 * fragment.
 */
package com.lorlaren.common_code.pages.simple;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.supplier.TabWorkFormSupplierFragment;

public class MainEasySupplierWorkFormActivity extends AppBaseActivity {

    TabWorkFormSupplierFragment fragment;
    private int task_status;
    private int task_user_type;

   /**
    * Adds FLAG_ACTIVITY_NEW_TASK so it can be started from a non-activity context; with no extras,
    * onCreate uses task_status 1 and task_user_type 0.
    */
   public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainEasySupplierWorkFormActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int task_status, int task_user_type) {
        Intent intent = new Intent(context, MainEasySupplierWorkFormActivity.class);
        intent.putExtra("task_status", task_status);
        intent.putExtra("task_user_type", task_user_type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_easy_work);

        Intent intent = getIntent();

        if (intent != null) {
            // The defaults 1 and 0 apply whenever the matching extra is missing.
            task_status = intent.getIntExtra("task_status", 1);
            task_user_type = intent.getIntExtra("task_user_type", 0);
        }
        fragment = (TabWorkFormSupplierFragment) getSupportFragmentManager().findFragmentById(R.id.fragment1);

        fragment.setBackVisable();
        fragment.setOffsetY();
        fragment.setFilter(task_status, task_user_type);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results reaching this activity are forwarded to the hosted fragment, which then handles
        // them with the same request and result codes.
        fragment.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public String getPageId() {
        return null;
    }
}
