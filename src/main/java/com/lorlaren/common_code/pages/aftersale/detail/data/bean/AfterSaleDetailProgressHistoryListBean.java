/*
 * Plain holder for one entry of a feedback's progress history. The detail page shows its addDate,
 * nickname and content in one row, under the list for the feedback's status.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.bean;

import java.util.List;

public class AfterSaleDetailProgressHistoryListBean {

    private String addDate;
    private String avatarUrl;
    private String nickname;
    private String content;
    /**
     * attrList and avatarUrl are carried here but not read by that row.
     */
    private List<String> attrList;
    /** 1 业主可见 */
    private int isVisible;

    public String getAddDate() {
        return addDate;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<String> attrList) {
        this.attrList = attrList;
    }

    /**
     * Returns the raw int; values other than 1 have no meaning given here.
     */
    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }
}
