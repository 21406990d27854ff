/*
 * Callback with no argument and no result, run by a command's execute().
 */
package com.lorlaren.common_code.callback.binding.command;

public interface BindingAction {
    void call();
}
