/*
 * Callback reporting which option was checked in a FlowRadioGroup for installation.
 */
package com.lorlaren.common_code.callback.order;

import com.raltetor.base.common.widget.flowRadioGroup.FlowRadioGroup;

public interface OnSelectInstallListener {
    void selectInstall(FlowRadioGroup flowRadioGroup, int checkedId);

}
