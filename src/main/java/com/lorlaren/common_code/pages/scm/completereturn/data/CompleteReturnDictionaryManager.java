/*
 * Writes a company name into the response data, read from the response's company dictionary JSON
 * under the data's bus id with its cmp# prefix removed.
 */
package com.lorlaren.common_code.pages.scm.completereturn.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CreateCompleteReturnOrderDictionaryBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteReturnDictionaryManager {
    public static void getCompanyName(BaseResponse<CreateCompleteReturnOrderDictionaryBean> result) {
        if (TextUtils.isEmpty(result.get__sys_dic_company())) {
            return;
        }
        String objStr = result.get__sys_dic_company();
        String busId = "";
        if (!TextUtils.isEmpty(result.getData().getBus_id())) {
            // For example cmp#42 becomes the lookup key 42.
            busId = result.getData().getBus_id().replace("cmp#", "");
        }
        try {
            JSONObject json = new JSONObject(objStr);
            // getJSONObject throws JSONException when the key is missing or not an object, so a
            // missing company ends in the catch with the name left unset, not in this check.
            if (json.getJSONObject(busId) != null) {
                JSONObject json_a = json.getJSONObject(busId);
                result.getData().setCompanyName(json_a.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
