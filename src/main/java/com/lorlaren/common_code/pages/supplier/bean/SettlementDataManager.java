/*
 * Turns the raw attachment references on a page of settlement applications into resolved file
 * beans. Its one static method reads the items and the __sys_dic_res JSON string from the response
 * and looks up each attachment id in that dictionary. It then stores the built list on the item
 * through setFileList. Until then, an item's fileList is null.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.SettlementBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SettlementDataManager {
    /**
     * Resolves each item's apply_attachment ids against the __sys_dic_res dictionary
     * and stores the resulting files in the item's fileList.
     */
    public static void manageGoodsFileData(BaseResponse<BaseJavaListResponseData<SupplierSettlementApplyBean>> sourceDataList) {
        // These reads sit before the try, so a null getData() reaches the caller rather than being
        // printed.
        List<SupplierSettlementApplyBean> dataList = sourceDataList.getData().getItems();
        String __sys_dic_res = sourceDataList.get__sys_dic_res();
        try {
            JSONObject jsonObject = new JSONObject(__sys_dic_res);
            for (int i = 0; i < dataList.size(); i++) {
                SupplierSettlementApplyBean bean = dataList.get(i);
                // Null or empty attachment lists are skipped, and any fileList already set on that
                // item is kept.
                if (bean.getApply_attachment() != null && bean.getApply_attachment().size() > 0) {
                    List<SettlementBean.AttachmentBean> attachmentBeans = bean.getApply_attachment();
                    List<AttachmentFileBean> files = new ArrayList<>();
                    for (int j = 0; j < attachmentBeans.size(); j++) {
                        SettlementBean.AttachmentBean attachmentBean = attachmentBeans.get(j);
                        String att_id = attachmentBean.getAtt_id();
                        String att_name = attachmentBean.getAtt_name();
                        // For att_id "7", the object under key "7" supplies authUrl, path and id.
                        // A missing key or field throws, and the catch ends the whole pass, which
                        // leaves this item and every later item unresolved.
                        JSONObject attIdObject = jsonObject.getJSONObject(att_id);
                        AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                        attachmentFileBean.setFile_name(att_name);
                        attachmentFileBean.setFile_path(attIdObject.getString("authUrl"));
                        attachmentFileBean.setLocalPath(attIdObject.getString("path"));
                        attachmentFileBean.setFile_id(attIdObject.getString("id"));
                        files.add(attachmentFileBean);
                    }
                    bean.setFileList(files);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
