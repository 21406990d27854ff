/*
 * Fills in display names on order list items after a list response arrives. For each item it
 * builds the company user map from the response's user dictionary string and copies the matching
 * nickname into the item. Items whose ids find no match are left untouched.
 */
package com.lorlaren.common_code.pages.scm.woodcash.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.pages.CommonDataManage;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean;

import java.util.List;
import java.util.Map;

public class WoodCashDataManage {

    public static void manageCashListData(BaseResponse<MyOrderListBean> baseResponse) {
        List<MyOrderListBean.ItemsBean> itemList = baseResponse.getData().getItems();
        String sysDicUser = baseResponse.get__sys_dic_user();
        for (MyOrderListBean.ItemsBean itemsBean : itemList) {
            itemsBean.getAdd_user_id();
            getUserName(sysDicUser, itemsBean);
        }
    }


    private static void getUserName(String sysDicUser, MyOrderListBean.ItemsBean itemsBean) {
        // The map is rebuilt from the dictionary string on every call, and manageCashListData
        // calls this once per item inside its loop.
        Map<String, Map<String, DynamicUser>> cmpUserMap = CommonDataManage.getCmpUserMap(sysDicUser);
        //人员名称
        if (TextUtils.isEmpty(itemsBean.getBus_id()) || !cmpUserMap.containsKey(itemsBean.getBus_id())) {
            return;
        }
        Map<String, DynamicUser> userMap = cmpUserMap.get(itemsBean.getBus_id());
        if (TextUtils.isEmpty(itemsBean.getAdd_user_id())) {
            return;
        }
        if (userMap.containsKey(itemsBean.getAdd_user_id())) {
            itemsBean.setAdd_user_name(userMap.get(itemsBean.getAdd_user_id()).getNickname());
        }
    }
}
