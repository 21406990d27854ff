/*
 * Callback that receives one value, run by a command's execute(T).
 */
package com.lorlaren.common_code.callback.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
