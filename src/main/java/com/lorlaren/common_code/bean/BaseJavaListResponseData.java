/*
 * Generic list page: items of type T plus a total_num count.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class BaseJavaListResponseData<T> {

    private List<T> items;
    /**
     * Set independently of items, so it need not equal items.size().
     */
    private int total_num;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }
}
