/*
 * Carries a single list of string ids, returned exactly as set, or null before setIds.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class ResAuthUrlsRequestBean {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
