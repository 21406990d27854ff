/*
 * Groups a list of ProjectNodeInfo nodes under a long id and a name; the list is null until
 * setNodes is called and is returned without copying.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class StageNodeBean {

    private long id;
    private String name;
    private List<ProjectNodeInfo> nodes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProjectNodeInfo> getNodes() {
        return nodes;
    }

    public void setNodes(List<ProjectNodeInfo> nodes) {
        this.nodes = nodes;
    }
}
