/*
 * Fills in the display name of whoever added each business record in a list response. It looks the
 * name up in the system user dictionary carried by the same response, first by the logged-in
 * company's business id and then by the record's add-user id.
 */
package com.lorlaren.common_code.pages.client;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BpsBizRecordListBean;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.List;
import java.util.Map;

public class CsrAllLifeUtil {

    public static void putUserName(BaseResponse<BaseListResponseData<BpsBizRecordListBean>> result) {
        Map<String, Map<String, DynamicUser>> dynamicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        // If the response has no usable dictionary, returns at once and leaves every record's name
        // as it was.
        if (dynamicUserMap == null) {
            return;
        }
        Map<String, DynamicUser> companyUserMap = dynamicUserMap.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        // The logged-in company has no entry in the dictionary, so there is nothing to match and
        // the names stay untouched.
        if (companyUserMap == null) {
            return;
        }
        List<BpsBizRecordListBean> items = result.getData().getItems();
        for (BpsBizRecordListBean item : items) {
            DynamicUser dynamicUser = companyUserMap.get(item.getAdd_user_id());
            // An id with no match gets an empty string, not null, so joining it into text later
            // shows nothing instead of the word "null".
            item.setAdd_user_name(dynamicUser != null ? dynamicUser.getNickname() : "");
        }
    }
}
