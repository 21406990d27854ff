/*
 * Opens the supplier page so it can return a result. The static launcher starts it from the given
 * activity with REQUEST_CODE, and onCreate puts a new RelatedSuppliersFragment, with the intent's
 * extras as arguments, into the frame container.
 */
package com.lorlaren.common_code.pages.site;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;

/**
 * 关联供应商: hosts RelatedSuppliersFragment; the chosen supplier goes back to the caller through
 * OnRelatedSupplierEvent.
 */
public class RelatedSuppliersActivity extends AppBaseActivity {

    /**
     * Callers match this in onActivityResult to recognise a return from this page, so it must
     * differ from their other request codes.
     */
    public static final int REQUEST_CODE = 0x52;

    public static void startActivityForResult(Activity activity) {
        Intent intent = new Intent(activity, RelatedSuppliersActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        RelatedSuppliersFragment fragment = new RelatedSuppliersFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public String getPageId() {
        return null;
    }
}
