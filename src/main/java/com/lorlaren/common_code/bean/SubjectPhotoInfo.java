/*
 * Wraps one list of LinkProductBean, stored and returned by reference and null until set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class SubjectPhotoInfo {

    private List<LinkProductBean> link_product;

    public List<LinkProductBean> getLink_product() {
        return link_product;
    }

    public void setLink_product(List<LinkProductBean> link_product) {
        this.link_product = link_product;
    }
}
