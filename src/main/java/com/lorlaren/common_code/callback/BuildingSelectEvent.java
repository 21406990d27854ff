/*
 * Wraps one BuildingBean given to the constructor; there is no setter, so the reference cannot be
 * replaced later.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.BuildingBean;

public class BuildingSelectEvent {
    private BuildingBean buildingBean;

    public BuildingSelectEvent(BuildingBean buildingBean) {
        this.buildingBean = buildingBean;
    }

    public BuildingBean getBuildingBean() {
        return buildingBean;
    }
}
