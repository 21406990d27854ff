/*
 * Holds three yes/no housing flags as strings, each expected to be "1" or "0" per the field notes;
 * nothing here checks the value, so null or any other text is stored exactly as given.
 */
package com.lorlaren.common_code.bean;

public class MustFieldBean {
    private String first_floor;  //1：是，0：否
    private String has_elevator; //1：有，0：无
    private String new_house;    //1：是，0：否

    public String getFirst_floor() {
        return first_floor;
    }

    public void setFirst_floor(String first_floor) {
        this.first_floor = first_floor;
    }

    public String getHas_elevator() {
        return has_elevator;
    }

    public void setHas_elevator(String has_elevator) {
        this.has_elevator = has_elevator;
    }

    public String getNew_house() {
        return new_house;
    }

    public void setNew_house(String new_house) {
        this.new_house = new_house;
    }
}
