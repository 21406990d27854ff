/*
 * Holds an id, a code and an add date, all strings.
 */
package com.lorlaren.common_code.bean;

public class BillPriceItemOrderInfoBean {

    /**
     * Named addDate in camelCase, unlike the add_date spelling used by the other beans in this
     * package.
     */
    private String addDate;
    private String code;
    private String id;

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
