/*
 * Holds a stored form's id, its company id and its filled items as CustomerFormBean entries. It is
 * the only one of these approval beans marked Serializable, and Java serialization of it succeeds
 * only if the objects in form_value_items are serializable too.
 */
package com.lorlaren.common_code.pages.approval.bean;

import com.lorlaren.common_code.bean.CustomerFormBean;

import java.io.Serializable;
import java.util.List;

public class ApprovalProcessFormDetailsBean implements Serializable {
    /**
     * form_value_items : []
     * id : 表单id
     * company_id : 公司id
     */

    private String id;
    private String company_id;
    /**
     * These are CustomerFormBean items, a different type from the FormClueSubmitBean items that
     * the submit parameter beans take.
     */
    private List<CustomerFormBean> form_value_items;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<CustomerFormBean> getForm_value_items() {
        return form_value_items;
    }

    public void setForm_value_items(List<CustomerFormBean> form_value_items) {
        this.form_value_items = form_value_items;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
