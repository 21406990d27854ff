/*
 * Names one discount template by name, product line, version and discount id, all stored as
 * Strings that start null. The setters assign values without checks, so duplicate or blank ids are
 * not prevented here.
 */
package com.lorlaren.common_code.bean;

public class DiscountTempBean {

    private String name;//优惠券名称
    private String dis_type;//产品线
    private String version;//版本
    private String discount_id;//优惠券id

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDis_type() {
        return dis_type;
    }

    public void setDis_type(String dis_type) {
        this.dis_type = dis_type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDiscount_id() {
        return discount_id;
    }

    public void setDiscount_id(String discount_id) {
        this.discount_id = discount_id;
    }
}
