/*
 * Turns the numeric work and approval codes of property records into display labels and colours,
 * and fills a fetched property response with objects looked up from the dictionaries that come
 * with it. The label helpers are plain switches. The colour helpers read from the application's
 * resources, so BaseApplication must already be set up. reToolData takes a single-record response
 * and, after checking its data, resolves the auditor, the submit and result users, the attachment
 * lists and the customer, in that order. reToolListData does the user and customer lookups for
 * each record of a list response, and every lookup writes into the beans in place.
 */
package com.lorlaren.common_code.pages.site.propertyInfo;

import android.text.TextUtils;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.ImgBean;
import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;
import com.lorlaren.common_code.bean.PropertyInfoBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static members, so it is used without creating an instance.
 */
public class PropertyDataManage {

    /**
     * 状态枚举
     */
    public interface STATE {
        // 未开始
        int UN_START = 10;
        // 待提交审批
        int READY_SUBMIT = 20;
        // 待审批
        int READY_AUDIT = 30;
        // 审批未通过
        int AUDIT_FAIL = 40;
        // 待客户确认
        int READY_CONFIRM = 50;

        // 客户不认可
        int CONFIRM_FAIL = 60;
        // 已完成
        int CONFIRM_FINISH = 90;
    }

    /**
     * 获取工作类型名
     */
    public static String getTypeName(String type) {
        // Codes arrive as strings, and any code not listed returns an empty string. A null type
        // throws NullPointerException, because a switch on a String calls its hashCode.
        String name = "";
        switch (type) {
            case "200":// 派工
                name = "派工";
                break;
            case "300":// 办物业手续
                name = "办物业手续";
                break;
            case "400":// 交底
                name = "交底";
                break;
            case "500":// 开工
                name = "开工";
                break;
            case "1000":// 完工提报
                name = "完工提报";
                break;
            case "1200":// 关闭
                name = "关闭";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Maps one of the seven STATE codes to its label; a value outside them has no case and returns
     * the empty string, e.g. 70 gives an empty label.
     */
    public static String getStateName(int state) {
        String name = "";
        switch (state) {
            case STATE.UN_START:
                name = "未开始";
                break;
            case STATE.READY_SUBMIT:
                name = "待提交审批";
                break;
            case STATE.READY_AUDIT:
                name = "待审批";
                break;
            case STATE.AUDIT_FAIL:
                name = "审批未通过";
                break;
            case STATE.READY_CONFIRM:
                name = "待客户确认";
                break;
            case STATE.CONFIRM_FINISH:
                name = "已完成";
                break;
            case STATE.CONFIRM_FAIL:
                name = "客户不认可";
                break;
        }
        return name;
    }

    /**
     * Resolves a colour resource to a packed colour int through the application's Resources. Both
     * failure states are red, the three waiting states share yellow and finished is green.
     * UN_START and any unknown code fall through to gray, so the initial 0 is never returned.
     */
    public static int getStateColor(int state) {
        int color = 0;
        switch (state) {
            case STATE.UN_START:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_gray);
                break;
            case STATE.CONFIRM_FINISH:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_green);
                break;
            case STATE.CONFIRM_FAIL:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_red);
                break;
            case STATE.AUDIT_FAIL:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_red);
                break;
            case STATE.READY_AUDIT:
            case STATE.READY_CONFIRM:
            case STATE.READY_SUBMIT:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_yellow);
                break;
            default:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_gray);
                break;
        }
        return color;
    }

    /**
     * Labels a state from the approval side rather than the overall flow. READY_CONFIRM,
     * CONFIRM_FAIL and CONFIRM_FINISH (50, 60, 90) all read 已通过, so a record the customer rejected
     * still shows the approval as passed. Only AUDIT_FAIL reads 未通过, and unknown codes return an
     * empty string.
     */
    public static String getStateAuditName(int state) {
        String name = "";
        switch (state) {
            case STATE.UN_START:
                name = "未开始";
                break;
            case STATE.CONFIRM_FINISH:
                name = "已通过";
                break;
            case STATE.CONFIRM_FAIL:
                name = "已通过";
                break;
            case STATE.AUDIT_FAIL:
                name = "未通过";
                break;
            case STATE.READY_AUDIT:
                name = "待审核";
                break;
            case STATE.READY_CONFIRM:
                name = "已通过";
                break;
            case STATE.READY_SUBMIT:
                name = "待提交审批";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Colours follow the same approval view as getStateAuditName: the three states from
     * READY_CONFIRM on are green, AUDIT_FAIL is red, READY_AUDIT is yellow, and UN_START,
     * READY_SUBMIT or unknown codes are gray.
     */
    public static int getStateAuditColor(int state) {
        int color = 0;
        switch (state) {
            case STATE.UN_START:
            case STATE.READY_SUBMIT:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_gray);
                break;
            case STATE.CONFIRM_FINISH:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_green);
                break;
            case STATE.CONFIRM_FAIL:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_green);
                break;
            case STATE.AUDIT_FAIL:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_red);
                break;
            case STATE.READY_AUDIT:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_yellow);
                break;
            case STATE.READY_CONFIRM:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_green);
                break;
            default:
                color = BaseApplication.getInstance()
                        .getResources()
                        .getColor(R.color.wj_status_gray);
                break;
        }
        return color;
    }

    /**
     * Enriches one record in place. The early return on null data is what lets putAuditUserName
     * and putFileData call getData() without their own checks. A failure inside putFileData is
     * caught there and does not stop putCsrCustomerUser from running afterwards.
     */
    public static void reToolData(BaseResponse<PropertyInfoBean> sourceData) {

        if (sourceData.getData() == null) {
            return;
        }

        putAuditUserName(sourceData);


        putDiscloseUserName(sourceData);
        putDiscloseResultUserName(sourceData);
        putFileData(sourceData);
        putCsrCustomerUser(sourceData);

    }


    /**
     * List counterpart of reToolData. Only the submitter, auditor, creator and customer of each
     * record are resolved; extension info and attachments are not touched here.
     */
    public static void reToolListData(BaseResponse<BaseListResponseData<PropertyInfoBean>> sourceData) {
        if (sourceData.getData() == null) {
            return;
        }
        putAddUserName(sourceData);
        putCsrCustomerUserList(sourceData);
    }



    /**
     * Sets each record's CsrClient by its csr_customer_id, using the map DataUtils builds from
     * __sys_dic_csr. An id missing from the map sets null. An empty dictionary string skips the
     * whole step, and a null map stops it at the first record.
     */
    private static void putCsrCustomerUserList(BaseResponse<BaseListResponseData<PropertyInfoBean>> result) {
        if (result != null
                && !TextUtils.isEmpty(result.get__sys_dic_csr())
                && result.getData() != null) {

            for (PropertyInfoBean infoBean : result.getData().getList()) {
                Map<String, CsrClient> stringCsrClientMap = DataUtils.getSysDicCsrUserMap(result.get__sys_dic_csr());
                if (stringCsrClientMap == null) {
                    return;
                }
                CsrClient csrClient = stringCsrClientMap.get(infoBean.getCsr_customer_id());
                infoBean.setCsrClient(csrClient);
            }
        }
    }


    /**
     * The user dictionary is two levels deep: the outer key is a bus id and the inner key is a
     * user id in string form. For each record, submit ids fill submitUserInfo, audit ids fill the
     * DynamicUser field and add ids fill addUserInfo. A bus id with no entry leaves that field
     * untouched instead of clearing it. For example, a record whose audit_bus_id is absent keeps
     * its previous DynamicUser.
     */
    private static void putAddUserName(BaseResponse<BaseListResponseData<PropertyInfoBean>> result) {
        // 修改 PropertyInfoBean DynamicUser
        Map<String, Map<String, DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }

        for (PropertyInfoBean infoBean : result.getData().getList()) {

            Map<String, DynamicUser> submitUsers = sysDicUserMap.get(infoBean.getSubmit_bus_id());

            if (submitUsers != null) {
                // Concatenation turns the id into the String form that the inner map is keyed by.
                DynamicUser dynamicUser = submitUsers.get(infoBean.getSubmit_user_id() + "");
                infoBean.setSubmitUserInfo(dynamicUser);
            }

            Map<String, DynamicUser> auditUsers = sysDicUserMap.get(infoBean.getAudit_bus_id());

            if (auditUsers != null) {
                DynamicUser dynamicUser = auditUsers.get(infoBean.getAudit_user_id() + "");
                infoBean.setDynamicUser(dynamicUser);
            }

            Map<String, DynamicUser> addUsers = sysDicUserMap.get(infoBean.getAdd_bus_id());

            if (addUsers != null) {
                DynamicUser dynamicUser = addUsers.get(infoBean.getAdd_user_id() + "");
                infoBean.setAddUserInfo(dynamicUser);
            }
        }
    }

    /**
     * Same customer lookup as the list version, for a single record; it runs last in reToolData.
     */
    private static void putCsrCustomerUser(BaseResponse<PropertyInfoBean> result) {
        if (result != null
                && !TextUtils.isEmpty(result.get__sys_dic_csr())
                && result.getData() != null) {
            Map<String, CsrClient> stringCsrClientMap = DataUtils.getSysDicCsrUserMap(result.get__sys_dic_csr());
            if (stringCsrClientMap == null) {
                return;
            }
            CsrClient csrClient = stringCsrClientMap.get(result.getData().getCsr_customer_id());
            result.getData().setCsrClient(csrClient);
        }
    }

    /**
     * Sets the record's DynamicUser to the auditor found under audit_bus_id, then audit_user_id.
     * It relies on reToolData having checked getData() for null. A missing level returns without
     * touching the field, while an unknown user id inside a known bus sets it to null.
     */
    private static void putAuditUserName(BaseResponse<PropertyInfoBean> result) {
        // 修改 PropertyInfoBean DynamicUser
        Map<String, Map<String , DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        if (result.getData().getAudit_bus_id() == null) {
            return;
        }
        Map<String, DynamicUser> stringDynamicUserMap = sysDicUserMap.get(result.getData().getAudit_bus_id());
        if (stringDynamicUserMap == null) {
            return;
        }
        DynamicUser dynamicUser = stringDynamicUserMap.get(result.getData().getAudit_user_id() + "");
        result.getData().setDynamicUser(dynamicUser);
    }

    /**
     * Attaches a DynamicUser to each user listed in the submit info, looking it up by bus_id, then
     * bus_user_id. Each level of the chain is checked, so a record without extension or submit
     * info is left as it is.
     */
    private static void putDiscloseUserName(BaseResponse<PropertyInfoBean> result) {
        // 提交人
        Map<String, Map<String , DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        if (result.getData().getExtension_info() == null) {
            return;
        }
        if (result.getData().getExtension_info().getSubmit_info() == null) {
            return;
        }
        if (result.getData().getExtension_info().getSubmit_info().getUser() == null) {
            return;
        }
        for (PropertyExtensionInfoBean.ResultInfoBean.UserBean resultUserBean
                : result.getData().getExtension_info().getSubmit_info().getUser()) {
            Map<String, DynamicUser> busUsers = sysDicUserMap.get(resultUserBean.getBus_id());
            // A bus id missing from the dictionary ends the whole loop, so later users stay
            // unresolved. With users A, B and C and B's bus unknown, only A gets a DynamicUser.
            if (busUsers == null) {
                return;
            }
            DynamicUser dynamicUser = busUsers.get(resultUserBean.getBus_user_id());
            resultUserBean.setDynamicUser(dynamicUser);
        }
    }


    /**
     * Same resolution as putDiscloseUserName, applied to the users in the result info.
     */
    private static void putDiscloseResultUserName(BaseResponse<PropertyInfoBean> result) {
        // 审批人
        Map<String, Map<String , DynamicUser>> sysDicUserMap = DataUtils.getSysDicUserMap(result.get__sys_dic_user());
        if (sysDicUserMap == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        if (result.getData().getExtension_info() == null) {
            return;
        }
        if (result.getData().getExtension_info().getResult_info() == null) {
            return;
        }
        if (result.getData().getExtension_info().getResult_info().getUser() == null) {
            return;
        }
        for (PropertyExtensionInfoBean.ResultInfoBean.UserBean resultUserBean
                : result.getData().getExtension_info().getResult_info().getUser()) {
            Map<String, DynamicUser> busUsers = sysDicUserMap.get(resultUserBean.getBus_id());
            if (busUsers == null) {
                return;
            }
            DynamicUser dynamicUser = busUsers.get(resultUserBean.getBus_user_id());
            resultUserBean.setDynamicUser(dynamicUser);
        }
    }



    /**
     * Builds attachment lists from the resource dictionary, a JSON object keyed by resource id
     * whose entries carry authUrl. Submit res_ids and result res_ids each become a fileBeanList.
     * Result file_res_ids become the file-res-id list, with the entry's name added. One ImgBean
     * serves as both demo and origin image. All three lists are built in one try block. If the
     * dictionary does not parse, or an id is absent from it (getJSONObject throws), the remaining
     * lists are not set and the exception is only printed.
     */
    private static void putFileData(BaseResponse<PropertyInfoBean> sourceData) {
        PropertyInfoBean data = sourceData.getData();
        String resJsonData = sourceData.get__sys_dic_res();

        try {
            JSONObject resOuter = new JSONObject(resJsonData);
            if (data.getExtension_info() != null
                    && data.getExtension_info().getSubmit_info() != null
                    && data.getExtension_info().getSubmit_info().getRes_ids() != null
                    && data.getExtension_info().getSubmit_info().getRes_ids().size() > 0) {
                List<String> res_ids = data.getExtension_info().getSubmit_info().getRes_ids();
                List<AttachListBean> fileBeanList = new ArrayList<>();
                // For example, res_ids [r1, r2] produce two AttachListBeans, whose file paths are
                // the authUrl values of the r1 and r2 entries.
                for (int i = 0; i < res_ids.size() ; i++) {
                    String imgId = res_ids.get(i);
                    JSONObject jsonObject = resOuter.getJSONObject(imgId);
                    AttachListBean attachListBean = new AttachListBean();
                    ImgBean imgBean = new ImgBean();
                    imgBean.setFile_path(jsonObject.getString("authUrl"));
                    // 设置 id
                    imgBean.setRes_id(imgId);
                    attachListBean.setDemo_img(imgBean);
                    attachListBean.setOrigin_img(imgBean);
                    fileBeanList.add(attachListBean);
                }
                data.getExtension_info().getSubmit_info().setFileBeanList(fileBeanList);
            }

            if (data.getExtension_info() != null
                    && data.getExtension_info().getResult_info() != null
                    && data.getExtension_info().getResult_info().getRes_ids() != null
                    && data.getExtension_info().getResult_info().getRes_ids().size() > 0) {
                List<String> res_ids = data.getExtension_info().getResult_info().getRes_ids();
                List<AttachListBean> fileBeanList = new ArrayList<>();
                for (int i = 0; i < res_ids.size() ; i++) {
                    String imgId = res_ids.get(i);
                    JSONObject jsonObject = resOuter.getJSONObject(imgId);
                    AttachListBean attachListBean = new AttachListBean();
                    ImgBean imgBean = new ImgBean();
                    imgBean.setFile_path(jsonObject.getString("authUrl"));
                    // 设置 id
                    imgBean.setRes_id(imgId);
                    attachListBean.setDemo_img(imgBean);
                    attachListBean.setOrigin_img(imgBean);
                    fileBeanList.add(attachListBean);
                }
                data.getExtension_info().getResult_info().setFileBeanList(fileBeanList);
            }


            // Unlike the two image lists, these entries also need a name field; a missing name
            // throws just as a missing authUrl does.
            if (data.getExtension_info() != null
                    && data.getExtension_info().getResult_info() != null
                    && data.getExtension_info().getResult_info().getFile_res_ids() != null
                    && data.getExtension_info().getResult_info().getFile_res_ids().size() > 0) {
                List<String> res_ids = data.getExtension_info().getResult_info().getFile_res_ids();
                List<AttachListBean> fileBeanList = new ArrayList<>();
                for (int i = 0; i < res_ids.size() ; i++) {
                    String imgId = res_ids.get(i);
                    JSONObject jsonObject = resOuter.getJSONObject(imgId);
                    AttachListBean attachListBean = new AttachListBean();
                    ImgBean imgBean = new ImgBean();
                    imgBean.setFile_path(jsonObject.getString("authUrl"));
                    // 设置 id
                    imgBean.setRes_id(imgId);
                    imgBean.setFile_name(jsonObject.getString("name"));
                    attachListBean.setDemo_img(imgBean);
                    attachListBean.setOrigin_img(imgBean);
                    fileBeanList.add(attachListBean);
                }
                data.getExtension_info().getResult_info().setFileResIdList(fileBeanList);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
