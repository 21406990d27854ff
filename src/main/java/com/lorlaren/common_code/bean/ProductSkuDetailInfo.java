/*
 * Extends ProductSkuBean with a feature text and one ProductSpuBaseInfo, both null until set.
 */
package com.lorlaren.common_code.bean;

public class ProductSkuDetailInfo extends ProductSkuBean {


    //产品属性
    private String feature;

    /**
     * Holds a single object, not a list, so each detail record links to one ProductSpuBaseInfo.
     */
    private ProductSpuBaseInfo prd_spu_do;

    public ProductSpuBaseInfo getPrd_spu_do() {
        return prd_spu_do;
    }

    public void setPrd_spu_do(ProductSpuBaseInfo prd_spu_do) {
        this.prd_spu_do = prd_spu_do;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }
}
