/*
 * Shows the soft keyboard for a given field by passing the field and its own context to
 * InputMethodUtils.show.
 */
package com.lorlaren.common_code.utils;

import android.widget.EditText;

import com.raltetor.base.common.utils.InputMethodUtils;

/**
 * 软键盘工具
 */
public class KeyBoardUtils {

    /** 输入框获得焦点并弹出软键盘 */
    public static void showSoftInputFromWindow(EditText editText) {
        InputMethodUtils.show(editText.getContext(), editText);
    }
}
