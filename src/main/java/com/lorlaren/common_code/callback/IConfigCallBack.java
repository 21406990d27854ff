/*
 * Uses the same method name as ICallBack but passes a config id string instead of a ClueConfig.
 */
package com.lorlaren.common_code.callback;

public interface IConfigCallBack {
    void asyncConfig(String configId);
}
