/*
 * Holds the detail view of one approval: its name, urgency, business types, initiator and date,
 * the overall state, a list of per-node records and the people still waiting to approve.
 * DetailsBean describes one node, with its own state, operation time, remark, attachments and
 * approvers as nested UserInfosBean entries. PendingUsersBean describes one pending approver. All
 * three levels are plain holders whose getters return what was set, lists included as the same
 * objects, and no method computes or validates a value.
 */
package com.lorlaren.common_code.pages.approval.bean;

import com.lorlaren.common_code.bean.AttachmentFileBean;

import java.util.List;

public class ApprovalProcessDetailsBean {

    /**
     * details : 审批节点详情
     * name : 审批名称
     * id : 如果审批已结束传入，否则不传，规则为：审批流id_ + add_user_uid
     * pending_users : 待审批人信息
     * init_user_name : 审批发起人名字
     * init_date : 审批发起日期
     * biz_type : 业务类型
     * biz_sub_type : 业务二级类型
     * biz_type_name : 业务类型名称
     * biz_sub_type_name : 业务二级类型名称
     * urgency : 紧急程度1：一般，3：紧急
     */

    private String id;
    /**
     * Held as a String, so the levels listed above are matched as text such as "3", not as
     * numbers.
     */
    private String urgency;
    private String name;
    private String init_user_name;
    /**
     * A raw date string that nothing here parses or formats.
     */
    private String init_date;
    private String biz_type;
    private String biz_sub_type;
    private String biz_type_name;
    private String biz_sub_type_name;
    /**
     * Null until set. Nothing here sorts the node records, so they keep the order in which they
     * were supplied.
     */
    private List<DetailsBean> details;
    /**
     * Uses PendingUsersBean, a different type from ApprovalCenterProcessItemBean.UserInfoBean even
     * though both hold pending approvers, so a list of one cannot be assigned to a field of the
     * other.
     */
    private List<PendingUsersBean> pending_users;
    /**
     * Integer, so it is null when absent, and calling intValue() or assigning it to an int then
     * throws NullPointerException. ApprovalCenterProcessItemBean uses a primitive int under the
     * same name, which reads 0 instead.
     */
    private Integer state;
    public String getInit_date() {
        return init_date;
    }

    public void setInit_date(String init_date) {
        this.init_date = init_date;
    }

    public String getInit_user_name() {
        return init_user_name;
    }

    public void setInit_user_name(String init_user_name) {
        this.init_user_name = init_user_name;
    }

    public String getBiz_type() {
        return biz_type;
    }

    public void setBiz_type(String biz_type) {
        this.biz_type = biz_type;
    }

    public String getBiz_sub_type() {
        return biz_sub_type;
    }

    public void setBiz_sub_type(String biz_sub_type) {
        this.biz_sub_type = biz_sub_type;
    }

    public String getBiz_sub_type_name() {
        return biz_sub_type_name;
    }

    public void setBiz_sub_type_name(String biz_sub_type_name) {
        this.biz_sub_type_name = biz_sub_type_name;
    }

    public String getBiz_type_name() {
        return biz_type_name;
    }

    public void setBiz_type_name(String biz_type_name) {
        this.biz_type_name = biz_type_name;
    }

    public String getUrgency() {
        return urgency;
    }

    public void setUrgency(String urgency) {
        this.urgency = urgency;
    }

    public List<PendingUsersBean> getPending_users() {
        return pending_users;
    }

    public void setPending_users(List<PendingUsersBean> pending_users) {
        this.pending_users = pending_users;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * May return null, see the state field.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
    /**
     * One node record. Its type, state and approval way are all held as strings.
     */
    public static class DetailsBean {
        /**
         * task_name : 任务名称
         * task_type : 任务类型
         * approval_state : 审批状态
         * opr_date : 操作时间
         * attachment : 附件
         * task_id : 任务id
         * remark : 个人说明内容
         * back_task_name : 任务名称（退回）
         * user_infos : 审批人信息
         * user_type : 用户类型
         * approval_way_type : 审批方式
         */

        private String task_name;
        /**
         * A String here but an Integer in ApprovalMakeingAuditMenItemBean, so values from the two
         * need converting before comparison.
         */
        private String task_type;
        private String approval_state;
        private String opr_date;
        private String task_id;
        private String remark;
        private String back_task_name;
        private String user_type;
        private String approval_way_type;
        /**
         * attachment holds plain strings, while my_attachmentFileBeans holds AttachmentFileBean
         * objects. Nothing in this class fills one from the other, so code that shows files must
         * fill or read the one it needs.
         */
        private List<String> attachment;
        /**
         * Neither this field nor tagUserNames is among the keys listed above. They are stored and
         * returned like the rest.
         */
        private List<AttachmentFileBean> my_attachmentFileBeans;
        private List<UserInfosBean> user_infos;
        /**
         * Names as plain strings, kept apart from user_infos. The class does not derive them from
         * it.
         */
        private List<String> tagUserNames;

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public List<UserInfosBean> getUser_infos() {
            return user_infos;
        }

        public void setUser_infos(List<UserInfosBean> user_infos) {
            this.user_infos = user_infos;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getApproval_way_type() {
            return approval_way_type;
        }

        public void setApproval_way_type(String approval_way_type) {
            this.approval_way_type = approval_way_type;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_type() {
            return task_type;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public String getApproval_state() {
            return approval_state;
        }

        public void setApproval_state(String approval_state) {
            this.approval_state = approval_state;
        }

        public String getOpr_date() {
            return opr_date;
        }

        public void setOpr_date(String opr_date) {
            this.opr_date = opr_date;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBack_task_name() {
            return back_task_name;
        }

        public void setBack_task_name(String back_task_name) {
            this.back_task_name = back_task_name;
        }

        public List<String> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<String> attachment) {
            this.attachment = attachment;
        }
        /**
         * Returns the stored list itself, null until set.
         */
        public List<AttachmentFileBean> getMy_attachmentFileBeans() {
            return my_attachmentFileBeans;
        }

        public void setMy_attachmentFileBeans(List<AttachmentFileBean> my_attachmentFileBeans) {
            this.my_attachmentFileBeans = my_attachmentFileBeans;
        }

        public List<String> getTagUserNames() {
            return tagUserNames;
        }

        public void setTagUserNames(List<String> tagUserNames) {
            this.tagUserNames = tagUserNames;
        }

        /**
         * Has every field of PendingUsersBean plus company_name, yet the two types are unrelated,
         * so converting between them means copying each field. Its company_name accessors come
         * before the fields, which Java allows.
         */
        public static class UserInfosBean {
            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            private String avatar_url;
            private String bus_user_id;
            private String bus_user_uid;
            private String user_name;
            private String bus_id;
            private String position;
            /**
             * The only field here that PendingUsersBean lacks.
             */
            private String company_name;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getBus_user_id() {
                return bus_user_id;
            }

            public void setBus_user_id(String bus_user_id) {
                this.bus_user_id = bus_user_id;
            }

            public String getBus_user_uid() {
                return bus_user_uid;
            }

            public void setBus_user_uid(String bus_user_uid) {
                this.bus_user_uid = bus_user_uid;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getBus_id() {
                return bus_id;
            }

            public void setBus_id(String bus_id) {
                this.bus_id = bus_id;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }

    /**
     * One pending approver. Besides the keys listed below, it also carries bus_user_id.
     */
    public static class PendingUsersBean {
        /**
         * avatar_url : 头像地址
         * user_name : 名字
         * bus_user_uid : uid
         * position : 岗位
         * bus_id : 业务id
         */

        private String avatar_url;
        private String bus_user_uid;
        private String user_name;
        private String bus_id;
        private String position;
        /**
         * Held next to bus_user_uid, and the class never sets one from the other, so lookups must
         * use whichever one the data fills.
         */
        private String bus_user_id;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getBus_user_uid() {
            return bus_user_uid;
        }

        public void setBus_user_uid(String bus_user_uid) {
            this.bus_user_uid = bus_user_uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getBus_id() {
            return bus_id;
        }

        public void setBus_id(String bus_id) {
            this.bus_id = bus_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getBus_user_id() {
            return bus_user_id;
        }

        public void setBus_user_id(String bus_user_id) {
            this.bus_user_id = bus_user_id;
        }
    }
}
