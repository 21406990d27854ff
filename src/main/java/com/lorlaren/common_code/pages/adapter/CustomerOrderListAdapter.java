/*
 * Binds customer order goods rows, picking a full or read-only layout for each row from its select
 * status. Each row gets a selection icon, an image, a warehouse and batch line, delivery and space
 * text, a unit conversion, coupon deduction text and price and profit figures. The constructor
 * starts three asynchronous loads: page button permissions, the delivery-type config and the unit
 * config. Each callback stores its result in a field and refreshes the whole list, so rows bound
 * earlier show blank names or hidden prices until the data arrives. Mode, the single-selected row
 * and the chosen coupon are set from outside, and each setter also refreshes the whole list.
 */
package com.lorlaren.common_code.pages.adapter;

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
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.CustomerTicketListBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.price.order.data.CustomerOrderListDataManager;
import com.lorlaren.common_code.service.PagePermButton;
import com.lorlaren.common_code.utils.BigDecimalUtils;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;

import java.util.List;

public class CustomerOrderListAdapter extends BaseQuickAdapter<CsrOrderGoodsBean, BaseViewHolder> {

    /**
     * The values 0, 1, 2 and 4 serve both as an item's select_status and as its view type; 0 is
     * also the fallback type for any unknown status.
     */
    public static final int SELECT_STATUS_UN = 0;
    //不可选择
    public static final int SELECT_STATUS_NOT = 1;
    //可选择 默认选中的
    public static final int SELECT_STATUS_SELECT = 2;

    //不可手动编辑
    public static final int SELECT_STATUS_NOT_EDIT = 4;

    /**
     * Stays null until the delivery_type config callback fires; until then the delivery name is
     * blank.
     */
    private ClueConfig deliveryConfig;//配送方式配置

    /**
     * Any value other than 0 or 1 skips both the selection icon and the price block in convert.
     */
    private int mode = 0;//0  支持多选1支持单选

    /**
     * Maps unit ids to names for the basic, price and sale units; null until loaded, so all three
     * names are empty before that.
     */
    private ClueConfig mUnitConfig; //单位配置

    /**
     * Compared with the header-adjusted layout position in single mode; -1 matches no row.
     */
    private int singleSelectedIndex = -1;

    /**
     * Controls whether the unit price and the goods-price row are visible; false until the
     * permission callback returns.
     */
    private boolean goodsPricePerm = false;//商品价格权限

    /**
     * Controls whether the cost and profit-rate rows are visible; false until the permission
     * callback returns.
     */
    private boolean prifitCalculatePricePerm = false;//利润核算权限

    private ClueConfig installConfig;

    /**
     * The coupon chosen outside the adapter; it drives ticket visibility and the amount_type "2"
     * deduction text in multi mode.
     */
    private CustomerTicketListBean mTicketBean;


    public CustomerOrderListAdapter(Context context) {
        super(R.layout.item_customer_order_list);
        getMoneyInfoPerm();

        // The callback may arrive after rows are bound, so it refreshes the list to fill in
        // delivery names.
        ConfigUtils.getInstance().getProductSupplyConfig(context, "delivery_type", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                deliveryConfig = clueConfig;
                notifyDataSetChanged();
            }
        });

        // The unit names used for the price suffix, the order unit and the conversion text all
        // depend on this config.
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                mUnitConfig = clueConfig;
                notifyDataSetChanged();

            }
        });

        // Keeps the row type equal to the select status, so status 1 and status 4 rows both
        // inflate the read-only layout.
        setMultiTypeDelegate(new MultiTypeDelegate<CsrOrderGoodsBean>() {
            @Override
            protected int getItemType(CsrOrderGoodsBean csrOrderGoodsBean) {
                if (csrOrderGoodsBean.getSelect_status() == SELECT_STATUS_UN) {
                    //可编辑
                    return SELECT_STATUS_UN;
                } else if (csrOrderGoodsBean.getSelect_status() == SELECT_STATUS_NOT) {
                    //不可操作1
                    return SELECT_STATUS_NOT;
                } else if (csrOrderGoodsBean.getSelect_status() == SELECT_STATUS_SELECT) {
                    //编辑选中
                    return SELECT_STATUS_SELECT;
                } else if (csrOrderGoodsBean.getSelect_status() == SELECT_STATUS_NOT_EDIT) {
                    //不可操作1  只读
                    return SELECT_STATUS_NOT_EDIT;
                }
                return SELECT_STATUS_UN;
            }
        });
        // Both selectable statuses share the editable layout; the two non-editable statuses share
        // the read-only one.
        getMultiTypeDelegate().registerItemType(SELECT_STATUS_UN, R.layout.item_customer_order_list)
                .registerItemType(SELECT_STATUS_NOT, R.layout.item_customer_order_list_read)
                .registerItemType(SELECT_STATUS_NOT_EDIT, R.layout.item_customer_order_list_read)
                .registerItemType(SELECT_STATUS_SELECT, R.layout.item_customer_order_list);


    }

    /**
     * Linear scan for a button whose identifier equals perm; a null or empty list gives false, and
     * perm itself must be non-null because equals is called on it.
     */
    private boolean hasPerm(List<PageButtonBean.ButtonListBean> buttons, String perm) {
        if (buttons != null && buttons.size() > 0) {
            for (int i = 0; i < buttons.size(); i++) {
                if (perm.equals(buttons.get(i).getIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The callback sets the flags and refreshes the list, so rows already bound pick up the new
     * visibility; on failure both flags stay false.
     */
    private void getMoneyInfoPerm() {
        new PagePermButton(BaseApplication.getInstance(), "app_order_cart_index", new PagePermButton.PageButtonListener() {
            @Override
            public void bottonList(List<PageButtonBean.ButtonListBean> buttons) {
                goodsPricePerm = hasPerm(buttons, "app_btn_view_order_amount");
                prifitCalculatePricePerm = hasPerm(buttons, "app_btn_view_order_profit_settlement");
                notifyDataSetChanged();
            }

            @Override
            public void buttonFailed(String error) {

            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CsrOrderGoodsBean item) {
        // Subtracts header views so the position lines up with getData() and with
        // singleSelectedIndex.
        int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        //只改变边距时注意，三种类型的item都应该改变
        if (layoutPosition == getData().size() - 1) {
            // The last row gets the rounded-bottom background and no divider; every other row
            // resets to white with a divider, because views are recycled.
            helper.getView(R.id.ll_container).setBackgroundResource(R.drawable.shape_white_8_bg_bottom);
            helper.setGone(R.id.view_bottom_divider, false);
        } else {
            helper.getView(R.id.ll_container).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            helper.setGone(R.id.view_bottom_divider, true);
        }

        ImageView ivSelect = helper.getView(R.id.iv_selected);
        // In multi mode the icon follows the item's own status; in single mode it follows only
        // singleSelectedIndex, whatever the status.
        if (mode == 0) {
            //支持多选
            if (item.getSelect_status() == SELECT_STATUS_UN) {
                //可编辑-选择
                ivSelect.setImageResource(R.mipmap.ic_unselected);
            } else if (item.getSelect_status() == SELECT_STATUS_SELECT) {
                //可编辑-反选
                ivSelect.setImageResource(R.mipmap.ic_selected);
            } else {
                //不可操作
                ivSelect.setImageResource(R.mipmap.ic_selected_can_not);
            }
        } else if (mode == 1) {
            //支持单选
            if (singleSelectedIndex == layoutPosition) {
                ivSelect.setImageResource(R.mipmap.ic_single_selected);
            } else {
                ivSelect.setImageResource(R.mipmap.ic_unselected);
            }
        }

        ImageView mIvOrderImg = (ImageView) helper.getView(R.id.riv_order_img);
        // An empty cover URL shows the bundled no-product image instead.
        if (TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, R.mipmap.iv_no_product, mIvOrderImg);
        } else {
            ImageManager.getInstance().showImage(mContext, item.getCover(), mIvOrderImg);
        }

        StringBuffer select_sku = new StringBuffer();//SKU属性
        if (item.getBatch_bean() != null) {
            // The warehouse name is used only when both its name and its id are non-empty.
            if (!TextUtils.isEmpty(item.getBatch_bean().getWh_name()) && !TextUtils.isEmpty(item.getBatch_bean().getWh_id())) {
                select_sku.append(item.getBatch_bean().getWh_name());
            }
            // The batch number is joined with " ｜ " only when a warehouse name came first; for
            // example warehouse "W" and batch "B1" give "W ｜ B1", and batch alone gives "B1".
            if (!TextUtils.isEmpty(item.getBatch_bean().getBatch_no())) {
                if (!TextUtils.isEmpty(select_sku.toString())) {
                    select_sku.append(" ｜ ");
                }
                select_sku.append(item.getBatch_bean().getBatch_no());
            }
        }

        // HTML separator for the delivery text, which is later rendered through Html.fromHtml.
        String line = "<font color=\'#979797\'>|</font>";

        String deliveryTypeantInstallType = "";

        if (deliveryConfig != null) {
            deliveryTypeantInstallType = deliveryConfig.getNameById(item.getDelivery_type_select());
        }

        if (!TextUtils.isEmpty(item.getSpace_name())) {
            // The separator is added only when a delivery name exists, so with no delivery config
            // the space name stands alone.
            deliveryTypeantInstallType += (TextUtils.isEmpty(deliveryTypeantInstallType) ? "" : " " + line + " ") + item.getSpace_name();
        }
        // Both text fields are cleared explicitly so a recycled row never keeps the previous
        // item's date or remark.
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

        //下单单位换算
        String basicUnitName = "";
        if (mUnitConfig != null) {
            basicUnitName = mUnitConfig.getNameById(item.getUnit_id());
        }

        String priceUnitName = "";
        if (mUnitConfig != null) {
            priceUnitName = mUnitConfig.getNameById(item.getBj_unit_id());
        }
        String saleUnitName = "";
        if (mUnitConfig != null) {
            saleUnitName = mUnitConfig.getNameById(item.getSm_unit_id());
        }
        // Collects id, name and quantity for the basic, price and sale units; DataUtils builds the
        // conversion text from them, and an empty result hides the conversion view.
        ConvertUnitBean convertUnitBean = new ConvertUnitBean();
        convertUnitBean.setBasic_unit_id(item.getUnit_id());
        convertUnitBean.setBasic_unit_name(basicUnitName);
        convertUnitBean.setBasic_unit_num(item.getNum());
        convertUnitBean.setPrice_unit_id(item.getBj_unit_id());
        convertUnitBean.setPrice_unit_name(priceUnitName);
        convertUnitBean.setPrice_unit_num(item.getNum_bj());
        convertUnitBean.setSale_unit_id(item.getSm_unit_id());
        convertUnitBean.setSale_unit_name(saleUnitName);
        convertUnitBean.setSale_unit_num(item.getNum_sm());
        String bzoUnitNum = DataUtils.getOrderUnitConvert(convertUnitBean);
        if (TextUtils.isEmpty(bzoUnitNum)) {
            helper.setGone(R.id.tv_change_unit, false);
        } else {
            helper.setGone(R.id.tv_change_unit, true);

        }
        helper.setText(R.id.tv_order_name, item.getTitle())
                .setText(R.id.tv_select_sku, select_sku.toString())
                .setText(R.id.tv_delivery_space, Html.fromHtml(deliveryTypeantInstallType))
                .setText(R.id.tv_order_price, "¥" + MoneyUtils.getMoneyFormatStringNotZero(item.getUnit_strike()) + "/" + basicUnitName)
                .setGone(R.id.tv_order_price, goodsPricePerm)
                .setText(R.id.tv_num, DataUtils.NumberFormatNoZero(item.getNum_sm()))
                .setText(R.id.tv_change_unit, bzoUnitNum)
                .setText(R.id.tv_order_unit, saleUnitName)
                .setText(R.id.tv_tickets_value, item.getInputTicketAmount() == 0 ? "-¥0" : "-¥" + DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(item.getInputTicketAmount())))))
        ;
        // The color is reset on every bind because the amount_type "2" branch below recolors this
        // recycled view.
        helper.setTextColor(R.id.tv_tickets_value, Color.parseColor("#fe3939"));

        if (TextUtils.isEmpty(select_sku.toString())) {
            helper.setGone(R.id.tv_select_sku, false);
        } else {
            helper.setGone(R.id.tv_select_sku, true);
        }
        int type = helper.getItemViewType();
        // Only the read-only layouts fill the exception text.
        if (type == SELECT_STATUS_NOT || type == SELECT_STATUS_NOT_EDIT) {
            helper.setText(R.id.tv_exception, "异常：" + item.getException());
        }

        //点击事件
        helper.addOnClickListener(R.id.iv_selected);
        helper.addOnClickListener(R.id.ll_delivery_date);  //履约日期
        helper.addOnClickListener(R.id.ll_remark);  //客服备注
        //附件
        if (item.getFileList() != null && item.getFileList().size() > 0) {
            helper.setText(R.id.tv_file_info, "共" + item.getFileList().size() + "个附件" + " >");
        } else {
            helper.setText(R.id.tv_file_info, "上传附件" + " >");
        }
        // The equals call is on the literal, so a null sku_type still shows the attachment entry.
        helper.setGone(R.id.tv_file_info, !"5".equals(item.getSku_type()));//sku_type 为 5 时不显示
        helper.addOnClickListener(R.id.tv_file_info);

        if (mode == 0) {
            // The data manager decides ticket visibility first; the amount_type "2" branch below
            // can then override both the text and the visibility.
            boolean isShowTicketInfo = CustomerOrderListDataManager.getUseTicketsVisibility(item, mTicketBean);
            helper.setGone(R.id.ll_tickets_value, isShowTicketInfo);
            double decimal = 0.0;

            // The after-coupon total is preferred, then the strike total; if both are empty the
            // price stays 0.0.
            if (!TextUtils.isEmpty(item.getAfterTicketStrikeTotal())) {
                decimal = BigDecimalUtils.getDecimalByStr(item.getAfterTicketStrikeTotal()).doubleValue();
            } else if (!TextUtils.isEmpty(item.getStrike_total())) {
                decimal = BigDecimalUtils.getDecimalByStr(item.getStrike_total()).doubleValue();
            }
            //是否使用优惠券
            if (mTicketBean != null && "2".equals(mTicketBean.getAmount_type())) {
                // With amount_type "2", selected rows show whether the coupon applies, and
                // unselected rows hide the ticket row and clear its text.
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
            String price = DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(String.valueOf(decimal))));

            helper.setText(R.id.tv_goods_price, "￥" + price)//商品价格
                    .setText(R.id.tv_calculate_price, TextUtils.isEmpty(item.getCost_total()) ? "" : "￥" + DataUtils.NumberFormatNoZero(String.valueOf(MoneyUtils.getMoney(item.getCost_total()))))//核算价格
                    .setText(R.id.tv_profit_price, DataUtils.getProfitRate(String.valueOf(decimal), String.valueOf(BigDecimalUtils.getDecimalByStr(String.valueOf(decimal)).subtract(BigDecimalUtils.getDecimalByStr(item.getCost_total()))))); //利润率

            // The whole price panel is hidden when neither permission is held; otherwise each
            // sub-row follows its own flag.
            if (!goodsPricePerm && !prifitCalculatePricePerm) {
                helper.setGone(R.id.ll_price_info, false); //利润核算隐藏
            } else {
                helper.setGone(R.id.ll_price_info, true); //显示利润核算数据
                helper.setGone(R.id.ll_goods_price, goodsPricePerm)//商品价格
                        .setGone(R.id.ll_calculate_price, prifitCalculatePricePerm)//核算价格
                        .setGone(R.id.ll_profit_price, prifitCalculatePricePerm); //利润率
            }
        } else if (mode == 1) {

            // Single mode never shows prices or coupons.
            helper.setGone(R.id.ll_price_info, false); //利润核算隐藏
            helper.setGone(R.id.ll_tickets_value, false); //优惠券隐藏

        }
    }

    /**
     * Refreshes every row, since both the old and the new selected rows must redraw their icons.
     */
    public void setSingleSelectedIndex(int index) {
        singleSelectedIndex = index;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    /**
     * A null coupon skips the amount_type branch and goes to the data manager for visibility.
     */
    public void setSelectTicket(CustomerTicketListBean mTicket) {
        this.mTicketBean = mTicket;
        notifyDataSetChanged();
    }
}
