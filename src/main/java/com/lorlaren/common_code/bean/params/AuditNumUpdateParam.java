/*
 * Carries a quantity change for a bill item: the bill id, space id and item id as Strings, and the
 * new quantity as a BigDecimal.
 */
package com.lorlaren.common_code.bean.params;

import java.math.BigDecimal;

public class AuditNumUpdateParam {
    /**
     * bill_id : 2ea2908d5b7fd4a5
     * num : 2
     * space_id : 0
     */

    private String bill_id;
    /**
     * The quantity as entered, decimals kept; a whole number goes out as one, e.g. 2.
     */
    private BigDecimal num;
    /**
     * Held as text; the sample sends 0 here.
     */
    private String space_id;
    private String item_id;
    private String version;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public BigDecimal getNum() {
        return num;
    }

    /**
     * Stores the BigDecimal as given. BigDecimal keeps its scale, so 2 and 2.00 are different
     * values to equals even though compareTo finds them equal.
     */
    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public String getSpace_id() {
        return space_id;
    }

    public void setSpace_id(String space_id) {
        this.space_id = space_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

}
