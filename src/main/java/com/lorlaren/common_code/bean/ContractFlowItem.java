/*
 * Holds one entry of a contract's event flow as plain text fields, plus a list of attached files
 * held as nested ResIdsBean entries. Each getter returns its field and each setter overwrites it.
 * There is no validation, computation or required order of calls, and every field stays null until
 * its setter runs. The res_ids list is stored by reference, so later changes to that list object
 * are seen through getRes_ids.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ContractFlowItem {

    private String id;
    private String bus_id;
    private String event;
    /**
     * The display flag is text rather than a boolean, so any check on it is a string comparison
     * made by callers; nothing here restricts its values.
     */
    private String is_show;
    private String add_user;
    private String event_name;
    /**
     * The event time is kept as raw text with no parsing or format check, so sorting entries by
     * time needs the caller to parse it.
     */
    private String add_date;
    private String add_user_url;
    private String add_user_name;
    /**
     * Extra event data is stored as one opaque string and is never read or split inside this
     * class.
     */
    private String event_ext;
    private String process_id;
    private String olca_id;

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getAdd_user_url() {
        return add_user_url;
    }

    public void setAdd_user_url(String add_user_url) {
        this.add_user_url = add_user_url;
    }

    public String getEvent_ext() {
        return event_ext;
    }

    public void setEvent_ext(String event_ext) {
        this.event_ext = event_ext;
    }

    /**
     * 操作日志主键
     * @return
     */
    public String getOlca_id() {
        return olca_id;
    }

    public void setOlca_id(String olca_id) {
        this.olca_id = olca_id;
    }

    /**
     * 事件发生时间
     * @return
     */
    public String getAdd_date() {
        return add_date;
    }

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    /**
     * 事件名称
     * @return
     */
    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 业务主键
     * @return
     */
    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    /**
     *  事件编码
     * @return
     */
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * 是否展示
     * @return
     */
    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    /**
     * 添加用户主键
     * @return
     */
    public String getAdd_user() {
        return add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    /**
     * This field is declared after the accessors above, which Java allows. It is null, not an
     * empty list, until set, so a loop over getRes_ids must handle null.
     */
    private List<ResIdsBean> res_ids;

    public List<ResIdsBean> getRes_ids() {
        return res_ids;
    }

    public void setRes_ids(List<ResIdsBean> res_ids) {
        this.res_ids = res_ids;
    }

    /**
     * A static nested class needs no outer ContractFlowItem instance, so file entries can be built
     * on their own and then passed to setRes_ids.
     */
    public static class ResIdsBean {

        private String file_name;
        private String file_id;
        private String down_load_url;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        /**
         * The accessor names keep the field's underscores, so the bean property name stays
         * down_load_url; renaming only the field or only the accessor pair splits that name.
         */
        public String getDown_load_url() {
            return down_load_url;
        }

        public void setDown_load_url(String down_load_url) {
            this.down_load_url = down_load_url;
        }
    }
}
