package com.raltetor.base.common.pages.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播页的视图持有者：每一页各有一个实例
 */
public interface Holder<T> {
    /**
     * 创建该页的视图
     */
    View createView(Context context);

    /**
     * 用第 position 条数据刷新该页
     */
    void UpdateUI(Context context, int position, T data);
}
