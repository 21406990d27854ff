/*
 * Runs the screen for creating or editing a cash discount application, in one of two modes: a new
 * application started with project and client extras, or an edit loaded by id. Three request maps
 * on the view model carry the shared state: getDisInfoParams drives the amount preview,
 * createDiscountParams is the body that is submitted, and projectListParam filters the list of
 * discount items. The user picks a customer, a discount item and a discount method, then types a
 * value. The text watcher stores that value and asks for a preview, which fillDisInfo shows.
 * Confirm validates the form and submits. A successful create posts an event, opens the approval
 * flow and closes the screen.
 */
package com.lorlaren.common_code.pages.cash;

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
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.callback.CashAddDiscountSuccessEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashAddDiscountBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.bean.CashAddDiscountMoneyInfoBean;
import com.lorlaren.common_code.pages.cash.bean.CashDiscountDetailsBean;
import com.lorlaren.common_code.pages.cash.bean.CashTypeListBean;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashProjectDialog;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddDiscountViewModel;
import com.lorlaren.common_code.pages.cash.viewmodel.CashDiscountTypeManager;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.utils.TextViewUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 现金类新增优惠申请
 */
public class CashAddDiscountActivity extends AppBaseVMActivity<ActivityCashAddDiscountBinding, CashAddDiscountViewModel> {
    /**
     * Built again each time it is shown, from the current projectItems.
     */
    private BottomSelectCashProjectDialog selectProjectDialog;
    /**
     * Built once in initDiscountTypeDialog and reused for every show.
     */
    private BottomSelectCashProjectDialog selectDiscountTypeDialog;
    /**
     * Display rows made from mProjectList in the same order, so a dialog position indexes both
     * lists.
     */
    private final List<Item> projectItems = new ArrayList<>();
    private final List<Item> disTypeItems = new ArrayList<>();
    /**
     * A non-empty id means edit mode; it also locks the customer field and switches submit to
     * update fields.
     */
    private String id;
    /**
     * Filled from the loaded details in edit mode and handed to the file adapter there.
     */
    private final List<AttachmentFileBean> fileData = new ArrayList<>();

    /**
     * Source beans for the discount item dialog; the selection handler reads group, id and name
     * from this list by position.
     */
    private List<CashTypeListBean> mProjectList;

    CashDiscountDetailsBean detailsBean;
    private int cashProjectType;

    /**
     * Starts a new application, with the amount type, its name and the customer preset. The Client
     * is read back through getSerializableExtra in fillIntentData.
     */
    public static void startActivity(Context mContext, String projectId, int projectType, String projectName, Client client) {
        Intent intent = new Intent(mContext, CashAddDiscountActivity.class);
        intent.putExtra("cashProjectId", projectId);
        intent.putExtra("cashProjectType", projectType);
        intent.putExtra("cashProjectName", projectName);
        intent.putExtra("client", client);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到现金类优惠编辑详情
     */
    public static void startActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext, CashAddDiscountActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration pairs with the unregister in onDestroy and lets refreshFileList receive
        // file list events.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_add_discount;
    }

    @Override
    protected void initView() {
        // initParams runs first so the request maps hold company and amount type ids before any
        // request that reads them is sent.
        initParams();
        initHead();
        initEvent();
        initPicList();
        initDiscountTypeDialog();
        // The project list is requested half a second after the view is set up. Its filter
        // parameters are filled in here. In edit mode the request waits for amount_type_id from
        // fillEditData, which sends it itself if the details arrive later.
        binding.slContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.projectListParam.put("is_discount", "1");
                viewModel.projectListParam.put("is_show", "1");
                // The company's bus_id has its "cmp#" prefix removed before it is sent; initParams
                // does the same for the other two maps.
                viewModel.projectListParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
                if (TextUtils.isEmpty(id) || viewModel.projectListParam.containsKey("amount_type_id")) {
                    viewModel.getCashProjectList();
                }
            }
        }, 500);


    }


    /**
     * Fills the request maps from the launch intent. In edit mode it only starts the details
     * request. In new mode it copies the amount type id into all three maps, because the preview,
     * submit and project list requests each read it from their own map.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("id"))) {
                id = intent.getStringExtra("id");
                viewModel.detailsParam.put("id", id);
                viewModel.detailsParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
                viewModel.getCashDiscountDetails();
            } else {
                if (!TextUtils.isEmpty(intent.getStringExtra("cashProjectId"))) {
                    viewModel.getDisInfoParams.put("amount_type_id", intent.getStringExtra("cashProjectId"));
                    viewModel.createDiscountParams.setAmount_type_id(intent.getStringExtra("cashProjectId"));
                    viewModel.projectListParam.put("amount_type_id", intent.getStringExtra("cashProjectId"));
                }
                if (!TextUtils.isEmpty(intent.getStringExtra("cashProjectName"))) {
                    viewModel.createDiscountParams.setAmount_type_name(intent.getStringExtra("cashProjectName"));
                }
                cashProjectType = intent.getIntExtra("cashProjectType", 0);
                // Applies the customer passed at launch in the same way as a customer chosen
                // later.
                fillIntentData(intent);
            }
        }
        // Company id is set in both modes, because preview and submit need it whichever branch ran
        // above.
        viewModel.getDisInfoParams.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
        viewModel.createDiscountParams.setCompany_id(LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));

    }

    private void initHead() {
        binding.headView.setTitle("申请优惠");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextViewUtil.setSplitMoneySizeWith2decimal(binding.tvForcastValue, "0.00", new Integer[]{13, 20, 13});
    }

    private void initEvent() {
        binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the customer comes from the stored application and cannot be
                // changed here.
                if (!TextUtils.isEmpty(id)) {
                    return;
                }
                SelectClientActivity.startActivity(mContext, 4);
            }
        });
        binding.cslvModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // projectItems stays empty until the project list response arrives, so an early
                // tap only shows a toast.
                if (projectItems != null && projectItems.size() > 0) {
                    showBottomSelectProjectDialog();
                } else {
                    ToastView.showAutoDismiss(mContext, "暂无数据");
                }
            }
        });
        binding.cslvMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // disTypeItems is filled synchronously in initDiscountTypeDialog, so this guard
                // only trips if the manager returned no types.
                if (disTypeItems == null || disTypeItems.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无数据");
                    return;
                }
                if (selectDiscountTypeDialog != null) {
                    selectDiscountTypeDialog.show(getSupportFragmentManager(), "disMethod");
                }
            }
        });
        binding.etDisValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // A value is accepted only after a discount item has been chosen. Clearing the
                    // text re-enters this watcher with empty input, which clears the stored value.
                    if (TextUtils.isEmpty(viewModel.getDisInfoParams.get("biz_item_id"))) {
                        ToastView.showAutoDismiss(mContext, "请选择优惠项");
                        binding.etDisValue.setText("");
                        return;
                    }
                    // Cuts the value to two decimals. For "12.345" the dot is at index 2 and 6 - 1
                    // - 2 = 3 > 2, so the text becomes "12.34". Each setText here re-enters the
                    // watcher, which repeats these checks on the new text.
                    if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > (digits)) {
                        binding.etDisValue.setText(s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1));
                        binding.etDisValue.setSelection(binding.etDisValue.getText().length());
                    }
                    //判断第一个字符如果是.的话自动补0
                    if (s.toString().trim().equals(".")) {
                        binding.etDisValue.setText("0" + s);
                        binding.etDisValue.setSelection(2);
                    }
                    // A leading zero followed by a digit is cut back to the zero: "05" becomes
                    // "0". "0.5" passes because its second character is the dot.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (s.toString().charAt(1) != '.') {
                            binding.etDisValue.setText((s.subSequence(0, 1)));
                            binding.etDisValue.setSelection((1));
                            return;
                        }
                    }
                    if (viewModel.getDisInfoParams.containsKey("disc_type")) {
                        // Type "1" is a rate, entered as on the hint: 9.5 for a 95% price. Values
                        // above 10 are reset to "10" and are not stored on that pass; the nested
                        // watcher pass caused by setText stores the 10.
                        if ("1".equals(viewModel.getDisInfoParams.get("disc_type"))) {
                            if (Double.valueOf(binding.etDisValue.getText().toString()) > 10) {
                                binding.etDisValue.setText("10");
                                binding.etDisValue.setSelection(2);
                                ToastView.showAutoDismiss(mContext, "超出最大优惠金额！");
                            } else {
                                viewModel.getDisInfoParams.put("disc_value", CashUtils.cutDotNotNum(binding.etDisValue.getText().toString()));
                                viewModel.createDiscountParams.setDisc_value(CashUtils.cutDotNotNum(binding.etDisValue.getText().toString()));
                            }

                        } else {
                            // Any other type is an amount and is stored in hundredths: "12.34"
                            // times 100 gives 1234.00 before cutDotNotNum is applied.
                            BigDecimal mul = BigDecimal.valueOf(Double.valueOf(binding.etDisValue.getText().toString())).multiply(new BigDecimal(100));
                            viewModel.getDisInfoParams.put("disc_value", CashUtils.cutDotNotNum(String.valueOf(mul)));
                            viewModel.createDiscountParams.setDisc_value(CashUtils.cutDotNotNum(String.valueOf(mul)));
                        }

                    }
                    // A preview is requested on every non-empty value that gets this far,
                    // including the passes caused by the setText calls above.
                    viewModel.getCashAddDisInfo();
                } else {
                    // Clearing the field removes the value from both maps and resets the estimate,
                    // so checkInput then reports the missing value.
                    viewModel.getDisInfoParams.remove("disc_value");
                    viewModel.createDiscountParams.setDisc_value("");
                    TextViewUtil.setSplitMoneySizeWith2decimal(binding.tvForcastValue, "0.00", new Integer[]{13, 20, 13});
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check in checkInput passes.
                if (checkInput()) submit();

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
     * Details usually arrive after this runs, so in edit mode fileData is normally still empty
     * here and fillEditData loads the adapter itself.
     */
    private void initPicList() {
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        ApplyWoodCashFileAdapter adapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(adapter);
        if (fileData.size() > 0) {
            adapter.setNewData(fileData);
        }
        // Tapping any child view of a file row opens the attachment screen with the current list,
        // just as the add row does.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
    }

    /**
     * Passes the adapter's current files as JSON so the attachment screen starts from them.
     * refreshFileList replaces the adapter data when a CashDiscountApplyRefreshFileEvent is
     * posted.
     */
    private void toSelectPicFile() {
        List<AttachmentFileBean> list = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            list.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(list), 6, true);
    }

    /**
     * Number of decimals the value watcher keeps.
     */
    private final int digits = 2;
    private final double defaultMaxAmount = -1;
    /**
     * Cap in hundredths that compareMaxAmount checks; fillIntentData resets it to defaultMaxAmount
     * when the customer changes.
     */
    private double maxAmount = -1;

    /**
     * Compares the typed value, scaled to hundredths, with maxAmount. With maxAmount 5000 and
     * input 60, 6000 > 5000, so the field is set from 5000 / 100 = 50 formatted by
     * NumberFormatNoZero, and a toast is shown.
     */
    private void compareMaxAmount() {
        double mul = ArithUtils.mul(Double.valueOf(binding.etDisValue.getText().toString()), 100);
        if (mul > maxAmount) {
            String s = DataUtils.NumberFormatNoZero(String.valueOf(ArithUtils.div(maxAmount, 100)));
            binding.etDisValue.setText(s);
            binding.etDisValue.setSelection(s.length());
            ToastView.showAutoDismiss(mContext, "超出最大优惠金额！");
        }
    }


    /**
     * Loads the method list from the shared CashDiscountTypeManager. Choosing a method shows the
     * value field, clears any earlier value and preview, and sets a hint that matches the method.
     */
    private void initDiscountTypeDialog() {
        disTypeItems.addAll(CashDiscountTypeManager.getInstance().getCashTypeList());
        selectDiscountTypeDialog = new BottomSelectCashProjectDialog("选择折扣方式", disTypeItems);
        selectDiscountTypeDialog.setOnSelectItemListener(new BottomSelectCashProjectDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int pos) {
                binding.cslvMethod.setContent(disTypeItems.get(pos).getName());
                if (binding.viewDisValueDivider.getVisibility() != View.VISIBLE) {
                    binding.viewDisValueDivider.setVisibility(View.VISIBLE);
                }
                if (binding.etDisValue.getVisibility() != View.VISIBLE) {
                    binding.etDisValue.setVisibility(View.VISIBLE);
                }
                // This setText("") runs the watcher's empty branch, so the old value is gone
                // before the new disc_type is stored below.
                binding.etDisValue.setText("");
                viewModel.getDisInfoParams.remove("disc_value");
                viewModel.createDiscountParams.setDisc_value("");
                // A null bean makes fillDisInfo show "--" until a new preview arrives.
                fillDisInfo(null);
                if ("1".equals(disTypeItems.get(pos).getId())) {
                    binding.etDisValue.setHint("例：95折请输入9.5");
                } else {
                    binding.etDisValue.setHint("请输入减免金额");
                }
                selectDiscountTypeDialog.dismiss();
                // Stored last, so the next value typed is read with this method's rule: a capped
                // rate for "1", hundredths otherwise.
                viewModel.getDisInfoParams.put("disc_type", disTypeItems.get(pos).getId());
                viewModel.createDiscountParams.setDisc_type(disTypeItems.get(pos).getId());
            }
        });
    }

    /**
     * Each selection marks only the chosen row as checked, copies group, id and name from
     * mProjectList into the submit body, and asks for a fresh preview for that item.
     */
    private void showBottomSelectProjectDialog() {
        selectProjectDialog = new BottomSelectCashProjectDialog("选择优惠项", projectItems);
        selectProjectDialog.setOnSelectItemListener(new BottomSelectCashProjectDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int pos) {
                for (Item item : projectItems) {
                    item.setCheck(false);
                }
                projectItems.get(pos).setCheck(true);
                selectProjectDialog.dismiss();
                binding.cslvModel.setContent("    " + projectItems.get(pos).getName());
                viewModel.createDiscountParams.setBiz_group_id(String.valueOf(mProjectList.get(pos).getBiz_group_id()));
                viewModel.createDiscountParams.setBiz_item_id(mProjectList.get(pos).getId());
                viewModel.createDiscountParams.setBiz_item_name(String.valueOf(mProjectList.get(pos).getName()));
                // Storing biz_item_id is what lets the value watcher accept input.
                viewModel.getDisInfoParams.put("biz_item_id", mProjectList.get(pos).getId());
                viewModel.getCashAddDisInfo();
            }
        });
        selectProjectDialog.show(getSupportFragmentManager(), "selectProject");
    }

    /**
     * Checks run in form order, and the first failure shows its toast and stops. The last check
     * reads the shown estimate, so an application whose preview computes to zero is refused.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(viewModel.createDiscountParams.getBiz_group_id())) {
            ToastView.showAutoDismiss(mContext, "请选择优惠项");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.createDiscountParams.getDisc_type())) {
            ToastView.showAutoDismiss(mContext, "请选择选择折扣方式");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.createDiscountParams.getDisc_value())) {
            // Missing-value message follows the chosen method: "1" asks for a rate, anything else
            // for an amount.
            if ("1".equals(viewModel.getDisInfoParams.get("disc_type"))) {   //1-打折
                ToastView.showAutoDismiss(mContext, "请输入折扣值");
            } else {
                ToastView.showAutoDismiss(mContext, "请输入减免金额");
            }
            return false;
        }
        if (TextUtils.equals(StringUtils.getRMBUnitY() + "0.00", binding.tvForcastValue.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "申请的优惠金额不能为0");
            return false;
        }
        return true;
    }

    /**
     * A new application records the creating user; an edit sends the id and the updating user
     * instead.
     */
    private void submit() {
        if (TextUtils.isEmpty(id)) {
            viewModel.createDiscountParams.setAdd_user_id(LoginUtil.getUserId(mContext));
        } else {
            viewModel.createDiscountParams.setId(id);
            viewModel.createDiscountParams.setUpdate_user_id(LoginUtil.getUserId(mContext));
        }
        viewModel.createDiscountParams.setRemark(TextUtils.isEmpty(binding.etRemark.getText()) ? "" : binding.etRemark.getText().toString());
        // Attachment ids are always rebuilt from the adapter rows, replacing any res_ids that
        // fillEditData set.
        List<String> list = new ArrayList<>();
        List<AttachmentFileBean> files = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            files.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        for (AttachmentFileBean bean : files) {
            list.add(bean.getFile_id());
        }
        viewModel.createDiscountParams.setRes_ids(list);
        viewModel.cashCreateDiscount();
    }

    @Override
    protected void initViewObservable() {
        // Network errors show the throwable text and API errors show the server message; other
        // actions are ignored here.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent event) {
                switch (event.getAction()) {
                    case ViewActionEvent.NET_ERROR:
                        ToastView.showAutoDismiss(mContext, event.getThrowable().toString());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, event.getMessage());
                        break;
                }
            }
        });

        viewModel.discountInfoData.observe(this, new Observer<CashAddDiscountMoneyInfoBean>() {
            @Override
            public void onChanged(CashAddDiscountMoneyInfoBean bean) {
                fillDisInfo(bean);
            }
        });
        //优惠项目列表
        viewModel.projectListData.observe(this, new Observer<List<CashTypeListBean>>() {
            @Override
            public void onChanged(List<CashTypeListBean> itemsBeans) {
                // mProjectList is replaced while projectItems is appended to, so the two stay
                // aligned only for a single list response.
                mProjectList = itemsBeans;
                for (CashTypeListBean bean : itemsBeans) {
                    projectItems.add(new Item(String.valueOf(bean.getId()), bean.getName()));
                }
            }
        });
        // The id in this callback is the created record's id, not the activity field. It starts
        // approval with the "cash_dis" type before the screen closes.
        viewModel.createDisData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                ToastView.showAutoDismiss(mContext, "添加成功！");
                EventBus.getDefault().post(new CashAddDiscountSuccessEvent());
                //发起审批
                ApprovalSelectSiteListActivity.startActivity(mContext, id, "cash_dis");
                finish();

            }
        });
        viewModel.cashDetailsData.observe(this, new Observer<CashDiscountDetailsBean>() {
            @Override
            public void onChanged(CashDiscountDetailsBean itemsBeans) {
                fillEditData(itemsBeans);
            }
        });

    }

    /**
     * A null bean clears every amount to "--". A bean fills the estimate and the three reference
     * amounts, and any empty field falls back to 0.00. Only a non-empty reckon_amount is copied
     * into the submit body, through CashUtils.cutDot.
     */
    private void fillDisInfo(CashAddDiscountMoneyInfoBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getReckon_amount())) {
                TextViewUtil.setSplitMoneySizeWith2decimal(binding.tvForcastValue, bean.getReckon_amount(), new Integer[]{13, 20, 13});
                viewModel.createDiscountParams.setReckon_amount(CashUtils.cutDot(bean.getReckon_amount()));
            } else {
                TextViewUtil.setSplitMoneySizeWith2decimal(binding.tvForcastValue, "0.00", new Integer[]{13, 20, 13});
            }
            if (!TextUtils.isEmpty(bean.getReceivable_amount())) {
                binding.cltvContractMoney.setRightText("￥" + MoneyUtils.getMoneyFormatStringWith2decimal(bean.getReceivable_amount()));
            } else {
                binding.cltvContractMoney.setRightText("￥0.00");
            }
            if (!TextUtils.isEmpty(bean.getMax_discount_amount())) {
                binding.cltvMaxDiscountAmount.setRightText("￥" + MoneyUtils.getMoneyFormatStringWith2decimal(bean.getMax_discount_amount()));
            } else {
                binding.cltvMaxDiscountAmount.setRightText("￥0.00");
            }
            if (!TextUtils.isEmpty(bean.getApplied_des_price())) {
                binding.cltvApplyedDis.setRightText("￥" + MoneyUtils.getMoneyFormatStringWith2decimal(bean.getApplied_des_price()));
            } else {
                binding.cltvApplyedDis.setRightText("￥0.00");
            }
        } else {
            TextViewUtil.setSplitMoneySizeWith2decimal(binding.tvForcastValue, "0.00", new Integer[]{13, 20, 13});
            binding.cltvContractMoney.setRightText("￥--");
            binding.cltvApplyedDis.setRightText("￥--");
            binding.cltvMaxDiscountAmount.setRightText("￥--");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 is handled, and its result is a customer that is applied through
        // fillIntentData.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    fillIntentData(data);
                    break;
            }
        }
    }

    /**
     * 页面跳转传参填充
     */
    private void fillIntentData(Intent data) {
        // The client is read as Serializable. Choosing a customer clears the typed value, which
        // runs the watcher's empty branch, resets maxAmount and blanks the shown discount item.
        if (data.getSerializableExtra("client") != null) {
            Client client = (Client) data.getSerializableExtra("client");
            // This local id is the customer id and shadows the field that marks edit mode.
            String id = String.valueOf(client.getId());
            String name = client.getName();
            String addr = "";
            if (client.getSys() != null) {
                addr = client.getSys().getDetailed_address();
            }
            String phone = client.getPhone();
            String userId = String.valueOf(client.getUser_id());
            viewModel.getDisInfoParams.put("csr_customer_id", id);
            binding.etDisValue.setText("");
            maxAmount = defaultMaxAmount;
            viewModel.createDiscountParams.setCsr_customer_id(id);
            viewModel.createDiscountParams.setCsr_detailed_address(TextUtils.isEmpty(addr) ? "" : addr);
            viewModel.createDiscountParams.setCsr_name(TextUtils.isEmpty(name) ? "" : name);
            viewModel.createDiscountParams.setCsr_phone(TextUtils.isEmpty(phone) ? "" : phone);
            viewModel.createDiscountParams.setUser_id(userId);
            binding.cslvCustomer.setContent(name);
            binding.cslvModel.setContent("");
            if (!TextUtils.isEmpty(phone)) {
                // When the customer has a phone, it is shown as name(phone); otherwise the name
                // alone.
                StringBuilder stringBuilder = new StringBuilder(name).append("(").append(phone).append(")");
                binding.cslvCustomer.setContent(stringBuilder.toString());
            }
        }
    }

    /**
     * 编辑时回填优惠详情
     */
    private void fillEditData(CashDiscountDetailsBean itemsBeans) {
        // amount_type_id goes into all three maps, as in new mode.
        viewModel.getDisInfoParams.put("amount_type_id", itemsBeans.getAmount_type_id());
        viewModel.createDiscountParams.setAmount_type_id(itemsBeans.getAmount_type_id());
        viewModel.projectListParam.put("amount_type_id", itemsBeans.getAmount_type_id());
        // is_discount is present only if the delayed request in initView has already run without
        // sending. In that case the project list is requested here; otherwise the delayed task
        // sends it, since amount_type_id is now set.
        if (viewModel.projectListParam.containsKey("is_discount")) {
            viewModel.getCashProjectList();
        }
        viewModel.createDiscountParams.setAmount_type_name(itemsBeans.getAmount_type_name());

        viewModel.getDisInfoParams.put("csr_customer_id", itemsBeans.getCsr_customer_id());
        viewModel.createDiscountParams.setCsr_customer_id(itemsBeans.getCsr_customer_id());
        viewModel.createDiscountParams.setCsr_detailed_address(TextUtils.isEmpty(itemsBeans.getCsr_detailed_address()) ? "" : itemsBeans.getCsr_detailed_address());
        viewModel.createDiscountParams.setCsr_name(TextUtils.isEmpty(itemsBeans.getCsr_name()) ? "" : itemsBeans.getCsr_name());
        viewModel.createDiscountParams.setCsr_phone(TextUtils.isEmpty(itemsBeans.getCsr_phone()) ? "" : itemsBeans.getCsr_phone());
        viewModel.createDiscountParams.setUser_id(itemsBeans.getUser_id());
        binding.cslvCustomer.setContent(itemsBeans.getCsr_name());
        binding.cslvModel.setContent(itemsBeans.getBiz_item_name());
        if (!TextUtils.isEmpty(itemsBeans.getCsr_phone())) {
            StringBuilder stringBuilder = new StringBuilder(itemsBeans.getCsr_name()).append("(").append(itemsBeans.getCsr_phone()).append(")");
            binding.cslvCustomer.setContent(stringBuilder.toString());
        }

        viewModel.createDiscountParams.setBiz_group_id(itemsBeans.getBiz_group_id());
        viewModel.createDiscountParams.setBiz_item_id(itemsBeans.getBiz_item_id());
        viewModel.createDiscountParams.setBiz_item_name(itemsBeans.getBiz_item_name());
        // biz_item_id is stored before the value is set below, so the watcher accepts that setText
        // instead of clearing it.
        viewModel.getDisInfoParams.put("biz_item_id", itemsBeans.getBiz_item_id());

        if (binding.viewDisValueDivider.getVisibility() != View.VISIBLE) {
            binding.viewDisValueDivider.setVisibility(View.VISIBLE);
        }
        if (binding.etDisValue.getVisibility() != View.VISIBLE) {
            binding.etDisValue.setVisibility(View.VISIBLE);
        }

        // disc_type is not yet in getDisInfoParams on the first fill, so the watcher skips its
        // rewrite. The raw server disc_value stored after this block is the one kept. Type "2" is
        // shown as a formatted amount.
        if ("1".equals(itemsBeans.getDisc_type())) {
            binding.cslvMethod.setContent("打折");
            binding.etDisValue.setText(itemsBeans.getDisc_value());
        } else if ("2".equals(itemsBeans.getDisc_type())) {
            binding.cslvMethod.setContent("减免固定金额");
            binding.etDisValue.setText(CashUtils.getMoneyFormatStringWithZero(itemsBeans.getDisc_value()));
        }

        viewModel.getDisInfoParams.put("disc_value", itemsBeans.getDisc_value());
        viewModel.createDiscountParams.setDisc_value(itemsBeans.getDisc_value());
        viewModel.getDisInfoParams.put("disc_type", itemsBeans.getDisc_type());
        viewModel.createDiscountParams.setDisc_type(itemsBeans.getDisc_type());
        viewModel.createDiscountParams.setRemark(itemsBeans.getRemark());
        binding.etRemark.setText(itemsBeans.getRemark());
        // Only one attachment comes back with the details. It is shown and its id preset as
        // res_ids, though submit rebuilds res_ids from the adapter.
        if (itemsBeans.getFileBean() != null) {
            fileData.add(itemsBeans.getFileBean());
            List<String> list = new ArrayList<>();
            list.add(itemsBeans.getFileBean().getFile_id());
            viewModel.createDiscountParams.setRes_ids(list);
            if (binding.rvFileList.getAdapter() != null) {
                ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileData);
            }
        }
        viewModel.createDiscountParams.setUpdate_user_id(LoginUtil.getUserId(mContext));
        // Edits are sent with status "1", and the loaded version is passed back as
        // request_version.
        viewModel.createDiscountParams.setStatus("1");
        viewModel.createDiscountParams.setRequest_version(itemsBeans.getVersion());
        // Asks for the preview for the loaded values so the amounts are filled without any user
        // input.
        viewModel.getCashAddDisInfo();
    }

    @Override
    public String getPageId() {
        return null;
    }


    /**
     * Uses EventBus's default thread mode, so it runs on the poster's thread. It replaces the
     * adapter rows that submit reads file ids from, while fileData keeps its old contents.
     */
    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }
}
