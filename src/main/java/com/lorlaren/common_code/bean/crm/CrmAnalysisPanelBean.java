/*
 * Describes one analysis panel: a name, a value kept as text, a selected flag, and a list of
 * DailyCount entries that each pair a day string with its value. The flag starts false and the
 * list stays null until set.
 */
package com.lorlaren.common_code.bean.crm;

import java.util.List;

public class CrmAnalysisPanelBean {

    private List<DailyCount> data_list;
    private String name;
    /**
     * The boolean getter uses the is prefix, so bean introspection names the property selected.
     * Both val fields are strings, so no numeric parsing happens here.
     */
    private boolean selected;
    private String val;

    public List<DailyCount> getData_list() {
        return data_list;
    }

    public void setData_list(List<DailyCount> data_list) {
        this.data_list = data_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public static class DailyCount {

        private String day_str;
        private String val;

        public String getDay_str() {
            return day_str;
        }

        public void setDay_str(String day_str) {
            this.day_str = day_str;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
