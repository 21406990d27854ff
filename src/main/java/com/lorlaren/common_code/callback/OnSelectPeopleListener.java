/*
 * A single callback that receives a list of title strings and a LinkedHashMap from string keys to
 * UserBean, which iterates in insertion order.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.UserBean;

import java.util.LinkedHashMap;
import java.util.List;

public interface OnSelectPeopleListener {
    void getSelectContentList(List<String> title, LinkedHashMap<String, UserBean> users);
}
