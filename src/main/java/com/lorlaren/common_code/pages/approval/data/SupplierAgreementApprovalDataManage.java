/*
 * Resolves the attachment keys of a supplier agreement approval into file beans. The response's
 * __sys_dic_res string is parsed as a JSON object. Its entries, looked up by each key in ex_field
 * attachments, supply name, authUrl, path and id. The resulting list is set on the same ex_field
 * bean, so the response is changed in place.
 */
package com.lorlaren.common_code.pages.approval.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.ResBean;
import com.lorlaren.common_code.pages.approval.bean.SupplierAgreementApprovalDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 供应商协议审批的数据管理
 */

public class SupplierAgreementApprovalDataManage {

    public static void manageExFieldFileData(BaseResponse<SupplierAgreementApprovalDetailsBean> response) {
        if (response != null && response.getData() != null){
            if (response.getData().getEx_field() != null && !TextUtils.isEmpty(response.get__sys_dic_res())){
                SupplierAgreementApprovalDetailsBean.ExFieldBean bean = response.getData().getEx_field();
                String filesKey = response.get__sys_dic_res();
                // A key missing from the dictionary, or an entry lacking any of the four fields,
                // throws JSONException. It is caught and printed, and setAttachmentFileBeans is
                // then skipped, so no partial list is stored.
                try {
                    JSONObject object = new JSONObject(filesKey);

                    if (bean.getAttachments() != null){
                        List<String> keys = bean.getAttachments();
                        List<ResBean> fileBeans = new ArrayList<>();
                        for (int i= 0; i < keys.size(); i++){
                            JSONObject fileObject = object.getJSONObject(keys.get(i));
                            ResBean fileBean = new ResBean();
                            fileBean.setName(fileObject.getString("name"));
                            fileBean.setAuthUrl(fileObject.getString("authUrl"));
                            fileBean.setPath(fileObject.getString("path"));
                            fileBean.setId(fileObject.getString("id"));
                            fileBeans.add(fileBean);
                        }

                        bean.setAttachmentFileBeans(fileBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
