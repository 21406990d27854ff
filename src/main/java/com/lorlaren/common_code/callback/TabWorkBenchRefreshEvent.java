/*
 * Has no state at all; the type alone is informative.
 */
package com.lorlaren.common_code.callback;

public class TabWorkBenchRefreshEvent {

    //工作台刷新操作
    public TabWorkBenchRefreshEvent() {
    }
}
