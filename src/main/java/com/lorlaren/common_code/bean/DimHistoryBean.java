/*
 * Holds one entry of a dim history: designer, lock state, area, layout, version, update time and
 * material version name. All values are Strings kept exactly as set. This class does no parsing,
 * ordering or comparison between entries.
 */
package com.lorlaren.common_code.bean;

public class DimHistoryBean {
    private String dim_designer_name;//主任设计师
    /**
     * The lock state is text rather than a boolean, so readers must compare strings; null means it
     * was never set.
     */
    private String dim_lock;// 锁定
    private String dim_project_area;//建筑面积
    private String dim_reform_house_type;//房屋结构户型
    private String dim_version;//版本
    /**
     * If entries are sorted by this field, the comparison is by characters unless the value is
     * parsed as a time first.
     */
    private String update_date;//时间

    private String material_version;//物料版本名

    public String getDim_designer_name() {
        return dim_designer_name;
    }

    public void setDim_designer_name(String dim_designer_name) {
        this.dim_designer_name = dim_designer_name;
    }

    public String getDim_project_area() {
        return dim_project_area;
    }

    public void setDim_project_area(String dim_project_area) {
        this.dim_project_area = dim_project_area;
    }

    public String getDim_reform_house_type() {
        return dim_reform_house_type;
    }

    public void setDim_reform_house_type(String dim_reform_house_type) {
        this.dim_reform_house_type = dim_reform_house_type;
    }

    public String getDim_version() {
        return dim_version;
    }

    public void setDim_version(String dim_version) {
        this.dim_version = dim_version;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getDim_lock() {
        return dim_lock;
    }

    public void setDim_lock(String dim_lock) {
        this.dim_lock = dim_lock;
    }

    public String getMaterial_version() {
        return material_version;
    }

    public void setMaterial_version(String material_version) {
        this.material_version = material_version;
    }
}
