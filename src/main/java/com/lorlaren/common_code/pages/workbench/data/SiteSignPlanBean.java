/*
 * Plain data holder for one sign plan: a string id, a name, begin and end dates, and two int
 * codes. Each field has a getter and a setter, and nothing checks what is stored.
 */
package com.lorlaren.common_code.pages.workbench.data;

public class SiteSignPlanBean {

    private String id;
    private String name;
    /**
     * Dates stay raw strings: no format is parsed here, and begin is not compared with end.
     */
    private String begin_date;
    private String end_date;
    /** 10 未检查 20 已检查 90 已过期 */
    private int state;
    /** 1 可检查 */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * An unset state reads as 0, which matches none of the codes noted on the field.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
