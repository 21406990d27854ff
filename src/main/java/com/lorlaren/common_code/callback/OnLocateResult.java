/*
 * Both values are fixed at construction. Read the state before the city, since the city may be
 * null.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.City;

/**
 * 定位结果：state 取 LocateState 的值，city 为定位到的城市，失败时为 null
 */
public class OnLocateResult {
    private int state;
    private City city;

    public OnLocateResult(int state, City city) {
        this.state = state;
        this.city = city;
    }

    public int getState() {
        return state;
    }

    public City getCity() {
        return city;
    }
}
