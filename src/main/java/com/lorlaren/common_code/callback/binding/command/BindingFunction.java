/*
 * Callback that returns a value; commands use it as their boolean guard.
 */
package com.lorlaren.common_code.callback.binding.command;

public interface BindingFunction<T> {
    T call();
}
