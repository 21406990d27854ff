/*
 * Each constructor fills only the fields it takes; the others keep Java defaults of null or 0.
 */
package com.lorlaren.common_code.callback;

/**
 * 列表需要刷新。type：0 工地信息，1 维修信息，2 日志/进度（带工地 id，或节点 id 与节点状态），
 * 3 服务团队，4 工地列表，5 变更单。
 */
public class OnUpdateListEvent {
    private int type;
    private String projectId;
    private int nodeId;
    private int status;

    public OnUpdateListEvent(int type) {
        this.type = type;
    }

    public OnUpdateListEvent(int type, String projectId) {
        this.type = type;
        this.projectId = projectId;
    }

    /**
     * projectId stays null here, and that null is what separates this form from the site-id form
     * of type 2.
     */
    public OnUpdateListEvent(int type, int nodeId, int status) {
        this.type = type;
        this.nodeId = nodeId;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getStatus() {
        return status;
    }
}
