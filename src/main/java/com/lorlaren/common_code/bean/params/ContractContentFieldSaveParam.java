/*
 * Carries a save of contract content fields: updater id, bus id, olca id, file template id and the
 * form fields. All five values are Strings with plain getters and setters.
 */
package com.lorlaren.common_code.bean.params;

public class ContractContentFieldSaveParam {

    /**
     * update_user_id : 7645996093370103003
     * bus_id : 10555ff0374a160
     * olca_id : 0bafab8a7fcc695c44353b3baFd2b81cdccd8
     * file_temp_id : 7fa557995409c
     * form_fields : [{"center":false,"alias":"jiduiwu6","split":false,"form_item_id":"fb0f1d80a19d473","hlab":"","desc":"","name":"jiduiwu5","child":[],"pack":false,"width":"20%","type":"text","unit":"","line":false,"value":"","col":1}]
     */

    private String update_user_id;
    private String bus_id;
    private String olca_id;
    private String file_temp_id;
    /**
     * A single String, while the sample shows an array of field objects, so the caller must turn
     * that array into text before calling setForm_fields.
     */
    private String form_fields;

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getBus_id() {
        return bus_id;
    }

    public void setBus_id(String bus_id) {
        this.bus_id = bus_id;
    }

    public String getOlca_id() {
        return olca_id;
    }

    public void setOlca_id(String olca_id) {
        this.olca_id = olca_id;
    }

    public String getFile_temp_id() {
        return file_temp_id;
    }

    public void setFile_temp_id(String file_temp_id) {
        this.file_temp_id = file_temp_id;
    }

    public String getForm_fields() {
        return form_fields;
    }

    public void setForm_fields(String form_fields) {
        this.form_fields = form_fields;
    }

    public static class FormFieldsBean {
    }
}
