/*
 * Holds one area option with id, name, and min and max bounds kept as strings.
 */
package com.lorlaren.common_code.bean;

public class AreaBean {

    private String area_max;
    private String area_min;
    private String id;
    private String name;

    /**
     * No-argument constructor leaves all fields null.
     */
    public AreaBean() {
    }

    /**
     * Argument order is id, name, max, min, so the max bound comes before the min; swapping them
     * silently stores reversed bounds.
     */
    public AreaBean(String id, String name, String area_max, String area_min) {
        this.id = id;
        this.name = name;
        this.area_max = area_max;
        this.area_min = area_min;
    }

    public String getArea_max() {
        return area_max;
    }

    public void setArea_max(String area_max) {
        this.area_max = area_max;
    }

    public String getArea_min() {
        return area_min;
    }

    public void setArea_min(String area_min) {
        this.area_min = area_min;
    }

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
}
