/*
 * Shows one expense record passed in as JSON, and lets a confirmer agree or refuse it or an
 * authorised user write it off. initView parses the intent extras, builds the header and the
 * attachment list, then asks PagePermButton for the page's buttons. Only that callback calls
 * dealData, which fills every field and decides which sections and actions appear. The record id,
 * version, company and user are packed once into dealParam and handed as JSON to the reason screen
 * of each action. While open, the page listens on EventBus and closes when a CashAddSuccessEvent
 * arrives.
 */
package com.lorlaren.common_code.pages.cash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.CashAddSuccessEvent;
import com.lorlaren.common_code.databinding.ActivityCashExpendDetailsBinding;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.BaseViewModel;
import com.lorlaren.common_code.pages.attachment.util.AttachmentFileUtil;
import com.lorlaren.common_code.pages.cash.bean.CashExpendListBean;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.crm.adapter.EditClueFileAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.MyOrderDetailsActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用款记录详情页
 *
 */

public class CashExpendDetailsActivity extends AppBaseVMActivity<ActivityCashExpendDetailsBinding, BaseViewModel> {

    /**
     * Record shown on the page, parsed from the intent in initParams and read by dealData and by
     * the order link.
     */
    CashExpendListBean bean;
    EditClueFileAdapter fileListAdapter;
    /**
     * Button permissions from PagePermButton; set just before dealData runs, and an empty list
     * when the permission request fails.
     */
    private List<PageButtonBean.ButtonListBean> permButtonList;
    /**
     * True when opened for confirmation; together with status "1" it reveals the agree/refuse bar.
     */
    private boolean isConfirm = false;
    /**
     * Request body shared by the agree, refuse and write-off screens, filled once in initParams.
     */
    private RequestParams dealParam = new RequestParams();

    /**
     * The record travels as a JSON string, and when csrClientJson is empty no customer card is
     * filled.
     */
    public static void startActivity(Context context, CashExpendListBean bean, String csrClientJson, boolean isConfirm) {
        Intent intent = new Intent(context, CashExpendDetailsActivity.class);
        intent.putExtra("cash_expend_bean", JsonConverter.toJsonString(bean));
        intent.putExtra("csrClientJson", csrClientJson);
        intent.putExtra("isConfirm", isConfirm);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建实体类之后注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //销毁时注销事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 用于接收列表刷新
     */
    @Subscribe
    public void refreshList(CashAddSuccessEvent cashAddSuccessEvent) {
        // Any CashAddSuccessEvent posted while this page is registered closes it, whichever screen
        // posted it.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_expend_details;
    }

    @Override
    protected void initViewObservable() {
    }

    @Override
    protected void initView() {
        // Order matters: initParams sets bean before getPerm's callback reads it, and initFileList
        // creates the adapter that dealData fills.
        initParams();
        initHead();
        initFileList();
        getPerm();

        initBottomBtn();
    }

    private void initBottomBtn() {
        // The action bar shows only in confirm mode and only for status "1"; for example, a status
        // "2" record opened for confirmation gets no buttons.
        if (!isConfirm || !bean.getStatus().equals("1")) {
            binding.llBottomBtn.setVisibility(View.GONE);
        } else {
            binding.llBottomBtn.setVisibility(View.VISIBLE);
        }
        // Refuse opens the reason screen in mode 0 with dealParam, the write-off menu uses mode 2
        // with the same body, and agree has its own screen.
        binding.llRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝
                CashOperateReasonActivity.startActivity(mContext, JsonConverter.toJsonString(dealParam), 0);
            }
        });
        binding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同意
                CashAgreeReasonActivity.startActivity(mContext, JsonConverter.toJsonString(dealParam));
            }
        });
    }

    private void initFileList() {
        fileListAdapter = new EditClueFileAdapter(this);
        binding.rvFileList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the attachment list moves with the surrounding page instead
        // of scrolling on its own.
        binding.rvFileList.setNestedScrollingEnabled(false);
        binding.rvFileList.setAdapter(fileListAdapter);
        fileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is passed together with the full adapter data, not just the
                // tapped item.
                AttachmentFileUtil.setFileItemClick(mContext, position, fileListAdapter.getData());
            }
        });
    }

    //页面权限-写死的
    private void getPerm() {
        // The page id is fixed, so this screen uses the button permissions of the record list
        // page.
        PagePermButton pagePermButton = new PagePermButton(BaseApplication.getInstance(), "app_page_pay_record_list",
                new PagePermButton.PageButtonListener() {
                    @Override
                    public void bottonList(List<PageButtonBean.ButtonListBean> buttonList) {
                        permButtonList = buttonList;
                        // dealData runs only from these two callbacks, so the fields stay empty
                        // until the permission request answers.
                        dealData(bean);
                    }

                    @Override
                    public void buttonFailed(String error) {
                        // On failure an empty list stands in, so the record still renders with no
                        // granted buttons.
                        permButtonList = new ArrayList<>();
                        dealData(bean);
                    }
                });
    }

    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            bean = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("cash_expend_bean"), CashExpendListBean.class);
            isConfirm = intent.getBooleanExtra("isConfirm", false);
            if (!TextUtils.isEmpty(intent.getStringExtra("csrClientJson"))) {
                CsrClient csrClient = JsonConverter.parseObjectFromJsonString(intent.getStringExtra("csrClientJson"), CsrClient.class);
                binding.civCustomerInfo.setClientInfo(csrClient, false, true, false);
            }
            // The company id is the bus_id with "cmp#" removed, e.g. "cmp#42" becomes "42".
            dealParam.put("company_id", LoginUtil.getCompanyInfo(mContext).getBus_id().replace("cmp#", ""));
            dealParam.put("add_user_id", LoginUtil.getUserId(mContext));
            dealParam.put("record_id", bean.getId());//详情id
            dealParam.put("version", bean.getVersion());//该记录版本
        }
    }

    private void dealData(CashExpendListBean bean) {
        //金额 状态
        binding.tvAmount.setText(CashUtils.getMoneyFormatStringWithZero(bean.getCur_amount()));
        // Status arrives as a string and is parsed to a number to look up both the label and its
        // colour in CashStatusManager.
        binding.ctvStatus.setRightText(CashStatusManager.getInstance().getStatusById(DataUtils.geParseNumber(bean.getStatus())));
        binding.ctvStatus.setRightTextColor(Color.parseColor(CashStatusManager.getInstance().getColorById(DataUtils.geParseNumber(bean.getStatus()))));

        binding.ctvUseType.setRightText("1".equals(bean.getIs_manual())?bean.getOutgo_type_name():"订单");//用款类型(非手动录入 类型是订单)
        binding.ctvProjectModel.setRightText(bean.getAmount_type_name());//款项模式
        binding.ctvUseWay.setRightText("1".equals(bean.getIs_manual())?"手动录入":"系统");//用款方式(是手动录入 方式是手动录入)
        // Cost uses MoneyUtils' not-zero format, while the headline amount uses CashUtils'
        // with-zero format.
        binding.ctvProjectCost.setRightText(MoneyUtils.getMoneyFormatStringNotZero(bean.getOutgo_type_cost()));
        binding.ctvRemark.setRightText(bean.getRemark());//备注
        //添加用户id 改成名字(发起人)
        binding.ctvAddUser.setRightText(bean.getAdd_user_name());
        binding.ctvProjectTime.setRightText(DateTimeUtils.getDateFromStamp(bean.getRec_time()));
        // This second assignment is what the add-user row finally shows: the name plus the add
        // date trimmed of seconds.
        binding.ctvAddUser.setRightText(bean.getAdd_user_name() + " | " + DateUtils.getRemoveSecond(bean.getAdd_date()));


        // The offset-remark row is hidden when the remark is null or empty.
        if(TextUtils.isEmpty(bean.getOffset_remark())){
            binding.ctvProjectOffsetRemark.setVisibility(View.GONE);
        }else{
            binding.ctvProjectOffsetRemark.setVisibility(View.VISIBLE);
        }
        binding.ctvProjectOffsetRemark.setRightText(TextUtils.isEmpty(bean.getOffset_remark())?"无":bean.getOffset_remark());


        //有订单id则显示有关联订单号
        if(bean.getExpend_details()!=null&&!TextUtils.isEmpty(bean.getExpend_details().getOrder_bill_id())){
            binding.llOrderBillNo.setVisibility(View.VISIBLE);
            // The row shows the bill number, while the click opens the order by its id.
            binding.ctvOrderBillNo.setRightText(bean.getExpend_details().getOrder_bill_no());
            binding.ctvOrderBillNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyOrderDetailsActivity.startActivity(mContext,bean.getExpend_details().getOrder_bill_id(),false);
                }
            });
        }else{
            binding.llOrderBillNo.setVisibility(View.GONE);
        }


        // Only a null list hides the attachments; an empty non-null list keeps the title over an
        // empty list.
        if (bean.getUrlList() != null) {
            //图片有 则显示 图片
            binding.tvPhotoTitle.setVisibility(View.VISIBLE);
            binding.rvFileList.setVisibility(View.VISIBLE);
            fileListAdapter.setNewData(bean.getUrlList());
        } else {
            //图片无 则隐藏 图片标题+图片
            binding.tvPhotoTitle.setVisibility(View.GONE);
            binding.rvFileList.setVisibility(View.GONE);
        }

        //如果状态 3 并且有权限、未被核销、是手动添加的 显示更多按钮（冲销）
        if ("3".equals(bean.getStatus()) && CashPermUtils.getPerm(permButtonList, "app_pay_write_off") && TextUtils.isEmpty(bean.getWrite_off_code()) && "1".equals(bean.getIs_manual())) {
            // The more menu needs all four conditions: status "3", the "app_pay_write_off"
            // permission, no write-off code yet, and manual entry; otherwise no right button is
            // set.
            binding.headView.setRightOneBtn(R.mipmap.ic_more_three_dot_0506, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View v) {
                    showAgainstWindow(v);
                }
            });
        }
        //如果状态 2/3 则显示审核字段
        if ("2".equals(bean.getStatus()) || "3".equals(bean.getStatus())) {
            // Applies only to statuses 2 and 3; for any other status this method leaves the audit
            // block's visibility unchanged.
            binding.llAudit.setVisibility(View.VISIBLE);
            binding.ctvUpdateUser.setRightText(bean.getUpdate_user_name() + " | " + DateUtils.getRemoveSecond(bean.getUpdate_date()));

            if(TextUtils.isEmpty(bean.getAudit_remark())){
                binding.ctvProjectAuditRemark.setVisibility(View.GONE);
            }else{
                binding.ctvProjectAuditRemark.setVisibility(View.VISIBLE);
                //审核备注
                binding.ctvProjectAuditRemark.setRightText(TextUtils.isEmpty(bean.getAudit_remark())?"无":bean.getAudit_remark());
            }
        }

        // A write-off code marks the record as written off, so the flag shows and the amount is
        // struck through; setFlags replaces the paint's existing flags rather than adding one.
        if (!TextUtils.isEmpty(bean.getWrite_off_code())) {
            binding.tvWriteOffFlag.setVisibility(View.VISIBLE);
            binding.tvAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvWriteOffFlag.setVisibility(View.GONE);
        }
    }

    private void showAgainstWindow(View view) {
        WJDynamicPopWindow popWindow = new WJDynamicPopWindow(this);
        List<MoreBean> list = new ArrayList<>();
        list.add(new MoreBean("冲销"));
        popWindow.setData(list);
        popWindow.setVisib(true);
        popWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String content) {
                // The menu holds a single entry, and choosing it opens the reason screen in mode 2
                // with dealParam.
                switch (content) {
                    case "冲销":
                        CashOperateReasonActivity.startActivity(mContext, JsonConverter.toJsonString(dealParam), 2);
                        break;
                }
            }
        });
        // init runs before getPopHeight is read, and the setVisib(true) set earlier is revised
        // below once the free space is known.
        popWindow.init();
        int loc[] = new int[2];
        view.getLocationInWindow(loc);
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int item_height = popWindow.getPopHeight();
        // Space left below the anchor: a 1920 px screen, an anchor top at 200 and a 300 px popup
        // give 1420, so setVisib(true) and a -15 y offset; zero or less gives setVisib(false) and
        // a -110 offset.
        int temp_margin = screenHeight - loc[1] - item_height;
        if (temp_margin > 0) {
            popWindow.setVisib(true);
        } else {
            popWindow.setVisib(false);
        }

        if (temp_margin > 0) {
            popWindow.show(view, 0, -15);
        } else {
            popWindow.show(view, 0, -110);
        }
    }

    private void initHead() {
        binding.headView.setTitle("用款详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public String getPageId() {
        // The page reports an empty page id.
        return "";
    }
}
