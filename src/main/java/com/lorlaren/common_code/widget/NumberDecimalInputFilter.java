/*
 * Filters each edit to an amount field: a dot typed into an empty field becomes "0.", a second dot
 * (or any dot when dotLength is 0) is dropped, a digit after a lone "0" is refused, fraction
 * digits stop at dotLength, and the resulting number may not exceed maxInputNum. It follows the
 * InputFilter contract: returning null keeps the typed text, returning "" drops it, and any other
 * string replaces it.
 */
package com.lorlaren.common_code.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.raltetor.base.common.widget.ToastView;
import com.lorlaren.common_code.utils.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入金额显示过滤规则。
 */
public class NumberDecimalInputFilter implements InputFilter {
    private Context mContext;
    /**
     * Digits allowed after the dot; 0 forbids typing a dot at all.
     */
    private int dotLength;
    /**
     * Upper bound kept as text; when it is empty the bound check below is skipped.
     */
    private String maxInputNum;

    public NumberDecimalInputFilter(Context context, int dotLength, String maxInputNum) {
        mContext = context;
        this.dotLength = dotLength;
        this.maxInputNum = maxInputNum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 如果是不能输入小数点的，则直接返回空。
        if (0 == this.dotLength && source.equals(".")) {
            return "";
        }
        // Parsed again on every call, with "2147483647" passed as the default.
        BigDecimal maxInputBigDecimal = BigDecimalUtils.getDecimalByStrWithDefault(maxInputNum,
                String.valueOf(Integer.MAX_VALUE));
        // 如果第一个字符是点号就替换成0.
        if ((dest.length() == 0 && source.equals("."))) {
            return "0.";
        }
        // 已有内容只是0时，不允许在0后面继续输入数字。
        if (dest.length() == 1 && dest.toString().equals("0") && !source.toString().equals(".")) {
            // Refuses only when the cursor is after the 0, so typing "5" there is refused, but
            // inserting "5" before it gives "50".
            if (dstart > 0) {
                return "";
            }
        }
        // 已经包含小数点时，不让再输入小数点。
        if (dest.length() > 0) {
            if (dest.toString().contains(".")) {
                if (source.equals(".")) {
                    return "";
                }
            }
        }
        // 判断输入小数点到第几位就不让输入。
        String[] split = dest.toString().split("\\.");
        if (split.length > 1) {
            if (split[1].length() == dotLength) {
                // With dotLength 2 and dest "12.34", a cursor at 3 or 5 gives 2 or 0 and is
                // refused, while a cursor at 2, before the dot, gives 3, so integer digits can
                // still be added.
                if (dest.length() - dstart < 3) {
                    return "";
                }
            }
        }
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(source);
        if (!m.matches()) {
            // Only the parse below sees the cleared source; returning null still inserts the
            // original text, dot included.
            source = "";
        }
        BigDecimal contentBigDecimal = null;
        try {
            // This builds the text as it would look after source replaces dstart to dend. If parsing fails,
            // contentBigDecimal stays null.
            contentBigDecimal = new BigDecimal(dest.toString().substring(0, dstart) + source + dest.toString().
                    substring(dend));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // 判断输入的数值，如果大于最大值，则提示并拒绝本次输入。
        if (dest.length() > 0 && !TextUtils.isEmpty(maxInputNum)) {
            if (contentBigDecimal != null && maxInputBigDecimal.compareTo(contentBigDecimal) < 0) {
                // Example: with max "100" and dest "10", typing "5" at the end parses as 105,
                // shows this toast and refuses the input.
                ToastView.showAutoDismiss(mContext, "不能大于" + maxInputNum);
                return "";
            }
        }
        return null;
    }
}
