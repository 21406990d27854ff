/*
 * Lets the user change item quantities of one order and send them together. initView parses the
 * order JSON from the "data" argument and seeds each item's editable quantity. A tap on an item's
 * count opens a number keyboard that writes back to that row. submit sends the bill id with an id
 * and quantity for every row to updateAuxiliaryOrderNum. On success it posts UpdateOrderListEvent
 * and OrderRefreshDetailsEvent and closes the page. A relogin code forces the login screen, and
 * any other code shows the server's description.
 */
package com.lorlaren.common_code.pages.scm.materialorder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.callback.order.OrderRefreshDetailsEvent;
import com.lorlaren.common_code.callback.order.UpdateOrderListEvent;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.pages.AppBaseFragment;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.scm.materialorder.adapter.SubMaterialBackGoodsAdapter;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderOperateBeanParams;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.widget.WJBlueButton;
import com.lorlaren.common_code.widget.dialog.WJNumberKeyBoardDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 修改数量 of an auxiliary-material order (ContainerActivity key "app_sub_material_back"): the order
 * details come as JSON under "data"; each item's quantity can be changed and the new quantities
 * are sent together. The order list and details reload afterwards.
 */
public class SubMaterialUpdateFragment extends AppBaseFragment {

    /**
     * Parsed once in initView. submit does nothing while it is null.
     */
    private MyOrderDetailsBean detailsBean;
    private SubMaterialBackGoodsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sub_material_back;
    }

    @Override
    protected void initView(View view) {
        // When the fragment has no arguments, null is handed to the parser instead of a JSON
        // string.
        detailsBean = JsonConverter.parseObjectFromJsonString(getArguments() == null ? null : getArguments().getString("data"), MyOrderDetailsBean.class);
        HeadView headView = (HeadView) view.findViewById(R.id.head_view);
        headView.setTitle("修改数量");
        headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        RecyclerView rvGoods = (RecyclerView) view.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SubMaterialBackGoodsAdapter(mContext);
        rvGoods.setAdapter(adapter);
        // A fresh list holds the same item objects, so the setSelectNum calls below change the
        // parsed order's items, which submit later reads through the adapter.
        List<MyOrderDetailsBean.OrderBillItemsBean> items = new ArrayList<>();
        if (detailsBean != null && detailsBean.getOrder_bill_items() != null) {
            items.addAll(detailsBean.getOrder_bill_items());
        }
        // Each item starts at its ordered quantity.
        for (MyOrderDetailsBean.OrderBillItemsBean item : items) {
            // The quantity comes from unit_price_correlation when that object exists, otherwise
            // from the item's own item_num.
            item.setSelectNum(item.getUnit_price_correlation() == null ? item.getItem_num() : item.getUnit_price_correlation().getItem_num());
        }
        adapter.setNewData(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                if (view.getId() == R.id.crgcv_count) {
                    WJNumberKeyBoardDialogFragment inputDialog = new WJNumberKeyBoardDialogFragment();
                    // The keyboard opens with the row's current quantity, formatted by
                    // NumberFormatNoZero.
                    inputDialog.setNum(DataUtils.NumberFormatNoZero(adapter.getData().get(position).getSelectNum()));
                    inputDialog.setTitle(getString(R.string.set_num));
                    inputDialog.showNow(getChildFragmentManager(), "keyboard");
                    inputDialog.setOnInputNumberListener(new WJNumberKeyBoardDialogFragment.OnInputNumberListener() {
                        @Override
                        public void inputNum(String num) {
                            // Stores the typed string unchanged on the row captured by position.
                            // notifyDataSetChanged then redraws every row.
                            adapter.getData().get(position).setSelectNum(num);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        WJBlueButton btnSubmit = (WJBlueButton) view.findViewById(R.id.wj_bottom_btn);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        if (detailsBean == null) {
            return;
        }
        OrderOperateBeanParams params = new OrderOperateBeanParams();
        params.setBill_id(detailsBean.getId());
        List<OrderOperateBeanParams.GoodsNameCount> countList = new ArrayList<>();
        // Every row is sent, changed or not, in adapter order.
        for (MyOrderDetailsBean.OrderBillItemsBean item : adapter.getData()) {
            OrderOperateBeanParams.GoodsNameCount goodsNameCount = new OrderOperateBeanParams.GoodsNameCount();
            goodsNameCount.setItem_id(String.valueOf(item.getId()));
            // A cleared quantity is sent as "0". For example, an item whose field was emptied goes
            // out as item_num "0".
            goodsNameCount.setItem_num(TextUtils.isEmpty(item.getSelectNum()) ? "0" : item.getSelectNum());
            countList.add(goodsNameCount);
        }
        params.setOperate_skus(countList);
        // The dialog is closed in onCompleted or onError, so it stays up until the call ends
        // either way.
        ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.submit);
        GeneralServiceBiz.getInstance(mContext).updateAuxiliaryOrderNum(params, new Observer<BaseResponse>() {
            @Override
            public void onCompleted() {
                ProgressDialogUtil.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogUtil.dismissLoadingDialog();
                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);
            }

            @Override
            public void onNext(BaseResponse response) {
                if (Constants.RESPONSE_OK.equals(response.getCode())) {
                    ToastView.showAutoDismiss(mContext, "操作成功！");
                    // These two events let the order list and the details page reload.
                    // SupplierOrderDetailsActivity handles the second one by fetching the details
                    // again.
                    EventBus.getDefault().post(new UpdateOrderListEvent());
                    EventBus.getDefault().post(new OrderRefreshDetailsEvent());
                    // The activity can be gone by the time the response arrives, so finish is
                    // guarded.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else if (Constants.RESPONSE_RELOGIN.equals(response.getCode())) {
                    // Shows the server's message, then forces an exit to the login screen.
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                    LoginActivity.startActivityForceExit(mContext);
                } else {
                    ToastView.showAutoDismiss(mContext, response.getDescription());
                }
            }
        });
    }

    @Override
    public String getPageId() {
        return null;
    }
}
