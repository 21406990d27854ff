/*
 * Turns order-cart line items into display totals, summed as BigDecimal and returned as plain
 * decimal strings. Each total starts from 0.00, so a null or empty list yields "0.00" for every
 * field, and each sum keeps the largest scale it has seen. getAmountInfo and getThisAmount work on
 * supplier-split cart groups. The getPrice* methods work on flat goods lists and count only goods
 * whose select_status is 2, and getAccessoryPriceThisAmount and getReplAmountInfo cover accessory
 * and replenishment lists. The *ThisAmount methods return nothing: they fill the thisTimeAmount of
 * each statistics item they are given with the sum for its amount_type_id.
 */
package com.lorlaren.common_code.pages.scm.materialorder.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.bean.OrderCarSplitBean;
import com.lorlaren.common_code.bean.PageButtonBean;
import com.lorlaren.common_code.bean.UnitPriceCorrelationBean;
import com.lorlaren.common_code.pages.price.order.bean.OrderCashStatisticsBean;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderCartTotalAmountBean;
import com.lorlaren.common_code.pages.servecemanifest.accessory.bean.AccessoryManifestCreateOrderListBean;
import com.lorlaren.common_code.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class OrderCartDataManager {

    /**
     * Sums the four price fields over every item of every supplier group, skipping items whose
     * is_sellable is "0"; an empty field adds nothing. Profit is the sum of each item's own
     * profit_amount, not retail minus purchase. For example, discounts "1.5" and "2" give 0.00 +
     * 1.5 = 1.50, then 3.50. Each group's item_list and each item's unit_price_correlation must be
     * non-null.
     */
    public static OrderCartTotalAmountBean getAmountInfo(List<OrderCarSplitBean> supplierOrderBeans) {
        OrderCartTotalAmountBean bean = new OrderCartTotalAmountBean();
        BigDecimal dicountTotal = new BigDecimal("0.00");
        BigDecimal profit_amount = new BigDecimal("0.00");
        BigDecimal total_retail_price = new BigDecimal("0.00");
        BigDecimal total_supplier_purchase_price = new BigDecimal("0.00");
        if (supplierOrderBeans != null && supplierOrderBeans.size() > 0) {
            for (int i = 0; i < supplierOrderBeans.size(); i++) {
                List<OrderCarSplitBean.ItemListBean> item_list = supplierOrderBeans.get(i).getItem_list();
                for (int j = 0; j < item_list.size(); j++) {
                    OrderCarSplitBean.ItemListBean itemBean = item_list.get(j);
                    if ("0".equals(itemBean.getIs_sellable())) {
                        continue;
                    }
                    UnitPriceCorrelationBean unit_price_correlation = itemBean.getUnit_price_correlation();
                    if (!TextUtils.isEmpty(unit_price_correlation.getDiscount())) {
                        dicountTotal = dicountTotal.add(BigDecimalUtils.getDecimalByStr(unit_price_correlation.getDiscount()));
                    }
                    if (!TextUtils.isEmpty(unit_price_correlation.getProfit_amount())) {
                        profit_amount = profit_amount.add(BigDecimalUtils.getDecimalByStr(unit_price_correlation.getProfit_amount()));
                    }
                    if (!TextUtils.isEmpty(unit_price_correlation.getTotal_retail_price())) {
                        total_retail_price = total_retail_price.add(BigDecimalUtils.getDecimalByStr(unit_price_correlation.getTotal_retail_price()));
                    }
                    if (!TextUtils.isEmpty(unit_price_correlation.getTotal_supplier_purchase_price())) {
                        total_supplier_purchase_price = total_supplier_purchase_price.add(BigDecimalUtils.getDecimalByStr(unit_price_correlation.getTotal_supplier_purchase_price()));
                    }
                }
            }
        }
        bean.setDiscount(String.valueOf(dicountTotal));
        bean.setProfit_amount(String.valueOf(profit_amount));
        bean.setTotal_retail_price(String.valueOf(total_retail_price));
        bean.setTotal_supplier_purchase_price(String.valueOf(total_supplier_purchase_price));
        return bean;
    }

    /**
     * Fills thisTimeAmount on every statistics item from getThisTimeAmount, rescanning the whole
     * cart once per item. A null statistics bean or an empty item list leaves everything
     * unchanged, and getItems() must be non-null whenever the bean is.
     */
    public static void getThisAmount(OrderCashStatisticsBean orderCashStatisticsBean, List<OrderCarSplitBean> orderListData) {
        if (orderCashStatisticsBean != null && orderCashStatisticsBean.getItems().size() > 0) {
            for (int i = 0; i < orderCashStatisticsBean.getItems().size(); i++) {
                OrderCashStatisticsBean.ItemsBean bean = orderCashStatisticsBean.getItems().get(i);
                String thisTimeAmount = getThisTimeAmount(bean.getAmount_type_id(), orderListData);
                bean.setThisTimeAmount(thisTimeAmount);
            }
        }
    }

    /**
     * Adds the total_retail_price of every cart item whose amount_type_id equals the given id.
     * Groups with a null item_list and items without unit_price_correlation are passed over.
     * Unlike getAmountInfo, items with is_sellable "0" are still counted. amount_type_id must be
     * non-null because equals is called on it.
     */
    private static String getThisTimeAmount(String amount_type_id, List<OrderCarSplitBean> orderListData) {
        BigDecimal thisAmount = new BigDecimal("0.00");
        if (orderListData != null && orderListData.size() > 0) {
            for (int i = 0; i < orderListData.size(); i++) {
                OrderCarSplitBean bean = orderListData.get(i);
                if (bean.getItem_list() != null) {
                    List<OrderCarSplitBean.ItemListBean> item_list = bean.getItem_list();
                    for (int j = 0; j < item_list.size(); j++) {
                        OrderCarSplitBean.ItemListBean itemBean = item_list.get(j);
                        if (amount_type_id.equals(itemBean.getAmount_type_id())) {
                            if (itemBean.getUnit_price_correlation() != null) {
                                if (!TextUtils.isEmpty(itemBean.getUnit_price_correlation().getTotal_retail_price())) {
                                    thisAmount = thisAmount.add(BigDecimalUtils.getDecimalByStr(itemBean.getUnit_price_correlation().getTotal_retail_price()));
                                }
                            }
                        }
                    }
                }
            }
        }
        return String.valueOf(thisAmount);
    }

    //价格体系-以下-----------

    public static OrderCartTotalAmountBean getPriceAmountInfo(List<CsrOrderGoodsBean> supplierOrderBeans) {
        // Totals selected goods only. Retail takes afterTicketStrikeTotal when it is set,
        // otherwise strike_total, and purchase uses cost_total; profit is worked out once, after
        // the loop, as retail minus purchase. Example: good A has an after-ticket total of 80 and
        // a cost of 50; good B has no after-ticket value, a strike of 30 and a cost of 20. The
        // result is retail 110.00, purchase 70.00 and profit 40.00. Input ticket amounts are
        // summed separately into totalTicketAmount.
        OrderCartTotalAmountBean bean = new OrderCartTotalAmountBean();
        BigDecimal dicountTotal = new BigDecimal("0.00");
        BigDecimal profit_amount = new BigDecimal("0.00");
        BigDecimal total_retail_price = new BigDecimal("0.00");
        BigDecimal total_supplier_purchase_price = new BigDecimal("0.00");
        BigDecimal totalThisTimeCost = new BigDecimal("0.00");
        if (supplierOrderBeans != null && supplierOrderBeans.size() > 0) {
            for (int i = 0; i < supplierOrderBeans.size(); i++) {
                CsrOrderGoodsBean goodsBean = supplierOrderBeans.get(i);
                if (goodsBean.getSelect_status() != 2) {
                    continue;
                }
                if (!TextUtils.isEmpty(goodsBean.getDiscount_total())) {
                    dicountTotal = dicountTotal.add(BigDecimalUtils.getDecimalByStr(goodsBean.getDiscount_total()));
                }

                //这次使用的成本券金额的累计操作
                totalThisTimeCost = totalThisTimeCost.add(BigDecimalUtils.getDecimalByStr(String.valueOf(goodsBean.getInputTicketAmount())));

                // Only one of the two totals is added for each good, so a good is never counted
                // twice; a good with neither adds nothing.
                if (!TextUtils.isEmpty(goodsBean.getAfterTicketStrikeTotal())) {
                    total_retail_price = total_retail_price.add(BigDecimalUtils.getDecimalByStr(goodsBean.getAfterTicketStrikeTotal()));
                } else {
                    if (!TextUtils.isEmpty(goodsBean.getStrike_total())) {
                        total_retail_price = total_retail_price.add(BigDecimalUtils.getDecimalByStr(goodsBean.getStrike_total()));
                    }
                }
                if (!TextUtils.isEmpty(goodsBean.getCost_total())) {
                    total_supplier_purchase_price = total_supplier_purchase_price.add(BigDecimalUtils.getDecimalByStr(goodsBean.getCost_total()));//供应商进价
                }
            }
            // This sits inside the non-empty branch, so a null or empty list leaves profit at
            // 0.00; a list with no selected goods also gives 0.00 because both sums stay at zero.
            profit_amount = total_retail_price.subtract(total_supplier_purchase_price);
        }

        bean.setTotalTicketAmount(String.valueOf(totalThisTimeCost));

        bean.setDiscount(String.valueOf(dicountTotal));
        bean.setTotal_retail_price(String.valueOf(total_retail_price));
        bean.setTotal_supplier_purchase_price(String.valueOf(total_supplier_purchase_price));//供应商进货
        bean.setProfit_amount(String.valueOf(profit_amount));
        return bean;
    }

    /**
     * Prices only the good at selectIndex, whatever its select_status. It uses strike_total and
     * supplier_purchase_price rather than the after-ticket and cost_total fields of the list
     * version. A selectIndex of -1, an index past the end or a null entry returns every total as
     * 0.00; any other value must be a valid index. totalTicketAmount is left unset.
     */
    public static OrderCartTotalAmountBean getPriceAmountInfo(List<CsrOrderGoodsBean> supplierOrderBeans, int selectIndex) {
        OrderCartTotalAmountBean bean = new OrderCartTotalAmountBean();
        BigDecimal dicountTotal = new BigDecimal("0.00");
        BigDecimal profit_amount = new BigDecimal("0.00");
        BigDecimal total_retail_price = new BigDecimal("0.00");
        BigDecimal total_supplier_purchase_price = new BigDecimal("0.00");
        if (supplierOrderBeans != null && supplierOrderBeans.size() > 0 && selectIndex != -1) {
            if ((supplierOrderBeans.size() > selectIndex) && supplierOrderBeans.get(selectIndex) != null) {
                CsrOrderGoodsBean goodsBean = supplierOrderBeans.get(selectIndex);
                if (!TextUtils.isEmpty(goodsBean.getDiscount_total())) {
                    dicountTotal = dicountTotal.add(BigDecimalUtils.getDecimalByStr(goodsBean.getDiscount_total()));
                }
                if (!TextUtils.isEmpty(goodsBean.getStrike_total())) {
                    total_retail_price = total_retail_price.add(BigDecimalUtils.getDecimalByStr(goodsBean.getStrike_total()));
                }
                if (!TextUtils.isEmpty(goodsBean.getSupplier_purchase_price())) {
                    total_supplier_purchase_price = total_supplier_purchase_price.add(BigDecimalUtils.getDecimalByStr(goodsBean.getSupplier_purchase_price()));//供应商进价
                }
                // Example: a strike of 120 and a supplier price of 90 give 120.00 − 90.00 = 30.00.
                profit_amount = total_retail_price.subtract(total_supplier_purchase_price);
            }
        }
        bean.setDiscount(String.valueOf(dicountTotal));
        bean.setTotal_retail_price(String.valueOf(total_retail_price));
        bean.setTotal_supplier_purchase_price(String.valueOf(total_supplier_purchase_price));//供应商进货
        bean.setProfit_amount(String.valueOf(profit_amount));
        return bean;
    }

    /**
     * Does the same pass as getThisAmount over flat goods lists, writing each statistics item's
     * thisTimeAmount from getPriceThisTimeAmount.
     */
    public static void getPriceThisAmount(OrderCashStatisticsBean orderCashStatisticsBean, List<CsrOrderGoodsBean> orderListData) {
        if (orderCashStatisticsBean != null && orderCashStatisticsBean.getItems().size() > 0) {
            for (int i = 0; i < orderCashStatisticsBean.getItems().size(); i++) {
                OrderCashStatisticsBean.ItemsBean bean = orderCashStatisticsBean.getItems().get(i);
                String thisTimeAmount = getPriceThisTimeAmount(bean.getAmount_type_id(), orderListData);
                bean.setThisTimeAmount(thisTimeAmount);
            }
        }
    }

    /**
     * Sums strike_total over goods that are selected, match amount_type_id and cannot use a cost
     * ticket; goods that can use one are left out of this per-type figure entirely. For example,
     * two matching selected goods with strikes of 40 and 60, where the second can use a cost
     * ticket, give 40.00.
     */
    private static String getPriceThisTimeAmount(String amount_type_id, List<CsrOrderGoodsBean> orderListData) {
        BigDecimal thisAmount = new BigDecimal("0.00");
        if (orderListData != null && orderListData.size() > 0) {
            for (int i = 0; i < orderListData.size(); i++) {
                CsrOrderGoodsBean bean = orderListData.get(i);
                if (bean.getSelect_status() != 2) {
                    continue;
                }

                if (amount_type_id.equals(bean.getAmount_type_id())) {
                    if(!bean.isCan_use_cost_ticket()){  //排除成本券的值
                        if (!TextUtils.isEmpty(bean.getStrike_total())) {
                            thisAmount = thisAmount.add(BigDecimalUtils.getDecimalByStr(bean.getStrike_total()));
                        }
                    }
                }
            }
        }
        return String.valueOf(thisAmount);
    }

    /**
     * Searches the list in order for a button whose identifier equals the given one and stops at
     * the first match. A null or empty list means no permission, and identifier must be non-null.
     */
    public static boolean hasPerm(List<PageButtonBean.ButtonListBean> buttonList, String identifier) {
        boolean isPerm = false;
        if (buttonList != null && buttonList.size() > 0) {
            for (int i = 0; i < buttonList.size(); i++) {
                if (identifier.equals(buttonList.get(i).getIdentifier())) {
                    isPerm = true;
                    break;
                }
            }
        }
        return isPerm;
    }

    //----------配件清单切换到价格体系的 价格计算方法----------
    public static void getAccessoryPriceThisAmount(OrderCashStatisticsBean orderCashStatisticsBean, List<AccessoryManifestCreateOrderListBean.ItemsBean> orderListData) {
        // Fills thisTimeAmount for the accessory-list flow, scanning orderListData once per
        // statistics item.
        if (orderCashStatisticsBean != null && orderCashStatisticsBean.getItems().size() > 0) {
            for (int i = 0; i < orderCashStatisticsBean.getItems().size(); i++) {
                OrderCashStatisticsBean.ItemsBean bean = orderCashStatisticsBean.getItems().get(i);
                String thisTimeAmount = getAccessoryPriceThisTimeAmount(bean.getAmount_type_id(), orderListData);
                bean.setThisTimeAmount(thisTimeAmount);
            }
        }
    }

    /**
     * Counts items whose selectFlag is set and whose amount_type_id matches, adding the total from
     * each one's dataTransBean; an item with no dataTransBean adds nothing.
     */
    private static String getAccessoryPriceThisTimeAmount(String amount_type_id, List<AccessoryManifestCreateOrderListBean.ItemsBean> orderListData) {
        BigDecimal thisAmount = new BigDecimal("0.00");
        if (orderListData != null && orderListData.size() > 0) {
            for (int i = 0; i < orderListData.size(); i++) {
                AccessoryManifestCreateOrderListBean.ItemsBean bean = orderListData.get(i);
                if (bean.isSelectFlag() && amount_type_id.equals(bean.getAmount_type_id())) {
                    if (bean.getDataTransBean() != null) {
                        thisAmount = thisAmount.add(BigDecimalUtils.getDecimalByStr(bean.getDataTransBean().getTotal()));
                    }
                }
            }
        }
        return String.valueOf(thisAmount);
    }

    //补货金额---------------------
    public static OrderCartTotalAmountBean getReplAmountInfo(List<ReplenishmentItem> supplierOrderBeans) {
        // Totals selected replenishment items. Retail comes from total_retail_price in
        // unit_price_correlation, and purchase is supplier_purchase_price times basic_unit_number
        // for each item. For example, a price of 12.5 with 4 basic units adds 50.0, making the
        // purchase total 50.00. The discount is never added to and stays 0.00, and each item needs
        // a non-null unit_price_correlation.
        OrderCartTotalAmountBean bean = new OrderCartTotalAmountBean();
        BigDecimal dicountTotal = new BigDecimal("0.00");
        BigDecimal profit_amount = new BigDecimal("0.00");
        BigDecimal total_retail_price = new BigDecimal("0.00");
        BigDecimal total_supplier_purchase_price = new BigDecimal("0.00");
        BigDecimal totalThisTimeCost = new BigDecimal("0.00");
        if (supplierOrderBeans != null && supplierOrderBeans.size() > 0) {
            for (int i = 0; i < supplierOrderBeans.size(); i++) {
                ReplenishmentItem replenishmentItem = supplierOrderBeans.get(i);
                if (replenishmentItem.getSelect_status() != 2) {
                    continue;
                }
                //这次使用的成本券金额的累计操作
                totalThisTimeCost = totalThisTimeCost.add(BigDecimalUtils.getDecimalByStr(String.valueOf(replenishmentItem.getInputTicketAmount())));
                // Appending "" turns the value into its string form, whatever its type, before the
                // emptiness check and the parse.
                if (!TextUtils.isEmpty(replenishmentItem.getUnit_price_correlation().getTotal_retail_price() + "")) {
                    total_retail_price = total_retail_price.add(BigDecimalUtils.getDecimalByStr(replenishmentItem.getUnit_price_correlation().getTotal_retail_price() + ""));
                }
                if (!TextUtils.isEmpty(replenishmentItem.getSupplier_purchase_price() + "")) {
                    total_supplier_purchase_price = total_supplier_purchase_price.add(BigDecimalUtils.getDecimalByStr(replenishmentItem.getSupplier_purchase_price() + "").multiply(new BigDecimal(replenishmentItem.getUnit_price_correlation().getBasic_unit_number())));//供应商进价
                }
            }
            // Profit is retail minus the unit-scaled purchase total; for example, 80.00 − 50.00 =
            // 30.00.
            profit_amount = total_retail_price.subtract(total_supplier_purchase_price);
        }
        bean.setTotalTicketAmount(String.valueOf(totalThisTimeCost));
        bean.setDiscount(String.valueOf(dicountTotal));
        bean.setTotal_retail_price(String.valueOf(total_retail_price));
        bean.setTotal_supplier_purchase_price(String.valueOf(total_supplier_purchase_price));//供应商进货
        bean.setProfit_amount(String.valueOf(profit_amount));
        return bean;
    }
}
