/*
 * No fields are defined, so the instance carries no count or other value.
 */
package com.lorlaren.common_code.callback;

public class OnUpdateUnfinishNum {

    //传递未完成数
    public OnUpdateUnfinishNum() {
    }
}
