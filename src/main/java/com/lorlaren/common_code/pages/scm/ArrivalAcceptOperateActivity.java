/*
 * Runs the arrival-acceptance screen for one supplier order: it loads the order detail, shows the
 * supplier, delivery and product rows, and submits the per-product acceptance results. Loading
 * starts 500 ms after the views are built and runs again on pull-to-refresh, and each response
 * rebuilds the product list from scratch. Tapping a product's count opens a bottom dialog for that
 * product. Acceptance results arrive as SubmitAcceptInfo events on the default EventBus and are
 * kept in submitAcceptInfoList, one entry per product id. Either the bottom button or the menu's
 * forced-completion item sends that whole list to the server, with is_one_accept set to 0 or 1.
 */
package com.lorlaren.common_code.pages.scm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.AppUtils;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.MoreBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.SubmitOrderEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.bean.AcceptInfo;
import com.lorlaren.common_code.pages.scm.bean.LabelValueBean;
import com.lorlaren.common_code.pages.scm.bean.PrdListItem;
import com.lorlaren.common_code.pages.scm.bean.SubOrderDetailBean;
import com.lorlaren.common_code.pages.scm.bean.SubmitAcceptInfo;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.Util;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.WJProjectInfoItemView;
import com.lorlaren.common_code.widget.dialog.WJDynamicPopWindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;

/**
 * 到货-验收操作
 */
public class ArrivalAcceptOperateActivity extends AppBaseActivity {
    /**
     * Last successfully loaded detail. It stays null until the first OK response, so the
     * business-record menu item does nothing before then.
     */
    private SubOrderDetailBean orderDetailInfo; //订单详情
    /**
     * Only overwritten when the response carries supplier info, so a later response without it
     * keeps the previous number for the call button.
     */
    private String supllierPhone;   //供应商电话
    /**
     * One dialog instance per product item, created on first tap and reused when the map already
     * contains that item.
     */
    private Map<PrdListItem, WJBottomArrivalDialog> map = new HashMap<>();
    /**
     * Pending acceptance results sent on submit. handlerAcceptData removes any entry with the same
     * id before adding, so each product id appears at most once.
     */
    private List<SubmitAcceptInfo> submitAcceptInfoList = new ArrayList<>();
    /**
     * Read from the "order_id" extra and sent as order_supplier_id in both the load and submit
     * requests. It is 0 when the extra is missing.
     */
    private int orderId; //当前订单id;

    private SwipyRefreshLayout mSwipContainer;
    //供应商信息
    private TextView tvSupplierName;        //供应商名称
    private View ivAddress;                 //地址图标
    private TextView tvContactNamePhone;    //收货联系人姓名及电话
    private TextView tvAddress;             //收货地址
    //商品列表相关
    private LinearLayout llProductContainer;    //商品列表
    private View llOrderDetailParamPanel;       //订单信息面板
    private WJProjectInfoItemView wjOrderLeaveMsg;    //留言
    private WJProjectInfoItemView wjOrderNumber;      //订单编号
    private WJProjectInfoItemView wjOrderDate;        //下单时间
    private WJProjectInfoItemView wjOrderSend;        //配送方式
    private WJProjectInfoItemView wjOrderInstall;     //是否安装

    //底部按钮
    private WJBlueButton wjBottomBtn;

    /**
     * Opens the screen for a supplier order with request code 0, so the caller can react in its
     * onActivityResult when this screen finishes.
     */
    public static void startActivity(Activity activity, int order_supplier_id) {
        Intent intent = new Intent(activity, ArrivalAcceptOperateActivity.class);
        intent.putExtra("order_id", order_supplier_id);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bounds the window in which
        // handlerAcceptData can receive events to this activity's lifetime.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_arrival_accept_operate);
        initParam();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initParam() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent. The request then still goes out with "0" as
            // the id.
            orderId = intent.getIntExtra("order_id", 0);
        }
    }

    private void initHeadView() {
        HeadView mHeadView = (HeadView) findViewById(R.id.head_view);
        mHeadView.setTitle("到货验收");
        mHeadView.setRightOneBtnGone();
        mHeadView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The three-dot button opens the menu with forced completion and business record.
        mHeadView.setRightOneBtn(R.mipmap.ic_more_three_dot, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                showMorePop(v);
            }
        });

    }

    private void initViews() {
        //头部
        initHeadView();
        //刷新
        mSwipContainer = (SwipyRefreshLayout) findViewById(R.id.swipy_container);
        // The same colour is passed twice, so the spinner shows a single colour.
        mSwipContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        mSwipContainer.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A pull in either direction reloads the detail. It does not page.
                getOrderDetailInfo();
            }
        });

        tvSupplierName = (TextView) findViewById(R.id.tv_supplier_name);
        ivAddress = findViewById(R.id.iv_address);
        tvContactNamePhone = (TextView) findViewById(R.id.tv_contact_name_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        llProductContainer = (LinearLayout) findViewById(R.id.ll_product_container);
        llOrderDetailParamPanel = findViewById(R.id.ll_order_detail_param_panel);
        // Hidden until setOrderDetailInfo fills it, so empty order fields are not shown before the
        // first load.
        llOrderDetailParamPanel.setVisibility(View.GONE);

        wjOrderLeaveMsg = (WJProjectInfoItemView) findViewById(R.id.wj_order_leave_msg);
        wjOrderNumber = (WJProjectInfoItemView) findViewById(R.id.wj_order_number);
        wjOrderDate = (WJProjectInfoItemView) findViewById(R.id.wj_order_date);
        wjOrderSend = (WJProjectInfoItemView) findViewById(R.id.wj_order_send);
        wjOrderInstall = (WJProjectInfoItemView) findViewById(R.id.wj_order_install);
        wjOrderLeaveMsg.setContentTextBold();
        wjOrderNumber.setContentTextBold();
        wjOrderDate.setContentTextBold();
        wjOrderSend.setContentTextBold();
        wjOrderInstall.setContentTextBold();

        // Each row's title width is set to its own title length.
        wjOrderLeaveMsg.setTitleWidth(wjOrderLeaveMsg.getTitleLength());
        wjOrderNumber.setTitleWidth(wjOrderNumber.getTitleLength());
        wjOrderDate.setTitleWidth(wjOrderDate.getTitleLength());
        wjOrderSend.setTitleWidth(wjOrderSend.getTitleLength());
        wjOrderInstall.setTitleWidth(wjOrderInstall.getTitleLength());

        //底部按钮
        wjBottomBtn = (WJBlueButton) findViewById(R.id.wj_bottom_btn);
        wjBottomBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAccept();
            }
        });
        wjBottomBtn.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the supplier phone stored by the last load. Before any load it is still
                // null.
                AppUtils.callPhone(ArrivalAcceptOperateActivity.this, supllierPhone);
            }
        });
        // The submit button starts disabled and only handlerAcceptData enables it, once at least
        // one acceptance result has arrived.
        wjBottomBtn.setClickEnable(false);

        //请求后台详情接口
        mSwipContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first load is posted 500 ms later instead of running directly in onCreate.
                // getOrderDetailInfo turns on the spinner itself because no pull gesture did.
                getOrderDetailInfo();
            }
        }, 500);

    }

    //更多菜单弹窗
    private void showMorePop(View view) {

        final WJDynamicPopWindow wjDynamicPopWindow = new WJDynamicPopWindow(this);
        wjDynamicPopWindow.setData(initDialogList());
        wjDynamicPopWindow.setOnClickMore(new WJDynamicPopWindow.OnClickMore() {
            @Override
            public void onClickItem(String data) {

                // Menu items are matched by their display text, so these strings must stay
                // identical to the ones built in initDialogList.
                if (data.equals("强制完成验收")) {
                    new AlertDialogUtil.AlertDialogBuilder()
                            .setContent(getResources().getString(R.string.confirm_accept_record))
                            .setLeftBtnStr("取消")
                            .setRightBtnStr("确定")
                            .showAlertDialog(ArrivalAcceptOperateActivity.this, new AlertDialogUtil.OnClickListener() {
                                @Override
                                public void onLeftButtonClickListener() {
                                }

                                @Override
                                public void onRightButtonClickListener() {
                                    // Forced completion submits with is_one_accept = 1, sending
                                    // whatever results are currently in submitAcceptInfoList.
                                    submitOrderProductAccept(1);
                                }
                            });
                } else if (data.equals("业务记录")) {
                    if (orderDetailInfo != null) {
                        // Requires a loaded detail. Before the first successful response the tap
                        // is ignored.
                        CirculationRecordActivity.startActivity(ArrivalAcceptOperateActivity.this, orderDetailInfo);
                    }
                }


            }
        });
        wjDynamicPopWindow.init();

        int[] outLocation = new int[2];
        view.getLocationInWindow(outLocation); // 获取在当前窗口内的绝对坐标,include title
        int screenHeight = ActivityUtil.getScreenHeight(this);
        int y = outLocation[1];
        int popHeight = wjDynamicPopWindow.getPopHeight();
        // Space left below the anchor. For example, with screen 1920, y 60 and pop height 300,
        // this gives 1560 > 0, so the first branch shows the window with a -15 offset. A negative
        // value takes the second branch with setVisib(false) and a -110 offset.
        int lastHeight = screenHeight - y - popHeight;

        if (lastHeight > 0) {
            wjDynamicPopWindow.setVisib(true);
            wjDynamicPopWindow.show(view, 0, -15);
        } else {
            wjDynamicPopWindow.setVisib(false);
            wjDynamicPopWindow.show(view, 0, -110);
        }
    }


    /**
     * Builds the two menu entries. Their texts are the keys compared in showMorePop.
     */
    private List<MoreBean> initDialogList() {
        List<MoreBean> list = new ArrayList<>();
        list.add(new MoreBean("强制完成验收"));
        list.add(new MoreBean("业务记录"));
        return list;
    }


    /**
     * 请求后台获取订单详情数据接口
     */
    private void getOrderDetailInfo() {
        // A pull gesture has already started the spinner, so it is only turned on here for the
        // delayed first load.
        if (!mSwipContainer.isRefreshing()) {
            mSwipContainer.setRefreshing(true);
        }
        RequestParams params = new RequestParams();
        params.put("order_supplier_id", String.valueOf(orderId));
        GeneralServiceBiz.getInstance(this).getOrderDetailInfo(params, new Observer<BaseResponse<SubOrderDetailBean>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError both stop the spinner, so it turns off on every outcome.
                mSwipContainer.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                mSwipContainer.setRefreshing(false);
                ToastView.showNetWorkExceptionAutoDissmiss(getApplicationContext().getApplicationContext(), e);
            }

            @Override
            public void onNext(BaseResponse<SubOrderDetailBean> response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    // Only an OK code updates the screen. Every other code leaves the previous
                    // content in place and shows the server's description.
                    setOrderDetailInfo(response.getData());
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext(), response.getDescription());
                    // A re-login code shows the message and then forces a return to login.
                    LoginActivity.startActivityForceExit(getApplicationContext());
                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(response.getCode())) {
                    ToastView.showAutoDismiss(getApplicationContext().getApplicationContext(), response.getDescription());
                } else {
                    ToastView.showAutoDismiss(getApplicationContext().getApplicationContext(), response.getDescription());
                }
            }
        });
    }

    /**
     * 根据返回数据设置页面信息
     */
    private void setOrderDetailInfo(final SubOrderDetailBean orderDetailInfo) {
        // A null payload leaves the whole screen, including the stored detail, unchanged.
        if (orderDetailInfo == null) {
            return;
        }

        if (orderDetailInfo.getSupplier_info() != null) {
            supllierPhone = orderDetailInfo.getSupplier_info().getPhone1();
        }
        // Stored before the views are filled so the business-record menu item can use it.
        this.orderDetailInfo = orderDetailInfo;
        //供应商信息
        if (orderDetailInfo.getSupplier_info() != null && !TextUtils.isEmpty(orderDetailInfo.getSupplier_info().getName())) {
            tvSupplierName.setVisibility(View.VISIBLE);
            tvSupplierName.setText(orderDetailInfo.getSupplier_info().getName());
        } else {
            tvSupplierName.setVisibility(View.GONE);
        }
        ivAddress.setVisibility(View.VISIBLE);
        // Name and phone are concatenated as-is, so a null value shows up as the text "null".
        tvContactNamePhone.setText(orderDetailInfo.getDeliver_name_one() + "    " + orderDetailInfo.getDeliver_phone_one());
        if (!TextUtils.isEmpty(orderDetailInfo.getDeliver_address_detail())) {
            tvAddress.setText("地址：" + orderDetailInfo.getDeliver_address_detail());
        } else {
            tvAddress.setText("");
        }
        //订单商品
        llProductContainer.removeAllViews();
        if (orderDetailInfo.getPrd_list() != null) {
            for (final PrdListItem prdListBean : orderDetailInfo.getPrd_list()) {
                View productView = LayoutInflater.from(this).inflate(R.layout.layout_product_view_arrival_accept, null);
                RoundedImageView riv_img = (RoundedImageView) productView.findViewById(R.id.riv_order_img);
                TextView tv_sku = (TextView) productView.findViewById(R.id.tv_sku);
                TextView tv_order_name = (TextView) productView.findViewById(R.id.tv_order_name);
                final TextView tv_order_price = (TextView) productView.findViewById(R.id.tv_order_price);
                TextView tv_product_num = (TextView) productView.findViewById(R.id.tv_product_num);

                final View llArrivalAcceptProductDesPanel = productView.findViewById(R.id.ll_arrival_accept_product_des_panel);
                final TextView tvArrivalAcceptProductDes = (TextView) productView.findViewById(R.id.tv_arrival_accept_product_des);

                if (!TextUtils.isEmpty(prdListBean.getCover())) {
                    ImageManager.getInstance().showImage(this, prdListBean.getCover(), riv_img);
                } else {
                    ImageManager.getInstance().showImage(this, R.mipmap.iv_no_product, riv_img);
                }
                tv_order_name.setText(prdListBean.getTitle());
                //属性
                if (!TextUtils.isEmpty(prdListBean.getAttri())) {
                    // The attribute string is a JSON list of label/value pairs, and only the
                    // values are shown.
                    List<LabelValueBean> labelValueBeen = JsonConverter.parseListFromJsonString(prdListBean.getAttri(), LabelValueBean.class);
                    List<String> stringList = new ArrayList<>();
                    if (labelValueBeen != null) {
                        for (LabelValueBean labelValueBean : labelValueBeen) {
                            stringList.add(labelValueBean.getValue());
                        }
                    }
                    // For example, values 白色 and 大号 with space 客厅 and no batch number give "白色，大号
                    // | 客厅". With no values the first part becomes "无". If the attribute string is
                    // empty, this whole block is skipped and neither space nor batch number is
                    // shown.
                    String sku = TextUtils.join("，", stringList);
                    if (TextUtils.isEmpty(sku)) {
                        sku = "无";
                    }
                    tv_sku.setText(sku);

                    String str = tv_sku.getText().toString();
                    List<String> stringAll = new ArrayList<>();
                    stringAll.add(str);

                    if (!TextUtils.isEmpty(prdListBean.getSpace_name())) {
                        stringAll.add(prdListBean.getSpace_name());
                    }
                    if (!TextUtils.isEmpty(prdListBean.getBatch_no())) {
                        stringAll.add(prdListBean.getBatch_no());
                    }
                    String skuLine = TextUtils.join(" | ", stringAll);
                    tv_sku.setText(skuLine);

                }

                //验收数量
                AcceptInfo acceptInfoBean = JsonConverter.parseObjectFromJsonString(prdListBean.getAccept_info(), AcceptInfo.class);
                String sum, acceptedNum;
                final String item_num = Util.subZeroAndDot(prdListBean.getPrd_num());
                if (acceptInfoBean != null) {
                    acceptedNum = Util.subZeroAndDot(String.valueOf(acceptInfoBean.getNum()));
                } else {
                    acceptedNum = "0";

                }
                sum = acceptedNum;

                // For example, 3 of 10 already accepted shows "验收数量 3/10". The dialog callback
                // later appends the newly entered amount to this base text.
                final String finalInfo = "验收数量 " + sum + "/" + item_num;
                tv_order_price.setText(finalInfo);


                // Remaining quantity is the order quantity minus the accepted one. 10 - 3 gives
                // "7", while any result of zero or below stays "0".
                BigDecimal rest = BigDecimalUtils.getDecimalByStr(item_num).subtract(BigDecimalUtils.getDecimalByStr(sum));
                String finalRest = "0";
                if (rest.doubleValue() > 0) {
                    finalRest = rest.stripTrailingZeros().toPlainString();
                }
                tv_product_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback only changes this row's views. The data that is submitted
                        // comes separately through handlerAcceptData.
                        showOrderDialog(prdListBean, new WJBottomArrivalDialog.OnEnterListener() {
                            @Override
                            public void changeText(String number, int type, String info, String reject) {

                                // Shows the newly entered amount in orange after the base text.
                                // For example, entering 5 gives "验收数量 3/10（+5）".
                                Spanned htmlStr = Html.fromHtml(finalInfo + "<font color= '#FE6012'>（+" + number + "）</font>");
                                tv_order_price.setText(htmlStr);

                                StringBuffer stringBufferText = new StringBuffer();
                                //验收类型，验收状态 1：完全验收；2: 部分验收 3：拒收
                                if (type == 1) {
                                    stringBufferText.append("完全验收");
                                } else if (type == 2) {
                                    stringBufferText.append("部分验收");
                                } else if (type == 3) {
                                    stringBufferText.append("拒收");
                                    // A rejection restores the plain base text, removing the
                                    // orange amount set just above.
                                    tv_order_price.setText(finalInfo);
                                }
                                // Reasons are shown only for partial acceptance or rejection. For
                                // example, type 2 with info "破损" reads "部分验收：破损", and a non-empty
                                // remark goes on a new line after "其他说明：".
                                if (!TextUtils.isEmpty(info) && type != 1) {
                                    stringBufferText.append("：");
                                    stringBufferText.append(info);
                                }
                                if (!TextUtils.isEmpty(reject)) {
                                    stringBufferText.append("\n其他说明：");
                                    stringBufferText.append(reject);
                                }
                                llArrivalAcceptProductDesPanel.setVisibility(View.VISIBLE);
                                tvArrivalAcceptProductDes.setText(stringBufferText.toString());
                            }
                        });
                    }
                });


                // The row's default is full acceptance (type 1) of the remaining quantity, with no
                // reasons.
                SubmitAcceptInfo submitAcceptInfo = new SubmitAcceptInfo(DataUtils.geParseNumber(prdListBean.getId()),
                        1, new ArrayList<>(), "",
                        finalRest);
                llProductContainer.addView(productView);

            }
        }

        //订单信息
        llOrderDetailParamPanel.setVisibility(View.VISIBLE);
        wjOrderLeaveMsg.setContentText(orderDetailInfo.getDes());
        wjOrderNumber.setContentText(orderDetailInfo.getCode());
        wjOrderDate.setContentText(orderDetailInfo.getOrder_date());

        // Both option names arrive asynchronously, looked up by id in the supply config. When the
        // config or its items are null, the row keeps its previous text.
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

        // Every reload disables submit again, even though submitAcceptInfoList keeps its entries;
        // the next acceptance event enables it.
        wjBottomBtn.setClickEnable(false);
    }

    /**
     * 商品验收弹窗
     */
    private void showOrderDialog(PrdListItem prdListBean, WJBottomArrivalDialog.OnEnterListener onEnterListener) {
        WJBottomArrivalDialog wjBottomArrivalDialog = null;

        // Reuses the stored dialog for this item so it is not created again on each tap.
        if (map.containsKey(prdListBean)) {
            wjBottomArrivalDialog = map.get(prdListBean);
        } else {
            wjBottomArrivalDialog = new WJBottomArrivalDialog();

            map.put(prdListBean, wjBottomArrivalDialog);
        }
        Bundle bundle = new Bundle();
        // The dialog receives the product and, when one exists, this product's pending result.
        // This lets it reopen with the values entered before.
        bundle.putSerializable("spu_info", prdListBean);

        if (submitAcceptInfoList.size() > 0) {
            for (SubmitAcceptInfo submitAcceptInfo : submitAcceptInfoList) {
                // Matches on the parsed product id, the same value the event handler uses to
                // remove duplicates.
                if (submitAcceptInfo.getId() == DataUtils.geParseNumber(prdListBean.getId())) {
                    bundle.putSerializable("accept_info", submitAcceptInfo);
                }
            }
        }

        if (wjBottomArrivalDialog != null) {
            // Listener and arguments are replaced on every show, so a reused dialog always gets
            // this row's callback and the latest pending result.
            wjBottomArrivalDialog.setOnEnterListener(onEnterListener);
            wjBottomArrivalDialog.setArguments(bundle);
            wjBottomArrivalDialog.show(getSupportFragmentManager(), "orderDialog");
        }
    }

    @Subscribe
    public void handlerAcceptData(SubmitAcceptInfo acceptInfoEvent) {
        Iterator<SubmitAcceptInfo> it = submitAcceptInfoList.iterator();
        while (it.hasNext()) {
            SubmitAcceptInfo x = it.next();
            if (x.getId() == acceptInfoEvent.getId()) {
                // Removing through the iterator is required here. Calling remove on the list
                // during the loop would throw ConcurrentModificationException.
                it.remove();
            }
        }

        //拒收
        if (acceptInfoEvent.getType() == 3) {
            // A rejection is always stored with quantity "0", whatever number came with the event.
            acceptInfoEvent.setNum("0");
        }
        //完全验收
        if (acceptInfoEvent.getType() == 1) {
            // Full acceptance drops any reasons, matching the row text, which shows reasons only
            // for the other types.
            acceptInfoEvent.getInfo().clear();
        }

        submitAcceptInfoList.add(acceptInfoEvent);
        // Submitting becomes possible once at least one product has a result.
        wjBottomBtn.setClickEnable(true);
    }

    /**
     * 确认提交验收
     */
    private void confirmAccept() {

        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(getResources().getString(R.string.confirm_accept_submit))
                .setLeftBtnStr("取消")
                .setRightBtnStr("确定")
                .showAlertDialog(ArrivalAcceptOperateActivity.this, new AlertDialogUtil.OnClickListener() {
                    @Override
                    public void onLeftButtonClickListener() {
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        // Normal confirmation submits with is_one_accept = 0, unlike forced
                        // completion from the menu, which sends 1.
                        submitOrderProductAccept(0);
                    }
                });
    }

    /**
     * 提交订单到验收
     */
    private void submitOrderProductAccept(int is_one_accept) {
        // The loading dialog is dismissed in both onCompleted and onError, so it closes on every
        // outcome.
        ProgressDialogUtil.showLoadingDialog(this, R.string.submit);
        RequestParams params = new RequestParams();
        params.put("order_supplier_id", String.valueOf(orderId));
        params.put("is_one_accept", is_one_accept + "");
        // The whole pending list goes out as one JSON array, so products without an event are left
        // out of the submission.
        params.put("accept_info", JsonConverter.toJsonString(submitAcceptInfoList));
        GeneralServiceBiz.getInstance(this).submitOrderProductAccept(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(ArrivalAcceptOperateActivity.this, e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    ToastView.showAutoDismiss(ArrivalAcceptOperateActivity.this, response.getDescription());
                    // On success other screens are notified through SubmitOrderEvent before this
                    // one finishes.
                    EventBus.getDefault().post(new SubmitOrderEvent());
                    finish();
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // A re-login code goes straight to login without a toast.
                    LoginActivity.startActivityForceExit(ArrivalAcceptOperateActivity.this);
                } else {
                    ToastView.showAutoDismiss(ArrivalAcceptOperateActivity.this, response.getDescription());
                }
            }

        });
    }

    @Override
    public String getPageId() {
        // Returns null, so no page id is reported for this screen.
        return null;
    }
}
