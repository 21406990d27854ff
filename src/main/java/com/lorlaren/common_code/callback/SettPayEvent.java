/*
 * Has no fields; only the type of the object carries meaning.
 */
package com.lorlaren.common_code.callback;

/**
 * 结算充值后，刷新
 */
public class SettPayEvent {

    public SettPayEvent() {

    }
}
