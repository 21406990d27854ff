/*
 * Post-processes server list responses in place. Two entry points turn each item's attachment ids
 * into file beans, using a JSON dictionary carried on the response; a third writes each goods
 * item's profit as strike total minus cost total. Nothing is returned; results are set on the
 * response's own beans.
 */
package com.lorlaren.common_code.pages.price.order.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.CsrOrderGoodsBean;
import com.lorlaren.common_code.pages.scm.bean.ReplenishmentItem;
import com.lorlaren.common_code.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerOrderListViewDataManager {

    public static void manageGoodsFileData(BaseResponse<BaseJavaListResponseData<CsrOrderGoodsBean>> sourceDataList){
        // The items are read before the dictionary check, so the response, its data and its items
        // must be non-null here, even when the dictionary is empty.
        List<CsrOrderGoodsBean> dataList = sourceDataList.getData().getItems();
        String sysDicRes = sourceDataList.get__sys_dic_res();
        // With an empty or null dictionary, no item is changed.
        if(TextUtils.isEmpty(sysDicRes)){
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            CsrOrderGoodsBean itemGoodsBean = dataList.get(i);
            if(itemGoodsBean.getAttachment() != null && itemGoodsBean.getAttachment().size() > 0){
                //处理附件，封装数据
                filterAttachment(itemGoodsBean,itemGoodsBean.getAttachment(),sysDicRes);
            }
        }
    }

    /**
     * Same flow as manageGoodsFileData, for replenishment items whose data is a plain list. Here
     * the dictionary is checked before getData is read.
     */
    public static void manageReplenishmentFileData(BaseResponse<List<ReplenishmentItem>> sourceDataList){
        if(TextUtils.isEmpty(sourceDataList.get__sys_dic_res())){
            return;
        }
        List<ReplenishmentItem> dataList = sourceDataList.getData();
        String sysDicRes = sourceDataList.get__sys_dic_res();
        for (int i = 0; i < dataList.size(); i++) {
            ReplenishmentItem itemGoodsBean = dataList.get(i);
            if(itemGoodsBean.getAttachment_dos() != null && itemGoodsBean.getAttachment_dos().size() > 0){
                //处理附件，封装数据
                filterRepAttachment(itemGoodsBean,itemGoodsBean.getAttachment_dos(),sysDicRes);
            }
        }
    }

    /**
     * 处理多个附件
     * 注意：业务这块增加了附件字典，所以要在上层调用公共字典，然后传递给下面进行处理。
     *
     * @param itemGoodsBean
     * @param attachmentList
     */
    private static void filterAttachment(CsrOrderGoodsBean itemGoodsBean, List<CsrOrderGoodsBean.AttachmentBean> attachmentList,String sysDicRes) {
        // sysDicRes is parsed as one JSON object keyed by attachment id. Each value is an object
        // carrying name, authUrl, path and id.
        try {
            List<AttachmentFileBean> fileList = new ArrayList<AttachmentFileBean>();
            JSONObject jsonObject = new JSONObject(sysDicRes);
            for (int i = 0; i < attachmentList.size(); i++) {
                String att_id = attachmentList.get(i).getAtt_id();
                // In org.json, getJSONObject throws JSONException for a missing key or a
                // non-object value instead of returning null. An att_id absent from the dictionary
                // therefore jumps to the catch, and that item's remaining attachments are skipped.
                if(jsonObject.getJSONObject(att_id) != null){
                    JSONObject itemJsonObject = jsonObject.getJSONObject(att_id);
                    AttachmentFileBean itemBean = new AttachmentFileBean();
                    // getString also throws when a key is missing, so all four keys must be
                    // present for a file to be added.
                    if(itemJsonObject.getString("name") != null){
                        itemBean.setFile_name(itemJsonObject.getString("name"));
                    }
                    if(itemJsonObject.getString("authUrl") != null){
                        itemBean.setFile_path(itemJsonObject.getString("authUrl"));
                    }
                    if(itemJsonObject.getString("path") != null){
                        itemBean.setLocalPath(itemJsonObject.getString("path"));
                    }
                    if(itemJsonObject.getString("id") != null){
                        itemBean.setFile_id(itemJsonObject.getString("id"));
                    }
                    fileList.add(itemBean);
                }
                // The same list instance is set on every pass, so the item keeps the files
                // gathered so far even if a later attachment throws. If the first attachment
                // throws, setFileList is never called.
                itemGoodsBean.setFileList(fileList);
            }

        } catch (JSONException e) {
            // Parse failures are only printed; the caller gets no signal and the items keep
            // whatever was already set.
            e.printStackTrace();
        }

    }

    /**
     * 处理多个附件
     * 注意：业务这块增加了附件字典，所以要在上层调用公共字典，然后传递给下面进行处理。
     *
     * @param itemGoodsBean
     * @param attachmentList
     */
    private static void filterRepAttachment(ReplenishmentItem itemGoodsBean, List<CsrOrderGoodsBean.AttachmentBean> attachmentList,String sysDicRes) {
        // Mirrors filterAttachment but writes into a ReplenishmentItem, so a change to the
        // dictionary keys must be made in both methods.
        try {
            List<AttachmentFileBean> fileList = new ArrayList<AttachmentFileBean>();
            JSONObject jsonObject = new JSONObject(sysDicRes);
            for (int i = 0; i < attachmentList.size(); i++) {
                String att_id = attachmentList.get(i).getAtt_id();
                if(jsonObject.getJSONObject(att_id) != null){
                    JSONObject itemJsonObject = jsonObject.getJSONObject(att_id);
                    AttachmentFileBean itemBean = new AttachmentFileBean();
                    if(itemJsonObject.getString("name") != null){
                        itemBean.setFile_name(itemJsonObject.getString("name"));
                    }
                    if(itemJsonObject.getString("authUrl") != null){
                        itemBean.setFile_path(itemJsonObject.getString("authUrl"));
                    }
                    if(itemJsonObject.getString("path") != null){
                        itemBean.setLocalPath(itemJsonObject.getString("path"));
                    }
                    if(itemJsonObject.getString("id") != null){
                        itemBean.setFile_id(itemJsonObject.getString("id"));
                    }
                    fileList.add(itemBean);
                }
                // As above, each pass sets the same growing list on the item.
                itemGoodsBean.setFileList(fileList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns without changes on a null response, null data, or null or empty items.
     */
    public static void getProfitPrice(BaseResponse<BaseJavaListResponseData<CsrOrderGoodsBean>> sourceDataList) {
        if (sourceDataList == null || sourceDataList.getData() == null
                || sourceDataList.getData().getItems() == null
                || sourceDataList.getData().getItems().size() <= 0) {
            return;
        }
        List<CsrOrderGoodsBean> dataList = sourceDataList.getData().getItems();
        for (int i = 0; i < dataList.size(); i++) {
            CsrOrderGoodsBean itemGoodsBean = dataList.get(i);
            // A missing strike total counts as 0.00, while a missing cost total leaves profit as
            // an empty string. For example, an empty strike total with cost "30" gives 0.00 minus
            // 30, a negative profit.
            String strikeTotalPrice = "0.00";
            String costTotalPrice = "";
            if (!TextUtils.isEmpty(itemGoodsBean.getStrike_total())){
                strikeTotalPrice = itemGoodsBean.getStrike_total();
            }
            if (!TextUtils.isEmpty(itemGoodsBean.getCost_total())){
                costTotalPrice = itemGoodsBean.getCost_total();
            }
            if (!TextUtils.isEmpty(costTotalPrice)) {
                // The profit is the strike total minus the cost total, both parsed as decimals and
                // the difference turned back into text. Strike 120.50 and cost 80 give 40.50.
                String profitTotal = String
                        .valueOf(BigDecimalUtils.getDecimalByStr(strikeTotalPrice)
                                .subtract(BigDecimalUtils.getDecimalByStr(costTotalPrice)));
                itemGoodsBean.setProfitTotal(profitTotal);
            } else {
                itemGoodsBean.setProfitTotal("");
            }
        }
    }
}
