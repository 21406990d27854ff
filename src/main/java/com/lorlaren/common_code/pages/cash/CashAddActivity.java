/*
 * Records a receipt for one customer, or a refund when the launch type is TO_ADD_BACK_CASH.
 * initView reads the launch extras, writes the company id into the params and query maps, wires
 * each form section and starts the loads of amount groups (skipped for plan items), payment
 * methods and the audit-free permission. The observers in initViewObservable feed those answers
 * back into the pickers, the refund limit and the submit outcome. Every choice goes straight into
 * the params object that params() picks by type, and submit() completes it before calling the
 * matching create method.
 */
package com.lorlaren.common_code.pages.cash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagClickListener;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.OnPaymentPlanChangedEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashAddBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.adapter.CashPayMethodLabelAdapter;
import com.lorlaren.common_code.pages.cash.bean.CashAddParams;
import com.lorlaren.common_code.pages.cash.bean.CashModelListBeanNew;
import com.lorlaren.common_code.pages.cash.bean.CashPaymentListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.bean.CreateCashResultBean;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashModelDialog;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddViewModel;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加收款 / 添加退款. The page type follows SelectClientActivity's codes: TO_ADD_CASH (2) records a
 * receipt, TO_ADD_BACK_CASH (5) a refund, TO_ADD_PAYMENT_PLAN (14) a receipt against one payment
 * plan item whose group, item and amount type come fixed from the plan.
 */
public class CashAddActivity extends AppBaseVMActivity<ActivityCashAddBinding, CashAddViewModel> {

    /**
     * Replaced from the launch extra in initView; it decides which params object every setter
     * writes to and which create call submit() makes.
     */
    private int type = SelectClientActivity.TO_ADD_CASH;
    /**
     * Compared with CustomerAllLifeCycleActivity's class name to decide whether the customer row
     * is locked.
     */
    private String fromType;
    /**
     * Non-empty only when the page was opened through the plan-item launcher; it then skips the
     * amount-group load and picker and adds the OnPaymentPlanChangedEvent on success.
     */
    private String planItemName;
    /**
     * Toggled by the allow-see icon and sent as is_owner_visible, 1 for true and 0 for false.
     */
    private boolean ownerVisible = true;
    /** Whether the user may record a receipt without its audit (app_pay_without_audit), as the expense page asks. */
    private boolean withoutAudit;

    /**
     * Raw amount groups from modelListData; modelItems is built from it in the same order, so an
     * index into one is valid for the other.
     */
    private List<CashModelListBeanNew> modelList;
    /**
     * Left column of the amount picker, one Item per group. It stays null until the first
     * modelListData arrives, which the picker's click handler checks.
     */
    private List<Item> modelItems;
    /**
     * Right column of the amount picker: the types of the group currently chosen on the left,
     * rebuilt whenever the left choice changes.
     */
    private List<Item> typeItems;
    private CashPayMethodLabelAdapter payMethodAdapter;

    /**
     * Launches without fromType, so the customer row stays pickable.
     */
    public static void startActivity(Context context, Client client, int type) {
        Intent intent = new Intent(context, CashAddActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * fromType set to CustomerAllLifeCycleActivity's class name locks the customer row to the
     * passed client.
     */
    public static void startActivity(Context context, Client client, int type, String fromType) {
        Intent intent = new Intent(context, CashAddActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("type", type);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * Receipt against a payment plan item: the group, item and amount type are fixed by the plan.
     */
    public static void startActivity(Context context, Client client, String groupId, String itemId, String amountTypeId,
                                     String priceInfoBean, String itemName, int type) {
        Intent intent = new Intent(context, CashAddActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("group_id", groupId);
        intent.putExtra("item_id", itemId);
        intent.putExtra("amount_type_id", amountTypeId);
        // The price info travels as a JSON string and is parsed back in initPlanItem; the presence
        // of item_id also locks the customer row.
        intent.putExtra("priceInfoBean", priceInfoBean);
        intent.putExtra("item_name", itemName);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_add;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the @Subscribe handlers below; the matching unregister in onDestroy stops
        // delivery to a destroyed page.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only TO_ADD_BACK_CASH counts as a refund; TO_ADD_PAYMENT_PLAN and any other value take the
     * receipt path.
     */
    private boolean isBack() {
        return type == SelectClientActivity.TO_ADD_BACK_CASH;
    }

    /**
     * Both objects live in the view model; routing every read and write through here keeps refund
     * and receipt fields apart, e.g. a refund page never touches createParams.
     */
    private CashAddParams params() {
        return isBack() ? viewModel.createBackParams : viewModel.createParams;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Must be read before the first params() call below, otherwise the company id would land
        // in the receipt params on a refund page.
        type = intent.getIntExtra("type", SelectClientActivity.TO_ADD_CASH);
        fromType = intent.getStringExtra("fromType");
        // The login's business id carries a "cmp#" prefix that is stripped, so "cmp#88" becomes
        // "88" for the params and both query maps.
        String companyId = LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", "");
        params().setCompany_id(companyId);
        viewModel.modelListParam.put("company_id", companyId);
        viewModel.paymentListParam.put("company_id", companyId);

        binding.headView.setTitle(isBack() ? "添加退款" : "添加收款");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvAmountTxt.setText(isBack() ? "退款金额" : "收款金额");
        // The shared layout also holds discount, bottom-detail and plan-title sections this page
        // does not use; the refund limit appears once maxBackData arrives and the plan title once
        // a plan item is read.
        binding.tvMaxBack.setVisibility(View.GONE);
        binding.tvPerfectCustomerInfo.setVisibility(View.GONE);
        binding.llUseDiscount.setVisibility(View.GONE);
        binding.llDiscountAmount.setVisibility(View.GONE);
        binding.llDiscountPay.setVisibility(View.GONE);
        binding.flBottomWindowDetail.setVisibility(View.GONE);
        binding.flBottomWindowDetailBgBlack.setVisibility(View.GONE);
        binding.llPaymentPlanTitle.setVisibility(View.GONE);

        // initCustomer runs before initPlanItem, so the plan's price-info name can replace the
        // customer name that fillClient displayed from the launch intent.
        initCustomer(intent);
        initPlanItem(intent);
        initDate();
        initAmount();
        initPayMethod();
        initFiles();
        initOwnerVisible();
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    submit();
                }
            }
        });

        // A plan item fixes group, item and amount type, so the group list is not fetched and
        // modelItems stays null.
        if (TextUtils.isEmpty(planItemName)) {
            viewModel.getCashModel();
        }
        // The payment-method list is always fetched; its default entry is preselected in the
        // paymentListData observer.
        viewModel.getCashPaymentList();
        // Until one of these callbacks runs, withoutAudit keeps its default false, so a receipt
        // submitted before then goes through createCash with audit.
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                withoutAudit = CashPermUtils.getPerm(buttonList, "app_pay_without_audit");
            }

            @Override
            public void buttonFailed(String msg) {
                // On failure the page falls back to the audited receipt path.
                withoutAudit = false;
            }
        });
    }

    private void initCustomer(Intent intent) {
        // The customer is fixed when the page is opened from the customer's life cycle or from a
        // payment plan item; otherwise it can be changed through the client picker.
        if (TextUtils.equals(fromType, CustomerAllLifeCycleActivity.class.getName()) || intent.hasExtra("item_id")) {
            // Hiding the arrow and attaching no click listener leaves the customer fixed to the
            // launch client.
            binding.cslvCustomer.setRightPicShow(false);
        } else {
            binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked client comes back through onActivityResult, which refills the
                    // form with fillClient.
                    SelectClientActivity.startActivity(CashAddActivity.this, SelectClientActivity.SELECT_ADD_CASH);
                }
            });
        }
        // Fills the customer from the launch intent when it carries a "client" extra; without one
        // the row stays empty until the user picks.
        fillClient(intent);
    }

    private void initPlanItem(Intent intent) {
        // Only the plan-item launcher puts item_name, so an empty value means an ordinary receipt
        // or refund.
        planItemName = intent.getStringExtra("item_name");
        if (TextUtils.isEmpty(planItemName)) {
            binding.cslvModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group list may not have arrived yet, or may be empty; both cases show a
                    // toast instead of an empty dialog.
                    if (modelItems == null || modelItems.size() == 0) {
                        ToastView.showAutoDismiss(mContext, "暂无数据");
                    } else {
                        showModelDialog();
                    }
                }
            });
            binding.cslvProject.setVisibility(View.GONE);
            return;
        }
        // A plan item names its own amount type, so there is nothing to pick.
        binding.cslvModel.setRightPicShow(false);
        binding.cslvModel.setContent(planItemName);
        binding.cslvProject.setVisibility(View.GONE);
        binding.llPaymentPlanTitle.setVisibility(View.VISIBLE);
        binding.tvPaymentPlanTitle.setText(planItemName);
        // Only the ids and the item name come from the plan; biz_group_name and amount_type_name
        // stay unset on this path.
        params().setBiz_group_id(intent.getStringExtra("group_id"));
        params().setBiz_item_id(intent.getStringExtra("item_id"));
        params().setBiz_item_name(planItemName);
        params().setAmount_type_id(intent.getStringExtra("amount_type_id"));
        // If the JSON is missing, unparsable into a bean or has no name, the customer name filled
        // from the launch client stays shown.
        PriceInfoBean priceInfoBean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("priceInfoBean"), PriceInfoBean.class);
        if (priceInfoBean != null && !TextUtils.isEmpty(priceInfoBean.getName())) {
            binding.cslvCustomer.setContent(priceInfoBean.getName());
        }
    }

    private void initDate() {
        // Starts at today; the picker writes its choice back into the row, and submit() reads the
        // row text as yyyy-MM-dd.
        binding.cslvDate.setContent(DateTimeUtils.getTodayDate());
        binding.cslvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJDateDialogSimple dialog = new WJDateDialogSimple(mContext);
                dialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
                    @Override
                    public void onSelectItem(String date) {
                        binding.cslvDate.setContent(date);
                    }
                });
                // Seeds the open dialog with the current row date, or with today when the row is
                // empty.
                if (!TextUtils.isEmpty(binding.cslvDate.getContent())) {
                    dialog.updateDate(binding.cslvDate.getContent());
                } else {
                    dialog.updateDate(DateTimeUtils.getFormaterDate(new Date()));
                }
            }
        });
    }

    private void initAmount() {
        binding.etMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the amount a plain number with at most two decimals, as the transfer page
                // does: "." alone is cleared, "00" becomes "0", "3.456" becomes "3.45".
                String text = s.toString();
                // Each s.replace re-enters afterTextChanged with the corrected text, so each
                // branch returns and the hint is set on that nested call. A leading zero without a
                // dot collapses the whole text, e.g. typing "07" leaves "0"; "3." and ".5" pass
                // unchanged.
                if (text.equals(".")) {
                    s.replace(0, s.length(), "");
                    return;
                } else if (text.startsWith("0") && text.length() > 1 && !text.contains(".")) {
                    s.replace(0, s.length(), "0");
                    return;
                } else if (text.contains(".")) {
                    String[] strArr = text.split("\\.");
                    if (strArr.length > 1 && strArr[1].length() > 2) {
                        s.replace(0, s.length(), strArr[0] + "." + strArr[1].substring(0, 2));
                        return;
                    }
                }
                // The placeholder hint shows only while the field is empty.
                binding.tvMoneyHint.setVisibility(TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initPayMethod() {
        payMethodAdapter = new CashPayMethodLabelAdapter(mContext, 30, R.drawable.selector_single_tag);
        binding.flowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        binding.flowTagLayout.setAdapter(payMethodAdapter);
        binding.flowTagLayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Rebuilds the list with just the tapped position checked, then reloads the
                // adapter so the tags redraw with the new check state.
                List<Item> items = new ArrayList<>();
                for (int i = 0; i < payMethodAdapter.getCount(); i++) {
                    Item item = payMethodAdapter.getItem(i);
                    item.setCheck(i == position);
                    items.add(item);
                }
                payMethodAdapter.clearAndAddAll(items);
                // The tapped method's id and name go into whichever params object the page type
                // selects.
                params().setPay_type_id(items.get(position).getId());
                params().setPay_type_name(items.get(position).getName());
            }
        });
    }

    private void initFiles() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter adapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(adapter);
        // A tap on any row child and a tap on the add area both reopen the attachment picker; the
        // new list comes back through refreshFileList.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
    }

    /**
     * Returns a fresh copy of the adapter's files, or an empty list when no adapter is set, so
     * callers cannot change the shown list through it.
     */
    private List<AttachmentFileBean> getFiles() {
        List<AttachmentFileBean> files = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            files.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        return files;
    }

    private void toSelectPicFile() {
        // Passes the current files as JSON so the picker starts from what is already attached.
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(getFiles()), 6, false);
    }

    private void initOwnerVisible() {
        // Matches ownerVisible's starting value of true; each tap flips the flag and swaps the
        // icon.
        binding.ivAllowSee.setImageResource(R.mipmap.ic_selected);
        binding.ivAllowSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ownerVisible = !ownerVisible;
                binding.ivAllowSee.setImageResource(ownerVisible ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
            }
        });
    }

    private void showModelDialog() {
        // Built with the current columns: the first group is checked and its types are listed
        // until the user taps another group.
        final BottomSelectCashModelDialog dialog = new BottomSelectCashModelDialog(modelItems, typeItems);
        dialog.setDialogTitle(isBack() ? "选择退款款项" : "选择收款款项");
        dialog.setOnSelectItemListener(new BottomSelectCashModelDialog.OnSelectItemListener() {
            @Override
            public void onLeftTitleClick(int index) {
                // Marks only the tapped group as checked and rebuilds the right column from
                // modelList at the same index, which holds because both lists share the same
                // order.
                for (int i = 0; i < modelItems.size(); i++) {
                    modelItems.get(i).setCheck(i == index);
                }
                typeItems = toTypeItems(modelList.get(index).getItems());
                dialog.setLeftTitleData(modelItems);
                dialog.setRightTitleData(typeItems);
            }

            @Override
            public void onRightTitleClick(int leftIndex, int index) {
                // The type index maps straight into model.getItems() because toTypeItems keeps its
                // order and drops nothing.
                CashModelListBeanNew model = modelList.get(leftIndex);
                CashTypeListBean typeBean = model.getItems().get(index);
                for (int i = 0; i < typeItems.size(); i++) {
                    typeItems.get(i).setCheck(i == index);
                }
                dialog.setRightTitleData(typeItems);
                // Shows the choice as "group/type", e.g. "A/B" for group A and type B, and copies
                // all six ids and names into the params.
                binding.cslvModel.setContent(model.getName() + "/" + typeBean.getName());
                params().setBiz_group_id(model.getId());
                params().setBiz_group_name(model.getName());
                params().setBiz_item_id(typeBean.getId());
                params().setBiz_item_name(typeBean.getName());
                params().setAmount_type_id(typeBean.getAmount_type_id());
                params().setAmount_type_name(typeBean.getAmount_type_name());
                if (isBack()) {
                    // A refund is limited by what was received on this amount type.
                    viewModel.maxBackParam.put("amount_type_id", typeBean.getAmount_type_id());
                    // maxBackParam already holds the customer id from fillClient, so the limit is
                    // asked for this customer and item.
                    viewModel.maxBackParam.put("biz_item_id", typeBean.getId());
                    viewModel.getCashMaxRefund();
                }
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "selectCashModel");
    }

    /**
     * A null list yields an empty column; no type starts checked.
     */
    private List<Item> toTypeItems(List<CashTypeListBean> types) {
        List<Item> items = new ArrayList<>();
        if (types != null) {
            for (CashTypeListBean bean : types) {
                items.add(new Item(bean.getId(), bean.getName(), false));
            }
        }
        return items;
    }

    private boolean checkInput() {
        // Checks run in form order, customer, item, amount, pay method, and the first missing one
        // is reported by toast. The amount is only checked for being non-empty.
        if (TextUtils.isEmpty(params().getCsr_customer_id())) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return false;
        } else if (TextUtils.isEmpty(params().getBiz_item_id())) {
            ToastView.showAutoDismiss(mContext, "请选择款项");
            return false;
        } else if (TextUtils.isEmpty(binding.etMoneyAmount.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入款项金额");
            return false;
        } else if (TextUtils.isEmpty(params().getPay_type_id())) {
            ToastView.showAutoDismiss(mContext, "请选择支付方式");
            return false;
        }
        return true;
    }

    private void submit() {
        // Greyed and unclickable until the request fails, so a second tap cannot add the record
        // twice.
        binding.tvConfirm.setBackground(mContext.getResources().getDrawable(R.drawable.selector_gray_corner_btn));
        binding.tvConfirm.setClickable(false);
        // Amounts go to the server in hundredths: "12.34" is sent as "1234".
        String amount = CashUtils.cutDotNotNum(String.valueOf(BigDecimalUtils.getDecimalByStr(binding.etMoneyAmount.getText().toString()).multiply(BigDecimal.valueOf(100))));
        // The remaining fields are written into the same params object the choices went into, just
        // before the create call.
        CashAddParams p = params();
        p.setAmount(amount);
        p.setCur_amount(amount);
        // The row's yyyy-MM-dd text is turned into a Unix timestamp string by DateUtils.
        p.setRec_time("" + DateUtils.dateToUnixTimestamp(binding.cslvDate.getContent(), "yyyy-MM-dd"));
        p.setRemark(binding.etRemark.getText().toString());
        p.setIs_owner_visible(ownerVisible ? 1 : 0);
        // Review and transfer flags are sent as "0" from this page.
        p.setIs_review("0");
        p.setIs_transfer("0");
        List<AttachmentFileBean> files = getFiles();
        // One file id per attached file, in list order; with no files an empty array is sent.
        String[] resIds = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            resIds[i] = files.get(i).getFile_id();
        }
        p.setRes_ids(resIds);
        // A refund goes to cashCreateBack whatever the permission; a receipt skips audit only when
        // app_pay_without_audit was granted.
        if (isBack()) {
            viewModel.cashCreateBack();
        } else if (withoutAudit) {
            viewModel.createCashWithoutAudit();
        } else {
            viewModel.createCash();
        }
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // Only API_ERROR actions are acted on, by showing their message.
                if (viewActionEvent.getAction() == ViewActionEvent.API_ERROR) {
                    ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                }
            }
        });
        viewModel.modelListData.observe(this, new Observer<List<CashModelListBeanNew>>() {
            @Override
            public void onChanged(List<CashModelListBeanNew> models) {
                modelList = models;
                modelItems = new ArrayList<>();
                // The first group starts checked and its types fill the right column; an empty
                // list leaves modelItems empty, so tapping the row shows "暂无数据".
                for (int i = 0; i < models.size(); i++) {
                    modelItems.add(new Item(models.get(i).getId(), models.get(i).getName(), i == 0));
                }
                typeItems = models.size() > 0 ? toTypeItems(models.get(0).getItems()) : new ArrayList<Item>();
            }
        });
        viewModel.paymentListData.observe(this, new Observer<List<CashPaymentListBean.ItemsBean>>() {
            @Override
            public void onChanged(List<CashPaymentListBean.ItemsBean> payments) {
                List<Item> items = new ArrayList<>();
                for (CashPaymentListBean.ItemsBean bean : payments) {
                    // Every entry flagged default is shown checked and written into the params, so
                    // if several are default the last one's id and name are what gets sent.
                    boolean isDefault = bean.getIs_default() == 1;
                    items.add(new Item(bean.getId(), bean.getName(), isDefault));
                    if (isDefault) {
                        params().setPay_type_id(bean.getId());
                        params().setPay_type_name(bean.getName());
                    }
                }
                payMethodAdapter.clearAndAddAll(items);
            }
        });
        viewModel.maxBackData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String max) {
                // The limit row stays hidden until the first answer and shows the amount through
                // CashUtils.getMoney and getDotMoney.
                binding.tvMaxBack.setVisibility(View.VISIBLE);
                binding.tvMaxBack.setText("最多可退" + CashUtils.getDotMoney(CashUtils.getMoney(max)) + "元");
            }
        });
        viewModel.submitFailedResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Undoes submit()'s lock so the user can correct the form and send again.
                binding.tvConfirm.setBackground(mContext.getResources().getDrawable(R.drawable.selector_blue_corner_btn));
                binding.tvConfirm.setClickable(true);
            }
        });
        viewModel.submitResultData.observe(this, new Observer<CreateCashResultBean>() {
            @Override
            public void onChanged(CreateCashResultBean result) {
                ToastView.showAutoDismiss(mContext, "添加成功！");
                // Other pages listening for CashAddSuccessEvent can reload before this one closes.
                EventBus.getDefault().post(new CashAddSuccessEvent());
                if (!TextUtils.isEmpty(planItemName)) {
                    // a receipt against a plan item: the plan and the item's page show it received
                    EventBus.getDefault().post(new OnPaymentPlanChangedEvent());
                }
                finish();
            }
        });
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Photo and video events are forwarded to the photo grid; any such event posted while this
        // page is registered reaches it.
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        binding.gvPhotos.setVideo(event.getVideoItem(), false);
    }

    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        // Replaces the attachment list wholesale with the picker's result; getFiles reads from
        // this list at submit.
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo grid sees every result first; the client is refilled only for request code 0
        // with RESULT_OK and data.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0 && data != null) {
            fillClient(data);
        }
    }

    /**
     * Fills the customer fields from a "client" extra, both for the launch intent and for the
     * client picker's result.
     */
    private void fillClient(Intent data) {
        if (data.getSerializableExtra("client") == null) {
            return;
        }
        Client client = (Client) data.getSerializableExtra("client");
        // The client's id serves as both csr_customer_id and client_id. A missing sys record sends
        // an empty address.
        String cruId = String.valueOf(client.getId());
        String phone = client.getPhone();
        CashAddParams p = params();
        p.setCsr_customer_id(cruId);
        p.setClient_id(cruId);
        p.setCsr_name(client.getTitle());
        p.setCsr_phone(phone);
        p.setUser_id(String.valueOf(client.getUser_id()));
        p.setCsr_detailed_address(client.getSys() != null ? client.getSys().getDetailed_address() : "");
        binding.cslvCustomer.setContent(client.getTitle());
        // A non-empty name replaces the title on screen and builds the client field as
        // "name(phone)", e.g. "A(123)".
        if (!TextUtils.isEmpty(client.getName())) {
            binding.cslvCustomer.setContent(client.getName());
            p.setClient(client.getName() + "(" + phone + ")");
        }
        // The query maps get the new customer id; on launch this happens before initView requests
        // the payment list, while a later pick only updates the map here.
        viewModel.paymentListParam.put("csr_customer_id", cruId);
        viewModel.maxBackParam.put("csr_customer_id", cruId);
        if (isBack() && !TextUtils.isEmpty(p.getBiz_item_id())) {
            // The refund limit depends on the customer, so it is fetched again for the new one.
            viewModel.getCashMaxRefund();
        }
    }
}
