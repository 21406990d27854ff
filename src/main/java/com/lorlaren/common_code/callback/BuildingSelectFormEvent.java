/*
 * Pairs a BuildingBean with a string flag. Both are set in the constructor and can be replaced
 * through setters.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.BuildingBean;

public class BuildingSelectFormEvent {
    private BuildingBean buildingBean;
    /**
     * A free-form string that this class neither checks nor interprets, leaving its meaning to the
     * code that reads the event.
     */
    private String flag;

    public BuildingSelectFormEvent(BuildingBean buildingBean, String flag) {
        this.buildingBean = buildingBean;
        this.flag = flag;
    }

    public BuildingBean getBuildingBean() {
        return buildingBean;
    }

    public void setBuildingBean(BuildingBean buildingBean) {
        this.buildingBean = buildingBean;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
