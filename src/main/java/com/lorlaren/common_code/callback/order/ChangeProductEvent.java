/*
 * Mutable holder of a product number, a space id and a SkuAttrInfoBean list. The constructor sets
 * all three fields, and each has a setter, so a receiver may replace values after creation. The
 * list is stored and returned as the same reference, so changes made through either side are
 * shared.
 */
package com.lorlaren.common_code.callback.order;

import com.lorlaren.common_code.bean.SkuAttrInfoBean;

import java.util.ArrayList;

public class ChangeProductEvent {
    private String prd_num;
    private int space_id;
    private ArrayList<SkuAttrInfoBean> skuAttrInfoBeans;

    public ChangeProductEvent(String prd_num, int space_id, ArrayList<SkuAttrInfoBean> skuAttrInfoBeans) {
        this.prd_num = prd_num;
        this.space_id = space_id;
        this.skuAttrInfoBeans = skuAttrInfoBeans;
    }

    public ArrayList<SkuAttrInfoBean> getSkuAttrInfoBeans() {
        return skuAttrInfoBeans;
    }

    public void setSkuAttrInfoBeans(ArrayList<SkuAttrInfoBean> skuAttrInfoBeans) {
        this.skuAttrInfoBeans = skuAttrInfoBeans;
    }

    public int getSpace_id() {
        return space_id;
    }

    public void setSpace_id(int space_id) {
        this.space_id = space_id;
    }

    public String getPrd_num() {
        return prd_num;
    }

    public void setPrd_num(String prd_num) {
        this.prd_num = prd_num;
    }
}
