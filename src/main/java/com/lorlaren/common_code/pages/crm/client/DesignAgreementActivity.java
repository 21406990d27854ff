/*
 * Shows customer information read-only. A JSON list of CustomerFormBean passed through the intent
 * is parsed, and FormClueViewTools turns each entry into a view, which is appended to a container
 * in list order. A missing or empty extra, or a null parse result, leaves the container empty.
 */
package com.lorlaren.common_code.pages.crm.client;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.CustomerFormBean;
import com.lorlaren.common_code.databinding.ActivityDesignAgreementBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.widget.form_clue.FormClueViewTools;

import java.util.List;

/**
 * des : 设计协议（展示客户信息）
 */
public class DesignAgreementActivity extends AppBaseVMActivity<ActivityDesignAgreementBinding, DesignAgreementViewModel> {

    /**
     * The caller passes the list already serialized as a JSON string, under the key that
     * initParams reads.
     */
    public static void startActivity(Context context, String customerFormListStr) {
        Intent intent = new Intent(context, DesignAgreementActivity.class);
        intent.putExtra("customerFormListStr", customerFormListStr);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_design_agreement;
    }

    @Override
    protected void initView() {
        initParams();
        initHead();
    }

    private void initParams() {
        FormClueViewTools formClueViewTools = new FormClueViewTools(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("customerFormListStr"))) {
                // The extra is read a second time for parsing; a null result is guarded below.
                List<CustomerFormBean> customerInfoLists = JsonConverter.parseListFromJsonString(intent.getStringExtra("customerFormListStr"), CustomerFormBean.class);
                if (customerInfoLists != null) {
                    for (CustomerFormBean formBean : customerInfoLists) {
                        View formContentView = formClueViewTools.getFormContentView(formBean);
                        // Entries for which FormClueViewTools returns no view are skipped, so the
                        // container may hold fewer views than there are entries.
                        if (formContentView != null) {
                            binding.llCustomerInfoContainer.addView(formContentView);
                        }
                    }
                }
            }
        }

    }

    private void initHead() {
        binding.headView.setTitle("设计协议");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * No LiveData is observed; the page is built once in initView.
     */
    @Override
    protected void initViewObservable() {

    }
}
