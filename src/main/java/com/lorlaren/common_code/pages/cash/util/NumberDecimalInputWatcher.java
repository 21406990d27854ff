/*
 * Cuts typed text so that at most decimalDigits characters follow the first dot, deleting the
 * extra tail in afterTextChanged.
 */
package com.lorlaren.common_code.pages.cash.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 限制输入框小数点后的位数，多出的位数在输入时删去，如 2 位时 "12.345" 变为 "12.34"。
 */
public class NumberDecimalInputWatcher implements TextWatcher {
    private final int decimalDigits;

    public NumberDecimalInputWatcher(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int dot = s.toString().indexOf('.');
        // Counts the characters after the first dot. For "1.2345" with 2 digits: dot=1, and
        // 6-1-1=4 > 2, so the delete from 4 to 6 leaves "1.23". The delete fires the watcher
        // again, which then finds 2 and stops. With 0 digits, a trailing dot stays.
        if (dot >= 0 && s.length() - dot - 1 > decimalDigits) {
            s.delete(dot + decimalDigits + 1, s.length());
        }
    }
}
