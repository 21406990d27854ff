/*
 * Builds a coupon application from three inputs. The customer comes as JSON in the Intent. The
 * coupon template comes back through an EventBus CouponEvent, which triggers a pre-info request.
 * The attachments come back through another EventBus event. The pre-info result reveals the amount
 * section and decides whether the typed value is an amount or a discount. On submit, the input is
 * validated, copied into viewModel.applyCouponParam and saved through submitCouponApplySave. The
 * saved id then opens the coupon detail and closes this page.
 */
package com.lorlaren.common_code.pages.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.CouponBean;
import com.lorlaren.common_code.bean.CouponPreInfo;
import com.lorlaren.common_code.callback.CouponEvent;
import com.lorlaren.common_code.databinding.ActivityApplyCouponBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.pages.select.SelectCouponActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 优惠申请: the customer comes from the client picker; a coupon template is picked on
 * SelectCouponActivity, its limits are loaded, and the applied amount (apply_type 0) or discount
 * (apply_type 1, typed in 折) is submitted with a remark and files.
 */
public class ApplyCouponActivity extends AppBaseVMActivity<ActivityApplyCouponBinding, ApplyCouponViewModel> {

    /**
     * Null when the extra could not be read as a Client. checkInput then blocks submitting, and
     * onSelectCoupon skips the pre-info request.
     */
    private Client client;
    /**
     * Set only by onSelectCoupon. It is handed back to SelectCouponActivity each time the picker
     * is reopened.
     */
    private CouponBean couponBean;
    /**
     * Set only by preInfoLiveData. It decides isRatio and supplies action_type at submit.
     */
    private CouponPreInfo preInfo;
    private ApplyWoodCashFileAdapter fileAdapter;

    /**
     * The client travels as JSON.
     */
    public static void startActivityWithFirstClient(Context context, String clientJson) {
        Intent intent = new Intent(context, ApplyCouponActivity.class);
        intent.putExtra("client", clientJson);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_coupon;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the page's lifetime so the two @Subscribe handlers below receive picker
        // results. The unregister call in onDestroy pairs with it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        binding.headView.setTitle("优惠申请");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        client = JsonConverter.parseObjectFromJsonString(getIntent().getStringExtra("client"), Client.class);
        if (client != null) {
            binding.ervSelectCustomer.setClientInfo(client, false, true, true);
            // The id is turned into text with String.valueOf before it goes into the request
            // parameters.
            viewModel.applyCouponParam.setCsr_customer_id(String.valueOf(client.getId()));
            viewModel.applyCouponParam.setCsr_customer_name(client.getName());
            viewModel.applyCouponParam.setCsr_customer_phone(client.getPhone());
        }
        // Company id comes from the login info and is set whether or not a client was passed.
        viewModel.applyCouponParam.setCompany_id(LoginUtil.getCompanyInfo(mContext).getCompanyId());
        // The amount part waits for a coupon template.
        binding.cardViewAmountInfo.setVisibility(View.GONE);
        binding.llInput.setVisibility(View.GONE);

        binding.llSelectCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first open couponBean is still null, so no template is handed over.
                SelectCouponActivity.startActivity(mContext, couponBean);
            }
        });

        fileAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvFileList.setAdapter(fileAdapter);
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click on any file row reopens the attachment picker with the current
                // list.
                toSelectFile();
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectFile();
            }
        });

        binding.sureBtn.setText("提交申请");
        binding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    submit();
                }
            }
        });
    }

    private void toSelectFile() {
        // The current files go over as JSON, so the attachment page starts from what is already
        // chosen.
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(fileAdapter.getData()), 6, false);
    }

    /**
     * False until pre-info arrives. Before that, the empty-input toast in checkInput asks for an
     * amount.
     */
    private boolean isRatio() {
        return preInfo != null && preInfo.getApply_type() == 1;
    }

    /**
     * Checks run in order: client, then template together with pre-info, then a non-empty value.
     * The first failure shows a toast and returns false. The value is not compared with the limits
     * shown from pre-info.
     */
    private boolean checkInput() {
        if (client == null) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return false;
        } else if (couponBean == null || preInfo == null) {
            ToastView.showAutoDismiss(mContext, "请选择优惠券");
            return false;
        } else if (TextUtils.isEmpty(binding.etDisOrAmountValue.getText().toString())) {
            ToastView.showAutoDismiss(mContext, isRatio() ? "请输入优惠折扣" : "请输入优惠金额");
            return false;
        }
        return true;
    }

    private void submit() {
        String value = binding.etDisOrAmountValue.getText().toString();
        // action_type is copied from the template's pre-info instead of being chosen on this page.
        viewModel.applyCouponParam.setAction_type(preInfo.getAction_type());
        if (isRatio()) {
            // Typed as 折: 8.5 means a ratio of 1 - 8.5 / 10 = 0.15 off.
            viewModel.applyCouponParam.setApply_ratio(BigDecimal.ONE.subtract(
                    BigDecimalUtils.getDecimalByStr(value).divide(BigDecimal.TEN)).doubleValue());
        } else {
            // Amounts go to the server in hundredths, as the pre-info's limits come: "800" yuan is sent as "80000".
            viewModel.applyCouponParam.setAmount_apply(CashUtils.cutDotNotNum(String.valueOf(BigDecimalUtils.getDecimalByStr(value).multiply(BigDecimal.valueOf(100)))));
        }
        // The remark is sent as typed, and an empty string is allowed.
        viewModel.applyCouponParam.setRemark(binding.etRemark.getText().toString());
        // File ids are collected in list order. With no files, an empty list is sent.
        List<String> fileIds = new ArrayList<>();
        for (AttachmentFileBean fileBean : fileAdapter.getData()) {
            fileIds.add(fileBean.getFile_id());
        }
        viewModel.applyCouponParam.setAttachment(fileIds);
        // The result comes back through applyCouponData, observed in initViewObservable.
        viewModel.submitCouponApplySave();
    }

    @Override
    protected void initViewObservable() {
        // Each new pre-info rebuilds the amount section and clears the input field at the end. A
        // value typed for a previous template is therefore never submitted with a new one.
        viewModel.preInfoLiveData.observe(this, new Observer<CouponPreInfo>() {
            @Override
            public void onChanged(CouponPreInfo info) {
                preInfo = info;
                binding.cardViewAmountInfo.setVisibility(View.VISIBLE);
                binding.llInput.setVisibility(View.VISIBLE);
                // The template remark falls back to 无 when it is empty.
                binding.tvCouponExplain.setText(!TextUtils.isEmpty(info.getTemp_remark()) ? info.getTemp_remark() : "无");
                binding.cltvMaxApplyAmount.setRightText(MoneyUtils.getMoneyFormatStringWith2decimal(info.getMax_apply_amount()));
                binding.cltvMaxDiscountAmount.setRightText(MoneyUtils.getMoneyFormatStringWith2decimal(info.getAmount_allowed()));
                // The already-applied row appears only when the server returns a non-empty amount.
                if (TextUtils.isEmpty(info.getAlready_apply_amount())) {
                    binding.llAlreadyApplyAmountInfo.setVisibility(View.GONE);
                } else {
                    binding.llAlreadyApplyAmountInfo.setVisibility(View.VISIBLE);
                    binding.ervAlreadyApplyAmount.setText(MoneyUtils.getMoneyFormatStringWith2decimal(info.getAlready_apply_amount()));
                }
                if (info.getApply_type() == 1) {
                    binding.tvApplyTypeTxt.setText("申请优惠折扣(折)");
                    binding.tvMoneyPre.setVisibility(View.GONE);
                    binding.llDiscountInfo.setVisibility(View.VISIBLE);
                    // The floor shown as 最低…折 comes from max_apply_ratio, passed through
                    // getCouponApplyRatio and then NumberFormatNoZero.
                    String maxDiscount = BigDecimalUtils.getCouponApplyRatio(String.valueOf(info.getMax_apply_ratio()));
                    binding.tvForcastValue.setText("最低" + DataUtils.NumberFormatNoZero(maxDiscount) + "折");
                } else {
                    binding.tvApplyTypeTxt.setText("申请优惠金额(元)");
                    binding.tvMoneyPre.setVisibility(View.VISIBLE);
                    binding.llDiscountInfo.setVisibility(View.GONE);
                }
                binding.etDisOrAmountValue.setText("");
            }
        });
        // Fires once the save succeeds, carrying the new application's id.
        viewModel.applyCouponData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ToastView.showAutoDismiss(mContext, "提交成功");
                CouponDetailActivity.startActivity(mContext, id);
                // finish closes the submitted form, so going back from the detail page does not
                // return to it.
                finish();
            }
        });
    }

    @Subscribe
    public void onSelectCoupon(CouponEvent event) {
        // A new template overwrites the template id and name in the request parameters. The old
        // preInfo stays in place until the new one arrives.
        couponBean = event.getCouponBean();
        binding.tvSelectCoupon.setText(couponBean.getName());
        viewModel.applyCouponParam.setCps_temp_id(couponBean.getId());
        viewModel.applyCouponParam.setCps_temp_name(couponBean.getName());
        if (client != null) {
            // Without a client no pre-info is requested, so the amount section stays hidden.
            viewModel.getApplyPreInfo(couponBean.getId(), String.valueOf(client.getId()));
        }
    }

    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        // Replaces the whole file list with the list in the event rather than merging the two.
        fileAdapter.setNewData(fileBeanEvent.getFileList());
    }
}
