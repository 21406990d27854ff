/*
 * Lets the user edit a site owner's name, phone and gender, and bind, unbind or change the
 * customer linked to that site. The launching screen passes a site id and a JSON ServiceTeamBean;
 * the activity pre-fills the form from that bean's customer and asks GetSiteStatus for the project
 * details. Bind and change open BindCustomerActivity for a result. Once the user confirms,
 * customerModify sends the new link and updates the bean in place. Save sends the edited fields
 * through projectOwnerModify. The back paths compare the form with the bean to decide whether to
 * confirm leaving.
 */
package com.lorlaren.common_code.pages.site;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CustomerInfo;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.ServiceTeamBean;
import com.lorlaren.common_code.callback.OnUpdateListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.crm.client.clue.BindCustomerActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.BackDialogUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJEditRowView;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

public class EditOwnerActivity extends AppBaseActivity {

    private String projectId;
    /**
     * Holds the customer as last known to the server. customerModify replaces its customer after a
     * successful bind or unbind, so needAlertDialog and the bind/unbind button compare against the
     * current link rather than the launch-time data.
     */
    private ServiceTeamBean serviceTeamBean;
    private HeadView headView;

    private WJEditRowView wjName;
    private WJEditRowView wjPhone;

    private ImageView ivLinkCustomer;
    private TextView tvLinkCustomerInfo;
    private TextView tvBindAndUnbind;
    private TextView tvChangeBind;
    private RadioButton rb_1;
    private RadioButton rb_2;

    /**
     * Filled asynchronously by GetSiteStatus. It stays null until that callback runs, so a save
     * made before then sends an empty csr_customer_id.
     */
    private ProjectBase projectBase;

    /**
     * 1 : rb_1
     * 2 : rb_2
     * 0 ：未选择
     */
    private int gender;

    /**
     * The extra keys "site_id" and "serviceTeam" must match the ones initParam reads. The second
     * argument is a JSON string that initParam parses back into a ServiceTeamBean.
     */
    public static void startActivity(Context context, String projectId, String serivceTeamBean) {
        Intent intent = new Intent(context, EditOwnerActivity.class);

        intent.putExtra("site_id", projectId);
        intent.putExtra("serviceTeam", serivceTeamBean);

        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return "page_edit_owner_info";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_owner);

        // initParam must run first, because initViews reads serviceTeamBean to pre-fill the form
        // and choose the binding state.
        initParam();
        initViews();
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("site_id");
            // The bean comes from JSON. If parsing yields null, initViews falls back to an empty
            // form with gender 0 and the unbound layout.
            serviceTeamBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("serviceTeam"),
                    ServiceTeamBean.class);
        }
    }

    private void initHead() {

        headView = findViewById(R.id.head_view);
        headView.setTitle("编辑");

        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same unsaved-change check as onBackPressed, so the header arrow and the
                // system back key behave alike.
                if (needAlertDialog()) {
                    BackDialogUtil.alertDialog(EditOwnerActivity.this);
                } else {
                    finish();
                }
            }
        });

        headView.setRightText("保存", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                modifyOwnerInfo();
            }
        });
    }

    private void initViews() {
        initHead();

        wjName = findViewById(R.id.wj_name);
        wjPhone = findViewById(R.id.wj_phone);
        // The returned view is not kept, so this call has no effect on the fields below.
        findViewById(R.id.layout_bind_info_view);

        ivLinkCustomer = (ImageView) findViewById(R.id.iv_link_customer);
        tvLinkCustomerInfo = (TextView) findViewById(R.id.tv_link_customer_info);

        tvBindAndUnbind = findViewById(R.id.tv_bind_and_unbind);
        tvChangeBind = findViewById(R.id.tv_change_bind);
        RadioGroup rg_contanier = findViewById(R.id.rg_contanier);

        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);

        // Without a customer, the fields stay empty and gender keeps its default of 0.
        if (serviceTeamBean != null && serviceTeamBean.getCustomer() != null) {

            wjName.setEtInfoContent(serviceTeamBean.getCustomer().getCustomer_name());
            wjPhone.setEtInfoContent(serviceTeamBean.getCustomer().getCustomer_phone());
            gender = serviceTeamBean.getCustomer().getGender();
        }

        // Selection is shown only through the compound drawables; the RadioGroup itself is never
        // checked here. Any value other than 0 or 1 falls into the last branch, so a gender of 2
        // marks rb_2 as selected.
        if (gender == 0) {
            rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
            rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
        } else if (gender == 1) {
            rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
            rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
        } else {
            rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
            rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
        }

        // 绑定客户信息
        if (serviceTeamBean == null || serviceTeamBean.getCustomer() == null ||
                TextUtils.isEmpty(serviceTeamBean.getCustomer().getCustomer_id()) ||
                Integer.parseInt(serviceTeamBean.getCustomer().getCustomer_id()) == 0) {
            // Runs when there is no customer, or the customer id is empty, or the id parses to 0.
            // For example, the ids "0" and "00" both count as unbound. The unbound layout hides
            // the change button and leaves a single bind button.
            ivLinkCustomer.setImageResource(R.mipmap.ic_link_customer_bg_gray);
            tvLinkCustomerInfo.setText("未绑定用户");

            tvBindAndUnbind.setVisibility(View.VISIBLE);
            tvBindAndUnbind.setText("绑定用户");
            tvChangeBind.setVisibility(View.GONE);
        } else {
            // The bound label joins the customer name with the phone number as masked by
            // DataUtils.hidePhoneNum.
            ivLinkCustomer.setImageResource(R.mipmap.ic_link_customer_bg_blue);
            tvLinkCustomerInfo.setText("已绑定 " + serviceTeamBean.getCustomer().getCustomer_name() + " " +
                    DataUtils.hidePhoneNum(serviceTeamBean.getCustomer().getCustomer_phone()));

            tvBindAndUnbind.setVisibility(View.VISIBLE);
            tvBindAndUnbind.setText("解绑");

            tvChangeBind.setText("更换");
            tvChangeBind.setVisibility(View.VISIBLE);
        }

        // Keeps gender and the icons in step with the user's choice. Any other checked id leaves
        // both unchanged.
        rg_contanier.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_1) {
                    gender = 1;
                    rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                    rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                } else if (checkedId == R.id.rb_2) {
                    gender = 2;
                    rb_1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_unselected), null, null, null);
                    rb_2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_selected), null, null, null);
                }
            }
        });

        tvBindAndUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the unbound test used during setup. An unbound site opens the customer
                // picker with request code 18. A bound site asks for confirmation and then calls
                // customerModify with null, which means unbind.
                if (serviceTeamBean.getCustomer() == null || TextUtils.isEmpty(serviceTeamBean.getCustomer().getCustomer_id()) ||
                        Integer.parseInt(serviceTeamBean.getCustomer().getCustomer_id()) == 0) {
                    BindCustomerActivity.startActivityForResult(EditOwnerActivity.this, 18);
                } else {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确定解绑该客户")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(EditOwnerActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    customerModify(null);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }

            }
        });

        tvChangeBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 17 tells onActivityResult to show the change confirmation instead
                // of the bind one.
                BindCustomerActivity.startActivityForResult(EditOwnerActivity.this, 17);
            }
        });
        // Fetches the project details in the background. The callback only stores them for the
        // csr_customer_id that modifyOwnerInfo sends.
        new GetSiteStatus(this, "" + projectId, new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                projectBase = infoBean;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result, for example when the picker is left without choosing, does nothing. Both
        // request codes read the "customer_info" JSON in the same way; only the confirmation text
        // differs.
        if (data != null) {
            if (requestCode == 18) {
                CustomerInfo customerInfo = JsonConverter.parseObjectFromJsonString(data.getStringExtra("customer_info"), CustomerInfo.class);
                if (customerInfo != null) {

                    // Only the id, name and phone are copied into the new bean. The bean is final
                    // so that the dialog callback can pass it to customerModify.
                    final ServiceTeamBean.CustomerBean customerBean = new ServiceTeamBean.CustomerBean();
                    customerBean.setCustomer_id(customerInfo.getId());
                    customerBean.setCustomer_name(customerInfo.getName());
                    customerBean.setCustomer_phone(customerInfo.getPhone());

                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确定要绑定该客户吗？")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    customerModify(customerBean);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            } else if (requestCode == 17) {
                // Same conversion as the bind branch above. Confirming replaces the current link
                // with the chosen customer.
                CustomerInfo customerInfo = JsonConverter.parseObjectFromJsonString(data.getStringExtra("customer_info"), CustomerInfo.class);
                if (customerInfo != null) {

                    final ServiceTeamBean.CustomerBean customerBean = new ServiceTeamBean.CustomerBean();
                    customerBean.setCustomer_id(customerInfo.getId());
                    customerBean.setCustomer_name(customerInfo.getName());
                    customerBean.setCustomer_phone(customerInfo.getPhone());

                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent("确定更换")
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onRightButtonClickListener() {
                                    customerModify(customerBean);
                                }

                                @Override
                                public void onLeftButtonClickListener() {

                                }
                            });
                }
            }
        }
    }

    /**
     * 绑定解绑客户
     */
    private void customerModify(final ServiceTeamBean.CustomerBean customerBean) {
        // A null customerBean sends only project_id, which unbinds. A non-null one also sends its
        // customer_id. On success the view and serviceTeamBean are switched to match, so the next
        // tap on the bind/unbind button takes the right branch.
        RequestParams params = new RequestParams();

        params.put("project_id", "" + projectId);
        if (customerBean != null) {
            params.put("customer_id", "" + customerBean.getCustomer_id());
        }

        // The loading dialog is dismissed in onCompleted or in onError, whichever ends the stream.
        ProgressDialogUtil.showLoadingDialog(this, com.lorlaren.common_code.R.string.submit);
        GeneralServiceBiz.getInstance(this).customerModify(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(EditOwnerActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // A successful code notifies listeners through EventBus before the UI is updated.
                // A re-login code forces the user out to login. Any other code shows the server
                // description as a toast.
                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                    EventBus.getDefault().post(new OnUpdateListEvent(3));

                    if (customerBean == null) {
                        ivLinkCustomer.setImageResource(R.mipmap.ic_link_customer_bg_gray);
                        tvLinkCustomerInfo.setText("未绑定用户");

                        tvBindAndUnbind.setVisibility(View.VISIBLE);
                        tvBindAndUnbind.setText("绑定用户");
                        tvChangeBind.setVisibility(View.GONE);

                        // Clearing the customer makes needAlertDialog return false from then on.
                        // It also makes the bind/unbind button start a new bind.
                        serviceTeamBean.setCustomer(null);
                    } else {
                        ivLinkCustomer.setImageResource(R.mipmap.ic_link_customer_bg_blue);
                        tvLinkCustomerInfo.setText("已绑定 " + customerBean.getCustomer_name() + " " +
                                DataUtils.hidePhoneNum(customerBean.getCustomer_phone()));

                        tvBindAndUnbind.setVisibility(View.VISIBLE);
                        tvBindAndUnbind.setText("解绑");
                        tvChangeBind.setText("更换");
                        tvChangeBind.setVisibility(View.VISIBLE);

                        // The stored bean now carries the picked customer's name and phone. Later
                        // unsaved-change checks compare the form against these values.
                        serviceTeamBean.setCustomer(customerBean);
                    }

                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    LoginActivity.startActivityForceExit(EditOwnerActivity.this);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                }
            }
        });
    }

    /**
     * The name and phone must be non-empty before anything is sent; the first empty field stops
     * the save with a toast. Gender goes as a string, "0", "1" or "2".
     */
    private void modifyOwnerInfo() {

        if (TextUtils.isEmpty(wjName.getInfoContent())) {
            ToastView.showAutoDismiss(this, "姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(wjPhone.getInfoContent())) {
            ToastView.showAutoDismiss(this, "电话不能为空");
            return;
        }

        RequestParams params = new RequestParams();

        params.put("project_id", projectId);
        params.put("nickname", wjName.getInfoContent());
        params.put("gender", "" + gender);
        params.put("phone", wjPhone.getInfoContent());
        // Falls back to an empty string while GetSiteStatus has not delivered the project details
        // yet.
        params.put("csr_customer_id", projectBase != null ? "" + projectBase.getCsr_customer_id() : "");

        ProgressDialogUtil.showLoadingDialog(this, com.lorlaren.common_code.R.string.submit);

        // The save button stays disabled while the request runs. It is enabled again on a network
        // error, on a no-permission code and on any unlisted code. It stays disabled on success,
        // where the screen finishes, and on re-login.
        headView.setRightTextBgStatue(false);
        GeneralServiceBiz.getInstance(this).projectOwnerModify(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                headView.setRightTextBgStatue(true);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The server description is shown before the code is checked, so it is displayed
                // whatever the outcome.
                ToastView.showAutoDismiss(EditOwnerActivity.this, baseResponse.getDescription());

                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {

                    // The same event as after a bind change, so listening screens refresh; the
                    // editor then closes.
                    EventBus.getDefault().post(new OnUpdateListEvent(3));

                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());
                    LoginActivity.startActivityForceExit(EditOwnerActivity.this);
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());

                    headView.setRightTextBgStatue(true);
                } else {
                    ToastView.showAutoDismiss(getApplicationContext(), baseResponse.getDescription());

                    headView.setRightTextBgStatue(true);
                }
            }
        });
    }

    /**
     * A confirmation dialog from BackDialogUtil replaces the default back action whenever
     * needAlertDialog reports changes.
     */
    @Override
    public void onBackPressed() {
        if (needAlertDialog()) {
            BackDialogUtil.alertDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true when the name, phone or gender on screen differs from the stored customer. For
     * example, changing the name "A" to "B", or switching gender from 1 to 2, both return true.
     * With no stored customer it returns false, even if the user has typed into the fields.
     */
    private boolean needAlertDialog() {
        if (serviceTeamBean.getCustomer() == null) {
            return false;
        } else {
            return !wjName.getInfoContent().equals(serviceTeamBean.getCustomer().getCustomer_name()) ||
                    !wjPhone.getInfoContent().equals(serviceTeamBean.getCustomer().getCustomer_phone()) ||
                    gender != serviceTeamBean.getCustomer().getGender();

        }
    }
}
