/*
 * Holds the list of role ids for a decoration folder through one unchecked getter and setter, so
 * the list stays null until it is set.
 */
package com.lorlaren.common_code.pages.site.decoratefile.bean;

import java.util.List;

public class DecorationFolderDetailsBean {

    /** 可编辑该文件夹的角色 */
    private List<String> role_ids;

    public List<String> getRole_ids() {
        return role_ids;
    }

    public void setRole_ids(List<String> role_ids) {
        this.role_ids = role_ids;
    }
}
