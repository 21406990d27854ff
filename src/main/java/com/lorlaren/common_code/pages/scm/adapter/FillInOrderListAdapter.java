/*
 * Binds a list of supplier orders, where each row shows the supplier name, planned delivery date,
 * a selection icon, a remark, an owner-confirmation choice and one product view per item in the
 * supplier's item list. Row-level taps go out through BaseQuickAdapter child click ids.
 * Per-product delete, SKU, add, subtract, number and notice taps go to listener fields set by the
 * setters, each passing the row's data index with product and SKU ids. setFailResList disables a
 * supplier when any of its items failed, and convert then blocks selection and quantity changes
 * for that supplier. Two configs arrive through ConfigUtils callbacks, and each one triggers a
 * full refresh.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.raltetor.base.common.utils.DateUtils;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.callback.order.OnChangeorderNumListener;
import com.lorlaren.common_code.callback.order.OnDeleteOrderListner;
import com.lorlaren.common_code.callback.order.OnNumClickListener;
import com.lorlaren.common_code.callback.order.OnSelectInstallListener;
import com.lorlaren.common_code.callback.order.OnSelectSendListener;
import com.lorlaren.common_code.callback.order.OnSelectSkuModelListener;
import com.lorlaren.common_code.pages.scm.WJProductOrderCarView;
import com.lorlaren.common_code.pages.scm.bean.OrderConfirmBean;
import com.lorlaren.common_code.pages.scm.callback.OrderListNoticeClickListener;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class FillInOrderListAdapter extends BaseQuickAdapter<OrderCarSplitBean, BaseViewHolder> {
    /**
     * Delivery and install configs, filled in by the constructor's ConfigUtils callbacks and null
     * until each callback runs.
     */
    private ClueConfig deliveryConfig;
    private ClueConfig installConfig;
    /**
     * View type ids registered with the multi-type delegate; getItemType returns 0,
     * SUPPLIER_ITEM's value, for every bean, so only that branch of convert binds content.
     */
    private static final int SUPPLIER_ITEM = 0;//供应商合单
    private static final int DIVIDER_ITEM = 1;
    private static final int EMPTY_VIEW = 2;//空数据
    private OnChangeorderNumListener changerderNumListener;
    private OnDeleteOrderListner deleteOrderListner;
    private OnSelectSendListener selectSendListener;
    private OnSelectInstallListener selectInstallListener;
    private OnSelectSkuModelListener selectSkuModelListener;
    /**
     * Failure results from order confirmation, passed as is to every product view on bind;
     * setFailResList also uses them to set each supplier's enabled flag.
     */
    private List<OrderConfirmBean.FailResBean> failResList;
    private OnNumClickListener onNumClickListener;
    /**
     * Permission flags forwarded to each new product view on bind; setPermData does not refresh,
     * so changes reach existing rows only on their next bind.
     */
    private boolean mGoodsPerm;
    private boolean mCalculatePricePerm;
    private OrderListNoticeClickListener mNoticeClickListener;

    public FillInOrderListAdapter(Context context) {
        super(R.layout.item_fill_in_order_list);

        // Each config callback stores its result and redraws every row, so rows bound before the
        // config arrived are bound again with it.
        ConfigUtils.getInstance().getProductSupplyConfig(context, "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                deliveryConfig = config;
                notifyDataSetChanged();
            }
        });
        ConfigUtils.getInstance().getProductSupplyConfig(context, "install_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                installConfig = config;
                notifyDataSetChanged();
            }
        });

        // Every bean maps to type 0; the divider and empty layouts are registered, but this
        // delegate assigns no bean to their types.
        setMultiTypeDelegate(new MultiTypeDelegate<OrderCarSplitBean>() {
            @Override
            protected int getItemType(OrderCarSplitBean supplierOrderBean) {
                return 0;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(SUPPLIER_ITEM, R.layout.item_fill_in_order_list)
                .registerItemType(DIVIDER_ITEM, R.layout.item_fill_in_other_item)
                .registerItemType(EMPTY_VIEW, R.layout.item_empty_view);

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderCarSplitBean
            item) {
        // Index into getData(), not the adapter position: with one header, adapter position 3
        // gives data index 2. The listeners below capture it at bind time.
        int supplierPosition = helper.getAdapterPosition()-getHeaderLayoutCount();
        switch (helper.getItemViewType()) {
            case EMPTY_VIEW:

                break;
            case SUPPLIER_ITEM:
                helper.setText(R.id.tv_supplier_name, item.getSupplier_name());
                helper.setText(R.id.tv_sort, TextUtils.isEmpty(item.getPlan_delivery_date()) ? "请选择计划到货日期" : "计划" + DateUtils.getDeliveryDate(item.getPlan_delivery_date()) + "到货");
                // The overdue label is shown only when a date exists and DateUtils.getDifferToDay
                // returns more than 1; a missing date hides it.
                if (!TextUtils.isEmpty(item.getPlan_delivery_date())) {
                    if (DateUtils.getDifferToDay(item.getPlan_delivery_date()) > 1) {
                        helper.setGone(R.id.tv_overdate, true);
                    } else {
                        helper.setGone(R.id.tv_overdate, false);
                    }
                } else {
                    helper.setGone(R.id.tv_overdate, false);
                }
                // The date label, selection icon, remark and both confirmation options report taps
                // through the adapter's child click listener, not through fields of this class.
                helper.addOnClickListener(R.id.tv_sort);
                ImageView ivSelected = helper.getView(R.id.iv_selected);
                // Disabled suppliers, as set by setFailResList, get a fixed icon and no click
                // registration on the selection icon, so they cannot be toggled from here.
                if (item.isEnable()) {
                    helper.addOnClickListener(R.id.iv_selected);
                    ivSelected.setImageResource(item.isSelect() ? R.mipmap.ic_supplier_selected : R.mipmap.ic_supplier_unselected);
                } else {
                    ivSelected.setImageResource(R.mipmap.ic_supplier_no_selected);
                }

                LinearLayout llOrderContainer = helper.getView(R.id.ll_order_container);
                // Row holders are recycled, so product views from the previous bind are removed
                // first; without this, products would pile up across binds.
                llOrderContainer.removeAllViews();
                if (item.getItem_list() != null) {
                    for (OrderCarSplitBean.ItemListBean productsBean : item.getItem_list()) {
                        // A new product view is made for each item, and every listener below
                        // closes over this view and productsBean, so each tap reports its own
                        // product and SKU ids.
                        WJProductOrderCarView wjProductView = new WJProductOrderCarView(mContext);
                        wjProductView.setPermData(mGoodsPerm, mCalculatePricePerm);
                        wjProductView.setProductData(productsBean);
                        wjProductView.setFailReslist(failResList);
                        if (wjProductView.getNoticeView() != null) {
                            wjProductView.getNoticeView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mNoticeClickListener != null && productsBean.getUnsaleable_reasons() != null) {
                                        mNoticeClickListener.onClickNotice(supplierPosition, productsBean.getUnsaleable_reasons());
                                    }
                                }
                            });
                        }
                        wjProductView.setOnDeleteListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (deleteOrderListner != null) {
                                    deleteOrderListner.deleteOrder(supplierPosition, wjProductView.getProductId(), wjProductView.getPrd_sku_id());
                                }
                            }
                        });
                        wjProductView.setOnSelectSkuListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // SKU choice is blocked for products the view reports as not
                                // saleable, but unlike the quantity actions it does not check the
                                // supplier's enabled flag.
                                if (selectSkuModelListener != null && wjProductView.getSaleAble()) {
                                    selectSkuModelListener.selectModel(supplierPosition, wjProductView.getProductId(), wjProductView.getPrd_sku_id());
                                }
                            }
                        });
                        wjProductView.setOnAddListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A quantity change needs a listener, an enabled supplier and a
                                // saleable product; otherwise the tap is ignored.
                                if (changerderNumListener != null && item.isEnable() && wjProductView.getSaleAble()) {
                                    changerderNumListener.add(supplierPosition, wjProductView.getProductId(), wjProductView.getPrd_sku_id());
                                }

                            }
                        });
                        wjProductView.setOnSubtractListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (changerderNumListener != null && item.isEnable() && wjProductView.getSaleAble()) {
                                    changerderNumListener.subtract(supplierPosition, wjProductView.getProductId(), wjProductView.getPrd_sku_id());
                                }
                            }
                        });
                        wjProductView.setOnNumClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (onNumClickListener != null && item.isEnable() && wjProductView.getSaleAble()) {
                                    onNumClickListener.clickNum(v, supplierPosition, wjProductView.getProductId(), wjProductView.getPrd_sku_id());
                                }
                            }
                        });
                        llOrderContainer.addView(wjProductView);
                    }
                }
                TextView etMessage = helper.getView(R.id.et_order_message);
                etMessage.setText(item.getRemark());
                helper.addOnClickListener(R.id.et_order_message);

                // One of the two confirmation options gets the blue stroke and primary text color
                // and the other gets gray; isOwnerSure decides which.
                if (item.isOwnerSure()) {
                    helper.setBackgroundRes(R.id.iv_have_sure, R.drawable.shape_select_blue_round_stroke);
                    helper.setTextColor(R.id.tv_have_sure, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setBackgroundRes(R.id.iv_no_sure, R.drawable.shape_select_gray_round_stroke);
                    helper.setTextColor(R.id.tv_no_sure, Color.parseColor("#666666"));

                } else {
                    helper.setBackgroundRes(R.id.iv_no_sure, R.drawable.shape_select_blue_round_stroke);
                    helper.setTextColor(R.id.tv_no_sure, mContext.getResources().getColor(R.color.colorPrimary));
                    helper.setBackgroundRes(R.id.iv_have_sure, R.drawable.shape_select_gray_round_stroke);
                    helper.setTextColor(R.id.tv_have_sure, Color.parseColor("#666666"));
                }
                if (DataUtils.getParseLong(item.getProprietor_cmp_user_id()) > 0) {
                    helper.setGone(R.id.ll_owner_sure, false);
                } else {
                    helper.setGone(R.id.ll_owner_sure, false);
                }

                helper.addOnClickListener(R.id.ll_have_sure);
                helper.addOnClickListener(R.id.ll_no_sure);

                break;
        }


    }

    /**
     * Linear search of one supplier's items by id. An out-of-range supplierPosition throws
     * IndexOutOfBoundsException, and a null item list throws NullPointerException. No match
     * returns a new empty bean, not null.
     */
    public OrderCarSplitBean.ItemListBean getProductById(int supplierPosition, String productId) {
        for (OrderCarSplitBean.ItemListBean bean : getData().get(supplierPosition).getItem_list()) {
            if (TextUtils.equals(productId, bean.getId())) {
                return bean;
            }
        }
        return new OrderCarSplitBean.ItemListBean();
    }

    /**
     * Stores the list for the product views, then recomputes every supplier's enabled flag. Each
     * supplier starts enabled and is disabled once one of its item ids appears among the failed
     * order product ids. Example: failed ids [a]; a supplier with items a and b is disabled, and
     * one with only c is enabled again. A null list or a null item list throws
     * NullPointerException.
     */
    public void setFailResList(List<OrderConfirmBean.FailResBean> failResList) {
        this.failResList = failResList;
        List<String> failIds = new ArrayList<>();
        for (OrderConfirmBean.FailResBean bean : failResList) {
            failIds.add(bean.getOrder_prd_id());
        }
        for (OrderCarSplitBean bean : getData()) {
            bean.setEnable(true);
            for (OrderCarSplitBean.ItemListBean itemBean : bean.getItem_list()) {
                if (failIds.contains(itemBean.getId())) {
                    bean.setEnable(false);
                    // One match is enough to disable the supplier, so its remaining items are
                    // skipped.
                    break;
                }
            }
        }
        // Full refresh so convert re-applies the icons and click blocking for the new flags.
        notifyDataSetChanged();

    }

    /**
     * Listener setters only store the reference; listeners are read when a tap happens, so one set
     * after binding still takes effect.
     */
    public void setOnDeleteOrderListner(OnDeleteOrderListner deleteOrderListner) {
        this.deleteOrderListner = deleteOrderListner;
    }

    public void setOnChangerderNumListener(OnChangeorderNumListener changerderNumListener) {
        this.changerderNumListener = changerderNumListener;
    }


    public void setOnSelectSendListener(OnSelectSendListener selectSendListener) {
        this.selectSendListener = selectSendListener;
    }


    public void setOnSelectInstallListener(OnSelectInstallListener selectInstallListener) {
        this.selectInstallListener = selectInstallListener;
    }

    public void setOnSelectSkuModelListener(OnSelectSkuModelListener selectSkuModelListener) {
        this.selectSkuModelListener = selectSkuModelListener;
    }

    public void setOnNumClickListener(OnNumClickListener onNumClickListener) {
        this.onNumClickListener = onNumClickListener;
    }

    public void setPermData(boolean goodsPerm, boolean calculatePricePerm) {
        mGoodsPerm = goodsPerm;
        mCalculatePricePerm = calculatePricePerm;
    }

    public void setOnClickNoticeInfoListener(OrderListNoticeClickListener listener) {
        mNoticeClickListener = listener;
    }
}
