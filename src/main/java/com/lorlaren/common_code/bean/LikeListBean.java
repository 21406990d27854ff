/*
 * Holds a list of LikeBean entries together with a separate integer total, and nothing here keeps
 * total equal to the list's size.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class LikeListBean {

    private List<LikeBean> list;
    private int total;

    public List<LikeBean> getList() {
        return list;
    }

    public void setList(List<LikeBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
