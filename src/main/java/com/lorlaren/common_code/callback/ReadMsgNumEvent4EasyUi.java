/*
 * Stateless type with no fields; receivers can rely only on its type.
 */
package com.lorlaren.common_code.callback;

public class ReadMsgNumEvent4EasyUi {
    //单条消息读取后，改变工作台，消息接口中数据
    public ReadMsgNumEvent4EasyUi() {
    }
}
