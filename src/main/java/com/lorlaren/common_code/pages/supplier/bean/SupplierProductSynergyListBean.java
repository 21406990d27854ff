/*
 * Models a page of product synergy items as a total and a list of ListBean entries. Each entry
 * holds ids, a contact name and phone, a status code, two dates as strings, attachments, a
 * customer id and the project's coordinates in ProjectBean. All members are plain fields behind
 * getters and setters with no validation. csrClient is stored next to csr_customer_id but nothing
 * here links the two, so it stays null until some code sets it.
 */
package com.lorlaren.common_code.pages.supplier.bean;

import com.lorlaren.common_code.bean.AttachListBean;
import com.lorlaren.common_code.pages.client.bean.CsrClient;

import java.util.List;

public class SupplierProductSynergyListBean {

    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * id and project_id are ints, so unset values read as 0, while csr_customer_id is kept as
         * a string.
         */
        private int id;
        private int project_id;
        private String name;
        private String phone;
        /** 2 已完成 */
        private int status;
        /**
         * Both dates are kept as unparsed strings.
         */
        private String plan_end_date;
        private String end_date;
        private List<AttachListBean> attach_list;
        /**
         * The id string that pairs this item with a CsrClient; this class stores both but never
         * matches one to the other.
         */
        private String csr_customer_id;
        /** 本地补充：由 __sys_dic_csr 填入 */
        private CsrClient csrClient;
        private ProjectBean project;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProject_id() {
            return project_id;
        }

        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPlan_end_date() {
            return plan_end_date;
        }

        public void setPlan_end_date(String plan_end_date) {
            this.plan_end_date = plan_end_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public List<AttachListBean> getAttach_list() {
            return attach_list;
        }

        public void setAttach_list(List<AttachListBean> attach_list) {
            this.attach_list = attach_list;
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

        public ProjectBean getProject() {
            return project;
        }

        public void setProject(ProjectBean project) {
            this.project = project;
        }

        public static class ProjectBean {

            /**
             * Boxed Doubles keep a missing coordinate as null instead of 0;
             * SupplierSynergyMapActivtiy.startActivity takes exactly these Double values and sends
             * a null as 0.
             */
            private Double latitude;
            private Double longitude;

            public Double getLatitude() {
                return latitude;
            }

            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public Double getLongitude() {
                return longitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
