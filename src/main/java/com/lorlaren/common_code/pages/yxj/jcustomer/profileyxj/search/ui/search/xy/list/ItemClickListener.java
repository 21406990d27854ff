/*
 * Single-method callback that lets a host take over item taps in the customer search list.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy.list;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void click(BaseQuickAdapter adapter, View view, int position);
}
