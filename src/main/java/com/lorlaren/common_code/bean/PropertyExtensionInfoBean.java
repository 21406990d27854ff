/*
 * Mutable holder of two ResultInfoBean snapshots, result_info and submit_info, which share one
 * nested type with dates, a remark, attachment lists, id lists and a list of role-tagged users.
 * Each accessor reads or replaces one field; no method copies lists or keeps related fields in
 * step.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class PropertyExtensionInfoBean {

    private ResultInfoBean result_info;
    /**
     * Same ResultInfoBean type as result_info; the two are separate references that can be set
     * independently, even to the same object.
     */
    private ResultInfoBean submit_info;

    public ResultInfoBean getResult_info() {
        return result_info;
    }

    public void setResult_info(ResultInfoBean result_info) {
        this.result_info = result_info;
    }

    public ResultInfoBean getSubmit_info() {
        return submit_info;
    }

    public void setSubmit_info(ResultInfoBean submit_info) {
        this.submit_info = submit_info;
    }

    /**
     * Static nested bean reused for both result_info and submit_info.
     */
    public static class ResultInfoBean {

        private String date;
        /**
         * deadline, date, start_date and end_date are independent Strings with no format or
         * ordering check.
         */
        private String deadline;
        private String end_date;
        /**
         * fileBeanList and fileResIdList hold AttachListBean objects, while file_res_ids and
         * res_ids hold plain String ids; nothing here converts between the two forms.
         */
        private List<AttachListBean> fileBeanList;
        private List<AttachListBean> fileResIdList;
        private List<String> file_res_ids;
        private String remark;
        private List<String> res_ids;
        private String start_date;
        /**
         * The qualified name makes clear that this list holds the nested UserBean class declared
         * below.
         */
        private List<ResultInfoBean.UserBean> user;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDeadline() {
            return deadline;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public List<AttachListBean> getFileBeanList() {
            return fileBeanList;
        }

        /**
         * Stores the caller's list reference; later edits to that list show through the getter.
         */
        public void setFileBeanList(List<AttachListBean> fileBeanList) {
            this.fileBeanList = fileBeanList;
        }

        public List<AttachListBean> getFileResIdList() {
            return fileResIdList;
        }

        public void setFileResIdList(List<AttachListBean> fileResIdList) {
            this.fileResIdList = fileResIdList;
        }

        public List<String> getFile_res_ids() {
            return file_res_ids;
        }

        public void setFile_res_ids(List<String> file_res_ids) {
            this.file_res_ids = file_res_ids;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getRes_ids() {
            return res_ids;
        }

        public void setRes_ids(List<String> res_ids) {
            this.res_ids = res_ids;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public List<ResultInfoBean.UserBean> getUser() {
            return user;
        }

        public void setUser(List<ResultInfoBean.UserBean> user) {
            this.user = user;
        }

        /**
         * Static nested user entry holding two String ids, a DynamicUser object, an int presence
         * flag and a role name.
         */
        public static class UserBean {

            private String bus_id;
            private String bus_user_id;
            /**
             * Stored by reference; the getter returns the same DynamicUser the setter received.
             */
            private DynamicUser dynamicUser;
            /**
             * An int flag that is 0 when unset.
             */
            private int is_present;
            private String role_name;

            public String getBus_id() {
                return bus_id;
            }

            public void setBus_id(String bus_id) {
                this.bus_id = bus_id;
            }

            public String getBus_user_id() {
                return bus_user_id;
            }

            public void setBus_user_id(String bus_user_id) {
                this.bus_user_id = bus_user_id;
            }

            public DynamicUser getDynamicUser() {
                return dynamicUser;
            }

            public void setDynamicUser(DynamicUser dynamicUser) {
                this.dynamicUser = dynamicUser;
            }

            public int getIs_present() {
                return is_present;
            }

            public void setIs_present(int is_present) {
                this.is_present = is_present;
            }

            public String getRole_name() {
                return role_name;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }
        }
    }
}
