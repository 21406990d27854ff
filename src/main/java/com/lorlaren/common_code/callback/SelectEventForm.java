/*
 * Pairs a string flag with one of three item beans (department, user or price bill), chosen by
 * constructor overload. The two beans not passed in stay null, so a receiver reads the flag or
 * null-checks the getters to find the one that is set.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.FormDeptItemBean;
import com.lorlaren.common_code.bean.FormPriceBillItemBean;
import com.lorlaren.common_code.bean.FormUserItemBean;

public class SelectEventForm {

    /**
     * Every constructor sets it, and the class gives no fixed set of values for it.
     */
    private String flag;
    private FormDeptItemBean formDeptItemBean;
    private FormUserItemBean formUserItemBean;
    private FormPriceBillItemBean formPriceBillItemBean;

    /**
     * The overloads differ only in the bean's type, so passing a bare null literal as the second
     * argument is ambiguous at compile time and needs a cast.
     */
    public SelectEventForm(String flag, FormUserItemBean formUserItemBean) {
        this.flag = flag;
        this.formUserItemBean = formUserItemBean;
    }

    public SelectEventForm(String flag, FormPriceBillItemBean formPriceBillItemBean) {
        this.flag = flag;
        this.formPriceBillItemBean = formPriceBillItemBean;
    }

    public SelectEventForm(String flag, FormDeptItemBean formDeptItemBean) {
        this.flag = flag;
        this.formDeptItemBean = formDeptItemBean;
    }

    public FormDeptItemBean getFormDeptItemBean() {
        return formDeptItemBean;
    }

    /**
     * The setters can fill more than one bean on the same instance, so only freshly constructed
     * objects are sure to hold a single bean.
     */
    public void setFormDeptItemBean(FormDeptItemBean formDeptItemBean) {
        this.formDeptItemBean = formDeptItemBean;
    }

    public FormUserItemBean getFormUserItemBean() {
        return formUserItemBean;
    }

    public void setFormUserItemBean(FormUserItemBean formUserItemBean) {
        this.formUserItemBean = formUserItemBean;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public FormPriceBillItemBean getFormPriceBillItemBean() {
        return formPriceBillItemBean;
    }

    public void setFormPriceBillItemBean(FormPriceBillItemBean formPriceBillItemBean) {
        this.formPriceBillItemBean = formPriceBillItemBean;
    }
}
