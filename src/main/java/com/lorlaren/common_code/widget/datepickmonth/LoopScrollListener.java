/*
 * LoopView calls it only when a settle ends, never for an empty list.
 */
package com.lorlaren.common_code.widget.datepickmonth;

/**
 * 滚轮停在某一项时回调，item 为该项的下标
 */
public interface LoopScrollListener {
    void onItemSelect(int item);
}
