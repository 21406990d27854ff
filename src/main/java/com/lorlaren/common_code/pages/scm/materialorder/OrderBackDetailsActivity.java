/*
 * Shows the details of a return order. startActivity packs the order id and a supplier-or-customer
 * flag into the intent. initView copies them into the view model's request parameters, builds the
 * collapsing header and the goods list, and starts a load after a short delay. The observers in
 * initViewObservable turn view-model events into refresh, empty and error states, and pass each
 * loaded MyOrderDetailsBean to fillInfo. fillInfo writes the status, receiver, supplier, remark,
 * photos, amount, codes and applicant into the list's header and footer views. The app bar's
 * scroll offset drives the header colours and the content's top margin.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.AppBarStateChangeListener;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.databinding.ActivityOrderBackDetailsBinding;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.PersonnelCardActivity;
import com.lorlaren.common_code.pages.scm.bean.CustomerCollectorBean;
import com.lorlaren.common_code.pages.scm.completereturn.adapter.SupplierDetailsReturnGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.goods.GoodsDetailsActivity;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.constant.OrderStatusManager;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderBackDetailsViewModel;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.lorlaren.common_code.widget.ClientInfoView;
import com.lorlaren.common_code.widget.gridimage.photo.ShowPhotoView;

import java.util.ArrayList;
import java.util.List;

public class OrderBackDetailsActivity extends AppBaseVMActivity<ActivityOrderBackDetailsBinding, OrderBackDetailsViewModel> {

    private final String mTAG = OrderBackDetailsActivity.class.getCanonicalName();
    /**
     * Stays null when the intent carries no non-empty "orderId". The business-record button still
     * passes this value on.
     */
    private String mOrderId;
    private SupplierDetailsReturnGoodsListAdapter goodsListAdapter;
    private int procType;
    /**
     * Chooses which view-model load runs and how a tapped goods item builds its business id. It is
     * read from the intent only when an order id is present, so otherwise it keeps its default of
     * false.
     */
    private boolean supplierFlag;

    /**
     * supplierFlag=true为供应商端，false为客户端
     */
    public static void startActivity(Context context, String orderId, boolean supplierFlag) {
        Intent intent = new Intent(context, OrderBackDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("supplierFlag", supplierFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_back_details;
    }

    @Override
    protected void initView() {
        // Must run first, because the delayed load below depends on supplierFlag and on the view
        // model's detailsParams that this call fills in.
        initParams();
        // On API 21 and above the status bar is made transparent and the layout extends under it,
        // so the expanded app bar shows behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            //内容延伸到状态栏下方
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加默认status修改标识
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        initRefreshView();
        initHeadView();
        setHeadView();
        initGoodsList();
        // The load is posted 500 ms later on the refresh container. The spinner is turned on by
        // hand because this is not a user pull, and the flag picks the supplier endpoint or the
        // customer endpoint.
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipyContainer.setRefreshing(true);
                if (supplierFlag) {
                    viewModel.getSupplierOrderDetails();
                } else {
                    viewModel.getOrderDetails();
                }
            }
        }, 500);
    }

    /**
     * 初始化intent
     */
    private void initParams() {
        // "showReturnGoodsInfo" is added whenever an intent exists, but "id" is added only for a
        // non-empty order id. An empty id therefore leads to a request with no id at all.
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(intent.getStringExtra("orderId"))) {
                mOrderId = intent.getStringExtra("orderId");
                supplierFlag = intent.getBooleanExtra("supplierFlag", false);
                viewModel.supplierFlag = supplierFlag;
                viewModel.detailsParams.put("id", mOrderId);
            }
            viewModel.detailsParams.put("showReturnGoodsInfo", "1");
        }
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources
                (R.color.colorPrimary, R.color.colorPrimary);
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0).
                // Once the bar starts to collapse, downward drags scroll the content instead of
                // triggering a refresh.
                binding.swipyContainer.setEnabled(verticalOffset >= 0);
            }
        });
    }

    private void initHeadView() {
        // The title and right-button labels are fixed strings written as Unicode escapes.
        binding.headView.setTitle("\u9000\u5355\u8be6\u60c5");
        binding.headView.setTitleColor(R.color.white);
        binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
        binding.headView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.headView.setRightTextNoBg("\u4e1a\u52a1\u8bb0\u5f55", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the business record for the same order id. The second argument is passed
                // on unchanged.
                OrderBusinessRecordActivity.startActivity(mContext, mOrderId, 110);
            }
        });
    }

    private void setHeadView() {
        //根据展开/折叠状态切换标题栏样式
        binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    setStatusBar(R.color.color_transparent, R.color.color_white);
                    binding.headView.setBackgroundColor(0);
                    binding.headView.getLeftBtn().setColorFilter(Color.WHITE);
                    binding.headView.setTitleColor(R.color.color_white);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.white));
                    binding.headView.setRightTextColorNoBg(R.color.white);
                    setContentMargin(-DensityUtil.dp2px(mContext, 15));
                } else {
                    setStatusBar(R.color.color_white, R.color.black);
                    binding.headView.setBackgroundResource(R.drawable.bottom_gray_line);
                    binding.headView.getLeftBtn().setColorFilter(Color.BLACK);
                    binding.headView.setTitleColor(R.color.black);
                    binding.headView.setLeftTextColor(getResources().getColor(R.color.black));
                    binding.headView.setRightTextColorNoBg(R.color.black);
                    setContentMargin(0);
                }
            }
        });
        //内容区上边距随滚动渐变
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int maxScroll = appBarLayout.getTotalScrollRange();
                double result = ArithUtils.div(
                        Double.valueOf(Math.abs(verticalOffset)).doubleValue(),
                        Double.valueOf(maxScroll).doubleValue());
                double percentage = 1.0 - result;
                int distance = (int) (DensityUtil.dp2px(mContext, 15) * percentage);
                setContentMargin(-distance);
            }
        });
    }

    /**
     * 设置内容区margin上边距
     */
    private void setContentMargin(int topMargins) {
        // The cast requires rlContent's parent to be a CoordinatorLayout. The side and bottom
        // margins are a fixed 10 raw pixels, not dp, and only the top margin varies.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.rlContent.getLayoutParams();
        params.setMargins(10, topMargins, 10, 10);
        binding.rlContent.setLayoutParams(params);
    }

    private void initGoodsList() {
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new SupplierDetailsReturnGoodsListAdapter(this);
        goodsListAdapter.setMode(0);
        goodsListAdapter.setShowCorner(false);
        binding.rvGoods.setAdapter(goodsListAdapter);
        // fillInfo and the collector observer later look up receiver, supplier, remark, photo and
        // order-code views inside these two inflated views. The views must therefore be added
        // here, before any data arrives.
        View footView = View.inflate(mContext, R.layout.layout_order_back_details_goods_list_foot, null);
        View headView = View.inflate(mContext, R.layout.layout_order_back_details_goods_list_head, null);
        goodsListAdapter.addFooterView(footView);
        goodsListAdapter.addHeaderView(headView);

        goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // On the supplier side, the item's bus_id has every "cmp#" substring removed, so
                // "cmp#123" becomes "123". On the customer side, the logged-in company's id is
                // used instead.
                String busId = supplierFlag ? goodsListAdapter.getData().get(position).getBus_id().replace("cmp#", "") : LoginUtil.getCompanyInfo(mContext).getCompanyId();
                GoodsDetailsActivity.startActivity(mContext, supplierFlag, String.valueOf(goodsListAdapter.getData().get(position).getItem_obj_id()), true, busId, "", "", null);
            }
        });
    }

    @Override
    protected void initViewObservable() {
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent action) {
                // NET_ERROR and API_ERROR only swap the goods list for the error view.
                // DISMISS_REFRESH_LAYOUT and EMPTY_DATA are the event cases that stop the spinner,
                // and DISMISS also closes any loading dialog.
                switch (action.getAction()) {
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        ProgressDialogUtil.dismissLoadingDialog();
                        break;
                    case ViewActionEvent.NET_ERROR:
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        binding.emptyView.setNetErrorView(action.getThrowable());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        binding.emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        binding.emptyView.setEmptyViewSubTitle(action.getMessage());
                        break;
                    case ViewActionEvent.API_ERROR:
                        binding.emptyView.setApiErrorView(action.getMessage());
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvGoods.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Each successful load restores the list and hides the empty view before filling, so an
        // earlier error state is cleared on a later refresh.
        viewModel.detailsData.observe(this, new Observer<MyOrderDetailsBean>() {
            @Override
            public void onChanged(MyOrderDetailsBean orderDetailsBean) {
                binding.emptyView.setVisibility(View.GONE);
                binding.rvGoods.setVisibility(View.VISIBLE);
                binding.swipyContainer.setRefreshing(false);
                fillInfo(orderDetailsBean);
            }
        });
        // This writes into the same receiver text that fillInfo sets, so the last of the two to
        // arrive decides what is shown. A non-empty name replaces the text in bold, and a phone is
        // appended after a space, even when there is no name. The view is made visible even for a
        // null bean.
        viewModel.collectorData.observe(this, new Observer<CustomerCollectorBean>() {
            @Override
            public void onChanged(CustomerCollectorBean bean) {
                TextView tvProductReceiver = goodsListAdapter.getHeaderLayout().findViewById(R.id.tv_product_receiver);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getName())) {
                        tvProductReceiver.setText(Html.fromHtml("<b><font>" + bean.getName() + "</font></b>"));
                    }
                    if (!TextUtils.isEmpty(bean.getPhone())) {
                        tvProductReceiver.append(" ");
                        tvProductReceiver.append(bean.getPhone());
                    }
                }
                tvProductReceiver.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 填充个人信息和订单信息
     */
    private void fillInfo(final MyOrderDetailsBean detail) {
        // A null detail changes nothing, so the previous contents stay on screen.
        if (detail != null) {
            // A picture id of 0 means there is no image for this state, and the previous status
            // image is kept.
            int statePic = OrderStatusManager.getStatePic(detail.getState());
            if (statePic != 0) {
                binding.headerView.ivStatus.setImageResource(statePic);
            }
            if (!TextUtils.isEmpty(detail.getState_name())) {
                binding.headerView.tvOrderStatus.setText(detail.getState_name());
            } else {
                binding.headerView.tvOrderStatus.setText("");
            }
            if (!TextUtils.isEmpty(detail.getState_date())) {
                // DateUtils.getRemoveSecond is used for both the status time and the apply date,
                // so the two are formatted the same way.
                binding.headerView.tvOrderStatusTime.setText(DateUtils.getRemoveSecond(detail.getState_date()));
            } else {
                binding.headerView.tvOrderStatusTime.setText("");
            }

            View headerLayout = goodsListAdapter.getHeaderLayout();
            View footerLayout = goodsListAdapter.getFooterLayout();

            TextView tvSupplierName = headerLayout.findViewById(R.id.tv_supplier_name);
            tvSupplierName.setText(detail.getSupplier_name());
            ImageView ivSupplierPhone = headerLayout.findViewById(R.id.iv_supplier_phone);
            // The listener reads the phone when it is tapped, from the detail it was bound with.
            // An empty phone makes the tap do nothing.
            ivSupplierPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(detail.getSupplier_phone())) {
                        AppUtils.callPhone(mContext, detail.getSupplier_phone());
                    }
                }
            });
            TextView tvRemark = footerLayout.findViewById(R.id.tv_remark);
            if (!TextUtils.isEmpty(detail.getEvent_remark())) {
                tvRemark.setText(detail.getEvent_remark());
            } else {
                tvRemark.setText("\u65e0");
            }

            LinearLayout llPic = footerLayout.findViewById(R.id.ll_pic);
            ShowPhotoView gridimage = footerLayout.findViewById(R.id.gridimage);
            TextView tvPicCount = footerLayout.findViewById(R.id.tv_pic_count);
            // Each entry in pics is a JSON string parsed into an UploadPhotoBean. Its file path
            // goes into one ImgBean that serves as both the preview and the original image. An
            // empty path leaves the ImgBean without a path, but the entry is still added. With no
            // pictures the grid is cleared and the whole row is hidden.
            if (detail.getPics() != null && detail.getPics().size() > 0) {
                llPic.setVisibility(View.VISIBLE);
                List<String> pics = detail.getPics();
                List<AttachListBean> list = new ArrayList<>();
                for (int i = 0; i < pics.size(); i++) {
                    UploadPhotoBean bean = JsonConverter.parseObjectFromJsonString(pics.get(i), UploadPhotoBean.class);
                    ImgBean imgBean = new ImgBean();
                    if (!TextUtils.isEmpty(bean.getFile_path())) {
                        imgBean.setFile_path(bean.getFile_path());
                    }
                    AttachListBean attachListBean = new AttachListBean();
                    attachListBean.setDemo_img(imgBean);
                    attachListBean.setOrigin_img(imgBean);
                    list.add(attachListBean);
                }
                gridimage.setAttachList(list);
                tvPicCount.setVisibility(View.VISIBLE);
                // The count label is built from fixed escaped text around pics.size(), so three
                // photos put 3 between the two fixed parts.
                tvPicCount.setText("\u5171" + pics.size() + "\u5f20");
            } else {
                gridimage.setAttachList(new ArrayList<AttachListBean>());
                tvPicCount.setVisibility(View.GONE);
                llPic.setVisibility(View.GONE);
            }

            LinearLayout llBackAmount = footerLayout.findViewById(R.id.ll_back_amount);
            TextView tvBackAmount = footerLayout.findViewById(R.id.tv_back_amount);
            // The amount is shown only when bill_amount is non-empty. It is prefixed with a fixed
            // symbol and formatted by MoneyUtils.getMoneyFormatStringNotZero.
            if (!TextUtils.isEmpty(detail.getBill_amount())) {
                tvBackAmount.setText("\u00a5" + MoneyUtils.getMoneyFormatStringNotZero(detail.getBill_amount()));
                llBackAmount.setVisibility(View.VISIBLE);
            } else {
                llBackAmount.setVisibility(View.GONE);
                tvBackAmount.setText("");
            }

            //客户信息
            ClientInfoView infoView = headerLayout.findViewById(R.id.civ_info);
            // The three boolean arguments are passed to ClientInfoView unchanged.
            infoView.setClientInfo(detail.getCsrClient(), false, true, false);

            TextView tvProductReceiver = headerLayout.findViewById(R.id.tv_product_receiver);
            // The name is shown in bold through Html.fromHtml. The phone gets a leading space only
            // when some text is already present. For example, an empty name with phone "123" shows
            // just "123".
            if (!TextUtils.isEmpty(detail.getCnee_name_one())) {
                tvProductReceiver.setText(Html.fromHtml("<b><font>" + detail.getCnee_name_one() + "</font></b>"));
            } else {
                tvProductReceiver.setText("");
            }
            if (!TextUtils.isEmpty(detail.getCnee_phone_one())) {
                if (!TextUtils.isEmpty(tvProductReceiver.getText().toString())) {
                    tvProductReceiver.append(" ");
                }
                tvProductReceiver.append(detail.getCnee_phone_one());
            }
            TextView tvProductAddress = headerLayout.findViewById(R.id.tv_product_address);
            if (!TextUtils.isEmpty(detail.getCnee_address_detail())) {
                tvProductAddress.setText(detail.getCnee_address_detail());
            } else {
                tvProductAddress.setText("");
            }
            LinearLayout llBackOrderNo = footerLayout.findViewById(R.id.ll_back_order_no);
            TextView tvBackOrderNo = footerLayout.findViewById(R.id.tv_back_order_no);
            if (!TextUtils.isEmpty(detail.getCode())) {
                llBackOrderNo.setVisibility(View.VISIBLE);
                tvBackOrderNo.setText(detail.getCode());
            } else {
                llBackOrderNo.setVisibility(View.GONE);
            }

            LinearLayout llOrderNo = footerLayout.findViewById(R.id.ll_order_no);
            TextView tvOrderNo = footerLayout.findViewById(R.id.tv_order_no);
            // A reference code of "0" is treated the same as no code, and the row is hidden.
            if (!TextUtils.isEmpty(detail.getReference_code()) && !"0".equals(detail.getReference_code())) {
                llOrderNo.setVisibility(View.VISIBLE);
                tvOrderNo.setText(detail.getReference_code());
            } else {
                llOrderNo.setVisibility(View.GONE);
            }

            LinearLayout llBackApplyer = footerLayout.findViewById(R.id.ll_back_applyer);
            TextView tvBackApplyer = footerLayout.findViewById(R.id.tv_back_applyer);
            // The applicant row needs both a dynamic user and a non-empty nickname.
            if (detail.getDynamicUser() != null && !TextUtils.isEmpty(detail.getDynamicUser().getNickname())) {
                llBackApplyer.setVisibility(View.VISIBLE);
                tvBackApplyer.setText(detail.getDynamicUser().getNickname());
            } else {
                llBackApplyer.setVisibility(View.GONE);
                tvBackApplyer.setText("");
            }
            // The click listener is attached even when the row is hidden. It opens the personnel
            // card only when add_user_id is non-empty, with 0 as the second argument.
            tvBackApplyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(detail.getAdd_user_id())) {
                        PersonnelCardActivity.startActivity(mContext, detail.getAdd_user_id(), 0);
                    }
                }
            });

            LinearLayout llBackApplyDate = footerLayout.findViewById(R.id.ll_back_apply_date);
            TextView tvBackApplyDate = footerLayout.findViewById(R.id.tv_back_apply_date);
            if (!TextUtils.isEmpty(detail.getAdd_date())) {
                llBackApplyDate.setVisibility(View.VISIBLE);
                tvBackApplyDate.setText(DateUtils.getRemoveSecond(detail.getAdd_date()));
            } else {
                llBackApplyDate.setVisibility(View.GONE);
            }

            // A null item list leaves the adapter's previous data in place rather than clearing
            // it.
            if (detail.getOrder_bill_items() != null) {
                List<MyOrderDetailsBean.OrderBillItemsBean> order_bill_items = detail.getOrder_bill_items();
                goodsListAdapter.setNewData(order_bill_items);
            }
        }
    }

    @Override
    public String getPageId() {
        // Returns null, so no page id is reported for this screen.
        return null;
    }
}
