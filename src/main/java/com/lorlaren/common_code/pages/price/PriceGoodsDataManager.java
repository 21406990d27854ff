/*
 * Turns the attachment ids on bill items into full file entries using the resource dictionary sent
 * with the response. The dictionary is a JSON object keyed by file id. For each item that has
 * attachments, every attachment id is looked up there. A file entry is built from the item's own
 * file name plus the entry's "authUrl", "path" and "id" values, and the built list is stored back
 * on the item.
 */
package com.lorlaren.common_code.pages.price;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillItemBean;
import com.lorlaren.common_code.bean.GoodsAttachmentFileBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** * 金额编辑管理公共类
 */
public class PriceGoodsDataManager  {

    /*** 处理附件数据
     * @param sourceDataList  原始数据
     */
    public static void manageGoodsFileData( BaseResponse<BaseListResponseData<BillItemBean>> sourceDataList) {
        List<BillItemBean> items = sourceDataList.getData().getItems();
        String dic_res = sourceDataList.get__sys_dic_res();
        try {
            // One try block covers parsing and the whole loop. If dic_res cannot be parsed, or any
            // file id or field is missing, processing stops there. Items converted before the
            // failure keep their new lists.
            JSONObject jsonObject = new JSONObject(dic_res);
            for (int index = 0; index < items.size(); index++) {
                BillItemBean billItemBean = items.get(index);
                // Items with a null or empty attachment list are skipped and keep whatever file
                // list they already have.
                if(billItemBean.getAttachment()==null||billItemBean.getAttachment().size()<=0){
                    continue;
                }
                List<GoodsAttachmentFileBean> attachmentFileBeans = billItemBean.getAttachment();
                List<AttachmentFileBean> newAttachmentFileBeans = new ArrayList<>();
                for (int i = 0; i < attachmentFileBeans.size(); i++) {
                    GoodsAttachmentFileBean fileBean = attachmentFileBeans.get(i);
                    String fileId = fileBean.getId();
                    String fileName = fileBean.getName();
                    JSONObject attachmentJson = jsonObject.getJSONObject(fileId);
                    AttachmentFileBean attachmentFileBean = new AttachmentFileBean();
                    attachmentFileBean.setFile_name(fileName);
                    // The authorised URL becomes file_path and the dictionary's "path" value
                    // becomes localPath. The file id stored on the bean comes from the dictionary
                    // entry, not from the attachment.
                    attachmentFileBean.setFile_path(attachmentJson.getString("authUrl"));
                    attachmentFileBean.setLocalPath(attachmentJson.getString("path"));
                    attachmentFileBean.setFile_id(attachmentJson.getString("id"));
                    newAttachmentFileBeans.add(attachmentFileBean);
                }

                // The new list is set only after every attachment of the item has converted, so an
                // item that fails partway keeps its previous file list.
                billItemBean.setFileList(newAttachmentFileBeans);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
