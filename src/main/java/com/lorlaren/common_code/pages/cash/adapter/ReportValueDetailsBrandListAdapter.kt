/*
 * Binds brand rows showing name, formatted amount and an editable field prefilled from
 * currentAmount, and reports each edit to a listener with the row's current index. Each EditText
 * keeps its own watcher in its tag, so a recycled view can detach the previous row's watcher
 * before being rebound.
 */
package com.lorlaren.common_code.pages.cash.adapter

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorlaren.common_code.R
import com.lorlaren.common_code.bean.ReportValueDetailBean
import com.lorlaren.common_code.utils.sputil.MoneyUtils

class ReportValueDetailsBrandListAdapter : BaseQuickAdapter<ReportValueDetailBean.ItemsBean, BaseViewHolder>(R.layout.item_report_value_details_brand_list) {

    interface OnDataChangedListener {
        fun onDataChanged(s: Editable?, position: Int)
    }

    /**
     * Must be set through setListener before the user edits any field, or the first
     * afterTextChanged throws because the lateinit property is still unset.
     */
    private lateinit var listener: OnDataChangedListener
    fun setListener(listener: OnDataChangedListener) { this.listener = listener }

    override fun convert(helper: BaseViewHolder, item: ReportValueDetailBean.ItemsBean) {
        helper.setText(R.id.tv_brand_name, item.name ?: "")
        helper.setText(R.id.tv_brand_amount, MoneyUtils.getMoneyFormatStringWith2decimal(item.amount ?: ""))
        val editText: EditText = helper.getView(R.id.et_brand_money)
        val money = item.currentAmount ?: ""
        val spannableString = SpannableString("请输入本次提报产值")
        val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = SpannedString(spannableString)
        // Recycled views keep the previous watcher in their tag; drop it before setting the text
        if (editText.getTag() is TextWatcher) {
            editText.removeTextChangedListener(editText.getTag() as TextWatcher?)
        }
        // The text is set while no watcher is attached, so filling the field on bind does not call
        // the listener.
        editText.setText(money)

        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The index is looked up at edit time rather than captured at bind, so it follows
                // later insertions and removals; when items are equal, indexOf gives the first
                // match.
                listener.onDataChanged(editable, mData.indexOf(item))
            }
        }

        editText.addTextChangedListener(watcher)
        editText.tag = watcher
    }

}
