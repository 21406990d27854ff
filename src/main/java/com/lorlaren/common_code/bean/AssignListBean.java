/*
 * Models one assignment record for a customer: ids for the record, company, customer and agent, a
 * state code, who added it and when, display names, department lists and an order_variable object.
 * order_variable nests a ResultBean, which nests AddAndDelMemBean entries listing per-role user
 * ids to add and remove. Every class here has only getters and setters, so no field is checked or
 * derived. List getters hand back the stored list itself, and any field never set stays null or
 * zero.
 */
package com.lorlaren.common_code.bean;

import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class AssignListBean {

    /**
     * id : 1
     * company_id : 1
     * customer_id : 1
     * agent_user_id : 1
     * state : 1
     * add_user_id : 1
     * add_date : 2018-4-25
     * order_variable : {"aimUserIds":[""],"aimRoleIds":[""],"collaborator_ids":["",""],"result":{"aimUserIds":[""],"aimRoleIds":[""],"del_mem":[{"role_id":1,"user_ids":[1,2,3]},{"role_id":2,"user_ids":[4,5,6]}],"add_mem":[{"role_id":1,"user_ids":[1,2,3]},{"role_id":2,"user_ids":[4,5,6]}]}}
     * build_name : 魔兽世界
     * customer_name : 张三
     * gender : 1
     * add_user_name : 可可西里
     * agent_user_name : 我爱你
     * add_user_departments : [{"company_department_id":10096,"title":"经理"}]
     * agent_user_departments : [{"company_department_id":10096,"title":"经理"}]
     */

    private int id;
    private int company_id;
    /**
     * customer_id is a String while the other ids here are ints, so comparing it with an int id
     * needs conversion.
     */
    private String customer_id;
    /**
     * A single agent_user_id sits beside the agent_user_ids list below; the class does not keep
     * the two in step.
     */
    private int agent_user_id;
    /**
     * state is a raw int code; no constants for its values are defined in this class.
     */
    private int state;
    private int add_user_id;
    private String add_date;
    private OrderVariableBean order_variable;
    private String build_name;
    private String customer_name;
    /**
     * gender is an int code, 1 in the sample; this class gives no meaning to its values.
     */
    private int gender;
    private String add_user_name;
    private String agent_user_name;
    /**
     * csr_customer_id and csrClient do not appear in the sample; csrClient holds a CsrClient
     * object that is set separately and may stay null.
     */
    private String csr_customer_id;
    private CsrClient csrClient;
    /**
     * Both department lists use DepartmentBean; the sample shows entries made of a department id
     * and a title.
     */
    private List<DepartmentBean> add_user_departments;
    private List<DepartmentBean> agent_user_departments;
    /**
     * agent_user_ids holds ids as Strings even though agent_user_id is an int.
     */
    private List<String> agent_user_ids;

    public List<String> getAgent_user_ids() {
        return agent_user_ids;
    }

    public void setAgent_user_ids(List<String> agent_user_ids) {
        this.agent_user_ids = agent_user_ids;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public int getAgent_user_id() {
        return agent_user_id;
    }

    public void setAgent_user_id(int agent_user_id) {
        this.agent_user_id = agent_user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getAdd_user_id() {
        return add_user_id;
    }

    public void setAdd_user_id(int add_user_id) {
        this.add_user_id = add_user_id;
    }

    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public OrderVariableBean getOrder_variable() {
        return order_variable;
    }

    public void setOrder_variable(OrderVariableBean order_variable) {
        this.order_variable = order_variable;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAgent_user_name() {
        return agent_user_name;
    }

    public void setAgent_user_name(String agent_user_name) {
        this.agent_user_name = agent_user_name;
    }

    public List<DepartmentBean> getAdd_user_departments() {
        return add_user_departments;
    }

    public void setAdd_user_departments(List<DepartmentBean> add_user_departments) {
        this.add_user_departments = add_user_departments;
    }

    public List<DepartmentBean> getAgent_user_departments() {
        return agent_user_departments;
    }

    public void setAgent_user_departments(List<DepartmentBean> agent_user_departments) {
        this.agent_user_departments = agent_user_departments;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public CsrClient getCsrClient() {
        return csrClient;
    }

    public void setCsrClient(CsrClient csrClient) {
        this.csrClient = csrClient;
    }

    /**
     * OrderVariableBean groups target users, target roles and collaborators as String id lists, a
     * reason text and a single aimUserId int, with the outcome kept in result. The sample shows
     * these lists holding empty strings, so a non-empty list does not by itself mean it holds real
     * ids.
     */
    public static class OrderVariableBean {
        /**
         * aimUserIds : [""]
         * aimRoleIds : [""]
         * collaborator_ids : ["",""]
         * result : {"aimUserIds":[""],"aimRoleIds":[""],"del_mem":[{"role_id":1,"user_ids":[1,2,3]},{"role_id":2,"user_ids":[4,5,6]}],"add_mem":[{"role_id":1,"user_ids":[1,2,3]},{"role_id":2,"user_ids":[4,5,6]}]}
         * reason : 离职
         * aimUserId : 1
         */

        private ResultBean result;
        private String reason;
        private int aimUserId;
        private List<String> aimUserIds;
        private List<String> aimRoleIds;
        private List<String> collaborator_ids;

        public List<String> getAimUserIds() {
            return aimUserIds;
        }

        public void setAimUserIds(List<String> aimUserIds) {
            this.aimUserIds = aimUserIds;
        }

        public List<String> getAimRoleIds() {
            return aimRoleIds;
        }

        public void setAimRoleIds(List<String> aimRoleIds) {
            this.aimRoleIds = aimRoleIds;
        }

        public List<String> getCollaborator_ids() {
            return collaborator_ids;
        }

        public void setCollaborator_ids(List<String> collaborator_ids) {
            this.collaborator_ids = collaborator_ids;
        }

        /**
         * result carries its own aimUserIds and aimRoleIds, separate from the lists at this level;
         * nothing copies one set into the other.
         */
        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getAimUserId() {
            return aimUserId;
        }

        public void setAimUserId(int aimUserId) {
            this.aimUserId = aimUserId;
        }

        /**
         * ResultBean adds order_id and aimUserName, which the sample leaves out, and carries the
         * member changes as del_mem and add_mem, two lists of role entries in the same shape.
         */
        public static class ResultBean {

            /**
             * aimUserIds : [""]
             * aimRoleIds : [""]
             * del_mem : [{"role_id":1,"user_ids":[1,2,3]},{"role_id":2,"user_ids":[4,5,6]}]
             * add_mem : [{"role_id":1,"user_ids":[1,2,3]},{"role_id":2,"user_ids":[4,5,6]}]
             */

            private int order_id;
            /**
             * A reason exists both here and on OrderVariableBean; each is set on its own and
             * neither is read from the other.
             */
            private String reason;
            private int aimUserId;
            private String aimUserName;
            private List<String> aimUserIds;
            private List<String> aimRoleIds;
            /**
             * del_mem and add_mem may each name several roles; in the sample both hold role 1 with
             * users 1 to 3 and role 2 with users 4 to 6.
             */
            private List<AddAndDelMemBean> del_mem;
            private List<AddAndDelMemBean> add_mem;

            public int getAimUserId() {
                return aimUserId;
            }

            public void setAimUserId(int aimUserId) {
                this.aimUserId = aimUserId;
            }

            public List<String> getAimUserIds() {
                return aimUserIds;
            }

            public void setAimUserIds(List<String> aimUserIds) {
                this.aimUserIds = aimUserIds;
            }

            public List<String> getAimRoleIds() {
                return aimRoleIds;
            }

            public void setAimRoleIds(List<String> aimRoleIds) {
                this.aimRoleIds = aimRoleIds;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public List<AddAndDelMemBean> getDel_mem() {
                return del_mem;
            }

            public void setDel_mem(List<AddAndDelMemBean> del_mem) {
                this.del_mem = del_mem;
            }

            public List<AddAndDelMemBean> getAdd_mem() {
                return add_mem;
            }

            public void setAdd_mem(List<AddAndDelMemBean> add_mem) {
                this.add_mem = add_mem;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getAimUserName() {
                return aimUserName;
            }

            public void setAimUserName(String aimUserName) {
                this.aimUserName = aimUserName;
            }

            /**
             * AddAndDelMemBean names one role and its users: user_ids as Integers, as in the
             * sample, and user_list as Strings, which the sample omits. The two lists are
             * independent and may differ in length or be null.
             */
            public static class AddAndDelMemBean {
                /**
                 * role_id : 1
                 * user_ids : [1,2,3]
                 */

                private int role_id;
                private List<Integer> user_ids;
                private List<String> user_list;

                public int getRole_id() {
                    return role_id;
                }

                public void setRole_id(int role_id) {
                    this.role_id = role_id;
                }

                /**
                 * Returns the stored list, so edits by the caller change this entry directly.
                 */
                public List<Integer> getUser_ids() {
                    return user_ids;
                }

                public void setUser_ids(List<Integer> user_ids) {
                    this.user_ids = user_ids;
                }

                public List<String> getUser_list() {
                    return user_list;
                }

                public void setUser_list(List<String> user_list) {
                    this.user_list = user_list;
                }
            }
        }
    }
}
