/*
 * Carries a single list of quota code strings, read and replaced through a plain getter and
 * setter.
 */
package com.lorlaren.common_code.pages.price.bean;

import java.util.List;

public class DimGetPriceResponseBean {
    List<String> throw_quota_codes;

    public List<String> getThrow_quota_codes() {
        return throw_quota_codes;
    }

    public void setThrow_quota_codes(List<String> throw_quota_codes) {
        this.throw_quota_codes = throw_quota_codes;
    }
}
