/*
 * Shows the supplier list of one site as a single page with a titled header and a back button. The
 * site id and optional name come from intent extras, and the id is handed to a SupplierFragment
 * placed in the container view. Activity results are passed on to that fragment.
 */
package com.lorlaren.common_code.pages.site.serviceteam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.HeadViewUtil;

public class SiteSupplierActivity extends AppBaseActivity {

    private String siteId;
    private String siteName;
    private SupplierFragment fragment;

    public static void startActivity(Context context, String siteId,String siteName) {
        Intent intent = new Intent(context, SiteSupplierActivity.class);
        intent.putExtra("site_id", siteId);
        intent.putExtra("site_name", siteName);
        context.startActivity(intent);
    }

    /** siteName为空跳转*/
    public static void startActivity(Context context, String siteId) {
        // With no "site_name" extra, getStringExtra returns null, so siteName reaches the header
        // subtitle as null.
        Intent intent = new Intent(context, SiteSupplierActivity.class);
        intent.putExtra("site_id", siteId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_supplier);
        initParams();
        initViews();
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            siteId = intent.getStringExtra("site_id");
            siteName = intent.getStringExtra("site_name");
        }
    }

    private void initViews() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("供应商");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The id is the only argument; SupplierFragment sends it as the project id of its request.
        fragment = new SupplierFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        fragment.setArguments(args);
        HeadViewUtil.setSubtitleCustomerInfo(headView,siteName,"","",null);
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, and commitNow attaches the new one before onCreate returns, so the field
        // always refers to the fragment shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
