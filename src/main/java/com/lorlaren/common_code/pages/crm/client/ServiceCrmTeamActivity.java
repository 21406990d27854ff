/*
 * Hosts a ServiceCrmTeamFragment that shows a service team, either for a customer (pageType "1")
 * or for a site (pageType "2"). Each startActivity overload packs pageType with either a customer
 * object as JSON (CustomerInfo or CustomerBean) or a site name with an optional csr_customer_id.
 * initParams unpacks these extras into fields, and initViews then uses those fields to build the
 * fragment's arguments and the header subtitle, so initParams must run first. Activity results are
 * passed on to the fragment.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerBean;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.site.serviceteam.ServiceCrmTeamFragment;
import com.lorlaren.common_code.utils.HeadViewUtil;

/**
 * 服务团队页面
 */
public class ServiceCrmTeamActivity extends AppBaseActivity {

    private ServiceCrmTeamFragment fragment;

    private CustomerInfo customerInfo;

    /**
     * This holds the id handed to the fragment. It comes from whichever customer object was
     * passed, and site mode replaces it.
     */
    private String csrCustomerId;

    private String customerName;

    private String buildName;

    private boolean isAssigned;

    private CustomerBean customerSignBean;

    private String pageType = "";//1 客户  2 工地

    private String siteName;//工地名称

    /**
     * 启动方式
     */
    public static void startActivity(Context context, CustomerInfo customerInfo, boolean isAssigned, String pageType) {
        Intent intent = new Intent(context, ServiceCrmTeamActivity.class);
        intent.putExtra("customerInfo", JsonConverter.toJsonString(customerInfo));
        intent.putExtra("isAssigned", isAssigned);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    /**
     * 启动方式
     */
    public static void startActivity(Context context, String siteName, String pageType) {
        Intent intent = new Intent(context, ServiceCrmTeamActivity.class);
        intent.putExtra("site_name", siteName);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    /**
     * 启动方式
     */
    public static void startActivity(Context context, String siteName, String csrCustomerId, String pageType) {
        Intent intent = new Intent(context, ServiceCrmTeamActivity.class);
        intent.putExtra("site_name", siteName);
        intent.putExtra("csr_customer_id", csrCustomerId);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    /**
     * 启动方式
     */
    public static void startActivity(Context context, CustomerBean customerSignBean, boolean isAssigned, String pageType) {
        Intent intent = new Intent(context, ServiceCrmTeamActivity.class);
        intent.putExtra("customerSignBean", JsonConverter.toJsonString(customerSignBean));
        intent.putExtra("isAssigned", isAssigned);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_crm_team);
        initParams();
        initViews();

    }

    /**
     * When both customer extras are present, customerSignBean is parsed second, so its id, name
     * and build name win. Empty fields become "" instead of null, and isAssigned defaults to
     * false.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("customerInfo"))) {
                customerInfo = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("customerInfo"), CustomerInfo.class);
                if (customerInfo != null) {
                    csrCustomerId = !TextUtils.isEmpty(customerInfo.getCsr_customer_id()) ? customerInfo.getCsr_customer_id() : "";
                    customerName = !TextUtils.isEmpty(customerInfo.getName()) ? customerInfo.getName() : "";
                    buildName = !TextUtils.isEmpty(customerInfo.getBuild_name()) ? customerInfo.getBuild_name() : "";
                }
            }

            if (!TextUtils.isEmpty(intent.getStringExtra("customerSignBean"))) {
                customerSignBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("customerSignBean"), CustomerBean.class);
                if (customerSignBean != null) {
                    csrCustomerId = !TextUtils.isEmpty(customerSignBean.getCsr_customer_id()) ? customerSignBean.getCsr_customer_id() : "";
                    customerName = !TextUtils.isEmpty(customerSignBean.getName()) ? customerSignBean.getName() : "";
                    buildName = !TextUtils.isEmpty(customerSignBean.getBuild_name()) ? customerSignBean.getBuild_name() : "";
                }
            }

            isAssigned = intent.getBooleanExtra("isAssigned", false);

            pageType = intent.getStringExtra("pageType");
            // In site mode the id comes from the "csr_customer_id" extra, overriding any customer
            // object. It is null when the two-argument site overload was used, because that
            // overload never puts this extra.
            if ("2".equals(pageType)) {//siteName
                csrCustomerId = intent.getStringExtra("csr_customer_id");
            }
            siteName = intent.getStringExtra("site_name");
        }
    }


    private void initViews() {

        HeadView headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("服务团队");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // When pageType is neither "1" nor "2", the fragment is still attached, but with no
        // arguments or event type.
        fragment = new ServiceCrmTeamFragment();

        // In customer mode the fragment gets event type "1", the customer id and isAssigned. The
        // subtitle comes from customerInfo, or from the bean's getCsrClient() when only the bean
        // was passed.
        if ("1".equals(pageType)) {
            Bundle mBundle = new Bundle();
            fragment.setEventType("1");
            mBundle.putString("csr_customer_id", csrCustomerId);
            mBundle.putBoolean("isAssigned", isAssigned);
            fragment.setArguments(mBundle);
            if (customerInfo != null) {
                HeadViewUtil.setSubtitleCustomerInfo(headView, customerInfo, null);
            } else if (customerSignBean != null) {
                HeadViewUtil.setSubtitleCustomerInfo(headView, customerSignBean.getCsrClient(), null);
            }

        } else if ("2".equals(pageType)) {
            // In site mode only the customer id is passed, and the subtitle shows just the site
            // name.
            Bundle mBundle = new Bundle();
            fragment.setEventType("2");
            mBundle.putString("csr_customer_id", csrCustomerId);
            fragment.setArguments(mBundle);

            HeadViewUtil.setSubtitleCustomerInfo(headView, siteName, "", "", null);
        }

        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment is assigned in initViews during onCreate, so it is set by the time any result
        // arrives and can receive the result directly.
        fragment.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * This page reports no page id.
     */
    @Override
    public String getPageId() {
        return null;
    }
}
