/*
 * Holds a list of entries, each an identifier and a name string. Both levels are plain getters and
 * setters, and nothing checks nulls, empty strings or duplicate identifiers.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class PageButtonBean {

    /**
     * This is null until set. The setter keeps the caller's list itself, so later changes to that
     * list show through getButton_list.
     */
    private List<ButtonListBean> button_list;

    public List<ButtonListBean> getButton_list() {
        return button_list;
    }

    public void setButton_list(List<ButtonListBean> button_list) {
        this.button_list = button_list;
    }

    public static class ButtonListBean {

        private String identifier;
        private String name;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
