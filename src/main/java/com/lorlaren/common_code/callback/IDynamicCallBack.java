/*
 * Declares one no-argument method for the implementer to run when notified.
 */
package com.lorlaren.common_code.callback;

/**
 *
 * 转发接口
 */

public interface IDynamicCallBack {
    void setVisibleSuccess();
}
