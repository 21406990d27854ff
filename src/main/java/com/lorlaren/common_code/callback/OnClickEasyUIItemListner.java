/*
 * A single callback that hands the implementer one PageButtonBean.ButtonListBean.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.PageButtonBean;

public interface OnClickEasyUIItemListner {
    void onEasyUIListner(PageButtonBean.ButtonListBean buttonListBean);
}
