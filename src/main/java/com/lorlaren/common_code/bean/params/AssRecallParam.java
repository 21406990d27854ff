/*
 * Wraps a list of integer ids, which the only constructor requires. The list is kept as passed.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class AssRecallParam {

    private List<Integer> ids;

    public AssRecallParam(List<Integer> ids) {
        this.ids = ids;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
