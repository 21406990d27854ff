/*
 * Shows a supplier's view of a return order and lets the supplier approve, reject or confirm the
 * refund and return. An "orderId" extra is copied into the view model's parameter maps. After a
 * short delay the details are requested. Each loaded MyOrderDetailsBean fills a status header and
 * a goods list whose footer carries the remark, pictures, amount, receiver, address, numbers and
 * applicant. The loaded state also triggers a request whose result supplies the task instance id,
 * which the confirm dialogs later send inside a SupplierConfirmBackParam. A true submit result
 * posts UpdateOrderListEvent and reloads. App bar offsets drive refresh enabling, header colours
 * and the content's top margin.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivitySupplierDealBackOrderDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.completereturn.CompleteReturnOrderDetailsActivity;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.SupplierDetailsReturnGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCancelBtnInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.bean.SupplierConfirmBackParam;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.SupplierDealBackOrderDetailsViewModel;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 供应商处理退单详情页面
 */
public class SupplierDealBackOrderDetailsActivity extends AppBaseVMActivity<ActivitySupplierDealBackOrderDetailsBinding, SupplierDealBackOrderDetailsViewModel> {
    private final String mTAG = SupplierDealBackOrderDetailsActivity.class.getCanonicalName();
    /**
     * Order id from the launching intent; stays null when the extra is empty, and is reused for
     * the business record page and as bill_id on submit.
     */
    private String mOrderId;
    /**
     * String form of the loaded order state, written into the button-info parameters as
     * "taskType".
     */
    private String mTaskType;
    /**
     * Filled from cancelBtnData and sent as task_instance_id on submit; it stays 0 until that data
     * arrives with a non-null bean.
     */
    private int taskInstanceId;
    /**
     * Holds the goods rows plus one footer view; fillInfo and the collector observer look up the
     * footer's widgets through this adapter.
     */
    private SupplierDetailsReturnGoodsListAdapter goodsListAdapter;

    /**
     * Does not open this activity: it passes the id on to CompleteReturnOrderDetailsActivity with
     * the flag set to true.
     */
    public static void startActivity(Context context, String orderId) {
        CompleteReturnOrderDetailsActivity.startActivity(context, orderId, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_deal_back_order_details;
    }

    @Override
    protected void initView() {
        // Must run before the delayed load below, so that both parameter maps already hold the id
        // when getSupplierOrderDetails is called.
        initParams();
        // On Lollipop and later the content is laid out under a transparent status bar, so the
        // collapsing header draws behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        }
        initRefreshView();
        initHeadView();
        setHeadView();
        initGoodsList();
        // Placeholder icon and status text; fillInfo replaces them once details arrive, and keeps
        // this icon when the state has no picture.
        binding.headerView.ivStatus.setImageResource(R.mipmap.ic_order_wait_return);
        binding.headerView.tvOrderStatus.setText("退款单申请");
        // The request is posted 500 ms after setup; setRefreshing(true) shows the spinner before
        // the call, and the observers turn it off again.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                viewModel.getSupplierOrderDetails();
            }
        }, 500);
    }

    /**
     * If the extra is missing or empty, neither map gets an id, but showReturnGoodsInfo is still
     * set to "1" whenever an intent exists.
     */
    private void initParams() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
                mOrderId = intent.getStringExtra("orderId");
                viewModel.backingOrderBtnParams.put("billId", mOrderId);
                viewModel.detailsParams.put("id", mOrderId);
            }
            viewModel.detailsParams.put("showReturnGoodsInfo", "1");
        }
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary,R.color.colorPrimary);
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Any
        // upward scroll gives a negative offset and disables it, so the pull gesture does not
        // compete with collapsing the header.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                binding.swipyContainer.setEnabled(verticalOffset >= 0);
            }
        });
    }

    private void initHeadView() {
        binding.headView.setTitle("退单详情");
        binding.headView.setTitleColor(R.color.white);
        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right header text opens the business record list for this order, passing 110 as the
        // third argument.
        binding.headView.setRightTextNoBg("业务记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                OrderBusinessRecordActivity.startActivity(mContext, mOrderId, 110);
            }
        });
    }

    private void setHeadView() {
        // When the bar is EXPANDED, the header is transparent with white text and icons. In every
        // other state it gets a white status bar, a bottom gray line and black text and icons, so
        // the title stays readable over the scrolled content.
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//展开状态
                    //设置透明状态栏
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    binding.headView.setBackgroundColor(0);
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                    binding.headView.setRightTextColorNoBg(R.color.white);

                } else {//折叠及中间状态
                    //设置状态栏颜色
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                    binding.headView.setRightTextColorNoBg(R.color.black);
                }
            }
        });

        // The content's top overlap shrinks as the bar collapses. For example, with range 300 and
        // offset -150, delta is 0.5 and p is 0.5. If 15dp converts to 45 px, margin is
        // (int)(45*0.5)=22 and the top margin becomes -22. A fully collapsed bar gives p 0 and
        // margin 0.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int range = appBarLayout.getTotalScrollRange();
                double delta = ArithUtils.div(Math.abs(verticalOffset), range);
                double p = 1- delta;
                int margin = (int) (DensityUtil.dp2px(mContext, 15) * p);
                setContentMargin(-margin);
            }
        });
    }

    /**
     * Left, right and bottom margins are fixed raw pixel values of 10; only the top varies. A
     * negative top pulls the content card upward over the header.
     */
    private void setContentMargin(int margin) {
        CoordinatorLayout.LayoutParams contentLayoutParams = (CoordinatorLayout.LayoutParams) binding.rlContent.getLayoutParams();
        contentLayoutParams.setMargins(10, margin, 10, 10);
        binding.rlContent.setLayoutParams(contentLayoutParams);
    }

    private void initGoodsList() {
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new SupplierDetailsReturnGoodsListAdapter(SupplierDealBackOrderDetailsActivity.this);
        goodsListAdapter.setMode(0);
        binding.rvGoods.setAdapter(goodsListAdapter);
        // The footer is inflated once and stays attached to the adapter, so later loads rewrite
        // the same widgets in place instead of adding new ones.
        View footView = View.inflate(mContext, R.layout.layout_supplier_order_back_details_goods_list_foot, null);
        goodsListAdapter.addFooterView(footView);
        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "cmp#" prefix is stripped from bus_id before it is passed on, so "cmp#42"
                // becomes "42". item_obj_id goes in as a separate string argument.
                String id = goodsListAdapter.getData().get(position).getBus_id().replace("cmp#","");
                GoodsDetailsActivity.startActivity(mContext, true, String.valueOf(goodsListAdapter.getData().get(position).getItem_obj_id()), false, id, "", "", null);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        // EMPTY_DATA, NET_ERROR and API_ERROR all hide the goods list and show the empty view with
        // a matching icon or message. Only DISMISS_REFRESH_LAYOUT also closes the loading dialog.
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT://开始获取数据
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT://刷新完成
                        binding.swipyContainer.setRefreshing(false);
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.EMPTY_DATA://无数据
                        binding.swipyContainer.setRefreshing(false);
                        //显示空布局
                        binding.emptyView.setVisibility(View.VISIBLE);
                        //隐藏
                        binding.rvGoods.setVisibility(View.GONE);
                        //修改空布局ImageView图标
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        //修改空布局label描述
                        binding.emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.NET_ERROR://网络相关错误
                        //显示空布局
                        binding.emptyView.setVisibility(View.VISIBLE);
                        //隐藏
                        binding.rvGoods.setVisibility(View.GONE);
                        //网络&运行时错误
                        binding.emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        //Api请求成功，但是返回码错误
                        binding.emptyView.setApiErrorView(viewActionEvent.getMessage());
                        binding.emptyView.setVisibility(View.VISIBLE);
                        //隐藏
                        binding.rvGoods.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // A null bean leaves the previously stored taskInstanceId unchanged.
        viewModel.cancelBtnData.observe(this, new Observer<OrderCancelBtnInfoBean>() {
            @Override
            public void onChanged(OrderCancelBtnInfoBean orderCancelBtnInfoBean) {
                if (orderCancelBtnInfoBean != null) {
                    taskInstanceId = orderCancelBtnInfoBean.getTask_instance_id();
                }
            }
        });

        // Every successful load hides the empty view and shows the list again, so an earlier error
        // screen is cleared by the next good load.
        viewModel.detailsData.observe(this, new Observer<MyOrderDetailsBean>() {
            @Override
            public void onChanged(MyOrderDetailsBean orderDetailsBean) {
                //隐藏空布局
                binding.emptyView.setVisibility(View.GONE);
                //显示
                binding.rvGoods.setVisibility(View.VISIBLE);
                binding.swipyContainer.setRefreshing(false);
                fillInfo(orderDetailsBean);
            }
        });

        // The name replaces the receiver text only when it is non-empty; otherwise the text from
        // fillInfo stays and the phone is appended to it. For example, existing "A 456" with an
        // empty name and phone "123" becomes "A 456 123". The row is made visible even when the
        // bean is null.
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean collectorBean) {
                View footView = goodsListAdapter.getFooterLayout();
                TextView tvReceiver = footView.findViewById(R.id.tv_product_receiver);
                if (collectorBean != null) {
                    if (!TextUtils.isEmpty(collectorBean.getName())) {
                        tvReceiver.setText(collectorBean.getName());
                    }
                    if (!TextUtils.isEmpty(collectorBean.getPhone())) {
                        tvReceiver.append(" "+collectorBean.getPhone());
                    }
                }
                tvReceiver.setVisibility(View.VISIBLE);
            }
        });

        // Only a true result acts: it shows a toast, tells order lists to refresh through
        // EventBus, and reloads the details. That reload re-runs fillInfo, which resets the bottom
        // buttons for the new state.
        viewModel.confirmBackData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastView.showAutoDismiss(mContext, "提交成功");
                    EventBus.getDefault().post(new UpdateOrderListEvent());
                    binding.swipyContainer.setRefreshing(true);
                    viewModel.getSupplierOrderDetails();
                }
            }
        });
    }

    /**
     * A null bean changes nothing. Otherwise the state is pushed into the button-info parameters
     * and that request is fired first; its result reaches taskInstanceId through cancelBtnData
     * before the user can submit.
     */
    private void fillInfo(MyOrderDetailsBean bean) {
        if (bean != null) {
            mTaskType = String.valueOf(bean.getState());
            viewModel.backingOrderBtnParams.put("taskType", mTaskType);
            viewModel.getBackingOrderBtnInfo();
            setBottomBtn(bean.getState());
            // A picture id of 0 means there is no icon for this state, so the placeholder or
            // previous icon stays.
            int statePicId = OrderStatusManager.getStatePic(bean.getState());
            if (statePicId != 0) {
                binding.headerView.ivStatus.setImageResource(statePicId);
            }
            if (!TextUtils.isEmpty(bean.getState_name())) {
                binding.headerView.tvOrderStatus.setText(bean.getState_name());
            } else {
                binding.headerView.tvOrderStatus.setText("");
            }
            if (!TextUtils.isEmpty(bean.getState_date())) {
                binding.headerView.tvOrderStatusTime.setText(DateUtils.getRemoveSecond(bean.getState_date()));
            } else {
                binding.headerView.tvOrderStatusTime.setText("");
            }
            View footView = goodsListAdapter.getFooterLayout();
            //售后描述
            TextView tvRemark = footView.findViewById(R.id.tv_remark);
            if (!TextUtils.isEmpty(bean.getEvent_remark())) {
                tvRemark.setText(bean.getEvent_remark());
            } else {
                tvRemark.setText("无");
            }
            //售后描述图片
            ShowPhotoView showImageView = footView.findViewById(R.id.gridimage);
            TextView tvPicCount = footView.findViewById(R.id.tv_pic_count);
            // Each picture string is parsed as JSON into UploadPhotoBean. Its file_path, when
            // non-empty, goes into one ImgBean used as both the preview and the original image.
            // With three strings the count reads "共3张"; an empty or null list clears the grid and
            // hides the count.
            if (bean.getPics() != null && bean.getPics().size() > 0) {
                List<String> pics = bean.getPics();
                List<AttachListBean> list = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    UploadPhotoBean urlBean = JsonConverter.parseObjectFromJsonString(pics.get(i), UploadPhotoBean.class);
                    ImgBean imgBean = new ImgBean();
                    if(!TextUtils.isEmpty(urlBean.getFile_path())){
                        imgBean.setFile_path(urlBean.getFile_path());
                    }
                    AttachListBean mAttachListBean = new AttachListBean();
                    mAttachListBean.setDemo_img(imgBean);
                    mAttachListBean.setOrigin_img(imgBean);
                    list.add(mAttachListBean);
                }
                showImageView.setAttachList(list);
                tvPicCount.setVisibility(View.VISIBLE);
                tvPicCount.setText("共" + pics.size() + "张");
            } else {
                showImageView.setAttachList(new ArrayList<AttachListBean>());
                tvPicCount.setVisibility(View.GONE);
            }
            //退款金额
            LinearLayout llBackAmount = footView.findViewById(R.id.ll_back_amount);
            TextView tvBackAmount = footView.findViewById(R.id.tv_back_amount);
            // The amount shows with a "¥" prefix in MoneyUtils format; an empty value hides the
            // whole row and clears the text.
            if (!TextUtils.isEmpty(bean.getTotal_supplier_purchase_price())) {
                tvBackAmount.setText("¥" + MoneyUtils.getMoneyFormatStringNotZero(bean.getTotal_supplier_purchase_price()));
                llBackAmount.setVisibility(View.VISIBLE);
            } else {
                llBackAmount.setVisibility(View.GONE);
                tvBackAmount.setText("");
            }
            //收货人及号码
            TextView tvReceiver = footView.findViewById(R.id.tv_product_receiver);
            if (!TextUtils.isEmpty(bean.getCnee_name_one())) {
                tvReceiver.setText(bean.getCnee_name_one());
            } else {
                tvReceiver.setText("");
            }
            // A space is added only when a name is already present, so "Li" plus "138" gives "Li
            // 138", while no name gives just "138".
            if (!TextUtils.isEmpty(bean.getCnee_phone_one())) {
                if (!TextUtils.isEmpty(tvReceiver.getText().toString())) {
                    tvReceiver.append(" ");
                }
                tvReceiver.append(bean.getCnee_phone_one());
            }
            //订单地址
            TextView tvProductAddress = footView.findViewById(R.id.tv_product_address);
            if (!TextUtils.isEmpty(bean.getCnee_address_detail())) {
                tvProductAddress.setText(bean.getCnee_address_detail());
            } else {
                tvProductAddress.setText("");
            }
            //退单编号
            LinearLayout llBackOrderNo = footView.findViewById(R.id.ll_back_order_no);
            TextView tvBackOrderNo = footView.findViewById(R.id.tv_back_order_no);
            // The return number, order number, applicant and apply date rows are each hidden when
            // their value is empty. The return number and order number rows keep their old text
            // while hidden.
            if (!TextUtils.isEmpty(bean.getCode())) {
                llBackOrderNo.setVisibility(View.VISIBLE);
                tvBackOrderNo.setText(bean.getCode());
            } else {
                llBackOrderNo.setVisibility(View.GONE);
            }
            //订单号
            LinearLayout llOrderNo = footView.findViewById(R.id.ll_order_no);
            TextView tvOrderNo = footView.findViewById(R.id.tv_order_no);
            if (!TextUtils.isEmpty(bean.getReference_code())) {
                llOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(bean.getReference_code());
            } else {
                llOrderNo.setVisibility(View.GONE);
            }
            //退单申请人
            LinearLayout llBackApplyer = footView.findViewById(R.id.ll_back_applyer);
            TextView tvBackApplyer = footView.findViewById(R.id.tv_back_applyer);
            // The applicant row needs both a non-null dynamic user and a non-empty nickname.
            if (bean.getDynamicUser() != null && !TextUtils.isEmpty(bean.getDynamicUser().getNickname())) {
                llBackApplyer.setVisibility(View.VISIBLE);
                tvBackApplyer.setText(bean.getDynamicUser().getNickname());
            } else {
                llBackApplyer.setVisibility(View.GONE);
                tvBackApplyer.setText("");
            }
            //申请退单日期
            LinearLayout llBackApplyDate = footView.findViewById(R.id.ll_back_apply_date);
            TextView tvBackApplyDate = footView.findViewById(R.id.tv_back_apply_date);
            if (!TextUtils.isEmpty(bean.getAdd_date())) {
                llBackApplyDate.setVisibility(View.VISIBLE);
                tvBackApplyDate.setText(DateUtils.getRemoveSecond(bean.getAdd_date()));
            } else {
                llBackApplyDate.setVisibility(View.GONE);
            }
            //商品列表
            if (bean.getOrder_bill_items() != null) {
                List<MyOrderDetailsBean.OrderBillItemsBean> itemsList = bean.getOrder_bill_items();
                goodsListAdapter.setNewData(itemsList);
            }
        }
    }

    /**
     * States 160 and 170 show two buttons: the left one opens dialog type 1 and the right one type
     * 2. State 164 shows only the right button, with dialog type 3. Every other state hides the
     * bar.
     */
    private void setBottomBtn(int state) {
        if (state != 160 && state != 170) {
            if (state == 164) {
                binding.bottomBtn.setVisibility(View.VISIBLE);
                binding.bottomBtn.setLeftBtnVisible(false);
                binding.bottomBtn.setRightBtnVisible(true);
                binding.bottomBtn.setText("确认退款退货");
                binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog(3);
                    }
                });
            } else {
                binding.bottomBtn.setVisibility(View.GONE);
            }
        } else {
            binding.bottomBtn.setVisibility(View.VISIBLE);
            binding.bottomBtn.setLeftText("审核不通过");
            binding.bottomBtn.setLeftTextBgAndColor(R.drawable.selector_4_corner_cc_bd, getResources().getColor(R.color.wj_color_text_middle));
            binding.bottomBtn.setText("审核通过");
            binding.bottomBtn.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfirmDialog(1);
                }
            });
            binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfirmDialog(2);
                }
            });
        }
    }

    /**
     * Type 2 and type 3 have their own labels, and any other type gets the "审核不通过" label.
     * Cancelling the dialog does nothing; only the right button submits.
     */
    private void showConfirmDialog(int type) {
        String operateName;
        if (type == 2) {
            operateName = "审核通过";
        } else if (type == 3) {
            operateName = "退款退货";
        } else {
            operateName = "审核不通过";
        }
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent("是否确认" + operateName + "？")
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(SupplierDealBackOrderDetailsActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onRightButtonClickListener() {
                        confirmBackSubmit(type);
                    }

                    @Override
                    public void onLeftButtonClickListener() {

                    }
                });

    }

    /**
     * Pictures and remark are always sent empty. operate_skus gets one entry per goods row, with
     * item_id and item_num as strings. The first row is read up front, so the adapter must hold at
     * least one row when this runs.
     */
    private void confirmBackSubmit(int type) {
        SupplierConfirmBackParam backParam = new SupplierConfirmBackParam();
        backParam.setPics(new ArrayList<String>());
        backParam.setRemark("");
        SupplierConfirmBackParam.ExpressInfoBean expressInfoBean = new SupplierConfirmBackParam.ExpressInfoBean();
        SupplierConfirmBackParam.ExpressInfoBean.RefundInfoBean backInfoBean = new SupplierConfirmBackParam.ExpressInfoBean.RefundInfoBean();
        MyOrderDetailsBean.OrderBillItemsBean itemOrderBillBean = goodsListAdapter.getData().get(0);
        List<OrderOperateBeanParams.GoodsNameCount> list = new ArrayList<>();
        List<MyOrderDetailsBean.OrderBillItemsBean> billItemsBeans = goodsListAdapter.getData();
        for (int i = 0; i < billItemsBeans.size(); i++) {
            OrderOperateBeanParams.GoodsNameCount goodsNameCount = new OrderOperateBeanParams.GoodsNameCount();
            goodsNameCount.setItem_id(String.valueOf(billItemsBeans.get(i).getItem_id()));
            goodsNameCount.setItem_num(String.valueOf(billItemsBeans.get(i).getItem_num()));
            list.add(goodsNameCount);
        }
        backParam.setOperate_skus(list);
        // Types 1 and 2 send refund_type 1, and the flag carries the verdict: false for type 1 and
        // true for type 2. Type 3 sends refund_type 2 with flag true.
        if (type == 1 || type == 2) {//审核不通过、审核通过
            backInfoBean.setRefund_type(1);
            //赋值审核结果标识
            if (type == 1) {
                backParam.setFlag(false);
            } else {
                backParam.setFlag(true);
            }
        } else if (type == 3) {
            backInfoBean.setRefund_type(2);
            backParam.setFlag(true);
            // The refund amount and return count come from the first row only;
            // CashUtils.cutDotNotNum converts item_num before it is set as returns_number.
            backInfoBean.setRefund_amount(itemOrderBillBean.getRetail_price());
            backInfoBean.setReturns_number(CashUtils.cutDotNotNum(itemOrderBillBean.getItem_num()));

        }
        expressInfoBean.setRefund_info(backInfoBean);
        backParam.setExpress_info(expressInfoBean);
        backParam.setTask_instance_id(taskInstanceId);

        backParam.setBill_id(mOrderId);
        // The parameter is stored on the view model before the call that reads it. Types 1 and 2
        // go to supplierBackOrder and type 3 to supplierBackOrderProduct; both report back through
        // confirmBackData.
        viewModel.backParams = backParam;
        if (type < 3) {
            viewModel.supplierBackOrder();
        } else {
            viewModel.supplierBackOrderProduct();
        }
    }

    @Override
    public String getPageId() {
        return null;
    }

}
