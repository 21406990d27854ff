/*
 * Data holder for the detail of one acceptance: who added it, its content, client, time span, node
 * name and project, plus a list of invited users with their own flags and status.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class AcceptanceInfo {

    /**
     * Dates are plain strings; nothing here parses or checks their format, so comparing them
     * compares text.
     */
    private String add_date;
    private String add_user_name;
    private String content;
    private CsrClient csrClient;
    /**
     * Holds the customer id as a string alongside the full csrClient object; nothing here keeps
     * the two in step.
     */
    private String csr_customer_id;
    private String end_date;
    /**
     * Kept as a raw int, not a boolean; the getter returns it unchanged, so callers decide which
     * values mean joined.
     */
    private int has_join;
    /**
     * Null until set, since there is no default list, so check it before iterating.
     */
    private List<InviteUsersBean> invite_users;
    private String name;
    private String node_name;
    private String project_id;
    private String start_date;
    private String xcx_url;

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getHas_join() {
        return has_join;
    }

    public void setHas_join(int has_join) {
        this.has_join = has_join;
    }

    public List<InviteUsersBean> getInvite_users() {
        return invite_users;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getInvite_users.
     */
    public void setInvite_users(List<InviteUsersBean> invite_users) {
        this.invite_users = invite_users;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getXcx_url() {
        return xcx_url;
    }

    public void setXcx_url(String xcx_url) {
        this.xcx_url = xcx_url;
    }

    /**
     * One invited user with avatar, handling date, external flag and status.
     */
    public static class InviteUsersBean {

        private String avatar_url;
        private String deal_date;
        /**
         * The invitee id is a String, unlike the int id in Acceptance.
         */
        private String id;
        /**
         * Int flag rather than a boolean; this class gives its values no meaning.
         */
        private int is_external;
        private String name;
        /**
         * Status code passed through as is; no range is enforced, so unknown values reach callers
         * unchanged.
         */
        private int status;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getDeal_date() {
            return deal_date;
        }

        public void setDeal_date(String deal_date) {
            this.deal_date = deal_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_external() {
            return is_external;
        }

        public void setIs_external(int is_external) {
            this.is_external = is_external;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
