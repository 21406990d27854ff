/*
 * Shows one order-flow step for a material order and submits it. startActivity packs the order id,
 * task type, button name, task instance id, order type and customer id into the intent. initView
 * reads these values, builds the goods list with an adapter chosen by order type, and requests
 * button info whose reply fills the list through fillPageInfo. goodsNumMap, keyed by item id, is
 * the state shared by list edits, checkInput and getOperateParams; the submit button validates it
 * before doOperate dispatches on the task type to a view-model call. For task type 133 the page
 * can also track the device location against the project site and show a non-cancelable dialog
 * that closes the page; successful operations post refresh events and finish.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.baiduMap.LocationService;
import com.raltetor.base.common.utils.ActivityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.PriceInfoBean;
import com.lorlaren.common_code.bean.ProjectBase;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.IConfigCallBack;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.ActivityOrderOperateBinding;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.AppBaseVMActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.OrderOperateGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderOperateViewModel;
import com.lorlaren.common_code.pages.scm.wood.adapter.WoodOrderOperateGoodsListAdapter;
import com.lorlaren.common_code.pages.site.SiteMapBySignActivity;
import com.lorlaren.common_code.service.GetSiteStatus;
import com.lorlaren.common_code.utils.ConfigSpUtil;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.NoticeConfigUtil;
import com.lorlaren.common_code.utils.sputil.LocationSPUtil;
import com.lorlaren.common_code.utils.sputil.LoginUtil;
import com.lorlaren.common_code.widget.OrderDetailsMarkerFileView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description 订单流转操作页面
 */
public class OrderOperateActivity extends AppBaseVMActivity<ActivityOrderOperateBinding, OrderOperateViewModel> {
    private final String mTAG = OrderOperateActivity.class.getCanonicalName();
    private EmptyView emptyView;
    private String mOrderId;
    private OrderDetailsMarkerFileView markerFileView;
    /**
     * Task type read from the "flag" extra. It picks the list mode in initProductList, the photo
     * rules in checkInput, whether location tracking starts, and the submit branch in doOperate.
     */
    private int taskType;
    /**
     * Both flags are derived in startActivity from the task type. Task types 10002 and 10003 set
     * returnFlag, and 10001 sets customerCancelFlag; doOperate's 109 and 111 branches submit
     * nothing when either flag is set.
     */
    private boolean returnFlag;
    private boolean customerCancelFlag;
    /**
     * Maps item id to a quantity string. For order type 110 it holds every loaded item and its
     * edited quantity. For types 111 and 112 it holds only the items toggled on with the select
     * icon. checkInput and getOperateParams read it when the user submits.
     */
    private Map<String, String> goodsNumMap;
    /**
     * Raw adapter type, because it holds either OrderOperateGoodsListAdapter (order type 110) or
     * WoodOrderOperateGoodsListAdapter (all other types). The code casts it back to the concrete
     * class where a type-specific listener is needed.
     */
    private BaseQuickAdapter goodsListAdapter;
    private String taskInstanceId;
    private int orderType;//商品类型 110辅材 111定制板材 112定制木工辅材
    private TextView tvLocation;
    private View ivRefreshLocation;
    private TextView tvDistance;
    private View llDistance;

    private double sign_radius; // 验收的有效距离，单位是m，超过该距离时弹窗提示
    /**
     * Site details loaded through getProjectBase. setDistanceText returns early while this is
     * null, so no distance is shown until the project request has answered.
     */
    private ProjectBase projectBase;

    public static void startActivity(Context mContext, String orderId, OrderDetailsStateListBean button,
                                     int orderType, String csr_customer_id) {
        // The returnFlag and customerCancelFlag extras are computed here from the button's task
        // type, so the activity never has to look at those codes again.
        Intent mIntent = new Intent(mContext, OrderOperateActivity.class);
        mIntent.putExtra("orderId", orderId);
        mIntent.putExtra("flag", button.getTask_type());
        mIntent.putExtra("operate", button.getButton_name());
        // For example, a button with task type 10003 gives returnFlag true and customerCancelFlag
        // false, while 10001 gives the opposite.
        mIntent.putExtra("returnFlag", button.getTask_type() == 10002 || button.getTask_type() == 10003);
        mIntent.putExtra("customerCancelFlag", button.getTask_type() == 10001);
        mIntent.putExtra("isSupplier", button.isSupplier_flag());//是否属于供应商订单
        mIntent.putExtra("taskInstanceId", button.getTask_instace_id());//流转Id
        mIntent.putExtra("orderType", orderType);
        mIntent.putExtra("csr_customer_id", csr_customer_id);
        mContext.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_operate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy; onSetPhotoEvent only receives
        // events between those two calls.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationService exists only when initLocation found a nonzero distance limit, hence the
        // null check before stopping it.
        if (locationService != null) {
            locationService.stop(); //停止定位服务
            locationService.unregisterListener(mListener);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // Order matters here. initHead sets the default title before initParams may replace it
        // with the button name. initParams sets taskType and orderType before initProductList
        // reads them. initProductList inflates the footer views that initLocation later shows and
        // uses.
        initRefreshView();
        initHead();
        initParams();
        initProductList();
        initLocation();

        // Every task type goes through the same submit button; operateClick validates the input
        // and then branches on taskType.
        binding.bottombtn.setRightBtn("提交", operateClick);
        //延迟500ms后请求按钮信息
        binding.swipyContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getOrderButtonInfo();
            }
        }, 500);
    }

    private void initLocation() {
        //核对商品
        if (taskType != 133) return;
        NoticeConfigUtil.getInstance().getCmpConfigById(this, ConfigSpUtil.CMP_BUS_SELF_CONFIG, new IConfigCallBack() {
            @Override
            public void asyncConfig(String content) {
                // Only the first entry of the parsed config list is used. A limit of 0 in that
                // entry leaves the whole location feature off.
                ClueConfig.DictBean dictBean = JsonConverter.parseListFromJsonString(content,
                        ClueConfig.DictBean.class).get(0);
                if (dictBean != null && dictBean.getOrder_event_dist_limit() != 0) {
                    // sign_radius is set before any location or site data arrives, so
                    // setDistanceText always compares against the configured limit.
                    sign_radius = dictBean.getOrder_event_dist_limit();
                    getCustomerInfo();
                    llDistance.setVisibility(View.VISIBLE);
                    // -----------location config ------------
                    locationService = new LocationService(getApplicationContext(), 3000);
                    locationService.registerListener(mListener);
                    //注册监听
                    locationService.setLocationOption(locationService.getDefaultLocationClientOption());
                    checkLocationPermission();

                    // The refresh icon reruns the permission and location-mode check, which calls
                    // locationService.start() again when location is enabled.
                    ivRefreshLocation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkLocationPermission();
                        }
                    });
                }
            }
        });
    }

    private void initParams() {
        if (getIntent() != null) {
            taskType = getIntent().getIntExtra("flag", 0);
            csr_customer_id = getIntent().getStringExtra("csr_customer_id");
            // An empty or missing "operate" extra keeps the default title set by initHead.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("operate"))) {
                binding.headView.setTitle(getIntent().getStringExtra("operate"));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("taskInstanceId"))) {
                taskInstanceId = getIntent().getStringExtra("taskInstanceId");
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
                mOrderId = getIntent().getStringExtra("orderId");
            }
            // Defaults to 110, the regular auxiliary-material list, when the extra is absent.
            orderType = getIntent().getIntExtra("orderType", 110);

            // buttonParams must be filled before the delayed getOrderButtonInfo call in initView
            // runs.
            viewModel.buttonParams.setBill_id(mOrderId);
            viewModel.buttonParams.setTask_instance_id(taskInstanceId);
            viewModel.buttonParams.setTask_type(taskType);

            returnFlag = getIntent().getBooleanExtra("returnFlag", false);
            customerCancelFlag = getIntent().getBooleanExtra("customerCancelFlag", false);
        }
    }

    private void initRefreshView() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    }

    private void initHead() {
        binding.headView.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        binding.headView.setTitle("订单流转");
        binding.headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initProductList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // 是否收货延迟或取消
        boolean isClearOrder = taskType < 127;
        // Only order type 110 uses the editable SKU adapter. 111, 112 and any other value use the
        // wood adapter.
        if (orderType == 110) {
            goodsListAdapter = new OrderOperateGoodsListAdapter(isClearOrder);
        } else {
            goodsListAdapter = new WoodOrderOperateGoodsListAdapter(isClearOrder);
        }
        binding.recyclerView.setAdapter(goodsListAdapter);

        LinearLayout footViewGroups = (LinearLayout) LayoutInflater
                .from(mContext).inflate(R.layout.view_order_opereate_goods_foot, null);
        markerFileView = footViewGroups.findViewById(R.id.ll_mark);
        markerFileView.setBackgroundRes(R.drawable.shape_white_8_bg);
        // The footer holds the remark/photo view and the location row, so it is attached for every
        // order type, even when the list is empty.
        goodsListAdapter.addFooterView(footViewGroups);
        // 验货提交：除特定公司和应用外，显示图片必填标记
        if (taskType == 129) {
            // For the inspection step (129), the red required-photo star is hidden for one fixed
            // company id or one fixed application package. checkInput applies the same condition
            // to decide whether a photo is required.
            if (TextUtils.equals("cmp#120451",
                    LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id())
                    || "com.wjkj.dyrsty".equals(mContext.getPackageName())) {
                markerFileView.setRedStarVis(View.GONE);
            } else {
                markerFileView.setRedStarVis(View.VISIBLE);
            }
        }
        // 默认没有销货退货信息
        footViewGroups.findViewById(R.id.ll_back_info).setVisibility(View.GONE);

        // The empty view is later changed by fillPageInfo and by the viewActionEvent observer to
        // show error, empty or network states.
        emptyView = new EmptyView(mContext);
        goodsListAdapter.setEmptyView(emptyView);

        tvLocation = footViewGroups.findViewById(R.id.tv_location);
        ivRefreshLocation = footViewGroups.findViewById(R.id.iv_refresh_location);
        tvDistance = footViewGroups.findViewById(R.id.tv_distance);
        llDistance = footViewGroups.findViewById(R.id.ll_distance);

        if (orderType == 110) {
            // The cast is safe here because orderType 110 always created an
            // OrderOperateGoodsListAdapter above.
            final OrderOperateGoodsListAdapter usualListAdapter =
                    (OrderOperateGoodsListAdapter) binding.recyclerView.getAdapter();
            usualListAdapter.setOnChangeNumListener(new OrderOperateGoodsListAdapter.OnChangeNumListener() {
                @Override
                public void numChange(String num, int pos) {
                    // goodsNumMap may still be null if the user edits before fillPageInfo has run,
                    // so it is created on demand.
                    if (goodsNumMap == null) {
                        goodsNumMap = new HashMap<>();
                    }
                    OrderButtonInfoBean.SkusBean skusBean = usualListAdapter.getItem(pos);
                    if (!TextUtils.isEmpty(num)) {
                        try {
                            // The typed text is stored in parsed double form. For example, "3" is
                            // stored as "3.0", matching the format fillPageInfo writes.
                            goodsNumMap.put(skusBean.getItem_id(), String.valueOf(DataUtils.geParseDouble(num)));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Clearing the quantity field removes the item, so it no longer counts in
                        // checkInput or the submitted SKU list.
                        if (goodsNumMap.containsKey(skusBean.getItem_id())) {
                            goodsNumMap.remove(skusBean.getItem_id());
                        }
                    }
                }
            });
        } else if (orderType == 111 || orderType == 112) {
            // Order types 111 and 112 use toggle selection instead of quantity entry. Any other
            // non-110 type gets the wood adapter but no listener.
            final WoodOrderOperateGoodsListAdapter woodListAdapter =
                    (WoodOrderOperateGoodsListAdapter) binding.recyclerView.getAdapter();
            woodListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_select) {
                        if (goodsNumMap == null) {
                            goodsNumMap = new HashMap<>();
                        }
                        OrderButtonInfoBean.WoodItemBean skusBean =
                                woodListAdapter.getItem(position);
                        // A tap on the select icon toggles the item. An item already in the map is
                        // removed; otherwise it is added with its full item_num.
                        if (goodsNumMap.containsKey(skusBean.getItem_id())) {
                            goodsNumMap.remove(skusBean.getItem_id());
                        } else {
                            goodsNumMap.put(skusBean.getItem_id(), skusBean.getItem_num());
                        }
                        Set<String> keys = goodsNumMap.keySet();
                        // The adapter receives a fresh snapshot of the selected ids after every
                        // toggle, so it can redraw the selection state.
                        List<String> orderList = Arrays.asList(keys.toArray(new String[keys.size()]));
                        woodListAdapter.setSelectedIdList(orderList);
                    }
                }
            });
        }
    }

    @Override
    protected void initViewObservable() {
        // 显示无数据状态的页面
        viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
            @Override
            public void onChanged(ViewActionEvent viewActionEvent) {
                // This maps generic view-model states onto the refresh spinner and the empty view.
                // API errors are also shown as a toast.
                switch (viewActionEvent.getAction()) {
                    case ViewActionEvent.NET_ERROR:
                        //网络错误的处理
                        emptyView.setNetErrorView(viewActionEvent.getThrowable());
                        break;
                    case ViewActionEvent.API_ERROR:
                        //接口错误的处理
                        emptyView.setApiErrorView(viewActionEvent.getMessage());
                        ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.EMPTY_DATA:
                        binding.swipyContainer.setRefreshing(false);
                        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                        emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
                        break;
                    case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(false);
                        break;
                    case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                        binding.swipyContainer.setRefreshing(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // Each button-info reply stops the refresh spinner and rebuilds the list through
        // fillPageInfo.
        viewModel.buttonInfoData.observe(this, new Observer<OrderButtonInfoBean>() { //获取辅材或定制商品列表
            @Override
            public void onChanged(OrderButtonInfoBean orderButtonInfoBean) {
                binding.swipyContainer.setRefreshing(false);
                fillPageInfo(orderButtonInfoBean);
            }
        });
        // 操作后页面刷新
        viewModel.operateData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new OrderRefreshDetailsEvent());//--刷新详情页面信息
                EventBus.getDefault().post(new UpdateOrderListEvent());//--刷新其他页面信息
                finish();
            }
        });
        //公司确认/取消配送
        viewModel.companyConfirmData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastView.showAutoDismiss(mContext, "操作成功！");
                EventBus.getDefault().post(new OrderRefreshDetailsEvent());//--刷新详情页面信息
                EventBus.getDefault().post(new UpdateOrderListEvent());//--刷新其他页面信息
                finish();
            }
        });
    }

    private void fillPageInfo(OrderButtonInfoBean orderButtonInfoBean) {
        // For order type 110, the map is rebuilt from the reply, so every item starts selected
        // with its full quantity. For example, SKUs A (item_num "2") and B ("0.5") give {A:"2.0",
        // B:"0.5"}.
        if (orderType == 110) {
            if (orderButtonInfoBean.getSkus() != null && orderButtonInfoBean.getSkus().size() > 0) {
                List<OrderButtonInfoBean.SkusBean> skusBeans = orderButtonInfoBean.getSkus();
                goodsListAdapter.setNewData(skusBeans);
                goodsNumMap = new HashMap<>();
                for (int i = 0; i < skusBeans.size(); i++) {
                    OrderButtonInfoBean.SkusBean bean = skusBeans.get(i);
                    goodsNumMap.put(bean.getItem_id(), String.valueOf(DataUtils.geParseDouble(bean.getItem_num())));
                }
            } else {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                emptyView.setEmptyViewSubTitle("暂无数据");
            }
        } else if (orderType == 111) {
            if (orderButtonInfoBean.getWoods() != null && orderButtonInfoBean.getWoods().size() > 0) {
                goodsListAdapter.setNewData(orderButtonInfoBean.getWoods());
            } else {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                emptyView.setEmptyViewSubTitle("暂无数据");
            }
        } else if (orderType == 112) {
            if (orderButtonInfoBean.getSkus() != null && orderButtonInfoBean.getSkus().size() > 0) {
                // For type 112 the reply carries SKUs, which are turned into wood items by
                // serialising them to JSON and parsing that JSON as WoodItemBean.
                List<OrderButtonInfoBean.WoodItemBean> woodItemBeans = JsonConverter
                        .parseListFromJsonString(JsonConverter.toJsonString(orderButtonInfoBean.getSkus()),
                                OrderButtonInfoBean.WoodItemBean.class);
                goodsListAdapter.setNewData(woodItemBeans);
            } else {
                emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
                emptyView.setEmptyViewSubTitle("暂无数据");
            }
        }
    }

    /**
     * 根据任务flag的不同进行下一步的操作
     */
    private void doOperate() {
        // Each task type calls a different view-model action. Branches other than 109 and 111 call
        // methods with no arguments, after operateClick has just assigned the parameters from
        // getOperateParams. Unknown task types do nothing.
        switch (taskType) {
            case 109: //供应商确认商品
                // Task 109 fills companyConfirmParams and submits them, as task 111 below does with
                // supplierConfirmParams. Both do nothing for return or cancel flows.
                if (!returnFlag && !customerCancelFlag) {
                    viewModel.companyConfirmParams.setBill_id(mOrderId);
                    viewModel.companyConfirmParams.setConfirm_type(1);
                    viewModel.companyConfirmParams.setTask_instance_id(taskInstanceId);
                    viewModel.companyConfirmParams.setInfo(markerFileView.getRemark());

                    List<UploadPhotoBean> picList = markerFileView.getPhoto();
                    List<String> jsonStringList = new ArrayList<>(picList.size());
                    for (int i = 0; i < picList.size(); i++) {
                        jsonStringList.add(JsonConverter.toJsonString(picList.get(i)));
                    }
                    viewModel.companyConfirmParams.setImage_url(jsonStringList);
                    viewModel.companyConfirmOrder();
                }
                break;
            case 111: //公司确认商品
                if (!returnFlag && !customerCancelFlag) {
                    viewModel.supplierConfirmParams.setBill_id(mOrderId);
                    viewModel.supplierConfirmParams.setConfirm_type(1);
                    viewModel.supplierConfirmParams.setTask_instance_id(taskInstanceId);
                    viewModel.supplierConfirmParams.setInfo(markerFileView.getRemark());

                    List<UploadPhotoBean> picList = markerFileView.getPhoto();
                    List<String> jsonStringList = new ArrayList<>(picList.size());
                    for (int i = 0; i < picList.size(); i++) {
                        jsonStringList.add(JsonConverter.toJsonString(picList.get(i)));
                    }
                    viewModel.supplierConfirmParams.setImage_url(jsonStringList);
                    viewModel.supplierConfirmOrder();
                }
                break;
            // Task types 121 to 135 and 10002 each map to exactly one view-model call.
            case 121: // 计量完成
                viewModel.meterage();
                break;
            case 123: // 备货完成
                viewModel.completePrepareGoods();
                break;
            case 125: // 加工完成
                viewModel.machining();
                break;
            case 127: //发货提交
                viewModel.sendSubmit();
                break;
            case 129: //验货提交
                viewModel.completeInstall();
                break;
            case 131: // 收货确认
                viewModel.receiveGoods();
                break;
            case 133: // 核对商品
                viewModel.varifyCheckGoods();
                break;
            case 135: // 确认完工
                viewModel.orderComplete();
                break;
            case 10002: // 销货退货(销货后)
                viewModel.submitBackAllOrder();
                break;
            default:
                break;
        }
    }

    private OrderOperateBeanParams getOperateParams() {
        // return_flag is always false here, even for return-flow task types; the return-related
        // branches are decided in doOperate.
        OrderOperateBeanParams params = new OrderOperateBeanParams();
        params.setReturn_flag(false);//非退货流转
        params.setBill_id(mOrderId);//订单id
        List<OrderOperateBeanParams.GoodsNameCount> countList = new ArrayList<>();
        // Only entries with a non-empty value above zero are sent. For example, {A:"2.0", B:"0.0",
        // C:""} yields a single entry for A with item_num "2.0".
        for (Map.Entry<String, String> entry : goodsNumMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                if (Double.valueOf(entry.getValue()) > 0) {
                    OrderOperateBeanParams.GoodsNameCount goodsNameCount = new OrderOperateBeanParams.GoodsNameCount();
                    goodsNameCount.setItem_id(entry.getKey());
                    goodsNameCount.setItem_num(String.valueOf(entry.getValue()));
                    countList.add(goodsNameCount);
                }
            }
        }
        params.setOperate_skus(countList);
        params.setTask_instance_id(taskInstanceId);
        // Every selected photo is turned into its own JSON string; the pics list is only set when
        // the view returns a non-null photo list.
        if (markerFileView.getPhoto() != null) {
            List<UploadPhotoBean> picList = markerFileView.getPhoto();
            List<String> jsonStringList = new ArrayList<>(picList.size());
            for (int i = 0; i < picList.size(); i++) {
                jsonStringList.add(JsonConverter.toJsonString(picList.get(i)));
            }
            params.setPics(jsonStringList);
        }
        params.setRemark(markerFileView.getRemark());
        return params;
    }

    /**
     * Validation runs first. Only on success are fresh parameters built and stored on the view
     * model, and then the task-specific call is dispatched.
     */
    private View.OnClickListener operateClick = new View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            if (checkInput()) {
                viewModel.operateParams = getOperateParams();
                doOperate();
            }
        }
    }; //点击事件

    private boolean checkInput() {
        // An empty or never-created map means nothing was loaded or selected. This blocks
        // submission before any number is parsed.
        if (goodsNumMap == null || goodsNumMap.size() == 0) {
            ToastView.showAutoDismiss(mContext, "请选择商品");
            return false;
        }
        // Quantities are summed, and a total of zero is rejected. For example, {A:"0.0", B:"0.0"}
        // sums to 0 and shows the select-goods toast.
        double selectedGoodsSize = 0;
        for (Map.Entry<String, String> entry : goodsNumMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                selectedGoodsSize += Double.valueOf(entry.getValue());
            }
        }
        if (selectedGoodsSize == 0) {
            // 不能全部为0，每次提交必须选择商品
            ToastView.showAutoDismiss(mContext, "请选择商品");
            return false;
        }

        // ----图片-----
        if (taskType == 133 && "com.wjkj.dyrsty".equals(mContext.getPackageName())) {
            // 核对商品时该应用图片必填
            if (markerFileView.getPhoto() == null || markerFileView.getPhoto().size() == 0) {
                ToastView.showAutoDismiss(mContext, "请上传图片");
                return false;
            }
        }
        // 验货提交时，除特定公司和应用外图片必传
        if (taskType == 129) {
            if (!TextUtils.equals("cmp#120451",
                    LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id())
                    && !"com.wjkj.dyrsty".equals(mContext.getPackageName())) {
                if (markerFileView.getPhoto() == null || markerFileView.getPhoto().size() <= 0) {
                    ToastView.showAutoDismiss(mContext, "请上传图片");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Receives watermarked photo paths posted on the default EventBus and hands them to the
     * remark/photo view.
     */
    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        markerFileView.setPhoto(event.getSrcPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The marker view handles its own picker or camera results before the superclass sees the
        // result.
        markerFileView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // ----------- Location
    private LocationService locationService;
    /**
     * Each fix is saved to LocationSPUtil and the address is read back from there. setDistanceText
     * also reads the saved coordinates, not this callback's object directly.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            LocationSPUtil.saveLocationMsg(OrderOperateActivity.this, location);
            address = LocationSPUtil.getAddress(OrderOperateActivity.this);
            if (!TextUtils.isEmpty(address)) {
                tvLocation.setText(address);
            } else {
                tvLocation.setText("定位失败，请刷新重试");
            }

            // 记录定位经纬度并刷新距离
            viewModel.operateParams.setLongitude("" + location.getLongitude());
            viewModel.operateParams.setLatitude("" + location.getLatitude());
            setDistanceText();
        }
    };


    private void checkLocationPermission() {
        // Both fine and coarse location must be granted. If either is missing on Android M and
        // later, both are requested with code 803.
        if (!ActivityUtil
                .hasPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) ||
                !ActivityUtil
                        .hasPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION},
                        803);
            } else {
                // Below Android M, permissions are granted at install time, so the check goes
                // straight to the location-mode check.
                showGPSCHeck();
            }
        } else {
            showGPSCHeck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the fine-location result, is checked. locationService must exist,
        // because this callback can also arrive when tracking is off.
        if (requestCode == 803 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && locationService != null) {
            showGPSCHeck();
        }
    }

    /**
     * 判断GPS是否打开
     */
    private void showGPSCHeck() {
        // locationMode stays 0 when the setting is missing or the device is below KitKat. 0 is
        // Settings.Secure.LOCATION_MODE_OFF, so those cases also show the prompt.
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(
                        getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        // With location off, the service is not started. The right button opens the system
        // location settings with request code 40; the left button only closes the dialog.
        if (locationMode == 0) {
            new AlertDialogUtil.AlertDialogBuilder()
                    .setContent("请打开位置信息或GPS定位以提高定位精确度")
                    .setLeftBtnStr("取消")
                    .setRightBtnStr("确定")
                    .setCancelable(false)
                    .showAlertDialog(OrderOperateActivity.this, new AlertDialogUtil.OnClickListener() {
                        @Override
                        public void onLeftButtonClickListener() {

                        }

                        @Override
                        public void onRightButtonClickListener() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 40);
                        }
                    });
        } else {
            // Location is on, so the SDK starts delivering fixes to mListener.
            locationService.start();// 定位SDK
        }
    }

    @Override
    public String getPageId() {
        // This page reports no page id.
        return null;
    }

    /**
     * Remembers the distance value of the last dialog shown. showOffDistance uses it to skip
     * re-showing a nearly identical prompt.
     */
    private int oldDistance; // 记录偏移的距离，距离小于5时，不会再次显示提示弹窗
    private String csr_customer_id;
    /**
     * Last address read from LocationSPUtil; setDistanceText stops tracking only once this is
     * non-empty and the device is inside the radius.
     */
    String address;
    /**
     * 获取用户信息
     */
    public void getCustomerInfo() {
        // Looks up the customer by csr_customer_id. The customer's pm id is used as the project id
        // for the site lookup.
        RequestParams params = new RequestParams();
        params.put("id", csr_customer_id);
        GeneralServiceBiz.getInstance(BaseApplication.getInstance()).getCsrCustomerInfo(params, new SimpleObserver<PriceInfoBean>() {
            @Override
            public void onResponse(BaseResponse<PriceInfoBean> response) {
                if (response.getData().getPm() != null && !TextUtils.isEmpty(response.getData().getPm().getId())) {
                    getProjectBase(response.getData().getPm().getId());
                } else {
                    // Without a project id there is no site to measure against. The fixed value
                    // 10000 is passed as the distance, so repeated calls within 5 of it are
                    // skipped while the dialog is open.
                    showOffDistance("未创建工地" , 10000);
                }
            }
        });
    }

    /**
     * 通过项目id获取项目详情信息（工地信息）
     */
    private void getProjectBase(String project_id) {
        new GetSiteStatus(this, project_id + "", new GetSiteStatus.SiteStatusListener() {
            @Override
            public void siteStatus(ProjectBase infoBean) {
                // Storing the project lets the next setDistanceText call, from here or from a
                // location fix, compute a distance.
                projectBase = infoBean;
                setDistanceText();
            }
        });
    }

    private void setDistanceText() {
        if (projectBase == null) {
            return;
        }
        try {
            // Both coordinates come from the saved location strings. Any exception in this block,
            // including a string that does not parse as a double, leaves the distance row
            // unchanged.
            LatLng myLocationPoint = new LatLng(Double.parseDouble(LocationSPUtil.getLatitude(this)),
                    Double.parseDouble(LocationSPUtil.getLongitude(this)));
            LatLng siteLocationPoint = new LatLng(projectBase.getLatitude(), projectBase.getLongitude());

            // 没有设置经纬度，给与提示
            if (siteLocationPoint.latitude != -180
                    && siteLocationPoint.longitude != -180
                    && siteLocationPoint.latitude != 0
                    && siteLocationPoint.longitude != 0
                    && siteLocationPoint.latitude != Double.MIN_VALUE
                    && siteLocationPoint.longitude != Double.MIN_VALUE) {
                if (myLocationPoint.latitude != -180
                        && myLocationPoint.longitude != -180
                        && myLocationPoint.latitude != 0
                        && myLocationPoint.longitude != 0
                        && myLocationPoint.latitude != Double.MIN_VALUE
                        && myLocationPoint.longitude != Double.MIN_VALUE) {
                    Double distance = DistanceUtil.getDistance(siteLocationPoint, myLocationPoint);
                    // Display format: under 1000 m, whole metres; over 100000 m, ">100km";
                    // otherwise km with one decimal. For example, 2345 m gives Math.round(23.45) =
                    // 23, and 23 / 10.0 = "2.3km".
                    if (distance < 1000) {
                        // 小于1千米的，单位米
                        tvDistance.setText(Math.round(distance) + "m");
                    } else if (distance > 100000) {
                        // 距离大于100千米的，显示大于100
                        tvDistance.setText(">100km");
                    } else {
                        // 大于1千米的距离，单位千米
                        tvDistance.setText(Math.round(distance / 100.0) / 10.0 + "km");
                    }
                    // Distance at or beyond the configured limit counts as out of range. For
                    // example, with sign_radius 500 and distance 812.4, the text is "812m" and the
                    // dialog reports an overshoot of (int) 312.4 = 312 m.
                    if (distance >= sign_radius) {
                        tvDistance.setTextColor(Color.parseColor("#FE6012"));
                        showOffDistance("您已超出验收范围" + (int) (distance - sign_radius) + "m", (int) (distance - sign_radius));
                    } else {
                        // Tracking stops only when the device is in range and an address was
                        // resolved; without an address, fixes keep arriving.
                        if (!TextUtils.isEmpty(address)) {
                            // 经纬度以及高精度定位到地址后就停止某些监听
                            if (locationService != null && mListener != null) {
                                locationService.stop(); //停止定位服务
                                locationService.unregisterListener(mListener);
                            }
                        }
                        // Being back in range closes any open distance dialog and turns the text
                        // green.
                        AlertDialogUtil.dismissDialog();
                        tvDistance.setTextColor(Color.parseColor("#3CBD27"));
                    }
                } else {
                    // An unusable device coordinate is reported with the same fixed 10000 value,
                    // so the prompt is not re-shown repeatedly while it is open.
                    tvDistance.setText("异常");
                    tvDistance.setTextColor(Color.parseColor("#FE6012"));
                    showOffDistance("您已超出验收范围", 10000);
                }
            } else {
                tvDistance.setText("异常");
                tvDistance.setTextColor(Color.parseColor("#FE6012"));
                // 没有经纬度时，每次均提示，距离大
                showOffDistance("工地未设置定位坐标，请联系管理员", 10000);
            }
        } catch (Exception e) {

        }
    }

    private void showOffDistance(final String disText, final int distance) {
        // A new dialog is skipped only if one is already showing and the new distance is within 5
        // of the last one. For example, oldDistance 312 and distance 315 skip, but 320 replaces
        // the dialog.
        if (AlertDialogUtil.getAlertDialog() != null && AlertDialogUtil.getAlertDialog().isShowing()
                && Math.abs(oldDistance - distance) < 5) {// 与上次距离相差5米以内，则不重新弹出提示
            return;
        }

        // oldDistance is updated only when a dialog is actually shown, so suppressed calls do not
        // shift the comparison base.
        oldDistance = distance;
        new AlertDialogUtil.AlertDialogBuilder()
                .setContent(disText)
                .setRightBtnStr("知道了")
                .setLeftBtnStr("查看详情")
                .setCancelable(false)
                .showAlertDialog(this, new AlertDialogUtil.OnClickListener() {
                    // Both buttons finish the page, so an out-of-range or missing-site prompt
                    // always ends this screen. The left button first opens the site map when the
                    // project is known.
                    @Override
                    public void onLeftButtonClickListener() {
                        if (projectBase != null) {
                            SiteMapBySignActivity.startActivity(OrderOperateActivity.this, projectBase.getId(), "");
                        }
                        finish();
                    }

                    @Override
                    public void onRightButtonClickListener() {
                        AlertDialogUtil.dismissDialog();
                        finish();
                    }
                });
    }
}
