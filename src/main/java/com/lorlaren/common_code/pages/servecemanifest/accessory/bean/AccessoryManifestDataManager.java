/*
 * Static helpers that prepare accessory manifest data for display and split order lists by their
 * proc_type code. The two prepare methods change the items of an
 * AccessoryManifestCreateOrderListBean in place, while the two filter methods build new lists from
 * isBackOrder, so every order lands in exactly one of them. No state is kept between calls.
 */
package com.lorlaren.common_code.pages.servecemanifest.accessory.bean;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.CsrListOrderInfoBean;
import com.lorlaren.common_code.bean.UnitRuleBean;
import com.lorlaren.common_code.pages.cash.util.CashUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 处理数据规则
 */

public class AccessoryManifestDataManager {

    /**
     * 处理数据并回显
     *
     * @param bean
     */
    public static void manageAccessoryManifestListData(AccessoryManifestCreateOrderListBean bean) {
        // Every item gets selectCount reset and a fresh snapshot, so repeated calls discard
        // earlier edits to selectCount.
        if (bean != null && bean.getItems() != null && bean.getItems().size() > 0) {
            List<AccessoryManifestCreateOrderListBean.ItemsBean> itemsBeans = bean.getItems();
            for (int i = 0; i < itemsBeans.size(); i++) {
                AccessoryManifestCreateOrderListBean.ItemsBean itemBean = itemsBeans.get(i);
                itemsBeans.get(i).setSelectCount(itemBean.getNum_bj());//展示的是购买的背景单位的数量
                //保存原始数据，用来缓存
                AccessoryManifestDataTransBean accessoryManifestDataTransBean = new AccessoryManifestDataTransBean();
                // Quantities and the total go through CashUtils.cutDotNotNum, while unit_price and
                // the ids are copied as they are.
                accessoryManifestDataTransBean.setTotal(CashUtils.cutDotNotNum(itemBean.getTotal()));
                accessoryManifestDataTransBean.setObj_id(itemBean.getObj_id());
                accessoryManifestDataTransBean.setNum(CashUtils.cutDotNotNum(itemBean.getNum()));
                accessoryManifestDataTransBean.setNum_bj(CashUtils.cutDotNotNum(itemBean.getNum_bj()));
                accessoryManifestDataTransBean.setNum_sm(CashUtils.cutDotNotNum(itemBean.getNum_sm()));
                accessoryManifestDataTransBean.setUnit_price(itemBean.getUnit_price());
                accessoryManifestDataTransBean.setUnit_id(itemBean.getUnit_id());
                accessoryManifestDataTransBean.setSm_unit_id(itemBean.getSm_unit_id());
                itemsBeans.get(i).setDataTransBean(accessoryManifestDataTransBean);//保存的数据，用来缓存
            }
        }
    }

    /**
     * 处理填写货单信息的内容的精度问题
     *
     * @param manifestListBean
     */
    public static void dealAccessoryManifestCreateOrderPrecision(AccessoryManifestCreateOrderListBean manifestListBean) {
        // As in manageAccessoryManifestListData, a null bean leaves everything unchanged.
        if (manifestListBean != null && manifestListBean.getItems() != null && manifestListBean.getItems().size() > 0) {
            for (int i = 0; i < manifestListBean.getItems().size(); i++) {
                AccessoryManifestCreateOrderListBean.ItemsBean childBean = manifestListBean.getItems().get(i);
                String selectUnitId = childBean.getUnit_id();
                Map<String, UnitRuleBean> units = childBean.getUnits();
                // Example: with unit_id "u2" and units holding "u1" and "u2", the rule under "u2"
                // is used; if "u2" is absent, precision stays as it was. A null units map throws
                // NullPointerException here.
                if (units.containsKey(selectUnitId)) {
                    UnitRuleBean unitRuleBean = units.get(selectUnitId);
                    // A rule whose precision is null or empty never clears a value the item
                    // already has.
                    if (!TextUtils.isEmpty(unitRuleBean.getPrecision())) {
                        childBean.setPrecision(unitRuleBean.getPrecision());
                    }
                }
            }
        }
    }


    /**
     * 过滤查询订单列表：不包括退货的订单列表
     *
     * @param orderBeans
     * @return
     */
    public static List<CsrListOrderInfoBean> filterOrderList(List<CsrListOrderInfoBean> orderBeans) {
        // Keeps the input order. orderBeans and each of its elements must be non-null. Example:
        // proc_type values "1", "2" and "4" give a result holding the "1" and "4" orders.
        List<CsrListOrderInfoBean> tOrderBeans = new ArrayList<>();
        for (int i = 0; i < orderBeans.size(); i++) {
            if (!isBackOrder(orderBeans.get(i).getProc_type())) {
                tOrderBeans.add(orderBeans.get(i));
            }
        }
        return tOrderBeans;
    }

    /**
     * 过滤订单列表：只查询出退货的订单列表
     *
     * @param orderBeans
     * @return
     */
    public static List<CsrListOrderInfoBean> filterBackOrderList(List<CsrListOrderInfoBean> orderBeans) {
        // The complement of filterOrderList: the same input returns only the "2" order, and an
        // order with a null proc_type also lands here.
        List<CsrListOrderInfoBean> tOrderBeans = new ArrayList<>();
        for (int i = 0; i < orderBeans.size(); i++) {
            if (isBackOrder(orderBeans.get(i).getProc_type())) {
                tOrderBeans.add(orderBeans.get(i));
            }
        }
        return tOrderBeans;
    }

    /**
     * 根据状态判断是否为退货
     *
     * @param procType 1-销售单，2-销售退货， 3-代发退货， 4-代发单，5-自提退货， 6-自提发货， 7-提领退货
     * @return
     */
    public static boolean isBackOrder(String procType) {
        // Only "1" and "4" count as not returned; null or any other code, such as "9", gives true.
        if ("1".equals(procType) || "4".equals(procType)) {
            return false;
        }
        return true;
    }

    /**
     * 根据状态判断是否为完成的退货
     *
     * @param procType 1-销售单，2-销售退货， 3-代发退货， 4-代发单，5-自提退货， 6-自提发货， 7-提领退货
     * @return true-完成的退货
     */
    public static boolean isCompleteReturnBackOrder(String procType) {
        // Matches exactly "2", "3", "5", "6" and "7". Unlike isBackOrder it returns false for null
        // or unknown codes, so for "9" isBackOrder is true but this method is false.
        return "5".equals(procType) || "6".equals(procType) || "2".equals(procType) ||
                "3".equals(procType) || "7".equals(procType);
    }
}
