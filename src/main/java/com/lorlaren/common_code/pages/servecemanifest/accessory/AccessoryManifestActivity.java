/*
 * Shows the accessory material list for one customer. startActivity puts the customer id into the
 * intent, onCreate builds the header, and initView hands that id to an AccessoryManifestFragment
 * placed in the container. It then requests the customer's info and shows it as the header
 * subtitle.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.databinding.ActivityAccessoryManifestLayoutBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.utils.HeadViewUtil;

public class AccessoryManifestActivity extends AppBaseActivity {
    ActivityAccessoryManifestLayoutBinding binding;
    /**
     * 当前客户customerId
     */
    private String csrCustomerId;

    /**
     * The extra key here must match the key read in initView, or the fragment and the request get
     * a null id.
     */
    public static void startActivity(Context mContext, String customerId){
        Intent intent = new Intent(mContext,AccessoryManifestActivity.class);
        intent.putExtra("csr_customer_id",customerId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before getCustomerInfo, because its callback writes to
        // binding.headView.
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        initHead();
        initView();
    }

    private int getLayoutId() {
        return R.layout.activity_accessory_manifest_layout;
    }

    private void initHead(){
        HeadView headView = findViewById(R.id.head_view);
        headView.setBackgroundColor(getResources().getColor(R.color.white));
        headView.setTitle("辅材清单");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        csrCustomerId = getIntent().getStringExtra("csr_customer_id");
        Fragment fragment = AccessoryManifestFragment.getInstance(csrCustomerId);
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitNow();
        getCustomerInfo();
    }

    public void getCustomerInfo(){
        RequestParams params = new RequestParams();
        // The id comes from the intent extra and is null if the caller left the extra out.
        params.put("id", csrCustomerId);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> baseResponse) {
                // Runs when the response arrives and sets the subtitle from the returned data; the
                // third argument is passed as null.
                HeadViewUtil.setSubtitleCustomerInfo(binding.headView,baseResponse.getData(),null);
            }
        });
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
