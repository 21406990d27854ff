/*
 * Holds helpers for the material-order list screens. They trim a quantity string that has a zero
 * fraction, fill each order's creator name from the user dictionary sent with a list response, and
 * map notice event codes to display labels. Both list methods change the response's beans in
 * place. Each first parses the response's __sys_dic_user text through
 * CommonDataManage.getCmpUserMap into a company-id to user-id map, and does nothing when the item
 * list or that text is empty.
 */
package com.lorlaren.common_code.pages.scm.materialorder.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.pages.CommonDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.WoodBackSOrderDataManage;

import java.util.Map;

public class OrderDataManager {

    /**
     * Drops a zero fraction from a numeric string: "3.00" becomes "3" and "3." becomes "3".
     * "3.50", text without a dot, empty text and null are returned unchanged. Any exception, such
     * as a non-numeric fraction, is printed and the input is returned as it was.
     */
    public static String getCountInt(String chooseCount){
        try {
            if (!TextUtils.isEmpty(chooseCount)) {
                if (chooseCount.contains(".")) {
                    String[] split = chooseCount.split("\\.");
                    // This is checked before split[1] is read because split drops the trailing
                    // empty piece, so "3." splits to just ["3"].
                    if (chooseCount.endsWith(".")) {
                        return split[0];
                    }
                    if (split.length > 0) {
                        if (Double.valueOf(split[1]) == 0) {
                            return split[0];
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return chooseCount;
    }
    //关联用户信息
    public static void findOrderListAddUserInfo(BaseResponse<MyOrderListBean> dataSource) {
        // A name is set only when the order's bus_id is a company in the map and its add_user_id
        // is a user of that company; other orders keep their current name.
        if (dataSource.getData() != null && dataSource.getData().getItems() != null && dataSource.getData().getItems().size() > 0) {
            if (!TextUtils.isEmpty(dataSource.get__sys_dic_user())) {
                Map<String, Map<String, DynamicUser>> cmpUserMap = CommonDataManage.getCmpUserMap(dataSource.get__sys_dic_user());
                for (MyOrderListBean.ItemsBean bean : dataSource.getData().getItems()) {
                    if (!TextUtils.isEmpty(bean.getBus_id())) {
                        if (cmpUserMap.containsKey(bean.getBus_id())) {
                            Map<String, DynamicUser> map = cmpUserMap.get(bean.getBus_id());
                            if (!TextUtils.isEmpty(bean.getAdd_user_id())) {
                                if (map.containsKey(bean.getAdd_user_id())) {
                                    bean.setAdd_user_name(map.get(bean.getAdd_user_id()).getNickname());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //关联用户信息
    public static void findOrderAllListAddUserInfo(BaseResponse<BaseJavaListResponseData<OrderAllListBean>> dataSource) {
        // Orders with an order_bill_vo get their creator name through putOrderAddUser. Each item
        // that has a return_wood_vo passes the whole response to
        // WoodBackSOrderDataManage.manageOrderListData, so that call runs once per such item.
        if (dataSource.getData() != null && dataSource.getData().getItems() != null && dataSource.getData().getItems().size() > 0) {
            if (!TextUtils.isEmpty(dataSource.get__sys_dic_user())) {
                Map<String, Map<String, DynamicUser>> cmpUserMap = CommonDataManage.getCmpUserMap(dataSource.get__sys_dic_user());
                for (OrderAllListBean bean : dataSource.getData().getItems()) {
                    if (bean.getOrder_bill_vo() != null) {
                        putOrderAddUser(cmpUserMap, bean.getOrder_bill_vo());
                    }

                    if (bean.getReturn_wood_vo() != null) {
                        WoodBackSOrderDataManage.manageOrderListData(dataSource);
                    }
                }
            }
        }
    }

    /**
     * Uses the same company-then-user lookup as findOrderListAddUserInfo, applied to one order
     * bean.
     */
    private static void putOrderAddUser(Map<String, Map<String, DynamicUser>> cmpUserMap, MyOrderListBean.ItemsBean itemsBean) {
        if (!TextUtils.isEmpty(itemsBean.getBus_id())) {
            if (cmpUserMap.containsKey(itemsBean.getBus_id())) {
                Map<String, DynamicUser> map = cmpUserMap.get(itemsBean.getBus_id());
                if (!TextUtils.isEmpty(itemsBean.getAdd_user_id())) {
                    if (map.containsKey(itemsBean.getAdd_user_id())) {
                        itemsBean.setAdd_user_name(map.get(itemsBean.getAdd_user_id()).getNickname());
                    }
                }
            }
        }
    }

    /**
     * Returns the label for DELIVERY, INSTALL or ACCEPT, and an empty string for any other code.
     */
    public static String getOrderNoticeEventTypeName(int evt_type) {
        String typeName = "";
        switch (evt_type) {
            case OrderDataManager.OrderNoticeEventType.ACCEPT:
                typeName = "验收";
                break;
            case OrderDataManager.OrderNoticeEventType.INSTALL:
                typeName = "安装";
                break;
            case OrderDataManager.OrderNoticeEventType.DELIVERY:
                typeName = "送货";
                break;
        }
        return typeName;
    }

    public interface OrderNoticeEventType {
        int DELIVERY = 127;
        int INSTALL = 129;
        int ACCEPT = 133;
    }
}
