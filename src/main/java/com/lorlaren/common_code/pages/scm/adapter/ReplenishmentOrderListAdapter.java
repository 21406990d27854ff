/*
 * Binds replenishment cart lines, picking each row's layout from its select_status and drawing the
 * selection icon, image, warehouse and batch text, delivery and space text, unit conversion, price
 * totals and ticket text. The constructor starts three async lookups: page button permissions,
 * delivery-type config and unit config. Each stores its result in a field and rebinds every row,
 * so rows drawn earlier show empty names and hidden prices. mode switches between cart display
 * (0), with checkbox states and a price block, and a single-select display (1) driven by
 * singleSelectedIndex. setMode, setSingleSelectedIndex and setSelectTicket each store state and
 * redraw all rows.
 */
package com.lorlaren.common_code.pages.scm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class ReplenishmentOrderListAdapter extends BaseQuickAdapter<ReplenishmentItem, BaseViewHolder> {

    //0：未选中  1：选中禁用不可编辑  2：选中
    public static final int SELECT_STATUS_UN = 0;
    public static final int SELECT_STATUS_SELECT = 2;
    public static final int SELECT_STATUS_NOT = 1;
    /**
     * Value 4 is not in the legend above. Like 1, it maps to the read-only layout, shows the
     * exception text and gets the disabled icon in mode 0.
     */
    public static final int SELECT_STATUS_NOT_EDIT = 4;
    private int mode = 0;  //0 购物车模式  1 订单详情模式
    /**
     * -1 highlights no row in mode 1. The value is compared with the data index, which is the
     * layout position minus header count.
     */
    private int singleSelectedIndex = -1;
    /**
     * Null until the delivery_type config arrives; until then the delivery name part stays empty.
     */
    private ClueConfig deliveryConfig;
    private ClueConfig installConfig;
    private boolean goodsPricePerm = false;
    private boolean prifitCalculatePricePerm = false;
    /**
     * Null means no ticket is applied, and the ticket line stays hidden in mode 0.
     */
    private CustomerTicketListBean mTicketBean;

    public ReplenishmentOrderListAdapter(Context context) {
        super(R.layout.item_customer_order_list);
        // Permission flags start false and are filled asynchronously; all rows are rebound once
        // the reply arrives.
        getMoneyInfoPerm();

        // Resolves delivery_type_select ids to display names once loaded.
        ConfigUtils.getInstance().getProductSupplyConfig(context, "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig config) {
                deliveryConfig = config;
                notifyDataSetChanged();
            }
        });

        // Supplies the names for the basic, price and sale unit ids used in convert.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();
            }
        });

        // Uses the select status directly as the view type; any value other than 0, 1, 2 or 4
        // falls back to 0 and the editable layout.
        setMultiTypeDelegate(new MultiTypeDelegate<ReplenishmentItem>() {
            @Override
            protected int getItemType(ReplenishmentItem replenishmentItem) {
                if (replenishmentItem.getSelect_status() == SELECT_STATUS_UN) {
                    return SELECT_STATUS_UN;
                } else if (replenishmentItem.getSelect_status() == SELECT_STATUS_NOT) {
                    return SELECT_STATUS_NOT;
                } else if (replenishmentItem.getSelect_status() == SELECT_STATUS_SELECT) {
                    return SELECT_STATUS_SELECT;
                } else if (replenishmentItem.getSelect_status() == SELECT_STATUS_NOT_EDIT) {
                    return SELECT_STATUS_NOT_EDIT;
                }
                return SELECT_STATUS_UN;
            }
        });

        // Statuses 0 and 2 share the editable layout, and 1 and 4 share the read-only one, which
        // is the layout holding tv_exception.
        getMultiTypeDelegate().registerItemType(SELECT_STATUS_UN, R.layout.item_replenishment_order_list)
                .registerItemType(SELECT_STATUS_NOT, R.layout.item_customer_order_list_read)
                .registerItemType(SELECT_STATUS_NOT_EDIT, R.layout.item_customer_order_list_read)
                .registerItemType(SELECT_STATUS_SELECT, R.layout.item_replenishment_order_list);

    }

    /**
     * Linear search by identifier; a null or empty list yields false. identifier must be non-null
     * because equals is called on it.
     */
    private boolean hasPerm(List<PageButtonBean.ButtonListBean> list, String identifier) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (identifier.equals(list.get(i).getIdentifier()))
                    return true;
            }
        }
        return false;
    }

    /**
     * On buttonFailed nothing is assigned, so both flags stay false and the price views stay
     * hidden.
     */
    private void getMoneyInfoPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttonListBeans) {
                goodsPricePerm = hasPerm(buttonListBeans, "app_btn_view_order_amount");
                prifitCalculatePricePerm = hasPerm(buttonListBeans, "app_btn_view_order_profit_settlement");
                notifyDataSetChanged();
            }

            @Override
            public void buttonFailed(String msg) {

            }
        });
    }

    /**
     * Null until the unit config arrives; until then every unit name used in convert is an empty
     * string.
     */
    private ClueConfig mUnitConfig;

    @Override
    protected void convert(BaseViewHolder helper, final ReplenishmentItem item) {
        // Index into getData(), used both to detect the last row and to match singleSelectedIndex.
        final int index = helper.getLayoutPosition() - this.getHeaderLayoutCount();
        // The last row gets the rounded-bottom background and no divider; every other row gets a
        // white background and a divider.
        if (index == getData().size() - 1) {
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            helper.setGone(R.id.view_bottom_divider, false);
        } else {
            helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            helper.setGone(R.id.view_bottom_divider, true);
        }

        ImageView imageRadio = helper.getView(R.id.iv_selected);
        // In cart mode any status other than 0 or 2, including 1 and 4, shows the disabled icon.
        if (mode == 0) {
            if (item.getSelect_status() == SELECT_STATUS_UN) {
                imageRadio.setImageResource(R.mipmap.ic_unselected);
            } else if (item.getSelect_status() == SELECT_STATUS_SELECT) {
                imageRadio.setImageResource(R.mipmap.ic_selected);
            } else {
                imageRadio.setImageResource(R.mipmap.ic_selected_can_not);
            }
        } else if (mode == 1) {
            if (singleSelectedIndex == index) {
                imageRadio.setImageResource(R.mipmap.ic_single_selected);
            } else {
                imageRadio.setImageResource(R.mipmap.ic_unselected);
            }
        }

        ImageView image = helper.getView(R.id.riv_order_img);
        // item_info must be non-null here; an empty cover shows the placeholder image.
        if (TextUtils.isEmpty(item.getItem_info().getCover())) {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, image);
        } else {
            ImageManager.getInstance().showImage(mContext, item.getItem_info().getCover(), image);
        }

        // The warehouse name is added only when both name and id are present. The batch number
        // follows, with a " ｜ " separator only if something precedes it, e.g. "WH-A ｜ B001".
        StringBuffer skuTitle = new StringBuffer();
        if (item.getBatch_bean() != null) {
            if (!TextUtils.isEmpty(item.getBatch_bean().getWh_name()) && !TextUtils.isEmpty(item.getBatch_bean().getWh_id())) {
                skuTitle.append(item.getBatch_bean().getWh_name());
            }
            if (!TextUtils.isEmpty(item.getBatch_bean().getBatch_no())) {
                if (!TextUtils.isEmpty(skuTitle.toString())) {
                    skuTitle.append(" ｜ ");
                }
                skuTitle.append(item.getBatch_bean().getBatch_no());
            }
        }

        // Built as HTML for Html.fromHtml below. For example, name "Express" with spaces Room1 and
        // Room2 gives "Express <font color='#979797'>|</font> Room1 Room2 ", with a trailing space
        // after each space name.
        String deliveryInfo = "";
        if (deliveryConfig != null) {
            deliveryInfo = deliveryConfig.getNameById(item.getDelivery_type_select());
        }

        if (item.getSpace_list() != null && item.getSpace_list().size() > 0) {
            String spaceName = "";
            Iterator iterator = item.getSpace_list().iterator();
            while (iterator.hasNext()) {
                spaceName += ((ReplenishmentItem.SpaceBean) iterator.next()).getSpace_name() + " ";
            }
            deliveryInfo += (TextUtils.isEmpty(deliveryInfo) ? "" : " <font color='#979797'>|</font> ") + spaceName;
        }

        // Empty text is set explicitly so a recycled view does not keep the previous item's date;
        // the remark below follows the same pattern.
        if (!TextUtils.isEmpty(item.getPlan_delivery_date())) {
            helper.setText(R.id.tv_delivery_date, item.getPlan_delivery_date());
        } else {
            helper.setText(R.id.tv_delivery_date, "");
        }

        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_remark, item.getRemark());
        } else {
            helper.setText(R.id.tv_remark, "");
        }

        // All three unit names stay empty while mUnitConfig is null; unit_price_correlation must
        // be non-null.
        String baseUnit = "";
        if (mUnitConfig != null) {
            baseUnit = mUnitConfig.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
        }

        String priceUnit = "";
        if (mUnitConfig != null) {
            priceUnit = mUnitConfig.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
        }

        String saleUnit = "";
        if (mUnitConfig != null) {
            saleUnit = mUnitConfig.getNameById(item.getUnit_price_correlation().getSale_unit_id());
        }
        // Ids and numbers are passed as strings. An empty result from getOrderUnitConvert hides
        // the conversion view.
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(String.valueOf(item.getUnit_price_correlation().getBasic_unit_id()));
        convertUnitBean.setBasic_unit_name(baseUnit);
        convertUnitBean.setBasic_unit_num(String.valueOf(item.getUnit_price_correlation().getBasic_unit_number()));
        convertUnitBean.setPrice_unit_id(String.valueOf(item.getUnit_price_correlation().getPrice_unit_id()));
        convertUnitBean.setPrice_unit_name(priceUnit);
        convertUnitBean.setPrice_unit_num(String.valueOf(item.getUnit_price_correlation().getPrice_unit_number()));
        convertUnitBean.setSale_unit_id(String.valueOf(item.getUnit_price_correlation().getSale_unit_id()));
        convertUnitBean.setSale_unit_name(saleUnit);
        convertUnitBean.setSale_unit_num(String.valueOf(item.getUnit_price_correlation().getSale_unit_number()));

        String unitConvertNum = DataUtils.getOrderUnitConvert(convertUnitBean);
        if (TextUtils.isEmpty(unitConvertNum)) {
            helper.setGone(R.id.tv_change_unit, false);
        } else {
            helper.setGone(R.id.tv_change_unit, true);
        }

        // The price line reads "¥<retail>/<base unit>" and shows only with goodsPricePerm. A zero
        // ticket amount shows "-¥0"; otherwise the amount goes through MoneyUtils.getMoney before
        // formatting.
        helper.setText(R.id.tv_order_name, item.getItem_info().getItem_title())
                .setText(R.id.tv_select_sku, skuTitle.toString())
                .setText(R.id.tv_delivery_space, Html.fromHtml(deliveryInfo))
                .setText(R.id.tv_order_price, "¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getRetail_price() + "") + "/" + baseUnit)
                .setGone(R.id.tv_order_price, goodsPricePerm)
                .setText(R.id.tv_num, DataUtils.NumberFormatNoZero(item.getUnit_price_correlation().getSale_unit_number() + ""))
                .setText(R.id.tv_change_unit, unitConvertNum)
                .setText(R.id.tv_order_unit, saleUnit)
                .setText(R.id.tv_tickets_value, item.getInputTicketAmount() == 0 ? "-¥0" : "-¥" + DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(item.getInputTicketAmount() + ""))));

        // The colour is reset on every bind because the ticket branch below may switch it to
        // #333333 on a recycled row.
        helper.setTextColor(R.id.tv_tickets_value, Color.parseColor("#fe3939"));
        if (TextUtils.isEmpty(skuTitle.toString())) {
            helper.setGone(R.id.tv_select_sku, false);
        } else {
            helper.setGone(R.id.tv_select_sku, true);
        }

        int itemViewType = helper.getItemViewType();
        // Only the read-only layout of types 1 and 4 carries the exception line.
        if (itemViewType == SELECT_STATUS_NOT || itemViewType == SELECT_STATUS_NOT_EDIT) {
            helper.setText(R.id.tv_exception, "异常：" + item.getException());
        }

        // These child views report clicks through the adapter's item-child click listener; the
        // caller tells them apart by view id.
        helper.addOnClickListener(R.id.iv_selected);
        helper.addOnClickListener(R.id.ll_delivery_date);
        helper.addOnClickListener(R.id.ll_remark);

        if (item.getFileList() != null && item.getFileList().size() > 0) {
            helper.setText(R.id.tv_file_info, "共" + item.getFileList().size() + "个附件 >");
        } else {
            helper.setText(R.id.tv_file_info, "上传附件 >");
        }
        // sku_type "5" hides the attachment entry; every other type shows it.
        if ("5".equals(item.getSku_type())) {
            helper.setGone(R.id.tv_file_info, false);
        } else {
            helper.setGone(R.id.tv_file_info, true);
        }
        helper.addOnClickListener(R.id.tv_file_info);
        if (mode == 0) {
            // The ticket line starts hidden and is shown again only in the amount_type "2" branch
            // below.
            helper.setGone(R.id.ll_tickets_value, false);
            double goodsPriceDouble = 0.00;//商品总价
            double calculatePriceDouble = 0.00;//结算价

            // Totals stay 0 unless basic_unit_number is above 0. For example, retail 12.5 × 4
            // gives 50.0, and purchase 10 × 4 gives 40.0. The profit view then receives "50.0" and
            // the difference "10.0".
            if (!TextUtils.isEmpty(item.getUnit_price_correlation().getBasic_unit_number() + "") && item.getUnit_price_correlation().getBasic_unit_number() > 0 && !TextUtils.isEmpty(item.getRetail_price() + "")) {
                goodsPriceDouble = BigDecimalUtils.getDecimalByStr(item.getRetail_price() + "").multiply(new BigDecimal(item.getUnit_price_correlation().getBasic_unit_number() + "")).doubleValue();
                calculatePriceDouble = BigDecimalUtils.getDecimalByStr(item.getSupplier_purchase_price() + "").multiply(new BigDecimal(item.getUnit_price_correlation().getBasic_unit_number() + "")).doubleValue();
            }

            // Only tickets with amount_type "2" change the row. Selected rows show "已抵扣" or
            // "优惠券不可用" depending on can_use_cost_ticket, and unselected rows hide the line. Other
            // ticket types leave it hidden.
            if (mTicketBean != null) {
                if ("2".equals(mTicketBean.getAmount_type())) {
                    if (item.getSelect_status() == SELECT_STATUS_SELECT) {
                        if (item.isCan_use_cost_ticket()) {
                            helper.setText(R.id.tv_tickets_value, "已抵扣");
                            helper.setTextColor(R.id.tv_tickets_value, Color.parseColor("#333333"));
                            helper.setVisible(R.id.ll_tickets_value, true);
                        } else {
                            helper.setText(R.id.tv_tickets_value, "优惠券不可用");
                            helper.setTextColor(R.id.tv_tickets_value, Color.parseColor("#333333"));
                            helper.setVisible(R.id.ll_tickets_value, true);
                        }
                    } else {
                        helper.setText(R.id.tv_tickets_value, "");
                        helper.setGone(R.id.ll_tickets_value, false);
                    }
                }
            }
            helper.setText(R.id.tv_goods_price, "￥" + DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(goodsPriceDouble)))))
                    .setText(R.id.tv_calculate_price, "￥" + DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(calculatePriceDouble)))))
                    .setText(R.id.tv_profit_price, DataUtils.getProfitRate(String.valueOf(goodsPriceDouble), String.valueOf(BigDecimalUtils.getDecimalByStr(String.valueOf(goodsPriceDouble)).subtract(BigDecimalUtils.getDecimalByStr(calculatePriceDouble + "")))));
            // The block shows if either permission holds. The goods total needs goodsPricePerm;
            // the settlement and profit parts need prifitCalculatePricePerm.
            if (goodsPricePerm || prifitCalculatePricePerm) {
                helper.setGone(R.id.ll_price_info, true);
                helper.setGone(R.id.ll_goods_price, goodsPricePerm)
                        .setGone(R.id.ll_calculate_price, prifitCalculatePricePerm)
                        .setGone(R.id.ll_profit_price, prifitCalculatePricePerm);
            } else {
                helper.setGone(R.id.ll_price_info, false);
            }
        } else if (mode == 1) {
            // Single-select mode never shows prices or tickets.
            helper.setGone(R.id.ll_price_info, false);
            helper.setGone(R.id.ll_tickets_value, false);


        }
    }

    /**
     * Takes a data index that excludes headers.
     */
    public void setSingleSelectedIndex(int singleSelectedIndex) {
        this.singleSelectedIndex = singleSelectedIndex;
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    /**
     * Values other than 0 and 1 skip both the icon and price branches, leaving whatever the
     * recycled view last showed.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * Passing null clears the ticket display for all rows.
     */
    public void setSelectTicket(CustomerTicketListBean item) {
        this.mTicketBean = item;
        notifyDataSetChanged();
    }
}
