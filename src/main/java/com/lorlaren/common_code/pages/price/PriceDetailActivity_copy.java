/*
 * Shows one price bill's detail: a collapsing header with totals and status, a bottom action bar,
 * and a pager of two list fragments (by space and by category) that the radio tabs switch between.
 * initView reads the launch extras, then after a 100 ms delay asks the view model for customer
 * info, the bill brief, the edit permission and a recalculation, and loads the page permission
 * buttons; results come back through the LiveData observers registered in initViewObservable. Each
 * bill brief that arrives replaces billBean and goes through putInfoView, which redraws the
 * header, rebuilds the fragments and decides which buttons show through setShowEmptySpace and
 * checkOnlyRead. EventBus events posted by other screens (a template was chosen, goods or the
 * template changed) reload the brief, and registration lasts from onCreate to onDestroy. After a
 * publish, bill_auth_flag and notCheckFlag together decide whether the state is submitted
 * directly.
 */
package com.lorlaren.common_code.pages.price;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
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
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.BillListUpdateEvent;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.PriceChangTempEvent;
import com.lorlaren.common_code.callback.RefreshPredictPriceDataEvent;
import com.lorlaren.common_code.callback.SelectPriceTempEvent;
import com.lorlaren.common_code.databinding.ActivityPriceDetailCopyBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.util.CashPermUtils;
import com.lorlaren.common_code.pages.client.CustomerAllLifeCycleActivity;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below hold the last loaded bill and the flags that observers and click listeners
 * read, so most listeners here assume a bill brief has already arrived.
 */
public class PriceDetailActivity_copy extends AppBaseVMActivity<ActivityPriceDetailCopyBinding, PriceDetailViewModel> {

    /**
     * Null until the first brief reaches briefBeanLiveData's observer; every click handler that
     * reads an id, version or price type from it relies on that having happened.
     */
    private BillBriefBean billBean;
    /**
     * Set from the BILL_ID extra in initParam and replaced when an entry is picked in the history
     * popup; it is the id used for every reload.
     */
    String bill_Id;
    /**
     * Boxed and null until isEditPriceLiveData first fires; getCanEdit hands it out as is.
     */
    private Boolean isCanEdit;

    private View ll_space_setting;
    private List<String> bottomList;
    private PriceInfoBean priceInfoBean;
    private List<PageButtonBean.ButtonListBean> permButtonList;
    /**
     * True when the latest brief has is_publish == 1; it selects between the published and
     * in-progress bottom bar layouts.
     */
    private boolean isPublish;//是否已发布
    private String csr_customer_id;
    /**
     * Built only once, for bill_type 5 bills, by initDialogList; once it is non-null putInfoView
     * never rebuilds it, even after another bill is picked.
     */
    private ArrayList<MoreBean> historyBillList;
    /**
     * Index 0 is always the space list and index 1 the category list; the casts in the offset and
     * customer-info listeners depend on that order.
     */
    private Fragment[] fragments;
    /**
     * Copied from each brief; a value of 0 on a published bill makes the page read-only in
     * putInfoView.
     */
    private int is_enable_change;
    /**
     * Read only by the publish observer, together with notCheckFlag.
     */
    boolean bill_auth_flag = false;

    /**
     * @param context
     * @param bill_Id
     * @param customerName 可为空，为空时不传递
     */
    public static void startActivity(Context context, String bill_Id, String crmId, String customerName) {
        Intent intent = new Intent(context, PriceDetailActivity_copy.class);
        intent.putExtra("BILL_ID", bill_Id);
        intent.putExtra("customer_id", crmId);
        // Leaving the extra out when empty means initParam keeps secondCustomerName as "" rather
        // than storing an empty or null name.
        if (!TextUtils.isEmpty(customerName)) {
            intent.putExtra("customer_name", customerName);
        }
        context.startActivity(intent);
    }

    /**
     * Reports the value computed in putInfoView; it stays false until a bill with price type 8, or
     * a published bill with is_enable_change 0, has been loaded.
     */
    public boolean isOnly_read_flag() {
        return only_read_flag;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_detail_copy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any of the @Subscribe methods below can receive events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //切换选择费率模板
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSelectPriceMode(SelectPriceTempEvent event) {
        // Only selections started from this screen are handled: the template pages are launched
        // with getClass().getName() as the source, so events from other screens with another
        // source are ignored.
        if (event.getFrom().equals(getClass().getName())) {
            viewModel.submitBillChangeTemp(bill_Id, event.getBillTempBean().getId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoodsChang(RefreshPredictPriceDataEvent event) {
        // Goods changes elsewhere only reload the brief; the observer then rebuilds the header and
        // fragments from the new data.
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
        // The requests are posted with a 100 ms delay on the main content view, so they run on the
        // UI thread after initView has returned.
        binding.mainContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Customer info is requested here only when the launch intent carried a customer
                // id; otherwise it can still be fetched later when the brief reports a linked
                // customer.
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
     * Used as the fragments' build_name only when no customer info has been loaded; stays "" when
     * the launch intent had no name.
     */
    private String secondCustomerName = "";


    private void initClickListener() {
        // Each fragment's refresh is enabled only while the app bar is fully expanded (offset 0)
        // and disabled as soon as it starts collapsing; nothing happens before setFragment has
        // created both fragments.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (fragments != null && fragments.length > 1) {
                    PriceSpaceListFragment spaceFragment = (PriceSpaceListFragment) fragments[0];
                    PriceCateListFragment cateFragment = (PriceCateListFragment) fragments[1];
                    if (verticalOffset == 0) {
                        spaceFragment.enableRefresh();
                        cateFragment.enableRefresh();
                    } else {
                        spaceFragment.disableRefresh();
                        cateFragment.disableRefresh();
                    }
                }
            }
        });
        //添加空间
        binding.tvEmptyAddSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the space editor with the bill id, its version and its template id as
                // strings; the space-setting row below opens the same page with the same
                // arguments.
                EditHouseTypeActivity.startActivity(PriceDetailActivity_copy.this, billBean.getId(), "" + billBean.getVersion(), "" + billBean.getPrice_temp_id(), getCustomerName(), csr_customer_id);
            }
        });
        //选择模版
        binding.tvEmptySelectMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing this class name as the source lets onEventSelectPriceMode recognise the
                // resulting SelectPriceTempEvent.
                SelectPriceTemplateActivity.startActivity(PriceDetailActivity_copy.this, billBean.getPrice_type(), PriceDetailActivity_copy.this.getClass().getName(), csr_customer_id);
            }
        });
        //跳转空间设置界面
        binding.llSpaceSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditHouseTypeActivity.startActivity(PriceDetailActivity_copy.this, billBean.getId(), "" + billBean.getVersion(), "" + billBean.getPrice_temp_id(), getCustomerName(), csr_customer_id);
            }
        });

        binding.headerView.ivConfAddition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePop(binding.headerView.ivConfAddition);
            }
        });


    }

    /**
     * Price types 1, 3, 4 and 5 open the single template picker, types 2 and 6 open the package
     * picker, and any other type (for example 7 or 8) opens nothing.
     */
    private void jumpTempPage() {
        // 跳整屋模板页
        switch (billBean.getPrice_type()) {
            case 1:
            case 3:
            case 4:
            case 5:
                SelectPriceTemplateActivity.startActivity(PriceDetailActivity_copy.this, billBean.getPrice_type(), getClass().getName(), csr_customer_id);
                break;
            case 2:
            case 6:
                SelectPriceTemplatePackageActivity.startActivity(PriceDetailActivity_copy.this, billBean.getPrice_type(), getClass().getName(), "", "", "", true, csr_customer_id);
                break;
        }
    }

    /**
     * With no spaces, only the empty-space panel shows and the bottom bar, area row and setting
     * row are hidden; otherwise the bottom bar is rebuilt each call, replacing its earlier
     * listeners, based on isPublish and the bill totals.
     */
    private void setShowEmptySpace(boolean isShowEmpty) {

        if (isShowEmpty) {//没有空间
            binding.llEmptySpace.setVisibility(View.VISIBLE);
            binding.wjBottomBtn.setVisibility(View.GONE);
            binding.headerView.llSpaceArea.setVisibility(View.GONE);
            binding.llSpaceSetting.setVisibility(View.GONE);
        } else {
            binding.llEmptySpace.setVisibility(View.GONE);
            binding.wjBottomBtn.setVisibility(View.VISIBLE);
            binding.headerView.llSpaceArea.setVisibility(View.VISIBLE);
            binding.wjBottomBtn.setTopLineVisibility(View.VISIBLE);

            //已完成
            if (isPublish) {
                binding.wjBottomBtn.setText("修改报价");
                binding.wjBottomBtn.setButtonOneGone();
                binding.wjBottomBtn.setButtonTwoGone();
                binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkBillStata()) {
                            viewModel.billAddImage(billBean.getId());
                        }
                    }
                });

            } else {
                binding.wjBottomBtn.setText("修改报价");
                //总价为0且没有空间时 显示 选择模版
                if (DataUtils.getParseLong(billBean.getResult().getStrike()) == 0 && billBean.getSpace_num() == 0) {
                    binding.wjBottomBtn.setButtonTwoGone();
                    binding.wjBottomBtn.setButtonOneClickListener(R.mipmap.icon_change_mode, "选择模版", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//选择模版
                            if (checkBillStata()) {
                                jumpTempPage();
                            }

                        }
                    });
                } else {
                    binding.wjBottomBtn.setButtonOneClickListener(R.mipmap.icon_finish_price, "完成报价", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//提交报价
                            // Publishing is only requested after the user confirms in the
                            // two-button dialog; the left button just closes it.
                            new AlertDialogUtil.AlertDialogBuilder()
                                    .setContent("确认完成报价？")
                                    .setLeftBtnStr("取消")
                                    .setRightBtnStr("确认")
                                    .showAlertDialog(PriceDetailActivity_copy.this, new AlertDialogUtil.OnClickListener() {
                                        @Override
                                        public void onLeftButtonClickListener() {
                                        }

                                        @Override
                                        public void onRightButtonClickListener() {
                                            viewModel.billPublish(billBean.getId());
                                        }
                                    });
                        }
                    });
                    binding.wjBottomBtn.setButtonTwoClickListener(R.mipmap.icon_change_mode, "更换模版", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpTempPage();
                        }
                    });
                }
                // For bills in progress, the main button opens the goods editor for this bill,
                // unless the bill is awaiting review.
                binding.wjBottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改报价
                        if (checkBillStata()) {
                            AddGoodsActivity.startActivity(PriceDetailActivity_copy.this, billBean.getPrice_type(), billBean.getId(), getCustomerName());
                        }
                    }
                });

            }
        }
    }


    /**
     * Without extras bill_Id and csr_customer_id stay null and secondCustomerName stays "".
     */
    private void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bill_Id = bundle.getString("BILL_ID");
            csr_customer_id = bundle.getString("customer_id");
            if (!TextUtils.isEmpty(bundle.getString("customer_name"))) {
                secondCustomerName = bundle.getString("customer_name");
            }
        }
    }

    /**
     * Returns false and shows a toast only when the bill state equals REVIEW_WAIT; every other
     * state lets the action go ahead. billBean must already be loaded.
     */
    private boolean checkBillStata() {
        // 4：审核中
        if (billBean.getBill_state() == Constants.BILL_APPROVAL_STATE.REVIEW_WAIT) {
            ToastView.showAutoDismiss(mContext, "报价正在审核中！");
            return false;
        }
        return true;
    }

    private void initHeadView() {
        // This default title is replaced by the history bill name in putInfoView for bills that
        // have a history list.
        binding.headView.setTitle("报价详情");
        binding.headView.setLeftBtn(R.mipmap.arrow_left_black, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * While expanded the header is transparent with white icons and title; otherwise it gets a
     * white status bar, a bottom-line background and black icons. The title arrow is swapped only
     * under the same condition putInfoView uses to show the history switcher.
     */
    private void setHeadView() {
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    setStatusBar(R.color.color_transparent,R.color.color_white);
                    binding.headView.setBackgroundColor(0);
                    // ARGB colour filters: 0xFFFFFFFF tints the back icon opaque white, 0xFF000000
                    // opaque black.
                    binding.headView.getLeftBtn().setColorFilter(0xFFFFFFFF);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));


                    if (billBean != null && (billBean.getBill_type() == 5 || billBean.getIs_audit()) && historyBillList != null && historyBillList.size() > 0) {
                        binding.headView.setTitleArrowRes(R.mipmap.icon_arrow_down_white);
                    }
                } else {
                    setStatusBar(R.color.color_white,R.color.black);
                    binding.headView.setBackgroundResource( R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(0xFF000000);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));

                    if (billBean != null && (billBean.getBill_type() == 5 || billBean.getIs_audit()) && historyBillList != null && historyBillList.size() > 0) {
                        binding.headView.setTitleArrowRes(R.mipmap.icon_config_arrow_down);
                    }
                }
            }
        });
    }


    /**
     * Creates new fragments on every call, so each loaded brief replaces both pages; both
     * fragments get the same argument bundle.
     */
    private void setFragment() {
        PriceSpaceListFragment space_fragment = new PriceSpaceListFragment();
        PriceCateListFragment cate_fragment = new PriceCateListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BILL_ID", billBean.getId());
        bundle.putString("csr_customer_id",  csr_customer_id);
        bundle.putString("price_temp_id", "" + billBean.getPrice_temp_id());
        bundle.putString("price_temp_version", "" + billBean.getVersion());
        bundle.putString("company_id", "" + billBean.getCompany_id());
        bundle.putInt("price_type", billBean.getPrice_type());
        bundle.putString("accept_info", billBean.getTitle());
        bundle.putInt("dim_lock", billBean.getDim_lock());
        bundle.putBoolean("is_publish", isPublish);


        //防止空指针偶现
        if (priceInfoBean != null) {
            // build_name is the build name, then a space and the customer name: build "B" with
            // name "N" gives "B N", and an empty build name gives " N".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(priceInfoBean.getBuild_name())) {
                builder.append(priceInfoBean.getBuild_name());
            }
            if (!TextUtils.isEmpty(priceInfoBean.getName())) {
                builder.append(" ");
                builder.append(priceInfoBean.getName());
            }

            bundle.putString("build_name", builder.toString());
        } else if (!TextUtils.isEmpty(secondCustomerName)) {//启动时传入了客户名
            bundle.putString("build_name", secondCustomerName);
        }
        space_fragment.setArguments(bundle);
        cate_fragment.setArguments(bundle);

        fragments = new Fragment[]{space_fragment, cate_fragment};
        // getItem returns the pre-built instances, so the pages show exactly the fragments whose
        // arguments were set above.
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
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step with swipes; it assumes rgTab's child order matches the
                // fragment order.
                binding.rgTab.check(binding.rgTab.getChildAt(position).getId());

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 shows the space page (0) and rb_2 the category page (1); other ids leave
                // the pager alone.
                if (checkedId == R.id.rb_1) {
                    binding.viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.rb_2) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });

        binding.headerView.tvNameTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the customer line opens that customer's full life-cycle page using the
                // current csr_customer_id.
                CustomerAllLifeCycleActivity.startActivity(PriceDetailActivity_copy.this, csr_customer_id);
            }
        });
    }

    /**
     * Set in putInfoView and read by checkOnlyRead; when true, all editing buttons stay hidden
     * regardless of the other rules.
     */
    private boolean only_read_flag = false;

    @Override
    protected void initViewObservable() {


        viewModel.briefBeanLiveData.observe(this, new Observer<BillBriefBean>() {
            @Override
            public void onChanged(BillBriefBean billBriefBean) {
                PriceDetailActivity_copy.this.billBean = billBriefBean;
                // is_publish must equal 1; any other value counts as not published.
                isPublish = billBriefBean.getIs_publish() == 1;
                is_enable_change = billBriefBean.getIs_enable_change();

                //报价关联了客户时刷新客户信息
                if (billBriefBean.getCsr_customer_id() != 0) {
                    csr_customer_id = String.valueOf(billBriefBean.getCsr_customer_id());
                    viewModel.customerInfoParam.put("id", csr_customer_id);
                    viewModel.getCustomerInfo();
                }
                putInfoView(billBriefBean);

                // bill_auth_flag is recomputed for each loaded bill, so it follows the bill chosen
                // in the history dialog.
                String userId = LoginUtil.getUserId(PriceDetailActivity_copy.this);
                // For example, a user id equal to either the adding or the last updating user's id
                // gives true; any other id gives false.
                bill_auth_flag = userId.equals(PriceDetailActivity_copy.this.billBean.getAdd_user_id()) || userId.equals(PriceDetailActivity_copy.this.billBean.getUpdate_user_id());

            }
        });

        //修改报价详情
        viewModel.billModifyLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Notifies bill lists, reloads this bill and opens the goods editor in that order,
                // so the list and this page both reflect the changed state.
                EventBus.getDefault().post(new BillListUpdateEvent("modify_bill_state", billBean.getId()));
                viewModel.getBillBrief(billBean.getId());
                AddGoodsActivity.startActivity(PriceDetailActivity_copy.this, billBean.getPrice_type(), billBean.getId(), getCustomerName());
            }
        });

        //完成报价
        viewModel.billPublishLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Both the app_bill_not_check page permission and authorship of the bill are
                // needed to submit state "3" directly; otherwise lists are notified and the brief
                // reloaded. notCheckFlag stays false until getPerm's callback arrives.
                if (notCheckFlag && bill_auth_flag) {
                    //直接通过
                    viewModel.submitUpdateState("3",billBean.getId());
                } else {
                    EventBus.getDefault().post(new BillListUpdateEvent("publish_bill", billBean.getId()));
                    viewModel.getBillBrief(billBean.getId());
                }
            }
        });
        //dim报价弹窗提示
        viewModel.dimDesLiveData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // For price types other than 7 the message is only toasted; for type 7, code
                // "5077" shows a fixed-title one-button dialog and any other code shows the
                // response description under a fixed title.
                if (7 != billBean.getPrice_type()) {
                    ToastView.showAutoDismiss(PriceDetailActivity_copy.this, response.getDescription());
                    return;
                }
                if ("5077".equals(response.getCode())) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setTitle("报价未上传图纸文件，请您登录电脑端系统上传图纸")
                            .setRightBtnStr("知道了")
                            .showOneButtonAlertDialog(PriceDetailActivity_copy.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {

                                }
                            });
                } else {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setTitle("DIM报价已变更提示")
                            .setContent(response.getDescription())
                            .setRightBtnStr("知道了")
                            .showOneButtonAlertDialog(PriceDetailActivity_copy.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {

                                }

                                @Override
                                public void onRightButtonClickListener() {

                                }
                            });
                }
            }
        });

        //报价审核通过
        viewModel.billPassLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                EventBus.getDefault().post(new BillListUpdateEvent("pass_bill", billBean.getId()));
                viewModel.getBillBrief(billBean.getId());
            }
        });

        //判断报价是否可修改
        viewModel.isEditPriceLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When editing is allowed, the bottom bar shows unless the empty-space panel is
                // visible; when it is not, the bar is hidden only for published bills.
                isCanEdit = aBoolean;
                if (isCanEdit) {
                    if (binding.llEmptySpace.getVisibility() != View.VISIBLE) {
                        binding.wjBottomBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isPublish) {
                        binding.wjBottomBtn.setVisibility(View.GONE);
                    }
                }

                // Read-only still wins: checkOnlyRead either hides everything or rebuilds the
                // bottom bar through setShowEmptySpace.
                checkOnlyRead(binding.llEmptySpace.getVisibility() == View.VISIBLE);
            }
        });

        //获取客户信息查询
        viewModel.priceInfoLiveData.observe(this, new Observer<PriceInfoBean>() {
            @Override
            public void onChanged(PriceInfoBean bean) {
                priceInfoBean = bean;
                // The header shows the customer name followed by a space and the detailed address,
                // with an empty string when the address is empty.
                binding.headerView.tvNameTop.setText(priceInfoBean.getName()
                        + " "
                        + (TextUtils.isEmpty(priceInfoBean.getSys().getDetailed_address()) ? "" : priceInfoBean.getSys().getDetailed_address())
                );

                if (fragments != null && fragments.length > 1) {
                    PriceSpaceListFragment spaceFragment = (PriceSpaceListFragment) fragments[0];
                    PriceCateListFragment cateFragment = (PriceCateListFragment) fragments[1];
                    // Unlike setFragment, fragment headers are refreshed here only when a build
                    // name exists; for example build "B" and name "N" give "B N".
                    if (!TextUtils.isEmpty(priceInfoBean.getBuild_name())) {
                        StringBuilder builder = new StringBuilder(priceInfoBean.getBuild_name());

                        if (!TextUtils.isEmpty(priceInfoBean.getName())) {
                            builder.append(" ").append(priceInfoBean.getName());
                        }
                        spaceFragment.refreshHeadName(builder.toString());
                        cateFragment.refreshHeadName(builder.toString());
                    }

                }
            }
        });

        //更换模版
        viewModel.changeTempLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Reloading the brief rebuilds the fragments, and refreshFragmentList also tells
                // the current fragments to reload; fragments must already exist at this point.
                viewModel.getBillBrief(bill_Id);
                refreshFragmentList();
            }
        });

        //更换模版时存在异常商品
        viewModel.continueChangeTempLiveData.observe(this, new Observer<BillSaveCheckBean>() {
            @Override
            public void onChanged(BillSaveCheckBean billSaveCheckBean) {
                // The pending template-change parameters go along so the error-goods page has the
                // same request the template change used.
                ErrorGoodsActivity.startActivity(PriceDetailActivity_copy.this, billSaveCheckBean.getItem_vo_list(),
                        billSaveCheckBean.getAddition_vo_list(), viewModel.changeTempParams);
            }
        });

    }

    private void putInfoView(BillBriefBean billBriefBean) {

        // Published bills keep the setting row's space (INVISIBLE) rather than collapsing it.
        binding.llSpaceSetting.setVisibility(isPublish ? View.INVISIBLE : View.VISIBLE);


        // The history list is created at most once, only for bill_type 5; the switcher below
        // appears only when the list already has entries.
        if (billBriefBean.getBill_type() == 5 && historyBillList == null) {
            initDialogList(billBriefBean);
        }

        if (billBriefBean.getBill_type() == 5 || billBriefBean.getIs_audit()) {
            if (historyBillList != null && historyBillList.size() > 0) {
                binding.headView.setTitle(getHistoryBillName(historyBillList));
                binding.headView.setTitleArrowAndTitle(R.mipmap.icon_arrow_down_white, new HeadView.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        showHistoryDialog();
                    }
                });
            }
        } else {
            binding.headView.setTitle("报价详情");
            binding.headView.setTitleArrowGone();
        }
        // Visibility is set before the fragments are rebuilt, and checkOnlyRead at the end may
        // override it.
        setShowEmptySpace(billBriefBean.getSpace_num() == 0);//空间是否是0
        setFragment();
        binding.headerView.tvCustomerName.setText(billBriefBean.getTitle());
        binding.headerView.tvPriceType.setText(Constants.getPriceTypeName(billBriefBean.getPrice_type()));

        // 总价除以100后格式化显示
        BigDecimal priceDecimal = BigDecimalUtils.getDecimalByStr(billBriefBean.getResult().getStrike());
        BigDecimal priceRes = priceDecimal.divide(BigDecimalUtils.getDecimalByStr("100"));
        String priceStr = Util.getMoneyFormatString(priceRes);
        binding.headerView.tvTotalPrice.setText(priceStr);
        binding.headerView.tvTotalPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0F);
        if (billBriefBean.getIs_publish() == 1) {
            binding.headerView.tvPriceStatus.setText("已完成");
            binding.headerView.tvPriceStatus.setTextColor(Color.parseColor("#3CBD27"));
            binding.headerView.tvPriceStatus.setBackgroundResource(R.drawable.shape_8_price_green);
        } else {
            binding.headerView.tvPriceStatus.setText("进行中");
            binding.headerView.tvPriceStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.headerView.tvPriceStatus.setBackgroundResource(R.drawable.shape_8_price_blue);
        }

        // Each flag adds a label only for "1" or "0"; any other value, including null, adds
        // nothing. For example new_house "1", has_elevator "0" and first_floor null give "新房 ·
        // 无电梯".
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
        if (!TextUtils.isEmpty(mustField)) {
            binding.headerView.tvMustField.setVisibility(View.VISIBLE);
            binding.headerView.tvMustField.setText(mustField);
        } else {
            binding.headerView.tvMustField.setVisibility(View.GONE);
        }
        //只读
        if (8 == billBriefBean.getPrice_type()) {
            only_read_flag = true;
        }
        if (is_enable_change == 0 && isPublish) {
            only_read_flag = true;
        } else if (8 != billBriefBean.getPrice_type()) {
            only_read_flag = false;
        }
        checkOnlyRead(billBriefBean.getSpace_num() == 0);

    }

    /**
     * When read-only, the bottom bar and setting row are hidden, and the empty-panel buttons too
     * if that panel is showing; otherwise visibility is recomputed from isShowEmpty.
     */
    private void checkOnlyRead(boolean isShowEmpty) {
        if (only_read_flag) {
            binding.wjBottomBtn.setVisibility(View.GONE);
            binding.llSpaceSetting.setVisibility(View.GONE);
            if (binding.llEmptySpace.getVisibility() == View.VISIBLE) {
                binding.tvEmptyAddSpace.setVisibility(View.GONE);
                binding.tvEmptySelectMode.setVisibility(View.GONE);
            }
        } else {//是否显示空间
            setShowEmptySpace(isShowEmpty);
        }
    }

    private void refreshFragmentList() {
        // Each fragment is refreshed through its own type's refreshList; other fragment types are
        // skipped.
        for (Fragment fragment : fragments) {
            if (fragment instanceof PriceSpaceListFragment) {
                ((PriceSpaceListFragment) fragment).refreshList();
            } else if (fragment instanceof PriceCateListFragment) {
                ((PriceCateListFragment) fragment).refreshList();
            }
        }
    }


    public List<String> getBottomList() {
        // Builds a new three-item list on each call: change template, finish, then cancel.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.chang_mode));
        list.add(getResources().getString(R.string.bill_finish));
        list.add("取消");
        return list;
    }

    private void showMorePop(View view) {
        WJAdditionListPopWindow popWindow = new WJAdditionListPopWindow(this);
        popWindow.setData(billBean);
        popWindow.init();

        int[] location = new int[2];
        view.getLocationInWindow(location);
        int screenHeight = ActivityUtil.getScreenHeight(this);
        int popHeight = popWindow.getPopHeight();
        // Room below is the screen height minus the anchor's window y minus the popup height; e.g.
        // 2000 − 1500 − 400 = 100 > 0, so it opens below with a −15 offset, otherwise with −110
        // and setVisib(false).
        int heightTemp = screenHeight - location[1] - popHeight;
        popWindow.setVisib(heightTemp > 0);
        if (heightTemp > 0) {
            popWindow.show(view, 0, -15);
        } else {
            popWindow.show(view, 0, -110);
        }
    }

    /**
     * 显示历史报价弹窗
     */
    private void showHistoryDialog() {
        // Picking an entry switches bill_Id, stores it in the view model's param map and reloads,
        // so the brief observer redraws everything for that bill; dismissing restores the down
        // arrow.
        WJBillHistoryPopWindow popWindow = new WJBillHistoryPopWindow(this);
        popWindow.setData(historyBillList);
        popWindow.setOnSelectMoreItemListener(new WJBillHistoryPopWindow.OnSelectMoreItemListener() {
            @Override
            public void onClickItem(String id) {
                bill_Id = id;
                viewModel.param.put("bill_id", bill_Id);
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
        int screenHeight = ActivityUtil.getScreenHeight(mContext);
        int popHeight = popWindow.getPopHeight();
        int heightTemp = screenHeight - location[1] - popHeight;
        popWindow.setVisib(heightTemp > 0);
        // The arrow turns up and the popup opens at x offset −130 whichever way the room check
        // falls; only setVisib reflects the result.
        if (heightTemp > 0) {
            binding.headView.setTitleArrowRes(R.mipmap.icon_arrow_up_white);
            popWindow.show(binding.headView, -130, 0);
        } else {
            binding.headView.setTitleArrowRes(R.mipmap.icon_arrow_up_white);
            popWindow.show(binding.headView, -130, 0);
        }


    }

    /**
     * 审核状态集合
     *
     * @return MoreBeanList
     */
    private List<MoreBean> initDialogList(final BillBriefBean billBriefBean) {
        // The list is assigned before the config callback so putInfoView sees it as non-null and
        // does not build it again; entries are added only inside the callback, and the returned
        // list is that same object.
        historyBillList = new ArrayList<>();
        NoticeConfigUtil.getInstance().getCmpConfigById(mContext, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String event_data) {
                // The first config entry supplies the audit aliases for this bill's price type;
                // alias may be null.
                List<String> alias = JsonConverter.parseListFromJsonString(event_data, ClueConfig.DictBean.class).get(0).
                        getPrice_audit_alias(billBriefBean.getPrice_type());
                for (int i = 0; i < billBriefBean.getAudit_src_bill_ids().size(); i++) {
                    String bill_id = billBriefBean.getAudit_src_bill_ids().get(i);
                    MoreBean moreBean = new MoreBean();
                    moreBean.setId(bill_id);
                    // Entry 0 is the original bill, entry i takes alias i − 1 when it exists, else
                    // a numbered label; e.g. three ids with one alias give the original label,
                    // alias 0, then "第2次决算".
                    if (i == 0) {
                        moreBean.setItemName("原始报价");
                    } else if (alias != null && i <= alias.size()) {
                        moreBean.setItemName(alias.get(i - 1));
                    } else {
                        moreBean.setItemName("第" + i + "次决算");
                    }
                    // The entry whose id equals the current bill_Id is checked, which is what
                    // getHistoryBillName reads for the title.
                    if (bill_Id.equals(bill_id)) {
                        moreBean.setCheck(true);
                    } else {
                        moreBean.setCheck(false);
                    }
                    historyBillList.add(moreBean);
                }

                // The current bill is appended as the newest entry when it is not among the source
                // ids. With 3 source ids it takes alias index 2 if present, otherwise "第3次决算". An
                // empty source list gets the numbered label.
                if (!billBriefBean.getAudit_src_bill_ids().contains(bill_Id)) {
                    MoreBean currentBillBean = new MoreBean();
                    currentBillBean.setId(bill_Id);
                    if (alias != null && billBriefBean.getAudit_src_bill_ids().size() > 0 && billBriefBean.getAudit_src_bill_ids().size() <= alias.size()) {
                        currentBillBean.setItemName(alias.get(billBriefBean.getAudit_src_bill_ids().size() - 1));
                    } else {
                        currentBillBean.setItemName("第" + billBriefBean.getAudit_src_bill_ids().size() + "次决算");
                    }
                    currentBillBean.setCheck(true);
                    historyBillList.add(currentBillBean);
                }

            }
        });
        return historyBillList;
    }

    /**
     * 当前选中
     */
    public String getHistoryBillName(List<MoreBean> historyBillList) {
        // Returns the name of the first checked entry, or "" when none is checked or the list is
        // empty.
        for (int i = 0; i < historyBillList.size(); i++) {
            if (historyBillList.get(i).isCheck()) {
                return historyBillList.get(i).getItemName();
            }
        }
        return "";
    }

    public BillBriefBean getBillBean() {
        return billBean;
    }

    public String getCustomerName() {
        // Joins the customer name, a space plus the build name, then the build number with no
        // separator; e.g. "N", "B", "5" give "N B5", and "" when no customer info has loaded.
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

    public Boolean getCanEdit() {
        return isCanEdit;
    }

    /**
     * 获取页面权限按钮列表
     */
    private void getPerm() {
        // On success the button list is stored and notCheckFlag taken from it; on failure an empty
        // list is stored and notCheckFlag keeps its previous value.
        new PagePermButton(BaseApplication.getInstance(), "app_page_price_bill_cost", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> list) {
                permButtonList = list;
                notCheckFlag = CashPermUtils.getPerm(permButtonList, "app_bill_not_check");
            }

            @Override
            public void buttonFailed(String msg) {
                permButtonList = new ArrayList<>();
            }
        });
    }

    /**
     * Stays false until the permission callback reports app_bill_not_check, so a publish before
     * then always takes the notify-and-reload path.
     */
    boolean notCheckFlag = false;
}
