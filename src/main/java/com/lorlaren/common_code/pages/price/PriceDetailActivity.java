/*
 * Loads one bill and keeps the page in step with it. initView reads the ids; 100 ms later it asks
 * the view model for the customer, the brief, the edit right and a recalculation, and each
 * LiveData answer updates fields and views. putInfoView is the hub: every brief load rebuilds the
 * header, the two list fragments, the bottom bar and the read-only state from the brief and from
 * isPublish, is_enable_change, bill_auth_flag and isCanEdit. Actions such as publish, modify,
 * final account, restore and template change go through the view model; their results post
 * BillListUpdateEvent or reload the brief. EventBus events from other pages reload the brief while
 * the page is alive.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefBean;
import com.lorlaren.common_code.bean.BillSaveCheckBean;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.PriceChangTempEvent;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.databinding.ActivityPriceDetailBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.approval.ApprovalSelectSiteListActivity;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
import com.lorlaren.common_code.pages.price.bean.PriceDataManager;
import com.lorlaren.common_code.pages.price.bean.ProductCheckBean;
import com.lorlaren.common_code.pages.yxj.jcustomer.EditHouseTypeActivity;
import com.lorlaren.common_code.pages.yxj.jcustomer.price.ErrorGoodsActivity;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.dialog.WJAdditionListPopWindow;
import com.lorlaren.common_code.widget.dialog.WJBillHistoryPopWindow;
import com.lorlaren.common_code.widget.dialog.WJDialogFragmentBottomList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价详情: a bill's header (customer, type, total, state), its goods by space
 * (PriceSpaceListFragment) and by category (PriceCateListFragment), and the bottom bar: house
 * type, discounts, more, finish or modify the quotation, approval and final account (决算).
 * Opened with a history record (a saved version of the bill), it shows that version read-only
 * and offers to restore it.
 */
public class PriceDetailActivity extends AppBaseVMActivity<ActivityPriceDetailBinding, PriceDetailViewModel> {

    /**
     * Labels of the more menu; its click handler finds the chosen action by comparing against
     * these.
     */
    private static final String MORE_REMARK = "报价说明";
    private static final String MORE_HISTORY = "修改记录";

    /**
     * Last brief from briefBeanLiveData. It is null until the first load, which is why most click
     * handlers check it first.
     */
    private BillBriefBean billBean;
    /**
     * The bill every request uses. In history mode it is the saved version. The final-account
     * picker can switch it to another bill of the chain.
     */
    private String bill_Id;
    private String csr_customer_id;
    /**
     * Name from the intent. It feeds the fragments' build_name until customer info arrives and
     * travels along when the page reopens for a final account.
     */
    private String secondCustomerName = "";
    /**
     * History mode: bill_Id is the saved version shown, sourceBillId the bill it was saved from.
     */
    private boolean isHistory;
    private String sourceBillId;
    /**
     * Whether the source bill of a saved version is published; true hides the restore bar.
     */
    private boolean historyPublish;

    /**
     * Null until the edit-right answer arrives. checkOnlyRead and the more menu treat null as
     * allowed.
     */
    private Boolean isCanEdit;
    private boolean isPublish;
    /**
     * Copied from the brief. A value of 1 shows the final-account button on a published bill; 0 on
     * a published bill makes the page read-only.
     */
    private int is_enable_change;
    /**
     * Recomputed on each brief load in putInfoView; when true, checkOnlyRead hides every editing
     * control.
     */
    private boolean only_read_flag = false;
    /**
     * True when the current user added or last updated the bill. It gates approval and passing a
     * bill straight after publishing.
     */
    private boolean bill_auth_flag = false;
    /**
     * Set by the permission answer in getPerm; stays false until then, and stays false if the
     * request fails.
     */
    private boolean notCheckFlag = false;
    private PriceInfoBean priceInfoBean;
    /**
     * Entries for the final-account title picker. Null until the first brief with bill_type 5; see
     * initDialogList.
     */
    private ArrayList<MoreBean> historyBillList;
    /**
     * The space and category fragments from the latest setFragment call, in pager order.
     */
    private Fragment[] fragments;

    /**
     * @param customerName may be empty; it names the customer until the customer info arrives
     */
    public static void startActivity(Context context, String bill_Id, String crmId, String customerName) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("BILL_ID", bill_Id);
        intent.putExtra("customer_id", crmId);
        // An empty name is left out, so initParam keeps its "" default.
        if (!TextUtils.isEmpty(customerName)) {
            intent.putExtra("customer_name", customerName);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a saved version (history record) of bill_Id; historyPublish tells whether the bill it
     * belongs to is published, which rules out restoring.
     */
    public static void startActivity(Context context, String bill_Id, String crmId, String customerName, boolean isHistory,
                                     String historyBillId, boolean historyPublish) {
        Intent intent = new Intent(context, PriceDetailActivity.class);
        intent.putExtra("BILL_ID", bill_Id);
        intent.putExtra("customer_id", crmId);
        if (!TextUtils.isEmpty(customerName)) {
            intent.putExtra("customer_name", customerName);
        }
        // History mode: BILL_ID is the bill the version belongs to and history_bill_id is the
        // version itself; initParam swaps them.
        intent.putExtra("is_history", isHistory);
        intent.putExtra("history_bill_id", historyBillId);
        intent.putExtra("history_publish", historyPublish);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the page's lifetime so the subscribers below can act; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Template changes started from this page come back tagged with this class name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPriceMode(SelectPriceTempEvent event) {
        // Picks made from any other page carry a different from tag and are ignored here.
        if (getClass().getName().equals(event.getFrom())) {
            viewModel.submitBillChangeTemp(bill_Id, event.getBillTempBean().getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoodsChang(RefreshPredictPriceDataEvent event) {
        // Goods, discount or restore changes made elsewhere reload the brief, which rebuilds the
        // header and the fragments.
        viewModel.getBillBrief(bill_Id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangTemp(PriceChangTempEvent event) {
        viewModel.getBillBrief(bill_Id);
    }

    @Override
    protected void initView() {
        initParam();
        initHeadView();
        initClickListener();
        // The loads start 100 ms after setup. Customer info is requested only when the intent gave
        // an id; the brief may supply one later and request it again.
        binding.mainContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(csr_customer_id)) {
                    viewModel.customerInfoParam.put("id", csr_customer_id);
                    viewModel.getCustomerInfo();
                }
                viewModel.getBillBrief(bill_Id);
                viewModel.checkPriceEditPerm();
                viewModel.getBillReCalc(bill_Id);
                getPerm();
            }
        }, 100);
    }

    /**
     * Reads the launch extras; with no extras the ids stay null. The bill id always goes into
     * viewModel.param, which the view model's requests read.
     */
    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bill_Id = bundle.getString("BILL_ID");
            csr_customer_id = bundle.getString("customer_id");
            if (!TextUtils.isEmpty(bundle.getString("customer_name"))) {
                secondCustomerName = bundle.getString("customer_name");
            }
            isHistory = bundle.getBoolean("is_history", false);
            historyPublish = bundle.getBoolean("history_publish", false);
            // History mode: the intent's BILL_ID becomes sourceBillId and the saved version
            // becomes bill_Id. Loads then show the version, while restore still knows the source.
            if (isHistory) {
                sourceBillId = bill_Id;
                bill_Id = bundle.getString("history_bill_id");
            }
        }
        viewModel.param.put("bill_id", bill_Id);
    }

    private void initHeadView() {
        binding.headView.setTitle(isHistory ? "历史报价" : "报价详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initClickListener() {
        // One handler for the three ways into house type editing: the empty-state button, the
        // header icon and the bottom bar. All three need a loaded brief that is not in approval.
        View.OnClickListener editSpace = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBean != null && checkBillStata()) {
                    EditHouseTypeActivity.startActivity(PriceDetailActivity.this, billBean.getId(), "" + billBean.getVersion(),
                            "" + billBean.getPrice_temp_id(), getCustomerName(), csr_customer_id);
                }
            }
        };
        binding.tvEmptyAddSpace.setOnClickListener(editSpace);
        binding.headerView.ivEditSpace.setOnClickListener(editSpace);
        binding.wjPriceBottomBtn.getLl_house_type().setOnClickListener(editSpace);
        binding.tvEmptySelectMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBean != null && checkBillStata()) {
                    jumpTempPage();
                }
            }
        });
        binding.headerView.ivConfAddition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBean != null) {
                    showAdditionPop(binding.headerView.ivConfAddition);
                }
            }
        });
        binding.headerView.llCsrInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerAllLifeCycleActivity.startActivity(PriceDetailActivity.this, csr_customer_id);
            }
        });
        // The header link and the top-bar link both open this bill's modification records.
        View.OnClickListener history = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PriceHistoryRecordActivity.startActivity(PriceDetailActivity.this, bill_Id, csr_customer_id, isPublish);
            }
        };
        binding.headerView.tvHistory.setOnClickListener(history);
        binding.tvTopHistory.setOnClickListener(history);
        binding.ivAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBean != null && checkBillStata()) {
                    AddGoodsActivity.startActivity(PriceDetailActivity.this, billBean.getPrice_type(), billBean.getId(), getCustomerName());
                }
            }
        });
        binding.wjPriceBottomBtn.getLl_discount().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBean != null) {
                    // isPublish is passed so that page can hide its cancel-discount button on a
                    // published bill.
                    MultipleDiscountsActivity.startActivity(PriceDetailActivity.this, bill_Id, billBean.getPrice_type(), isPublish,
                            billBean.getDct_id(), billBean.getDistype());
                }
            }
        });
        binding.wjPriceBottomBtn.getLl_more().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billBean != null) {
                    showMoreDialog();
                }
            }
        });
        binding.wjPriceBottomBtn.getTv_apprval().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApprovalSelectSiteListActivity.startActivity(PriceDetailActivity.this, bill_Id, "price",
                        String.valueOf(billBean.getPrice_type()));
            }
        });
        binding.wjPriceBottomBtn.getTv_price_audit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认发起决算？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(PriceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                // Confirmed final account; the resulting new bill id is handled by
                                // the billAuditLiveData observer below.
                                viewModel.postBillAudit(bill_Id);
                            }
                        });
            }
        });
        binding.llRecoverPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认恢复为此版本报价？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(PriceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                // Restore needs both ids: the source bill and the saved version
                                // shown, sent as image_bill_id.
                                viewModel.recoverParams.put("bill_id", sourceBillId);
                                viewModel.recoverParams.put("image_bill_id", bill_Id);
                                viewModel.billRecoverImage();
                            }
                        });
            }
        });
        // Tabs and pager follow each other: checking a tab moves the pager, and a page change
        // checks the tab. The loop ends because selecting the page already shown, or checking the
        // button already checked, fires no listener again.
        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                binding.viewPager.setCurrentItem(checkedId == R.id.rb_2 ? 1 : 0);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.rgTab.check(position == 0 ? R.id.rb_1 : R.id.rb_2);
            }
        });
    }

    private void jumpTempPage() {
        // Types 1, 3, 4 and 5 pick a single template; 2 and 6 pick a template package; any other
        // type opens nothing. The class name goes along as the from tag that
        // onEventSelectPriceMode checks.
        switch (billBean.getPrice_type()) {
            case 1:
            case 3:
            case 4:
            case 5:
                SelectPriceTemplateActivity.startActivity(this, billBean.getPrice_type(), getClass().getName(), csr_customer_id);
                break;
            case 2:
            case 6:
                SelectPriceTemplatePackageActivity.startActivity(this, billBean.getPrice_type(), getClass().getName(), "", "", "", true, csr_customer_id);
                break;
        }
    }

    private boolean checkBillStata() {
        // 4: the bill is in approval and can't change.
        if (billBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_WAIT) {
            ToastView.showAutoDismiss(mContext, "报价正在审核中！");
            return false;
        }
        return true;
    }

    /**
     * The bottom bar: finishing the quotation while it is open, modifying it once published,
     * with approval and final account offered on a published bill to its own users.
     */
    private void setBottomBar() {
        binding.wjPriceBottomBtn.setTopLineVisibility(View.VISIBLE);
        // Published: the main button becomes modify, which calls billAddImage once the bill is out
        // of approval. Unpublished: the button becomes finish, which starts with the goods check
        // rather than publishing directly.
        if (isPublish) {
            binding.wjPriceBottomBtn.getTv_price_change().setText("修改报价");
            binding.wjPriceBottomBtn.getTv_price_change().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBillStata()) {
                        viewModel.billAddImage(billBean.getId());
                    }
                }
            });
            // Approval shows only to the bill's own users (bill_auth_flag), and only while its
            // state is ZERO or WAIT_SUBMIT_APPROVAL.
            boolean canApprove = bill_auth_flag && (billBean.getBill_state() == Constants.BILL_APPROVAL_STATE.ZERO || billBean.getBill_state() == Constants.BILL_APPROVAL_STATE.WAIT_SUBMIT_APPROVAL);
            binding.wjPriceBottomBtn.getTv_apprval().setVisibility(canApprove ? View.VISIBLE : View.GONE);
            binding.wjPriceBottomBtn.getTv_price_audit().setVisibility(is_enable_change == 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.wjPriceBottomBtn.getTv_price_change().setText("完成报价");
            binding.wjPriceBottomBtn.getTv_price_change().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBillStata()) {
                        viewModel.getBillProductCheck(billBean.getId());
                    }
                }
            });
            binding.wjPriceBottomBtn.getTv_apprval().setVisibility(View.GONE);
            binding.wjPriceBottomBtn.getTv_price_audit().setVisibility(View.GONE);
        }
        // The discount tick is set when dct_id parses to a number above 0.
        boolean hasDiscount = DataUtils.getParseLong(billBean.getDct_id()) > 0;
        binding.wjPriceBottomBtn.getIv_discount().setImageResource(hasDiscount ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
    }

    /**
     * The empty state shows when the bill has no spaces. It shows the hint and hides the bottom
     * bar and the area line; the add button also hides on a published bill.
     */
    private void setShowEmptySpace(boolean isShowEmpty) {
        binding.llEmptySpace.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
        binding.wjPriceBottomBtn.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
        binding.headerView.llSpaceArea.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
        binding.ivAddProduct.setVisibility(isShowEmpty || isPublish ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs after setShowEmptySpace and setBottomBar in putInfoView, so what it hides stays hidden.
     * The empty-state buttons are hidden only while the empty hint is visible.
     */
    private void checkOnlyRead(boolean isShowEmpty) {
        if (only_read_flag) {
            binding.wjPriceBottomBtn.setVisibility(View.GONE);
            binding.ivAddProduct.setVisibility(View.GONE);
            binding.headerView.ivEditSpace.setVisibility(View.GONE);
            if (binding.llEmptySpace.getVisibility() == View.VISIBLE) {
                binding.tvEmptyAddSpace.setVisibility(View.GONE);
                binding.tvEmptySelectMode.setVisibility(View.GONE);
            }
        } else {
            setShowEmptySpace(isShowEmpty);
            // A null isCanEdit counts as allowed here, so the bar stays until a false answer
            // arrives.
            if (Boolean.FALSE.equals(isCanEdit) && isPublish) {
                binding.wjPriceBottomBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the two list fragments for the loaded bill; both get the same arguments.
     */
    private void setFragment() {
        PriceSpaceListFragment spaceFragment = new PriceSpaceListFragment();
        PriceCateListFragment cateFragment = new PriceCateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BILL_ID", billBean.getId());
        bundle.putString("csr_customer_id", csr_customer_id);
        bundle.putString("price_temp_id", "" + billBean.getPrice_temp_id());
        bundle.putString("price_temp_version", "" + billBean.getVersion());
        bundle.putString("company_id", "" + billBean.getCompany_id());
        bundle.putInt("price_type", billBean.getPrice_type());
        bundle.putString("accept_info", billBean.getTitle());
        bundle.putInt("dim_lock", billBean.getDim_lock());
        bundle.putBoolean("is_publish", isPublish);
        // With customer info loaded, build_name is the building followed by a space and the name;
        // building "A栋" and name "Li" give "A栋 Li". Otherwise the intent's name is used; with
        // neither, build_name is not put.
        if (priceInfoBean != null) {
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(priceInfoBean.getBuild_name())) {
                builder.append(priceInfoBean.getBuild_name());
            }
            if (!TextUtils.isEmpty(priceInfoBean.getName())) {
                builder.append(" ").append(priceInfoBean.getName());
            }
            bundle.putString("build_name", builder.toString());
        } else if (!TextUtils.isEmpty(secondCustomerName)) {
            bundle.putString("build_name", secondCustomerName);
        }
        spaceFragment.setArguments(bundle);
        cateFragment.setArguments(bundle);
        fragments = new Fragment[]{spaceFragment, cateFragment};
        // A new adapter is set on every brief load, so the pager gets fresh fragments built for
        // the current bill.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean billBriefBean) {
                billBean = billBriefBean;
                // isPublish and is_enable_change are set before putInfoView, which reads both.
                isPublish = billBriefBean.getIs_publish() == 1;
                is_enable_change = billBriefBean.getIs_enable_change();
                // A customer id of 0 in the brief keeps the intent's id. Any other id replaces it
                // and reloads the customer card.
                if (billBriefBean.getCsr_customer_id() != 0) {
                    csr_customer_id = String.valueOf(billBriefBean.getCsr_customer_id());
                    viewModel.customerInfoParam.put("id", csr_customer_id);
                    viewModel.getCustomerInfo();
                }
                String userId = LoginUtil.getUserId(PriceDetailActivity.this);
                // Reset on every load, so switching bills through the picker can't carry over the
                // previous bill's right.
                bill_auth_flag = false;
                if (userId.equals(billBean.getAdd_user_id()) || userId.equals(billBean.getUpdate_user_id())) {
                    bill_auth_flag = true;
                }
                putInfoView(billBriefBean);
            }
        });
        viewModel.billModifyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // After a published bill is reopened for change, the lists are told, the brief is
                // reloaded and the add goods page opens.
                EventBus.getDefault().post(new BillListUpdateEvent("modify_bill_state", billBean.getId()));
                viewModel.getBillBrief(billBean.getId());
                AddGoodsActivity.startActivity(PriceDetailActivity.this, billBean.getPrice_type(), billBean.getId(), getCustomerName());
            }
        });
        viewModel.productCheckLiveData.observe(this, new Observer<List<ProductCheckBean>>() {
            @Override
            public void onChanged(List<ProductCheckBean> checkBeans) {
                if (checkBeans != null && checkBeans.size() > 0) {
                    // Goods below their minimum quantity must be fixed before the quotation ends.
                    List<String> lines = new ArrayList<>();
                    for (ProductCheckBean bean : checkBeans) {
                        // One line per short item: space "A", title "B", num 3 and min_num 5 give
                        // "A B：3，最少5".
                        lines.add(bean.getSpace_name() + " " + bean.getTitle() + "：" + bean.getNum() + "，最少" + bean.getMin_num());
                    }
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setTitle("以下商品数量不足")
                            .setContent(TextUtils.join("\n", lines))
                            .setRightBtnStr("知道了")
                            .showOneButtonAlertDialog(PriceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                }
                            });
                    // With shortfalls the confirm dialog never shows; a null or empty list goes
                    // straight to it.
                    return;
                }
                new AlertDialogUtil.AlertDialogBuilder()
                        .setContent("确认完成报价？")
                        .setLeftBtnStr("取消")
                        .setRightBtnStr("确认")
                        .showAlertDialog(PriceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                                // Publishing waits for this confirmation.
                                viewModel.billPublish(billBean.getId());
                            }
                        });
            }
        });
        viewModel.billPublishLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Users allowed to skip the check (app_bill_not_check) pass their own bills at once.
                if (notCheckFlag && bill_auth_flag) {
                    viewModel.submitUpdateState("3", billBean.getId());
                } else {
                    // Otherwise the lists are told and the brief is reloaded, which switches the
                    // page to its published layout.
                    EventBus.getDefault().post(new BillListUpdateEvent("publish_bill", billBean.getId()));
                    viewModel.getBillBrief(billBean.getId());
                }
            }
        });
        viewModel.billPassLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                EventBus.getDefault().post(new BillListUpdateEvent("pass_bill", billBean.getId()));
                viewModel.getBillBrief(billBean.getId());
            }
        });
        viewModel.billAuditLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String auditBillId) {
                // The final account is a new bill of its own, opened in place of this one.
                EventBus.getDefault().post(new BillListUpdateEvent("modify_bill_state", billBean.getId()));
                PriceDetailActivity.startActivity(PriceDetailActivity.this, auditBillId, csr_customer_id, secondCustomerName);
                finish();
            }
        });
        viewModel.billRecoverLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean recovered) {
                // Restoring ends the history view: the source bill's list entry and any page
                // listening for RefreshPredictPriceDataEvent refresh, and this page closes.
                ToastView.showAutoDismiss(mContext, "报价已恢复");
                EventBus.getDefault().post(new BillListUpdateEvent("modify_bill_state", sourceBillId));
                EventBus.getDefault().post(new RefreshPredictPriceDataEvent("recover_bill"));
                finish();
            }
        });
        viewModel.dimDesLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // Only price type 7 gets the dialog; other types just toast the description. Code
                // "5077" gets a fixed title and empty content; any other code shows the
                // description as content.
                if (7 != billBean.getPrice_type()) {
                    ToastView.showAutoDismiss(PriceDetailActivity.this, response.getDescription());
                    return;
                }
                new AlertDialogUtil.AlertDialogBuilder()
                        .setTitle("5077".equals(response.getCode()) ? "报价未上传图纸文件，请您登录电脑端系统上传图纸" : "DIM报价已变更提示")
                        .setContent("5077".equals(response.getCode()) ? "" : response.getDescription())
                        .setRightBtnStr("知道了")
                        .showOneButtonAlertDialog(PriceDetailActivity.this, new AlertDialogUtil.OnClickListener() {
                            @Override
                            public void onLeftButtonClickListener() {
                            }

                            @Override
                            public void onRightButtonClickListener() {
                            }
                        });
            }
        });
        viewModel.isEditPriceLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean canEdit) {
                isCanEdit = canEdit;
                // Covers an answer that comes after putInfoView. Once a brief is loaded,
                // checkOnlyRead reapplies the full visibility state.
                if (!canEdit && isPublish) {
                    binding.wjPriceBottomBtn.setVisibility(View.GONE);
                }
                if (billBean != null) {
                    checkOnlyRead(binding.llEmptySpace.getVisibility() == View.VISIBLE);
                }
            }
        });
        viewModel.priceInfoLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean bean) {
                priceInfoBean = bean;
                // The address is "" when sys or its detailed address is missing, so the top line
                // then reads the name followed by a space.
                String address = bean.getSys() == null || TextUtils.isEmpty(bean.getSys().getDetailed_address()) ? "" : bean.getSys().getDetailed_address();
                binding.headerView.tvNameTop.setText(bean.getName() + " " + address);
                // The fragments exist only after a brief load; before that the name reaches them
                // through setFragment's build_name.
                if (fragments != null && fragments.length > 1) {
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(bean.getBuild_name())) {
                        builder.append(bean.getBuild_name());
                    }
                    if (!TextUtils.isEmpty(bean.getName())) {
                        builder.append(" ").append(bean.getName());
                    }
                    ((PriceSpaceListFragment) fragments[0]).refreshHeadName(builder.toString());
                    ((PriceCateListFragment) fragments[1]).refreshHeadName(builder.toString());
                }
            }
        });
        viewModel.changeTempLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The bill's template changed, so the brief and fragments are rebuilt for it.
                viewModel.getBillBrief(bill_Id);
            }
        });
        viewModel.continueChangeTempLiveData.observe(this, new Observer<BillSaveCheckBean>() {
            @Override
            public void onChanged(BillSaveCheckBean billSaveCheckBean) {
                // When the change check returns item and addition lists, they open in
                // ErrorGoodsActivity together with viewModel.changeTempParams.
                ErrorGoodsActivity.startActivity(PriceDetailActivity.this, billSaveCheckBean.getItem_vo_list(),
                        billSaveCheckBean.getAddition_vo_list(), viewModel.changeTempParams);
            }
        });
    }

    private void putInfoView(BillBriefBean billBriefBean) {
        // Bill type 5 builds the final-account list once; historyBillList stays non-null
        // afterwards, so later loads skip this.
        if (billBriefBean.getBill_type() == 5 && historyBillList == null) {
            initDialogList(billBriefBean);
        }
        // For bill type 5 or an audit bill, once the list has entries, the title becomes the
        // checked entry's name with a picker arrow. Until then the plain title shows.
        if ((billBriefBean.getBill_type() == 5 || billBriefBean.getIs_audit()) && historyBillList != null && historyBillList.size() > 0) {
            binding.headView.setTitle(getHistoryBillName(historyBillList));
            binding.headView.setTitleArrowAndTitle(R.mipmap.icon_arrow_down_white, new HeadView.OnButtonClickListener() {
                @Override
                public void onClick(View view) {
                    showHistoryDialog();
                }
            });
            binding.tvTopBillStateNameWithJuesuan.setVisibility(View.VISIBLE);
            binding.tvTopBillStateNameWithJuesuan.setText(getHistoryBillName(historyBillList));
        } else {
            binding.headView.setTitle(isHistory ? "历史报价" : "报价详情");
            binding.headView.setTitleArrowGone();
            binding.tvTopBillStateNameWithJuesuan.setVisibility(View.GONE);
        }

        // A saved version shows when it was saved; it can be restored while its bill is open.
        binding.tvTopHistory.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        binding.headerView.tvHistory.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        binding.tvBillHistoryDate.setVisibility(isHistory ? View.VISIBLE : View.GONE);
        binding.tvBillHistoryDate.setText(isHistory ? "保存于 " + billBriefBean.getUpdate_date() : "");
        // Restore is offered only on a saved version whose source bill is unpublished.
        binding.llRecoverPrice.setVisibility(isHistory && !historyPublish ? View.VISIBLE : View.GONE);

        // setFragment reads billBean, which the observer sets before calling this method.
        setFragment();
        binding.headerView.tvCustomerName.setText(billBriefBean.getTitle());
        binding.headerView.tvPriceType.setText(Constants.getPriceTypeName(billBriefBean.getPrice_type()));

        // Amounts arrive in hundredths: "123456" shows as 1,234.56.
        BigDecimal priceRes = BigDecimalUtils.getDecimalByStr(billBriefBean.getResult().getStrike()).divide(BigDecimalUtils.getDecimalByStr("100"));
        // The divide by 100 always terminates, so the scale-less BigDecimal divide can't throw.
        // The formatted total fills both the header and the top bar.
        String priceStr = Util.getMoneyFormatString(priceRes);
        binding.headerView.tvTotalPrice.setText(priceStr);
        binding.tvTopTotalPric.setText(priceStr);
        String dctSum = billBriefBean.getResult().getDct_sum_money();
        // The discount total shows only when it parses to non-zero; it is in hundredths, like the
        // total.
        if (DataUtils.getParseLong(dctSum) != 0) {
            binding.headerView.tvDctSumMoney.setVisibility(View.VISIBLE);
            binding.headerView.tvDctSumMoney.setText("已优惠 " + Util.getMoneyFormatString(
                    BigDecimalUtils.getDecimalByStr(dctSum).divide(BigDecimalUtils.getDecimalByStr("100"))));
        } else {
            binding.headerView.tvDctSumMoney.setVisibility(View.GONE);
        }
        if (isPublish) {
            binding.headerView.tvPriceStatus.setText("已完成");
            binding.headerView.tvPriceStatus.setTextColor(Color.parseColor("#3CBD27"));
            binding.headerView.tvPriceStatus.setBackgroundResource(R.drawable.shape_8_price_green);
        } else {
            binding.headerView.tvPriceStatus.setText("进行中");
            binding.headerView.tvPriceStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.headerView.tvPriceStatus.setBackgroundResource(R.drawable.shape_8_price_blue);
        }
        // The approval state shows on published bills only.
        String stateName = isPublish ? PriceDataManager.getBillStateName(billBriefBean.getBill_state()) : "";
        // The header label and the top-bar label get the same text and colours; both hide when
        // there is no state name.
        for (TextView stateView : new TextView[]{binding.headerView.tvBillStateName, binding.tvTopBillStateName}) {
            stateView.setVisibility(TextUtils.isEmpty(stateName) ? View.GONE : View.VISIBLE);
            stateView.setText(stateName);
            stateView.setTextColor(PriceDataManager.getBillStateTextColor(billBriefBean.getBill_state()));
            stateView.setBackgroundColor(PriceDataManager.getBillStateBgColor(billBriefBean.getBill_state()));
        }

        // Same house-facts line as on the customer page: a word only for "1" or "0", joined with "
        // · ", hidden when empty.
        List<String> mustNameList = new ArrayList<>();
        if ("1".equals(billBriefBean.getNew_house())) {
            mustNameList.add("新房");
        } else if ("0".equals(billBriefBean.getNew_house())) {
            mustNameList.add("老房");
        }
        if ("1".equals(billBriefBean.getHas_elevator())) {
            mustNameList.add("有电梯");
        } else if ("0".equals(billBriefBean.getHas_elevator())) {
            mustNameList.add("无电梯");
        }
        if ("1".equals(billBriefBean.getFirst_floor())) {
            mustNameList.add("一层");
        } else if ("0".equals(billBriefBean.getFirst_floor())) {
            mustNameList.add("非一层");
        }
        String mustField = TextUtils.join(" · ", mustNameList);
        binding.headerView.tvMustField.setVisibility(TextUtils.isEmpty(mustField) ? View.GONE : View.VISIBLE);
        binding.headerView.tvMustField.setText(mustField);

        // Read-only: DIM+ bills (type 8), published bills that can't change, saved versions.
        only_read_flag = 8 == billBriefBean.getPrice_type() || (is_enable_change == 0 && isPublish) || isHistory;
        // The order matters: the empty state first, then setBottomBar sets the buttons, then
        // checkOnlyRead hides what the read-only state or a missing edit right forbids.
        setShowEmptySpace(billBriefBean.getSpace_num() == 0);
        setBottomBar();
        checkOnlyRead(billBriefBean.getSpace_num() == 0);
    }

    private void showAdditionPop(View view) {
        WJAdditionListPopWindow popWindow = new WJAdditionListPopWindow(this);
        popWindow.setData(billBean);
        popWindow.init();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Space left below the anchor once the popup is placed. Screen height 2000, anchor at y
        // 1500 and a 600 popup give -100, so the popup gets offset -110 and setVisib(false); a
        // positive value gives offset -15.
        int heightTemp = ActivityUtil.getScreenHeight(this) - location[1] - popWindow.getPopHeight();
        popWindow.setVisib(heightTemp > 0);
        popWindow.show(view, 0, heightTemp > 0 ? -15 : -110);
    }

    private void showMoreDialog() {
        final WJDialogFragmentBottomList dialog = new WJDialogFragmentBottomList();
        // Actions are matched by label, not by position; "取消" matches neither label and only
        // closes the menu.
        final List<String> items = new ArrayList<>();
        items.add(MORE_REMARK);
        items.add(MORE_HISTORY);
        items.add("取消");
        dialog.setConfigItems(items);
        dialog.setOnSelectItemListener(new WJDialogFragmentBottomList.OnSelectItemListener() {
            @Override
            public void onClick(int position) {
                if (MORE_REMARK.equals(items.get(position))) {
                    // Remarks are editable when the page isn't read-only and the edit right is
                    // true or not yet known.
                    boolean canEdit = !only_read_flag && (isCanEdit == null || isCanEdit);
                    PriceStateActivity.startActivity(PriceDetailActivity.this, bill_Id, billBean.getRemark(), canEdit);
                } else if (MORE_HISTORY.equals(items.get(position))) {
                    PriceHistoryRecordActivity.startActivity(PriceDetailActivity.this, bill_Id, csr_customer_id, isPublish);
                }
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "priceMore");
    }

    /**
     * 显示历史报价弹窗
     */
    private void showHistoryDialog() {
        WJBillHistoryPopWindow popWindow = new WJBillHistoryPopWindow(this);
        popWindow.setData(historyBillList);
        popWindow.setOnSelectMoreItemListener(new WJBillHistoryPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(String id) {
                // The picked entry becomes the page's bill: param and check marks are updated,
                // then a new brief load runs putInfoView, which retitles the page from the checked
                // entry.
                bill_Id = id;
                viewModel.param.put("bill_id", bill_Id);
                for (MoreBean moreBean : historyBillList) {
                    moreBean.setCheck(id.equals(moreBean.getId()));
                }
                viewModel.getBillBrief(bill_Id);
            }

            @Override
            public void onDismiss() {
                binding.headView.setTitleArrowRes(R.mipmap.icon_arrow_down_white);
            }
        });
        popWindow.init();
        int[] location = new int[2];
        binding.headView.getIv_title_arrow().getLocationInWindow(location);
        // Same fit check as the addition popup, measured from the title arrow; the popup itself
        // always opens at offset -130, 0.
        int heightTemp = ActivityUtil.getScreenHeight(mContext) - location[1] - popWindow.getPopHeight();
        popWindow.setVisib(heightTemp > 0);
        // The arrow points up while the popup is open and back down in onDismiss.
        binding.headView.setTitleArrowRes(R.mipmap.icon_arrow_up_white);
        popWindow.show(binding.headView, -130, 0);
    }

    /**
     * The final-account history: the original bill, then one entry per final account, named by
     * the company's aliases where it has them. Filled when the configuration arrives.
     */
    private void initDialogList(final BillBriefBean billBriefBean) {
        // The list exists before the configuration answers, so a brief reload in between sees it
        // empty and keeps the plain title.
        historyBillList = new ArrayList<>();
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String event_data) {
                // Aliases come from the first dict entry, for this price type; alias i-1 names the
                // i-th final account. With ids [A, B, C] and one alias X: A is 原始报价, B is X and C
                // is 第2次决算.
                List<String> alias = JsonConverter.parseListFromJsonString(event_data, ClueConfig.DictBean.class).get(0)
                        .getPrice_audit_alias(billBriefBean.getPrice_type());
                List<String> srcIds = billBriefBean.getAudit_src_bill_ids();
                for (int i = 0; i < srcIds.size(); i++) {
                    MoreBean moreBean = new MoreBean();
                    moreBean.setId(srcIds.get(i));
                    if (i == 0) {
                        moreBean.setItemName("原始报价");
                    } else if (alias != null && i <= alias.size()) {
                        moreBean.setItemName(alias.get(i - 1));
                    } else {
                        moreBean.setItemName("第" + i + "次决算");
                    }
                    // The entry matching the page's bill id is the one checked.
                    moreBean.setCheck(bill_Id.equals(srcIds.get(i)));
                    historyBillList.add(moreBean);
                }
                // A bill not among the source ids is the newest final account. With three ids and
                // one alias it is named 第3次决算; with three or more aliases it takes alias index 2.
                if (!srcIds.contains(bill_Id)) {
                    MoreBean current = new MoreBean();
                    current.setId(bill_Id);
                    if (alias != null && srcIds.size() > 0 && srcIds.size() <= alias.size()) {
                        current.setItemName(alias.get(srcIds.size() - 1));
                    } else {
                        current.setItemName("第" + srcIds.size() + "次决算");
                    }
                    current.setCheck(true);
                    historyBillList.add(current);
                }
            }
        });
    }

    /**
     * Returns the first checked entry's name, or "" when none is checked.
     */
    public String getHistoryBillName(List<MoreBean> historyBillList) {
        for (MoreBean moreBean : historyBillList) {
            if (moreBean.isCheck()) {
                return moreBean.getItemName();
            }
        }
        return "";
    }

    /**
     * The name of the final-account entry shown, "" when the bill has none.
     */
    public String getCurHisBillName() {
        return historyBillList == null ? "" : getHistoryBillName(historyBillList);
    }

    public boolean isOnly_read_flag() {
        return only_read_flag;
    }

    public BillBriefBean getBillBean() {
        return billBean;
    }

    public Boolean getCanEdit() {
        return isCanEdit;
    }

    /**
     * The space list hides the add button on spaces that take no goods (DIM spaces).
     */
    public void setAddProductBtnVis(int visibility) {
        binding.ivAddProduct.setVisibility(only_read_flag || isPublish ? View.GONE : visibility);
    }

    /**
     * "name building" followed by the building number, or "" before the customer info loads.
     */
    public String getCustomerName() {
        StringBuilder stringBuilder = new StringBuilder();
        if (priceInfoBean != null) {
            if (!TextUtils.isEmpty(priceInfoBean.getName())) {
                stringBuilder.append(priceInfoBean.getName());
            }
            if (!TextUtils.isEmpty(priceInfoBean.getBuild_name())) {
                stringBuilder.append(" ").append(priceInfoBean.getBuild_name());
            }
            if (priceInfoBean.getSys() != null && !TextUtils.isEmpty(priceInfoBean.getSys().getBuild_num())) {
                stringBuilder.append(priceInfoBean.getSys().getBuild_num());
            }
        }
        return stringBuilder.toString();
    }

    private void getPerm() {
        // Requests the buttons of the cost page. app_bill_not_check among them lets a user's own
        // bill pass straight after publishing.
        new PagePermButton(BaseApplication.getInstance(), "app_page_price_bill_cost", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                notCheckFlag = CashPermUtils.getPerm(list, "app_bill_not_check");
            }

            @Override
            public void buttonFailed(String msg) {
            }
        });
    }
}
