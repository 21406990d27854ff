/*
 * Shows and submits a form that records a cash expenditure for one customer. It validates the form
 * and sends an AddCashExpendParam to the view model. initView wires the views, starts an
 * asynchronous permission lookup and asks the view model for a project list. The LiveData
 * observers fill the use-type list and the remaining-balance row. The fields client, typeList,
 * outgo_type_id and isWithoutAudit are written by those callbacks and by EventBus handlers, and
 * submitUserCashData reads them. Attachments go to AttachmentFileListActivity as JSON, and the
 * list that comes back through CashDiscountApplyRefreshFileEvent replaces the adapter's data.
 */
package com.lorlaren.common_code.pages.cash;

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
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.Client;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ClientEvent;
import com.lorlaren.common_code.databinding.ActivityExpendCashAddBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.attachment.AttachmentFileListActivity;
import com.lorlaren.common_code.pages.cash.bean.AddCashExpendParam;
import com.lorlaren.common_code.pages.cash.bean.CashCanUseAmount;
import com.lorlaren.common_code.pages.cash.bean.CashUseTypeBean;
import com.lorlaren.common_code.pages.cash.callback.CashDiscountApplyRefreshFileEvent;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.client.SelectClientActivity;
import com.lorlaren.common_code.pages.scm.woodcash.adapter.ApplyWoodCashFileAdapter;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJDateDialogSimple;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashExpendAddFragment extends AppBaseFragmentX<ActivityExpendCashAddBinding, CashExpendAddModel> {


    /**
     * Comes first from the "client" argument and is replaced by any non-null ClientEvent. Its id
     * is read both when a use type is picked and when the form is submitted.
     */
    private Client client;
    /**
     * Created on first use and then reused; its items and listener are set again each time it is
     * shown.
     */
    WJDialogFragmentBottomList statusDialogBottomList;
    /**
     * Holds id/name pairs for the use-type picker, with a final "-1" entry that the picker treats
     * as cancel. It stays empty until the observer receives a non-empty list.
     */
    private List<Item> typeList = new ArrayList<>();
    /**
     * Set only when a real use type is picked in the dialog, and sent as the outgo id on submit.
     */
    private String outgo_type_id;
    /**
     * Starts at 0, is written asynchronously by getPerm's callbacks, and decides which submit call
     * is used.
     */
    private int isWithoutAudit=0;   // 0代表没返回，1代表免签，2代表无

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the subscriber alive while
        // the fragment is stopped, so events posted while another screen is in front are still
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed fragment and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN is needed because fillIntentData writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventOnClientEvent(ClientEvent event) {
        client = event.getClient();
        fillIntentData(client);
    }

    /**
     * No thread mode is given, so EventBus uses its default and runs this on the posting thread.
     * The adapter's whole data set is replaced with the event's list rather than appended to.
     */
    @Subscribe
    public void refreshFileList(CashDiscountApplyRefreshFileEvent fileBeanEvent ) {
        // The adapter exists only after initPicList has run; before that the event is ignored.
        if (binding.rvFileList.getAdapter() != null) {
            ApplyWoodCashFileAdapter adapter = (ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter();
            adapter.setNewData(fileBeanEvent.getFileList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expend_cash_add;
    }

    @Override
    protected void initView(View view) {
        // initParams runs first so the customer field is filled before the user can act. getPerm
        // only starts a request, so isWithoutAudit may still be 0 when the view is first shown.
        initParams();
        initHead();
        initAmountInput();
        initConfirmButton();
        initPicList();
        initEvent();
        getPerm();
        viewModel.getCashProjectList();
    }

    @Override
    protected void initViewObservable() {
        // Both observers use this fragment as the lifecycle owner, so updates arrive only while it
        // is active.
        obserUserCashType();
        obserCanUseAmount();
    }

    private void getPerm() {
        // Loads the permitted buttons of page "app_page_pay_record_list". Having
        // "app_pay_without_audit" among them selects the no-audit submit path.
        new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                if( CashPermUtils.getPerm(buttonList,"app_pay_without_audit")){
                    isWithoutAudit = 1;
                }else{
                    isWithoutAudit = 2;
                }
            }

            @Override
            public void buttonFailed(String msg) {
                // Resetting to 0 makes the next submit show a toast and request the permission
                // again instead of guessing a path.
                isWithoutAudit =0;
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
        ApplyWoodCashFileAdapter mFileAdapter = new ApplyWoodCashFileAdapter();
        binding.rvFileList.setAdapter(mFileAdapter);
        // A child click on any file row reopens the attachment screen with the whole current list;
        // the position is not used.
        mFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toSelectPicFile();
            }
        });
    }

    /**
     *  观察剩余可用额度
     */
    private void obserCanUseAmount() {
        // Only the first entry of expend_stat_dtos is read. If the result is null or the list is
        // empty, the row shows "￥0" and stays visible. If the first remaining amount parses above
        // 0, it is formatted and the row shown. Otherwise the row is hidden and the old text is
        // kept; for example, a remaining amount of "0" hides it.
        viewModel.cashCanUseAmountEvent.observe(this, new Observer<CashCanUseAmount>() {
            @Override
            public void onChanged(CashCanUseAmount cashCanUseAmount) {
                if( cashCanUseAmount == null || cashCanUseAmount.getExpend_stat_dtos() == null ||cashCanUseAmount.getExpend_stat_dtos().size()<=0 ){
                    binding.tvRemainAmount.setText("￥0");
                    binding.llAmountTypeCheck.setVisibility(View.VISIBLE);
                }else{
                    if(!TextUtils.isEmpty(cashCanUseAmount.getExpend_stat_dtos().get(0).getAmount_type_name())){
                        // An empty type name leaves the previously shown name in place.
                        binding.tvAmountTypeName.setText(""+cashCanUseAmount.getExpend_stat_dtos().get(0).getAmount_type_name());
                    }
                    if(DataUtils.geParseDouble(cashCanUseAmount.getExpend_stat_dtos().get(0).getRemain_amount())>0){
                        binding.tvRemainAmount.setText("￥"+ MoneyUtils.getMoneyWithUnitTwo(cashCanUseAmount.getExpend_stat_dtos().get(0).getRemain_amount()));
                        binding.llAmountTypeCheck.setVisibility(View.VISIBLE);
                    }else{
                        binding.llAmountTypeCheck.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     *  观察用款类型列表
     */
    private void obserUserCashType() {
        viewModel.selectCashTypeEvent.observe(this, new Observer<List<CashUseTypeBean>>() {
            @Override
            public void onChanged(List<CashUseTypeBean> useTypes) {
                // A null or empty list leaves the previous typeList untouched. Otherwise the list
                // is rebuilt from scratch, so repeated deliveries do not duplicate entries, and
                // the cancel item is appended last.
                if (useTypes != null && useTypes.size() > 0) {
                    typeList.clear();
                    for (CashUseTypeBean bean : useTypes) {
                        typeList.add(new Item(bean.getId(), bean.getName()));
                    }
                    typeList.add(new Item("-1", "取消"));
                }
            }
        });
    }

    private void initEvent() {
        // Defaults to today. submitUserCashData parses this text with the pattern "yyyy-MM-dd", so
        // any date written here must use that form.
        String date = DateTimeUtils.getTodayDate();
        binding.cslvDate.setContent(date);
        binding.cslvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        //用款类型点击
        binding.cslvCashType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscountPayBottomDetail();
            }
        });

        binding.cslvCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectClientActivity.startActivity(getActivity(), 26);
            }
        });

        binding.llPicPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSelectPicFile();
            }
        });
    }


    private void toSelectPicFile() {
        // A copy of the adapter's current items is serialised, so the attachment screen starts
        // from the files already chosen.
        List<AttachmentFileBean> fileList = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            ApplyWoodCashFileAdapter adapter = (ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter();
            fileList.addAll(adapter.getData());
        }
        AttachmentFileListActivity.startActivity(mContext, true, JsonConverter.toJsonString(fileList), 6, false);
    }

    private void showDateDialog() {
        WJDateDialogSimple dialog = new WJDateDialogSimple(mContext);
        // The chosen date replaces the field text. The dialog is then preset below, after show has
        // been called.
        dialog.show(false, new WJDateDialogSimple.WJOnDateCheck() {
            @Override
            public void onSelectItem(String date) {
                binding.cslvDate.setContent(date);
            }
        });

        // If the stored text cannot be parsed, updateDate throws NumberFormatException and the
        // dialog falls back to today's date.
        if (!TextUtils.isEmpty(binding.cslvDate.getContent())) {
            try {
                dialog.updateDate(binding.cslvDate.getContent());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                dialog.updateDate(DateTimeUtils.getFormaterDate(new Date()));
            }
        } else {
            dialog.updateDate(DateTimeUtils.getFormaterDate(new Date()));
        }
    }

    private void initConfirmButton() {
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitUserCashData();
            }
        });
    }

    private void submitUserCashData() {
        // The checks run in order: customer, type, amount, cost, remark, then cost against amount.
        // The first one that fails shows a toast and stops the submit.
        if (TextUtils.isEmpty(binding.cslvCustomer.getContent())) {
            ToastView.showAutoDismiss(mContext, "请选择客户");
            return;
        }
        if (TextUtils.isEmpty(binding.cslvCashType.getContent())) {
            ToastView.showAutoDismiss(mContext, "请选择用款类型");
            return;
        }
        if (TextUtils.isEmpty(binding.etMoneyAmount.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入用款金额");
            return;
        }
        if (TextUtils.isEmpty(binding.etMoneyAmountCost.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入成本");
            return;
        }
        if (TextUtils.isEmpty(binding.etRemark.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "请输入备注");
            return;
        }
        // Cost may equal the amount but not exceed it. For example, an amount of 10 with a cost of
        // 12 is rejected, while 10 and 10 pass.
        if (DataUtils.geParseDouble(binding.etMoneyAmountCost.getText().toString()) > DataUtils.geParseDouble(binding.etMoneyAmount.getText().toString())) {
            ToastView.showAutoDismiss(mContext, "成本不能大于用款金额");
            return;
        }

        AddCashExpendParam param =new AddCashExpendParam();
        // The "" prefix turns the id into a String, whatever its type.
        param.setCsr_customer_id(""+client.getId());
        param.setOutgo_id(outgo_type_id);
        // Converts the typed text to cents, so an entry of "12" is sent as "1200"; the cost field
        // below is built the same way.
        param.setAmount(toCents(binding.etMoneyAmount.getText().toString()));
        param.setOutgo_type_cost(toCents(binding.etMoneyAmountCost.getText().toString()));
        // The field text is parsed as "yyyy-MM-dd" and sent as a Unix timestamp string.
        param.setRec_time(""+ DateUtils.dateToUnixTimestamp(binding.cslvDate.getContent(),"yyyy-MM-dd"));
        param.setRemark(binding.etRemark.getText().toString());

        // Attachments are read from the adapter at submit time, so the list reflects the last
        // refresh event.
        List<AttachmentFileBean> fileList = new ArrayList<>();
        if (binding.rvFileList.getAdapter() != null) {
            ApplyWoodCashFileAdapter adapter = (ApplyWoodCashFileAdapter) binding.rvFileList.getAdapter();
            fileList.addAll(adapter.getData());
        }

        List<String> filelist =new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            filelist.add( fileList.get(i).getFile_id());
        }
        // res_ids is set only when there is at least one attachment; with none it is left unset on
        // the param.
        if( fileList.size()>0){
            param.setRes_ids(filelist);
        }


        // The endpoint depends on the permission result from getPerm(): 1 submits without audit
        // and 2 submits normally. While the value is still 0, because the request has not answered
        // or has failed, neither call is made; the user is told and the permission is requested again.
        if( isWithoutAudit == 1){
            viewModel.addCashExpendWithoutAudit(param);
        }else if (isWithoutAudit ==2 ){
            viewModel.addCashExpend(param);
        }else{
            ToastView.showAutoDismiss(mContext, "权限获取中，请稍后重试");
            getPerm();
        }


    }

    /**
     * Moves the decimal point two places right and drops any remaining fraction. For example,
     * "0.5" becomes "50" and "12.345" becomes "1234". The input watchers already cut input to two
     * decimals, so the rounding step only matters for text set some other way.
     */
    private String toCents(String text) {
        return new BigDecimal(text).movePointRight(2).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
    }

    private void initParams() {
        // Requires the fragment to have been created with arguments that hold a "client" JSON
        // string.
        String clientStr = getArguments().getString("client");
        client = JsonConverter.parseObjectFromJsonString(clientStr, Client.class);
        fillIntentData(client );
    }


    /**
     * 展示用款类型选择
     */
    private void showDiscountPayBottomDetail() {
        // Items and listener are reassigned on every show, so the latest typeList and this
        // listener are always used.
        if (statusDialogBottomList == null) {
            statusDialogBottomList = new WJDialogFragmentBottomList();
        }
        statusDialogBottomList.setItems(true, typeList);
        statusDialogBottomList.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int pos) {
                // The appended "-1" entry only closes the dialog and keeps the previous selection.
                if ("-1".equals(typeList.get(pos).getId())) {
                    statusDialogBottomList.dismiss();
                    return;
                }
                binding.cslvCashType.setContent(typeList.get(pos).getName());
                // Picking a type requests the available balance for this client and type, and
                // records the type id for submit.
                viewModel.getRecordAvailableBalance(""+client.getId(),typeList.get(pos).getId());
                outgo_type_id = typeList.get(pos).getId();
                statusDialogBottomList.dismiss();
            }
        });
        statusDialogBottomList.show(getFragmentManager(), "use_cash_type");
    }


    private void initHead() {
        binding.headView.setTitle("添加用款");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * A null client is ignored so the current field text stays. The title is shown first and then
     * overwritten by the name when the name is non-empty; for example, a name of "A" with a title
     * of "B" shows "A".
     */
    private void fillIntentData(Client data) {
        if (data != null) {
            client = data;
            String  name  = data.getName();
            String  title  = client.getTitle();
            binding.cslvCustomer.setContent(title);
            if(!TextUtils.isEmpty(name)){
                binding.cslvCustomer.setContent(name);
            }
        }
    }

    private void initAmountInput() {
        // Each rule replaces the whole text and returns. Editing the Editable inside
        // afterTextChanged calls the watcher again, so the hint is updated on that second pass.
        // For example, "." becomes "", "00" becomes "0", "05" becomes "0", and "1.234" becomes
        // "1.23".
        binding.etMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 1 && s.toString().equals(".")) {
                        s.replace(0, s.length(), "");
                        return;
                    }
                    if (s.toString().startsWith("00")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().startsWith("0") && s.length() > 1 && !s.toString().contains(".")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().contains(".")) {
                        String[] stringSplit = s.toString().split("\\.");
                        if (stringSplit.length > 1) {
                            //保留两位小数
                            if (stringSplit[1].length() > 2) {
                                s.replace(0, s.length(), stringSplit[0] + "." + stringSplit[1].substring(0, 2));
                                return;
                            }
                        }
                    }
                }
                // The hint is shown only while the amount field is empty.
                binding.tvMoneyHint.setVisibility(TextUtils.isEmpty(binding.etMoneyAmount.getText().toString()) ? View.VISIBLE : View.GONE);

            }
        });


        // Applies the same cleanup rules to the cost field, with its own hint view.
        binding.etMoneyAmountCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.length() == 1 && s.toString().equals(".")) {
                        s.replace(0, s.length(), "");
                        return;
                    }
                    if (s.toString().startsWith("00")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().startsWith("0") && s.length() > 1 && !s.toString().contains(".")) {
                        s.replace(0, s.length(), "0");
                        return;
                    }
                    if (s.toString().contains(".")) {
                        String[] stringSplit = s.toString().split("\\.");
                        if (stringSplit.length > 1) {
                            //保留两位小数
                            if (stringSplit[1].length() > 2) {
                                s.replace(0, s.length(), stringSplit[0] + "." + stringSplit[1].substring(0, 2));
                                return;
                            }
                        }
                    }
                }
                binding.tvMoneyHintCost.setVisibility(TextUtils.isEmpty(binding.etMoneyAmountCost.getText().toString()) ? View.VISIBLE : View.GONE);

            }
        });
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }
}
