/*
 * Shows two tabbed lists for one site, a service team and its suppliers, in a ViewPager kept in
 * step with a RadioGroup. startActivity puts the site id and name into the intent, and onCreate
 * reads them before building any views, because the fragment arguments and the header subtitle
 * depend on them. Any fragments restored by the FragmentManager replace the newly built ones, so
 * the adapter and the fields point at the instances the system already attached. Activity results
 * are forwarded only to the service-team page.
 */
package com.lorlaren.common_code.pages.site.serviceteam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.HeadViewUtil;

public class ServiceTeamActivity extends AppBaseActivity {

    private ViewPager vpContainer;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private RadioGroup rgTab;

    private ServiceTeamFragment serviceTeamFragment;
    private Fragment[] fragments;

    private String siteId;
    private String siteName;

    /**
     * The extra keys "site_id" and "site_name" must match the ones initParam reads back.
     */
    public static void startActivity(Context context, String siteId, String siteName) {
        Intent intent = new Intent(context, ServiceTeamActivity.class);
        intent.putExtra("site_id", siteId);
        intent.putExtra("site_name", siteName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_team);
        // Must run before initViews; if the extras are missing, siteId and siteName stay null and
        // are passed on as null.
        initParam();
        initViews();
    }

    @Override
    public String getPageId() {
        return null;
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            siteId = intent.getStringExtra("site_id");
            siteName = intent.getStringExtra("site_name");
        }
    }

    private void initHeadView() {
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("服务团队");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HeadViewUtil.setSubtitleCustomerInfo(headView,siteName,"","",null);
    }

    private void initViews() {
        initHeadView();

        vpContainer = findViewById(R.id.vp_container);
        rgTab = findViewById(R.id.rg_tab);

        // Both fragments share one Bundle that holds only the site id.
        serviceTeamFragment = new ServiceTeamFragment();
        SupplierFragment supplierFragment = new SupplierFragment();
        Bundle args = new Bundle();
        args.putString("site_id", siteId);
        serviceTeamFragment.setArguments(args);
        supplierFragment.setArguments(args);
        // After recreation the FragmentManager already holds the earlier fragments; taking them
        // over means setEventType and onActivityResult reach the instance that is actually on
        // screen, not an unattached new one.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof ServiceTeamFragment) {
                serviceTeamFragment = (ServiceTeamFragment) restored;
            } else if (restored instanceof SupplierFragment) {
                supplierFragment = (SupplierFragment) restored;
            }
        }

        // Applied after the restore loop so that a restored fragment gets the value as well.
        serviceTeamFragment.setEventType("2");
        // Array order fixes the page positions, 0 for the service team and 1 for suppliers, which
        // the rb_1 and rb_2 mapping below relies on.
        fragments = new Fragment[]{serviceTeamFragment, supplierFragment};
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };

        vpContainer.setAdapter(fragmentPagerAdapter);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the RadioGroup child at the same index as the page, so the children must
                // be ordered like the pages. The resulting check event calls setCurrentItem with
                // the page already shown.
                rgTab.check(rgTab.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_1 or rb_2 leaves the page unchanged.
                if (checkedId == R.id.rb_1) {
                    vpContainer.setCurrentItem(0);
                } else if (checkedId == R.id.rb_2) {
                    vpContainer.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the service-team fragment gets the result; the supplier page does not.
        serviceTeamFragment.onActivityResult(requestCode,resultCode,data);
    }
}
