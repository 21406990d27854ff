/*
 * Names a bill by id and gives a title, both strings. The class stores them as given and leaves
 * them null until set.
 */
package com.lorlaren.common_code.bean.params;

public class BillCopyParam {

    private String bill_id;
    private String title;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
