/*
 * Carries one feed entry's data as plain fields with getters and setters, plus a nested
 * ExOptionsBean that holds its like list, comment list and read flag. addLike, cancelLike and
 * addComment edit that nested state in place and move each list's total by one per change. When a
 * field is null, getEx_options and the nested list getters return fresh objects that are not
 * stored. For that reason addLike and addComment build and store a new ExOptionsBean whenever the
 * relevant total reads zero, so the added item is kept.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;
import com.lorlaren.common_code.utils.DataUtils;

import java.util.Iterator;
import java.util.List;

public class DynamicBean {

    private String audit_star;
    private String customer_state_name;
    private int show_detail_flag;
    private String audit_user_name;
    private int audit_status;
    private String audit_error;
    private String audit_date;
    private String audit_des;
    private String audit_user_id;
    private String build_name;
    private DynamicEventDataCrm eventDataCrm;
    private SiteProcessBean eventDataPm;
    /**
     * Set to 1 by addLike and to 0 when cancelLike removes a matching like; otherwise it holds
     * what the setter gave or the field default of 0.
     */
    private int is_like;
    private DynamicUser dynamicUser;
    private String event_data;
    private String event_obj_id;
    private String event_action;
    private String event_id;
    private int company_id;
    private int is_open_owner;
    private String module;
    private String time;
    private String add_user_id;
    private String csr_customer_id;
    private int user_id;
    /**
     * May stay null; read it through getEx_options, which substitutes an unstored empty instance
     * in that case.
     */
    private ExOptionsBean ex_options;
    private boolean showDelete;
    private boolean showOwnerSee;
    private String csr_name;
    private List<AttachListBean> inspect_attach_list;
    private CsrClient csrClient;

    public String getAudit_star() {
        return audit_star;
    }

    public void setAudit_star(String audit_star) {
        this.audit_star = audit_star;
    }

    public String getCustomer_state_name() {
        return customer_state_name;
    }

    public void setCustomer_state_name(String customer_state_name) {
        this.customer_state_name = customer_state_name;
    }


    public int getShow_detail_flag() {
        return show_detail_flag;
    }

    public void setShow_detail_flag(int show_detail_flag) {
        this.show_detail_flag = show_detail_flag;
    }


    public String getAudit_user_name() {
        return audit_user_name;
    }

    public void setAudit_user_name(String audit_user_name) {
        this.audit_user_name = audit_user_name;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public String getAudit_error() {
        return audit_error;
    }

    public void setAudit_error(String audit_error) {
        this.audit_error = audit_error;
    }

    public String getAudit_date() {
        return audit_date;
    }

    public void setAudit_date(String audit_date) {
        this.audit_date = audit_date;
    }

    public String getAudit_des() {
        return audit_des;
    }

    public void setAudit_des(String audit_des) {
        this.audit_des = audit_des;
    }

    public String getAudit_user_id() {
        return audit_user_id;
    }

    public void setAudit_user_id(String audit_user_id) {
        this.audit_user_id = audit_user_id;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public DynamicEventDataCrm getEventDataCrm() {
        return eventDataCrm;
    }

    public void setEventDataCrm(DynamicEventDataCrm eventDataCrm) {
        this.eventDataCrm = eventDataCrm;
    }

    public SiteProcessBean getEventDataPm() {
        return eventDataPm;
    }

    public void setEventDataPm(SiteProcessBean eventDataPm) {
        this.eventDataPm = eventDataPm;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public DynamicUser getDynamicUser() {
        return dynamicUser;
    }

    public void setDynamicUser(DynamicUser dynamicUser) {
        this.dynamicUser = dynamicUser;
    }

    public String getEvent_data() {
        return event_data;
    }

    public void setEvent_data(String event_data) {
        this.event_data = event_data;
    }

    public String getEvent_obj_id() {
        return event_obj_id;
    }

    public void setEvent_obj_id(String event_obj_id) {
        this.event_obj_id = event_obj_id;
    }

    public String getEvent_action() {
        return event_action;
    }

    public void setEvent_action(String event_action) {
        this.event_action = event_action;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getIs_open_owner() {
        return is_open_owner;
    }

    public void setIs_open_owner(int is_open_owner) {
        this.is_open_owner = is_open_owner;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getTime() {
        return time;
    }


    public void setTime(String time) {
        this.time = time;
    }

    public String getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(String add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public ExOptionsBean getEx_options() {
        // A null field yields a new ExOptionsBean that is not assigned back, so anything written
        // to it is dropped unless it is passed to setEx_options; each call in that state returns a
        // different object.
        if (ex_options == null) {
            return new ExOptionsBean();
        }
        return ex_options;
    }

    public void setEx_options(ExOptionsBean ex_options) {
        this.ex_options = ex_options;
    }


    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean isShowOwnerSee() {
        return showOwnerSee;
    }

    public void setShowOwnerSee(boolean showOwnerSee) {
        this.showOwnerSee = showOwnerSee;
    }

    public String getCsr_name() {
        return csr_name;
    }

    public void setCsr_name(String csr_name) {
        this.csr_name = csr_name;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up in this
     * bean; it is null until set.
     */
    public List<AttachListBean> getInspect_attach_list() {
        return inspect_attach_list;
    }

    public void setInspect_attach_list(List<AttachListBean> inspect_attach_list) {
        this.inspect_attach_list = inspect_attach_list;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * 给该动态加上用户的点赞
     *
     * @param likeBean
     */
    public void addLike(LikeBean likeBean) {
        // The new like goes to index 0, so the list stays newest first; for example, with likes
        // [B, A] and a total of 2, adding C gives [C, B, A] and a total of 3.
        List<LikeBean> likeBeanList = getEx_options().getLike_list().getList();
        likeBeanList.add(0, likeBean);
        // A zero total is handled as if no like state is stored. When ex_options or like_list was
        // null, the list just prepended to belongs to an unstored object. So a new ExOptionsBean
        // is built with the existing comment list and is_read, and it is stored with a
        // LikeListBean holding that list and a total of 1.
        if (getEx_options().getLike_list().getTotal() == 0) {
            ExOptionsBean exOptionsBean = new ExOptionsBean();
            exOptionsBean.setComment_list(getEx_options().getComment_list());
            exOptionsBean.setIs_read(getEx_options().getIs_read());
            LikeListBean likeListBean = new LikeListBean();
            likeListBean.setList(likeBeanList);
            likeListBean.setTotal(1);
            exOptionsBean.setLike_list(likeListBean);
            setEx_options(exOptionsBean);
        } else {
            // The total is raised by one rather than taken from the list size, so it only stays
            // equal to the size if it matched before.
            getEx_options().getLike_list().setList(likeBeanList);
            getEx_options().getLike_list().setTotal(getEx_options().getLike_list().getTotal() + 1);

        }
        setIs_like(1);

    }

    /**
     * 取消点赞，cmpUserId点赞的id，去掉该id的点赞，同时总数减1
     *
     * @param cmpUserId
     */
    public void cancelLike(int cmpUserId) {
        // Walks the like list with an explicit Iterator so the matching entry can be removed
        // mid-loop without a ConcurrentModificationException.
        Iterator<LikeBean> iterator = getEx_options().getLike_list().getList().iterator();
        while (iterator.hasNext()) {
            LikeBean likeBean = iterator.next();
            // Only the first like whose cmp_user_id, passed through DataUtils.geParseNumber,
            // equals cmpUserId is removed, and the break ends the scan. If none match, the list,
            // total and is_like are left as they were.
            if (cmpUserId == DataUtils.geParseNumber(likeBean.getCmp_user_id())) {
                iterator.remove();
                // There is no rebuild step here. If ex_options or like_list is null, the getters
                // return unstored objects, so this removal and the new total are not kept.
                getEx_options().getLike_list().setTotal(getEx_options().getLike_list().getTotal() - 1);
                setIs_like(0);
                break;
            }

        }
    }


    /**
     * 加评论，如果是回复，找到被回复的评论，然后设置to_user_name和to_user_id属性
     *
     * @param to_comment_id 被回复的评论的id
     * @param commentBean   自己生成的评论实体
     */
    public void addComment(String to_comment_id, CommentBean commentBean) {
        // A to_comment_id that DataUtils.geParseNumber turns into 0 is not handled as a reply, and
        // no target comment is looked up.
        if (DataUtils.geParseNumber(to_comment_id) != 0) {
            List<CommentBean> commentBeans = getEx_options().getComment_list().getList();
            // The loop has no break, so if several comments share the id, the last one's user_name
            // and user_id are copied; if none match, commentBean keeps the to_user fields it
            // already had.
            for (CommentBean bean : commentBeans) {
                if (bean.getId().equals(to_comment_id)) {
                    commentBean.setTo_user_name(bean.getUser_name());
                    commentBean.setTo_user_id(bean.getUser_id());
                }
            }
        }
        List<CommentBean> commentBeans1 = getEx_options().getComment_list().getList();
        // Comments are prepended in the same way as likes, so the comment added last sits at index
        // 0.
        commentBeans1.add(0, commentBean);
        // Same zero-total rebuild as in addLike, with the roles swapped: the like list and is_read
        // are carried over, and a CommentListBean holding the prepended list and a total of 1 is
        // stored.
        if (getEx_options().getComment_list().getTotal() == 0) {
            ExOptionsBean exOptionsBean = new ExOptionsBean();
            exOptionsBean.setLike_list(getEx_options().getLike_list());
            exOptionsBean.setIs_read(getEx_options().getIs_read());
            CommentListBean commentListBean = new CommentListBean();
            commentListBean.setList(commentBeans1);
            commentListBean.setTotal(1);
            exOptionsBean.setComment_list(commentListBean);
            setEx_options(exOptionsBean);
        } else {
            getEx_options().getComment_list().setList(commentBeans1);
            getEx_options().getComment_list().setTotal(getEx_options().getComment_list().getTotal() + 1);

        }
    }


    /**
     * Groups an entry's likes, comments and read flag. Like DynamicBean.getEx_options, its list
     * getters return fresh unstored objects for null fields, so writes through them are only kept
     * once the holder is set back.
     */
    public static class ExOptionsBean {
        private LikeListBean like_list;
        private CommentListBean comment_list;
        private int is_read;

        public LikeListBean getLike_list() {
            if (like_list == null) {
                return new LikeListBean();
            }
            return like_list;
        }

        public void setLike_list(LikeListBean like_list) {
            this.like_list = like_list;
        }

        public CommentListBean getComment_list() {
            if (comment_list == null) {
                return new CommentListBean();
            }
            return comment_list;
        }

        public void setComment_list(CommentListBean comment_list) {
            this.comment_list = comment_list;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }
    }
}
