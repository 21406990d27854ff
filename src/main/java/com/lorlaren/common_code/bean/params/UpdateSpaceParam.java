/*
 * Holds integer company, bill and space ids, a space name, a version string and a nested
 * VariableBean with real and floor area strings. initData fills every field except version from a
 * PriceStoreSpaceBean. Because of that, version must be set on its own, either before or after
 * initData.
 */
package com.lorlaren.common_code.bean.params;

import com.lorlaren.common_code.bean.PriceStoreSpaceBean;

public class UpdateSpaceParam {


    /**
     * company_id : string
     * bill_id : string
     * space_id : string
     * space_name : string
     * variable : {"real_area":"string","floor_area":"string"}
     */

    private int company_id;
    private int bill_id;
    private int space_id;
    private String space_name;
    private VariableBean variable;
    /**
     * version is untouched by initData and stays null unless setVersion is called.
     */
    private String version ;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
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

    public VariableBean getVariable() {
        return variable;
    }

    public void setVariable(VariableBean variable) {
        this.variable = variable;
    }

    /**
     * spaceBean must not be null, or the first assignment throws NullPointerException.
     */
    public void initData(PriceStoreSpaceBean spaceBean) {
        this.company_id = spaceBean.getCompany_id();
        this.bill_id = spaceBean.getBill_id();
        this.space_id = spaceBean.getSpace_id();
        this.space_name = spaceBean.getSpace_name();
        // When the source has no variable, this.variable keeps its previous value, so an earlier
        // VariableBean survives a later initData call.
        if (spaceBean.getVariable() != null) {
            // A new VariableBean is built instead of sharing the source's object, so later setters
            // on either object do not affect the other.
            VariableBean variableBean = new VariableBean();
            variableBean.setReal_area(spaceBean.getVariable().getReal_area());
            variableBean.setFloor_area(spaceBean.getVariable().getFloor_area());
            this.variable = variableBean;
        }

    }

    public static class VariableBean {
        /**
         * real_area : string
         * floor_area : string
         */

        private String real_area;
        private String floor_area;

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
    }
}
