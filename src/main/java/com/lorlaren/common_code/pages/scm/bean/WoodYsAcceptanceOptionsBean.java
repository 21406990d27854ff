/*
 * One selectable option with an idx, a text, a string state and an attach_list of AttachListBean,
 * all mutable. Its state is a String while WoodReportInfoBean's item state is an int, so checks
 * against "1" or "2" must use equals, not ==.
 */
package com.lorlaren.common_code.pages.scm.bean;

import com.lorlaren.common_code.bean.AttachListBean;

import java.util.List;

public class WoodYsAcceptanceOptionsBean {

    private String idx;
    private String text;
    /** 本地补充："-1" 未选，"1" 是，"2" 否 */
    private String state;
    /**
     * It stays null until set; check before iterating.
     */
    private List<AttachListBean> attach_list;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<AttachListBean> getAttach_list() {
        return attach_list;
    }

    public void setAttach_list(List<AttachListBean> attach_list) {
        this.attach_list = attach_list;
    }
}
