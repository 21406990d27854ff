/*
 * Binds one order bill item per row of an order audit details list: cover, title, delivery and
 * install methods, attributes, unit price, quantity, unit conversion, remark, prices, profit rate
 * and coupon. Unit names come from a "unit" dictionary loaded asynchronously in the constructor;
 * they stay empty until it arrives, and its callback rebinds every row. Visibility of the price,
 * settlement, profit and coupon rows depends on the permission bean passed to setPricePerm and on
 * the order-level coupon flag from setTotalCouponData; a null permission bean hides all of them.
 */
package com.lorlaren.common_code.pages.scm.materialorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ClueConfig;
import com.lorlaren.common_code.bean.ConvertUnitBean;
import com.lorlaren.common_code.bean.OrderPricePermBean;
import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;
import com.lorlaren.common_code.callback.ICallBack;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.image.ImageManager;
import com.lorlaren.common_code.utils.sputil.MoneyUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderAuditDetailsGoodsAdapter extends BaseQuickAdapter<MyOrderDetailsBean.OrderBillItemsBean, BaseViewHolder> {

    /**
     * Null until setPricePerm is called, and convert treats null as no permission.
     */
    private OrderPricePermBean permButton;//单价/总价权限控制
    /**
     * Filled by the dictionary callback; while it is null, unit names are blank.
     */
    ClueConfig configUnit;//单位字典集
    /**
     * Item coupon rows show only when this is true and the amount permission is granted.
     */
    private boolean hasTotalCouponData = false;//是否存在订单级别优惠卷，判断，是否展示商品级别优惠券
    private MyOrderDetailsBean.CouponDetailBean coupon_detail_vo;

    public OrderAuditDetailsGoodsAdapter(Context context) {
        super(R.layout.item_order_audit_details_list);
        // 订单单位名称获取
        ConfigUtils.getInstance().getConfigByColumn(context, "unit", new ICallBack() {
            @Override
            public void asyncConfig(ClueConfig clueConfig) {
                configUnit = clueConfig;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDetailsBean.OrderBillItemsBean item) {
        // 商品封面
        RoundedImageView riv_pic = (RoundedImageView) helper.getView(R.id.riv_pic);
        // Falls back to a fixed failure image so a recycled view does not keep another item's
        // cover.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageManager.getInstance().showImage(mContext, item.getCover(), riv_pic);
        } else {
            riv_pic.setImageResource(R.mipmap.img_loading_fail);
        }

        // 商品名称
        if (!TextUtils.isEmpty(item.getItem_title())) {
            helper.setText(R.id.tv_name, item.getItem_title());
        } else {
            helper.setText(R.id.tv_name, "");
        }
        // 配送安装方式
        List<String> methods = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getDelivery_type_mean())) {
            methods.add(item.getDelivery_type_mean());
        }
        if (!TextUtils.isEmpty(item.getInstall_type_mean())) {
            methods.add(item.getInstall_type_mean());
        }

        // Joins the parts that are present with " | ": both give "A | B", one gives just that one,
        // and none gives "", which hides the view.
        String deliveryInstall = TextUtils.join(" | ", methods);
        if (!TextUtils.isEmpty(deliveryInstall)) {
            helper.setText(R.id.tv_install_method, deliveryInstall);
            helper.setGone(R.id.tv_install_method, true);
        } else {
            helper.setGone(R.id.tv_install_method, false);
        }

        // 商品属性
        if (item.getAttri() != null) {
            StringBuilder sb = new StringBuilder();
            // Comma-joins attribute values: "X" and "Y" give "属性：X,Y"; an empty list leaves the
            // builder empty, so the row is hidden.
            for (int i = 0; i < item.getAttri().size(); i++) {
                if (!TextUtils.isEmpty(sb)) {
                    sb.append(",");
                }
                sb.append(item.getAttri().get(i).getValue());
            }
            if (!TextUtils.isEmpty(sb)) {
                helper.setText(R.id.tv_attribute, "属性：" + sb.toString());
                helper.setGone(R.id.tv_attribute, true);
            } else {
                helper.setText(R.id.tv_attribute, "");
                helper.setGone(R.id.tv_attribute, false);
            }
        } else {
            helper.setText(R.id.tv_attribute, "");
            helper.setGone(R.id.tv_attribute, false);
        }

        // 处理单位字典
        // 基础单位名称，售价单位名称，结算单位名称
        String basic_unit_name = "", sale_unit_name = "", price_unit_name = "";
        // configUnit is null until the dictionary callback fires, so the first binding may have
        // blank unit names.
        if (configUnit != null && item.getUnit_price_correlation() != null) {
            // Unit names are resolved only when the price correlation is present.
            basic_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getBasic_unit_id());
            sale_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getSale_unit_id());
            price_unit_name = configUnit.getNameById(item.getUnit_price_correlation().getPrice_unit_id());
        }

        // 处理权限
        helper.setGone(R.id.ll_price_amount, permButton != null && permButton.isIs_show_order_amount());

        // 客户单价/基础单位
        if (item.getUnit_price_correlation() != null && !TextUtils.isEmpty(item.getUnit_price_correlation().getRetail_price())) {
            // The price is set first so the basic unit can be appended after it: with unit name
            // "U" the row reads "单价：￥", the formatted price, then "/U".
            helper.setText(R.id.tv_perprice, "单价：￥" + MoneyUtils.getMoneyFormatStringNotZero(item.getUnit_price_correlation().getRetail_price()));
        } else {
            helper.setText(R.id.tv_perprice, "");
        }
        if (!TextUtils.isEmpty(basic_unit_name)) {
            TextView tvPerprice = helper.getView(R.id.tv_perprice);
            tvPerprice.append("/");
            tvPerprice.append(basic_unit_name);
        }
        // 备注
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.ll_remark, true);
            helper.setText(R.id.tv_remark, item.getRemark());
        } else {
            helper.setGone(R.id.ll_remark, false);
            helper.setText(R.id.tv_remark, "");
        }

        //设置价格信息
        UnitPriceCorrelationBean priceCorrlationBean = item.getUnit_price_correlation();
        // Without a price correlation all three price texts are cleared; otherwise the profit rate
        // is computed by DataUtils from the total retail price and the profit amount.
        if (priceCorrlationBean != null) {
            // 售卖价
            helper.setText(R.id.tv_sale_price, "¥" + MoneyUtils.getMoneyFormatStringNotZero(priceCorrlationBean.getTotal_retail_price()));
            // 结算价
            helper.setText(R.id.tv_purchase_price, "¥" + MoneyUtils.getMoneyFormatStringNotZero(priceCorrlationBean.getTotal_supplier_purchase_price()));
            // 组合利润率
            helper.setText(R.id.tv_combined_profits, DataUtils.getProfitRate(priceCorrlationBean.getTotal_retail_price(), priceCorrlationBean.getProfit_amount()));
        } else {
            helper.setText(R.id.tv_sale_price, "");
            helper.setText(R.id.tv_purchase_price, "");
            helper.setText(R.id.tv_combined_profits, "");
        }

        // 优惠券
        if (!TextUtils.isEmpty(item.getCoupon_temp_id())) {
            // An item coupon whose total retail price parses to exactly 0 shows "已抵扣"; otherwise
            // it shows "-¥" and the coupon amount, or "0" when that amount is empty.
            if (item.getUnit_price_correlation() != null && !TextUtils.isEmpty(item.getUnit_price_correlation().getTotal_retail_price())
                    && Double.valueOf(item.getUnit_price_correlation().getTotal_retail_price()) == 0.0) {
                helper.setText(R.id.tv_discount_value, "已抵扣");
                // Both branches show the row only with the amount permission and an order-level
                // coupon.
                helper.setGone(R.id.ll_discount_info, permButton != null && permButton.isIs_show_order_amount() && hasTotalCouponData);
            } else {
                helper.setText(R.id.tv_discount_value, "-¥" + (!TextUtils.isEmpty(item.getCoupon_amount()) ? MoneyUtils.getMoneyFormatStringNotZero(item.getCoupon_amount()) : "0"));
                helper.setGone(R.id.ll_discount_info, permButton != null && permButton.isIs_show_order_amount() && hasTotalCouponData);
            }
        } else {
            // setVisible(false) makes the row INVISIBLE, so it keeps its layout space, unlike the
            // GONE used elsewhere.
            helper.setVisible(R.id.ll_discount_info, false);
        }


        helper.setGone(R.id.ll_sale_price, permButton != null && permButton.isIs_show_order_amount());//售卖价权限只跟order级别的走
        helper.setGone(R.id.ll_purchase_price, permButton != null && permButton.isIs_show_order_profit_settlement());//结算价权限跟组合利润率权限走
        helper.setGone(R.id.ll_combined_profits, permButton != null && permButton.isIs_show_order_profit_settlement());


        // 显示商品数量和单位
        helper.setText(R.id.tv_goods_count, DataUtils.NumberFormatNoZero(item.getItem_num()) + sale_unit_name);

        // 商品转换单位
        String convertUnit = item.getUnit_price_correlation() != null ? getChangeUnitName(item, basic_unit_name, sale_unit_name, price_unit_name) : "";
        helper.setText(R.id.tv_change_unit, convertUnit);

        if (item.getUnit_price_correlation() != null && !TextUtils.isEmpty(item.getUnit_price_correlation().getTotal_retail_price())) {
            // The same total retail price as the sale price row, shown in the amount block without
            // the "¥" prefix.
            helper.setText(R.id.tv_price_amount, MoneyUtils.getMoneyFormatStringNotZero(item.getUnit_price_correlation().getTotal_retail_price()));
        } else {
            helper.setText(R.id.tv_price_amount, "");
        }

    }


    /**
     * 换算单位的计算，利用util里的方法
     */
    private String getChangeUnitName(MyOrderDetailsBean.OrderBillItemsBean itemsBean,
                                     String basic_unit_name, String sale_unit_name, String price_unit_name) {
        // 订单单位转换
        ConvertUnitBean convertBean = new ConvertUnitBean();
        // 基础单位
        convertBean.setBasic_unit_id(itemsBean.getUnit_price_correlation().getBasic_unit_id());
        // Each unit gets its id, its resolved name (possibly "") and its count;
        // DataUtils.getOrderUnitConvert builds the text from them.
        convertBean.setBasic_unit_name(basic_unit_name);
        convertBean.setBasic_unit_num(itemsBean.getUnit_price_correlation().getBasic_unit_number());

        // 结算单位
        convertBean.setPrice_unit_id(itemsBean.getUnit_price_correlation().getPrice_unit_id());
        convertBean.setPrice_unit_name(price_unit_name);
        convertBean.setPrice_unit_num(itemsBean.getUnit_price_correlation().getPrice_unit_number());

        // 售卖单位
        convertBean.setSale_unit_id(itemsBean.getUnit_price_correlation().getSale_unit_id());
        convertBean.setSale_unit_name(sale_unit_name);
        // The sale count comes from the correlation's item_num, formatted to a string, not from
        // the item's own item_num used for tv_goods_count.
        convertBean.setSale_unit_num(DataUtils.NumberFormatNoZero(itemsBean.getUnit_price_correlation().getItem_num()));

        return DataUtils.getOrderUnitConvert(convertBean);
    }


    public void setPricePerm(OrderPricePermBean permButton) {
        // Passing null hides every price, settlement, profit and coupon row, and the rebind here
        // applies that at once.
        this.permButton = permButton;
        notifyDataSetChanged();
    }


    public void setTotalCouponData(boolean flag) {
        this.hasTotalCouponData = flag; //订单级别优惠券，用于控制商品级别优惠券的展示
        // Rebinds so every item coupon row checks the new flag immediately.
        notifyDataSetChanged();
    }

}
