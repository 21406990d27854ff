/*
 * Single-method callback interface that receives the index of the clicked banner item.
 */
package com.raltetor.base.common.pages.banner.listener;

/**
 * 轮播页点击，position 为数据中的位置
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
