/*
 * Holds a customer id, a house type and an item type as strings with unchecked setters; any unset
 * field reads as null.
 */
package com.lorlaren.common_code.bean.params;

public class HouseTypeParam {

    /**
     * csr_customer_id :
     * house_type :
     * item_type :
     */

    private String csr_customer_id;
    /**
     * The sample leaves all three keys empty, and nothing here rejects empty strings.
     */
    private String house_type;
    private String item_type ;

    public String getCsr_customer_id() {
        return csr_customer_id;
    }

    public void setCsr_customer_id(String csr_customer_id) {
        this.csr_customer_id = csr_customer_id;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }
}
