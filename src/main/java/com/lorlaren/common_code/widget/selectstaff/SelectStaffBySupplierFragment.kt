/*
 * A fragment that inflates the shared frame layout, reports an empty page id and sets up nothing
 * in its view.
 */
package com.lorlaren.common_code.widget.selectstaff

import android.view.View

import com.lorlaren.common_code.R
import com.lorlaren.common_code.pages.AppBaseFragment

class SelectStaffBySupplierFragment : AppBaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.activity_frame_layout
    }

    override fun getPageId(): String {
        return ""
    }

    override fun initView(view: View) {
    }
}
