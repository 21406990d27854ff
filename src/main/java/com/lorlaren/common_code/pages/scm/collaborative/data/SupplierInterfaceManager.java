/*
 * Post-processes list, detail and goods responses in place by resolving ids through the lookup
 * dictionaries that come with each response. Those dictionaries are the company, user and file
 * strings carried beside the data. Company ids become names, user ids become nicknames and
 * avatars, and attachment ids become file beans. Goods rows that share an object id are merged,
 * one entry per space. Because the goods merge moves attachments from later rows onto the first
 * row, it should run before manageGoodsFileData resolves those attachments.
 */
package com.lorlaren.common_code.pages.scm.collaborative.data;

import android.text.TextUtils;

import com.lorlaren.common_code.bean.AttachmentFileBean;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.GoodsAttachmentFileBean;
import com.lorlaren.common_code.pages.CommonDataManage;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsGoodsBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratDetailsSpaceBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaboratPriceListBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeDetailsInfoBean;
import com.lorlaren.common_code.pages.scm.collaborative.bean.SupplierCollaborativeFileBean;
import com.lorlaren.common_code.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierInterfaceManager {

    /**
     * Lazily created single instance; volatile makes the fully built object visible to threads
     * that skip the synchronized block.
     */
    private static volatile SupplierInterfaceManager supplyChainManager;

    private SupplierInterfaceManager() {
    }

    /**
     * Double-checked locking: the second null test stops two threads that both passed the first
     * test from creating two instances.
     */
    public static SupplierInterfaceManager getInstance() {
        if (null == supplyChainManager) {
            synchronized (ConfigUtils.class) {
                if (null == supplyChainManager) {
                    supplyChainManager = new SupplierInterfaceManager();
                }
            }
        }
        return supplyChainManager;
    }


    /**
     * 处理供应商返回的数据 填充公司 名称 方法
     */
    public void handleCollaboratList(BaseResponse<SupplierCollaboratPriceListBean> response) {
        SupplierCollaboratPriceListBean data = response.getData();
        String company = response.get__sys_dic_company();
        try {
            // The company dictionary maps each company id to an object holding at least "name".
            // getJSONObject throws for an id it lacks. The catch then ends the loop, so later
            // items keep no company names.
            JSONObject data_company = new JSONObject(company);
            for (SupplierCollaboratPriceListBean.ItemsBean dataBean : data.getItems()) {
                if (!TextUtils.isEmpty(dataBean.getCompany_id())) {
                    JSONObject myCompanyJson = data_company.getJSONObject(dataBean.getCompany_id());
                    dataBean.setCompany_name(myCompanyJson.getString("name"));
                }
                // A supplier company id of "0" is skipped like an empty one, so no lookup is
                // attempted for it.
                if (!TextUtils.isEmpty(dataBean.getSupplier_company_id()) && !"0".equals(dataBean.getSupplier_company_id())) {
                    JSONObject supplierCompanyJson = data_company.getJSONObject(dataBean.getSupplier_company_id());
                    dataBean.setSupplier_company_name(supplierCompanyJson.getString("name"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理供应商返回的数据 填充报价申请人姓名 方法
     */
    public void getAskerName(BaseResponse<SupplierCollaboratPriceListBean> dataBeanBaseResponse) {

        SupplierCollaboratPriceListBean data = dataBeanBaseResponse.getData();

        // With no user dictionary, nothing is filled and the items keep whatever names they had.
        if (!TextUtils.isEmpty(dataBeanBaseResponse.get__sys_dic_user())) {
            String userStr = dataBeanBaseResponse.get__sys_dic_user();
            try {

                // The result is indexed first by the item's add_bus_id and then by a user id. Both
                // the adding user and the sync user are looked up within that same company.
                Map<String, Map<String, DynamicUser>> cmpUserMap = CommonDataManage.getCmpUserMap(userStr);
                if (data.getItems() != null && data.getItems().size() > 0) {
                    for (SupplierCollaboratPriceListBean.ItemsBean itemsBean : data.getItems()) {
                        if (cmpUserMap.containsKey(itemsBean.getAdd_bus_id())) {
                            Map<String, DynamicUser> dynamicUserMap = cmpUserMap.get(itemsBean.getAdd_bus_id());
                            if (itemsBean.getAdd_user_id() != null) {
                                if (dynamicUserMap.containsKey(itemsBean.getAdd_user_id())) {
                                    DynamicUser add_user = dynamicUserMap.get(itemsBean.getAdd_user_id());
                                    // A null nickname leaves the existing name untouched instead
                                    // of overwriting it with null.
                                    if (add_user.getNickname() != null) {
                                        itemsBean.setAdd_user_name(add_user.getNickname());
                                    }
                                }
                            }

                            if (itemsBean.getSync_user_id() != null) {
                                if (dynamicUserMap.containsKey(itemsBean.getSync_user_id())) {
                                    DynamicUser synch_user = dynamicUserMap.get(itemsBean.getSync_user_id());
                                    if (synch_user.getNickname() != null) {
                                        itemsBean.setSync_user_name(synch_user.getNickname());
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理供应商返回的数据 填充公司 名称 方法 供应操作蓄力接口
     */
    public void handleCollaboratInfoCompany(BaseResponse<SupplierCollaborativeDetailsInfoBean> response) {
        // Works like handleCollaboratList but on a single detail object. Here a supplier company
        // id of "0" is not excluded, so it is looked up like any other id.
        SupplierCollaborativeDetailsInfoBean data = response.getData();
        String company = response.get__sys_dic_company();
        try {
            JSONObject data_company = new JSONObject(company);
            if (!TextUtils.isEmpty(data.getCompany_id())) {
                JSONObject company_id_object = data_company.getJSONObject(data.getCompany_id());
                data.setCompany_name(company_id_object.getString("name"));
            }
            if (!TextUtils.isEmpty(data.getSupplier_company_id())) {
                JSONObject s_company_id_object = data_company.getJSONObject(data.getSupplier_company_id());
                data.setSupplier_company_name(s_company_id_object.getString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理供应商返回的数据 填充附件 方法 供应操作蓄力接口
     */
    public void handleCollaboratInfoFile(BaseResponse<SupplierCollaborativeDetailsInfoBean> response) {
        SupplierCollaborativeDetailsInfoBean data = response.getData();
        String res = response.get__sys_dic_res();
        try {
            // The file dictionary is keyed by attachment id. The loop keeps the order of
            // data.getAttachment(), skipping blank ids and ids with no entry.
            JSONObject file_res = new JSONObject(res);
            if (data.getAttachment() != null && data.getAttachment().size() > 0) {
                List<String> attachmentList = data.getAttachment(); //拿到id list
                List<SupplierCollaborativeFileBean> fileList = new ArrayList<>();
                for (int i = 0; i < attachmentList.size(); i++) {
                    if (!TextUtils.isEmpty(attachmentList.get(i))) {
                        // Ids missing from the dictionary are skipped, and missing fields are
                        // left unset, so the other attachments are still kept.
                        JSONObject result = file_res.optJSONObject(attachmentList.get(i));
                        if (result == null) {
                            continue;
                        }
                        SupplierCollaborativeFileBean supplierCollaborativeFileBean = new SupplierCollaborativeFileBean();
                        // optString returns "" for an absent key, so each field is copied only
                        // when present and non-empty, and getString cannot throw here.
                        if (!TextUtils.isEmpty(result.optString("authUrl"))) {
                            supplierCollaborativeFileBean.setAuthUrl(result.getString("authUrl"));
                        }
                        if (!TextUtils.isEmpty(result.optString("id"))) {
                            supplierCollaborativeFileBean.setId(result.getString("id"));
                        }
                        if (!TextUtils.isEmpty(result.optString("name"))) {
                            supplierCollaborativeFileBean.setName(result.getString("name"));
                        }
                        if (!TextUtils.isEmpty(result.optString("path"))) {
                            supplierCollaborativeFileBean.setPath(result.getString("path"));
                        }
                        if (!TextUtils.isEmpty(result.optString("state"))) {
                            supplierCollaborativeFileBean.setState(result.getString("state"));
                        }
                        fileList.add(supplierCollaborativeFileBean);
                    }
                }
                // The list is replaced even when every id was skipped, leaving an empty list. When
                // data has no attachments, the previous file list is left as it was.
                data.setFileList(fileList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理供应商返回的数据 填充报价申请人姓名和头像 方法 供应操作蓄力接口
     */
    public void getDetailsAskerName(BaseResponse<SupplierCollaborativeDetailsInfoBean> response) {
        SupplierCollaborativeDetailsInfoBean data = response.getData();
        String user = response.get__sys_dic_user();

        if (data != null) {
            if (!TextUtils.isEmpty(data.getAdd_bus_id())) {
                if (!TextUtils.isEmpty(data.getAdd_bus_id())) {
                    String company = data.getAdd_bus_id();
                    String user_id = data.getAdd_user_id();
                    JSONObject data_company;
                    try {
                        // The user dictionary nests company id, then user id, then a user object
                        // with "nickname" and "avatar_url". getJSONObject and getString throw
                        // JSONException for a missing key instead of returning null. So any
                        // missing level ends the method in the catch, possibly after the nickname
                        // was already set.
                        data_company = new JSONObject(user);
                        if (data_company.getJSONObject(company) != null) {
                            JSONObject companyObject = data_company.getJSONObject(company);
                            if (companyObject.getJSONObject(user_id) != null) {
                                JSONObject userObject = companyObject.getJSONObject(user_id);
                                if (userObject.getString("nickname") != null) {
                                    data.setAdd_user_name(userObject.getString("nickname"));
                                }
                                if (userObject.getString("avatar_url") != null) {
                                    data.setAdd_user_avator(userObject.getString("avatar_url"));
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    /**
     * 处理供应商报商品数据
     */
    public static void manageDetailsGoodsData(BaseResponse<List<SupplierCollaboratDetailsGoodsBean>> result) {
        List<SupplierCollaboratDetailsGoodsBean> sourceDataList = result.getData();
        // LinkedHashMap keeps goods in the order each obj_id first appears. Example: rows A(space
        // 1), B(space 2), A(space 3) become [A with spaces 1 and 3, B with space 2].
        Map<String, SupplierCollaboratDetailsGoodsBean> goodsMap = new LinkedHashMap<>();
        for (int i = 0; i < sourceDataList.size(); i++) {
            SupplierCollaboratDetailsGoodsBean goods = sourceDataList.get(i);
            // Each row carries one space's quantities, units, prices, costs and state. These are
            // copied into a space bean so that they survive when the row itself is discarded by
            // the merge.
            SupplierCollaboratDetailsSpaceBean space = new SupplierCollaboratDetailsSpaceBean();
            space.setId(goods.getId());
            space.setNum(goods.getNum());
            space.setNum_bj(goods.getNum_bj());
            space.setNum_sm(goods.getNum_sm());
            space.setSpace_id(goods.getSpace_id());
            space.setSpace_name(goods.getSpace_name());
            space.setStrike_total(goods.getStrike_total());
            space.setBj_unit_id(goods.getBj_unit_id());
            space.setUnit_id(goods.getUnit_id());
            space.setSm_unit_id(goods.getSm_unit_id());
            space.setPrice(goods.getPrice());
            space.setPrice_total(goods.getPrice_total());
            space.setCost(goods.getCost());
            space.setCost_total(goods.getCost_total());
            space.setState(goods.getState());
            //以空间维度汇总商品
            if (!goodsMap.containsKey(goods.getObj_id())) {
                List<SupplierCollaboratDetailsSpaceBean> list = new LinkedList<>();
                list.add(space);
                goods.setSpaceList(list);
                goodsMap.put(goods.getObj_id(), goods);
            } else {
                SupplierCollaboratDetailsGoodsBean goodsBean = goodsMap.get(goods.getObj_id());
                goodsBean.getSpaceList().add(space);
                // A later row's attachment ids are appended to the first row's list, which is
                // created if absent. Duplicate ids are not removed.
                if (goodsBean.getAttachment() == null) {
                    goodsBean.setAttachment(new ArrayList<>());
                }
                if (goods.getAttachment() != null && goods.getAttachment().size() > 0) {
                    goodsBean.getAttachment().addAll(goods.getAttachment());
                }
                goodsMap.put(goods.getObj_id(), goodsBean);
            }
        }
        // Replaces the response data, so callers reading result.getData() afterwards get one entry
        // per obj_id instead of one per row.
        result.setData(new LinkedList<>(goodsMap.values()));
    }

    /**
     * 处理商品附件数据 供应商侧
     */
    public static void manageGoodsFileData(BaseResponse<List<SupplierCollaboratDetailsGoodsBean>> sourceDataList) {
        List<SupplierCollaboratDetailsGoodsBean> data = sourceDataList.getData();
        String res = sourceDataList.get__sys_dic_res();
        try {
            // The dictionary is parsed once and shared across all goods.
            JSONObject file_res = new JSONObject(res);
            for (int i = 0; i < data.size(); i++) {
                SupplierCollaboratDetailsGoodsBean goodsBean = data.get(i);
                if (goodsBean.getAttachment() != null && goodsBean.getAttachment().size() > 0) {
                    List<GoodsAttachmentFileBean> attachmentList = goodsBean.getAttachment(); //拿到id list
                    List<AttachmentFileBean> fileList = new ArrayList<>();
                    for (int j = 0; j < attachmentList.size(); j++) {
                        // An id missing from the dictionary is skipped.
                        JSONObject fileInfo = file_res.optJSONObject(attachmentList.get(j).getId());
                        if (fileInfo == null) {
                            continue;
                        }
                        AttachmentFileBean bean = new AttachmentFileBean();
                        // Unlike handleCollaboratInfoFile, these fields are required. A resolved
                        // entry lacking "name", "authUrl", "path" or "id" throws, and the catch
                        // abandons every goods item not yet processed.
                        bean.setFile_name(fileInfo.getString("name"));
                        bean.setFile_path(fileInfo.getString("authUrl"));
                        bean.setLocalPath(fileInfo.getString("path"));
                        bean.setFile_id(fileInfo.getString("id"));
                        fileList.add(bean);
                    }
                    // Set only for goods that have attachments; other goods keep their previous
                    // file list.
                    goodsBean.setFileList(fileList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
