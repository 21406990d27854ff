/*
 * Adds a second list and count, list and total, on top of the inherited items and total_num;
 * nothing keeps the two pairs in sync.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class BaseListResponseData<T> extends BaseJavaListResponseData<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
