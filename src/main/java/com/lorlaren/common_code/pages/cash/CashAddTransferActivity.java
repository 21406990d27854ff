/*
 * Records a money transfer from one of a client's amount types to another. A client from the
 * launch intent or from a picker result triggers a request for the source list. Picking a source
 * fills the request and asks for the target groups, which arrive through toTypeData and feed a
 * two-level group/item dialog. The amount field is filtered as the user types, and proof files
 * come back from the attachment screen over EventBus. Confirm validates the input, converts the
 * amount to hundredths and submits. On success the screen posts CashAddSuccessEvent and closes; a
 * FAILED result re-enables the confirm button.
 */
package com.lorlaren.common_code.pages.cash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.callback.OnSetVideoEvent;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityCashAddTransferBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.bean.CashTransferFromListBean;
import com.lorlaren.common_code.pages.cash.bean.CashTransferToTypeListBean;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashModelDialog;
import com.lorlaren.common_code.pages.cash.dialog.BottomSelectCashProjectDialog;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.viewmodel.CashAddTransferViewModel;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The chosen source, target, customer and remark are kept in the view model's
 * createTransferParams; this class only holds the lists the dialogs show and the raw target
 * response.
 */
public class CashAddTransferActivity extends AppBaseVMActivity<ActivityCashAddTransferBinding, CashAddTransferViewModel> {

    /**
     * Starting data for the proof-file list, handed to the adapter only when non-empty; later file
     * changes replace the adapter's data directly and never touch this list.
     */
    private final List<AttachmentFileBean> fileData = new ArrayList<>();

    /**
     * Source items for the first dialog, null until fromListData delivers a response; the source
     * row's click handler treats null and empty the same way.
     */
    private List<Item> fromList;
    /**
     * Target groups for the left side of the second dialog, rebuilt on every toTypeData response
     * with the first group checked.
     */
    private List<Item> toList;
    /**
     * Items of the currently highlighted target group; toTypeData resets it to group 0's items and
     * a left-side tap replaces it.
     */
    private List<Item> toSubList;

    /**
     * Raw target response, indexed in parallel with toList; the chosen item's biz_group_id,
     * amount_type_id and amount_type_name are read from here because the Item copies do not hold
     * them.
     */
    private List<CashTransferToTypeListBean> toTypeListBeans;

    /**
     * Class name of the launching screen taken from the intent; when it equals
     * CustomerAllLifeCycleActivity's name the customer row is locked.
     */
    private String fromType;

    @Override
    public String getPageId() {
        return null;
    }

    /**
     * Launches without fromType, so the customer row stays tappable and a different client can be
     * picked.
     */
    public static void startActivity(Context mContext, Client client) {
        Intent intent = new Intent(mContext, CashAddTransferActivity.class);
        intent.putExtra("client", client);
        mContext.startActivity(intent);
    }

    /**
     * Pass CustomerAllLifeCycleActivity's class name as fromType to keep the customer fixed to the
     * given client.
     */
    public static void startActivity(Context mContext, Client client, String fromType) {
        Intent intent = new Intent(mContext, CashAddTransferActivity.class);
        intent.putExtra("client", client);
        intent.putExtra("fromType", fromType);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the photo, video and file-list @Subscribe
        // handlers only receive events while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_add_transfer;
    }

    @Override
    protected void initView() {
        // initParams runs first because it reads fromType, which initEvent needs to decide whether
        // the customer row is clickable.
        initParams();
        initHead();
        initEvent();
        // The red asterisk marks the proof as required; checkInput refuses to submit with no files
        // in the list.
        binding.tvPhotoTxt.setText(Html.fromHtml("转款凭证<font color = red>*</font>"));
        initPicList();
    }

    private void initParams() {
        // A bus id such as "cmp#42" becomes "42"; the same id goes into both list query maps and
        // the create request.
        String companyId = LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#","");
        //转出款项参数
        viewModel.transferFromParams.put("company_id", companyId);
        //转入款项参数
        viewModel.transferToParams.put("company_id", companyId);
        viewModel.transferToParams.put("auth_role", "2");

        viewModel.createTransferParams.setCompany_id(companyId);

        if (getIntent() != null) {
            fromType = getIntent().getStringExtra("fromType");
            // fillIntentData acts only when a "client" extra is present, so a launch without one
            // leaves the customer empty and requests no source list.
            fillIntentData(getIntent());
        }
    }

    private void initHead() {
        binding.headView.setTitle("添加转款");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initEvent() {
        // Opened from the customer lifecycle screen, the customer is fixed: the arrow is hidden
        // and no click listener is set, so only the launch client is used.
        if (TextUtils.equals(fromType, CustomerAllLifeCycleActivity.class.getName())) {
            binding.cslvCustomer.setRightPicShow(false);
        } else {
            binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectClientActivity.startActivity(mContext, 3);
                }
            });
        }

        binding.cslvFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromList is null until the source-list response arrives, so an early tap or an
                // empty response shows the no-data toast instead of the dialog.
                if (fromList == null || fromList.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无数据");
                } else {
                    showFromTypeDialog();
                }
            }
        });

        binding.cslvTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets are requested only after a source is chosen, using the source's amount
                // type id, so without a source there is nothing valid to offer.
                if (TextUtils.isEmpty(viewModel.createTransferParams.getFrom_amount_type_id())) {
                    ToastView.showAutoDismiss(mContext, "请先选择转出款项！");
                    return;
                }
                // The group list and the first group's items must both be non-empty; a response
                // whose first group has no items blocks the dialog even if later groups have some.
                if (toList == null || toList.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无数据");
                } else if (toSubList == null || toSubList.size() == 0) {
                    ToastView.showAutoDismiss(mContext, "暂无数据");
                } else {
                    showToTypeDialog();
                }
            }
        });

        binding.etMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rules as traced: a lone "." is cleared, a leading "00" becomes "0", and more
                // than two decimals are cut, e.g. "12.345" becomes "12.34". Each replace re-enters
                // this watcher with the new text, so the early return leaves the hint update to
                // that nested pass.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 1 && s.toString().equals(".")) {
                        s.replace(0, s.length(), "");
                        return;
                    } else if (s.toString().startsWith("00")) {
                        s.replace(0, s.length(), "0");
                        return;
                    } else if (s.toString().contains(".")) {
                        String[] strArr = s.toString().split("\\.");
                        if (strArr.length > 1 && strArr[1].length() > 2) {
                            s.replace(0, s.length(), strArr[0] + "." + strArr[1].substring(0, 2));
                            return;
                        }
                    }

                    // A "0" followed by more digits without a point collapses to "0", e.g. "05"
                    // becomes "0" rather than "5"; "0.5" passes unchanged.
                    if (s.toString().startsWith("0") && s.length() > 1 && !s.toString().contains(".")) {
                        s.replace(0, s.length(), "0");
                        return;
                    } else if (s.toString().contains(".")) {
                        String[] strArr = s.toString().split("\\.");
                        if (strArr.length > 1 && strArr[1].length() > 2) {
                            s.replace(0, s.length(), strArr[0] + "." + strArr[1].substring(0, 2));
                            return;
                        }
                    }
                }
                // The amount text is not stored here; it is read only at submit, and this line
                // just toggles the placeholder hint.
                binding.tvMoneyHint.setVisibility(TextUtils.isEmpty(binding.etMoneyAmount.getText().toString()) ? View.VISIBLE : View.GONE);
            }
        });

        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the remark in the request on every edit, including the text set in code
                // when a target item is chosen.
                viewModel.createTransferParams.setRemark(s.toString());
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkInput shows a toast for the first failing field, so submit runs only when
                // every check passes.
                if (checkInput()) {
                    submit();
                }
            }
        });
    }

    private void initPicList() {
        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        // This adapter is later reached only through rvFileList.getAdapter(); the casts in
        // toSelectPicFile, submit and refreshFileList rely on it being an
        // ApplyWoodCashFileAdapter.
        ApplyWoodCashFileAdapter adapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(adapter);
        if (fileData.size() > 0) {
            adapter.setNewData(fileData);
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any child view reopens the picker with the whole current list rather
                // than acting on the tapped row.
                toSelectPicFile();
            }
        });
    }

    /**
     * The current files are copied and sent as JSON to the attachment screen; the edited list
     * comes back through CashDiscountApplyRefreshFileEvent in refreshFileList.
     */
    private void toSelectPicFile() {
        List<AttachmentFileBean> applyWoodCashFileData = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            applyWoodCashFileData.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(applyWoodCashFileData), 6, false);
    }


    private void showFromTypeDialog() {
        BottomSelectCashProjectDialog selectModelDialog = new BottomSelectCashProjectDialog("选择转出款项", fromList);
        selectModelDialog.setOnSelectItemListener(new BottomSelectCashProjectDialog.OnSelectItemListener() {
            @Override
            public void onSelectItem(int index) {
                // Single selection: every check is cleared before the chosen item is marked.
                for (int i = 0; i < fromList.size(); i++) {
                    fromList.get(i).setCheck(false);
                }
                fromList.get(index).setCheck(true);
                selectModelDialog.dismiss();
                binding.tvMaxTrans.setVisibility(View.VISIBLE);
                // strike_total holds the source's available amount, copied there by the
                // fromListData observer; it is shown as the maximum but checkInput does not
                // compare the typed amount against it.
                binding.tvMaxTrans.setText("最多可转" + CashUtils.getDotMoney(MoneyUtils.getMoney(fromList.get(index).getStrike_total())) + "元");
                binding.tvFromContent.setText(fromList.get(index).getName());
                // The item id is the source's amount_type_id and is written to
                // from_amount_type_id, from_rec_type_id and biz_item_id; from_biz_item_id and
                // from_biz_group_id carry the source record's own id and group. biz_group_id and
                // biz_item_id are overwritten again when a target item is picked.
                viewModel.createTransferParams.setFrom_amount_type_id(fromList.get(index).getId());
                viewModel.createTransferParams.setFrom_amount_type_name(fromList.get(index).getName());
                viewModel.createTransferParams.setFrom_rec_type_id(fromList.get(index).getId());
                viewModel.createTransferParams.setBiz_group_id(fromList.get(index).getBiz_group_id());
                viewModel.createTransferParams.setBiz_item_id(fromList.get(index).getId());
                viewModel.createTransferParams.setFrom_biz_item_id(fromList.get(index).getFrom_biz_item_id());
                viewModel.createTransferParams.setFrom_biz_group_id(fromList.get(index).getFrom_biz_group_id());
                // With to_amount_type_id cleared, checkInput rejects the form until a target from
                // the new list is chosen.
                viewModel.createTransferParams.setTo_amount_type_id(null);
                viewModel.createTransferParams.setTo_amount_type_name(null);
                viewModel.createTransferParams.setBiz_item_name(null);
                binding.tvToContent.setText("");
                // Choosing a new from-item reloads the to-list through toTypeData, which resets
                // toList and toSubList. Any to-item chosen earlier is cleared and must be picked
                // again.
                viewModel.transferToParams.put("amount_type_id", fromList.get(index).getId());
                viewModel.cashTransferToTypeList();
            }
        });
        selectModelDialog.show(getSupportFragmentManager(), "selectFromType");
    }

    private void showToTypeDialog() {
        // The left side shows the groups and the right side the items of the highlighted group,
        // both passed in as they stand at the time the dialog opens.
        BottomSelectCashModelDialog toDialog = new BottomSelectCashModelDialog(toList, toSubList);
        toDialog.setDialogTitle("选择转入款项");
        toDialog.setOnSelectItemListener(new BottomSelectCashModelDialog.OnSelectItemListener() {
            @Override
            public void onLeftTitleClick(int index) {
                for (Item bean : toList) {
                    bean.setCheck(false);
                }
                toList.get(index).setCheck(true);
                // Rebuilt from the tapped group's raw items, all unchecked; if that group is
                // missing or has no items the right side is shown empty.
                toSubList = new ArrayList<>();
                if (toTypeListBeans.size() > index && toTypeListBeans.get(index) != null &&
                        toTypeListBeans.get(index).getItems() != null) {
                    List<CashTransferToTypeListBean.ItemsBean> itemsBeanList = toTypeListBeans.get(index).getItems();
                    for (int i = 0; i < itemsBeanList.size(); i++) {
                        toSubList.add(new Item(itemsBeanList.get(i).getId(), itemsBeanList.get(i).getName(), false));
                    }
                }
                // Both lists are pushed back so the dialog redraws the new highlight and the new
                // items.
                toDialog.setLeftTitleData(toList);
                toDialog.setRightTitleData(toSubList);
            }

            @Override
            public void onRightTitleClick(int leftIndex, int index) {
                // Ends as the item name whenever toSubList exists, else the group name; the label
                // reads "Group/Item".
                String toFromTypName = "";
                StringBuilder toBuilder = new StringBuilder();
                if (toList != null && toList.size() > leftIndex) {
                    toFromTypName = toList.get(leftIndex).getName();
                    toBuilder.append(toList.get(leftIndex).getName());
                }
                if (toSubList != null) {
                    for (int i = 0; i < toSubList.size(); i++) {
                        toSubList.get(i).setCheck(false);
                    }
                    // index refers to toSubList, which holds the items of the last tapped group,
                    // the same group the dialog reports as leftIndex.
                    toSubList.get(index).setCheck(true);
                    toBuilder.append("/").append(toSubList.get(index).getName());
                    toDialog.setRightTitleData(toSubList);
                    toFromTypName = toSubList.get(index).getName();
                }
                binding.tvToContent.setText(toBuilder.toString());
                // Overwrites any typed remark with "<source name> 转 <target item name>"; the
                // remark watcher then copies it into the request.
                binding.etRemark.setText(viewModel.createTransferParams.getFrom_amount_type_name() + " 转 " + toFromTypName);

                // The raw response is read at [leftIndex][index], so toSubList must have been
                // built from that same group; biz_group_id and biz_item_id replace the values set
                // by the source choice.
                viewModel.createTransferParams.setBiz_group_id(toTypeListBeans.get(leftIndex).getItems().get(index).getBiz_group_id());
                viewModel.createTransferParams.setBiz_item_id(toSubList.get(index).getId());
                viewModel.createTransferParams.setBiz_item_name(toSubList.get(index).getName());
                viewModel.createTransferParams.setTo_amount_type_id(toTypeListBeans.get(leftIndex).getItems().get(index).getAmount_type_id());
                viewModel.createTransferParams.setTo_amount_type_name(toTypeListBeans.get(leftIndex).getItems().get(index).getAmount_type_name());
            }
        });
        toDialog.show(getSupportFragmentManager(), "selectToType");
    }

    private boolean checkInput() {

        // The checks run in order and the first failure shows its toast; the amount is only
        // checked for being non-empty, so "0" passes here.
        if (TextUtils.isEmpty(viewModel.createTransferParams.getFrom_amount_type_id())) {
            ToastView.showAutoDismiss(mContext, "请选择转出款项");
            return false;
        } else if (TextUtils.isEmpty(viewModel.createTransferParams.getTo_amount_type_id())) {
            ToastView.showAutoDismiss(mContext, "请选择转入款项");
            return false;
        } else if (TextUtils.isEmpty(viewModel.createTransferParams.getFrom_biz_item_id())) {
            ToastView.showAutoDismiss(mContext, "请选择转入款项");
            return false;
        } else if (TextUtils.isEmpty(binding.etMoneyAmount.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入款项金额");
            return false;
        } else if ((binding.rvFileList.getAdapter() == null ||
                binding.rvFileList.getAdapter().getItemCount() <= 0)) {
            ToastView.showAutoDismiss(mContext, "请选择转款凭证");
            return false;
        }
        return true;
    }

    private void submit() {
        // The button is greyed and made unclickable to block repeat submits; only a FAILED value
        // on submitFailedResultData restores it, and success closes the screen.
        binding.tvConfirm.setBackground(mContext.getResources().getDrawable(R.drawable.selector_gray_corner_btn));
        binding.tvConfirm.setTextColor(mContext.getResources().getColor(R.color.wj_color_text_light));
        binding.tvConfirm.setClickable(false);
        // Converts the typed amount to hundredths: "12.5" gives 12.5 × 100 = 1250.0 as a
        // BigDecimal, whose string is then passed through cutDotNotNum. cur_amount is computed the
        // same way from the same text.
        String amount = CashUtils.cutDotNotNum(String.valueOf(BigDecimalUtils.getDecimalByStr(binding.etMoneyAmount.getText().toString()).multiply(BigDecimal.valueOf(100))));
        viewModel.createTransferParams.setAmount(amount);
        String cur_amount = CashUtils.cutDotNotNum(String.valueOf(BigDecimalUtils.getDecimalByStr(binding.etMoneyAmount.getText().toString()).multiply(BigDecimal.valueOf(100))));
        viewModel.createTransferParams.setCur_amount(cur_amount);
        viewModel.createTransferParams.setIs_review("0");
        viewModel.createTransferParams.setIs_transfer("0");

        List<AttachmentFileBean> applyWoodCashFileData = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            applyWoodCashFileData.addAll(((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).getData());
        }
        // One file id per attachment, in list order.
        String[] screenshotIds = new String[applyWoodCashFileData.size()];
        for (int i = 0; i < applyWoodCashFileData.size(); i++) {
            screenshotIds[i] = applyWoodCashFileData.get(i).getFile_id();
        }
        viewModel.createTransferParams.setRes_ids(screenshotIds);
        // The outcome arrives through submitResultData or submitFailedResultData, observed in
        // initViewObservable.
        viewModel.cashCreateTransfer();
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    // Network errors show the throwable's toString; API errors show the server
                    // message.
                    case ViewActionEvent.NET_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getThrowable().toString());
                        break;
                    case ViewActionEvent.API_ERROR:
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                }
            }
        });

        viewModel.fromListData.observe(this, new Observer<List<CashTransferFromListBean>>() {
            @Override
            public void onChanged(List<CashTransferFromListBean> cashTransferFromListBeans) {
                // Rebuilt on every response, so earlier checks are dropped. Each Item takes the id
                // from amount_type_id, the from-group and from-item from the record's biz_group_id
                // and id, and strike_total from available_amount.
                fromList = new ArrayList<>();
                for (int i = 0; i < cashTransferFromListBeans.size(); i++) {
                    Item item = new Item();
                    item.setId(cashTransferFromListBeans.get(i).getAmount_type_id());
                    item.setName(cashTransferFromListBeans.get(i).getName());
                    item.setFrom_biz_group_id(cashTransferFromListBeans.get(i).getBiz_group_id());
                    item.setFrom_biz_item_id(cashTransferFromListBeans.get(i).getId());
                    item.setCheck(false);
                    item.setStrike_total(cashTransferFromListBeans.get(i).getAvailable_amount());
                    fromList.add(item);
                }
            }
        });

        viewModel.submitFailedResultData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Only the exact string "FAILED" restores the button; any other value is ignored.
                if ("FAILED".equals(msg)) {
                    binding.tvConfirm.setBackground(mContext.getResources().getDrawable(R.drawable.selector_blue_corner_btn));
                    binding.tvConfirm.setTextColor(mContext.getResources().getColor(R.color.white));
                    binding.tvConfirm.setClickable(true);
                }
            }
        });

        viewModel.toTypeData.observe(this, new Observer<List<CashTransferToTypeListBean>>() {
            @Override
            public void onChanged(List<CashTransferToTypeListBean> cashTransferToTypeListBeansList) {
                // The group list is rebuilt with the first group checked, and toSubList is
                // preloaded from group 0 so the dialog opens showing that group's items.
                toTypeListBeans = cashTransferToTypeListBeansList;
                toList = new ArrayList<>();
                for (int i = 0; i < cashTransferToTypeListBeansList.size(); i++) {
                    if (i == 0) {
                        toList.add(new Item(cashTransferToTypeListBeansList.get(i).getId(), cashTransferToTypeListBeansList.get(i).getName(), true));
                    } else {
                        toList.add(new Item(cashTransferToTypeListBeansList.get(i).getId(), cashTransferToTypeListBeansList.get(i).getName(), false));
                    }
                }
                toSubList = new ArrayList<>();
                if (cashTransferToTypeListBeansList.size() > 0 && cashTransferToTypeListBeansList.get(0).getItems() != null) {
                    List<CashTransferToTypeListBean.ItemsBean> itemsBeanList = cashTransferToTypeListBeansList.get(0).getItems();
                    for (int i = 0; i < itemsBeanList.size(); i++) {
                        toSubList.add(new Item(itemsBeanList.get(i).getId(), itemsBeanList.get(i).getName()));
                    }
                }
            }
        });

        viewModel.submitResultData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only true is acted on; the event is posted on the default EventBus for any
                // subscriber before the screen closes.
                if (success) {
                    ToastView.showAutoDismiss(mContext, "添加成功！");
                    EventBus.getDefault().post(new CashAddSuccessEvent());
                    finish();
                }
            }
        });
    }

    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Forwards the photo path carried by the event to the photo grid.
        binding.gvPhotos.setPhoto(event.getSrcPath());
    }

    @Subscribe
    public void onSetVideoEvent(OnSetVideoEvent event) {
        binding.gvPhotos.setVideo(event.getVideoItem(),false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the photo grid first, whatever its code, before the client
        // check below.
        binding.gvPhotos.setActivityResult(requestCode, resultCode, data);

        // Reuses fillIntentData, so a client returned here is handled the same way as the launch
        // client.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            fillIntentData(data);
        }
    }

    private void fillIntentData(Intent data) {
        // Without a "client" extra nothing changes.
        if (data.getSerializableExtra("client") != null) {
            Client client = (Client) data.getSerializableExtra("client");
            String cruId = String.valueOf(client.getId());
            String clientName = client.getName();
            String csrName = client.getTitle();
            String csrAddress = "";
            // The address stays empty when the client has no sys data.
            if (client.getSys() != null) {
                csrAddress = client.getSys().getDetailed_address();
            }
            String phoneStr = client.getPhone();
            String cruBusId = String.valueOf(client.getCompany_id());
            String cruUserId = String.valueOf(client.getUser_id());

            // The customer id goes into both query maps; the target query also gets amount_type_id
            // when a source is picked.
            viewModel.transferFromParams.put("csr_customer_id", cruId);
            viewModel.transferToParams.put("csr_customer_id", cruId);

            // Requests the source list at once; its response rebuilds fromList through
            // fromListData.
            viewModel.cashTransferFromList();

            viewModel.createTransferParams.setCsr_customer_id(cruId);
            viewModel.createTransferParams.setCsr_detailed_address(csrAddress);
            viewModel.createTransferParams.setCsr_name(csrName);
            viewModel.createTransferParams.setCsr_phone(phoneStr);
            // The row shows the title first and is replaced by the name when the name is
            // non-empty.
            binding.cslvCustomer.setContent(csrName);

            if (!TextUtils.isEmpty(clientName)) {
                // The client string is "name(phone)", e.g. name "A" and phone "123" give "A(123)".
                StringBuilder builder = new StringBuilder(clientName)
                        .append("(")
                        .append(phoneStr)
                        .append(")");
                binding.cslvCustomer.setContent(clientName);
                viewModel.createTransferParams.setClient(builder.toString());
            }

            // The same customer id is used for client_id and csr_customer_id.
            viewModel.createTransferParams.setClient_id(cruId);
            viewModel.createTransferParams.setCsr_customer_id(cruId);
            viewModel.createTransferParams.setUser_id(cruUserId);
        }
    }

    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent) {
        // Replaces the whole adapter list with the list returned from the attachment screen rather
        // than appending to it.
        if (binding.rvFileList.getAdapter() != null) {
            ((ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter()).setNewData(fileBeanEvent.getFileList());
        }
    }
}
