/*
 * Callback through which the category views report tapped items via select or confirm.
 */
package com.lorlaren.common_code.widget.filter_view;

import com.raltetor.base.common.bean.Item;

import java.util.List;

public interface FilterSelectListener {
    void select(List<Item> sortsInfos);
    void reset();
    void confirm(List<Item> sortsInfos);
}
