/*
 * Bundles a list of CommentBean with a total count; total is stored separately and is never
 * computed from list.size().
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class CommentListBean {

    private List<CommentBean> list;
    private int total;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
