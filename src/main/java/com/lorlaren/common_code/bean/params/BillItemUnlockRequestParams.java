/*
 * Names a bill and a list of its item ids. The sample lists nine ids.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class BillItemUnlockRequestParams {

    /**
     * item_ids : ["2673335b3c5ea1d0","4c4d90c384977f0","52dc4d9e935a3adb","17c94a2261d4fc81","a120f95369df1661","7ca404b8df1c7f97","d104fc173b11c4","8d6f441f71f8f2dc","e78ef275ab7b76b3"]
     * bill_id : 4df8c69f45cc7654
     */

    private String bill_id;
    /**
     * A raw List with no element type. The sample holds string ids, but the getter returns the
     * list untyped, so callers must cast each element themselves.
     */
    private List item_ids;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public List getItem_ids() {
        return item_ids;
    }

    public void setItem_ids(List item_ids) {
        this.item_ids = item_ids;
    }
}
