/*
 * Holds an attribute list, a cover string and an id. It uses the same attri element type as
 * ProductSkuBean but has no price or image fields.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ProductSkuBaseBean {

    /**
     * The list is stored by reference and is null until set.
     */
    private List<SkuAttrInfoBean> attri;
    private String cover;
    private String id;

    public List<SkuAttrInfoBean> getAttri() {
        return attri;
    }

    public void setAttri(List<SkuAttrInfoBean> attri) {
        this.attri = attri;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
