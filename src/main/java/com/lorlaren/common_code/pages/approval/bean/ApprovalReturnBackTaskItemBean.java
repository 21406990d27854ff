/*
 * Holds one task that an approval can be returned to: its id, name, approval way code, assigned
 * users and a check flag, with plain accessors and no validation.
 */
package com.lorlaren.common_code.pages.approval.bean;

import java.util.List;

public class ApprovalReturnBackTaskItemBean {

    private String id;
    private String name;
    /** 1 依次审批 2 会签 3 或签 */
    private String approval_way_type;
    private List<Users> user_vos;
    /**
     * A primitive boolean, so it is false until setCheck changes it.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApproval_way_type() {
        return approval_way_type;
    }

    public void setApproval_way_type(String approval_way_type) {
        this.approval_way_type = approval_way_type;
    }

    public List<Users> getUser_vos() {
        return user_vos;
    }

    public void setUser_vos(List<Users> user_vos) {
        this.user_vos = user_vos;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Holds one assigned user's name and avatar URL; it is static, so it can be created without an
     * enclosing task item.
     */
    public static class Users {

        private String user_name;
        private String avatar_url;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }
}
