/*
 * Applies per-piece styling to TextView text: colours through HTML font tags, sizes through
 * AbsoluteSizeSpan, and money amounts split into currency unit, integer part and decimals, each
 * sized by its own entry.
 */
package com.lorlaren.common_code.utils

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import com.lorlaren.common_code.utils.sputil.MoneyUtils

class TextViewUtil {
    companion object {
        @JvmStatic
        fun setContentWithColor(
            textView: TextView, contentList: List<String>, colorList: List<Int>
        ) {
            var html = ""
            // zip stops at the shorter list, so extra contents or colours are dropped; content is
            // inserted unescaped, so markup in it is interpreted.
            for (item in contentList.zip(colorList)) {
                html += "<font color='${item.second}'>${item.first}</font>"
            }
            textView.text = Html.fromHtml(html)
        }

        @JvmStatic
        fun setContentWithColor(
            textView: TextView, contentList: Array<String>, colorList: Array<Int>
        ) {
            var html = ""
            for (item in contentList.zip(colorList)) {
                html += "<font color='${item.second}'>${item.first}</font>"
            }
            textView.text = Html.fromHtml(html)
        }

        @JvmStatic
        fun setContentWithColor(
            textView: TextView, contentList: Array<String>, colorList: Array<String>
        ) {
            var html = ""
            for (item in contentList.zip(colorList)) {
                // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                // string, and its int result is written into the tag in decimal.
                html += "<font color='${Color.parseColor(item.second)}'>${item.first}</font>"
            }
            textView.text = Html.fromHtml(html)
        }

        @JvmStatic
        fun setContentWithSize(
            textView: TextView, contentList: Array<String>, sizeList: Array<Int>
        ) {
            val builder = SpannableStringBuilder()
            var start = 0
            for (item in contentList.zip(sizeList)) {
                builder.append(item.first)
                // The true flag reads the size as dp; start marks where this piece begins, so
                // pieces of length 1, 3 and 2 get spans [0,1), [1,4) and [4,6).
                builder.setSpan(
                    AbsoluteSizeSpan(item.second, true), start, builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                start += item.first.length
            }
            textView.text = builder
        }

        @JvmStatic
        fun setSplitMoneySize(
            textView: TextView, contentStr: String, sizeList: Array<Int>
        ) =
            setMoneyContent(textView, MoneyUtils.getMoney(contentStr).toString(), sizeList)


        @JvmStatic
        fun setSplitMoneySizeWith2decimal(
            textView: TextView, contentStr: String?, sizeList: Array<Int>
        ) {
            // A null formatting result is shown as an empty amount, leaving only the currency unit
            // visible.
            val money = MoneyUtils.getMoneyFormatStringWith2decimal(contentStr)
            setMoneyContent(textView, money ?: "", sizeList)
        }

        private fun setMoneyContent(
            textView: TextView, splitMoneyStr: String, sizeList: Array<Int>
        ) {
            val split = splitMoneyStr.split(".")
            // Example: "12.50" becomes the unit, "12." and "50", while "12" leaves the third piece
            // empty; only the first two parts of the split are used.
            val array = Array(3) { "" }
            array[0] = StringUtils.getRMBUnitY()
            if (splitMoneyStr.contains(".")) {
                array[1] = "${split[0]}."
                array[2] = split[1]
            } else {
                array[1] = splitMoneyStr
            }
            setContentWithSize(textView, array, sizeList)
        }
    }
}
