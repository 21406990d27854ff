/*
 * Carries the filters and paging for a customer list request: a keyword, a follow value, label and
 * current-task id lists, and page values, each held in a plain field with a getter and setter.
 */
package com.lorlaren.common_code.pages.crm.client.data;

import java.util.List;

public class CustomerMineRequestParams {

    private String keyword;
    private String follow;
    /**
     * The setters keep the caller's List object itself, so later changes to that list show up
     * here.
     */
    private List<String> label_ids;
    private List<String> current_task_ids;
    /**
     * page and page_size are strings, as in CustomerAllRequestParams.
     */
    private String page;
    private String page_size;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public List<String> getLabel_ids() {
        return label_ids;
    }

    public void setLabel_ids(List<String> label_ids) {
        this.label_ids = label_ids;
    }

    public List<String> getCurrent_task_ids() {
        return current_task_ids;
    }

    public void setCurrent_task_ids(List<String> current_task_ids) {
        this.current_task_ids = current_task_ids;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }
}
