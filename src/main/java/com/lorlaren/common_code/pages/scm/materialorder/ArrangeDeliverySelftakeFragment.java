/*
 * Screen for handling the self-pickup part of a material order. initParams reads the order id and
 * an optional JSON state bean from the arguments into the view model's button parameters. The view
 * model's button info then fills a list of the SKUs whose delivery type is not "1", all
 * preselected, and a tap toggles each one. A footer form collects photos and a remark. On submit,
 * the selected rows and footer data become OrderOperateBeanParams. A successful send posts refresh
 * events and closes the activity. The fragment stays registered on EventBus from onCreate to
 * onDestroy to receive watermarked photo events.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.lorlaren.common_code.databinding.FragmentArrangeDeliverySelftakeBinding;
import com.lorlaren.common_code.pages.AppBaseFragmentX;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.ArrangeDeliveryGoodsListAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderButtonInfoBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderDetailsStateListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.pages.scm.materialorder.viewmodel.OrderArrangeDeliveryViewModel;
import com.lorlaren.common_code.widget.OrderDetailsMarkerFileView;
import com.lorlaren.common_code.widget.WJSimpleEditRowView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArrangeDeliverySelftakeFragment
    extends AppBaseFragmentX<FragmentArrangeDeliverySelftakeBinding, OrderArrangeDeliveryViewModel> {
  private final String mTAG = ArrangeDeliverySelftakeFragment.class.getCanonicalName();
  private EmptyView emptyView;
  private String mOrderId;
  private String taskInstanceId;// 任务id
  /**
   * Stays 0 when no state bean is passed.
   */
  private int taskType;
  private ArrangeDeliveryGoodsListAdapter goodsListAdapter;
  /**
   * Footer widget that holds the attached photos and the remark. It is assigned in initSendList,
   * and the photo event and activity result handlers both use it.
   */
  private OrderDetailsMarkerFileView markerFileView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration here is paired with unregister in onDestroy, so photo events arrive for the
    // fragment's whole lifetime.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onSetPhotoEvent(OnSetWaterPhotoEvent event) {
    markerFileView.setPhoto(event.getSrcPath());
  }

  /**
   * The hosting activity must call this to pass picker or camera results on to the footer widget.
   */
  public void setActivityResult(int requestCode, int resultCode, Intent data) {
    markerFileView.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_arrange_delivery_selftake;
  }

  @Override
  protected void initView(View view) {
    // Must run before getOrderButtonInfo, because it fills buttonParams, which that request uses.
    initParams();
    initSendList();
    binding.bottombtn.setRightBtn("提交", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (checkInput()) {
          // The parameters are stored on the view model before sendSubmit, which sends whatever
          // sendSubParams holds.
          viewModel.sendSubParams = getOperateParams();
          viewModel.sendSubmit();
        }
      }
    });

    // The spinner stays on until fillPageInfo or a DISMISS_REFRESH_LAYOUT action turns it off.
    binding.swipyContainer.setRefreshing(true);
    viewModel.getOrderButtonInfo();
  }

  private void initParams() {
    Bundle arguments = getArguments();
    mOrderId = arguments.getString("orderId");

    // The state bean is optional; without it, taskInstanceId stays null and taskType stays 0.
    if (!TextUtils.isEmpty(arguments.getString("stateBean"))) {
      OrderDetailsStateListBean detailsStateListBean = JsonConverter.parseObjectFromJsonString(
          arguments.getString("stateBean"), OrderDetailsStateListBean.class);
      if (!TextUtils.isEmpty(detailsStateListBean.getTask_instace_id())) {
        taskInstanceId = detailsStateListBean.getTask_instace_id();
      }
      taskType = detailsStateListBean.getTask_type();
    }

    viewModel.buttonParams.setBill_id(mOrderId);
    viewModel.buttonParams.setTask_instance_id(taskInstanceId);
    viewModel.buttonParams.setTask_type(taskType);
  }

  private void initSendList() {
    binding.swipyContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    binding.recyclerViewSend.setLayoutManager(linearLayoutManager);

    goodsListAdapter = new ArrangeDeliveryGoodsListAdapter();
    binding.recyclerViewSend.setAdapter(goodsListAdapter);

    goodsListAdapter.setOnSelectViewClickListener(new ArrangeDeliveryGoodsListAdapter.SelectedClickListener() {
      @Override
      public void onClick(int position) {
        // Flips the tapped row's selection and resets the whole list so the adapter redraws it.
        List<OrderButtonInfoBean.SkusBean> list = goodsListAdapter.getData();
        OrderButtonInfoBean.SkusBean skusBean = list.get(position);
        skusBean.setSelected(!skusBean.isSelected());
        list.set(position, skusBean);
        goodsListAdapter.setNewData(list);
      }
    });
    emptyView = new EmptyView(mContext);
    goodsListAdapter.setEmptyView(emptyView);
    // With these flags the footer form is hidden while the empty view is showing.
    goodsListAdapter.setHeaderFooterEmpty(true, false);
    LinearLayout arrangeLinearLayout =
        (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_arrange_delivery_foot,
            null);
    // The footer layout is shared; here only the transfer row and the marker file section stay
    // visible.
    arrangeLinearLayout.findViewById(R.id.ll_logistics).setVisibility(View.GONE);
    arrangeLinearLayout.findViewById(R.id.ll_sender_info).setVisibility(View.GONE);
    WJSimpleEditRowView wj_transfer = arrangeLinearLayout.findViewById(R.id.wj_transfer);
    wj_transfer.hideBottomLine();

    markerFileView = arrangeLinearLayout.findViewById(R.id.layout_marker_file);
    markerFileView.setBackgroundRes(R.drawable.shape_white_8_bg);
    goodsListAdapter.addFooterView(arrangeLinearLayout);
    // Read after addFooterView, because a view inflated with a null parent has no layout params
    // until the footer container adds it.
    LinearLayout.LayoutParams arrangeLayoutParams =
        (LinearLayout.LayoutParams) arrangeLinearLayout.getLayoutParams();
    arrangeLayoutParams.topMargin = DensityUtil.dp2px(mContext, 10);
    arrangeLinearLayout.setLayoutParams(arrangeLayoutParams);
  }

  @Override
  protected void initViewObservable() {
    viewModel.viewActionEvent.observe(this, new Observer<ViewActionEvent>() {
      @Override
      public void onChanged(ViewActionEvent viewActionEvent) {
        // Actions not listed here are ignored.
        switch (viewActionEvent.getAction()) {
          case ViewActionEvent.SHOW_REFRESH_LAYOUT:
            showRefreshView();
            binding.swipyContainer.setRefreshing(true);
            break;
          case ViewActionEvent.DISMISS_REFRESH_LAYOUT:
            dismissRefresh();
            binding.swipyContainer.setRefreshing(false);
            break;
          case ViewActionEvent.EMPTY_DATA:
            emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
            emptyView.setEmptyViewSubTitle(viewActionEvent.getMessage());
            break;
          case ViewActionEvent.NET_ERROR:
            emptyView.setNetErrorView(viewActionEvent.getThrowable());
            break;
          case ViewActionEvent.API_ERROR:
            emptyView.setApiErrorView(viewActionEvent.getMessage());
            break;
        }
      }
    });
    viewModel.buttonInfoData.observe(this, new Observer<OrderButtonInfoBean>() {
      @Override
      public void onChanged(OrderButtonInfoBean orderButtonInfoBean) {
        fillPageInfo(orderButtonInfoBean);
      }
    });
    // Any value posted to sendData is treated as success: other screens are told to refresh, then
    // the activity closes.
    viewModel.sendData.observe(this, new Observer<BaseResponse>() {
      @Override
      public void onChanged(BaseResponse result) {
        ToastView.showAutoDismiss(mContext, "操作成功！");
        EventBus.getDefault().post(new OrderRefreshDetailsEvent());
        EventBus.getDefault().post(new UpdateOrderListEvent());
        getActivity().finish();
      }
    });
  }

  @Override
  public String getPageId() {
    return null;
  }

  /**
   * Keeps only SKUs whose delivery_type is not "1", including those with a null type, and marks
   * each one selected. For example, types "1", "2" and null give a list of two rows, both
   * selected.
   */
  private void fillPageInfo(OrderButtonInfoBean orderButtonInfoBean) {
    List<OrderButtonInfoBean.SkusBean> selfTakeList = new ArrayList<>();
    for (int i = 0; i < orderButtonInfoBean.getSkus().size(); i++) {
      OrderButtonInfoBean.SkusBean skusBean = orderButtonInfoBean.getSkus().get(i);
      if (!"1".equals(skusBean.getDelivery_type())) {
        skusBean.setSelected(true);
        selfTakeList.add(skusBean);
      }
    }

    dismissRefresh();
    setData(selfTakeList);
  }

  /**
   * Passes only when the list has at least one selected row, and toasts a different message for an
   * empty list than for no selection.
   */
  private boolean checkInput() {
    List<OrderButtonInfoBean.SkusBean> list = goodsListAdapter.getData();
    if (list == null || list.size() == 0) {
      ToastView.showAutoDismiss(mContext, "暂无商品");
      return false;
    }

    for (OrderButtonInfoBean.SkusBean skusBean : list) {
      if (skusBean.isSelected()) {
        return true;
      }
    }

    ToastView.showAutoDismiss(mContext, "请选择要操作的商品");
    return false;
  }

  private OrderOperateBeanParams getOperateParams() {
    goodsListAdapter.getFooterLayout();
    OrderOperateBeanParams orderInfo_params = new OrderOperateBeanParams();
    orderInfo_params.setBill_id(mOrderId);

    // Each selected row becomes one item id with its count converted to a string; unselected rows
    // are left out.
    List<OrderOperateBeanParams.GoodsNameCount> operate_skuList = new ArrayList<>();
    List<OrderButtonInfoBean.SkusBean> list = goodsListAdapter.getData();
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).isSelected()) {
        OrderOperateBeanParams.GoodsNameCount goodsNameCount =
            new OrderOperateBeanParams.GoodsNameCount();
        goodsNameCount.setItem_id(list.get(i).getItem_id());
        goodsNameCount.setItem_num(String.valueOf(list.get(i).getItem_num()));
        operate_skuList.add(goodsNameCount);
      }
    }
    orderInfo_params.setOperate_skus(operate_skuList);

    orderInfo_params.setTask_instance_id(taskInstanceId);

    OrderOperateBeanParams.ExpressInfoBean expressInfoBean =
        new OrderOperateBeanParams.ExpressInfoBean();
    OrderOperateBeanParams.ExpressInfoBean.LogisticsInfoBean logisticsInfoBean =
        new OrderOperateBeanParams.ExpressInfoBean.LogisticsInfoBean();
    // A fixed logistics type of 2 is sent on every submit from this screen.
    logisticsInfoBean.setLog_type(2);
    expressInfoBean.setLogistics_info(logisticsInfoBean);
    orderInfo_params.setExpress_info(expressInfoBean);


    // Photos are sent only when the widget returns a non-null list, and each photo bean is
    // serialized to its own JSON string.
    if (markerFileView.getPhoto() != null) {
      List<UploadPhotoBean> photo_ids = markerFileView.getPhoto();
      List<String> photo = new ArrayList<>(photo_ids.size());
      for (int i = 0; i < photo_ids.size(); i++) {
        photo.add(JsonConverter.toJsonString(photo_ids.get(i)));
      }
      orderInfo_params.setPics(photo);
    }
    // The remark is always set, whether or not any photos were attached.
    orderInfo_params.setRemark(markerFileView.getRemark());
    return orderInfo_params;
  }

  public void showRefreshView() {
    binding.swipyContainer.setRefreshing(true);
  }

  public void dismissRefresh() {
    binding.swipyContainer.setRefreshing(false);
  }

  public void emptyView(String msg) {
    emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
    emptyView.setEmptyViewSubTitle(msg);
  }

  public void apiErrorView(String msg) {
    emptyView.setApiErrorView(msg);
  }

  public void netErrorView(Throwable throwable) {
    emptyView.setNetErrorView(throwable);
  }

  /**
   * An empty list sets the placeholder text first; the list is still handed to the adapter so its
   * empty view appears.
   */
  public void setData(List<OrderButtonInfoBean.SkusBean> selfTakeList) {
    if (selfTakeList.size() == 0) {
      emptyView.setEmptyViewImageResource(R.mipmap.icon_empty_view_detail);
      emptyView.setEmptyViewSubTitle("暂无信息");
    }
    goodsListAdapter.setNewData(selfTakeList);
  }
}
