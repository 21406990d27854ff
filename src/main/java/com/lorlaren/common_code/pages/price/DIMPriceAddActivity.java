/*
 * Shows a form for adding or editing a DIM price quote for one customer, chosen by the "is_edit"
 * intent extra. initParams fires requests through the view model: bill data in add mode or saved
 * edit info in edit mode, plus account info and the designer list in both. The LiveData observers
 * feed each reply into a handler that fills the form. On submit, checkNull validates the visible
 * rows, then fillParams copies the form into viewModel.dimApprovalParam and calls the add or edit
 * request. A successful submit closes the page.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AccountInfoCsr;
import com.lorlaren.common_code.bean.DIMPriceBillBean;
import com.lorlaren.common_code.bean.DIMPriceEditInfoBean;
import com.lorlaren.common_code.databinding.ActivityDimPriceAddBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.WJEditInputView;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.form_clue.FormClueSingleDataView;

import java.util.List;

public class DIMPriceAddActivity extends AppBaseVMActivity<ActivityDimPriceAddBinding, DIMPriceAddViewModel> {

    /**
     * Customer id read from the intent; it keys every request this page sends.
     */
    String csr_customer_id;
    /**
     * Customer phone has no field on the form. It is taken from account info in add mode or from
     * edit info in edit mode, and sent unchanged on submit.
     */
    private String phone;
    /**
     * Bill data from getbillDimData, kept even when null. It is only requested in add mode, so in
     * edit mode it stays null and the designer picker falls back to mainDesignersBeanList.
     */
    DIMPriceBillBean dimPriceBillBean;
    List<DIMPriceBillBean.MainDesignersBean> mainDesignersBeanList;
    /**
     * Designer picked in the selector screen; stays null until the user picks one.
     */
    DIMPriceBillBean.MainDesignersBean selectDesignersBean;
    boolean is_edit = false;
    /**
     * Saved quote loaded in edit mode; supplies the designer and the hidden company, shop and
     * order values on submit.
     */
    DIMPriceEditInfoBean editInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dim_price_add;
    }

    @Override
    protected void initView() {
        // initHeadView sets the add title first, and initParams runs after it, so the edit title
        // set in initParams is the one that stays.
        initHeadView();
        initParams();
        initClick();
        // Html.fromHtml renders the logged-in user's nickname in bold inside the notice about
        // needing a DIM account.
        binding.tvTip.setText(Html.fromHtml("请确认 <b>" + LoginUtil.getUserInfo(BaseApplication.getInstance()).getNickname() + "</b> 已开通DIM设计的帐号，否则无法在DIM进行报价"));
    }

    private void initClick() {
        binding.wjBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fillParams, and so the request, runs only when no visible required field is
                // empty.
                if (checkNull()) {
                    fillParams();
                }
            }
        });
        binding.ervMainOaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The designer list comes from the bill's main designers when present, otherwise
                // from the separately loaded designer list. It is sent to the picker as a JSON
                // string with request code 110, and the choice comes back through
                // onActivityResult.
                if (dimPriceBillBean != null && dimPriceBillBean.getMain_designers() != null && dimPriceBillBean.getMain_designers().size() > 0) {
                    DIMPriceSelectDesignerActivity.startActivityForResult(mContext, JsonConverter.toJsonString(dimPriceBillBean.getMain_designers()), 110);
                } else if (mainDesignersBeanList != null && mainDesignersBeanList.size() > 0) {
                    DIMPriceSelectDesignerActivity.startActivityForResult(mContext, JsonConverter.toJsonString(mainDesignersBeanList), 110);
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无设计师数据");
                }
            }
        });

        // setFilters replaces the EditText's existing filter array, capping project name at 50
        // characters and house address at 200.
        binding.ervProjectName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        binding.ervHouAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

    private void fillParams() {
        // Copies every form value into the shared request object on the view model. The later
        // request call reads this object.
        viewModel.dimApprovalParam.setOut_id(csr_customer_id);
        viewModel.dimApprovalParam.setProject_name(binding.ervProjectName.getInfoContent());
        viewModel.dimApprovalParam.setCustomer_name(binding.ervCustomerName.getInfoContent());
        viewModel.dimApprovalParam.setCustomer_phone_number(phone);
        // In edit mode the saved designer is kept unless the user picked a new one in the picker.
        // In add mode the picked designer is used.
        if (is_edit) {
            if (selectDesignersBean == null) {
                viewModel.dimApprovalParam.setMain_designer(editInfoBean.getMain_designer());
                viewModel.dimApprovalParam.setMain_oaid(editInfoBean.getMain_oaid());
            } else {
                viewModel.dimApprovalParam.setMain_designer(selectDesignersBean.getMain_designer());
                viewModel.dimApprovalParam.setMain_oaid(selectDesignersBean.getO_aid());
            }
        } else {
            viewModel.dimApprovalParam.setMain_designer(selectDesignersBean.getMain_designer());
            viewModel.dimApprovalParam.setMain_oaid(selectDesignersBean.getO_aid());
        }

        viewModel.dimApprovalParam.setMember_num(binding.ervMemberNum.getInfoContent());
        viewModel.dimApprovalParam.setMember_desc(binding.ervMemberDesc.getContent());
        viewModel.dimApprovalParam.setStyle(binding.ervStyle.getInfoContent());
        viewModel.dimApprovalParam.setFavor_color(binding.ervFavorColor.getInfoContent());
        viewModel.dimApprovalParam.setFloor_area(binding.ervFloorArea.getInfoContent());
        viewModel.dimApprovalParam.setUse_area(binding.ervUseArea.getInfoContent());
        viewModel.dimApprovalParam.setHou_apart_ment(binding.ervHouApartMent.getInfoContent());
        viewModel.dimApprovalParam.setHou_address(binding.ervHouAddress.getInfoContent());
        viewModel.dimApprovalParam.setHou_information(binding.ervHouInformation.getContent());
        viewModel.dimApprovalParam.setRequirement(binding.ervRequirement.getContent());
        viewModel.dimApprovalParam.setComplete_time(binding.ervCompleteTime.getStringValue());
        // The loading dialog is shown before either request starts.
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        // Company, shop, order time and quota type have no fields on the form, so an edit copies
        // them from the saved quote.
        if (is_edit) {
            viewModel.dimApprovalParam.setCompany_id(editInfoBean.getCompany_id());
            viewModel.dimApprovalParam.setCompany_name(editInfoBean.getCompany_name());
            viewModel.dimApprovalParam.setShop_id(editInfoBean.getShop_id());
            viewModel.dimApprovalParam.setShop_name(editInfoBean.getShop_name());
            viewModel.dimApprovalParam.setOrder_time(editInfoBean.getOrder_time());
            viewModel.dimApprovalParam.setQuota_type_id(editInfoBean.getQuota_type_id());
            viewModel.billPriceDimEdit();
        } else {
            viewModel.submitDimApproval();
        }
    }

    /**
     * Walks the container's direct children in order and stops at the first visible required field
     * left empty. For text rows the value is trimmed first, so input of only spaces counts as
     * empty. Hidden children are skipped. With no children, or none failing, the result is true.
     */
    private boolean checkNull() {
        boolean nullCheck = true;
        int childCount = binding.llContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.llContainer.getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                if (view instanceof WJEditRowView) {
                    WJEditRowView wjEditRowView = (WJEditRowView) view;
                    if (wjEditRowView.isMustInput() && TextUtils.isEmpty(wjEditRowView.getEditText().getText().toString().trim())) {
                        // The toast names the failing field, for example "请输入" followed by the row
                        // title.
                        ToastView.showAutoDismiss(mContext, "请输入" + wjEditRowView.getInfoTitle());
                        nullCheck = false;
                        break;
                    }
                } else if (view instanceof FormClueSingleDataView) {
                    FormClueSingleDataView singleDataView = (FormClueSingleDataView) view;
                    // For this view type the result of isMustNotWrite alone decides; no toast is
                    // shown here.
                    if (singleDataView.isMustNotWrite()) {
                        nullCheck = false;
                        break;
                    }
                } else if (view instanceof WJEditInputView) {
                    WJEditInputView wjEditInputView = (WJEditInputView) view;
                    if (wjEditInputView.isMustInput() && TextUtils.isEmpty(wjEditInputView.getContent().trim())) {
                        ToastView.showAutoDismiss(mContext, "请输入" + wjEditInputView.getTitle());
                        nullCheck = false;
                        break;
                    }
                }
            }
        }
        return nullCheck;
    }

    /**
     * Reads the intent extras and, in edit mode, changes the title and button text. It puts the
     * customer id into both request maps and then starts the data requests. The key names differ
     * between the two maps ("csrCustomerId" and "csr_customer_id").
     */
    private void initParams() {
        csr_customer_id = getIntent().getStringExtra("csr_customer_id");
        is_edit = getIntent().getBooleanExtra("is_edit", false);
        binding.ervCompleteTime.setTitle("设计师完成时间");
        binding.ervCompleteTime.setMustInput(true);
        viewModel.dimPricepPrams.put("csrCustomerId", csr_customer_id);
        viewModel.dimEditInfoPrams.put("csr_customer_id", csr_customer_id);
        ProgressDialogUtil.showLoadingDialog(this, R.string.loading);
        // Only one of bill data or edit info is fetched, so the add-mode handler and the edit-mode
        // handler never both receive data.
        if (is_edit) {
            binding.headView.setTitle("修改报价信息");
            binding.wjBlueButton.setText("修改");
            viewModel.getbillDimEditInfoData();
        } else {
            binding.headView.setTitle("添加报价信息");
            binding.wjBlueButton.setText("提交");
            viewModel.getbillDimData();
        }
        // Account info and designers are requested in both modes. Their replies can arrive in any
        // order relative to the first request, which is why dealProjectName checks that both
        // values are present.
        viewModel.getContactAccountInfoBycsr(csr_customer_id);
        viewModel.getDimDesignerList(csr_customer_id);
        ProgressDialogUtil.showLoadingDialog(mContext, R.string.loading);
    }

    /**
     * Opens the page without "is_edit", so getBooleanExtra falls back to false and the page runs
     * in add mode.
     */
    public static void startActivity(Context context, String csr_customer_id) {
        Intent intent = new Intent(context, DIMPriceAddActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String csr_customer_id, boolean is_edit) {
        Intent intent = new Intent(context, DIMPriceAddActivity.class);
        intent.putExtra("csr_customer_id", csr_customer_id);
        intent.putExtra("is_edit", is_edit);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111: a designer was picked in DIMPriceSelectDesignerActivity
        if (resultCode == 111) {
            // The picked designer arrives as JSON under the "data" extra and is parsed back into a
            // bean. Only the designer's name is shown on the row.
            selectDesignersBean = JsonConverter.parseObjectFromJsonString(data.getStringExtra("data"), DIMPriceBillBean.MainDesignersBean.class);
            if (selectDesignersBean != null) {
                binding.ervMainOaid.setEtInfoContent(selectDesignersBean.getMain_designer());
            }
        }
    }

    @Override
    protected void initViewObservable() {
        // Any value emitted after a submit or edit closes the page.
        viewModel.dimApprovalLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
        viewModel.dimBillLiveData.observe(this, new Observer<DIMPriceBillBean>() {
            @Override
            public void onChanged(DIMPriceBillBean dimPriceBillBean) {
                dealDimPriceData(dimPriceBillBean);
            }
        });
        viewModel.dimEditInfoLiveData.observe(this, new Observer<DIMPriceEditInfoBean>() {
            @Override
            public void onChanged(DIMPriceEditInfoBean dimPriceEditInfoBean) {
                dealDimEditInfoData(dimPriceEditInfoBean);
            }
        });
        viewModel.designersLiveData.observe(this, new Observer<List<DIMPriceBillBean.MainDesignersBean>>() {
            @Override
            public void onChanged(List<DIMPriceBillBean.MainDesignersBean> mainDesignersBeans) {
                // Stored for the designer picker's fallback path.
                mainDesignersBeanList = mainDesignersBeans;
            }
        });
        viewModel.accountInfoLiveData.observe(this, new Observer<AccountInfoCsr>() {
            @Override
            public void onChanged(AccountInfoCsr accountInfoCsr) {
                dealAccData(accountInfoCsr);
            }
        });
    }

    /**
     * In edit mode, once the saved quote is loaded, account data only refreshes the project name,
     * so the saved customer name, phone and areas are not overwritten. If account data arrives
     * first, edit info later overwrites those fields anyway.
     */
    private void dealAccData(AccountInfoCsr accountInfoCsr) {
        if (accountInfoCsr == null) {
            return;
        }
        if (is_edit && editInfoBean != null) {
            dealProjectName();
            return;
        }
        binding.ervProjectName.setEtInfoContent(accountInfoCsr.getBuild_name());
        binding.ervCustomerName.setEtInfoContent(accountInfoCsr.getName());
        phone = accountInfoCsr.getPhone();
        if (accountInfoCsr.getSys() != null) {
            // "floor_area" and "real_area" from the account's sys map fill the floor and use area
            // rows. The cast assumes both values are strings.
            binding.ervFloorArea.setEtInfoContent((String) accountInfoCsr.getSys().get("floor_area"));
            binding.ervUseArea.setEtInfoContent((String) accountInfoCsr.getSys().get("real_area"));
        }
        dealProjectName();
    }

    private void dealDimPriceData(DIMPriceBillBean dimPriceBillBean) {
        // Stored before the null check, so a null reply clears the earlier bill and the designer
        // picker falls back to the other list.
        this.dimPriceBillBean = dimPriceBillBean;
        if (dimPriceBillBean == null) {
            return;
        }
        binding.ervHouInformation.setContent(dimPriceBillBean.getHouse_type());
        binding.ervStyle.setEtInfoContent(dimPriceBillBean.getHouse_style());
        binding.ervHouApartMent.setEtInfoContent(dimPriceBillBean.getHouse_layout());
        binding.ervHouAddress.setEtInfoContent(dimPriceBillBean.getHouse_address());
        // Fills the project name if account info has already arrived; otherwise dealAccData fills
        // it later.
        dealProjectName();
    }

    // Project name is the customer name plus the server's project name, once both have arrived
    private void dealProjectName() {
        // Each handler calls this method, and it does nothing until the account and the mode's
        // bill or edit data are both cached in the view model. Example: customer name "ABC" with
        // project name "-101" gives "ABC-101"; with an empty project name the field shows just
        // "ABC".
        if (is_edit) {
            if (viewModel.accountInfoLiveData.getValue() == null || viewModel.dimEditInfoLiveData.getValue() == null) {
                return;
            }
            if (TextUtils.isEmpty(viewModel.dimEditInfoLiveData.getValue().getProject_name())) {
                binding.ervProjectName.setEtInfoContent(viewModel.accountInfoLiveData.getValue().getName());
            } else {
                binding.ervProjectName.setEtInfoContent(viewModel.accountInfoLiveData.getValue().getName() + viewModel.dimEditInfoLiveData.getValue().getProject_name());
            }
        } else {
            if (viewModel.accountInfoLiveData.getValue() == null || viewModel.dimBillLiveData.getValue() == null) {
                return;
            }
            if (TextUtils.isEmpty(viewModel.dimBillLiveData.getValue().getProject_name())) {
                binding.ervProjectName.setEtInfoContent(viewModel.accountInfoLiveData.getValue().getName());
            } else {
                binding.ervProjectName.setEtInfoContent(viewModel.accountInfoLiveData.getValue().getName() + viewModel.dimBillLiveData.getValue().getProject_name());
            }
        }
    }

    private void dealDimEditInfoData(DIMPriceEditInfoBean dimPriceEditInfoBean) {
        // Stored before the null check; fillParams reads this field in edit mode.
        editInfoBean = dimPriceEditInfoBean;
        if (dimPriceEditInfoBean == null) {
            return;
        }
        binding.ervCustomerName.setEtInfoContent(editInfoBean.getCustomer_name());
        // In edit mode the customer name is shown but can't be changed.
        binding.ervCustomerName.setEtEnabled(false);
        phone = editInfoBean.getCustomer_phone_number();
        binding.ervMainOaid.setEtInfoContent(editInfoBean.getMain_designer());
        binding.ervMemberNum.setEtInfoContent(editInfoBean.getMember_num());
        binding.ervMemberDesc.setContent(editInfoBean.getMember_desc());
        binding.ervStyle.setEtInfoContent(editInfoBean.getStyle());
        binding.ervFavorColor.setEtInfoContent(editInfoBean.getFavor_color());
        binding.ervFloorArea.setEtInfoContent(editInfoBean.getFloor_area());
        binding.ervUseArea.setEtInfoContent(editInfoBean.getUse_area());
        binding.ervHouApartMent.setEtInfoContent(editInfoBean.getHou_apart_ment());
        binding.ervHouAddress.setEtInfoContent(editInfoBean.getHou_address());
        binding.ervHouInformation.setContent(editInfoBean.getHou_information());
        binding.ervRequirement.setContent(editInfoBean.getRequirement());
        // The completion time is set through setElementData and read back on submit with
        // getStringValue.
        binding.ervCompleteTime.setElementData(editInfoBean.getComplete_time());
        dealProjectName();
    }

    private void initHeadView() {
        binding.headView.setTitle("添加报价信息");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
