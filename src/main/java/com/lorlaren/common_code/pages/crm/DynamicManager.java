/*
 * Prepares activity-feed items from the server for display and sends like, comment and visibility
 * requests for them. The fetch methods add fixed flags to the caller's RequestParams and pass them
 * to GeneralServiceBiz along with the caller's Observer. Once a response arrives, the handler
 * methods parse each item's event_data JSON and attach user objects and nicknames taken from the
 * response's user dictionary, which getCmpUserMap turns into nested maps keyed by company key and
 * then user id. Company lookups use CMP plus the company id, so only dictionary entries whose keys
 * carry that prefix are ever matched. The singleton instance is the only state held between calls.
 */
package com.lorlaren.common_code.pages.crm;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.raltetor.base.common.utils.JsonConverter;
import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.bean.BaseJavaListResponseData;
import com.lorlaren.common_code.bean.BaseListResponseData;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.bean.BillBriefListBean;
import com.lorlaren.common_code.bean.CommentBean;
import com.lorlaren.common_code.bean.CommentListBean;
import com.lorlaren.common_code.bean.DelAddMen;
import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.DynamicEventDataCrm;
import com.lorlaren.common_code.bean.DynamicUser;
import com.lorlaren.common_code.bean.LikeBean;
import com.lorlaren.common_code.bean.SiteProcessBean;
import com.lorlaren.common_code.bean.User;
import com.lorlaren.common_code.callback.IDynamicBack;
import com.lorlaren.common_code.callback.IDynamicCallBack;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.pages.login.LoginActivity;
import com.lorlaren.common_code.pages.price.bean.PriceListBean;
import com.lorlaren.common_code.utils.ConfigUtils;
import com.lorlaren.common_code.utils.Constants;
import com.lorlaren.common_code.utils.DataUtils;
import com.lorlaren.common_code.utils.DateTimeUtils;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observer;

public class DynamicManager {
    /**
     * Prefix for the outer keys of the map from getCmpUserMap; for example, company id 12 is
     * looked up as "cmp#12".
     */
    public static final String CMP = "cmp#";
    /**
     * Volatile so that the unlocked read in getInstance sees either null or a fully constructed
     * instance, never a partly built one.
     */
    private volatile static DynamicManager dynamicManager;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private DynamicManager() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops a second thread that waited on the lock from creating another instance.
     */
    public static DynamicManager getInstance() {
        if (dynamicManager == null) {
            synchronized (ConfigUtils.class) {
                if (dynamicManager == null) {
                    dynamicManager = new DynamicManager();
                }
            }
        }
        return dynamicManager;
    }

    /**
     * Adds the comment, like, module and source flags to the caller's params object, so that
     * object is changed by the call. The result goes straight to the observer untouched; its type
     * is the one handlerEventDataScm, removeNoPermData and removePrice accept.
     */
    public void getAppEventList(Context mContext, String type, RequestParams requestParams, Observer<BaseResponse<List<DynamicBean>>> observer) {
        requestParams.put("has_comment", "1");
        requestParams.put("has_like", "1");
        requestParams.put("modules", type);
        requestParams.put("source", "1");
        GeneralServiceBiz
                .getInstance(mContext)
                .getAppEventList(requestParams, observer
                );

    }

    /**
     * Same flags as getAppEventList, but the feed is chosen by source_type rather than modules.
     * The response type, a list wrapped in BaseListResponseData, is the one handlerEventDataPm
     * accepts.
     */
    public void getAppRecordList(Context mContext, String source_type, RequestParams requestParams, Observer<BaseResponse<BaseListResponseData<DynamicBean>>>
            observer) {
        requestParams.put("has_comment", "1");
        requestParams.put("has_like", "1");
        requestParams.put("source_type", source_type);
        requestParams.put("source", "1");
        GeneralServiceBiz
                .getInstance(mContext)
                .getAppRecordList(requestParams, observer
                );

    }

    /**
     * Customer feed variant: sends the comment, like and module flags but, unlike the other two
     * fetches, no source flag.
     */
    public void getAppEventCustomerList(Context mContext, String type, RequestParams requestParams, Observer<BaseResponse<List<DynamicBean>>> observer) {
        requestParams.put("has_comment", "1");
        requestParams.put("has_like", "1");
        requestParams.put("modules", type);
        GeneralServiceBiz
                .getInstance(mContext)
                .getAppEventCustomerList(
                        requestParams, observer
                );

    }

    /**
     * Changes each bean in place and expects a non-null data list. The dictionary string is passed
     * on with every bean, so handlerCrmData parses it again for each item.
     */
    public void handlerEventDataScm(BaseResponse<List<DynamicBean>> baseResponse) {
        List<DynamicBean> list = baseResponse.getData();
        String sysUser = baseResponse.get__sys_dic_user();
        for (DynamicBean bean : list) {
            // Parsing happens here before name resolution because every block in handlerCrmData
            // except the poster lookup is skipped when this parsed object is null.
            bean.setEventDataCrm(JsonConverter.parseObjectFromJsonString(bean.getEvent_data(), DynamicEventDataCrm.class));
            handlerCrmData(sysUser, bean);
        }
    }

    /**
     * Drops, in place, every item whose show_detail_flag equals 2.
     */
    public void removeNoPermData(BaseResponse<List<DynamicBean>> baseResponse) {
        List<DynamicBean> list = baseResponse.getData();
        Iterator<DynamicBean> iterator = list.iterator();
        // An explicit iterator is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (iterator.next().getShow_detail_flag() == 2)
                iterator.remove();
        }
    }

    /**
     * Drops, in place, items whose event action is create_price. The literal is compared first, so
     * an item with a null action is kept rather than causing an exception.
     */
    public void removePrice(BaseResponse<List<DynamicBean>> baseResponse) {
        List<DynamicBean> list = baseResponse.getData();
        Iterator<DynamicBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            if ("create_price".equals(iterator.next().getEvent_action()))
                iterator.remove();
        }
    }

    /**
     * The BaseListResponseData wrapper must be non-null; a null inner list leaves the response as
     * it was.
     */
    public void handlerEventDataPm(BaseResponse<BaseListResponseData<DynamicBean>> baseResponse) {
        List<DynamicBean> list = baseResponse.getData().getList();
        String sysUser = baseResponse.get__sys_dic_user();
        if (list != null) {
            for (DynamicBean bean : list) {
                bean.setEventDataPm(JsonConverter.parseObjectFromJsonString(bean.getEvent_data(), SiteProcessBean.class));
                handlerPmData(sysUser, bean);
            }
        }
    }

    /**
     * Resolves ids in one CRM event to user objects and nicknames using the dictionary of the
     * event's company, then marks whether the logged-in user liked it and names the authors of its
     * likes and comments. Every change is made on the passed bean.
     */
    public void handlerCrmData(String sysDicUser, DynamicBean dynamicBean) {
        User user = LoginUtil.getUserInfo(BaseApplication.getInstance());
        Map<String, Map<String, DynamicUser>> companyIdMaps = getCmpUserMap(sysDicUser);

        // The empty if branches make each block run only when event data has been parsed; with
        // null event data, only the poster, like and comment steps below can run.
        if (dynamicBean.getEventDataCrm() == null) {
        } else {
            Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + dynamicBean.getEventDataCrm().getCompany_id());
            // Only the first collaborator id is resolved, and only when the company dictionary
            // contains it.
            if (dynamicUserMap != null && dynamicBean.getEventDataCrm().getCollaborator_ids() != null && dynamicBean.getEventDataCrm().getCollaborator_ids().size() > 0) {
                if (dynamicUserMap.containsKey(dynamicBean.getEventDataCrm().getCollaborator_ids().get(0)))
                    dynamicBean.getEventDataCrm().setAssign_time_out_user(dynamicUserMap.get(dynamicBean.getEventDataCrm().getCollaborator_ids().get(0)));
            }
            // Unlike the collaborator step, this sets the field even when the id is absent from
            // the map, in which case the value stored is null.
            if (dynamicUserMap != null && dynamicBean.getEventDataCrm().getAgent_user_id() != null) {
                dynamicBean.getEventDataCrm().setAssign_time_out_assign_user(dynamicUserMap.get(dynamicBean.getEventDataCrm().getAgent_user_id()));
            }

        }
        if (dynamicBean.getEventDataCrm() == null) {
        } else {
            Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + dynamicBean.getEventDataCrm().getCompany_id());
            DynamicEventDataCrm eventDataCrm = dynamicBean.getEventDataCrm();
            // Each user id in an added or removed member group gets one entry with only a
            // nickname. Ids not found in the dictionary get an entry with no nickname.
            if (eventDataCrm.getAdd_mem() != null) {
                // User id and user list collections of each member group must be non-null. Entries
                // are appended, so running this twice on the same bean adds them a second time.
                for (DelAddMen member : eventDataCrm.getAdd_mem()) {
                    for (String userId : member.getUser_ids()) {
                        DelAddMen.UserListBean userListBean = new DelAddMen.UserListBean();
                        DynamicUser dynamicUser = dynamicUserMap == null ? null : dynamicUserMap.get(userId);
                        if (dynamicUser != null)
                            userListBean.setNickname(dynamicUser.getNickname());
                        member.getUser_list().add(userListBean);
                    }
                }
            }

            if (eventDataCrm.getDel_mem() != null) {
                for (DelAddMen member : eventDataCrm.getDel_mem()) {
                    for (String userId : member.getUser_ids()) {
                        DelAddMen.UserListBean userListBean = new DelAddMen.UserListBean();
                        DynamicUser dynamicUser = dynamicUserMap == null ? null : dynamicUserMap.get(userId);
                        if (dynamicUser != null)
                            userListBean.setNickname(dynamicUser.getNickname());
                        member.getUser_list().add(userListBean);
                    }
                }
            }
        }
        if (dynamicBean.getEventDataCrm() == null) {
        } else {
            Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + dynamicBean.getEventDataCrm().getCompany_id());
            DynamicEventDataCrm eventDataCrm = dynamicBean.getEventDataCrm();
            // Unlike member groups, an unknown id adds a null, so these lists stay aligned with
            // their id lists: ids ["7","9"] with only "7" in the dictionary give [user7, null].
            if (eventDataCrm.getDel_user() != null) {
                for (String userId : eventDataCrm.getDel_user()) {
                    eventDataCrm.getDelUser().add(dynamicUserMap == null ? null : dynamicUserMap.get(userId));
                }
            }
            if (eventDataCrm.getAdd_user() != null) {
                for (String userId : eventDataCrm.getAdd_user()) {
                    eventDataCrm.getAddUser().add(dynamicUserMap == null ? null : dynamicUserMap.get(userId));
                }
            }
            if (eventDataCrm.getAimUserIds() != null) {
                for (String userId : eventDataCrm.getAimUserIds()) {
                    eventDataCrm.getAimUser().add(dynamicUserMap == null ? null : dynamicUserMap.get(userId));
                }
            }

        }
        if (dynamicBean.getEventDataCrm() == null) {
        } else {
            Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + dynamicBean.getEventDataCrm().getCompany_id());
            // Stores only the nickname of the single aim user, not the user object.
            if (dynamicUserMap != null && dynamicUserMap.containsKey(dynamicBean.getEventDataCrm().getAimUserId()))
                dynamicBean.getEventDataCrm().setAimUserName(dynamicUserMap.get(dynamicBean.getEventDataCrm().getAimUserId()).getNickname());

        }

        // The poster is resolved only when the dictionary string is non-empty. If
        // handlerEventDataScm did not run first, event_data is parsed here only to get the company
        // id, and the result is not stored on the bean.
        if (!TextUtils.isEmpty(sysDicUser)) {
            DynamicEventDataCrm eventDataCrm = dynamicBean.getEventDataCrm();
            if (eventDataCrm == null)
                eventDataCrm = JsonConverter.parseObjectFromJsonString(dynamicBean.getEvent_data(), DynamicEventDataCrm.class);
            Map<String, DynamicUser> dynamicUserMap = eventDataCrm == null ? null : companyIdMaps.get(CMP + eventDataCrm.getCompany_id());
            if (dynamicUserMap != null && dynamicUserMap.containsKey(dynamicBean.getAdd_user_id())) {
                dynamicBean.setDynamicUser(dynamicUserMap.get(dynamicBean.getAdd_user_id()));
            }
        }
        // Reset before the scan, so with no logged-in user, or no like list, the item always reads
        // as not liked.
        dynamicBean.setIs_like(0);
        if (user != null) {


            if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getLike_list() != null) {
                List<LikeBean> likeBeanList = dynamicBean.getEx_options().getLike_list().getList();
                // Each like is resolved through the dictionary of its own company, so likes from
                // several companies on one item all get nicknames. When no user is logged in, like
                // nicknames are also left unset.
                for (LikeBean likeBean : likeBeanList) {
                    Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + likeBean.getCompany_id());
                    // A match on any like sets the flag to 1; later likes cannot reset it to 0.
                    if (user.getBus_user_id().equals(likeBean.getCmp_user_id())) {
                        dynamicBean.setIs_like(1);

                    }
                    if (dynamicUserMap != null && dynamicUserMap.containsKey(likeBean.getCmp_user_id())) {
                        likeBean.setNickname(dynamicUserMap.get(likeBean.getCmp_user_id()).getNickname());
                    }
                }
            }
        }

        // Runs whether or not a user is logged in. Author and addressee names come from the
        // comment's own company map, and each name is set only if that id is present.
        if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getComment_list() != null) {
            List<CommentBean> commentBeans = dynamicBean.getEx_options().getComment_list().getList();
            for (CommentBean commentBean : commentBeans) {
                Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + commentBean.getCompany_id());
                if (dynamicUserMap != null) {
                    if (dynamicUserMap.containsKey(commentBean.getCmp_user_id())) {
                        commentBean.setUser_name(dynamicUserMap.get(commentBean.getCmp_user_id()).getNickname());
                    }
                    if (dynamicUserMap.containsKey(commentBean.getCmp_to_user_id())) {
                        commentBean.setTo_user_name(dynamicUserMap.get(commentBean.getCmp_to_user_id()).getNickname());
                    }

                }
            }
        }
    }

    /**
     * PM counterpart of handlerCrmData: the poster comes from cmp_add_user in the parsed
     * site-process data rather than from the bean's add_user_id, and the auditor's nickname is
     * filled as well.
     */
    public void handlerPmData(String sysUser, DynamicBean dynamicBean) {
        User user = LoginUtil.getUserInfo(BaseApplication.getInstance());
        Map<String, Map<String, DynamicUser>> companyIdMaps = getCmpUserMap(sysUser);

        // With an empty dictionary this whole step is skipped, but the like flag and the like and
        // comment names below are still processed.
        if (!TextUtils.isEmpty(sysUser)) {
            SiteProcessBean sitProgress = dynamicBean.getEventDataPm();
            if (sitProgress == null) {
                sitProgress = JsonConverter.parseObjectFromJsonString(dynamicBean.getEvent_data(), SiteProcessBean.class);
            }

            // If handlerEventDataPm did not already set the parsed data, it is parsed here for
            // this lookup only and not stored on the bean.
            Map<String, DynamicUser> dynamicUserMap = sitProgress == null ? null : companyIdMaps.get(CMP + sitProgress.getCompany_id());
            if (dynamicUserMap != null && dynamicUserMap.containsKey(sitProgress.getCmp_add_user())) {
                dynamicBean.setDynamicUser(dynamicUserMap.get(sitProgress.getCmp_add_user()));
            }

            if (dynamicUserMap != null && dynamicUserMap.containsKey(dynamicBean.getAudit_user_id())) {
                dynamicBean.setAudit_user_name(dynamicUserMap.get(dynamicBean.getAudit_user_id()).getNickname());

            }
        }
        // Same like logic as handlerCrmData: reset to 0, then 1 if the logged-in user's
        // bus_user_id equals any like's cmp_user_id.
        dynamicBean.setIs_like(0);
        if (user != null) {

            if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getLike_list() != null) {
                List<LikeBean> likeBeanList = dynamicBean.getEx_options().getLike_list().getList();
                for (LikeBean likeBean : likeBeanList) {
                    Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + likeBean.getCompany_id());
                    if (user.getBus_user_id().equals(likeBean.getCmp_user_id())) {
                        dynamicBean.setIs_like(1);
                    }
                    if (dynamicUserMap != null && dynamicUserMap.containsKey(likeBean.getCmp_user_id())) {
                        likeBean.setNickname(dynamicUserMap.get(likeBean.getCmp_user_id()).getNickname());
                    }
                }
            }
        }

        // Each comment uses its own company's map; a missing map or id leaves that name unset.
        if (dynamicBean.getEx_options() != null && dynamicBean.getEx_options().getComment_list() != null) {
            List<CommentBean> commentBeans = dynamicBean.getEx_options().getComment_list().getList();
            for (CommentBean commentBean : commentBeans) {
                Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(CMP + commentBean.getCompany_id());
                if (dynamicUserMap != null && dynamicUserMap.containsKey(commentBean.getCmp_user_id())) {
                    commentBean.setUser_name(dynamicUserMap.get(commentBean.getCmp_user_id()).getNickname());
                }
                if (dynamicUserMap != null && dynamicUserMap.containsKey(commentBean.getCmp_to_user_id())) {
                    commentBean.setTo_user_name(dynamicUserMap.get(commentBean.getCmp_to_user_id()).getNickname());

                }
            }
        }
    }

    /**
     * Fills author and addressee nicknames on a standalone comment list, using getUserMap so that
     * the same CMP-prefixed key rule applies.
     */
    public void handlerDataCommonName(String sysDicUser, CommentListBean commentListBean) {
        Map<String, Map<String, DynamicUser>> companyIdMaps = getCmpUserMap(sysDicUser);
        // The dictionary is parsed before this check, so a null or empty list still costs one
        // parse and then returns without changes.
        if (commentListBean == null || commentListBean.getList() == null || commentListBean.getList().size() == 0) {
            return;
        } else {
            List<CommentBean> commentBeans = commentListBean.getList();
            for (CommentBean commentBean : commentBeans) {
                Map<String, DynamicUser> dynamicUserMap = getUserMap(companyIdMaps, commentBean.getCompany_id());
                if (dynamicUserMap != null && dynamicUserMap.containsKey(commentBean.getCmp_user_id())) {
                    commentBean.setUser_name(dynamicUserMap.get(commentBean.getCmp_user_id()).getNickname());
                }
                if (dynamicUserMap != null && dynamicUserMap.containsKey(commentBean.getCmp_to_user_id())) {
                    commentBean.setTo_user_name(dynamicUserMap.get(commentBean.getCmp_to_user_id()).getNickname());
                }

            }
        }
    }

    /**
     * Fills the avatar and adder name on each bill in place; a null wrapper or null list leaves
     * everything unchanged.
     */
    public void handlerAddPricePersion(String sysDicUser, BaseListResponseData<BillBriefListBean> billBriefListBeanList) {
        DynamicUser user;
        Map<String, Map<String, DynamicUser>> companyIdMaps = getCmpUserMap(sysDicUser);
        Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        if (billBriefListBeanList != null && billBriefListBeanList.getList() != null) {

            for (BillBriefListBean billBriefListBean : billBriefListBeanList.getList()) {
                if (dynamicUserMap != null && dynamicUserMap.containsKey(billBriefListBean.getUpdate_user_id())) {
                    user = dynamicUserMap.get(billBriefListBean.getAdd_user_id());
                    if (user != null) {
                        billBriefListBean.setAvater(user.getAvatar_url());
                        billBriefListBean.setAdd_name(user.getNickname());
                    }
                }
            }
        }
    }

    /**
     * Same bill-owner fill as the other overload, with the dictionary string read from the
     * response, plus customer fields copied from the response's customer dictionary.
     */
    public void handlerAddPricePersion(BaseResponse<BaseJavaListResponseData<PriceListBean>> baseResponse, BaseJavaListResponseData<PriceListBean>
            priceListBeanList) {
        DynamicUser user;
        Map<String, Map<String, DynamicUser>> companyIdMaps = getCmpUserMap(baseResponse.get__sys_dic_user());
        Map<String, DynamicUser> dynamicUserMap = companyIdMaps.get(LoginUtil.getCompanyInfo(BaseApplication.getInstance()).getBus_id());
        Map<String, CsrClient> mapCsr = DataUtils.getSysDicCsrUserMap(baseResponse.get__sys_dic_csr());
        if (priceListBeanList != null && priceListBeanList.getItems() != null) {

            for (PriceListBean billBriefListBean : priceListBeanList.getItems()) {
                if (dynamicUserMap != null && dynamicUserMap.containsKey(billBriefListBean.getUpdate_user_id())) {
                    user = dynamicUserMap.get(billBriefListBean.getAdd_user_id());
                    if (user != null) {
                        billBriefListBean.setAvater(user.getAvatar_url());
                        billBriefListBean.setAdd_name(user.getNickname());
                    }
                }
                // Customer fields are copied only for a non-empty customer id found in the map,
                // and all eight are overwritten together from one CsrClient.
                if (mapCsr != null && !TextUtils.isEmpty(billBriefListBean.getCsr_customer_id()) && mapCsr.containsKey(billBriefListBean
                        .getCsr_customer_id())) {
                    CsrClient csrClient = mapCsr.get(billBriefListBean.getCsr_customer_id());
                    if (csrClient != null) {
                        billBriefListBean.setClue_code(csrClient.getClue_code());
                        billBriefListBean.setCode(csrClient.getCode());
                        billBriefListBean.setBuild_num(csrClient.getBuild_num());
                        billBriefListBean.setBuild_name(csrClient.getBuild_name());
                        billBriefListBean.setBuild_id(csrClient.getBuild_id());
                        billBriefListBean.setCsr_name(csrClient.getName());
                        billBriefListBean.setAddress(csrClient.getAddress());
                        billBriefListBean.setUser_id(csrClient.getUser_id());
                    }
                }
            }
        }
    }

    /**
     * Event-feed like: the item goes under the event_id key, while likeSaveRecord sends it under
     * id to a different endpoint.
     */
    public void likeSave(Context mContext, String module, String id, String csrCustomerId, Observer<BaseResponse> observer) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("module", module);
        requestParams.put("event_id", id);
        requestParams.put("csr_customer_id", csrCustomerId);
        GeneralServiceBiz
                .getInstance(mContext)
                .submitAppEventLike(requestParams, observer);
    }

    /**
     * Record-feed counterpart of likeSave; params are built fresh here rather than taken from the
     * caller.
     */
    public void likeSaveRecord(Context mContext, String module, String id, String csrCustomerId, Observer<BaseResponse> observer) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("module", module);
        requestParams.put("id", id);
        requestParams.put("csr_customer_id", csrCustomerId);
        GeneralServiceBiz
                .getInstance(mContext)
                .submitAppRecordLike(requestParams, observer);
    }

    /**
     * Posts a comment on an event, and on success hands a locally built CommentBean to the
     * callback, so the caller can show it without reloading the list.
     */
    public void submitComment(final Context mContext, String module, String eventId, final
    String toCommentId, String csrCustomerId, final String content, final IDynamicBack iDynamicBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("module", module);
        requestParams.put("event_id", eventId);
        requestParams.put("content", content);
        // A reply target is sent only when toCommentId parses to a nonzero number; otherwise the
        // comment is posted without one.
        if (DataUtils.geParseNumber(toCommentId) != 0) {
            requestParams.put("to_comment_id", toCommentId);
        }

        requestParams.put("csr_customer_id", csrCustomerId);
        GeneralServiceBiz
                .getInstance(mContext)
                .submitAppEventComment(
                        requestParams, new Observer<BaseResponse<String>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network failures only show a toast; the callback is not invoked,
                                // so the caller gets no signal on failure.
                                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);

                            }

                            @Override
                            public void onNext(BaseResponse<String> stringBaseResponse) {
                                // The server's description is shown as a toast for every response
                                // code before the code is examined.
                                ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());
                                if (Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())) {
                                    // The bean is assembled from the logged-in company and user
                                    // info, with today's date and the id returned in the response
                                    // data, rather than fetched back from the server.
                                    CommentBean commentBean = new CommentBean();
                                    commentBean.setAdd_date(DateTimeUtils.getTodayDate());
                                    commentBean.setCmp_user_id(LoginUtil.getCompanyInfo(mContext).getBus_user_id());
                                    commentBean.setUser_name(LoginUtil.getUserInfo(mContext).getNickname());
                                    commentBean.setContent(content);
                                    if (DataUtils.geParseNumber(toCommentId) != 0)
                                        commentBean.setCmp_to_user_id("" + toCommentId);
                                    commentBean.setId(stringBaseResponse.getData());

                                    if (iDynamicBack != null) {
                                        iDynamicBack.returnCommentBean(commentBean);
                                    }

                                } else if (Constants.RESPONSE_RELOGIN.equals(stringBaseResponse.getCode())) {
                                    // A re-login code ends the session through
                                    // LoginActivity.startActivityForceExit.
                                    ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);

                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(stringBaseResponse.getCode())) {
                                    ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());

                                } else {
                                    ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());

                                }
                            }
                        }
                );

    }

    /**
     * Record-feed counterpart of submitComment: the item goes under the id key to
     * submitAppRejectComment, and the response is handled the same way.
     */
    public void submitCommentRecord(final Context mContext, String module, String eventId, final String toCommentId, String csrCustomerId, final
    String content, final IDynamicBack iDynamicBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("module", module);
        requestParams.put("id", eventId);
        requestParams.put("content", content);
        // As in submitComment, a reply target is sent only when it parses to a nonzero number.
        if (DataUtils.geParseNumber(toCommentId) != 0) {
            requestParams.put("to_comment_id", toCommentId);
        }

        requestParams.put("csr_customer_id", csrCustomerId);
        GeneralServiceBiz
                .getInstance(mContext)
                .submitAppRejectComment(
                        requestParams, new Observer<BaseResponse<String>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only a toast on failure; the callback is not called.
                                ToastView.showNetWorkExceptionAutoDissmiss(mContext, e);

                            }

                            @Override
                            public void onNext(BaseResponse<String> stringBaseResponse) {
                                ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());
                                if (Constants.RESPONSE_OK.equals(stringBaseResponse.getCode())) {
                                    CommentBean commentBean = new CommentBean();
                                    commentBean.setAdd_date(DateTimeUtils.getTodayDate());
                                    // The local comment bean is filled exactly as in
                                    // submitComment.
                                    commentBean.setCmp_user_id(LoginUtil.getCompanyInfo(mContext).getBus_user_id());
                                    commentBean.setUser_name(LoginUtil.getUserInfo(mContext).getNickname());
                                    commentBean.setContent(content);
                                    if (DataUtils.geParseNumber(toCommentId) != 0)
                                        commentBean.setCmp_to_user_id("" + toCommentId);
                                    commentBean.setId(stringBaseResponse.getData());

                                    if (iDynamicBack != null) {
                                        iDynamicBack.returnCommentBean(commentBean);
                                    }

                                } else if (Constants.RESPONSE_RELOGIN.equals(stringBaseResponse.getCode())) {
                                    ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);

                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(stringBaseResponse.getCode())) {
                                    ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());

                                } else {
                                    ToastView.showAutoDismiss(mContext, stringBaseResponse.getDescription());

                                }
                            }
                        }
                );

    }

    /**
     * Sets whether an owner can see a record, sending the int flag as a string. Success is
     * reported only through setVisibleSuccess; other codes show the server's description.
     */
    public void submitAppEventOwnerVisible(final Context mContext, String module, String eventId, int isShowOwner, String csrCustomerId, final
    IDynamicCallBack iDynamicCallBack) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", eventId);
        requestParams.put("is_show_owner", "" + isShowOwner);
        requestParams.put("module", module);
        requestParams.put("csr_customer_id", csrCustomerId);
        GeneralServiceBiz
                .getInstance(mContext)
                .submitAppRecordOwnerVisible(
                        requestParams, new Observer<BaseResponse>() {
                            @Override
                            public void onCompleted() {
                                // The loading dialog is dismissed on both completion and error,
                                // but this method never shows it.
                                ProgressDialogUtil.dismissLoadingDialog();


                            }

                            @Override
                            public void onError(Throwable e) {
                                ProgressDialogUtil.dismissLoadingDialog();

                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                if (Constants.RESPONSE_OK.equals(baseResponse.getCode())) {
                                    if (iDynamicCallBack != null) {
                                        iDynamicCallBack.setVisibleSuccess();
                                    }
                                } else if (Constants.RESPONSE_RELOGIN.equals(baseResponse.getCode())) {
                                    // Toasts here use the application context, while submitComment
                                    // uses the passed context directly.
                                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());
                                    LoginActivity.startActivityForceExit(mContext);

                                } else if (Constants.RESPONSE_NO_PERMISSIONS.equals(baseResponse.getCode())) {
                                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());

                                } else {
                                    ToastView.showAutoDismiss(mContext.getApplicationContext(), baseResponse.getDescription());

                                }
                            }
                        }
                );
    }

    /**
     * Parses the user dictionary JSON into a map from each top-level key to a map from user id to
     * DynamicUser. For example, {"cmp#5":{"u1":{...}}} gives a map whose "cmp#5" entry maps "u1"
     * to a parsed DynamicUser. Keys are copied as-is; no prefix is added here.
     */
    public Map<String, Map<String, DynamicUser>> getCmpUserMap(String sysDicUser) {
        Map<String, Map<String, DynamicUser>> result = new HashMap<>();
        JSONObject jsonObject = JSONObject.parseObject(sysDicUser);
        // an empty user dictionary yields no company entries
        if (jsonObject == null) {
            return result;
        }
        Set<String> jsonSetCompanyId = jsonObject.keySet();
        for (String companyId : jsonSetCompanyId) {
            // Every top-level value must be a JSON object, because the cast fails otherwise.
            JSONObject jsonObjectUA = (JSONObject) jsonObject.get(companyId);
            Set<String> userSet = jsonObjectUA.keySet();
            Map<String, DynamicUser> dyMap = new HashMap<>();
            for (String userId : userSet) {
                // Each user value is turned back into JSON text and parsed into a DynamicUser, so
                // a new map and new user objects are created on every call.
                dyMap.put(userId, JsonConverter.parseObjectFromJsonString(jsonObjectUA.get(userId).toString(), DynamicUser.class));
            }
            result.put(companyId, dyMap);
        }
        return result;

    }

    /**
     * Adds the CMP prefix to the company id; returns null when that company has no entry.
     */
    public Map<String, DynamicUser> getUserMap(Map<String, Map<String, DynamicUser>> companyIdMaps, String companyId) {
        return companyIdMaps.get(CMP + companyId);
    }

    /**
     * Parses the whole dictionary on every call, so callers resolving many ids from one response
     * do better to call getCmpUserMap once and reuse its result.
     */
    public DynamicUser getDynamicUserInfo(String sysDicUser, String companyId, String user_id) {
        Map<String, Map<String, DynamicUser>> companyIdMaps = getCmpUserMap(sysDicUser);
        Map<String, DynamicUser> map = companyIdMaps.get(CMP + companyId);
        return map.get(user_id);
    }

    public String getNickName(String sysDicUser, String companyId, String user_id) {
        return getDynamicUserInfo(sysDicUser, companyId, user_id).getNickname();
    }

    /**
     * Returns the fixed fallback label unless the company map, the user and a non-empty nickname
     * are all present.
     */
    public String getNickName(Map<String, Map<String, DynamicUser>> dynamicUserMap, String companyId, String userId) {
        String nickName = "未知姓名";
        DynamicUser user;
        if (dynamicUserMap.get(CMP + companyId) != null && dynamicUserMap.get
                (CMP + companyId).get(userId) != null) {
            user = dynamicUserMap.get(CMP + companyId).get(userId);
            if (!TextUtils.isEmpty(user.getNickname())) nickName = user.getNickname();
        }
        return nickName;
    }

    /**
     * Removes or strips images that failed audit. audit_error is read as a JSON list of integer
     * image ids, and a null parse result is treated as an empty list, so nothing is removed.
     */
    public void removeNoPassPic(DynamicBean dynamicBean) {
        List<Integer> idList = JsonConverter.parseListFromJsonString(dynamicBean.getAudit_error(),
                Integer.class);
        if (idList == null) {
            idList = new ArrayList<>();
        }
        // Inspection attachments whose original image id failed audit are dropped outright; each
        // one here must have a non-null original image.
        if (dynamicBean.getInspect_attach_list() != null) {
            Iterator<AttachListBean> iterator = dynamicBean.getInspect_attach_list().iterator();
            while (iterator.hasNext()) {
                if (idList.contains(iterator.next().getOrigin_img().getId()))
                    iterator.remove();
            }
        }
        if (dynamicBean.getEventDataPm() != null && dynamicBean.getEventDataPm()
                .getAttach_list
                        () != null) {
            Iterator<AttachListBean> iterator = dynamicBean.getEventDataPm().getAttach_list()
                    .iterator();
            while (iterator.hasNext()) {
                AttachListBean attachListBean = iterator.next();
                // For PM attachments, one with a demo image whose id is nonzero is kept with only
                // its original and watermarked images cleared; otherwise it is removed. For
                // example, with failed ids [3], an attachment with original id 3 and demo id 8 is
                // kept without those two images, and with demo id 0 it is removed.
                if (attachListBean.getOrigin_img() != null && idList.contains(attachListBean
                        .getOrigin_img().getId())) {
                    if (attachListBean.getDemo_img() != null && attachListBean.getDemo_img()
                            .getId
                                    () != 0) {
                        attachListBean.setWater_img(null);
                        attachListBean.setOrigin_img(null);
                    } else
                        iterator.remove();
                }
            }
        }
    }
}
