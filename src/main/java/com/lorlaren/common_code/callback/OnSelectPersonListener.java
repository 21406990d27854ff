/*
 * Has the same parameter types as OnSelectPeopleListener but a method named selectPerson; the
 * LinkedHashMap keeps insertion order.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.UserBean;

import java.util.LinkedHashMap;
import java.util.List;

public interface OnSelectPersonListener {
    void selectPerson(List<String> title, LinkedHashMap<String, UserBean> users);
}
