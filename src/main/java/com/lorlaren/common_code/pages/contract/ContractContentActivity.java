/*
 * Shows the fill-in fields of a contract template and saves what the user enters. startActivity
 * puts four ids into the intent, initParams reads them back, and initViews wires the header and
 * posts the component fetch. getContactFileComponentList loads the template's components and
 * previously saved form_fields JSON. It copies saved values onto components with matching keys and
 * adds one ContractFormText row per component to llContractContent. If there are no components it
 * shows an empty view instead. doContactContentFieldSave gathers the rows' key/content pairs,
 * sends them with the ids and user id, and on success opens ContractFileDisplayActivity and closes
 * this screen.
 */
package com.lorlaren.common_code.pages.contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ContactFileComponent;
import com.lorlaren.common_code.bean.params.ContractContentFieldSaveParam;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

public class ContractContentActivity extends AppBaseActivity {
    private HeadView headView;
    private LinearLayout llContractContent;
    private LinearLayout layoutEmptyViewContract;
    private String olca_id;
    private String csr_customer_id;
    private String file_temp_id;
    private String fileTempName;
    private RequestParams params;
    /**
     * Set by the fetch. The save uses it to decide whether the form rows exist; when it is null or
     * empty, no form_fields are sent.
     */
    private List<ContactFileComponent.ComponentsBean> componentLists;

    public static void startActivity(Context context, String olca_id, String csr_customer_id, String file_temp_id, String fileTempName) {
        Intent intent = new Intent(context, ContractContentActivity.class);
        intent.putExtra("olca_id", olca_id);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("file_temp_id", file_temp_id);
        intent.putExtra("fileTempName", fileTempName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_content);
        initParams();
        initViews();
    }

    private void initParams() {
        params = new RequestParams();
        params.put("page", "1");
        params.put("page_size", Constants.PAGE_SIZE);

        Intent intent = getIntent();
        if (intent != null) {
            olca_id = intent.getStringExtra("olca_id");
            csr_customer_id = intent.getStringExtra("csr_customer_id");
            file_temp_id = intent.getStringExtra("file_temp_id");
            fileTempName = intent.getStringExtra("fileTempName");
        }
    }

    private void setHeaderView() {
        headView = (HeadView) findViewById(R.id.head_view);
        headView.setTitle("合同内容");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setRightText("完成", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                doContactContentFieldSave();
            }
        });
    }

    private void initViews() {
        setHeaderView();

        llContractContent = (LinearLayout) findViewById(R.id.ll_contract_content);
        // Posting defers the fetch until initViews has finished, so the empty view inflated below
        // already exists if the response turns out to have no components.
        llContractContent.post(new Runnable() {
            @Override
            public void run() {
                getContactFileComponentList();
            }
        });
        layoutEmptyViewContract = (LinearLayout) LinearLayout.inflate(this, R.layout.layout_empty_view_contract, null);
        // MATCH_PARENT with weight 1 lets the empty view take the remaining space of
        // llContractContent when it is added there.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutEmptyViewContract.setLayoutParams(layoutParams);
        layoutEmptyViewContract.findViewById(R.id.wjbb_add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doContactContentFieldSave();
            }
        });
    }

    /**
     * 获取合同内容
     */
    private void getContactFileComponentList() {
        // The loading dialog is dismissed in both onCompleted and onError, so it closes whether or
        // not the request succeeds.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);

        RequestParams params = new RequestParams();
        params.put("olca_id", olca_id);
        params.put("file_temp_id", file_temp_id);
        // String concatenation sends the text "null" when no customer id was passed in the intent.
        params.put("csr_customer_id", csr_customer_id + "");
        GeneralServiceBiz.getInstance(this).getContactFileComponentList(params, new Observer<BaseResponse<ContactFileComponent>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<ContactFileComponent> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    componentLists = result.getData().getComponents();
                    if (componentLists != null && componentLists.size() > 0) {
                        // If parsing yields no object, an empty one is used, so no key matches and
                        // the components keep the values they arrived with.
                        JSONObject jsonObject = JSONObject.parseObject(result.getData().getForm_fields());
                        if (jsonObject == null) {
                            jsonObject = new JSONObject();
                        }
                        Set<String> keys = jsonObject.keySet();
                        // For each component, every saved key is checked, and a matching key
                        // copies the stored value as text. For example, form_fields {"amount":100}
                        // and a component keyed "amount" give that component the value "100". A
                        // stored JSON null becomes the text "null" through String.valueOf.
                        for (ContactFileComponent.ComponentsBean bean : componentLists) {
                            Iterator<String> iterator = keys.iterator();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                if (bean.getKey().equals(key)) {
                                    bean.setValue(String.valueOf(jsonObject.get(key)));
                                }
                            }
                            View formView = getFormContentView(bean);
                            if (formView != null) {
                                llContractContent.addView(formView);
                            }
                        }
                    } else {
                        // With nothing to fill in, the header's right text is hidden. The empty
                        // view's own button still calls doContactContentFieldSave.
                        headView.setRightTextBgGone();
                        llContractContent.addView(layoutEmptyViewContract);
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(ContractContentActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {

                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });
    }

    private void doContactContentFieldSave() {
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        ContractContentFieldSaveParam params = new ContractContentFieldSaveParam();
        // This check also guarantees the cast below: when components exist, every child was added
        // as a ContractFormText, while the empty view is only added when there are none.
        if (componentLists != null && componentLists.size() > 0) {
            Map<String, String> jsonParams = new HashMap<>();
            for (int i = 0, n = llContractContent.getChildCount(); i < n; i++) {
                ContractFormText formText = (ContractFormText) llContractContent.getChildAt(i);
                String key = formText.getKey();
                String content = formText.getContent();
                // Rows with an empty key or empty content are dropped. For example, amount=100 and
                // note="" send only {"amount":"100"}.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(content)) {
                    jsonParams.put(key, content);
                }
            }
            params.setForm_fields(JsonConverter.toJsonString(jsonParams));
        }
        // The customer id is sent as the business id.
        params.setBus_id(csr_customer_id);
        params.setFile_temp_id(file_temp_id);
        params.setOlca_id(olca_id);
        params.setUpdate_user_id(LoginUtil.getUserId(this));
        GeneralServiceBiz.getInstance(this).doContactContentFieldSave(params, new Observer<BaseResponse<String>>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<String> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    // The string data returned by the save is handed to the display screen
                    // together with the template name, and this screen closes so Back does not
                    // return to the form.
                    ContractFileDisplayActivity.openActivity(ContractContentActivity.this, olca_id, result.getData(), fileTempName, true);
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    LoginActivity.startActivityForceExit(ContractContentActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {

                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                }
            }
        });

    }


    /**
     * Wraps every component in a ContractFormText; doContactContentFieldSave depends on each row
     * in llContractContent being that type.
     */
    public View getFormContentView(ContactFileComponent.ComponentsBean bean) {
        View view = null;
        ContractFormText formText = new ContractFormText(this);
        formText.setFormData(bean);
        view = formText;
        return view;
    }

    @Override
    public String getPageId() {
        return null;
    }
}
