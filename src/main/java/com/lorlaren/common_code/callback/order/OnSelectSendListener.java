/*
 * Callback reporting the checked option id in a FlowRadioGroup for sending.
 */
package com.lorlaren.common_code.callback.order;

import com.raltetor.base.common.widget.flowRadioGroup.FlowRadioGroup;

public interface OnSelectSendListener {
    void selectSend(FlowRadioGroup flowRadioGroup, int checkedId);

}
