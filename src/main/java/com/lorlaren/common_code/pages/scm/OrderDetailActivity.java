/*
 * Shows one supplier order fetched from the server by its id, and lets the user call the supplier
 * or open the order's business records. startActivity passes the id as an extra, onCreate lets the
 * window draw under a transparent status bar, initParam reads the id, and initViews binds the
 * views and schedules the first fetch 500 ms later; pull-to-refresh calls the same fetch. A
 * successful response goes to setOrderDetailInfo, which fills the header, address, one inflated
 * row per product and the bottom panel, and asks ConfigUtils to turn status, unit, delivery and
 * install ids into names. orderId, supllierPhone and orderDetailInfo are the state shared by the
 * fetch, the fill and the click handlers, and a scroll listener restyles the header once the
 * content scrolls.
 */
package com.lorlaren.common_code.pages.scm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.DateUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.bean.LabelValueBean;
import com.lorlaren.common_code.pages.scm.bean.PrdListItem;
import com.lorlaren.common_code.pages.scm.bean.SubOrderDetailBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJProjectInfoItemView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends AppBaseActivity {

    // 1.滚动布局
    private HeadView mHeadView;
    // 下拉刷新布局
    private SwipyRefreshLayout mSwipContainer;
    // scrollview
    private NestedScrollView nestScrollView;
    // 2.头部下面布局
    // 供应商名字
    private TextView tvSupplierName;
    // 订单状态
    private ImageView ivOrderState;
    // 订单状态信息
    private TextView tvOrderState;
    // 时间
    private TextView tvDate;
    // 3.地址布局
    // 地址图标
    private View ivAddress;
    // 联系电话
    private TextView tvContactNamePhone;
    // 地址和标
    private TextView tvAddress;
    // 4.商品
    private LinearLayout llProductContainer;
    // 5.底部的布局
    private View llOrderDetailParamPanel;
    // 订单留言
    private WJProjectInfoItemView wjOrderLeaveMsg;
    // 订单号
    private WJProjectInfoItemView wjOrderNumber;
    // 下单时间
    private WJProjectInfoItemView wjOrderDate;
    // 发货方式
    private WJProjectInfoItemView wjOrderSend;
    // 安装方式
    private WJProjectInfoItemView wjOrderInstall;
    // 合计金额
    private WJProjectInfoItemView wjOrderTotalAmount;
    // 订单id
    private int orderId;
    /**
     * Phone number dialled by the bottom button; it is set only when a loaded order carries
     * supplier info, so it stays null until then and keeps its last value if a later load has
     * none.
     */
    private String supllierPhone;
    // 订单详情对象
    private SubOrderDetailBean orderDetailInfo;

    /**
     * Puts the id under the key "order_id", the same key initParam reads; the value is later sent
     * to the server as order_supplier_id. No new-task flag is added, so callers should pass an
     * Activity context.
     */
    public static void startActivity(Context context, final int order_supplier_id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", order_supplier_id);
        context.startActivity(intent);
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // From API 21 the translucent-status flag is cleared and the layout extends under a
        // transparent status bar that the window draws itself; the spacer sized in initHeadView
        // keeps the header's title clear of the status icons.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // initParam must run before initViews, because initViews schedules the fetch that sends
        // orderId.
        initParam();
        initViews();
    }

    /**
     * 先获取传过来的值
     */
    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves orderId at 0, and the request is then still sent with "0".
            orderId = intent.getIntExtra("order_id", 0);
        }
    }


    private void initHeadView() {
        // The spacer view is stretched to the status bar height, so the header starts below the
        // icons that onCreate lets the content draw under.
        View statusBarSpacer = findViewById(R.id.v_client_file_head);
        // 占位高度设为状态栏高度
        statusBarSpacer.getLayoutParams().height = getStatusBarHeight(this);

        // The header starts with a white title, text and back arrow, the same colours the scroll
        // listener restores when scrollY is 50 or less.
        mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("订单详情");
        mHeadView.setTitleColor(R.color.color_white);
        mHeadView.getRightOneTextView().setTextColor(Color.WHITE);
        mHeadView.getLeftBtn().setColorFilter(Color.WHITE);
        mHeadView.setRightOneBtnGone();
        mHeadView.setLeftTextColor(getResources().getColor(R.color.white));
        mHeadView.setLeftBtn(R.mipmap.arrow_left_white, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The business-record button only reacts after a successful load, because orderDetailInfo
        // stays null until setOrderDetailInfo stores it; before that a tap does nothing.
        mHeadView.setRightTextNoBg("业务记录", new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailInfo != null) {
                    CirculationRecordActivity.startActivity(OrderDetailActivity.this, orderDetailInfo);
                }
            }
        });
    }

    private void initViews() {

        initHeadView();
        // Pull-to-refresh calls the same fetch as the first load; the direction passed in is
        // ignored, so any swipe direction the layout allows reloads the whole order.
        mSwipContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        mSwipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                getOrderDetailInfo();
            }
        });
        nestScrollView = (NestedScrollView) findViewById(R.id.nest_scroll_view);

        // 供应商名字
        tvSupplierName = (TextView) findViewById(R.id.tv_supplier_name);
        // 订单状态
        ivOrderState = (ImageView) findViewById(R.id.iv_order_state);
        // 订单状态信息
        tvOrderState = (TextView) findViewById(R.id.tv_order_state);
        // 时间
        tvDate = (TextView) findViewById(R.id.tv_date);

        // 地址图标
        ivAddress = findViewById(R.id.iv_address);
        // 联系电话
        tvContactNamePhone = (TextView) findViewById(R.id.tv_contact_name_phone);
        // 地址和标
        tvAddress = (TextView) findViewById(R.id.tv_address);

        // 商品容器
        llProductContainer = (LinearLayout) findViewById(R.id.ll_product_container);
        // 底部
        // 底部父容器
        llOrderDetailParamPanel = findViewById(R.id.ll_order_detail_param_panel);
        // The bottom panel stays hidden until setOrderDetailInfo has data for it, so a failed or
        // empty first load never shows blank rows.
        llOrderDetailParamPanel.setVisibility(View.GONE);
        // 留言
        wjOrderLeaveMsg = (WJProjectInfoItemView) findViewById(R.id.wj_order_leave_msg);
        // 订单号
        wjOrderNumber = (WJProjectInfoItemView) findViewById(R.id.wj_order_number);
        // 下单时间
        wjOrderDate = (WJProjectInfoItemView) findViewById(R.id.wj_order_date);
        // 发货方式
        wjOrderSend = (WJProjectInfoItemView) findViewById(R.id.wj_order_send);
        // 安装方式
        wjOrderInstall = (WJProjectInfoItemView) findViewById(R.id.wj_order_install);
        // 合计
        wjOrderTotalAmount = (WJProjectInfoItemView) findViewById(R.id.wj_order_total_amount);

        // All six info rows get bold content text and a title width taken from their own title
        // length, so they are styled alike.
        wjOrderLeaveMsg.setContentTextBold();
        wjOrderNumber.setContentTextBold();
        wjOrderDate.setContentTextBold();
        wjOrderSend.setContentTextBold();
        wjOrderInstall.setContentTextBold();
        wjOrderTotalAmount.setContentTextBold();

        wjOrderLeaveMsg.setTitleWidth(wjOrderLeaveMsg.getTitleLength());
        wjOrderNumber.setTitleWidth(wjOrderNumber.getTitleLength());
        wjOrderDate.setTitleWidth(wjOrderDate.getTitleLength());
        wjOrderSend.setTitleWidth(wjOrderSend.getTitleLength());
        wjOrderInstall.setTitleWidth(wjOrderInstall.getTitleLength());
        wjOrderTotalAmount.setTitleWidth(wjOrderTotalAmount.getTitleLength());

        WJBlueButton wj_bottom_btn = (WJBlueButton) findViewById(R.id.wj_bottom_btn);
        wj_bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever supllierPhone holds at tap time, which is still null before any
                // order with supplier info has loaded.
                AppUtils.callPhone(OrderDetailActivity.this, supllierPhone);
            }
        });
        // The scroll listener uses nestScrollView, bound just above, and mHeadView from
        // initHeadView, so this call has to come after both.
        initNestScrollViiew();
        // The first fetch is posted 500 ms after the views are set up rather than run directly;
        // getOrderDetailInfo then turns the spinner on itself.
        mSwipContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderDetailInfo();
            }
        }, 500L);
    }

    /**
     * nestScrollview滚动监听
     */
    private void initNestScrollViiew() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // keeps its initial white look while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY is in pixels; beyond 50 pixels of scroll the header gets a line
                    // background with dark text and icons, at 50 or less it goes back to a
                    // transparent background with white text. Every scroll event reapplies the
                    // full style, not only the crossing of the threshold.
                    if (Math.abs(scrollY) > 50) {
                        setStatusBar(R.color.color_white, R.color.black);
                        mHeadView.setBackgroundResource(R.drawable.bottom_gray_line);
                        mHeadView.getRightOneTextView().setTextColor(Color.BLACK);
                        mHeadView.getLeftBtn().setColorFilter(Color.BLACK);
                        mHeadView.setTitleColor(R.color.black);
                        mHeadView.setLeftTextColor(getResources().getColor(R.color.black));
                        mHeadView.setRightOneBtnGone();
                    } else {
                        setStatusBar(R.color.color_transparent, R.color.color_white);
                        mHeadView.setBackgroundColor(0x0);
                        mHeadView.getRightOneTextView().setTextColor(Color.WHITE);
                        mHeadView.getLeftBtn().setColorFilter(Color.WHITE);
                        mHeadView.setTitleColor(R.color.color_white);
                        mHeadView.setLeftTextColor(getResources().getColor(R.color.white));
                        mHeadView.setRightOneBtnGone();
                    }
                }
            });
        }

    }

    /**
     * Loads the order for orderId and hands the data to setOrderDetailInfo; it runs once after the
     * 500 ms delay and again on each pull-to-refresh.
     */
    private void getOrderDetailInfo() {
        // A pull-to-refresh has already turned the spinner on, so it is switched on here only for
        // the delayed first load.
        if (!mSwipContainer.isRefreshing()) {
            mSwipContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        // The server takes the id as a string under order_supplier_id; orderId 42 is sent as "42".
        params.put("order_supplier_id", String.valueOf(orderId));
        // The Observer drives the spinner: onCompleted and onError both switch it off, and only
        // onNext with the OK code changes the page's content.
        GeneralServiceBiz.getInstance(this).getOrderDetailInfo(params, new Observer<BaseResponse<SubOrderDetailBean>>() {
            @Override
            public void onCompleted() {
                mSwipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipContainer.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext().getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<SubOrderDetailBean> result) {
                if (Constants.RESPONSE_OK.equals(result.getCode())) {
                    setOrderDetailInfo(result.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), result.getDescription());
                    // A relogin code shows the server message and then hands over to
                    // LoginActivity.startActivityForceExit; the data on this screen is left as it
                    // was.
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(result.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext().getApplicationContext(), result.getDescription());
                } else {
                    // Any code other than OK, relogin or no-permission only shows the server's
                    // description, exactly like the no-permission branch.
                    ToastView.showAutoDismiss(getApplicationContext().getApplicationContext(), result.getDescription());

                }
            }

        });

    }

    private void setOrderDetailInfo(final SubOrderDetailBean orderDetailInfo) {
        // A null body leaves the previous contents and stored bean untouched, so a refresh that
        // returns no data keeps showing the last order.
        if (orderDetailInfo == null) return;
        if (orderDetailInfo.getSupplier_info() != null) {
            supllierPhone = orderDetailInfo.getSupplier_info().getPhone1();
        }
        // Storing the bean here arms the business-record button; the config callbacks below
        // capture the parameter, not this field.
        this.orderDetailInfo = orderDetailInfo;
        ivOrderState.setVisibility(View.VISIBLE);
        // 供应商名字
        if (orderDetailInfo.getSupplier_info()==null||TextUtils.isEmpty(orderDetailInfo.getSupplier_info().getName())) {
            tvSupplierName.setVisibility(View.GONE);
        }else {
            tvSupplierName.setVisibility(View.VISIBLE);
            tvSupplierName.setText(orderDetailInfo.getSupplier_info().getName());
        }
        //背景图片
        String dateString = "";
        // Each status code picks the state image and which date field is shown beside the status;
        // a status not listed keeps the current image and leaves dateString empty.
        switch (orderDetailInfo.getStatus()) {
            case 20://订单已提交
                ivOrderState.setImageResource(R.mipmap.ic_to_be_shipped);
                dateString = orderDetailInfo.getOrder_date();
                break;
            case 17:
                ivOrderState.setImageResource(R.mipmap.ic_daiqueren);
                dateString = orderDetailInfo.getOrder_proprietor_date();
                break;
            case 30://备货中
                ivOrderState.setImageResource(R.mipmap.ic_beihuozhong);
                dateString = orderDetailInfo.getOrder_confirm_date();
                break;
            case 40://待配送安装
                ivOrderState.setImageResource(R.mipmap.ic_daipeisonganzhuang);
                dateString = orderDetailInfo.getOrder_finish_ready_date();

                break;
            case 50://配送安装中
                ivOrderState.setImageResource(R.mipmap.ic_peisonganzhuangzhong);
                dateString = orderDetailInfo.getOrder_send_date();

                break;
            case 52://待安装
                ivOrderState.setImageResource(R.mipmap.ic_daianzhuang);
                dateString = orderDetailInfo.getOrder_wait_install_date();

                break;
            case 100://消费者提交问题描述
                ivOrderState.setImageResource(R.mipmap.ic_youwenti);
                dateString = orderDetailInfo.getOrder_refuse_date();

                break;
            case 15: //取消的订单
                ivOrderState.setImageResource(R.mipmap.ic_cancel_order);
                dateString = orderDetailInfo.getOrder_cancel_date();
                break;
            case 60://已完成/已出库
                ivOrderState.setImageResource(R.mipmap.icon_checkout_success);
                dateString = orderDetailInfo.getDeliver_date();
                break;
            case 55: //待验收
                ivOrderState.setImageResource(R.mipmap.ic_daiyanshou);
                dateString = orderDetailInfo.getOrder_wait_accept_date();
                break;
            case 56: //部分验收
                ivOrderState.setImageResource(R.mipmap.ic_yanshouzhong);
                dateString = orderDetailInfo.getOrder_accept_part_date();
                break;

        }
        // The status text is not taken from the bean but looked up by status id in the
        // "order_status" config; if the config or item is missing, or its name is empty,
        // tvOrderState keeps its previous text.
        ConfigUtils.getInstance().getConfigByColumn(this, "order_status", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null) {
                    Item item = config.getItemById(orderDetailInfo.getStatus());
                    if (item != null && !TextUtils.isEmpty(item.getName())) {
                        tvOrderState.setText(item.getName());
                    }
                }
            }
        });

        // The date chosen by the switch is passed through DateUtils.getRemoveSecond and shown in
        // parentheses.
        tvDate.setText("(" + DateUtils.getRemoveSecond(dateString) + ")");
        // 地址图标
        ivAddress.setVisibility(View.VISIBLE);
        // 联系电话
        tvContactNamePhone.setText(orderDetailInfo.getDeliver_name_one() + "  " + orderDetailInfo.getDeliver_phone_one());
        // 地址和标
        if (!TextUtils.isEmpty(orderDetailInfo.getDeliver_address_detail())) {
            tvAddress.setText("地址：" + orderDetailInfo.getDeliver_address_detail());
        } else {
            tvAddress.setText("");
        }
        // 商品容器
        llProductContainer.removeAllViews();
        // Rows are rebuilt on every load because removeAllViews runs just before, so a refresh
        // never duplicates products; a null product list leaves the container empty.
        if (orderDetailInfo.getPrd_list() != null) {
            for (final PrdListItem prdListBean : orderDetailInfo.getPrd_list()) {
                // Each row is inflated without a parent and added at the end of the loop, so the
                // container supplies its layout params.
                View itemView = LayoutInflater.from(this).inflate(R.layout.layout_product_show_view, null);
                RoundedImageView rivOrderImg = (RoundedImageView) itemView.findViewById(R.id.riv_order_img);
                TextView tvOrderName = (TextView) itemView.findViewById(R.id.tv_order_name);
                TextView tvSku = (TextView) itemView.findViewById(R.id.tv_sku);
                TextView tvSpace = (TextView) itemView.findViewById(R.id.tv_space);
                TextView tvOrderPrice = (TextView) itemView.findViewById(R.id.tv_order_price);
                TextView tvProductNum = (TextView) itemView.findViewById(R.id.tv_product_num);
                TextView tvBatchNo = (TextView) itemView.findViewById(R.id.batch_no);

                TextView tv_order_price_new = (TextView) itemView.findViewById(R.id.tv_order_price_new);
                TextView tvProductNumNew = (TextView) itemView.findViewById(R.id.tv_product_num_new);

                TextView tvChangeUnit = (TextView) itemView.findViewById(R.id.tv_change_unit);

                // Both the older and newer price-and-quantity blocks are filled for every product;
                // is_old_prd only decides which one is visible.
                View llOrderGoods = itemView.findViewById(R.id.ll_order_goods);
                View llOrderGoodsNew = itemView.findViewById(R.id.ll_order_goods_new);

                //图片的显示
                if (!TextUtils.isEmpty(prdListBean.getCover())) {
                    // A product without a cover shows the built-in no-product image instead.
                    ImageManager.getInstance().showImage(this, prdListBean.getCover(), rivOrderImg);
                } else {
                    ImageManager.getInstance().showImage(this, R.mipmap.iv_no_product, rivOrderImg);
                }

                //商品名
                tvOrderName.setText(prdListBean.getTitle());
                //sku
                if (!TextUtils.isEmpty(prdListBean.getAttri())) {
                    // attri is parsed as a JSON list of label/value pairs and only the values are
                    // shown, joined by commas: two entries with values A and B give "属性：A,B", and
                    // a null or empty parse result gives "属性：无". When attri itself is empty, tvSku
                    // keeps its layout text.
                    List<LabelValueBean> labels = JsonConverter.parseListFromJsonString(prdListBean.getAttri(), LabelValueBean.class);
                    List<String> attrNames = new ArrayList<>();
                    if (labels != null) {
                        for (LabelValueBean labelValueBean : labels) {
                            attrNames.add(labelValueBean.getValue());
                        }
                    }

                    String values = TextUtils.join(",", attrNames);
                    tvSku.setText("属性：" + (TextUtils.isEmpty(values) ? "无" : values));
                }

                //空间
                tvSpace.setText("空间：" + (TextUtils.isEmpty(prdListBean.getSpace_name()) ? "无" : prdListBean.getSpace_name()));

                //批次
                String textBatch = TextUtils.isEmpty(prdListBean.getBatch_no()) ? "无" : prdListBean.getBatch_no();
                // Space and batch both fall back to "无" when the bean field is empty.
                tvBatchNo.setText("批次：" + textBatch);

                //售价
                String originSpsStr = "¥" + Util.getMoneyFormatNotZero(BigDecimalUtils.getDecimalByStr(prdListBean.getRetail_price()).divide(new BigDecimal("100")));
                // retail_price arrives as a string and is divided by 100 before formatting, so a
                // value of 12345 becomes 123.45; dividing by 100 always gives an exact decimal, so
                // BigDecimal.divide cannot throw here.
                Spannable sp = new SpannableString(originSpsStr);
                // The currency sign, index 0 to 1, is shrunk to 9; the true flag makes that size
                // dip-based rather than pixels.
                sp.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//dp

                // When the formatted price has a decimal point, the last two characters are shrunk
                // too; for "¥123.45" that is "45", leaving the integer part at full size.
                if (originSpsStr.contains(".")) {
                    sp.setSpan(new AbsoluteSizeSpan(9, true), originSpsStr.length() - 2, originSpsStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//dp
                }

                tvOrderPrice.setText(sp);

                // is_old_prd equal to 1 selects the older block; any other value, including 0,
                // shows the newer block with per-unit texts.
                if (prdListBean.getIs_old_prd() == 1) {
                    llOrderGoods.setVisibility(View.VISIBLE);
                    llOrderGoodsNew.setVisibility(View.GONE);
                } else {
                    llOrderGoods.setVisibility(View.GONE);
                    llOrderGoodsNew.setVisibility(View.VISIBLE);
                }

                // Unit names come from the "unit" config, requested once per product row; the row
                // is added straight away and its quantity and unit texts are filled whenever this
                // callback runs.
                ConfigUtils.getInstance().getConfigByColumn(this, "unit", new ICallBack() {
                    @Override
                    public void asyncConfig(ClueConfig configUnit) {

                        String basicUnit = "";
                        String saleUnit = "";
                        String priceUnit = "";

                        // Without unit config all three names stay empty, so the texts still
                        // render, only without unit names, e.g. "x" followed by the quantity
                        // alone.
                        if (configUnit != null && configUnit.getItems() != null) {
                            basicUnit = configUnit.getNameById(prdListBean.getBasic_unit_id());
                            saleUnit = configUnit.getNameById(prdListBean.getSale_unit_id());
                            priceUnit = configUnit.getNameById(prdListBean.getPrice_unit_id());
                        }

                        //数量
                        String bundleNumStr = "x" + Util.subZeroAndDot(prdListBean.getPrd_num()) + basicUnit;
                        // Older block quantity: "x", then prd_num run through Util.subZeroAndDot,
                        // then the basic unit name.
                        tvProductNum.setText(bundleNumStr);

                        //售价
                        tv_order_price_new.setText(sp + "/" + basicUnit);
                        // Newer block: the price per basic unit and the raw prd_num per sale unit,
                        // each joined with "/".
                        tvProductNumNew.setText(prdListBean.getPrd_num() + "/" + saleUnit);

                        // The conversion bean pairs each of the three unit ids with its resolved
                        // name and count; the sale count is prd_num itself, while the basic and
                        // price counts come from the product's own unit numbers, and
                        // DataUtils.getOrderUnitConvert turns the bean into the conversion text.
                        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
                        convertUnitBean.setBasic_unit_id(prdListBean.getBasic_unit_id());
                        convertUnitBean.setBasic_unit_name(basicUnit);
                        convertUnitBean.setBasic_unit_num(prdListBean.getBasic_unit_number());
                        convertUnitBean.setPrice_unit_id(prdListBean.getPrice_unit_id());
                        convertUnitBean.setPrice_unit_name(priceUnit);
                        convertUnitBean.setPrice_unit_num(prdListBean.getPrice_unit_number());
                        convertUnitBean.setSale_unit_id(prdListBean.getSale_unit_id());
                        convertUnitBean.setSale_unit_name(saleUnit);
                        convertUnitBean.setSale_unit_num(prdListBean.getPrd_num());

                        tvChangeUnit.setText(DataUtils.getOrderUnitConvert(convertUnitBean));

                    }
                });


                llProductContainer.addView(itemView);
            }
        }

        // 5.底部参数面板
        llOrderDetailParamPanel.setVisibility(View.VISIBLE);
        // The bottom panel is made visible just above and filled straight from the bean: message,
        // order code and order date.
        wjOrderLeaveMsg.setContentText(orderDetailInfo.getDes());
        wjOrderNumber.setContentText(orderDetailInfo.getCode());
        wjOrderDate.setContentText(orderDetailInfo.getOrder_date());
        // Delivery and install ids are named through the product-supply config, a different source
        // from the "order_status" and "unit" lookups; with no config or no items the rows keep
        // their earlier text.
        ConfigUtils.getInstance().getProductSupplyConfig(this, "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    wjOrderSend.setContentText(config.getNameById(orderDetailInfo.getDelivery_type()));
                }
            }
        });
        ConfigUtils.getInstance().getProductSupplyConfig(this, "install_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                if (config != null && config.getItems() != null) {
                    wjOrderInstall.setContentText(config.getNameById(orderDetailInfo.getInstall_type()));
                }
            }
        });

        // The total comes from the server's total_retail_price, again divided by 100, not from
        // summing the rows; it is set as plain text without the size spans used for row prices and
        // then coloured with color_FE6012.
        String originSpsStr = "¥" + Util.getMoneyFormatStringNotZero(BigDecimalUtils.getDecimalByStr(orderDetailInfo.getTotal_retail_price()).divide(new BigDecimal("100")));
        wjOrderTotalAmount.setContentText(originSpsStr);
        wjOrderTotalAmount.setContentTextColor(getResources().getColor(R.color.color_FE6012));
    }

    private void setAmountPrice(List<PrdListItem> prdListBeans) {
        BigDecimal price_total = new BigDecimal("0.00");
        if (prdListBeans != null) {
            for (PrdListItem prdListBean : prdListBeans) {
                price_total = price_total.add(new BigDecimal("0.00").add(BigDecimalUtils.getDecimalByStr(prdListBean.getRetail_price()).divide(BigDecimalUtils.getDecimalByStr("100")).multiply(BigDecimalUtils.getDecimalByStr(prdListBean.getPrd_num()))));
            }
        }
        String originSpsStr = "¥" + Util.getMoneyFormatStringNotZero(price_total);
        Spannable sp = new SpannableString(originSpsStr);
        sp.setSpan(new AbsoluteSizeSpan(9, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);//dp
        if (originSpsStr.contains(".")) {
            sp.setSpan(new AbsoluteSizeSpan(9, true), originSpsStr.length() - 2, originSpsStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//dp

        }
        wjOrderTotalAmount.setContentText(sp);
        wjOrderTotalAmount.setContentTextColor(getResources().getColor(R.color.color_FE6012));
    }

    /**
     * Returns the platform's status bar height in pixels, used to size the header spacer.
     */
    private int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException, so this depends on the platform defining
        // status_bar_height.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
