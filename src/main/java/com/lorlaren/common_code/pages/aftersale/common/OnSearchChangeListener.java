/*
 * A TextWatcher base that acts only after each edit. It trims the text and passes it to textChange
 * when it is non-empty, or calls empty() otherwise. The other two callbacks do nothing.
 */
package com.lorlaren.common_code.pages.aftersale.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorlaren.common_code.utils.StringUtils;

public abstract class OnSearchChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // Because of the trim, whitespace-only input triggers empty().
        String text = s.toString().trim();

        if(!StringUtils.isEmpty(text)){
            textChange(text);
        }else{
            empty();
        }
    }

    /**
     * 非空内容
     */
    public abstract void textChange(String text);

    /**
     * 内容为空
     */
    public abstract void empty();
}
