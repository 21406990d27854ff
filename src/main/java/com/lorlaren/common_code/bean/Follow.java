/*
 * Holds one follow entry: an sid, a list of aids, a map from String keys to AidDictInfoBean, and
 * one separate AidDictInfoBean. Nothing links aids to the map's keys, or aid_dict_info to either
 * of them, so each is filled and read separately.
 */
package com.lorlaren.common_code.bean;

import java.util.List;
import java.util.Map;

public class Follow {
    private String sid;
    private List<String> aids;
    /**
     * The map is returned as stored, without copying; it is null until setAid_map is called, so
     * lookups need a null check.
     */
    private Map<String, AidDictInfoBean> aid_map;
    private AidDictInfoBean aid_dict_info;

    /**
     * No-argument constructor that leaves all four fields null.
     */
    public Follow() {
    }

    public AidDictInfoBean getAid_dict_info() {
        return aid_dict_info;
    }

    public void setAid_dict_info(AidDictInfoBean aid_dict_info) {
        this.aid_dict_info = aid_dict_info;
    }

    /**
     * Returns the stored list itself, or null.
     */
    public List<String> getAids() {
        return aids;
    }

    public void setAids(List<String> aids) {
        this.aids = aids;
    }

    public Map<String, AidDictInfoBean> getAid_map() {
        return aid_map;
    }

    public void setAid_map(Map<String, AidDictInfoBean> aid_map) {
        this.aid_map = aid_map;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Five String fields, including service_day_num and task_id, which are held as text with no
     * parsing; all start null.
     */
    public static class AidDictInfoBean {

        private String task_name;
        private String service_day_num;
        private String task_id;
        private String task_name_color;
        private String form_struct_id;

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getService_day_num() {
            return service_day_num;
        }

        public void setService_day_num(String service_day_num) {
            this.service_day_num = service_day_num;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_name_color() {
            return task_name_color;
        }

        public void setTask_name_color(String task_name_color) {
            this.task_name_color = task_name_color;
        }

        public String getForm_struct_id() {
            return form_struct_id;
        }

        public void setForm_struct_id(String form_struct_id) {
            this.form_struct_id = form_struct_id;
        }
    }
}
