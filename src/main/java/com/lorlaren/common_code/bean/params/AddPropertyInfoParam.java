/*
 * Carries the fields for adding a property info record: a delay flag, a project id, a customer
 * scene id, a cycle method, an int push-type code and a PropertyExtensionInfoBean with extra
 * details. Getters and setters pass values straight through with no checks.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.PropertyExtensionInfoBean;

public class AddPropertyInfoParam {
    /**
     * 事项周期类型:是否滞后
     */
    private String is_delay_apply;
    /**
     * 挂靠项目id
     */
    private String project_id;
    /**
     * 业务场景id
     */
    private String csr_customer_id;
    /**
     * 事项周期类型
     */
    private String method;
    /**
     * 类型:推送类型    0：默认;1：付款（补差）;2：费用申请;3：货款支付申请;5：退补申请
     */
    private int type;

    /**
     * The only object-typed field. It stays null unless setExtension_info is called, and it is
     * held by reference as given.
     */
    private PropertyExtensionInfoBean extension_info;

    public String getIs_delay_apply() {
        return is_delay_apply;
    }

    public void setIs_delay_apply(String is_delay_apply) {
        this.is_delay_apply = is_delay_apply;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Returns 0 when setType was never called, because int fields default to 0. That is the same
     * as the default code listed in the field's Javadoc, so "unset" and "default" cannot be told
     * apart.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PropertyExtensionInfoBean getExtension_info() {
        return extension_info;
    }

    public void setExtension_info(PropertyExtensionInfoBean extension_info) {
        this.extension_info = extension_info;
    }
}
