/*
 * Enriches a business record response in place: each record item gets its adding user's avatar URL
 * from the user dictionary, and each attachment of each item gets an authUrl from the resource
 * dictionary. Both public methods return early on missing data or an empty dictionary, and
 * per-entry lookup failures are printed and skipped without stopping the loop.
 */
package com.lorlaren.common_code.pages.scm.completereturn.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.pages.scm.materialorder.bean.OrderBusinessRecordBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteReturnOrderDetailsRecordDataManager {
    /**
     * The dictionary string is passed unparsed, and setUserAvatar parses it once per item.
     */
    public static void getAddUserAvatar(BaseResponse<OrderBusinessRecordBean> result) {
        if (TextUtils.isEmpty(result.get__sys_dic_user())) return;
        if (result.getData() == null) return;
        if (result.getData().getItems() == null) return;
        String callBack_user_detail = result.get__sys_dic_user();
        List<OrderBusinessRecordBean.ItemsBean> materialItems = result.getData().getItems();
        for (int i = 0; i < materialItems.size(); i++) {
            setUserAvatar(materialItems.get(i), callBack_user_detail);
        }
    }

    private static void setUserAvatar(OrderBusinessRecordBean.ItemsBean nodesBean, String desFinal) {
        // Items lacking either id are skipped; the other items are still processed.
        if (TextUtils.isEmpty(nodesBean.getBus_id()) || TextUtils.isEmpty(nodesBean.getAdd_user_id())) {
            return;
        }
        String bus_id = nodesBean.getBus_id(); //业务id
        String add_user_id = nodesBean.getAdd_user_id();//用户id
        try {
            JSONObject json = new JSONObject(desFinal);
            // Nested lookup as {bus_id: {add_user_id: {avatar_url}}}; a missing level throws
            // JSONException, which is caught per item so the next item is still tried.
            if (json.getJSONObject(bus_id) != null) {
                JSONObject json_a = json.getJSONObject(bus_id);
                if (json_a.getJSONObject(add_user_id) != null) {
                    JSONObject json_u = json_a.getJSONObject(add_user_id);
                    if (json_u.getString("avatar_url") != null) {
                        nodesBean.setAvatar_url(json_u.getString("avatar_url"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件地址
     */
    public static void getAttachmentDosAuthUrl(BaseResponse<OrderBusinessRecordBean> result) {
        // Walks items, then each item's attachment_dos, resolving every attachment; items with a
        // null or empty attachment list are passed over.
        if (result.getData() == null) return;
        if (TextUtils.isEmpty(result.get__sys_dic_res())) return;
        String src = result.get__sys_dic_res();
        OrderBusinessRecordBean businessRecordBean = result.getData();
        if (businessRecordBean.getItems() == null) return;
        // An empty item list is treated the same as a missing one: nothing is written.
        if (businessRecordBean.getItems().size() > 0) {
            List<OrderBusinessRecordBean.ItemsBean> materialItems = businessRecordBean.getItems();
            for (int i = 0; i < materialItems.size(); i++) {
                OrderBusinessRecordBean.ItemsBean itemsBean = materialItems.get(i);
                if (itemsBean.getAttachment_dos() != null && itemsBean.getAttachment_dos().size() > 0) {
                    List<OrderBusinessRecordBean.ItemsBean.AttachmentBean> attachmentBeans = itemsBean.getAttachment_dos();
                    for (int j = 0; j < attachmentBeans.size(); j++) {
                        getFilePath(src, attachmentBeans.get(j));
                    }
                }
            }
        }

    }

    /**
     * A null bean or empty att_id is skipped; otherwise authUrl is read from the resource
     * dictionary entry keyed by att_id, as {att_id: {authUrl}}.
     */
    private static void getFilePath(String src, OrderBusinessRecordBean.ItemsBean.AttachmentBean itemBean) {
        if (itemBean != null) {
            if (!TextUtils.isEmpty(itemBean.getAtt_id())) {
                String att_id = itemBean.getAtt_id();
                try {
                    JSONObject json = new JSONObject(src);
                    if (json.getJSONObject(att_id) != null) {
                        JSONObject json_a = json.getJSONObject(att_id);
                        if (json_a.getString("authUrl") != null) {
                            itemBean.setAuthUrl(json_a.getString("authUrl"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
