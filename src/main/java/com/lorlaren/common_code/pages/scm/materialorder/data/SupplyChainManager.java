/*
 * Resolves the dictionaries that a supply-chain response carries beside its data into fields of
 * the data beans, through the single instance from getInstance. getCmpUserMap parses the
 * __sys_dic_user text into a company-id to user-id to DynamicUser map. The handler methods use
 * that map to set a creator's DynamicUser or nickname by bus_id and add_user_id. Company names
 * come from a company dictionary object keyed by bus_id, and attachment details from the
 * __sys_dic_res object keyed by attachment id. The instance holds no state, so the handlers can be
 * called in any order.
 */
package com.lorlaren.common_code.pages.scm.materialorder.data;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderDetailsBean;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodOrderDetailsBean;
import com.lorlaren.common_code.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * Description: 供应链模块数据操作类
 */

public class SupplyChainManager {

    //供应链管理
    private static volatile SupplyChainManager supplyChainManager;

    private SupplyChainManager() {
    }

    /**
     * Creates the instance lazily with double checking. The volatile field lets the unlocked first
     * check see a fully built instance, and the second check inside the lock stops two threads
     * from each creating one. The lock is the ConfigUtils class monitor, which is shared with any
     * other code that synchronizes on that class.
     */
    public static SupplyChainManager getInstance() {
        if (supplyChainManager == null) {
            synchronized (ConfigUtils.class) {
                if (supplyChainManager == null) {
                    supplyChainManager = new SupplyChainManager();
                }
            }
        }
        return supplyChainManager;
    }

    /**
     * Description: 处理接口返回的后台接口数据
     */
    public void handlerEventDataPm(BaseResponse<MyOrderDetailsBean> baseResponse) {
        // Sets the order's DynamicUser from the user dictionary. Nothing is set when data is null,
        // bus_id is null or the company is not in the map.
        MyOrderDetailsBean data = baseResponse.getData();
        String sysDicUser = baseResponse.get__sys_dic_user();
        if (data != null) {
            // Look up the creator within the order's company by add_user_id; a missing user
            // leaves the dynamic user null.
            Map<String, Map<String, DynamicUser>> cmpUserMap = getCmpUserMap(sysDicUser);
            String bus_id = data.getBus_id();
            if (cmpUserMap != null && bus_id != null) {
                Map<String, DynamicUser> map = cmpUserMap.get(bus_id);
                if (map != null) {
                    String add_user_id = data.getAdd_user_id();
                    DynamicUser dynamicUser = map.get(String.valueOf(add_user_id));
                    data.setDynamicUser(dynamicUser);
                }
            }
        }
    }


    /**
     * Description:处理接口返回的后台接口数据
     */
    public void handlerBusinessRecordData(BaseResponse<OrderBusinessRecordBean> baseResponse) {
        // Fills each record's operateNickName by looking up its bus_id and then its add_user_id.
        OrderBusinessRecordBean data = baseResponse.getData();
        String sysDicUser = baseResponse.get__sys_dic_user();
        if (data != null) {
            Map<String, Map<String, DynamicUser>> cmpUserMap = getCmpUserMap(sysDicUser);
            List<OrderBusinessRecordBean.ItemsBean> items = data.getItems();
            // Items must be non-null; a user id absent from a present company map leaves the
            // nickname unset.
            for (OrderBusinessRecordBean.ItemsBean bean : items) {
                String bus_id = bean.getBus_id();
                if (cmpUserMap != null && bus_id != null) {
                    Map<String, DynamicUser> map = cmpUserMap.get(bus_id);
                    if (map != null) {
                        DynamicUser dynamicUser = map.get(bean.getAdd_user_id());
                        if (dynamicUser != null) {
                            bean.setOperateNickName(dynamicUser.getNickname());
                        }
                    }
                }
            }
        }
    }

    //转换本地缓存的用户信息
    public Map<String, Map<String, DynamicUser>> getCmpUserMap(String sysDicUser) {
        // Builds a new two-level map from the dictionary JSON: each top-level key is a company id,
        // and its value is an object mapping user id to user JSON. Each user value is turned back
        // into JSON text and parsed into a DynamicUser by JsonConverter. Every company value must
        // be a JSON object, since it is cast to JSONObject. When parsing gives null, an empty map
        // is returned, so callers never receive null.
        Map<String, Map<String, DynamicUser>> result = new HashMap<>();
        JSONObject jsonObject = JSONObject.parseObject(sysDicUser);
        if (jsonObject == null) {
            return result;
        }
        Set<String> cmpIds = jsonObject.keySet();
        for (String cimpId : cmpIds) {
            JSONObject cmpUser = (JSONObject) jsonObject.get(cimpId);
            Set<String> userIds = cmpUser.keySet();
            Map<String, DynamicUser> cmpUserMap = new HashMap<>();
            for (String userId : userIds) {
                Object user = cmpUser.get(userId);
                DynamicUser dynamicUser = JsonConverter
                    .parseObjectFromJsonString(user.toString(), DynamicUser.class);
                cmpUserMap.put(userId, dynamicUser);
            }
            result.put(cimpId, cmpUserMap);
        }
        return result;
    }


    /**
     * Description: 木工订单数据处理
     */
    public void handlerWoodOrderDetailsDataPm(BaseResponse<WoodOrderDetailsBean> baseResponse) {
        // Does the same lookup as handlerEventDataPm for WoodOrderDetailsBean, and also copies the
        // found user's nickname into add_user_name.
        WoodOrderDetailsBean data = baseResponse.getData();
        String sysDicUser = baseResponse.get__sys_dic_user();
        if (data != null) {
            Map<String, Map<String, DynamicUser>> cmpUserMap = getCmpUserMap(sysDicUser);
            String bus_id = data.getBus_id();
            if (cmpUserMap != null && bus_id != null) {
                Map<String, DynamicUser> map = cmpUserMap.get(bus_id);
                if (map != null) {
                    String add_user_id = data.getAdd_user_id();
                    DynamicUser dynamicUser = map.get(String.valueOf(add_user_id));
                    // A missing user id here yields a null user and leaves the name unset.
                    if (dynamicUser != null) {
                        data.setAdd_user_name(dynamicUser.getNickname());
                    }
                    data.setDynamicUser(dynamicUser);
                }
            }
        }
    }


    //根据Bus_id获取公司名称
    public String getBusNameByBusId(
        org.json.JSONObject sys_dic_company, String bus_id) {
        // Falls back to the fixed default label when bus_id is empty, or when the company entry or
        // its "name" is missing, which org.json reports as a JSONException. sys_dic_company must
        // be non-null.
        if (TextUtils.isEmpty(bus_id)) {
            return "装修公司";
        }
        try {
            org.json.JSONObject jsonObject = sys_dic_company.getJSONObject(bus_id);
            return jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "装修公司";
    }

    /**
     * Description: 商品图片处理方法
     */
    public void manageGoodsFileData(BaseResponse<MyOrderDetailsBean> sourceDataList) {
        // Builds each order item's file list from its attachment ids, looking up each id in the
        // __sys_dic_res object for its name, authUrl, path and id. Items without attachments keep
        // their current list. Any exception, such as an id missing from the object or resource
        // text that can't be parsed, is printed and stops the whole loop. Items handled before it
        // keep their new lists, and the rest are left as they were.
        if (sourceDataList.getData() != null && sourceDataList
            .getData()
            .getOrder_bill_items() != null && sourceDataList
            .getData()
            .getOrder_bill_items()
            .size() > 0) {
            List<MyOrderDetailsBean.OrderBillItemsBean> order_bill_items = sourceDataList
                .getData()
                .getOrder_bill_items();
            String res = sourceDataList.get__sys_dic_res();
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(res);
                for (int i = 0; i < order_bill_items.size(); i++) {
                    MyOrderDetailsBean.OrderBillItemsBean orderBillItemsBean = order_bill_items
                        .get(i);
                    if (orderBillItemsBean.getAttachment_dos() != null && orderBillItemsBean
                        .getAttachment_dos()
                        .size() > 0) {
                        List<MyOrderDetailsBean.OrderBillItemsBean.AttachmentBean> attachmentBeans = orderBillItemsBean
                            .getAttachment_dos();
                        List<AttachmentFileBean> fileBeans = new ArrayList<>();
                        for (int j = 0; j < attachmentBeans.size(); j++) {
                            org.json.JSONObject fileObject = jsonObject
                                .getJSONObject(attachmentBeans.get(j).getAtt_id());
                            AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                            attachmentFileBean.setFile_name(fileObject.getString("name"));
                            attachmentFileBean.setFile_path(fileObject.getString("authUrl"));
                            attachmentFileBean.setLocalPath(fileObject.getString("path"));
                            attachmentFileBean.setFile_id(fileObject.getString("id"));
                            fileBeans.add(attachmentFileBean);
                        }
                        // The list is set only after every attachment of the item has resolved, so
                        // a failure partway through an item leaves that item's old list in place.
                        orderBillItemsBean.setFileList(fileBeans);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
