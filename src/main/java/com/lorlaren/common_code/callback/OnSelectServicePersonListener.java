/*
 * Like OnSelectPersonListener but keyed by Integer: it takes a list of Integer titles and a
 * LinkedHashMap from Integer to UserBean, kept in insertion order.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.UserBean;

import java.util.LinkedHashMap;
import java.util.List;

public interface OnSelectServicePersonListener {
    void selectPerson(List<Integer> title,  LinkedHashMap<Integer, UserBean> users);
}
