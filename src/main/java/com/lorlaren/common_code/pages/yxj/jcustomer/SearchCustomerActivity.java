/*
 * Hosts a customer search fragment. The fragment's type is chosen by APPCheckUtil.isXY(), which
 * decides between the XY and ZF factory arguments. The activity first copies page type, price
 * template id and title out of the launching intent, then builds the argument and asks
 * SearchCustomerFragmentFactory for the fragment. That fragment is installed synchronously into
 * the container. Activity results received here are passed on to it.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.manager.SearchCustomerFragmentFactory;
import com.lorlaren.common_code.utils.APPCheckUtil;
import com.lorlaren.common_code.utils.Constants;

public class SearchCustomerActivity extends AppBaseActivity {

    private Fragment fragment;
    private String pageType;
    private String priceTempId;
    private String title;

    @Override
    public String getPageId() {
        // This screen reports no page id.
        return null;
    }

    /**
     * This launcher adds no price_temp_id or title, so activityArguments reads both back as null.
     */
    public static void startActivity(Context context, String pageType) {
        Intent intent = new Intent(context, SearchCustomerActivity.class);
        intent.putExtra(Constants.PAGE_TYPE, pageType);
        context.startActivity(intent);
    }

    /**
     * The extra keys here must match the ones activityArguments reads. A mismatch leaves the
     * fields null without any error.
     */
    public static void startActivity(Context context, String pageType,String priceTempId,String title) {
        Intent intent = new Intent(context, SearchCustomerActivity.class);
        intent.putExtra(Constants.PAGE_TYPE, pageType);
        intent.putExtra("price_temp_id", priceTempId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        initViews();
    }

    private void initViews() {
        // This must run first. The factory arguments below are built from pageType and
        // priceTempId, which would otherwise still be null.
        activityArguments();
        if (APPCheckUtil.isXY()) {
            fragment = getFragment(new SearchCustomerFragmentFactory.XYArgument(pageType,priceTempId));
        } else {
            fragment = getFragment(new SearchCustomerFragmentFactory.ZFArgument(pageType,priceTempId));
        }
        // commitNow attaches the fragment before onCreate returns, so the fragment field refers to
        // the attached fragment from then on.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitNow();
    }


    private Fragment getFragment(SearchCustomerFragmentFactory.Argument argument) {
        return SearchCustomerFragmentFactory.getFragment(argument);
    }

    private void activityArguments() {
        Intent intent = getIntent();
        // With no intent, all three fields stay null, and nulls are passed to the factory
        // argument.
        if (intent != null) {
            pageType = intent.getStringExtra(Constants.PAGE_TYPE);
            priceTempId = intent.getStringExtra("price_temp_id");
            title = intent.getStringExtra("title");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment is assigned in onCreate through initViews, so it is non-null by the time
        // results arrive. Forwarding lets the hosted fragment handle results that come back to the
        // activity.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
