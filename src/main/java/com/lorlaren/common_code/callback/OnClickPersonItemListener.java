/*
 * A single callback that passes the SelectServicePersonItemAdapter, the clicked View and the int
 * position together, so the implementer has the adapter as well as the position.
 */
package com.lorlaren.common_code.callback;

import android.view.View;

import com.lorlaren.common_code.pages.SelectServicePersonItemAdapter;

/**
 *
 * 选择服务人回调
 */

public interface OnClickPersonItemListener {
    void clickAdapterItem( SelectServicePersonItemAdapter adapter, View view, int position);
}
