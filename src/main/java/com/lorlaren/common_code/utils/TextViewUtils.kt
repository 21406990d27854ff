/*
 * Strikes through the whole current text of a TextView by wrapping it in a span builder.
 */
package com.lorlaren.common_code.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.widget.TextView

class TextViewUtils {
    companion object {
        @JvmStatic
        fun setStrikethrough(textView: TextView) {
            val builder = SpannableStringBuilder()
            builder.append(textView.text)
            // The span runs from 0 to the text length measured before the builder is assigned
            // back.
            builder.setSpan(
                StrikethroughSpan(),
                0,
                textView.text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            textView.text = builder
        }
    }
}
