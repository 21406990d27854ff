/*
 * Lets an adapter mark which positions to check whenever the layout reloads its data.
 */
package com.raltetor.base.common.widget.tagflow;

/**
 * 由适配器实现：数据设置后哪些位置默认选中
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
