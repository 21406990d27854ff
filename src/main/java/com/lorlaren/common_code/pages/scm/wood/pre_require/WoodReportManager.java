/*
 * Static helpers that fill display fields on wood report beans from dictionaries sent alongside a
 * response: a customer dictionary, a JSON resource dictionary of attachment URLs, and a user
 * dictionary. Each helper mutates the beans in place and returns nothing. The list variants walk
 * the items of a paged response, while the PreDetail variants handle a single WoodReportInfoBean.
 * Missing keys or empty ids leave fields unchanged, and exceptions in the JSON passes are caught
 * and printed.
 */
package com.lorlaren.common_code.pages.scm.wood.pre_require;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.pages.CommonDataManage;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.scm.bean.WoodReportInfoBean;
import com.lorlaren.common_code.pages.scm.wood.bean.WoodReportItemBean;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WoodReportManager {

    /**
     * These values correspond to the "type" request parameter sent by the list view model.
     */
    public interface S_TYPE {
        String DOOR = "1"; // 1: 木门需求
        String CUPBOARD = "2"; // 2:橱柜需求
    }

    public interface WOOD_PRE_STATE {
        int READY = 0;
        int YES = 1;
        int NO = 2;
    }

    // 获取客户信息
    public static void putCsrCustomerUser(BaseResponse<BaseJavaListResponseData<WoodReportItemBean>> sourceDataList) {
        // 根据csr_customer_id匹配客户信息
        if (sourceDataList != null && !TextUtils.isEmpty(sourceDataList.get__sys_dic_csr()) && sourceDataList.getData() != null
                && sourceDataList.getData().getItems() != null && sourceDataList.getData().getItems().size() != 0) {
            // The customer dictionary is parsed once per call into a map keyed by customer id;
            // items with no matching id keep whatever client they already had.
            Map<String, CsrClient> sysDicMap = DataUtils.getSysDicCsrUserMap(sourceDataList.get__sys_dic_csr());
            if (sysDicMap == null) return;
            List<WoodReportItemBean> list =
                    sourceDataList.getData().getItems();
            for (int i = 0; i < list.size(); i++) {
                WoodReportItemBean itemsBean = list.get(i);
                String csrId = itemsBean.getCsr_customer_id();
                if (sysDicMap.containsKey(csrId)) {
                    itemsBean.setCsrClient(sysDicMap.get(String.valueOf(csrId)));
                }
            }
        }
    }

    //文件相关详情
    public static void putFileDataPreDetail(BaseResponse<WoodReportInfoBean> sourceDataList) {
        // getData() is read before the try block, while the JSON parse and all lookups run inside
        // it.
        WoodReportInfoBean itemsBean = sourceDataList.getData();
        String __sys_dic_res = sourceDataList.get__sys_dic_res();
        JSONObject object = null;
        try {
            object = new JSONObject(__sys_dic_res);
            if (itemsBean.getData_az() != null) {
                // The gate checks item_ids, but the ids looked up come from getAttachment(). Each
                // of those must be a key of the resource dictionary whose object has an "authUrl";
                // otherwise the exception ends the pass and fileBeanList stays unset.
                if (itemsBean.getData_az().getItem_ids().size() > 0) {
                    List<String> mList = itemsBean.getData_az().getAttachment();
                    List<AttachListBean> fileBeanList = new ArrayList<>();
                    for (int j = 0; j < mList.size(); j++) {
                        String itemId = mList.get(j);
                        JSONObject fileObject = object.getJSONObject(itemId);
                        AttachListBean mAttacBean = new AttachListBean();
                        ImgBean mImg = new ImgBean();
                        // One ImgBean serves as both the demo and the origin image, so both show
                        // the same URL.
                        mImg.setFile_path(fileObject.getString("authUrl"));
                        mAttacBean.setDemo_img(mImg);
                        mAttacBean.setOrigin_img(mImg);
                        fileBeanList.add(mAttacBean);
                    }
                    // For a detail response the list is stored on data_az, whereas putFileData
                    // stores it on the item itself.
                    itemsBean.getData_az().setFileBeanList(fileBeanList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取item文件数据
    public static void putFileData(BaseResponse<BaseJavaListResponseData<WoodReportItemBean>> sourceDataList) {
        // With no data, the resource dictionary is never parsed and no item changes.
        if (sourceDataList.getData() == null) return;
        List<WoodReportItemBean> items = sourceDataList.getData().getItems();
        String __sys_dic_res = sourceDataList.get__sys_dic_res();
        JSONObject object = null;
        try {
            // The dictionary is parsed once for the whole page; an exception on any item stops the
            // loop, so earlier items keep their lists and later ones get none.
            object = new JSONObject(__sys_dic_res);
            for (int i = 0; i < items.size(); i++) {
                WoodReportItemBean itemsBean = items.get(i);
                if (itemsBean.getData_az() != null){
                    if (itemsBean.getData_az().getItem_ids().size() > 0) {
                        List<String> mList = itemsBean.getData_az().getAttachment();
                        List<AttachListBean> fileBeanList = new ArrayList<>();
                        for (int j = 0; j < mList.size(); j++) {
                            String itemId = mList.get(j);
                            JSONObject fileObject = object.getJSONObject(itemId);
                            AttachListBean mAttacBean = new AttachListBean();
                            ImgBean mImg = new ImgBean();
                            mImg.setFile_path(fileObject.getString("authUrl"));
                            mAttacBean.setDemo_img(mImg);
                            mAttacBean.setOrigin_img(mImg);
                            fileBeanList.add(mAttacBean);
                        }
                        // Stored on the item, not on data_az as in putFileDataPreDetail.
                        itemsBean.setFileBeanList(fileBeanList);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设置创建人姓名
    public static void findAddUserName(BaseResponse<BaseJavaListResponseData<WoodReportItemBean>> sourceData) {
        // getUserName parses the user dictionary again for each item, so the work grows with the
        // number of items.
        if (sourceData.getData() == null) return;
        String __sys_dic_user = sourceData.get__sys_dic_user();
        List<WoodReportItemBean> list = sourceData.getData().getItems();
        if (list != null && list.size() > 0) {
            for (WoodReportItemBean itemsBean : list) {
                getUserName(__sys_dic_user, itemsBean);
            }
        }
    }

    /**
     * Two-level lookup: bus_id selects a map of users, then add_user_id selects the user whose
     * nickname becomes add_user_name. Example: bus_id "b1" and add_user_id "u7" set the name only
     * when the dictionary has b1 and, under it, u7; otherwise the field is left as it was.
     */
    public static void findAddUserNamePreDetail(BaseResponse<WoodReportInfoBean> sourceData) {
        String __sys_dic_user = sourceData.get__sys_dic_user();
        WoodReportInfoBean itemsBean = sourceData.getData();
        Map<String, Map<String, DynamicUser>> cmpUserMap =
                CommonDataManage.getCmpUserMap(__sys_dic_user);
        if (!TextUtils.isEmpty(itemsBean.getBus_id()) && cmpUserMap.containsKey(itemsBean.getBus_id())) {
            Map<String, DynamicUser> userMap = cmpUserMap.get(itemsBean.getBus_id());
            if (!TextUtils.isEmpty(itemsBean.getAdd_user_id()) && userMap.containsKey(itemsBean.getAdd_user_id())) {
                itemsBean.setAdd_user_name(userMap.get(itemsBean.getAdd_user_id()).getNickname());
            }
        }
    }

    /**
     * Same two-level lookup as findAddUserNamePreDetail, applied to one list item.
     */
    private static void getUserName(String __sys_dic_user, WoodReportItemBean itemsBean) {
        Map<String, Map<String, DynamicUser>> cmpUserMap =
                CommonDataManage.getCmpUserMap(__sys_dic_user);
        if (!TextUtils.isEmpty(itemsBean.getBus_id()) && cmpUserMap.containsKey(itemsBean.getBus_id())) {
            Map<String, DynamicUser> userMap = cmpUserMap.get(itemsBean.getBus_id());
            if (!TextUtils.isEmpty(itemsBean.getAdd_user_id()) && userMap.containsKey(itemsBean.getAdd_user_id())) {
                itemsBean.setAdd_user_name(userMap.get(itemsBean.getAdd_user_id()).getNickname());
            }
        }
    }
}
