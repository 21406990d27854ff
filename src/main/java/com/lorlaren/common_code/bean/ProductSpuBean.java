/*
 * Extends ProductSpuBaseInfo with the sku list and attribute list of one spu. It is Serializable,
 * so the element types of both lists must also be serializable for Java serialization to succeed.
 */
package com.lorlaren.common_code.bean;

import java.io.Serializable;
import java.util.List;

public class ProductSpuBean extends ProductSpuBaseInfo implements Serializable{

    private List<ProductSkuBean> sku_list;
    private List<ProductSpuAttriBean> sku_attri;


    public List<ProductSkuBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<ProductSkuBean> sku_list) {
        this.sku_list = sku_list;
    }

    public List<ProductSpuAttriBean> getSku_attri() {
        return sku_attri;
    }

    public void setSku_attri(List<ProductSpuAttriBean> sku_attri) {
        this.sku_attri = sku_attri;
    }
}
