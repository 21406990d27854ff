/*
 * Holds a ProjectInfoBean, a boolean isFitst and a string flag, all fixed at construction because
 * the class has no setters.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.ProjectInfoBean;

public class SiteSelectEvent {

    private ProjectInfoBean siteBean;
    private boolean isFitst;
    private String flag;

    public SiteSelectEvent(ProjectInfoBean siteBean, boolean isFitst, String flag) {
        this.siteBean = siteBean;
        this.isFitst = isFitst;
        this.flag = flag;
    }

    public ProjectInfoBean getSiteBean() {
        return siteBean;
    }

    /**
     * The boolean getter keeps the field's spelling, isFitst.
     */
    public boolean isFitst() {
        return isFitst;
    }

    public String getFlag() {
        return flag;
    }
}
