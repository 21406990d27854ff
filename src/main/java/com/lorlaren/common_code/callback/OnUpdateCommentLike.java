/*
 * Holds either a DynamicBean or a SiteProcessBean, depending on which constructor is used, and
 * leaves the other field null until its setter is called.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.DynamicBean;
import com.lorlaren.common_code.bean.SiteProcessBean;

public class OnUpdateCommentLike {

    private DynamicBean clueDynamicBean;
    private SiteProcessBean siteProcessBean;

    /**
     * Each constructor fills one field only, so a receiver should null-check both getters to learn
     * which bean came in.
     */
    public OnUpdateCommentLike(SiteProcessBean siteProcessBean) {
        this.siteProcessBean = siteProcessBean;
    }

    public OnUpdateCommentLike(DynamicBean clueDynamicBean) {
        this.clueDynamicBean = clueDynamicBean;
    }

    public DynamicBean getClueDynamicBean() {
        return clueDynamicBean;
    }

    public void setClueDynamicBean(DynamicBean clueDynamicBean) {
        this.clueDynamicBean = clueDynamicBean;
    }

    public SiteProcessBean getSiteProcessBean() {
        return siteProcessBean;
    }

    public void setSiteProcessBean(SiteProcessBean siteProcessBean) {
        this.siteProcessBean = siteProcessBean;
    }
}
