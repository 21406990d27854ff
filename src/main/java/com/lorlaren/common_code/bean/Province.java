/*
 * Mutable holder for a province name, a check flag defaulting to false, and its list of City
 * entries, which stays null until setCity_list is called.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

public class Province {

    private boolean check;
    private List<City> city_list;
    private String name;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<City> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<City> city_list) {
        this.city_list = city_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
