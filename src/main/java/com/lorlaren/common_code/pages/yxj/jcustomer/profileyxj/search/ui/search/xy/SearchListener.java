/*
 * Text watcher that reduces each edit to a trimmed string and calls textChange for non-empty text,
 * or empty otherwise.
 */
package com.lorlaren.common_code.pages.yxj.jcustomer.profileyxj.search.ui.search.xy;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorlaren.common_code.utils.StringUtils;

public abstract class SearchListener implements TextWatcher {
    //文本发生改变
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //输入文字之前
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //输入文字结束
    public void afterTextChanged(Editable s) {
        // Trimming first means whitespace-only input counts as empty; for example, "  ab " reaches
        // textChange as "ab".
        String text = s.toString().trim();
        boolean isNotEmpty = !StringUtils.isEmpty(text);
        if (isNotEmpty) {
            textChange(text);
        } else {
            //编辑框为空
            empty();
        }
    }

    //文本改变要做的事
    public abstract void textChange(String text);

    //编辑框内容为空
    public abstract void empty();
}
