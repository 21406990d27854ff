/*
 * Fills display fields of a return order details response from dictionary JSON strings carried
 * alongside it: address details from the order's own address list, company name and adding user's
 * nickname from the company and user dictionaries, attachment URLs from the resource dictionary,
 * and selected goods counts from each item's current counts. Every method mutates result.getData()
 * in place and returns nothing; each returns early when data or the needed input is null or empty,
 * and JSON failures are only printed, so a field simply stays unset. The methods are independent
 * and can be called in any order.
 */
package com.lorlaren.common_code.pages.scm.completereturn.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnGoodsBean;
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteReturnOrderDetailsDataManager {
    /**
     * Finds the first address_list entry whose id equals address_id and copies its address_detail;
     * with no match the details field keeps its prior value.
     */
    public static void getAddressName(BaseResponse<CompleteReturnOrderDetailsBean> result) {
        if (result.getData() == null || TextUtils.isEmpty(result.getData().getAddress_id())) {
            return;
        }
        CompleteReturnOrderDetailsBean completeBean = result.getData();
        String addressId = completeBean.getAddress_id();
        List<CompleteReturnOrderDetailsBean.AddressListBean> list = completeBean.getAddress_list();
        // If address_list is null, address_details is left unset.
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            if (addressId.equals(list.get(i).getId())) {
                completeBean.setAddress_details(list.get(i).getAddress_detail());
                break;
            }
        }
    }

    /**
     * 公司
     */
    public static void getCompanyName(BaseResponse<CompleteReturnOrderDetailsBean> result) {
        // The company dictionary is keyed by the bus id without its cmp# prefix, unlike the user
        // dictionary lookup below, which uses the full bus id.
        if (result.getData() == null) return;
        CompleteReturnOrderDetailsBean completeBean = result.getData();
        if (TextUtils.isEmpty(result.get__sys_dic_company())) {
            return;
        }
        if (TextUtils.isEmpty(completeBean.getBus_id())) return;
        String companyStr = result.get__sys_dic_company();
        //id
        String companyId = completeBean.getBus_id().replace("cmp#", "");
        try {
            JSONObject json = new JSONObject(companyStr);
            // getJSONObject and getString throw JSONException on a missing key rather than
            // returning null, so absence is handled by the catch.
            if (json.getJSONObject(companyId) != null) {
                JSONObject json_a = json.getJSONObject(companyId);
                if (json_a.getString("name") != null) {
                    completeBean.setBus_company_name(json_a.getString("name"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves add_user_id to a nickname through a two-level user dictionary, first keyed by the
     * unmodified bus id and then by the user id, as in {bus_id: {user_id: {nickname}}}.
     */
    public static void getAddUserName(BaseResponse<CompleteReturnOrderDetailsBean> result) {
        if (result.getData() == null) return;
        CompleteReturnOrderDetailsBean completeBean = result.getData();
        if (TextUtils.isEmpty(result.get__sys_dic_user())) return;
        if (TextUtils.isEmpty(completeBean.getBus_id())) return;
        if (TextUtils.isEmpty(completeBean.getAdd_user_id())) return;
        String callBack_user_detail = result.get__sys_dic_user();
        String bus_id = completeBean.getBus_id(); //业务id
        String add_user_id = completeBean.getAdd_user_id();//用户id
        try {
            JSONObject json = new JSONObject(callBack_user_detail);
            if (json.getJSONObject(bus_id) != null) {
                JSONObject json_a = json.getJSONObject(bus_id);
                if (json_a.getJSONObject(add_user_id) != null) {
                    JSONObject json_u = json_a.getJSONObject(add_user_id);
                    if (json_u.getString("nickname") != null) {
                        completeBean.setAdd_user_name(json_u.getString("nickname"));
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets att_url on each attachment from the resource dictionary; the dictionary string is
     * parsed again for every attachment by getFilePath.
     */
    public static void getResourcePath(BaseResponse<CompleteReturnOrderDetailsBean> result) {
        if (result.getData() == null) return;
        CompleteReturnOrderDetailsBean completeBean = result.getData();
        if (completeBean.getAttachment_dos() == null) return;
        if (TextUtils.isEmpty(result.get__sys_dic_res())) return;
        List<CompleteReturnOrderDetailsBean.AttachmentDosBean> callBack_list_res = completeBean.getAttachment_dos();
        String callBack_res = result.get__sys_dic_res();
        for (int i = 0; i < callBack_list_res.size(); i++) {
            getFilePath(callBack_list_res.get(i), callBack_res);
        }
    }

    /**
     * Attachments with a null att_id are skipped; an id absent from the dictionary leads to a
     * caught JSONException, leaving att_url unchanged.
     */
    private static void getFilePath(CompleteReturnOrderDetailsBean.AttachmentDosBean filePath_a, String srcHead) {
        if (filePath_a.getAtt_id() != null) {
            String att_id = filePath_a.getAtt_id();
            String desFinal = srcHead;
            try {
                JSONObject json = new JSONObject(desFinal);
                if (json.getJSONObject(att_id) != null) {
                    JSONObject json_a = json.getJSONObject(att_id);
                    if (json_a.getString("authUrl") != null) {
                        filePath_a.setAtt_url(json_a.getString("authUrl"));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 手动处理已选商品-退货数量
     */
    public static void manageSelectGoodsNum(BaseResponse<CompleteReturnOrderDetailsBean> result) {
        // Copies each item's current counts into its selected counts, so the goods selection
        // starts from the order's stored quantities; an empty list changes nothing.
        if (result.getData() == null) return;
        CompleteReturnOrderDetailsBean completeBean = result.getData();
        if (completeBean.getOrder_item_vos() == null) return;
        if (completeBean.getOrder_item_vos().size() > 0) {
            List<CompleteReturnGoodsBean> goodsBeanList = completeBean.getOrder_item_vos();
            for (int j = 0; j < goodsBeanList.size(); j++) {
                CompleteReturnGoodsBean goodsBean = goodsBeanList.get(j);
                goodsBean.setSelectNum(goodsBean.getCurrent_item_num());
                goodsBean.setSelectBasicNum(goodsBean.getCurrent_item_basic_unit_num());
            }
        }
    }
}
