/*
 * Wraps a list of string ids; the setter keeps the caller's list rather than a copy.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class IdsParams {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
