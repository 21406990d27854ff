/*
 * Carries a node id plus either a comment count or a pair of plan date strings, depending on the
 * constructor used.
 */
package com.lorlaren.common_code.callback;

public class OnUpdateNodeDateEvent {

    private int nodeId;
    private String plan_start_date;
    private String plan_end_date;

    /**
     * Starts at 0, so an instance built with the date constructor reports zero comments.
     */
    private int comment_num = 0;//更新操作评论数

    /**
     * Both plan date strings stay null when this constructor is used.
     */
    public OnUpdateNodeDateEvent(int nodeId, int comment_num) {
        this.nodeId = nodeId;
        this.comment_num = comment_num;
    }

    /**
     * comment_num keeps its default of 0 here, and the date strings are stored as given, with no
     * parsing or checks.
     */
    public OnUpdateNodeDateEvent(int nodeId, String plan_start_date, String plan_end_date) {
        this.nodeId = nodeId;
        this.plan_start_date = plan_start_date;
        this.plan_end_date = plan_end_date;
    }

    public int getNodeId() {
        return nodeId;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public String getPlan_start_date() {
        return plan_start_date;
    }

    public void setPlan_start_date(String plan_start_date) {
        this.plan_start_date = plan_start_date;
    }

    public String getPlan_end_date() {
        return plan_end_date;
    }

    public void setPlan_end_date(String plan_end_date) {
        this.plan_end_date = plan_end_date;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }
}
