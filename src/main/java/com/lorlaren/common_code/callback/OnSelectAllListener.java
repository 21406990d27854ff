/*
 * Two callbacks, each handing over a list of UserBean entries: one for selecting all and one for
 * cancelling all.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.UserBean;

import java.util.List;

public interface OnSelectAllListener {
    void selectAll(List<UserBean> datas);

    void cancelAll(List<UserBean> datas);
}
