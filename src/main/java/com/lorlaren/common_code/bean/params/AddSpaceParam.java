/*
 * Describes spaces to add: a bill id, company id, temp id and version as strings, plus a list of
 * SpacesBean entries. Each entry names a space, gives two areas as text and holds two int ids. The
 * class only stores values; it checks no area and no id.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class AddSpaceParam {

    private String bill_id;
    private String company_id;
    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<SpacesBean> spaces;
    private String temp_id;
    private String version;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public List<SpacesBean> getSpaces() {
        return spaces;
    }

    public void setSpaces(List<SpacesBean> spaces) {
        this.spaces = spaces;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class SpacesBean {

        /**
         * Areas are strings, so a value such as 12.5 passes through as the exact text the caller
         * set, with no rounding or parsing here.
         */
        private String floor_area;
        private String real_area;
        /**
         * Both ids are ints, so an unset id reads 0 and can't be told apart from a real id of 0.
         */
        private int source_space_id;
        private int space_id;
        private String space_name;

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public String getReal_area() {
            return real_area;
        }

        public void setReal_area(String real_area) {
            this.real_area = real_area;
        }

        public int getSource_space_id() {
            return source_space_id;
        }

        public void setSource_space_id(int source_space_id) {
            this.source_space_id = source_space_id;
        }

        public int getSpace_id() {
            return space_id;
        }

        public void setSpace_id(int space_id) {
            this.space_id = space_id;
        }

        public String getSpace_name() {
            return space_name;
        }

        public void setSpace_name(String space_name) {
            this.space_name = space_name;
        }
    }
}
