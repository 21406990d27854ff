/*
 * Loads an order's goods for shipping through the view model, shows them as selectable rows with a
 * footer form for logistics details and photos, and submits the selected rows with that form.
 * initView first copies the arguments into viewModel.buttonParams, then builds the list and
 * footer, turns on the refresh spinner and requests the button info. The buttonInfoData observer
 * keeps only the shippable goods and preselects them. The submit button runs checkInput, builds
 * the request in getOperateParams and calls sendSubmit. The sendData observer broadcasts refresh
 * events and closes the host activity.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetor.base.common.utils.DensityUtil;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.widget.EmptyView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.UploadPhotoBean;
import com.lorlaren.common_code.callback.OnSetWaterPhotoEvent;
import com.lorlaren.common_code.callback.ViewActionEvent;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.databinding.FragmentArrangeDeliverySendBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.cash.util.CashUtils;
import com.lorlaren.common_code.pages.cash.util.NumberDecimalInputWatcher;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.ArrangeDeliveryGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderArrangeDeliveryViewModel;
import com.lorlaren.common_code.utils.ArithUtils;
import com.lorlaren.common_code.widget.OrderDetailsMarkerFileView;
import com.lorlaren.common_code.widget.WJEditRowView;
import com.lorlaren.common_code.widget.WJSimpleEditRowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 物料安排-发货
 */
public class ArrangeDeliverySendFragment extends AppBaseFragmentX<FragmentArrangeDeliverySendBinding, OrderArrangeDeliveryViewModel> {


    /**
     * Holds the rows that checkInput and getOperateParams read back, including each row's selected
     * flag.
     */
    private ArrangeDeliveryGoodsListAdapter goodsListAdapter;
    private String mOrderId;
    /**
     * Stays null unless the stateBean argument carries a non-empty task instance id.
     */
    private String taskInstanceId;
    /**
     * Left at 0 when no stateBean argument is given.
     */
    private int taskType;
    private EmptyView emptyView;
    /**
     * Kept so getOperateParams can look up the footer input rows by id at submit time.
     */
    private LinearLayout footerView;
    private OrderDetailsMarkerFileView markerFileView;
    private final String mTAG = ArrangeDeliverySendFragment.class.getCanonicalName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so photo events only reach this fragment
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
        // Relies on markerFileView having been assigned by initSendList during initView.
        markerFileView.setPhoto(event.getSrcPath());
    }

    /**
     * Hands activity results to the marker file view; the host must call this because the view
     * cannot receive them by itself.
     */
    public void setActivityResult(int requestCode, int resultCode, Intent data) {
        markerFileView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arrange_delivery_send;
    }

    @Override
    protected void initView(View view) {
        // initParams must run before getOrderButtonInfo, because the request reads
        // viewModel.buttonParams.
        initParams();
        initSendList();
        binding.bottombtn.setRightBtn("提交", v -> {
            if (checkInput()) {
                // The view model reads sendSubParams inside sendSubmit, so it has to be assigned
                // first.
                viewModel.sendSubParams = getOperateParams();
                viewModel.sendSubmit();
            }
        });
        // The spinner is turned on by hand here; fillPageInfo turns it off once the goods arrive.
        binding.swipyContainer.setRefreshing(true);
        viewModel.getOrderButtonInfo();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle.
        mOrderId = bundle.getString("orderId");
        if (!TextUtils.isEmpty(bundle.getString("stateBean"))) {
            // stateBean arrives as a JSON string and is parsed into a state bean only when that
            // string is non-empty.
            OrderDetailsStateListBean stateListBean = JsonConverter.parseObjectFromJsonString(bundle.getString("stateBean"), OrderDetailsStateListBean.class);
            if (!TextUtils.isEmpty(stateListBean.getTask_instace_id())) {
                taskInstanceId = stateListBean.getTask_instace_id();
            }
            taskType = stateListBean.getTask_type();
        }

        viewModel.buttonParams.setBill_id(mOrderId);
        viewModel.buttonParams.setTask_instance_id(taskInstanceId);
        viewModel.buttonParams.setTask_type(taskType);
    }

    /**
     * 初始化发货的列表
     */
    private void initSendList() {
        binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerViewSend.setLayoutManager(linearLayoutManager);
        goodsListAdapter = new ArrangeDeliveryGoodsListAdapter();
        binding.recyclerViewSend.setAdapter(goodsListAdapter);
        goodsListAdapter.setHeaderAndEmpty(true);
        goodsListAdapter.isUseEmpty(false);
        goodsListAdapter.setOnSelectViewClickListener(new ArrangeDeliveryGoodsListAdapter.SelectedClickListener() {
            @Override
            public void onClick(int position) {
                // Flips the tapped row's selected flag in place, then passes the same list back to
                // setNewData so the rows redraw.
                List<OrderButtonInfoBean.SkusBean> items = goodsListAdapter.getData();
                OrderButtonInfoBean.SkusBean skusBean = items.get(position);
                skusBean.setSelected(!skusBean.isSelected());
                items.set(position, skusBean);
                goodsListAdapter.setNewData(items);
            }
        });
        emptyView = new EmptyView(mContext);
        goodsListAdapter.setEmptyView(emptyView);
        // Inflated with a null parent, so it has no layout params until setFooterView puts it in
        // the adapter's footer container.
        footerView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_arrange_delivery_foot, null);
        WJEditRowView wjTransCompany = footerView.findViewById(R.id.wj_trans_company);
        wjTransCompany.hideBottomLine();
        WJEditRowView wjTransNo = footerView.findViewById(R.id.wj_trans_no);
        wjTransNo.hideBottomLine();
        WJSimpleEditRowView wjTransfer = footerView.findViewById(R.id.wj_transfer);
        // The fee input has a decimal-precision limit of 2, in line with the later conversion that
        // multiplies the fee by 100.
        NumberDecimalInputWatcher decimalInputWatcher = new NumberDecimalInputWatcher(2);
        wjTransfer.getInputView().addTextChangedListener(decimalInputWatcher);
        wjTransfer.hideBottomLine();
        WJSimpleEditRowView wjSenderName = footerView.findViewById(R.id.wj_sender_name);
        wjSenderName.hideBottomLine();
        WJSimpleEditRowView wjSenderPhone = footerView.findViewById(R.id.wj_sender_phone);
        wjSenderPhone.hideBottomLine();
        markerFileView = footerView.findViewById(R.id.layout_marker_file);
        markerFileView.setBackgroundRes(R.drawable.shape_white_8_bg);
        goodsListAdapter.setFooterView(footerView);
        // Read only after setFooterView. Before that the footer has no params, and the cast
        // expects LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dp2px(mContext, 10);
        footerView.setLayoutParams(layoutParams);

    }

    @Override
    protected void initViewObservable() {
        // Turns view-model actions into spinner and empty-view states. API errors also show their
        // message as a toast.
        viewModel.viewActionEvent.observe(this, viewActionEvent -> {
            switch (viewActionEvent.getAction()) {
                case ViewActionEvent.SHOW_REFRESH_LAYOUT:
                    showRefreshView();
                    break;
                case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
                    dismissRefresh();
                    break;
                case ViewActionEvent.NET_ERROR:
                    netErrorView(viewActionEvent.getThrowable());
                    break;
                case ViewActionEvent.API_ERROR:
                    apiErrorView(viewActionEvent.getMessage());
                    ToastView.showAutoDismiss(mContext, viewActionEvent.getMessage());
                    break;
                case ViewActionEvent.EMPTY_DATA:
                    emptyView(viewActionEvent.getMessage());
                    break;
            }
        });
        viewModel.buttonInfoData.observe(this, orderButtonInfoBean -> {
            fillPageInfo(orderButtonInfoBean);
        });
        // On a successful send, posts the detail-refresh and list-update events so other screens
        // reload, then finishes the host activity.
        viewModel.sendData.observe(this, result -> {
            ToastView.showAutoDismiss(mContext, "操作成功！");
            EventBus.getDefault().post(new OrderRefreshDetailsEvent());
            EventBus.getDefault().post(new UpdateOrderListEvent());
            getActivity().finish();
        });
    }

    private void fillPageInfo(OrderButtonInfoBean orderButtonInfoBean) {
        // Builds a fresh list that keeps only skus whose delivery type is "1", each preselected.
        // Any other sku is dropped. getSkus() must not be null.
        List<OrderButtonInfoBean.SkusBean> items = new ArrayList<>();
        for (int i = 0; i < orderButtonInfoBean.getSkus().size(); i++) {
            OrderButtonInfoBean.SkusBean skusBean = orderButtonInfoBean.getSkus().get(i);
            if ("1".equals(skusBean.getDelivery_type())) {//delivery_type=1
                skusBean.setSelected(true);
                items.add(skusBean);
            }
        }
        // Ends the spinner started in initView or by SHOW_REFRESH_LAYOUT.
        dismissRefresh();
        setData(items);
    }

    /**
     * Returns false with a toast if the list is null or empty, or if no row is selected. It also
     * returns false if no photo is attached, but only when the app's package name equals the
     * literal checked below.
     */
    private boolean checkInput() {
        List<OrderButtonInfoBean.SkusBean> items = goodsListAdapter.getData();
        if (items == null || items.size() == 0) {
            ToastView.showAutoDismiss(mContext, "暂无商品");
            return false;
        } else {
            int count = 0;
            for (OrderButtonInfoBean.SkusBean bean : items) {
                if (bean.isSelected()) {
                    count++;
                }
            }
            if (count == 0) {
                ToastView.showAutoDismiss(mContext, "请选择要操作的商品");
                return false;
            } else {
                if ("com.wjkj.dyrsty".equals(mContext.getPackageName())) {
                    if (markerFileView.getPhoto() == null || markerFileView.getPhoto().size() == 0) {
                        ToastView.showAutoDismiss(mContext, "请上传图片");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the send request from the adapter rows. Only selected rows are sent, as item id plus
     * item count turned into a string.
     */
    private OrderOperateBeanParams getOperateParams() {
        OrderOperateBeanParams params = new OrderOperateBeanParams();
        params.setBill_id(mOrderId);
        List<OrderOperateBeanParams.GoodsNameCount> goodsNameCounts = new ArrayList<>();
        List<OrderButtonInfoBean.SkusBean> items = goodsListAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                OrderOperateBeanParams.GoodsNameCount bean = new OrderOperateBeanParams.GoodsNameCount();
                bean.setItem_id(items.get(i).getItem_id());
                bean.setItem_num(String.valueOf(items.get(i).getItem_num()));
                goodsNameCounts.add(bean);
            }
        }
        params.setOperate_skus(goodsNameCounts);
        params.setTask_instance_id(taskInstanceId);

        OrderOperateBeanParams.ExpressInfoBean infoBean = new OrderOperateBeanParams.ExpressInfoBean();
        OrderOperateBeanParams.ExpressInfoBean.LogisticsInfoBean logisticsInfoBean = new OrderOperateBeanParams.ExpressInfoBean.LogisticsInfoBean();

        // Each footer field is copied only when its text is non-empty, so blank inputs leave the
        // matching logistics field unset.
        WJEditRowView wjTransNo = footerView.findViewById(R.id.wj_trans_no);
        if (!TextUtils.isEmpty(wjTransNo.getInfoContent())) {
            logisticsInfoBean.setLog_code(wjTransNo.getInfoContent());
        }
        WJEditRowView wjTransCompany = footerView.findViewById(R.id.wj_trans_company);
        if (!TextUtils.isEmpty(wjTransCompany.getInfoContent())) {
            logisticsInfoBean.setLog_company(wjTransCompany.getInfoContent());
        }
        WJSimpleEditRowView wjTransfer = footerView.findViewById(R.id.wj_transfer);
        if (!TextUtils.isEmpty(wjTransfer.getInfoContent())) {
            try {
                // The fee is multiplied by 100 before being stored. For example, an input of 12.5
                // gives 1250.0, whose string is passed through CashUtils.cutDotNotNum. Text that
                // fails to parse leaves the fee unset and only prints the stack trace.
                double cFee = ArithUtils.mul(Double.valueOf(wjTransfer.getInfoContent()), 100.00);
                logisticsInfoBean.setLog_fee(CashUtils.cutDotNotNum(String.valueOf(cFee)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        WJSimpleEditRowView wjSenderName = footerView.findViewById(R.id.wj_sender_name);
        if (!TextUtils.isEmpty(wjSenderName.getInfoContent())) {
            logisticsInfoBean.setDelivery_man(wjSenderName.getInfoContent());
        }
        WJSimpleEditRowView wjSenderPhone = footerView.findViewById(R.id.wj_sender_phone);
        if (!TextUtils.isEmpty(wjSenderPhone.getInfoContent())) {
            logisticsInfoBean.setDelivery_phone(wjSenderPhone.getInfoContent());
        }
        // Log type is always 1 for this form, whatever fields were filled in.
        logisticsInfoBean.setLog_type(1);
        infoBean.setLogistics_info(logisticsInfoBean);
        params.setExpress_info(infoBean);

        //多图传入
        if (markerFileView.getPhoto() != null) {
            List<UploadPhotoBean> pics = markerFileView.getPhoto();
            List<String> pictures = new ArrayList<>(pics.size());
            for (int i = 0; i < pics.size(); i++) {
                pictures.add(JsonConverter.toJsonString(pics.get(i)));
            }
            params.setPics(pictures);
        }
        // The remark is set whether or not any photos are attached.
        params.setRemark(markerFileView.getRemark());
        return params;
    }

    @Override
    public String getPageId() {
        // Returns no page id.
        return null;
    }

    public void showRefreshView() {
        binding.swipyContainer.setRefreshing(true);
    }

    public void dismissRefresh() {
        binding.swipyContainer.setRefreshing(false);
    }

    /**
     * Only changes the placeholder's image and subtitle; the list's contents stay as they are.
     */
    public void emptyView(String message) {
        emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
        emptyView.setEmptyViewSubTitle(message);
    }

    public void apiErrorView(String error) {
        emptyView.setApiErrorView(error);
    }

    public void netErrorView(Throwable throwable) {
        emptyView.setNetErrorView(throwable);
    }

    /**
     * An empty list first switches the placeholder to the detail-empty image with a "no
     * information" subtitle. The list is then handed to the adapter in every case.
     */
    public void setData(List<OrderButtonInfoBean.SkusBean> sendList) {
        if (sendList.size() == 0) {
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle("暂无信息");
        }
        goodsListAdapter.setNewData(sendList);
    }
}
