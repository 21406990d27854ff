/*
 * Names a bill and a company by int id, the spaces to remove by a list of Integer ids, and a
 * version string. The int ids default to 0 when never set, while the list and the version default
 * to null.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class DeleteSpaceParam {

    private int bill_id;
    private int company_id;
    private List<Integer> space_ids;
    private String version;

    public int getBill_id() {
        return bill_id;
    }

    public void setBill_id(int bill_id) {
        this.bill_id = bill_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public List<Integer> getSpace_ids() {
        return space_ids;
    }

    public void setSpace_ids(List<Integer> space_ids) {
        this.space_ids = space_ids;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
