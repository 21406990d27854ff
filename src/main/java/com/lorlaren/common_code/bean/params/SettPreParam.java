/*
 * Wraps one list of settlement id strings behind a getter and setter, storing the reference as
 * given.
 */
package com.lorlaren.common_code.bean.params;

import java.util.List;

public class SettPreParam {


    /**
     * settlement_list_ids : ["string"]
     */

    private List<String> settlement_list_ids;

    public List<String> getSettlement_list_ids() {
        return settlement_list_ids;
    }

    public void setSettlement_list_ids(List<String> settlement_list_ids) {
        this.settlement_list_ids = settlement_list_ids;
    }


}
