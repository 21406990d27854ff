/*
 * Called on every tap of a FilterView, before it opens or closes.
 */
package com.lorlaren.common_code.widget.filter_view;

/**
 * 点了筛选栏
 */
public interface OnClickFilterViewListener {
    void clickFilterView();
}
