/*
 * Groups three sub-objects, for channel, label and task, each held in its own field and reached
 * through a getter and setter. All four nested types are static and carry only String or Map
 * fields. None of them computes anything, so the class only carries values between callers.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.Map;

public class CrmDictInfoVoBean implements Serializable {


    /**
     * Each of the three fields is null until its setter runs, and the getters return the stored
     * reference, so callers must null-check before reading nested values.
     */
    private ChannelDictInfoBean channel_dict_info;

    private LabelDictInfoBean label_dict_info;
    private TaskDictInfoBean task_dict_info;

    public TaskDictInfoBean getTask_dict_info() {
        return task_dict_info;
    }

    public void setTask_dict_info(TaskDictInfoBean task_dict_info) {
        this.task_dict_info = task_dict_info;
    }

    public ChannelDictInfoBean getChannel_dict_info() {
        return channel_dict_info;
    }

    public void setChannel_dict_info(ChannelDictInfoBean channel_dict_info) {
        this.channel_dict_info = channel_dict_info;
    }

    public LabelDictInfoBean getLabel_dict_info() {
        return label_dict_info;
    }

    public void setLabel_dict_info(LabelDictInfoBean label_dict_info) {
        this.label_dict_info = label_dict_info;
    }

    /**
     * Static nested, so instances are made with new CrmDictInfoVoBean.ChannelDictInfoBean()
     * without an outer object; holds an id and a name as Strings.
     */
    public static class ChannelDictInfoBean {

        private String channel_id;
        private String channel_name;

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }
    }

    /**
     * Static nested type with two String fields, a name and a type; like the others it only holds
     * values.
     */
    public static class SrvModeDictInfoBean {

        private String srv_mode_name;
        private String srv_mode_type;

        public String getSrv_mode_name() {
            return srv_mode_name;
        }

        public void setSrv_mode_name(String srv_mode_name) {
            this.srv_mode_name = srv_mode_name;
        }

        public String getSrv_mode_type() {
            return srv_mode_type;
        }

        public void setSrv_mode_type(String srv_mode_type) {
            this.srv_mode_type = srv_mode_type;
        }
    }

    /**
     * All six task values are Strings, including service_day_num and task_name_color, so any
     * numeric or colour parsing is left to the caller.
     */
    public static class TaskDictInfoBean {
        private String task_id;
        private String task_name;
        private String task_name_color;
        private String task_status;
        private String form_struct_id;
        private String service_day_num;

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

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

    /**
     * Wraps a single Map; the setter keeps the caller's Map reference, so later changes to that
     * map are visible through getLabel_info_map.
     */
    public static class LabelDictInfoBean {

        private Map<String, String> label_info_map;

        public Map<String, String> getLabel_info_map() {
            return label_info_map;
        }

        public void setLabel_info_map(Map<String, String> label_info_map) {
            this.label_info_map = label_info_map;
        }
    }
}
