/*
 * A single-method callback that hands a ClueConfig object to the implementer.
 */
package com.lorlaren.common_code.callback;

import com.lorlaren.common_code.bean.ClueConfig;

public interface ICallBack {
    void asyncConfig(ClueConfig clueConfig);
}
