/*
 * Static helpers that post-process approval beans after a response arrives, changing them in place
 * and returning nothing. Two methods compare a chosen-user list against a full user list by
 * bus_user_id: one removes the chosen users, the other marks them selected. The rest resolve ids
 * into display data using dictionary strings carried on the response: adder names and avatars,
 * company names, and attachment file details. Lookup failures in the JSON-based methods are caught
 * and printed, so the beans keep whatever fields were filled before the failure.
 */
package com.lorlaren.common_code.pages.approval;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.pages.CommonDataManage;
import com.lorlaren.common_code.pages.approval.bean.ApprovalCenterProcessItemBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalItemMenBean;
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessDetailsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ApprovalDataManage {

    /**
     * 过滤已经选择的人员
     *
     * @param filterUserList
     * @param allUserList
     */
    public static void filterSelectedUser(List<ApprovalItemMenBean> filterUserList, List<ApprovalItemMenBean> allUserList) {
        // Nothing is removed when the filter list is null or empty; otherwise allUserList must be
        // non-null. Entries with an empty id are never matched, e.g. filter ids [a, b] and all ids
        // [a, c, b, empty] leave [c, empty].
        if (filterUserList != null && filterUserList.size() > 0) {
            List<String> busIdList = new ArrayList<>();
            for (ApprovalItemMenBean bean : filterUserList) {
                if (!TextUtils.isEmpty(bean.getBus_user_id())) {
                    busIdList.add(bean.getBus_user_id());
                }
            }

            // Removal goes through the iterator so the list can shrink while it is walked; each
            // contains check is a linear scan of busIdList.
            Iterator<ApprovalItemMenBean> iterator = allUserList.iterator();
            while (iterator.hasNext()) {
                ApprovalItemMenBean next = iterator.next();
                if (!TextUtils.isEmpty(next.getBus_user_id())) {
                    if (busIdList.contains(next.getBus_user_id())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * 查找 当前用户是否被选中
     * @param filterUserList
     * @param allUserList
     */
    public static void findSelectedUser(List<ApprovalItemMenBean> filterUserList, List<ApprovalItemMenBean> allUserList) {
        // busIdList stays empty for a null or empty filter list, so every entry of allUserList is
        // then unselected with source flag 1; allUserList itself must be non-null.
        List<String> busIdList = new ArrayList<>();
        if (filterUserList != null && filterUserList.size() > 0) {
            for (ApprovalItemMenBean bean : filterUserList) {
                if (!TextUtils.isEmpty(bean.getBus_user_id())) {
                    busIdList.add(bean.getBus_user_id());
                }
            }
        }

        for (ApprovalItemMenBean bean : allUserList) {
            if(!TextUtils.isEmpty(bean.getBus_user_id()) && busIdList.contains(bean.getBus_user_id())){
                bean.setSelected(true);
            }else {
                bean.setSelected(false);
            }
            //设置默认数据
            bean.setSourceFlag(1);
            // The default of 1 is overwritten by the source flag of any filter entry with the same
            // id; if several match, the last one in filterUserList wins.
            if (filterUserList != null) {
                for(ApprovalItemMenBean buinData:filterUserList ){
                    // Unlike the check above, this compares the filter entry's id directly;
                    // a filter entry with a null bus_user_id never matches here.
                    if(buinData.getBus_user_id() != null && buinData.getBus_user_id().equals(bean.getBus_user_id())){
                        bean.setSourceFlag(buinData.getSourceFlag());
                    }
                }
            }

        }

    }

    /**
     * Fills add-user name and avatar on each item; result.getData() must be non-null, and a null
     * or empty item list leaves nothing to do.
     */
    public static void findAddUserName(BaseResponse<BaseJavaListResponseData<ApprovalCenterProcessItemBean>> result) {
        String sysDicString = result.get__sys_dic_user();

        List<ApprovalCenterProcessItemBean> items = result.getData().getItems();
        if (items != null && items.size() > 0) {
            for (ApprovalCenterProcessItemBean itemsBean : items) {
                // The user dictionary string is handed to getUserName once per item.
                getUserName(sysDicString, itemsBean);
            }
        }
    }

    public static void setCompanyName(BaseResponse<BaseJavaListResponseData<ApprovalCenterProcessItemBean>> result) {
        String sysDicString = result.get__sys_dic_company();

        List<ApprovalCenterProcessItemBean> items = result.getData().getItems();
        if (items != null && items.size() > 0) {
            // One try wraps the whole loop: a dictionary that fails to parse, or the first company
            // id missing from it or lacking a name, ends the loop, and later items keep no company
            // name.
            try {
                JSONObject jsonObject = new JSONObject(sysDicString);
                for(ApprovalCenterProcessItemBean itemsBean : items){
                    if(!TextUtils.isEmpty(itemsBean.getCompany_id())){
                        // The id is used as the dictionary key as-is, with no cmp# prefix removed,
                        // unlike the user entries in manageProcessFileData.
                        String companyId = itemsBean.getCompany_id();
                        JSONObject jsonUserItem = jsonObject.getJSONObject(companyId);
                        itemsBean.setCompany_name(jsonUserItem.getString("name"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resolves the item's adder through a two-level map keyed first by add_bus_id and then by
     * add_user_id; name and avatar are set only when both ids are non-empty and found.
     */
    private static void getUserName(String dicString, ApprovalCenterProcessItemBean itemsBean) {
        Map<String, Map<String, DynamicUser>> userMap = CommonDataManage.getCmpUserMap(dicString);

        if (!TextUtils.isEmpty(itemsBean.getAdd_bus_id()) && userMap.containsKey(itemsBean.getAdd_bus_id())) {
            Map<String, DynamicUser> nameMap = userMap.get(itemsBean.getAdd_bus_id());
            if (!TextUtils.isEmpty(itemsBean.getAdd_user_id()) && nameMap.containsKey(itemsBean.getAdd_user_id())) {
                DynamicUser dynamicUser = nameMap.get(itemsBean.getAdd_user_id());
                itemsBean.setAdd_user_name(dynamicUser.getNickname());
                itemsBean.setAdd_user_avatar(dynamicUser.getAvatar_url());
            }
        }
    }

    /**
     * 附件文件解析
     * @param response
     */
    public static void manageProcessFileData(BaseResponse<ApprovalProcessDetailsBean> response) {
        // For each detail, turns attachment ids into AttachmentFileBean objects from the resource
        // dictionary, then fills company names on the detail's user entries from the company
        // dictionary.
        List<ApprovalProcessDetailsBean.DetailsBean> details = response.getData().getDetails();
        if(details!=null&&details.size()>0){
            List<AttachmentFileBean> attachmentFileBeans=null;
            String resDicString = response.get__sys_dic_res();
            String sysDicString = response.get__sys_dic_company();
            // The outer try covers every detail: a missing attachment id or field stops the whole
            // loop, so the current detail and all later ones get neither attachments nor company
            // names.
            try {
                JSONObject jsonObject = new JSONObject(resDicString);
                for(int i=0;i<details.size();i++){
                    ApprovalProcessDetailsBean.DetailsBean detailBean= details.get(i);
                    if(detailBean.getAttachment() != null && detailBean.getAttachment().size() > 0){
                        List<String> fileList=detailBean.getAttachment();
                        // A fresh list per detail, so details never share attachment lists; it is
                        // attached only after every id in the detail has resolved.
                        attachmentFileBeans=new ArrayList<>();
                        for(int j=0;j<fileList.size();j++){
                            // Each attachment id is a key into the resource dictionary, whose
                            // entry supplies name, authUrl (stored as the file path), path (the
                            // local path) and id.
                            JSONObject from = jsonObject.getJSONObject(fileList.get(j));
                            AttachmentFileBean fileBean=new AttachmentFileBean();
                            fileBean.setFile_name(from.getString("name"));
                            fileBean.setFile_path(from.getString("authUrl"));
                            fileBean.setLocalPath(from.getString("path"));
                            fileBean.setFile_id(from.getString("id"));

                            attachmentFileBeans.add(fileBean);
                        }
                        detailBean.setMy_attachmentFileBeans(attachmentFileBeans);
                    }
                    if(detailBean!= null && detailBean.getUser_infos()!= null && detailBean.getUser_infos().size() > 0){
                        // This inner try confines a company lookup failure to the current detail's
                        // remaining users; the outer loop goes on with the next detail. The
                        // company dictionary is parsed again for each detail that has users.
                        try {
                            JSONObject branchJsonObject = new JSONObject(sysDicString);
                            List<ApprovalProcessDetailsBean.DetailsBean.UserInfosBean> userInfos = detailBean.getUser_infos();
                            for(ApprovalProcessDetailsBean.DetailsBean.UserInfosBean userItem : userInfos){
                                if (!TextUtils.isEmpty(userItem.getBus_id())) {
                                    // Removes every occurrence of cmp#, so a bus id of cmp#42
                                    // looks up key 42.
                                    String companyId = userItem.getBus_id().replace("cmp#","");
                                    JSONObject jsonUserItem = branchJsonObject.getJSONObject(companyId);
                                    userItem.setCompany_name(jsonUserItem.getString("name"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
