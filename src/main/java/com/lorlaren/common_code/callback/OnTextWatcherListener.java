/*
 * Implementers must supply all three methods, because the interface gives none of them a default
 * body.
 */
package com.lorlaren.common_code.callback;

import android.text.Editable;

/**
 * 输入控件转发的文字变化回调，与 TextWatcher 的三个方法相同
 */
public interface OnTextWatcherListener {
    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
