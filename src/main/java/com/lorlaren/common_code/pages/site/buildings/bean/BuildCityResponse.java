/*
 * Holds two lists of string lists, one for cities and one for provinces, behind plain getters and
 * setters; nothing here checks their shape.
 */
package com.lorlaren.common_code.pages.site.buildings.bean;

import java.util.List;

public class BuildCityResponse {
    private List<List<String>> cityArr;
    private List<List<String>> provinceArr;

    public List<List<String>> getCityArr() {
        return cityArr;
    }

    public void setCityArr(List<List<String>> cityArr) {
        this.cityArr = cityArr;
    }

    public List<List<String>> getProvinceArr() {
        return provinceArr;
    }

    public void setProvinceArr(List<List<String>> provinceArr) {
        this.provinceArr = provinceArr;
    }
}
