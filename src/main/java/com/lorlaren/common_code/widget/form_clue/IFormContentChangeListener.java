package com.lorlaren.common_code.widget.form_clue;

/**
 * form表单内容发生变化监听器
 */
public interface IFormContentChangeListener {

    /**
     * 是否内容发生变化
     *
     */
    void onChange(String field_type);
}
