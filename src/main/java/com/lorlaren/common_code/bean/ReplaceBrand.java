/*
 * Mutable holder for one list of brand id Strings, stored and returned by reference and null until
 * set.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ReplaceBrand {

    private List<String> brand_ids;

    public List<String> getBrand_ids() {
        return brand_ids;
    }

    public void setBrand_ids(List<String> brand_ids) {
        this.brand_ids = brand_ids;
    }
}
