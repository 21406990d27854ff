/*
 * Callback for a click on a notice in an order list, given the item index and a mutable list of
 * content strings.
 */
package com.lorlaren.common_code.pages.scm.callback

interface OrderListNoticeClickListener {
    fun onClickNotice(itemIndex: Int, contentList: MutableList<String>)
}
