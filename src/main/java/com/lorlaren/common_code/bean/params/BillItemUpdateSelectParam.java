/*
 * Carries an open or closed selection for one item on a bill: a String bill id, int item id, int
 * is_open and a version string.
 */
package com.lorlaren.common_code.bean.params;

public class BillItemUpdateSelectParam {
    private String bill_id;
    /**
     * A primitive int, so it reads 0 unless setIs_open is called.
     */
    private int is_open;
    private int item_id;
    /**
     * Passed along with the rest as plain text. The getter and setter do not inspect or compare
     * it.
     */
    private String version;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
