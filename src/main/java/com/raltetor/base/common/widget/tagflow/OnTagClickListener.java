/*
 * Callback for every tag click except in display-only mode, run before the selection changes.
 */
package com.raltetor.base.common.widget.tagflow;

import android.view.View;

/**
 * 标签点击
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
