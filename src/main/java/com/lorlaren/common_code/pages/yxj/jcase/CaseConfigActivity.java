/*
 * Shows one case's configuration as two swipeable pages whose tab buttons and pager stay in step,
 * and lets the user carry the case's price template on to picking a customer. The caller's three
 * extras go to different places: BILL_ID becomes the argument of both pages, while title heads the
 * screen and goes on with price_temp_id to the customer search. The radio group and the ViewPager
 * each drive the other through listeners. The pages are built once in onCreate and handed out by
 * index.
 */
package com.lorlaren.common_code.pages.yxj.jcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.SearchCustomerActivity;
import com.lorlaren.common_code.widget.WJBlueButton;

/**
 * A case's configuration: two tabs over the case's bill, the configuration explained
 * (ConfigExplainFragment) and the core configuration (CoreConfigFragment), and a button that
 * quotes this configuration for a customer.
 */
public class CaseConfigActivity extends AppBaseActivity {

    /**
     * onCreate reads these extras back under these exact keys, so a key renamed here must be
     * renamed there too.
     */
    public static void startActivity(Context context, String bill_id, String price_temp_id, String title) {
        Intent intent = new Intent(context, CaseConfigActivity.class);
        intent.putExtra("BILL_ID", bill_id);
        intent.putExtra("price_temp_id", price_temp_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_config);
        final String priceTempId = getIntent().getStringExtra("price_temp_id");
        final String title = getIntent().getStringExtra("title");

        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle(title);
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle bundle = new Bundle();
        // One Bundle object serves as the arguments of both pages, so both read the same BILL_ID.
        bundle.putString("BILL_ID", getIntent().getStringExtra("BILL_ID"));
        Fragment explainFragment = new ConfigExplainFragment();
        explainFragment.setArguments(bundle);
        Fragment coreFragment = new CoreConfigFragment();
        coreFragment.setArguments(bundle);
        // Index order is tab order: 0 is the explanation page behind rb_1, and 1 is the core page
        // behind rb_2.
        final Fragment[] fragments = {explainFragment, coreFragment};

        final RadioGroup rgTab = (RadioGroup) findViewById(R.id.rg_tab);
        ((RadioButton) findViewById(R.id.rb_1)).setText("配置说明");
        ((RadioButton) findViewById(R.id.rb_2)).setText("核心配置");
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping to a page checks its button, and that check fires the group listener,
                // which asks for the page already shown.
                rgTab.check(position == 0 ? R.id.rb_1 : R.id.rb_2);
            }
        });
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewPager.setCurrentItem(checkedId == R.id.rb_2 ? 1 : 0);
            }
        });
        // This runs after both listeners are set, so checking rb_1 also moves the pager to page 0.
        rgTab.check(R.id.rb_1);

        WJBlueButton wjBtn = (WJBlueButton) findViewById(R.id.wj_btn);
        wjBtn.setText("使用此配置报价");
        wjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the price template and the title travel on; the bill id stays with this
                // screen.
                SearchCustomerActivity.startActivity(CaseConfigActivity.this, "select_customer", priceTempId, title);
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
