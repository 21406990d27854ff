/*
 * Callback after a click changes the selection; setCurrentCheck and reloads never call it.
 */
package com.raltetor.base.common.widget.tagflow;

import java.util.List;

/**
 * 选中项变化，selectedList 为当前选中位置（升序）
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
