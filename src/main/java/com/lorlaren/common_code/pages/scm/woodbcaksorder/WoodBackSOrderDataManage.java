/*
 * Static helpers fill display fields on return-order beans in place, using dictionaries carried in
 * the same response. __sys_dic_user maps bus_id and then add_user_id to a user whose nickname
 * becomes add_user_name. __sys_dic_csr maps link_id to a CsrClient that supplies the clue code,
 * project code, build number and build name. The two list methods call getUserName and getClueCode
 * for each item, and the detail method performs the same two lookups inline.
 */
package com.lorlaren.common_code.pages.scm.woodbcaksorder;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.pages.CommonDataManage;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderAllListBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.OrderBillInfoWoodReturnBean;
import com.lorlaren.common_code.pages.scm.woodbcaksorder.bean.WoodPartBackSOrderListBean;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.List;
import java.util.Map;

public class WoodBackSOrderDataManage {

    public static final String ITEM_MATERIAL_TYPE_ALL="7";
    public static final String ITEM_MATERIAL_TYPE_PART="8";
    public static final String ITEM_MATERIAL_TYPE_STOP="12";

    /**
     * 往现金流水数据list里设置相关数据
     */
    public static void manageCashListData(BaseResponse<BaseListResponseData<WoodPartBackSOrderListBean>> responseData){
        // Expects getData() and its item list to be non-null.
        List<WoodPartBackSOrderListBean> orderAllListBeanList=responseData.getData().getItems();
        String userData=responseData.get__sys_dic_user();
        String csData=responseData.get__sys_dic_csr();
        // An empty user dictionary returns before the loop, so the csr fields stay unfilled as
        // well, even when csData is present.
        if (TextUtils.isEmpty(userData)) return;
        for (WoodPartBackSOrderListBean itemsBean : orderAllListBeanList) {
            // Each call parses the whole user dictionary again for the current item.
            getUserName(userData,itemsBean);
            if (!TextUtils.isEmpty(csData)){
                getClueCode(csData,itemsBean);
            }
        }
    }

    /**
     * 往订单列表list里设置相关数据
     */
    public static void manageOrderListData(BaseResponse<BaseJavaListResponseData<OrderAllListBean>> responseData){
        List<OrderAllListBean> orderAllListBeanList=responseData.getData().getItems();
        String userData=responseData.get__sys_dic_user();
        String csData=responseData.get__sys_dic_csr();
        if (TextUtils.isEmpty(userData)) return;
        for (OrderAllListBean order : orderAllListBeanList) {
            // Only an order's nested return_wood_vo is filled, and orders without one are skipped.
            if (order.getReturn_wood_vo()!=null){
                getUserName(userData,order.getReturn_wood_vo());
                if (!TextUtils.isEmpty(csData)){
                    getClueCode(csData,order.getReturn_wood_vo());
                }
            }
        }
    }
    /**
     * 木材退货单详情数据解析
     */
    public static void manageWoodBackOrderDetailData(BaseResponse<OrderBillInfoWoodReturnBean> responseData){
        OrderBillInfoWoodReturnBean bean=responseData.getData();
        String userData=responseData.get__sys_dic_user();
        // A null bean or an empty user dictionary returns before either lookup runs.
        if (bean==null) return;
        if (TextUtils.isEmpty(userData)) return;

        // Two-level lookup: for example, a bean with bus_id "A" and add_user_id "u1" takes its
        // name from groupUserMap.get("A").get("u1").getNickname().
        Map<String, Map<String, DynamicUser>> groupUserMap = CommonDataManage.getCmpUserMap(userData);
        if (!TextUtils.isEmpty(bean.getBus_id()) && groupUserMap.containsKey(bean.getBus_id())){
            Map<String,DynamicUser> userMap = groupUserMap.get(bean.getBus_id());
            if (!TextUtils.isEmpty(bean.getAdd_user_id()) && userMap.containsKey(bean.getAdd_user_id())){
                DynamicUser user = userMap.get(bean.getAdd_user_id());
                bean.setAdd_user_name(user.getNickname());
            }
        }

        Map<String, CsrClient> csrUserMap = DataUtils.getSysDicCsrUserMap(responseData.get__sys_dic_csr());
        // Returning here can still leave add_user_name set above, while the four csr fields stay
        // as they were.
        if (csrUserMap==null) return;
        if (!TextUtils.isEmpty(bean.getLink_id()) && csrUserMap.containsKey(bean.getLink_id())){
            CsrClient csrClient = csrUserMap.get(bean.getLink_id());
            bean.setClue_code(csrClient.getClue_code());
            bean.setProject_code(csrClient.getCode());
            bean.setBuild_num(csrClient.getBuild_num());
            bean.setBuild_name(csrClient.getBuild_name());
        }

    }

    /**
     * Leaves add_user_name unchanged when either id is empty or is not a key in the dictionary.
     */
    private static void getUserName(String userData, WoodPartBackSOrderListBean itemsBean) {
        Map<String, Map<String, DynamicUser>> groupUserMap = CommonDataManage.getCmpUserMap(userData);
        if (!TextUtils.isEmpty(itemsBean.getBus_id()) && groupUserMap.containsKey(itemsBean.getBus_id())){
            Map<String,DynamicUser> userMap = groupUserMap.get(itemsBean.getBus_id());
            if (!TextUtils.isEmpty(itemsBean.getAdd_user_id()) && userMap.containsKey(itemsBean.getAdd_user_id())){
                DynamicUser user = userMap.get(itemsBean.getAdd_user_id());
                itemsBean.setAdd_user_name(user.getNickname());
            }
        }
    }

    /**
     * All four fields are copied together from a single CsrClient, and nothing changes when
     * link_id is empty or not found.
     */
    private static void getClueCode(String csData, WoodPartBackSOrderListBean itemBean) {
        Map<String, CsrClient> csrUserMap = DataUtils.getSysDicCsrUserMap(csData);
        if (csrUserMap==null) return;
        if (!TextUtils.isEmpty(itemBean.getLink_id()) && csrUserMap.containsKey(itemBean.getLink_id())){
            CsrClient csrClient = csrUserMap.get(itemBean.getLink_id());
            itemBean.setClue_code(csrClient.getClue_code());
            itemBean.setProject_code(csrClient.getCode());
            itemBean.setBuild_num(csrClient.getBuild_num());
            itemBean.setBuild_name(csrClient.getBuild_name());
        }
    }

}
