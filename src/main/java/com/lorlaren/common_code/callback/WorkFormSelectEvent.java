/*
 * Wraps one Workform passed at construction; the getter returns that same reference and the setter
 * replaces it.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.Workform;

/**
 * 借贷单列表选择
 */
public class WorkFormSelectEvent {

    private Workform workform;

    public WorkFormSelectEvent(Workform workform) {
        this.workform = workform;
    }

    public Workform getWorkform() {
        return workform;
    }

    public void setWorkform(Workform workform) {
        this.workform = workform;
    }
}
