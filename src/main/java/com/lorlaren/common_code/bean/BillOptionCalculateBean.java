/*
 * Pairs a name with a var_name string; neither setter checks its input.
 */
package com.lorlaren.common_code.bean;

public class BillOptionCalculateBean {

    private String name;
    /**
     * Stored as given, including null.
     */
    private String var_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVar_name() {
        return var_name;
    }

    public void setVar_name(String var_name) {
        this.var_name = var_name;
    }
}
